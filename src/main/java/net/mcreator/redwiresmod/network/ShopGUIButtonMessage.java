/*
 * Carries a shop-screen button press from client to server as four ints: a button ID and a block
 * position. STREAM_CODEC writes and reads those ints in one fixed order. registerMessage links
 * TYPE, the codec and handleData during common setup. handleData accepts only serverbound packets
 * and queues handleButtonAction on the main thread. That method maps ID 0 to
 * DecreaseShopNumberProcedure and ID 1 to IncreaseShopNumberProcedure, and ignores any other ID.
 */
package net.mcreator.redwiresmod.network;

import java.util.HashMap;

import net.mcreator.redwiresmod.RedwiresmodMod;
import net.mcreator.redwiresmod.procedures.DecreaseShopNumberProcedure;
import net.mcreator.redwiresmod.procedures.IncreaseShopNumberProcedure;
import net.mcreator.redwiresmod.world.inventory.ShopGUIMenu;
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
public record ShopGUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final CustomPacketPayload.Type<ShopGUIButtonMessage> TYPE = new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath(RedwiresmodMod.MODID, "shop_gui_buttons"));
	/**
	 * The reader must take the four ints in the same order the writer puts them in. If either side
	 * were reordered, the fields would swap; for example, the packet's buttonID would be read back
	 * as x.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, ShopGUIButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, ShopGUIButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new ShopGUIButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public CustomPacketPayload.Type<ShopGUIButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final ShopGUIButtonMessage message, final IPayloadContext context) {
		// Packets flowing toward the client are dropped here. The work runs later on the main
		// thread, and an exception thrown there disconnects the sender with the exception's
		// message as the reason.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * The level comes from the player who sent the packet, while x, y and z are passed on exactly
	 * as the packet carried them.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		HashMap guistate = ShopGUIMenu.guistate;
		if (buttonID == 0)
			DecreaseShopNumberProcedure.execute(world, x, y, z, entity);
		if (buttonID == 1)
			IncreaseShopNumberProcedure.execute(world, x, y, z, entity);
	}

	/**
	 * Runs on the mod event bus at common setup, binding this payload's TYPE to its codec and to
	 * handleData.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		RedwiresmodMod.addNetworkMessage(TYPE, STREAM_CODEC, ShopGUIButtonMessage::handleData);
	}
}
