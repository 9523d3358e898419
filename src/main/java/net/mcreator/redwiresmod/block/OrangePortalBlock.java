/*
 * Defines a stone-sounding block that does not occlude its neighbours and carries an
 * OrangePortalBlockEntity.
 */
package net.mcreator.redwiresmod.block;

import net.mcreator.redwiresmod.block.entity.OrangePortalBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class OrangePortalBlock extends Block implements EntityBlock {
	public OrangePortalBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.STONE).strength(1f).noOcclusion());
	}

	/**
	 * The game calls this for each placed or loaded instance, so every position gets its own block
	 * entity and inventory.
	 */
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new OrangePortalBlockEntity(pos, state);
	}
}
