/*
 * Stores the command's "boolean" argument as the entity's WeaponSpam player variable and syncs it.
 * Then, when command feedback is on and the entity is a server-side player, it reports the new
 * value.
 */
package net.mcreator.redwiresmod.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.redwiresmod.network.RedwiresmodModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class SetWeaponSpamProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		{
			RedwiresmodModVariables.PlayerVariables _vars = entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES);
			_vars.WeaponSpam = BoolArgumentType.getBool(arguments, "boolean");
			_vars.syncPlayerVariables(entity);
		}
		{
			if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_SENDCOMMANDFEEDBACK) && entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("Weapon spamming is now set to " + BoolArgumentType.getBool(arguments, "boolean") + "."), false);
		}
	}
}
