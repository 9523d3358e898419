/*
 * Sets the "confirmTP" flag in the mod's JSON config file to the "bool" command argument and
 * reports the new state. The config is read whole, the key is set or added with other keys kept,
 * and the object is written back pretty-printed before the message is chosen. The on or off
 * message goes only to a server-side player and only while the sendCommandFeedback game rule is
 * on. An IOException while reading is printed, and neither the write nor the message happens.
 */
package net.mcreator.redwiresmod.procedures;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class SetConfirmTPProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		JsonObject jmain = new JsonObject();
		File conf = new File("");
		// The config file comes from GetConfigProcedure without any world argument, unlike the
		// position file, which is looked up per world.
		conf = GetConfigProcedure.execute();
		try {
			BufferedReader bufferedReader = new BufferedReader(new FileReader(conf));
			StringBuilder jsonstringbuilder = new StringBuilder();
			String line;
			while ((line = bufferedReader.readLine()) != null) {
				jsonstringbuilder.append(line);
			}
			bufferedReader.close();
			jmain = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
			// addProperty replaces an existing confirmTP value or adds the key if the config lacks
			// it.
			jmain.addProperty("confirmTP", BoolArgumentType.getBool(arguments, "bool"));
			Gson mainGSONBuilderVariable = new GsonBuilder().setPrettyPrinting().create();
			try {
				FileWriter fileWriter = new FileWriter(conf);
				fileWriter.write(mainGSONBuilderVariable.toJson(jmain));
				fileWriter.close();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
			// The message follows the argument rather than the written file, so it reports the
			// requested state even if the write failed.
			if (BoolArgumentType.getBool(arguments, "bool")) {
				if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_SENDCOMMANDFEEDBACK)) {
					if (entity instanceof Player _player && !_player.level().isClientSide()) {
						_player.displayClientMessage(Component.literal("Confirm-to-Teleport turned on."), false);
					}
				}
			} else {
				if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_SENDCOMMANDFEEDBACK)) {
					if (entity instanceof Player _player && !_player.level().isClientSide()) {
						_player.displayClientMessage(Component.literal("Confirm-to-Teleport turned off."), false);
					}
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
