/*
 * Sets the "autoNotify" flag in the mod's JSON config file to the "notif" boolean argument and
 * tells the player the new value. The config is read whole into a JsonObject, that one key is set
 * or added, and the object is written back pretty-printed, so other keys are kept. An IOException
 * while reading is printed, and nothing is written or reported.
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

public class SetAutoNotifyProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		File conf = new File("");
		JsonObject confjson = new JsonObject();
		conf = GetConfigProcedure.execute();
		try {
			BufferedReader bufferedReader = new BufferedReader(new FileReader(conf));
			StringBuilder jsonstringbuilder = new StringBuilder();
			String line;
			while ((line = bufferedReader.readLine()) != null) {
				jsonstringbuilder.append(line);
			}
			bufferedReader.close();
			confjson = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
			// addProperty overwrites the key if it exists and creates it otherwise, so a config
			// lacking autoNotify gains it.
			confjson.addProperty("autoNotify", BoolArgumentType.getBool(arguments, "notif"));
			Gson mainGSONBuilderVariable = new GsonBuilder().setPrettyPrinting().create();
			try {
				FileWriter fileWriter = new FileWriter(conf);
				fileWriter.write(mainGSONBuilderVariable.toJson(confjson));
				fileWriter.close();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
			// Unlike the other setters here, this message is not gated by sendCommandFeedback, and
			// it reads the value back from the in-memory object, so it appears even if the write
			// above failed.
			if (entity instanceof Player _player && !_player.level().isClientSide()) {
				_player.displayClientMessage(Component.literal("Changed autoNotify to " + confjson.get("autoNotify").getAsBoolean()), false);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
