/*
 * Neutral instant effect that calls RemoveEffectsProcedure on its holder when applied instantly
 * and again on each tick while active; the amplifier is ignored.
 */
package net.mcreator.redwiresmod.potion;

import net.mcreator.redwiresmod.procedures.RemoveEffectsProcedure;
import net.minecraft.world.effect.InstantenousMobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class MilkMobEffect extends InstantenousMobEffect {
	public MilkMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public void applyInstantenousEffect(Entity source, Entity indirectSource, LivingEntity entity, int amplifier, double health) {
		RemoveEffectsProcedure.execute(entity);
	}

	/**
	 * True on every tick keeps the removal running for as long as the effect lasts.
	 */
	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		return true;
	}

	@Override
	public boolean applyEffectTick(LivingEntity entity, int amplifier) {
		RemoveEffectsProcedure.execute(entity);
		return super.applyEffectTick(entity, amplifier);
	}
}
