/*
 * A client-to-server key packet. The record carries an event type and a press time, and the codec
 * moves both as ints. On the server, handleData queues pressAction on the main thread for the
 * sending player. registerMessage hands the type, codec and handler to
 * RedwiresmodMod.addNetworkMessage during common setup, which must happen before any packet can be
 * decoded.
 */
package net.mcreator.redwiresmod.network;

import net.mcreator.redwiresmod.RedwiresmodMod;
import net.mcreator.redwiresmod.procedures.CrawlToggleProcedure;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record CrawlMessage(int eventType, int pressedms) implements CustomPacketPayload {
	public static final CustomPacketPayload.Type<CrawlMessage> TYPE = new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath(RedwiresmodMod.MODID, "key_crawl"));
	/**
	 * The encoder and decoder must keep the same order, eventType then pressedms; changing only
	 * one side would swap the two values.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, CrawlMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, CrawlMessage message) -> {
		buffer.writeInt(message.eventType);
		buffer.writeInt(message.pressedms);
	}, (RegistryFriendlyByteBuf buffer) -> new CrawlMessage(buffer.readInt(), buffer.readInt()));

	@Override
	public CustomPacketPayload.Type<CrawlMessage> type() {
		return TYPE;
	}

	public static void handleData(final CrawlMessage message, final IPayloadContext context) {
		// Copies that arrive on the client are ignored.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// enqueueWork moves the call onto the main thread; if it throws, the sender is
			// disconnected with the exception's message as the reason.
			context.enqueueWork(() -> pressAction(context.player(), message.eventType, message.pressedms)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * Runs on the server for the player who pressed the key; type 0 is a fresh press.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		// Any other event type does nothing.
		if (type == 0)
			CrawlToggleProcedure.execute(entity);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		RedwiresmodMod.addNetworkMessage(TYPE, STREAM_CODEC, CrawlMessage::handleData);
	}
}
