/*
 * Returns how many material items the reforger needs to upgrade the item in slot 0 of the item
 * handler at the given block. Chestplates need 7, leggings and horse armor 6, helmets 4, boots 3,
 * pickaxes and axes 2, and hoes, swords and shovels 1. The result is 0 when no tag matches or no
 * handler is found.
 */
package net.mcreator.redwiresmod.procedures;

import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.items.IItemHandler;

public class ReforgerItemAmountProcedure {
	public static double execute(LevelAccessor world, double x, double y, double z) {
		ItemStack slot0 = ItemStack.EMPTY;
		ItemStack slot1 = ItemStack.EMPTY;
		ItemStack upgradeitem = ItemStack.EMPTY;
		ItemStack upgradetype = ItemStack.EMPTY;
		double amount = 0;
		double slot1amount = 0;
		slot0 = new Object() {
			// Reads a copy of the slot, so changing the result leaves the inventory alone. A level
			// without capabilities, or a position without an item handler, gives the empty stack.
			public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.EMPTY);
				if (world instanceof ILevelExtension ilevelextension) {
					IItemHandler capability = ilevelextension.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
					if (capability != null)
						_retval.set(capability.getStackInSlot(slotid).copy());
				}
				return _retval.get();
			}
		}.getItemStack(world, BlockPos.containing(x, y, z), 0);
		// The checks are not exclusive and later ones win, so an item tagged both forge:helmets
		// and forge:boots gets 3.
		if ((slot0).is(ItemTags.create(ResourceLocation.parse("forge:chestplates")))) {
			amount = 7;
		}
		if ((slot0).is(ItemTags.create(ResourceLocation.parse("forge:leggings"))) || (slot0).is(ItemTags.create(ResourceLocation.parse("forge:horse_armors")))) {
			amount = 6;
		}
		if ((slot0).is(ItemTags.create(ResourceLocation.parse("forge:helmets")))) {
			amount = 4;
		}
		if ((slot0).is(ItemTags.create(ResourceLocation.parse("forge:boots")))) {
			amount = 3;
		}
		if ((slot0).is(ItemTags.create(ResourceLocation.parse("forge:pickaxes"))) || (slot0).is(ItemTags.create(ResourceLocation.parse("forge:axes")))) {
			amount = 2;
		}
		if ((slot0).is(ItemTags.create(ResourceLocation.parse("forge:hoes"))) || (slot0).is(ItemTags.create(ResourceLocation.parse("forge:swords"))) || (slot0).is(ItemTags.create(ResourceLocation.parse("forge:shovels")))) {
			amount = 1;
		}
		return amount;
	}
}
