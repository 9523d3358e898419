/*
 * A client-to-server packet for the multiplier screen's buttons. It carries a button ID and x, y,
 * z, and the codec moves all four as ints. On the server, handleData queues handleButtonAction on
 * the main thread, which runs a procedure chosen by button ID for the sending player.
 * registerMessage hands the type, codec and handler to RedwiresmodMod.addNetworkMessage during
 * common setup, so the packet can be decoded once the game is running.
 */
package net.mcreator.redwiresmod.network;

import java.util.HashMap;

import net.mcreator.redwiresmod.RedwiresmodMod;
import net.mcreator.redwiresmod.procedures.IncreaseMultiplierProcedure;
import net.mcreator.redwiresmod.world.inventory.MultiplierGUIMenu;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record MultiplierGUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final CustomPacketPayload.Type<MultiplierGUIButtonMessage> TYPE = new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath(RedwiresmodMod.MODID, "multiplier_gui_buttons"));
	/**
	 * The encoder and decoder keep the same order, buttonID, x, y, z; changing only one would
	 * scramble the fields.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, MultiplierGUIButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, MultiplierGUIButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new MultiplierGUIButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public CustomPacketPayload.Type<MultiplierGUIButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final MultiplierGUIButtonMessage message, final IPayloadContext context) {
		// Packets arriving on the client are ignored.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// The work is moved onto the main thread, and a failure disconnects the sender with
			// the exception message as the reason.
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		HashMap guistate = MultiplierGUIMenu.guistate;
		// Only button 0 does anything: IncreaseMultiplierProcedure gets just the player, not the
		// shared guistate map or the coordinates.
		if (buttonID == 0)
			IncreaseMultiplierProcedure.execute(entity);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		RedwiresmodMod.addNetworkMessage(TYPE, STREAM_CODEC, MultiplierGUIButtonMessage::handleData);
	}
}
