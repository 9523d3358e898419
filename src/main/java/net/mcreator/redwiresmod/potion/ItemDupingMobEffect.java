/*
 * A beneficial mob effect that calls DupeDaItemsProcedure on the affected entity on every tick it
 * is active.
 */
package net.mcreator.redwiresmod.potion;

import net.mcreator.redwiresmod.procedures.DupeDaItemsProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class ItemDupingMobEffect extends MobEffect {
	public ItemDupingMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -13312);
	}

	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		// Returns true regardless of duration, so applyEffectTick is called on each tick.
		return true;
	}

	@Override
	public boolean applyEffectTick(LivingEntity entity, int amplifier) {
		DupeDaItemsProcedure.execute(entity);
		return super.applyEffectTick(entity, amplifier);
	}
}
