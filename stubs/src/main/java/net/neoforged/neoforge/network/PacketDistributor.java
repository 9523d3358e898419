// Stand-in for the loader class PacketDistributor: only what the mod calls.
package net.neoforged.neoforge.network;

import io.netty.buffer.Unpooled;

import java.util.concurrent.CompletableFuture;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.Connection;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/** Client and server share one JVM: a payload goes through its codec and reaches the handler of the other side. */
public final class PacketDistributor {
	/** Handled by the server at the start of its next tick, as a packet from the client would be. */
	public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... payloads) {
		LocalPlayer client = Minecraft.getInstance().player;
		if (client == null)
			throw new IllegalStateException("No client is connected");
		ServerPlayer target = client.serverPlayer();
		for (CustomPacketPayload each : all(payload, payloads)) {
			CustomPacketPayload received = transmit(each);
			target.server.queuePacket(() -> handle(received, new Context(PacketFlow.SERVERBOUND, target)));
		}
	}

	/** Handled at once by the local client when it plays this player; other players have no client here. */
	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload, CustomPacketPayload... payloads) {
		for (CustomPacketPayload each : all(payload, payloads)) {
			CustomPacketPayload received = transmit(each);
			LocalPlayer client = Minecraft.getInstance().player;
			if (client != null && client.serverPlayer() == player)
				handle(received, new Context(PacketFlow.CLIENTBOUND, client));
		}
	}

	private static CustomPacketPayload[] all(CustomPacketPayload payload, CustomPacketPayload[] payloads) {
		CustomPacketPayload[] all = new CustomPacketPayload[payloads.length + 1];
		all[0] = payload;
		System.arraycopy(payloads, 0, all, 1, payloads.length);
		return all;
	}

	@SuppressWarnings("unchecked")
	private static <T extends CustomPacketPayload> PayloadRegistrar.Registration<T> registration(T payload) {
		PayloadRegistrar.Registration<T> registration = (PayloadRegistrar.Registration<T>) PayloadRegistrar.get(payload.type().id());
		if (registration == null)
			throw new IllegalStateException("Unknown payload type " + payload.type().id());
		return registration;
	}

	private static <T extends CustomPacketPayload> T transmit(T payload) {
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer(), RegistryAccess.INSTANCE);
		registration(payload).codec().encode(buffer, payload);
		return registration(payload).codec().decode(buffer);
	}

	private static <T extends CustomPacketPayload> void handle(T payload, IPayloadContext context) {
		registration(payload).handler().handle(payload, context);
	}

	private record Context(PacketFlow flow, Player player) implements IPayloadContext {
		@Override
		public CompletableFuture<Void> enqueueWork(Runnable task) {
			// NeoForge defers the task to the receiving side's main thread; this stub runs it at
			// once on the calling thread.
			return CompletableFuture.runAsync(task, Runnable::run);
		}

		@Override
		public Connection connection() {
			// A new Connection on every call, unlike NeoForge, which returns the one the payload
			// came over.
			return new Connection();
		}
	}
}
