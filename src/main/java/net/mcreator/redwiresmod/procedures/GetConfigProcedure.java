/*
 * Makes sure the mod's JSON config file exists under the game directory's config folder and holds
 * the confirmTP and autoNotify keys, then returns that file. It runs once during common setup and
 * again each time another procedure asks for the file, so a deleted or emptied file is rebuilt on
 * the next call. Missing keys default to true, and values already present are kept.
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

import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.loading.FMLPaths;

/**
 * FMLCommonSetupEvent is posted on the mod bus, hence the bus setting here.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class GetConfigProcedure {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		execute();
	}

	public static File execute() {
		return execute(null);
	}

	private static File execute(@Nullable Event event) {
		File conf = new File("");
		JsonObject jmain = new JsonObject();
		// The path is the game directory, then config, then redsmodconfig.json; java.io.File joins
		// parent and child even though the child begins with a separator.
		conf = new File(FMLPaths.GAMEDIR.get().toString() + File.separator + "config", File.separator + "redsmodconfig.json");
		if (!conf.exists()) {
			try {
				// mkdirs creates the config folder when it is missing; its result is not checked.
				conf.getParentFile().mkdirs();
				conf.createNewFile();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
			Gson gson = new GsonBuilder().setPrettyPrinting().create();
			try {
				FileWriter fileWriter = new FileWriter(conf);
				// A new file gets an empty pretty-printed object, {}, so the read below finds
				// valid JSON.
				fileWriter.write(gson.toJson(jmain));
				fileWriter.close();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
		}
		{
			try {
				BufferedReader bufferedReader = new BufferedReader(new FileReader(conf));
				StringBuilder jsonstringbuilder = new StringBuilder();
				var line = "";
				while ((line = bufferedReader.readLine()) != null)
					jsonstringbuilder.append(line);
				bufferedReader.close();
				jmain = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
				// An empty file reads as no object at all, and is filled like a new one.
				if (jmain == null)
					jmain = new JsonObject();
				// The whole object is written back after each missing key, so a file lacking both
				// keys is written twice, and the second write holds both.
				if (!jmain.has("confirmTP")) {
					jmain.addProperty("confirmTP", true);
					Gson gson = new GsonBuilder().setPrettyPrinting().create();
					try {
						FileWriter fileWriter = new FileWriter(conf);
						fileWriter.write(gson.toJson(jmain));
						fileWriter.close();
					} catch (IOException exception) {
						exception.printStackTrace();
					}
				}
				if (!jmain.has("autoNotify")) {
					jmain.addProperty("autoNotify", true);
					Gson gson = new GsonBuilder().setPrettyPrinting().create();
					try {
						FileWriter fileWriter = new FileWriter(conf);
						fileWriter.write(gson.toJson(jmain));
						fileWriter.close();
					} catch (IOException exception) {
						exception.printStackTrace();
					}
				}
			} catch (IOException exception) {
				exception.printStackTrace();
			}
		}
		// The file is returned even when a read or write above failed, since each failure is only
		// printed.
		return conf;
	}
}
