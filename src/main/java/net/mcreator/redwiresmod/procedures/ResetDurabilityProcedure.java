/*
 * Sets the damage value of the main-hand item to zero, which means full durability, for each
 * entity chosen by the "entity" selector argument; a non-living entity uses the empty stack in
 * place of a held item. A selector that fails to resolve throws CommandSyntaxException, which is
 * printed, and no item is touched.
 */
package net.mcreator.redwiresmod.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ResetDurabilityProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		ItemStack item = ItemStack.EMPTY;
		try {
			for (Entity entityiterator : EntityArgument.getEntities(arguments, "entity")) {
				item = entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY;
				item.setDamageValue(0);
			}
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
		}
	}
}
