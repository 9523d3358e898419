/*
 * Serves modver.json and latest.jar over HTTPS from target/update/files with standin.UpdateServer
 * and runs /updatemod once per case, rewriting the versions the server reports each time. The
 * cases run in a fixed order because each one leaves state for the next. That state is the deleted
 * and rewritten RedWiresMod.jar, the downloaded RedWiresMod_new.jar and
 * RedwiresmodModVariables.ModDownloaded, which the finally block resets when it stops the server.
 */
package net.mcreator.redwiresmod;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sun.net.httpserver.HttpsServer;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

import net.mcreator.redwiresmod.network.RedwiresmodModVariables;
import net.neoforged.fml.loading.FMLPaths;
import standin.UpdateServer;

/** /updatemod against standin.UpdateServer, reached through the hosts file and trust store set in mod/pom.xml. */
class UpdateModTest extends GameTest {
	private final Path files = Path.of("target/update/files"), mods = FMLPaths.GAMEDIR.get().resolve("mods");

	@Test
	void updateMod() throws Exception {
		Files.createDirectories(files);
		Files.createDirectories(mods);
		byte[] jar = { 'P', 'K', 3, 4, 42 };
		Files.write(files.resolve("latest.jar"), jar);
		HttpsServer updates = UpdateServer.start(files, Path.of("target/update/cert"), 443);
		try {
			assertEquals("You're already using the latest version!", update("0, 0, 0"));
			Files.deleteIfExists(mods.resolve("RedWiresMod.jar"));
			assertEquals("Unable to find RedWiresMod.jar in the mods folder! The mod can only be updated thru the command if the jar file is named \"RedWiresMod.jar\".", update("0, 0, 1"));
			Files.write(mods.resolve("RedWiresMod.jar"), new byte[] { 1 });
			// With the jar present, 0, 1, 0 saves latest.jar as RedWiresMod_new.jar byte for byte;
			// asking again reports the download as already done.
			assertEquals("Downloading...|Downloaded latest version! Restart the game for it to take effect.", update("0, 1, 0"));
			assertArrayEquals(jar, Files.readAllBytes(mods.resolve("RedWiresMod_new.jar")));
			assertEquals("The update has already been downloaded! Simply restart the game.", update("0, 1, 0"));
			assertEquals("Cannot download latest version through command due to NeoForge version difference. Download the new NeoForge installer + mod from either Github or the MCreator website.",
					update("1, 0, 0"));
		} finally {
			updates.stop(0);
			RedwiresmodModVariables.ModDownloaded = false;
		}
	}

	/** Serves modver.json with these versions, runs /updatemod, and returns the messages it sent. */
	private String update(String versions) throws Exception {
		String[] v = versions.split(", ");
		Files.writeString(files.resolve("modver.json"), "{\"ver1\": " + v[0] + ", \"ver2\": " + v[1] + ", \"ver3\": " + v[2] + "}");
		// redwiresmodcheck.json in the temp folder is deleted before every call so nothing an
		// earlier run left there carries into this one.
		Files.deleteIfExists(Path.of(System.getProperty("java.io.tmpdir"), "redwiresmodcheck.json"));
		// Only the messages added by this run are returned, joined with |.
		int before = player.receivedMessages.size();
		command("/updatemod");
		return String.join("|", player.receivedMessages.subList(before, player.receivedMessages.size()));
	}
}
