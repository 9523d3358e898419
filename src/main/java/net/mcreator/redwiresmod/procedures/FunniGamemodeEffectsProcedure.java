/*
 * Runs after every player tick and, while a boolean game rule is on, keeps eight infinite effects
 * on that player. These are Strength, Haste and Regeneration at amplifier 2147483646, Speed at
 * amplifier 4, and four effects registered by this mod. The public execute without an event lets
 * other code apply the same set on demand; both paths end in the private method.
 */
package net.mcreator.redwiresmod.procedures;

import javax.annotation.Nullable;

import net.mcreator.redwiresmod.init.RedwiresmodModGameRules;
import net.mcreator.redwiresmod.init.RedwiresmodModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * With no bus given, the annotation registers on the game event bus, where PlayerTickEvent.Post is
 * posted.
 */
@EventBusSubscriber
public class FunniGamemodeEffectsProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		// The player's level and the player are passed on; the private method never reads the
		// event itself.
		execute(event, event.getEntity().level(), event.getEntity());
	}

	/**
	 * Entry point for other code, with no event; it behaves the same as the tick handler.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The rule is read on every tick, so turning it on takes effect on the next tick, and the
		// effects are added again each tick while it stays on.
		if (world.getLevelData().getGameRules().getBoolean(RedwiresmodModGameRules.IMFUCKINGPISSEDMODE)) {
			// Duration -1 is infinite and both flags hide ambient and particle display. Nothing
			// here removes these effects when the rule is turned off.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, -1, 2147483646, false, false));
			// The isClientSide checks keep every change on the server copy of the player; the
			// client-side tick does nothing here.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.DIG_SPEED, -1, 2147483646, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, -1, 4, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(RedwiresmodModMobEffects.DEBUFF_IMMUNITY, -1, 0, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(RedwiresmodModMobEffects.FLYING, -1, 0, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, -1, 2147483646, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(RedwiresmodModMobEffects.INVINCIBILITY, -1, 0, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(RedwiresmodModMobEffects.UNO_REVERSE, -1, 2147483646, false, false));
		}
	}
}
