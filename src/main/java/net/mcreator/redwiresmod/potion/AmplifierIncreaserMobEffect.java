/*
 * Beneficial instant effect that passes its holder and amplifier to IncreaseAmplifierProcedure,
 * both on instant application and on every tick while it is active.
 */
package net.mcreator.redwiresmod.potion;

import net.mcreator.redwiresmod.procedures.IncreaseAmplifierProcedure;
import net.minecraft.world.effect.InstantenousMobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class AmplifierIncreaserMobEffect extends InstantenousMobEffect {
	public AmplifierIncreaserMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -16711936);
	}

	@Override
	public void applyInstantenousEffect(Entity source, Entity indirectSource, LivingEntity entity, int amplifier, double health) {
		IncreaseAmplifierProcedure.execute(entity, amplifier);
	}

	/**
	 * Returning true for every duration makes applyEffectTick run each tick.
	 */
	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		return true;
	}

	@Override
	public boolean applyEffectTick(LivingEntity entity, int amplifier) {
		IncreaseAmplifierProcedure.execute(entity, amplifier);
		// The superclass result is returned, so whether the effect stays active is left to the
		// base class.
		return super.applyEffectTick(entity, amplifier);
	}
}
