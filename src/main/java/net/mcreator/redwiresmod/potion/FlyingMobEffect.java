/*
 * A beneficial mob effect that calls FlyingTickProcedure with the entity's position on every
 * active tick, whatever the duration or amplifier.
 */
package net.mcreator.redwiresmod.potion;

import net.mcreator.redwiresmod.procedures.FlyingTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class FlyingMobEffect extends MobEffect {
	public FlyingMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -3342337);
	}

	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		return true;
	}

	@Override
	public boolean applyEffectTick(LivingEntity entity, int amplifier) {
		FlyingTickProcedure.execute(entity.getX(), entity.getY(), entity.getZ(), entity);
		// Only the position and the entity are passed on; neither the level nor the amplifier is.
		return super.applyEffectTick(entity, amplifier);
	}
}
