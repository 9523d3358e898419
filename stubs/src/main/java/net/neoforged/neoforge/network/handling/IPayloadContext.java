// Stand-in for the loader class IPayloadContext: only what the mod calls.
package net.neoforged.neoforge.network.handling;

import java.util.concurrent.CompletableFuture;

import net.minecraft.network.Connection;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.world.entity.player.Player;

public interface IPayloadContext {
	PacketFlow flow();

	/** The receiving side's player: the server player for serverbound payloads, the client player for clientbound ones. */
	Player player();

	CompletableFuture<Void> enqueueWork(Runnable task);

	Connection connection();
}
