/*
 * Harmful status effect that sets only its category and colour and adds no behaviour of its own.
 */
package net.mcreator.redwiresmod.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class AgonyMobEffect extends MobEffect {
	public AgonyMobEffect() {
		super(MobEffectCategory.HARMFUL, -16776961);
	}
}
