/*
 * Lets a player holding the entity provoker choose two living non-player entities in turn and make
 * them target each other. The first click stores the target's UUID in the item's custom data under
 * "Entity". The next click looks that UUID up, sets each Mob's attack target to the other entity
 * and clears the stored value. The interact event goes through the private execute, and the public
 * overload passes a null event.
 */
package net.mcreator.redwiresmod.procedures;

import java.util.UUID;

import javax.annotation.Nullable;

import net.mcreator.redwiresmod.init.RedwiresmodModItems;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

@EventBusSubscriber
public class ProvokeEntityProcedure {
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// The interact event can fire once for each hand, and only the call for the hand the
		// player is using goes on.
		if (event.getHand() != event.getEntity().getUsedItemHand()) {
			return;
		}
		execute(event, event.getLevel(), event.getTarget(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack item = ItemStack.EMPTY;
		Entity uuidentity = null;
		item = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY);
		if (!(entity instanceof Player) && (item).getItem() == RedwiresmodModItems.ENTITY_PROVOKER.get() && entity instanceof LivingEntity) {
			// A missing key reads as the empty string, so a new provoker starts out selecting.
			if (((item).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("Entity").equals("")) {
				CustomData.update(DataComponents.CUSTOM_DATA, item, tag -> tag.putString("Entity", entity.getStringUUID()));
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("Selected " + entity.getDisplayName().getString()), false);
			} else {
				// The lookup needs a ServerLevel. On any other level, or when the stored text is
				// not a valid UUID and fromString throws, it gives null.
				uuidentity = new Object() {
					Entity getEntity(String uuid) {
						Entity found = null;
						if (world instanceof ServerLevel _servLevel)
							try {
								found = _servLevel.getEntity(UUID.fromString(uuid));
							} catch (IllegalArgumentException e) {
								found = null;
							}
						return found;
					}
				}.getEntity(((item).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("Entity"));
				if (uuidentity != null) {
					// Targets are set both ways, but each call needs its attacker to be a Mob. If
					// only one of the pair is a Mob, only that one gets a target.
					if (entity instanceof Mob _entity && uuidentity instanceof LivingEntity _target)
						_entity.setTarget(_target);
					if (uuidentity instanceof Mob _entity && entity instanceof LivingEntity _target)
						_entity.setTarget(_target);
					if (uuidentity == entity) {
						if (sourceentity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("Made the entity (try to) attack itself for some reason"), false);
					} else {
						if (sourceentity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("Made " + entity.getDisplayName().getString() + " attack " + uuidentity.getDisplayName().getString()), false);
					}
					// Clearing the stored UUID puts the item back into selecting mode for the next
					// pair.
					CustomData.update(DataComponents.CUSTOM_DATA, item, tag -> tag.putString("Entity", ""));
				} else {
					// When the stored entity can't be found, the clicked entity becomes the new
					// selection instead of being paired.
					CustomData.update(DataComponents.CUSTOM_DATA, item, tag -> tag.putString("Entity", entity.getStringUUID()));
					if (sourceentity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("Selecting " + entity.getDisplayName().getString() + " because the previous selected entity died (or is in a different dimension)"), false);
				}
			}
		}
	}
}
