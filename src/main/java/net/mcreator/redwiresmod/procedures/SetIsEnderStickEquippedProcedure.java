package net.mcreator.redwiresmod.procedures;

import javax.annotation.Nullable;

import net.mcreator.redwiresmod.init.RedwiresmodModItems;
import net.mcreator.redwiresmod.network.RedwiresmodModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * Runs for every player after each tick.
 */
@EventBusSubscriber
public class SetIsEnderStickEquippedProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	/**
	 * Entry point for callers that have no event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// The stored flag makes this fire only on the tick the stick enters the main hand. The
		// sync and the range change then happen once, not every tick.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == RedwiresmodModItems.ENDER_STICK.get()
				&& !entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES).IsEnderStickEquipped) {
			(entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES)).IsEnderStickEquipped = true;
			(entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
			if (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(Attributes.BLOCK_INTERACTION_RANGE))
				_livingEntity.getAttribute(Attributes.BLOCK_INTERACTION_RANGE).setBaseValue(32.5);
		}
		// Once the stick leaves the main hand, the base range is reset to 4.5, unless the portal
		// gun took its place and sets the range itself. The first branch has just set the flag
		// only while the stick is held, so both branches never act in one call.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() != RedwiresmodModItems.ENDER_STICK.get()
				&& entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES).IsEnderStickEquipped) {
			(entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES)).IsEnderStickEquipped = false;
			(entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
			if (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(Attributes.BLOCK_INTERACTION_RANGE)
					&& _livingEntity.getMainHandItem().getItem() != RedwiresmodModItems.PORTAL_GUN.get())
				_livingEntity.getAttribute(Attributes.BLOCK_INTERACTION_RANGE).setBaseValue(4.5);
		}
	}
}
