/*
 * Strips every active effect whose type is in the harmful category from a living entity;
 * beneficial and neutral effects stay, and a null or non-living entity is left untouched.
 */
package net.mcreator.redwiresmod.procedures;

import java.util.ArrayList;
import java.util.Collection;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class RemoveDebuffsProcedure {
	public static void execute(Entity entity, double amplifier) {
		if (entity == null)
			return;
		String output = "";
		output = "" + entity + amplifier;
		if (entity instanceof LivingEntity _livingEntity) {
			// iterate over a copy, since effects are removed inside the loop
			Collection<MobEffectInstance> effectInstances = new ArrayList<>(_livingEntity.getActiveEffects());
			for (MobEffectInstance effect : effectInstances) {
				// Only the HARMFUL category matches, so a NEUTRAL effect is kept even though it is
				// not beneficial either.
				if (effect.getEffect().value().getCategory() == MobEffectCategory.HARMFUL)
					_livingEntity.removeEffect(effect.getEffect());
			}
		}
	}
}
