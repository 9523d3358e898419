/*
 * Tells a player the current autoNotify setting from the mod's config file.
 * GetConfigProcedure.execute runs first; it creates the file if needed and writes autoNotify as
 * true when the key is missing, so the key is normally there by the time it is read here.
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

public class GetAutoNotifyProcedure
{
	public static void execute(Entity entity)
	{
		if(entity == null)
			return;
		File conf = new File("");
		JsonObject confjson = new JsonObject();
		conf = GetConfigProcedure.execute();
		{
			try
			{
				BufferedReader bufferedReader = new BufferedReader(new FileReader(conf));
				StringBuilder jsonstringbuilder = new StringBuilder();
				var line = "";
				while((line = bufferedReader.readLine()) != null)
					jsonstringbuilder.append(line);
				bufferedReader.close();
				// The file is parsed afresh on each call, so edits made on disk show up on the
				// next query.
				confjson = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
				if(entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(("autoNotify is set to " + confjson.get("autoNotify").getAsBoolean())), false);
			}
			catch(IOException exception)
			{
				exception.printStackTrace();
			}
		}
	}
}
