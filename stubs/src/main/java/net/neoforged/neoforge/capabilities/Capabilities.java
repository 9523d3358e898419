// Stand-in for the loader class Capabilities: only what the mod calls.
package net.neoforged.neoforge.capabilities;

import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.wrapper.InvWrapper;

public final class Capabilities {
	public static final class ItemHandler {
		public static final BlockCapability<IItemHandler, Direction> BLOCK = new BlockCapability<>(ResourceLocation.fromNamespaceAndPath("neoforge", "item_handler"));
		public static final EntityCapability<IItemHandler, Void> ENTITY = new EntityCapability<>(ResourceLocation.fromNamespaceAndPath("neoforge", "item_handler"));

		static {
			// Players expose their whole inventory: main, armour, then off hand.
			ENTITY.providers.put(EntityType.PLAYER, (entity, context) -> new InvWrapper(((Player) entity).getInventory()));
		}
	}
}
