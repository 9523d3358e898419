/*
 * Raises the amplifier of each active effect on a living entity by the given amount plus one,
 * re-adding a copy that keeps duration and the ambient, visibility and icon flags.
 */
package net.mcreator.redwiresmod.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class IncreaseAmplifierProcedure {
	public static void execute(Entity entity, double amplifier) {
		if (entity == null)
			return;
		String str = "";
		str = ("" + entity + amplifier);
		if (entity instanceof LivingEntity _ent) {
			// Iterates an array snapshot so the addEffect calls inside the loop do not touch the
			// collection being walked.
			for (Object effect : _ent.getActiveEffects().toArray()) {
				// The cast truncates: amplifier 1 adds 2, so amplifier 1 becomes 3; 0.9 adds only
				// 1.
				int amp = (int) (amplifier + 1);
				// Instant effects keep their amplifier.
				if (((MobEffectInstance) effect).getEffect().value().isInstantenous()) {
					amp = 0;
				}
				MobEffectInstance copy = new MobEffectInstance(((MobEffectInstance) effect).getEffect(), ((MobEffectInstance) effect).getDuration(), ((MobEffectInstance) effect).getAmplifier() + amp, ((MobEffectInstance) effect).isAmbient(),
						((MobEffectInstance) effect).isVisible(), ((MobEffectInstance) effect).showIcon());
				_ent.addEffect(copy);
			}
		}
	}
}
