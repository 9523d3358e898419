/*
 * Beneficial effect that clears debuffs through RemoveDebuffsProcedure when it starts and again
 * every tick, so debuffs applied during its duration are cleared too.
 */
package net.mcreator.redwiresmod.potion;

import net.mcreator.redwiresmod.procedures.RemoveDebuffsProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class DebuffImmunityMobEffect extends MobEffect {
	public DebuffImmunityMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -6684673);
	}

	@Override
	public void onEffectStarted(LivingEntity entity, int amplifier) {
		RemoveDebuffsProcedure.execute(entity, amplifier);
	}

	/**
	 * Always true, so the clearing runs every tick; the amplifier is forwarded unchanged to the
	 * procedure.
	 */
	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		return true;
	}

	@Override
	public boolean applyEffectTick(LivingEntity entity, int amplifier) {
		RemoveDebuffsProcedure.execute(entity, amplifier);
		return super.applyEffectTick(entity, amplifier);
	}
}
