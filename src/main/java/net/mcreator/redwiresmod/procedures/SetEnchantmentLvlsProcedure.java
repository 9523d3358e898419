/*
 * Sets every enchantment on the given entity's main-hand item to one level from the "lvl"
 * argument, by removing each enchantment and adding it back.
 */
package net.mcreator.redwiresmod.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

public class SetEnchantmentLvlsProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		ItemStack item = ItemStack.EMPTY;
		double lvl = 0;
		item = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY);
		lvl = DoubleArgumentType.getDouble(arguments, "lvl");
		{
			// The keys are copied to an array first because the loop changes the item's
			// enchantments while walking them; an empty hand has none, so nothing happens.
			Object[] _enchiterator = item.getEnchantments().keySet().toArray();
			for (int _enchnum = 0; _enchnum < _enchiterator.length; _enchnum++) {
				Holder enchiterator = (Holder) _enchiterator[_enchnum];
				{
					final Holder _enchvar = enchiterator;
					// Removing first lets a lower level replace a higher one, since enchant keeps
					// the larger of the old and new levels.
					EnchantmentHelper.updateEnchantments(item, mutableEnchantments -> mutableEnchantments.removeIf(ench -> ench == _enchvar));
				}
				// The cast drops the fraction, so a "lvl" of 2.9 gives level 2.
				item.enchant(enchiterator, (int) lvl);
			}
		}
	}
}
