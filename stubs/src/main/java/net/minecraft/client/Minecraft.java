// Stand-in for the game class Minecraft: only what the mod calls.
package net.minecraft.client;

import net.minecraft.client.color.block.BlockColors;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

/** The client of the one-JVM single-player game: it plays one server player and shows its screens. */
public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public LocalPlayer player;
	public ClientLevel level;
	public Screen screen;
	public MultiPlayerGameMode gameMode;
	public final Font font = new Font();
	private final BlockColors blockColors = new BlockColors();

	public static Minecraft getInstance() {
		return INSTANCE;
	}

	public MinecraftServer getSingleplayerServer() {
		return ServerLifecycleHooks.getCurrentServer();
	}

	public BlockColors getBlockColors() {
		return blockColors;
	}

	public void setScreen(Screen screen) {
		if (this.screen != null)
			this.screen.removed();
		this.screen = screen;
		if (screen != null)
			screen.init(this, 427, 240);
	}

	/** The client now plays this server player (a join or a respawn). */
	public void follow(ServerPlayer serverPlayer) {
		setScreen(null);
		level = new ClientLevel(serverPlayer.serverLevel());
		player = new LocalPlayer(level, serverPlayer);
		gameMode = new MultiPlayerGameMode(serverPlayer);
	}

	/** The played player moved to another dimension. */
	public void changeDimension(ServerPlayer serverPlayer) {
		if (player != null && player.serverPlayer() == serverPlayer) {
			level = new ClientLevel(serverPlayer.serverLevel());
			player.setLevel(level);
		}
	}
}
