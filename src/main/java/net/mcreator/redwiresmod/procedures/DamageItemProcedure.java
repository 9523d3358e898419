/*
 * Command handler that damages the main-hand item of each entity chosen by the "entity" argument
 * by the "amount" argument, rounded to the nearest integer. Non-living entities yield an empty
 * stack. Damage is applied only on a server level, and a selector error is printed and ends the
 * loop.
 */
package net.mcreator.redwiresmod.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class DamageItemProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		ItemStack item = ItemStack.EMPTY;
		try {
			for (Entity entityiterator : EntityArgument.getEntities(arguments, "entity")) {
				item = (entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY);
				if (world instanceof ServerLevel _level) {
					// Example: an amount of 2.5 rounds to 3. The entity is passed as null and the
					// break callback does nothing, so no entity reacts when the item breaks.
					item.hurtAndBreak((int) Math.round(DoubleArgumentType.getDouble(arguments, "amount")), _level, null, _stkprov -> {
					});
				}
			}
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
		}
	}
}
