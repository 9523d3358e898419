/*
 * When a player right-clicks an entity, the item in the player's main hand picks a result for the
 * target: most items apply a 600-tick (30 second) effect at amplifier 0, while two call other
 * procedures directly. Each item is compared separately, and nothing here consumes the item or
 * cancels the event.
 */
package net.mcreator.redwiresmod.procedures;

import javax.annotation.Nullable;

import net.mcreator.redwiresmod.init.RedwiresmodModItems;
import net.mcreator.redwiresmod.init.RedwiresmodModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

@EventBusSubscriber
public class BrewingItemRightClickProcedure {
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// EntityInteract fires per hand; only the event whose hand equals getUsedItemHand passes,
		// so at most one hand's event runs the body.
		if (event.getHand() != event.getEntity().getUsedItemHand())
			return;
		execute(event, event.getTarget(), event.getEntity());
	}

	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack item = ItemStack.EMPTY;
		// The main hand is read whichever hand the event came from.
		item = sourceentity instanceof LivingEntity _living ? _living.getMainHandItem() : ItemStack.EMPTY;
		if (item.getItem() == RedwiresmodModItems.ANGRY_EMOJI.get()) {
			// Each effect is added only on the server side.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(RedwiresmodModMobEffects.UNIVERSAL_HATRED, 600, 0));
		}
		if (item.getItem() == RedwiresmodModItems.FLUSHED_EMOJI.get()) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(RedwiresmodModMobEffects.HORNY, 600, 0));
		}
		if (item.getItem() == RedwiresmodModItems.BROKEN_SHIELD.get()) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(RedwiresmodModMobEffects.IFRAME_REMOVER, 600, 0));
		}
		if (item.getItem() == RedwiresmodModItems.OMORI_WITH_A_GUN.get()) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(RedwiresmodModMobEffects.AGONY, 600, 0));
		}
		if (item.getItem() == RedwiresmodModItems.HOURGLASS.get()) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(RedwiresmodModMobEffects.TIME_REVERSING, 600, 0));
		}
		// Upvote raises amplifiers through IncreaseAmplifierProcedure with amplifier 0, with no
		// side check here.
		if (item.getItem() == RedwiresmodModItems.UPVOTE.get()) {
			IncreaseAmplifierProcedure.execute(entity, 0);
		}
		// The token runs NFTApplyTickProcedure directly, the same call NFTMobEffect makes on
		// instant application.
		if (item.getItem() == RedwiresmodModItems.NON_FUNGIBLE_TOKEN.get()) {
			NFTApplyTickProcedure.execute(entity);
		}
		if (item.getItem() == RedwiresmodModItems.GLOWING_BOW.get()) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(RedwiresmodModMobEffects.RANGE_SPAM, 600, 0));
		}
		if (item.getItem() == RedwiresmodModItems.INFINITY.get()) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(RedwiresmodModMobEffects.ITEM_DUPING, 600, 0));
		}
	}
}
