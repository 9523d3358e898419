/*
 * Freezes the struck living entity and removes the entity that struck it, changing world state
 * only on the server.
 */
package net.mcreator.redwiresmod.procedures;

import net.mcreator.redwiresmod.init.RedwiresmodModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Blaze;

public class ActuallyFreezeEntityProcedure {
	public static void execute(Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		// forceAddEffect applies Frozen for 60 ticks (3 seconds) at amplifier 0, ambient and
		// visible, even where a plain addEffect would be refused.
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.forceAddEffect(new MobEffectInstance(RedwiresmodModMobEffects.FROZEN, 60, 0, true, true), entity);
		// Blazes also get Fragility for the same 60 ticks.
		if (entity instanceof Blaze && entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(RedwiresmodModMobEffects.FRAGILITY, 60, 0));
		// The immediate source is discarded even when the target is not living.
		if (!immediatesourceentity.level().isClientSide())
			immediatesourceentity.discard();
	}
}
