// Stand-in for the game class PlayerList: only what the mod calls.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayer> players = new ArrayList<>();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	public List<ServerPlayer> getPlayers() {
		return players;
	}

	public ServerPlayer getPlayerByName(String name) {
		for (ServerPlayer player : players)
			if (player.getName().getString().equals(name))
				return player;
		return null;
	}

	/** A player joins at the world spawn with the given permission level, played by the local client. */
	public ServerPlayer login(String name, int permissionLevel) {
		return server.callBlocking(() -> {
			ServerPlayer player = new ServerPlayer(server, server.overworld(), name, permissionLevel);
			place(player, server.overworld(), null);
			NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
			return player;
		});
	}

	/** A new player entity replaces the old one at its respawn point (PlayerEvent.Clone, then PlayerRespawnEvent). */
	public ServerPlayer respawn(ServerPlayer old) {
		return server.callBlocking(() -> {
			ServerLevel level = server.getLevel(old.getRespawnDimension());
			// Carries over level 4, 2 or 0 from the old entity, while the game reads permission
			// levels from the server's operator list.
			ServerPlayer player = new ServerPlayer(server, level, old.getName().getString(), old.hasPermissions(4) ? 4 : old.hasPermissions(2) ? 2 : 0);
			player.setUUID(old.getUUID());
			player.setRespawnPosition(old.getRespawnDimension(), old.getRespawnPosition());
			player.copyLastDeath(old);
			old.level().removeEntity(old);
			players.remove(old);
			NeoForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, !old.isAlive()));
			place(player, level, old.getRespawnPosition());
			NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, false));
			return player;
		});
	}

	private void place(ServerPlayer player, ServerLevel level, BlockPos pos) {
		BlockPos spawn = pos != null ? pos : level.getLevelData().getSpawnPos();
		player.moveTo(spawn.getX() + 0.5, spawn.getY(), spawn.getZ() + 0.5);
		level.addFreshEntity(player);
		players.add(player);
		Minecraft.getInstance().follow(player);
	}
}
