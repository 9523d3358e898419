/*
 * Turns the shop slot number stored in the player's data attachment into a one-item stack. The
 * stored value is read once and compared against each whole number from 0 to 34. Each of those
 * maps to a fixed vanilla block or item, except slot 30, which is an item registered by this mod.
 * A null entity yields ItemStack.EMPTY, and any other number yields an air stack.
 */
package net.mcreator.redwiresmod.procedures;

import net.mcreator.redwiresmod.init.RedwiresmodModItems;
import net.mcreator.redwiresmod.network.RedwiresmodModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

public class GetShopItemProcedure {

	public static ItemStack execute(Entity entity) {
		if (entity == null)
			return ItemStack.EMPTY;
		double _num = 0;
		// ShopItem is a double, and the chain below uses exact equality, so 7.0 gives a pumpkin
		// while 7.5 or -1 matches nothing and falls through to air.
		_num = (entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES)).ShopItem;
		if ((_num) == 0) {
			return new ItemStack(Blocks.COBBLESTONE);
		} else if ((_num) == 1) {
			return new ItemStack(Blocks.STONE);
		} else if ((_num) == 2) {
			return new ItemStack(Blocks.SMOOTH_STONE);
		} else if ((_num) == 3) {
			return new ItemStack(Items.POTATO);
		} else if ((_num) == 4) {
			return new ItemStack(Items.CARROT);
		} else if ((_num) == 5) {
			return new ItemStack(Items.BEETROOT);
		} else if ((_num) == 6) {
			return new ItemStack(Items.MELON_SLICE);
		} else if ((_num) == 7) {
			return new ItemStack(Blocks.PUMPKIN);
		} else if ((_num) == 8) {
			return new ItemStack(Items.WHEAT);
		} else if ((_num) == 9) {
			return new ItemStack(Items.APPLE);
		} else if ((_num) == 10) {
			return new ItemStack(Blocks.OAK_LOG);
		} else if ((_num) == 11) {
			return new ItemStack(Blocks.BIRCH_LOG);
		} else if ((_num) == 12) {
			return new ItemStack(Blocks.JUNGLE_LOG);
		} else if ((_num) == 13) {
			return new ItemStack(Blocks.ACACIA_LOG);
		} else if ((_num) == 14) {
			return new ItemStack(Blocks.DARK_OAK_LOG);
		} else if ((_num) == 15) {
			return new ItemStack(Blocks.SPRUCE_LOG);
		} else if ((_num) == 16) {
			return new ItemStack(Items.COAL);
		} else if ((_num) == 17) {
			return new ItemStack(Blocks.COAL_BLOCK);
		} else if ((_num) == 18) {
			return new ItemStack(Items.CHARCOAL);
		} else if ((_num) == 19) {
			return new ItemStack(Items.EMERALD);
		} else if ((_num) == 20) {
			return new ItemStack(Blocks.EMERALD_BLOCK);
		} else if ((_num) == 21) {
			return new ItemStack(Items.IRON_INGOT);
		} else if ((_num) == 22) {
			return new ItemStack(Blocks.IRON_BLOCK);
		} else if ((_num) == 23) {
			return new ItemStack(Items.WATER_BUCKET);
		} else if ((_num) == 24) {
			return new ItemStack(Items.LAVA_BUCKET);
		} else if ((_num) == 25) {
			return new ItemStack(Blocks.ANVIL);
		} else if ((_num) == 26) {
			return new ItemStack(Items.REDSTONE);
		} else if ((_num) == 27) {
			return new ItemStack(Blocks.REDSTONE_BLOCK);
		} else if ((_num) == 28) {
			return new ItemStack(Items.GOLD_INGOT);
		} else if ((_num) == 29) {
			return new ItemStack(Blocks.GOLD_BLOCK);
		} else if ((_num) == 30) {
			// The mod's own item comes from its registry holder, so get() needs item registration
			// to have finished before this runs.
			return new ItemStack(RedwiresmodModItems.WOLF_ITEM_MANAGER.get());
		} else if ((_num) == 31) {
			return new ItemStack(Items.DIAMOND);
		} else if ((_num) == 32) {
			return new ItemStack(Blocks.DIAMOND_BLOCK);
		} else if ((_num) == 33) {
			return new ItemStack(Items.NETHERITE_INGOT);
		} else if ((_num) == 34) {
			return new ItemStack(Blocks.NETHERITE_BLOCK);
		}
		// Any value outside 0 to 34, or any value that is not a whole number, reaches this line;
		// an air stack counts as empty but is never null.
		return new ItemStack(Blocks.AIR);
	}
}
