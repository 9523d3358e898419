/*
 * Harmful status effect defined only by its category and colour; it overrides nothing.
 */
package net.mcreator.redwiresmod.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class FragilityMobEffect extends MobEffect {
	public FragilityMobEffect() {
		super(MobEffectCategory.HARMFUL, -6750208);
	}
}
