/*
 * Beneficial status effect with only a category and colour; no method is overridden.
 */
package net.mcreator.redwiresmod.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class InvincibilityMobEffect extends MobEffect {
	public InvincibilityMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -154);
	}
}
