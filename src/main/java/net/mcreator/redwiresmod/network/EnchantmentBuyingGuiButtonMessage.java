/*
 * A client-to-server packet for the enchantment buying screen's buttons. It carries a button ID
 * and x, y, z, and the codec moves all four as ints. On the server, handleData queues
 * handleButtonAction on the main thread, which picks a procedure by button ID and passes it the
 * menu class's shared guistate map. registerMessage hands the type, codec and handler to
 * RedwiresmodMod.addNetworkMessage during common setup.
 */
package net.mcreator.redwiresmod.network;

import java.util.HashMap;

import net.mcreator.redwiresmod.RedwiresmodMod;
import net.mcreator.redwiresmod.procedures.BuyEnchantmentProcedure;
import net.mcreator.redwiresmod.world.inventory.EnchantmentBuyingGuiMenu;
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
public record EnchantmentBuyingGuiButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final CustomPacketPayload.Type<EnchantmentBuyingGuiButtonMessage> TYPE = new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath(RedwiresmodMod.MODID, "enchantment_buying_gui_buttons"));
	/**
	 * The encoder and decoder must keep the order buttonID, x, y, z, or the values would land in
	 * the wrong fields.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, EnchantmentBuyingGuiButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, EnchantmentBuyingGuiButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new EnchantmentBuyingGuiButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public CustomPacketPayload.Type<EnchantmentBuyingGuiButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final EnchantmentBuyingGuiButtonMessage message, final IPayloadContext context) {
		// Packets arriving on the client are ignored.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// Work runs on the main thread; an exception disconnects the sender, with the
			// exception message as the reason.
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// guistate is a static field, so one map serves every open EnchantmentBuyingGuiMenu, and
		// it is handed to the procedure as is.
		HashMap guistate = EnchantmentBuyingGuiMenu.guistate;
		// Only button 0 does anything, running BuyEnchantmentProcedure with the player's level.
		if (buttonID == 0)
			BuyEnchantmentProcedure.execute(world, entity, guistate);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		RedwiresmodMod.addNetworkMessage(TYPE, STREAM_CODEC, EnchantmentBuyingGuiButtonMessage::handleData);
	}
}
