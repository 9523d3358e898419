/*
 * A beneficial mob effect that calls ReverseEffectTimeProcedure every active tick, passing the
 * entity and the amplifier.
 */
package net.mcreator.redwiresmod.potion;

import net.mcreator.redwiresmod.procedures.ReverseEffectTimeProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class TimeReversingMobEffect extends MobEffect {
	public TimeReversingMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -16724737);
	}

	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		return true;
	}

	@Override
	public boolean applyEffectTick(LivingEntity entity, int amplifier) {
		// This is the only effect here whose procedure receives the amplifier, so the effect level
		// can change what the procedure does.
		ReverseEffectTimeProcedure.execute(entity, amplifier);
		return super.applyEffectTick(entity, amplifier);
	}
}
