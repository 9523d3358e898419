// Stand-in for the loader class ItemHandlerHelper: only what the mod calls.
package net.neoforged.neoforge.items;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
	/** Into the player's main inventory; what does not fit is dropped at the player. */
	public static void giveItemToPlayer(Player player, ItemStack stack) {
		// Unlike NeoForge, plays no pickup sound.
		if (!stack.isEmpty())
			player.getInventory().placeItemBackInInventory(stack);
	}
}
