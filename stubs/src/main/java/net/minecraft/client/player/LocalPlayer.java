// Stand-in for the game class LocalPlayer: only what the mod calls.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;

/** The client's copy of the played player; its attachments are its own, kept in step by the mod's sync message. */
public class LocalPlayer extends Player {
	private final ServerPlayer serverPlayer;

	public LocalPlayer(ClientLevel level, ServerPlayer serverPlayer) {
		super(level, serverPlayer.getName().getString());
		this.serverPlayer = serverPlayer;
		setUUID(serverPlayer.getUUID());
		setPos(serverPlayer.getX(), serverPlayer.getY(), serverPlayer.getZ());
		copyLastDeath(serverPlayer);
	}

	/** The server player this client plays: the other end of its connection. */
	public ServerPlayer serverPlayer() {
		return serverPlayer;
	}

	/** The server sends a player its own effects, so the client sees the server player's. */
	@Override
	public boolean hasEffect(Holder<MobEffect> effect) {
		return serverPlayer.hasEffect(effect);
	}

	@Override
	public MobEffectInstance getEffect(Holder<MobEffect> effect) {
		return serverPlayer.getEffect(effect);
	}

	/**
	 * Only 4, 2 or 0 come out in this stub, so levels 1 and 3 drop to 0 and 2; in Minecraft the
	 * client is sent its exact level.
	 */
	@Override
	protected int getPermissionLevel() {
		return serverPlayer.hasPermissions(4) ? 4 : serverPlayer.hasPermissions(2) ? 2 : 0;
	}

	/** Closes the screen here and the menu on the server. */
	@Override
	public void closeContainer() {
		serverPlayer.server.queuePacket(serverPlayer::doCloseContainer);
		clientSideCloseContainer();
	}

	public void clientSideCloseContainer() {
		Minecraft.getInstance().setScreen(null);
		super.closeContainer();
	}
}
