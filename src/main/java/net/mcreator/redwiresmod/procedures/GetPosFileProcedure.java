/*
 * Locates and prepares the JSON file of saved positions for the current world, at saves/<world
 * name>/data/savedpositions.json under the game directory. On level load it makes sure the file
 * exists and holds a totalpos counter. Other procedures call the public execute to get the same
 * File before reading it. The file is rewritten only when it is missing, empty or lacks totalpos,
 * so later loads leave existing data alone.
 */
package net.mcreator.redwiresmod.procedures;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.event.level.LevelEvent;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

@EventBusSubscriber
public class GetPosFileProcedure {
	/**
	 * Level load fires for each level as it loads, so this can run several times per world; the
	 * work below is repeatable.
	 */
	@SubscribeEvent
	public static void onWorldLoad(LevelEvent.Load event) {
		// A client of a remote server has no world folder of its own.
		if (event.getLevel().isClientSide() && Minecraft.getInstance().getSingleplayerServer() == null)
			return;
		execute(event, event.getLevel());
	}

	public static File execute(LevelAccessor world) {
		return execute(null, world);
	}

	private static File execute(@Nullable Event event, LevelAccessor world) {
		File posfile = new File("");
		JsonObject jmain = new JsonObject();
		// The world name comes from the integrated server on the client side and from the running
		// server otherwise, so the path points at the same world folder either way.
		posfile = new File(FMLPaths.GAMEDIR.get().toString() + File.separator + "saves" + File.separator
				+ (world.isClientSide() ? Minecraft.getInstance().getSingleplayerServer().getWorldData().getLevelName() : ServerLifecycleHooks.getCurrentServer().getWorldData().getLevelName()) + File.separator + "data",
				File.separator + "savedpositions.json");
		// A new file starts as an empty JSON object, which the read below then fills with
		// totalpos.
		if (!posfile.exists()) {
			try {
				posfile.getParentFile().mkdirs();
				posfile.createNewFile();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
			Gson mainGSONBuilderVariable = new GsonBuilder().setPrettyPrinting().create();
			try {
				FileWriter fileWriter = new FileWriter(posfile);
				fileWriter.write(mainGSONBuilderVariable.toJson(jmain));
				fileWriter.close();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
		}
		try {
			BufferedReader bufferedReader = new BufferedReader(new FileReader(posfile));
			StringBuilder jsonstringbuilder = new StringBuilder();
			String line;
			while ((line = bufferedReader.readLine()) != null) {
				jsonstringbuilder.append(line);
			}
			bufferedReader.close();
			// An empty file parses to null, so it is treated as an empty object and also gets
			// totalpos.
			jmain = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
			if (jmain == null)
				jmain = new JsonObject();
			if (!jmain.has("totalpos")) {
				jmain.addProperty("totalpos", 0);
				Gson mainGSONBuilderVariable = new GsonBuilder().setPrettyPrinting().create();
				try {
					FileWriter fileWriter = new FileWriter(posfile);
					fileWriter.write(mainGSONBuilderVariable.toJson(jmain));
					fileWriter.close();
				} catch (IOException exception) {
					exception.printStackTrace();
				}
			}
		} catch (IOException e) {
			// Read and write failures are only printed; the path is still returned.
			e.printStackTrace();
		}
		return posfile;
	}
}
