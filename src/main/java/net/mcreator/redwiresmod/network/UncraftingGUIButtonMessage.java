/*
 * Carries an uncrafting-screen button press from client to server as a button ID plus a block
 * position. STREAM_CODEC encodes those four ints in a fixed order, and registerMessage registers
 * the payload at common setup. handleData accepts only serverbound packets and runs
 * handleButtonAction on the main thread. That method maps ID 0 to CraftntProcedure and ignores
 * every other ID.
 */
package net.mcreator.redwiresmod.network;

import java.util.HashMap;

import net.mcreator.redwiresmod.RedwiresmodMod;
import net.mcreator.redwiresmod.procedures.CraftntProcedure;
import net.mcreator.redwiresmod.world.inventory.UncraftingGUIMenu;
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
public record UncraftingGUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final CustomPacketPayload.Type<UncraftingGUIButtonMessage> TYPE = new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath(RedwiresmodMod.MODID, "uncrafting_gui_buttons"));
	/**
	 * The writer and the reader must agree on the order buttonID, x, y, z, or the decoded fields
	 * will not match what was sent.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, UncraftingGUIButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, UncraftingGUIButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new UncraftingGUIButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public CustomPacketPayload.Type<UncraftingGUIButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final UncraftingGUIButtonMessage message, final IPayloadContext context) {
		// Packets flowing toward the client are ignored. An exception thrown by the queued work
		// disconnects the sending connection, with the exception's message as the reason.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * The player's level is looked up here because the packet itself carries only ints.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		HashMap guistate = UncraftingGUIMenu.guistate;
		// Only the level and the player are passed on; the packet's x, y and z go no further than
		// this method.
		if (buttonID == 0)
			CraftntProcedure.execute(world, entity);
	}

	/**
	 * Subscribed on the mod bus, so the payload is registered during common setup.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		RedwiresmodMod.addNetworkMessage(TYPE, STREAM_CODEC, UncraftingGUIButtonMessage::handleData);
	}
}
