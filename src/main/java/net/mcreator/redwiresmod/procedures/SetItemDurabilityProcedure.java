package net.mcreator.redwiresmod.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class SetItemDurabilityProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		ItemStack item = ItemStack.EMPTY;
		try {
			{
				for (Entity entityiterator : EntityArgument.getEntities(arguments, "entity")) {
					item = (entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY);
					// "amount" is the durability left, turned into damage as the maximum less the
					// amount. With a maximum of 250 and an amount of 200, the damage is 50.
					item.setDamageValue((int) (item.getMaxDamage() - Math.round(DoubleArgumentType.getDouble(arguments, "amount"))));
				}
			}
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
		}
	}
}
