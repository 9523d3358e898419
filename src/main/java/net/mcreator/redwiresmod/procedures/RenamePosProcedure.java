/*
 * Renames a saved position in the world's JSON position file by replacing the value of its "posN"
 * key with the "newname" argument, leaving its coordinate and dimension keys as they are. The file
 * is read whole and slots 1 through totalpos are scanned for "posname"; on a match, a second full
 * scan checks whether "newname" already names any slot. If not, the name is replaced, the object
 * is written back pretty-printed and the method returns; if so, a failure message is sent and
 * nothing is written. An IOException while reading is printed and nothing changes.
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

public class RenamePosProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		File posfile = new File("");
		JsonObject jmain = new JsonObject();
		boolean namefound = false;
		double iterator = 0;
		double iterator2 = 0;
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
				int _forCount31to2 = ((int) jmain.get("totalpos").getAsDouble());
				for (int index0 = 0; index0 < _forCount31to2; index0++) {
					iterator = iterator + 1;
					// Slot keys come from Math.round, so the counter 1.0 gives "pos1", not
					// "pos1.0".
					if (jmain.get("pos" + Math.round(iterator)).getAsString().equals(StringArgumentType.getString(arguments, "posname"))) {
						{
							// The inner scan covers every slot, including the matched one, so
							// renaming a position to its own name, say "home" to "home", counts as
							// a clash and fails.
							int _forCount52to4 = ((int) jmain.get("totalpos").getAsDouble());
							for (int index1 = 0; index1 < _forCount52to4; index1++) {
								iterator2 = iterator2 + 1;
								if (jmain.get("pos" + Math.round(iterator2)).getAsString().equals(StringArgumentType.getString(arguments, "newname"))) {
									namefound = true;
								}
							}
						}
						if (!namefound) {
							// addProperty on an existing key overwrites it, so the slot number and
							// its coordinate keys stay the same and only the name changes.
							jmain.addProperty("pos" + Math.round(iterator), StringArgumentType.getString(arguments, "newname"));
							if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_SENDCOMMANDFEEDBACK)) {
								if (entity instanceof Player _player && !_player.level().isClientSide()) {
									_player.displayClientMessage(Component.literal("Renamed " + StringArgumentType.getString(arguments, "posname") + " to "
											+ StringArgumentType.getString(arguments, "newname")), false);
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
							// Returning right after the write keeps the outer scan from looking at
							// later slots.
							return;
						} else {
							// On a clash the outer loop keeps going, so each further slot with the
							// same old name also gets the failure message.
							if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_SENDCOMMANDFEEDBACK)) {
								if (entity instanceof Player _player && !_player.level().isClientSide()) {
									_player.displayClientMessage(Component.literal("Failed to rename " + StringArgumentType.getString(arguments, "posname") + " because "
											+ StringArgumentType.getString(arguments, "newname") + " already exists."), false);
								}
							}
						}
					}
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
