/*
 * Replaces the stored coordinates and dimension of a named saved position with the command
 * executor's current ones. The JSON file from GetPosFileProcedure holds a totalpos count and, for
 * each index n from 1, a name under posN plus posNx, posNy, posNz and posNdimension. The whole
 * file is read, the first entry whose name equals the posname argument is updated, and the file is
 * rewritten pretty-printed. Chat feedback goes to the player only when the sendCommandFeedback
 * rule is on.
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

public class OverwritePosProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		File posfile = new File("");
		JsonObject jmain = new JsonObject();
		double iterator = 0;
		double iterator2 = 0;
		boolean namefound = false;
		posfile = GetPosFileProcedure.execute(world);
		try {
			BufferedReader bufferedReader = new BufferedReader(new FileReader(posfile));
			StringBuilder jsonstringbuilder = new StringBuilder();
			String line;
			while ((line = bufferedReader.readLine()) != null) {
				jsonstringbuilder.append(line);
			}
			bufferedReader.close();
			// The file is rebuilt from this single parsed object, so the write below keeps every
			// other entry as it was read.
			jmain = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
			// totalpos is truncated to an int, and indices 1 through totalpos are checked in
			// order.
			for (int index0 = 0; index0 < (int) (jmain.get("totalpos").getAsDouble()); index0++) {
				iterator = iterator + 1;
				if (jmain.get("pos" + Math.round(iterator)).getAsString().equals(StringArgumentType.getString(arguments, "posname"))) {
					namefound = true;
					// addProperty replaces any value already stored under the same key.
					jmain.addProperty("pos" + Math.round(iterator) + "x", entity.getX());
					jmain.addProperty("pos" + Math.round(iterator) + "y", entity.getY());
					jmain.addProperty("pos" + Math.round(iterator) + "z", entity.getZ());
					jmain.addProperty("pos" + Math.round(iterator) + "dimension", entity.level().dimension().location().toString());
					{
						if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_SENDCOMMANDFEEDBACK) && entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("Overwrote " + StringArgumentType.getString(arguments, "posname") + " to current position."), false);
					}
					// The file is rewritten only on a match, so an unknown name leaves it
					// untouched.
					Gson mainGSONBuilderVariable = new GsonBuilder().setPrettyPrinting().create();
					try {
						FileWriter fileWriter = new FileWriter(posfile);
						fileWriter.write(mainGSONBuilderVariable.toJson(jmain));
						fileWriter.close();
					} catch (IOException exception) {
						// A write failure is only printed, after the success message has already
						// been sent.
						exception.printStackTrace();
					}
					// Stopping at the first match means a duplicate name further on is never
					// updated.
					break;
				}
			}
			// An unknown name is reported only when command feedback is enabled.
			if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_SENDCOMMANDFEEDBACK)) {
				if (!namefound) {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(StringArgumentType.getString(arguments, "posname") + " is not a valid saved position."), false);
				}
			}
		} catch (IOException e) {
			// If reading the file fails, the failure is printed and no message is sent.
			e.printStackTrace();
		}
	}
}
