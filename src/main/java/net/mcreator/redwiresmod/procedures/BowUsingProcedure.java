/*
 * Each player tick, charges the "BowPower" custom-data value of an item in use that carries the
 * redwiresmod:bows tag. Players whose WeaponSpam variable is false gain one point per tick up to
 * 20; with WeaponSpam set, the value jumps straight to 20.
 */
package net.mcreator.redwiresmod.procedures;

import javax.annotation.Nullable;

import net.mcreator.redwiresmod.network.RedwiresmodModVariables;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class BowUsingProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		// No side check is made, so this runs on whichever side fires the player tick event.
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		ItemStack usingitem = ItemStack.EMPTY;
		// Non-living entities and players not using an item give an empty stack, which fails the
		// tag test.
		usingitem = entity instanceof LivingEntity _entGetItem ? _entGetItem.getUseItem() : ItemStack.EMPTY;
		if (usingitem.is(ItemTags.create(ResourceLocation.parse("redwiresmod:bows")))) {
			if (!(entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES).WeaponSpam)) {
				// A missing tag reads as 0, so starting from nothing, 20 ticks of use reach the
				// cap, after which the increment stops.
				if (usingitem.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("BowPower") != 20) {
					String _tagName = "BowPower";
					double _tagValue = (usingitem.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("BowPower") + 1);
					CustomData.update(DataComponents.CUSTOM_DATA, usingitem, tag -> tag.putDouble(_tagName, _tagValue));
				}
			} else {
				String _tagName = "BowPower";
				double _tagValue = 20;
				CustomData.update(DataComponents.CUSTOM_DATA, usingitem, tag -> tag.putDouble(_tagName, _tagValue));
			}
		}
	}
}
