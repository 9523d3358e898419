/*
 * Recomputes the reforger's output slot from its inputs. It reads the item in slot 0 and the item
 * and count in slot 1 of the block's item handler, and gets the required count from
 * ReforgerItemAmountProcedure. It then picks the next-tier item and the material that tier needs.
 * Slot 2 gets one upgraded item only when slot 1 holds enough of that material; otherwise slot 2
 * is emptied. Slots 0 and 1 are only read here.
 */
package net.mcreator.redwiresmod.procedures;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

public class ReforgerUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		ItemStack slot0 = ItemStack.EMPTY;
		ItemStack slot1 = ItemStack.EMPTY;
		ItemStack upgradeitem = ItemStack.EMPTY;
		ItemStack upgradetype = ItemStack.EMPTY;
		double amount = 0;
		double slot1amount = 0;
		slot0 = new Object() {
			// Each helper returns a copy of the slot's stack, or the empty stack when the level
			// has no capabilities or no item handler sits at the position.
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
		slot1 = new Object() {
			public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.EMPTY);
				if (world instanceof ILevelExtension ilevelextension) {
					IItemHandler capability = ilevelextension.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
					if (capability != null)
						_retval.set(capability.getStackInSlot(slotid).copy());
				}
				return _retval.get();
			}
		}.getItemStack(world, BlockPos.containing(x, y, z), 1);
		slot1amount = new Object() {
			// Only the count of slot 1 is needed, so the live stack is read without copying. The
			// count is 0 when no handler is found.
			public int getAmount(LevelAccessor world, BlockPos pos, int slotid) {
				AtomicInteger _retval = new AtomicInteger(0);
				if (world instanceof ILevelExtension ilevelextension) {
					IItemHandler capability = ilevelextension.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
					if (capability != null)
						_retval.set(capability.getStackInSlot(slotid).getCount());
				}
				return _retval.get();
			}
		}.getAmount(world, BlockPos.containing(x, y, z), 1);
		// The required count comes from tags, not from the item checks below, so the two are
		// worked out separately.
		amount = ReforgerItemAmountProcedure.execute(world, x, y, z);
		// The items checked are all distinct, so at most one assignment runs. If none matches,
		// upgradeitem stays ItemStack.EMPTY, whose item is air, and the output test below fails.
		// Leather, chainmail and golden gear go to iron, iron goes to diamond, wooden tools go to
		// stone, and stone and golden tools go to iron.
		if ((slot0).getItem() == Items.GOLDEN_HELMET || (slot0).getItem() == Items.CHAINMAIL_HELMET || (slot0).getItem() == Items.LEATHER_HELMET) {
			upgradeitem = new ItemStack(Items.IRON_HELMET);
		}
		if ((slot0).getItem() == Items.GOLDEN_CHESTPLATE || (slot0).getItem() == Items.CHAINMAIL_CHESTPLATE || (slot0).getItem() == Items.LEATHER_CHESTPLATE) {
			upgradeitem = new ItemStack(Items.IRON_CHESTPLATE);
		}
		if ((slot0).getItem() == Items.GOLDEN_LEGGINGS || (slot0).getItem() == Items.CHAINMAIL_LEGGINGS || (slot0).getItem() == Items.LEATHER_LEGGINGS) {
			upgradeitem = new ItemStack(Items.IRON_LEGGINGS);
		}
		if ((slot0).getItem() == Items.GOLDEN_BOOTS || (slot0).getItem() == Items.CHAINMAIL_BOOTS || (slot0).getItem() == Items.LEATHER_BOOTS) {
			upgradeitem = new ItemStack(Items.IRON_BOOTS);
		}
		if ((slot0).getItem() == Items.IRON_HELMET) {
			upgradeitem = new ItemStack(Items.DIAMOND_HELMET);
		}
		if ((slot0).getItem() == Items.IRON_CHESTPLATE) {
			upgradeitem = new ItemStack(Items.DIAMOND_CHESTPLATE);
		}
		if ((slot0).getItem() == Items.IRON_LEGGINGS) {
			upgradeitem = new ItemStack(Items.DIAMOND_LEGGINGS);
		}
		if ((slot0).getItem() == Items.IRON_BOOTS) {
			upgradeitem = new ItemStack(Items.DIAMOND_BOOTS);
		}
		if ((slot0).getItem() == Items.WOODEN_SWORD) {
			upgradeitem = new ItemStack(Items.STONE_SWORD);
		}
		if ((slot0).getItem() == Items.WOODEN_AXE) {
			upgradeitem = new ItemStack(Items.STONE_AXE);
		}
		if ((slot0).getItem() == Items.WOODEN_PICKAXE) {
			upgradeitem = new ItemStack(Items.STONE_PICKAXE);
		}
		if ((slot0).getItem() == Items.WOODEN_SHOVEL) {
			upgradeitem = new ItemStack(Items.STONE_SHOVEL);
		}
		if ((slot0).getItem() == Items.WOODEN_HOE) {
			upgradeitem = new ItemStack(Items.STONE_HOE);
		}
		if ((slot0).getItem() == Items.STONE_SWORD || (slot0).getItem() == Items.GOLDEN_SWORD) {
			upgradeitem = new ItemStack(Items.IRON_SWORD);
		}
		if ((slot0).getItem() == Items.STONE_AXE || (slot0).getItem() == Items.GOLDEN_AXE) {
			upgradeitem = new ItemStack(Items.IRON_AXE);
		}
		if ((slot0).getItem() == Items.STONE_PICKAXE || (slot0).getItem() == Items.GOLDEN_PICKAXE) {
			upgradeitem = new ItemStack(Items.IRON_PICKAXE);
		}
		if ((slot0).getItem() == Items.STONE_SHOVEL || (slot0).getItem() == Items.GOLDEN_SHOVEL) {
			upgradeitem = new ItemStack(Items.IRON_SHOVEL);
		}
		if ((slot0).getItem() == Items.STONE_HOE || (slot0).getItem() == Items.GOLDEN_HOE) {
			upgradeitem = new ItemStack(Items.IRON_HOE);
		}
		if ((slot0).getItem() == Items.IRON_SWORD) {
			upgradeitem = new ItemStack(Items.DIAMOND_SWORD);
		}
		if ((slot0).getItem() == Items.IRON_AXE) {
			upgradeitem = new ItemStack(Items.DIAMOND_AXE);
		}
		if ((slot0).getItem() == Items.IRON_PICKAXE) {
			upgradeitem = new ItemStack(Items.DIAMOND_PICKAXE);
		}
		if ((slot0).getItem() == Items.IRON_SHOVEL) {
			upgradeitem = new ItemStack(Items.DIAMOND_SHOVEL);
		}
		if ((slot0).getItem() == Items.IRON_HOE) {
			upgradeitem = new ItemStack(Items.DIAMOND_HOE);
		}
		if ((slot0).getItem() == Items.LEATHER_HORSE_ARMOR || (slot0).getItem() == Items.GOLDEN_HORSE_ARMOR) {
			upgradeitem = new ItemStack(Items.IRON_HORSE_ARMOR);
		}
		if ((slot0).getItem() == Items.IRON_HORSE_ARMOR) {
			upgradeitem = new ItemStack(Items.DIAMOND_HORSE_ARMOR);
		}
		// The material is picked by tag (horse armor by item), independently of the item lists
		// above, and later tags override earlier ones.
		if ((slot0).is(ItemTags.create(ResourceLocation.parse("forge:wooden_tools")))) {
			// Wooden tools need cobblestone, the iron tier needs iron ingots and the diamond tier
			// needs diamonds. With no match, the material stays the empty stack.
			upgradetype = new ItemStack(Blocks.COBBLESTONE);
		}
		if ((slot0).is(ItemTags.create(ResourceLocation.parse("forge:leather_armor"))) || (slot0).is(ItemTags.create(ResourceLocation.parse("forge:chainmail_armor")))
				|| (slot0).is(ItemTags.create(ResourceLocation.parse("forge:stone_tools"))) || (slot0).is(ItemTags.create(ResourceLocation.parse("forge:golden_tools")))
				|| (slot0).is(ItemTags.create(ResourceLocation.parse("forge:golden_armor"))) || (slot0).getItem() == Items.LEATHER_HORSE_ARMOR || (slot0).getItem() == Items.GOLDEN_HORSE_ARMOR) {
			upgradetype = new ItemStack(Items.IRON_INGOT);
		}
		if ((slot0).is(ItemTags.create(ResourceLocation.parse("forge:iron_tools"))) || (slot0).is(ItemTags.create(ResourceLocation.parse("forge:iron_armor"))) || (slot0).getItem() == Items.IRON_HORSE_ARMOR) {
			upgradetype = new ItemStack(Items.DIAMOND);
		}
		// The components set on the input stack are carried over to the result; the item's own
		// defaults, such as its durability, are not.
		upgradeitem.applyComponents(slot0.getComponentsPatch());
		// Example: an iron helmet in slot 0 gives a diamond helmet, with diamond as the material
		// and an amount of 4. Five diamonds in slot 1 put one diamond helmet carrying the helmet's
		// components into slot 2, while three diamonds clear slot 2.
		if (((slot1).getItem() == upgradetype.getItem() && slot1amount >= amount) && (upgradeitem).getItem() != Blocks.AIR.asItem()) {
			// Writing needs a modifiable handler; with a handler that can only be read, slot 2
			// stays as it was.
			if (world instanceof ILevelExtension ilevelextension && ilevelextension.getCapability(Capabilities.ItemHandler.BLOCK, BlockPos.containing(x, y, z), null) instanceof IItemHandlerModifiable inventory) {
				// The result placed is a copy set to exactly one item.
				ItemStack setStack = (upgradeitem).copy();
				setStack.setCount(1);
				inventory.setStackInSlot(2, setStack);
			}
		} else {
			if (world instanceof ILevelExtension ilevelextension && ilevelextension.getCapability(Capabilities.ItemHandler.BLOCK, BlockPos.containing(x, y, z), null) instanceof IItemHandlerModifiable inventory) {
				// A stack of air counts as empty, so this clears whatever was in slot 2.
				ItemStack setStack = new ItemStack(Blocks.AIR).copy();
				setStack.setCount(1);
				inventory.setStackInSlot(2, setStack);
			}
		}
	}
}
