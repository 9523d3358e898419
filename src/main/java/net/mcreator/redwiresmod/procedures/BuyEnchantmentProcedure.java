/*
 * Builds an enchanted book from the comma-separated enchantment ids typed into the GUI's
 * "text:EnchantID" box and sells it for the points kept in the player's variables. Each token is
 * looked up in the enchantment registry, either by full id or by path alone. A local helper adds
 * each match once, at its maximum level, to a "StoredEnchantments" list in the book's custom data.
 * The base price from GetEnchantPriceProcedure is multiplied by the number of distinct
 * enchantments. The book is given only when one of the first 36 inventory slots is empty and the
 * points cover the cost, after which the points are reduced and synced.
 */
package net.mcreator.redwiresmod.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.redwiresmod.network.RedwiresmodModVariables;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandlerModifiable;
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class BuyEnchantmentProcedure {
	public static void execute(LevelAccessor world, Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		double slotiterator = 0;
		double price = 0;
		boolean HasAvailableSpace = false;
		String enchantmentid = "";
		ItemStack book = ItemStack.EMPTY;
		book = new ItemStack(Items.ENCHANTED_BOOK);
		price = GetEnchantPriceProcedure.execute(entity);
		// If the GUI state has no such box, the id string is empty.
		enchantmentid = guistate.containsKey("text:EnchantID") ? ((EditBox) guistate.get("text:EnchantID")).getValue() : "";
		book.set(DataComponents.CUSTOM_DATA, CustomData.of(new CompoundTag()));
		// The tag comes from getUnsafe, so it is the component's own tag, and later edits to it
		// and to the list reach the book without setting the component again.
		CompoundTag tag = (book.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).getUnsafe();
		tag.put("StoredEnchantments", new ListTag());
		ListTag enchantments = (ListTag) tag.get("StoredEnchantments");
		// Adds each enchantment once, at its maximum level
		class EnchantmentAdder {
			/**
			 * Keys are full "namespace:path" ids, so the same enchantment reached through two
			 * different tokens is still stored only once.
			 */
			CompoundTag appliedenchantments = new CompoundTag();

			void enchant(Enchantment e) {
				if (world instanceof Level _lvl) {
					String id = _lvl.registryAccess().registryOrThrow(Registries.ENCHANTMENT).getKey(e).toString();
					if (!appliedenchantments.contains(id)) {
						appliedenchantments.putBoolean(id, true);
						CompoundTag _enchantment = new CompoundTag();
						_enchantment.putString("id", id);
						// The level is stored as a short taken from the enchantment's maximum
						// level, so every bought enchantment is at its highest level.
						_enchantment.putShort("lvl", (short) e.getMaxLevel());
						enchantments.addTag(enchantments.size(), _enchantment);
					}
				}
			}
		}
		EnchantmentAdder add = new EnchantmentAdder();
		for (String stringiterator : enchantmentid.split(",")) {
			if (world instanceof Level _lev) {
				Enchantment _retval = null;
				// Tokens are normalised by removing spaces and lowercasing, so "
				// Minecraft:Sharpness" becomes "minecraft:sharpness". A bare path such as
				// "sharpness" matches an entry of any namespace with that path, and the break
				// keeps only the first one found.
				String _id = stringiterator.replace(" ", "").toLowerCase();
				for (Map.Entry<ResourceKey<Enchantment>, Enchantment> _entry : _lev.registryAccess().registryOrThrow(Registries.ENCHANTMENT).entrySet()) {
					ResourceLocation _regid = _entry.getKey().location();
					if (_regid.toString().equals(_id) || _regid.getPath().equals(_id)) {
						_retval = _entry.getValue();
						add.enchant(_retval);
						break;
					}
				}
			}
		}
		// When no token matched, nothing is charged and no book is given.
		if (!(enchantments.size() == 0)) {
			// Duplicates were dropped by EnchantmentAdder, so "sharpness, sharpness, smite" at a base
			// price of 10 costs 20.
			price = price * enchantments.size();
			HasAvailableSpace = false;
			if (entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandlerIter) {
				for (int _idx = 0; _idx < _modHandlerIter.getSlots(); _idx++) {
					ItemStack itemstackiterator = _modHandlerIter.getStackInSlot(_idx).copy();
					// slotiterator counts the slots already checked, so only slots 0 to 35 are
					// examined; the loop stops at the 37th slot before testing it.
					if (slotiterator == 36) {
						break;
					}
					// A slot counts as free when its stack's item is air.
					if (itemstackiterator.getItem() == Blocks.AIR.asItem()) {
						HasAvailableSpace = true;
						break;
					}
					slotiterator = slotiterator + 1;
				}
			}
			if (HasAvailableSpace && (entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES)).points >= price) {
				if (entity instanceof Player _player) {
					// The given copy carries the stored-enchantment data written into the book's
					// tag above.
					ItemStack _setstack = book.copy();
					_setstack.setCount(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				{
					RedwiresmodModVariables.PlayerVariables _vars = entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES);
					// Points are deducted only after the book is handed over, and the new total is
					// synced to the client.
					_vars.points = (entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES)).points - price;
					_vars.syncPlayerVariables(entity);
				}
			}
		}
	}
}
