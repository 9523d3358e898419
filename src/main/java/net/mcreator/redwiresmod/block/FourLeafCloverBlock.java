/*
 * Defines a flower that sounds like grass, breaks instantly, has no collision and carries the luck
 * effect, plus a color handler for it.
 */
package net.mcreator.redwiresmod.block;

import net.mcreator.redwiresmod.init.RedwiresmodModBlocks;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;

public class FourLeafCloverBlock extends FlowerBlock {
	public FourLeafCloverBlock() {
		// LUCK and 5 are handed to FlowerBlock, which keeps them as the effect and duration this
		// flower stands for.
		super(MobEffects.LUCK, 5, BlockBehaviour.Properties.of().sound(SoundType.GRASS).instabreak().noCollission());
	}

	/**
	 * Tints the clover a fixed grass green, whatever the biome.
	 */
	public static void blockColorLoad(RegisterColorHandlersEvent.Block event) {
		// The lambda ignores state, position and tint index, so every tinted layer gets one value.
		// FOUR_LEAF_CLOVER.get() needs the block to be registered before this event fires.
		event.register((blockstate, world, pos, index) -> 0x91BD59, RedwiresmodModBlocks.FOUR_LEAF_CLOVER.get());
	}
}
