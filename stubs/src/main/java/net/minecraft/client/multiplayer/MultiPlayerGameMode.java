// Stand-in for the game class MultiPlayerGameMode: only what the mod calls.
package net.minecraft.client.multiplayer;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.phys.BlockHitResult;

/** The player's input: each action reaches the server at the start of its next tick, as its packet would. */
public class MultiPlayerGameMode {
	private final ServerPlayer player;

	public MultiPlayerGameMode(ServerPlayer player) {
		this.player = player;
	}

	private void send(Runnable action) {
		player.server.queuePacket(action);
	}

	public void useItem(Player client, InteractionHand hand) {
		send(() -> player.gameMode.useItem(player, player.level(), player.getItemInHand(hand), hand));
	}

	public void useItemOn(LocalPlayer client, InteractionHand hand, BlockHitResult hit) {
		send(() -> player.gameMode.useItemOn(player, player.level(), player.getItemInHand(hand), hand, hit));
	}

	public void interact(Player client, Entity target, InteractionHand hand) {
		send(() -> player.interactOn(target, hand));
	}

	public void releaseUsingItem(Player client) {
		send(player::releaseUsingItem);
	}

	public void destroyBlock(BlockPos pos) {
		send(() -> player.gameMode.destroyBlock(pos));
	}

	/**
	 * The click is applied only on the server, at its next tick, in this stub; Minecraft also
	 * applies it to the client's own menu at once.
	 */
	public void handleInventoryMouseClick(int containerId, int slotId, int button, ClickType clickType, Player client) {
		send(() -> {
			if (player.containerMenu.containerId == containerId) {
				player.containerMenu.clicked(slotId, button, clickType, player);
				player.containerMenu.broadcastChanges();
			}
		});
	}
}
