/*
 * A harmful mob effect with only a category and a color, so no per-tick code runs in this class.
 */
package net.mcreator.redwiresmod.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class SeizureMobEffect extends MobEffect {
	public SeizureMobEffect() {
		super(MobEffectCategory.HARMFUL, -39322);
	}
}
