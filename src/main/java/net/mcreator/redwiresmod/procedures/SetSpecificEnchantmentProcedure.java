/*
 * For the item in the entity's main hand, finds an enchantment already on it whose registry id
 * matches the "enchantid" message argument and re-applies it at the "lvl" level. Each enchantment
 * on the item is looked up in the enchantment registry to get its id, and the matching registry
 * entry is found. Only when that entry's full id or path equals the lowercased argument is the old
 * entry removed and added back at the new level. An enchantment that is not already on the item is
 * never added.
 */
package net.mcreator.redwiresmod.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Map;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.MessageArgument;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class SetSpecificEnchantmentProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		ItemStack item = ItemStack.EMPTY;
		double level = 0;
		item = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY);
		level = DoubleArgumentType.getDouble(arguments, "lvl");
		// The loop runs over a copied array, so it is not affected when the item's enchantments
		// are rewritten inside it.
		Object[] enchantments = item.getEnchantments().keySet().toArray();
		for (int index0 = 0; index0 < enchantments.length; index0++) {
			Holder enchantmentiterator = (Holder) enchantments[index0];
			if (world instanceof Level _level) {
				Enchantment _toBeEnchanted = null;
				String _id = _level.registryAccess().registryOrThrow(Registries.ENCHANTMENT).getKey((Enchantment) enchantmentiterator.value()).toString().replace(" ", "").toLowerCase();
				for (Object _cursor : _level.registryAccess().registryOrThrow(Registries.ENCHANTMENT).entrySet().toArray()) {
					if (_cursor instanceof Map.Entry<?, ?> _entry) {
						ResourceLocation _key = ((ResourceKey) _entry.getKey()).location();
						if (_key.toString().equals(_id) || _key.getPath().equals(_id)) {
							_toBeEnchanted = (Enchantment) _entry.getValue();
							// The argument may be a full id or only its path, so
							// "minecraft:sharpness" and "Sharpness" select the same entry. A
							// failed parse yields an empty string.
							if (_key.toString().equals(new Object() {
								public String getMessage() {
									try {
										return MessageArgument.getMessage(arguments, "enchantid").getString();
									} catch (CommandSyntaxException ignored) {
									}
									return "";
								}
							}.getMessage().toLowerCase()) || _key.getPath().equals(new Object() {
								public String getMessage() {
									try {
										return MessageArgument.getMessage(arguments, "enchantid").getString();
									} catch (CommandSyntaxException ignored) {
									}
									return "";
								}
							}.getMessage().toLowerCase())) {
								// Removing the old holder first lets enchant set the new level
								// outright, whether it is higher or lower. The cast truncates, so
								// 3.7 gives level 3.
								EnchantmentHelper.updateEnchantments(item, mutableenchantments -> mutableenchantments.removeIf(e -> e == enchantmentiterator));
								item.enchant(enchantmentiterator, (int) level);
							}
							break;
						}
					}
				}
			}
		}
	}
}
