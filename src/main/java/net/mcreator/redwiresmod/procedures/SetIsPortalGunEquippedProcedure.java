/*
 * Watches each player's main hand after every tick and acts only when the portal gun is picked up
 * or put away, using the PortalGunEquipped flag to tell a change from a steady state. On pickup
 * the base block interaction range drops to 0; on put-away it returns to 4.5 unless the ender
 * stick is now held.
 */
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

@EventBusSubscriber
public class SetIsPortalGunEquippedProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	/**
	 * Lets other code run the same check outside a tick; the body never reads the event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// The flag test limits this branch to the first tick with the gun in hand, so the range is
		// not rewritten every tick.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == RedwiresmodModItems.PORTAL_GUN.get()
				&& !entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES).PortalGunEquipped) {
			(entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES)).PortalGunEquipped = true;
			(entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
			// hasAttribute guards getAttribute, which returns null when the entity lacks the
			// attribute.
			if (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(Attributes.BLOCK_INTERACTION_RANGE))
				_livingEntity.getAttribute(Attributes.BLOCK_INTERACTION_RANGE).setBaseValue(0);
		}
		// The ender stick handler writes the same base value, so a switch straight to the stick
		// leaves the range to it.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() != RedwiresmodModItems.PORTAL_GUN.get()
				&& entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES).PortalGunEquipped) {
			(entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES)).PortalGunEquipped = false;
			(entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
			// Once the flag is cleared above, later ticks without the gun skip this branch, so the
			// 4.5 reset happens once per put-away.
			if (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(Attributes.BLOCK_INTERACTION_RANGE)
					&& _livingEntity.getMainHandItem().getItem() != RedwiresmodModItems.ENDER_STICK.get())
				_livingEntity.getAttribute(Attributes.BLOCK_INTERACTION_RANGE).setBaseValue(4.5);
		}
	}
}
