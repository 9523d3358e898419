/*
 * A client-to-server packet for the level buying screen's buttons. It carries a button ID and x,
 * y, z, and the codec moves all four as ints. On the server, handleData queues handleButtonAction
 * on the main thread, which picks a procedure by button ID and hands it the player and the menu
 * class's shared guistate map. registerMessage passes the type, codec and handler to
 * RedwiresmodMod.addNetworkMessage during common setup.
 */
package net.mcreator.redwiresmod.network;

import java.util.HashMap;

import net.mcreator.redwiresmod.RedwiresmodMod;
import net.mcreator.redwiresmod.procedures.BuyLevelsProcedure;
import net.mcreator.redwiresmod.world.inventory.LevelBuyingGUIMenu;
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
public record LevelBuyingGUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final CustomPacketPayload.Type<LevelBuyingGUIButtonMessage> TYPE = new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath(RedwiresmodMod.MODID, "level_buying_gui_buttons"));
	/**
	 * Writing and reading must follow the same order, buttonID, x, y, z, or the fields would be
	 * swapped.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, LevelBuyingGUIButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, LevelBuyingGUIButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new LevelBuyingGUIButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public CustomPacketPayload.Type<LevelBuyingGUIButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final LevelBuyingGUIButtonMessage message, final IPayloadContext context) {
		// Packets arriving on the client are ignored.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// Work runs on the main thread; if it fails, the sender is disconnected with the
			// exception message.
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// guistate is static, so every open LevelBuyingGUIMenu shares this one map, which the
		// procedure receives directly.
		HashMap guistate = LevelBuyingGUIMenu.guistate;
		// Only button 0 has an action, BuyLevelsProcedure; other IDs do nothing.
		if (buttonID == 0)
			BuyLevelsProcedure.execute(entity, guistate);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		RedwiresmodMod.addNetworkMessage(TYPE, STREAM_CODEC, LevelBuyingGUIButtonMessage::handleData);
	}
}
