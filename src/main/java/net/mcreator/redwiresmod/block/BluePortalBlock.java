/*
 * Defines a stone-sounding block that does not occlude its neighbours and carries a
 * BluePortalBlockEntity.
 */
package net.mcreator.redwiresmod.block;

import net.mcreator.redwiresmod.block.entity.BluePortalBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class BluePortalBlock extends Block implements EntityBlock {
	public BluePortalBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.STONE).strength(1f).noOcclusion());
	}

	/**
	 * The game calls this for each placed or loaded instance, so every position gets its own block
	 * entity and inventory.
	 */
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new BluePortalBlockEntity(pos, state);
	}
}
