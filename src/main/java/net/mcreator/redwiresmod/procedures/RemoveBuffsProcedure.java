/*
 * Strips every active effect whose type reports itself as beneficial from a living entity, leaving
 * harmful and neutral effects in place; a null or non-living entity is left untouched.
 */
package net.mcreator.redwiresmod.procedures;

import java.util.ArrayList;
import java.util.Collection;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class RemoveBuffsProcedure {
	public static void execute(Entity entity, double amplifier) {
		if (entity == null)
			return;
		String output = "";
		output = "" + entity + amplifier;
		if (entity instanceof LivingEntity _livingEntity) {
			// iterate over a copy, since effects are removed inside the loop
			Collection<MobEffectInstance> effectInstances = new ArrayList<>(_livingEntity.getActiveEffects());
			for (MobEffectInstance effect : effectInstances) {
				// The test is on the effect type, so every instance of a beneficial type is
				// removed whatever its amplifier or remaining time.
				if (effect.getEffect().value().isBeneficial())
					_livingEntity.removeEffect(effect.getEffect());
			}
		}
	}
}
