/*
 * Lengthens each active effect on a living entity by 2 plus the given amplifier, keeping its type,
 * level, ambient flag, visibility and icon. For each effect, a new instance with the longer
 * duration is built and handed to update on the existing instance.
 */
package net.mcreator.redwiresmod.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ReverseEffectTimeProcedure {
	public static void execute(Entity entity, double amplifier) {
		if (entity == null)
			return;
		String output = "";
		output = "" + entity + amplifier;
		if (entity instanceof LivingEntity _livingEntity) {
			{
				// Effects are copied to an array first, so the loop walks a fixed snapshot.
				Object[] effectInstances = _livingEntity.getActiveEffects().toArray();
				for (int index0 = 0; index0 < effectInstances.length; index0++) {
					MobEffectInstance effect = (MobEffectInstance) effectInstances[index0];
					// The cast truncates, so amplifier 0 adds 2 to the duration and 1.7 adds 3.
					int amp = (int) (2 + amplifier);
					MobEffectInstance myeffect = new MobEffectInstance(effect.getEffect(), effect.getDuration() + amp, effect.getAmplifier(), effect.isAmbient(), effect.isVisible(),
							effect.showIcon());
					effect.update(myeffect);
				}
			}
		}
	}
}
