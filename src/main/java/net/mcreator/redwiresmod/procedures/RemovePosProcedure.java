/*
 * Deletes a named saved position from the world's position file, a JSON object where "totalpos"
 * counts slots and slot N holds "posN" (the name) plus "posNx", "posNy", "posNz" and
 * "posNdimension". The file is read whole, and slots 1 through totalpos are scanned for the
 * "posname" command argument; the first match has its five keys removed. The object is then
 * rewritten pretty-printed, and RearrangePositionsProcedure is called on the same world. If no
 * slot matches, nothing is written and no message is sent; an IOException while reading is printed
 * and nothing changes.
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

public class RemovePosProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		File posfile = new File("");
		JsonObject jmain = new JsonObject();
		double iterator = 0;
		// GetPosFileProcedure picks the file for this world, and every read and write below goes
		// to that same file.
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
				// The stored count is read as a double and cast, so a stored 3.0 gives three
				// passes over slots 1 to 3.
				int _forCount29to2 = ((int) jmain.get("totalpos").getAsDouble());
				for (int index0 = 0; index0 < _forCount29to2; index0++) {
					iterator = iterator + 1;
					// Math.round turns the double counter into a long so the key reads "pos2"
					// rather than "pos2.0"; the counter is raised before use because slots are
					// numbered from 1.
					if (jmain.get("pos" + Math.round(iterator)).getAsString().equals(StringArgumentType.getString(arguments, "posname"))) {
						jmain.remove("pos" + Math.round(iterator));
						jmain.remove("pos" + Math.round(iterator) + "dimension");
						jmain.remove("pos" + Math.round(iterator) + "x");
						jmain.remove("pos" + Math.round(iterator) + "y");
						jmain.remove("pos" + Math.round(iterator) + "z");
						// Feedback goes only to a server-side player and only while the
						// sendCommandFeedback game rule is on; the removal happens either way.
						if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_SENDCOMMANDFEEDBACK)) {
							if (entity instanceof Player _player && !_player.level().isClientSide()) {
								_player.displayClientMessage(Component.literal("Removed " + StringArgumentType.getString(arguments, "posname")), false);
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
						// Called after the rewrite, so it runs with the removal already on disk;
						// totalpos itself is not changed in this method.
						RearrangePositionsProcedure.execute(world);
						// Stopping here means at most one slot is removed, even if two slots share
						// the name.
						break;
					}
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
