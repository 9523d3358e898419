/*
 * Checks what loading the mod leaves behind: registry ids, the safe's block item, a game rule
 * default, a combat creative tab entry and the config file in the game directory. It also checks
 * the saved positions file written on a level load event and the bridgewidth command's replies.
 */
package net.mcreator.redwiresmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

import net.mcreator.redwiresmod.init.RedwiresmodModBlocks;
import net.mcreator.redwiresmod.init.RedwiresmodModGameRules;
import net.mcreator.redwiresmod.init.RedwiresmodModItems;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.fml.ModLoader;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.LevelEvent;

class LoadingTest extends GameTest {
	@Test
	void loadingRegistersTheModAndWritesTheConfig() throws Exception {
		assertEquals("redwiresmod:paint_bucket", RedwiresmodModItems.PAINT_BUCKET.getId().toString());
		assertEquals(RedwiresmodModItems.SAFE.get(), RedwiresmodModBlocks.SAFE.get().asItem());
		assertTrue(player.level().getGameRules().getRule(RedwiresmodModGameRules.DOSLIMESPAWNING).get());
		assertTrue(ModLoader.getTabContents(CreativeModeTabs.COMBAT).stream().anyMatch(s -> s.is(RedwiresmodModItems.LAVA_BOW.get())));
		// The config is read from the game directory, and both confirmTP and autoNotify must be
		// true.
		JsonObject config = JsonParser.parseString(Files.readString(FMLPaths.GAMEDIR.get().resolve("config/redsmodconfig.json"))).getAsJsonObject();
		assertTrue(config.get("confirmTP").getAsBoolean() && config.get("autoNotify").getAsBoolean());
	}

	@Test
	void levelLoadCreatesTheSavedPositionsFile() throws Exception {
		Path file = FMLPaths.GAMEDIR.get().resolve("saves/world/data/savedpositions.json");
		// Files.delete throws if the file is missing, so it must already exist. The posted Load
		// event must then recreate it with totalpos 0.
		Files.delete(file);
		server.runBlocking(() -> NeoForge.EVENT_BUS.post(new LevelEvent.Load(player.level())));
		assertEquals(0, JsonParser.parseString(Files.readString(file)).getAsJsonObject().get("totalpos").getAsInt());
		// An empty file must likewise be rewritten with totalpos 0 on load.
		Files.writeString(file, "");
		server.runBlocking(() -> NeoForge.EVENT_BUS.post(new LevelEvent.Load(player.level())));
		assertEquals(0, JsonParser.parseString(Files.readString(file)).getAsJsonObject().get("totalpos").getAsInt());
	}

	@Test
	void bridgeWidthCommands() {
		// The width is set first, then the bare command must report it. Both replies are compared
		// exactly as the last message.
		command("/bridgewidth 3");
		assertEquals("Set width value to 3.", lastMessage());
		command("/bridgewidth");
		assertEquals("The width value for the auto-bridger/auto-stairer item is 3.", lastMessage());
	}
}
