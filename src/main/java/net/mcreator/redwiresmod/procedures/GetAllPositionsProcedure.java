/*
 * Lists every saved position to the player who runs it, one chat line each for name, dimension, x,
 * y and z. The JSON file returned by GetPosFileProcedure is read whole, and its totalpos value
 * gives the count. Entries are looked up by keys built from a 1-based index, such as pos1,
 * pos1dimension and pos1x. Messages go only to players and only on the server side.
 */
package net.mcreator.redwiresmod.procedures;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class GetAllPositionsProcedure
{
	public static void execute(LevelAccessor world, Entity entity)
	{
		if(entity == null)
			return;
		File posfile = new File("");
		JsonObject jmain = new JsonObject();
		double iterator = 0;
		posfile = GetPosFileProcedure.execute(world);
		{
			try
			{
				BufferedReader bufferedReader = new BufferedReader(new FileReader(posfile));
				StringBuilder jsonstringbuilder = new StringBuilder();
				var line = "";
				// readLine drops line breaks, which JSON does not need, so the joined text parses
				// the same.
				while((line = bufferedReader.readLine()) != null)
					jsonstringbuilder.append(line);
				bufferedReader.close();
				jmain = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
				// totalpos is read as a number and truncated to int, so 3.0 gives three passes and
				// 0 gives none; for 2 the player gets ten lines.
				for(int index = 0; index < (int) jmain.get("totalpos").getAsDouble(); index++)
				{
					// Incremented before use so numbering starts at 1; Math.round turns the double
					// into a long, so keys read pos1 rather than pos1.0.
					iterator = iterator + 1;
					if(entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(("Position " + Math.round(iterator) + " name: " + jmain.get("pos" + Math.round(iterator)).getAsString())), false);
					if(entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(("Position " + Math.round(iterator) + " dimension: " + jmain.get("pos" + Math.round(iterator) + "dimension").getAsString())), false);
					if(entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(("Position " + Math.round(iterator) + " x: " + jmain.get("pos" + Math.round(iterator) + "x").getAsDouble())), false);
					if(entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(("Position " + Math.round(iterator) + " y: " + jmain.get("pos" + Math.round(iterator) + "y").getAsDouble())), false);
					if(entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(("Position " + Math.round(iterator) + " z: " + jmain.get("pos" + Math.round(iterator) + "z").getAsDouble())), false);
				}
			}
			catch(IOException exception)
			{
				// A read failure is printed and no positions are listed.
				exception.printStackTrace();
			}
		}
	}
}
