/*
 * Defines a metal block that starts ExplodeButDelayedProcedure at its own position whenever an
 * entity steps on it.
 */
package net.mcreator.redwiresmod.block;

import net.mcreator.redwiresmod.procedures.ExplodeButDelayedProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class LandMineBlock extends Block {
	public LandMineBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.METAL).strength(1f).noOcclusion());
	}

	/**
	 * Any entity type sets it off. Only the block's coordinates reach the procedure, so the entity
	 * that stepped on it plays no part in what follows.
	 */
	@Override
	public void stepOn(Level world, BlockPos pos, BlockState blockstate, Entity entity) {
		ExplodeButDelayedProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
		super.stepOn(world, pos, blockstate, entity);
	}
}
