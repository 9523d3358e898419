/*
 * Quotes the buy price of whatever item sits in slot 0 of the container block at the given
 * position. The stack is read through the block's item-handler capability and its item type is
 * looked up in a fixed price table. The base price is then passed to GetDiscountPriceProcedure so
 * the entity's discount applies. GetItemSellPriceProcedure calls this to cap its sell price.
 */
package net.mcreator.redwiresmod.procedures;

import net.mcreator.redwiresmod.init.RedwiresmodModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.items.IItemHandler;

public class GetItemPriceProcedure {
	public static double execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return 0;
		ItemStack item = ItemStack.EMPTY;
		double price = 0;
		double luckmodifier = 0;
		double unluckmodifier = 0;
		Entity entityRef = null;
		// Reads a copy of slot 0. A world without the capability extension, or a block without an
		// item handler, yields an empty stack, which prices at 0.
		item = (new Object() {
			public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
				if (world instanceof ILevelExtension _ext) {
					IItemHandler _itemHandler = _ext.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
					if (_itemHandler != null)
						return _itemHandler.getStackInSlot(slotid).copy();
				}
				return ItemStack.EMPTY;
			}
		}.getItemStack(world, BlockPos.containing(x, y, z), 0));
		{
			// Only the item type matters and the stack count is not read, so 64 diamonds and a
			// single diamond are both quoted at 10000 before discount.
			price = 0;
			{
				luckmodifier = 1;
				unluckmodifier = 1;
			}
			// Each check tests a distinct item, so at most one of them sets the price, and any
			// unlisted item keeps 0.
			if (item.getItem() == Blocks.NETHERITE_BLOCK.asItem())
				price = 18000000;
			if (item.getItem() == Items.NETHERITE_INGOT)
				price = 2000000;
			if (item.getItem() == Items.DIAMOND)
				price = 10000;
			if (item.getItem() == Blocks.DIAMOND_BLOCK.asItem())
				price = 90000;
			if (item.getItem() == Blocks.GOLD_BLOCK.asItem())
				price = 45000;
			if (item.getItem() == Items.GOLD_INGOT)
				price = 5000;
			if (item.getItem() == Blocks.REDSTONE_BLOCK.asItem())
				price = 3600;
			if (item.getItem() == Items.REDSTONE)
				price = 400;
			if (item.getItem() == Items.LAVA_BUCKET || item.getItem() == Items.WATER_BUCKET)
				price = 600;
			if (item.getItem() == Blocks.ANVIL.asItem())
				price = 6200;
			if (item.getItem() == Blocks.IRON_BLOCK.asItem())
				price = 1800;
			if (item.getItem() == Items.IRON_INGOT)
				price = 200;
			if (item.getItem() == Blocks.EMERALD_BLOCK.asItem())
				price = 900;
			if (item.getItem() == Items.EMERALD)
				price = 100;
			if (item.getItem() == Items.POTATO || item.getItem() == Items.APPLE || item.getItem() == Items.CARROT || item.getItem() == Items.BEETROOT || item.getItem() == Items.MELON_SLICE
					|| item.getItem() == Blocks.PUMPKIN.asItem() || item.getItem() == Items.WHEAT)
				price = 25;
			if (item.getItem() == Blocks.COBBLESTONE.asItem() || item.getItem() == Blocks.STONE.asItem() || item.getItem() == Blocks.SMOOTH_STONE.asItem())
				price = 10;
			if (item.getItem() == Items.CHARCOAL || item.getItem() == Items.COAL)
				price = 40;
			if (item.getItem() == Blocks.COAL_BLOCK.asItem())
				price = 360;
			if (item.getItem() == Blocks.OAK_LOG.asItem() || item.getItem() == Blocks.SPRUCE_LOG.asItem() || item.getItem() == Blocks.BIRCH_LOG.asItem() || item.getItem() == Blocks.ACACIA_LOG.asItem()
					|| item.getItem() == Blocks.DARK_OAK_LOG.asItem() || item.getItem() == Blocks.JUNGLE_LOG.asItem())
				price = 30;
			if (item.getItem() == RedwiresmodModItems.WOLF_ITEM_MANAGER.get())
				price = 7500;
			{
				entityRef = entity;
				// The discount step receives the raw table price, including 0 for unlisted items;
				// its result is the final buy price.
				return GetDiscountPriceProcedure.execute(entity, price);
			}
		}
	}
}
