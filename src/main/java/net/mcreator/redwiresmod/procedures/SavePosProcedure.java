/*
 * Adds the entity's current position under a new name to the world's JSON position file. The file
 * is read whole, and slots 1 through totalpos are scanned for the "posname" argument; if the name
 * is taken, a refusal message is sent and nothing is written. Otherwise totalpos is raised by one,
 * and the new slot gets the name, x, y, z and dimension keys, after which the object is written
 * back pretty-printed. Messages go only to a server-side player while sendCommandFeedback is on.
 * An IOException while reading is printed and nothing is saved.
 */
package net.mcreator.redwiresmod.procedures;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.mojang.brigadier.arguments.StringArgumentType;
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

public class SavePosProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		double iterator = 0;
		boolean namefound = false;
		File posfile = new File("");
		JsonObject jmain = new JsonObject();
		posfile = GetPosFileProcedure.execute(world);
		try {
			BufferedReader bufferedReader = new BufferedReader(new FileReader(posfile));
			StringBuilder jsonstringbuilder = new StringBuilder();
			String line;
			while ((line = bufferedReader.readLine()) != null) {
				jsonstringbuilder.append(line);
			}
			bufferedReader.close();
			jmain = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
			{
				int _forCount33to2 = ((int) jmain.get("totalpos").getAsDouble());
				for (int index0 = 0; index0 < _forCount33to2; index0++) {
					iterator = iterator + 1;
					// Math.round keeps the key free of a decimal part, so the counter 3.0 looks up
					// "pos3".
					if (jmain.get("pos" + Math.round(iterator)).getAsString().equals(StringArgumentType.getString(arguments, "posname"))) {
						namefound = true;
						break;
					}
				}
			}
			if (!namefound) {
				// totalpos is raised before any slot key is built, so with 3 saved slots the new
				// one is written as "pos4", "pos4x", "pos4y", "pos4z" and "pos4dimension".
				jmain.addProperty("totalpos", jmain.get("totalpos").getAsDouble() + 1);
				jmain.addProperty("pos" + Math.round(jmain.get("totalpos").getAsDouble()), StringArgumentType.getString(arguments, "posname"));
				// Coordinates are the entity's exact double values, not rounded to block
				// positions.
				jmain.addProperty("pos" + Math.round(jmain.get("totalpos").getAsDouble()) + "x", entity.getX());
				jmain.addProperty("pos" + Math.round(jmain.get("totalpos").getAsDouble()) + "y", entity.getY());
				jmain.addProperty("pos" + Math.round(jmain.get("totalpos").getAsDouble()) + "z", entity.getZ());
				// The dimension is stored as its resource location text, such as
				// minecraft:overworld.
				jmain.addProperty("pos" + Math.round(jmain.get("totalpos").getAsDouble()) + "dimension", entity.level().dimension().location().toString());
				if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_SENDCOMMANDFEEDBACK)) {
					if (entity instanceof Player _player && !_player.level().isClientSide()) {
						_player.displayClientMessage(Component.literal("Saved position as " + StringArgumentType.getString(arguments, "posname")), false);
					}
				}
				Gson mainGSONBuilderVariable = new GsonBuilder().setPrettyPrinting().create();
				try {
					FileWriter fileWriter = new FileWriter(posfile);
					fileWriter.write(mainGSONBuilderVariable.toJson(jmain));
					fileWriter.close();
				} catch (IOException exception) {
					exception.printStackTrace();
				}
			} else {
				if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_SENDCOMMANDFEEDBACK)) {
					if (entity instanceof Player _player && !_player.level().isClientSide()) {
						_player.displayClientMessage(Component.literal("You cannot name a coordinate with an already-existing saved name."), false);
					}
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
