/*
 * A neutral mob effect that calls Crank90sProcedure with the entity's level and position on every
 * tick it is active, because shouldApplyEffectTickThisTick returns true for any duration and
 * amplifier.
 */
package net.mcreator.redwiresmod.potion;

import net.mcreator.redwiresmod.procedures.Crank90sProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class Cranking90sMobEffect extends MobEffect {
	public Cranking90sMobEffect() {
		super(MobEffectCategory.NEUTRAL, -26317);
	}

	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		return true;
	}

	@Override
	public boolean applyEffectTick(LivingEntity entity, int amplifier) {
		Crank90sProcedure.execute(entity.level(), entity.getX(), entity.getY(), entity.getZ(), entity);
		// The superclass result is returned, so the superclass decides whether the effect stays
		// applied.
		return super.applyEffectTick(entity, amplifier);
	}
}
