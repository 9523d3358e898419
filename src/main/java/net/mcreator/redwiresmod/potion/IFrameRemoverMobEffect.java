/*
 * A harmful mob effect that calls IFramesIsNoProcedure on the affected entity on every tick it is
 * active.
 */
package net.mcreator.redwiresmod.potion;

import net.mcreator.redwiresmod.procedures.IFramesIsNoProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class IFrameRemoverMobEffect extends MobEffect {
	public IFrameRemoverMobEffect() {
		super(MobEffectCategory.HARMFUL, -3407668);
	}

	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		// Returns true for every duration and amplifier, so the procedure runs every tick rather
		// than at intervals.
		return true;
	}

	@Override
	public boolean applyEffectTick(LivingEntity entity, int amplifier) {
		IFramesIsNoProcedure.execute(entity);
		return super.applyEffectTick(entity, amplifier);
	}
}
