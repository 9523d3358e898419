/*
 * Handles a command that looks up a saved position by name and reports it to the player. It reads
 * the positions file from GetPosFileProcedure and scans entries pos1 through pos<totalpos>. For
 * each entry whose name equals the posname argument, it sends five chat lines: name, dimension, x,
 * y and z.
 */
package net.mcreator.redwiresmod.procedures;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class GetPosProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		File posfile = new File("");
		JsonObject jmain = new JsonObject();
		double iterator = 0;
		String dim = "";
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
			// The name is stored under the key posN and the other values under posNdimension,
			// posNx, posNy and posNz; iterator is incremented before use, so N runs from 1 to
			// totalpos.
			for (int index0 = 0; index0 < (int) (jmain.get("totalpos")).getAsDouble(); index0++) {
				{
					iterator = iterator + 1;
					// Every matching entry is reported, so a name saved twice prints two blocks.
					// Example: with totalpos 2, pos2 set to "home" and the argument "home", five
					// lines are printed, each starting "Position 2".
					if ((jmain.get("pos" + Math.round(iterator))).getAsString().equals(StringArgumentType.getString(arguments, "posname"))) {
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal(("Position " + Math.round(iterator) + " name: " + (jmain.get("pos" + Math.round(iterator))).getAsString())), false);
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(
									Component.literal(("Position " + Math.round(iterator) + " dimension: " + (jmain.get("pos" + Math.round(iterator) + "dimension")).getAsString())), false);
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal(("Position " + Math.round(iterator) + " x: " + (jmain.get("pos" + Math.round(iterator) + "x")).getAsDouble())), false);
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal(("Position " + Math.round(iterator) + " y: " + (jmain.get("pos" + Math.round(iterator) + "y")).getAsDouble())), false);
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal(("Position " + Math.round(iterator) + " z: " + (jmain.get("pos" + Math.round(iterator) + "z")).getAsDouble())), false);
					}
				}
			}
		} catch (IOException e) {
			// A read failure is only printed, and the player gets no message.
			e.printStackTrace();
		}
	}
}
