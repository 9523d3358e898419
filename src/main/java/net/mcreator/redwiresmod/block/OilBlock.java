/*
 * Defines a plain block with a slime sound and a low strength of 0.5.
 */
package net.mcreator.redwiresmod.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class OilBlock extends Block {
	public OilBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.SLIME_BLOCK).strength(0.5f));
	}
}
