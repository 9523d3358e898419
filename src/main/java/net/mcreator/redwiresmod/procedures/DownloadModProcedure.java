/*
 * Compares a remote version manifest with the running version numbers. When only the second or
 * third number is newer, it downloads a new jar next to the installed one and registers a shutdown
 * hook to swap them. The manifest is saved to a temp file first, then read back and parsed with
 * Gson. The static ModDownloaded flag blocks a second download in the same session, and it is
 * reset whenever an attempt produces no file. Every outcome is reported to the player in chat.
 */
package net.mcreator.redwiresmod.procedures;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.net.URL;

import net.mcreator.redwiresmod.network.RedwiresmodModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.fml.loading.FMLPaths;

import org.apache.commons.io.FileUtils;

public class DownloadModProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		JsonObject jmain = new JsonObject();
		File testfile = new File("");
		File oldmod = new File("");
		File newmod = new File("");
		String url = "";
		String urlv2 = "";
		double v1 = 0;
		double v2 = 0;
		double v3 = 0;
		// Used as both the connect and the read timeout in milliseconds, so each download waits at
		// most 10 seconds per phase.
		double maxms = 0;
		v1 = RedwiresmodModVariables.v1;
		v2 = RedwiresmodModVariables.v2;
		v3 = RedwiresmodModVariables.v3;
		maxms = 10000;
		testfile = new File(System.getProperty("java.io.tmpdir"), File.separator + "redwiresmodcheck.json");
		oldmod = new File(FMLPaths.GAMEDIR.get().toString() + File.separator + "mods", File.separator + "RedWiresMod.jar");
		url = "https://updates.example/mod/modver.json";
		try {
			// A failed fetch is only logged; the read below then uses whatever file is at that
			// path, and a missing file raises an IOException caught at the end.
			FileUtils.copyURLToFile(new URL(url), testfile, (int) maxms, (int) maxms);
		} catch (IOException e) {
			e.printStackTrace();
		}
		try {
			BufferedReader bufferedReader = new BufferedReader(new FileReader(testfile));
			StringBuilder jsonstringbuilder = new StringBuilder();
			String line;
			while ((line = bufferedReader.readLine()) != null) {
				jsonstringbuilder.append(line);
			}
			bufferedReader.close();
			jmain = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
			// A release counts as newer by comparing the parts in order. Example: local 1.2.3
			// against remote 1.2.4 passes the third clause. Against remote 1.1.9, every clause
			// fails, because 1 >= 2 is false for the second part.
			if (jmain.get("ver1").getAsDouble() > v1 || (jmain.get("ver2").getAsDouble() > v2 && jmain.get("ver1").getAsDouble() >= v1)
					|| (jmain.get("ver3").getAsDouble() > v3 && jmain.get("ver2").getAsDouble() >= v2 && jmain.get("ver1").getAsDouble() >= v1)) {
				// A newer first number is refused here; the player is told to reinstall manually,
				// so only updates within the same first number are fetched.
				if (!(jmain.get("ver1").getAsDouble() > v1)) {
					// The flag is set before the download starts, so a repeated call during the
					// download is told the update already exists.
					if (!RedwiresmodModVariables.ModDownloaded) {
						RedwiresmodModVariables.ModDownloaded = true;
						newmod = new File(FMLPaths.GAMEDIR.get().toString() + File.separator + "mods", File.separator + "RedWiresMod_new.jar");
						urlv2 = "https://updates.example/mod/latest.jar";
						// Only a jar named exactly RedWiresMod.jar in the mods folder can be
						// replaced; otherwise the flag is reset so the command can be retried.
						if (oldmod.exists()) {
							if (entity instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(Component.literal("Downloading..."), false);
							try {
								FileUtils.copyURLToFile(new URL(urlv2), newmod, (int) maxms, (int) maxms);
							} catch (IOException e) {
								e.printStackTrace();
							}
							// The new file's existence is the only success test; without it the
							// flag is reset so a later call can try again.
							if (newmod.exists()) {
								// These copies exist because oldmod and newmod are reassigned
								// earlier, so they are not effectively final and the anonymous
								// class could not capture them.
								File oldModCopy = oldmod;
								File newModCopy = newmod;
								String modname = oldmod.getName();
								// Replace the old jar with the new one once the game exits
								Runtime.getRuntime().addShutdownHook(new Thread() {
									@Override
									public void run() {
										// On JVM exit the old jar is deleted and the new one is
										// renamed to the old jar's name, so the update applies at
										// the next launch.
										oldModCopy.delete();
										newModCopy.renameTo(new File(newModCopy.getParent(), modname));
									}
								});
								if (entity instanceof Player _player && !_player.level().isClientSide())
									_player.displayClientMessage(Component.literal("Downloaded latest version! Restart the game for it to take effect."), false);
							} else {
								RedwiresmodModVariables.ModDownloaded = false;
								if (entity instanceof Player _player && !_player.level().isClientSide())
									_player.displayClientMessage(Component.literal("Download failed!"), false);
							}
						} else {
							RedwiresmodModVariables.ModDownloaded = false;
							if (entity instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(Component.literal(
										"Unable to find RedWiresMod.jar in the mods folder! The mod can only be updated thru the command if the jar file is named \"RedWiresMod.jar\"."), false);
						}
					} else {
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("The update has already been downloaded! Simply restart the game."), false);
					}
				} else {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component
								.literal("Cannot download latest version through command due to NeoForge version difference. Download the new NeoForge installer + mod from either Github or the MCreator website."),
								false);
				}
			} else {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("You're already using the latest version!"), false);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
