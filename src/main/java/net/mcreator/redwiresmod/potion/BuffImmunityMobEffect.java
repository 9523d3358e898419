/*
 * Harmful effect that strips buffs from its holder through RemoveBuffsProcedure, once when it
 * starts and again every tick, so buffs gained while it lasts are removed as well.
 */
package net.mcreator.redwiresmod.potion;

import net.mcreator.redwiresmod.procedures.RemoveBuffsProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class BuffImmunityMobEffect extends MobEffect {
	public BuffImmunityMobEffect() {
		super(MobEffectCategory.HARMFUL, -10092544);
	}

	@Override
	public void onEffectStarted(LivingEntity entity, int amplifier) {
		RemoveBuffsProcedure.execute(entity, amplifier);
	}

	/**
	 * Unconditional true makes the removal repeat each tick, not only at the start.
	 */
	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		return true;
	}

	@Override
	public boolean applyEffectTick(LivingEntity entity, int amplifier) {
		RemoveBuffsProcedure.execute(entity, amplifier);
		return super.applyEffectTick(entity, amplifier);
	}
}
