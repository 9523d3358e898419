/*
 * Stores the command's radius argument as the entity's PaintRadius player variable and syncs it. A
 * null entity does nothing.
 */
package net.mcreator.redwiresmod.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.redwiresmod.network.RedwiresmodModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;

public class PaintRadiusProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		{
			RedwiresmodModVariables.PlayerVariables entityData = entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES);
			// The value is stored exactly as the command parsed it.
			entityData.PaintRadius = DoubleArgumentType.getDouble(arguments, "radius");
			entityData.syncPlayerVariables(entity);
		}
	}
}
