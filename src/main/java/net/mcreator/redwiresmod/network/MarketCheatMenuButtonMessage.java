/*
 * A client-to-server packet for the market cheat screen's buttons. It carries a button ID and x,
 * y, z, and the codec sends all four as ints. On the server, handleData queues handleButtonAction
 * on the main thread, which maps the button ID to one of four setter procedures and gives each the
 * player and the menu class's shared guistate map. registerMessage hands the type, codec and
 * handler to RedwiresmodMod.addNetworkMessage during common setup.
 */
package net.mcreator.redwiresmod.network;

import java.util.HashMap;

import net.mcreator.redwiresmod.RedwiresmodMod;
import net.mcreator.redwiresmod.procedures.SetBlockPriceProcedure;
import net.mcreator.redwiresmod.procedures.SetEntityPriceProcedure;
import net.mcreator.redwiresmod.procedures.SetMultiplierPriceProcedure;
import net.mcreator.redwiresmod.procedures.SetPointBalanceProcedure;
import net.mcreator.redwiresmod.world.inventory.MarketCheatMenuMenu;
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
public record MarketCheatMenuButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final CustomPacketPayload.Type<MarketCheatMenuButtonMessage> TYPE = new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath(RedwiresmodMod.MODID, "market_cheat_menu_buttons"));
	/**
	 * The encoder and decoder share the order buttonID, x, y, z; changing only one side would mix
	 * up the fields.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, MarketCheatMenuButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, MarketCheatMenuButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new MarketCheatMenuButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public CustomPacketPayload.Type<MarketCheatMenuButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final MarketCheatMenuButtonMessage message, final IPayloadContext context) {
		// Packets arriving on the client are dropped.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// The handler runs on the main thread, and an exception disconnects the sender with
			// its message.
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// guistate is a static field, so one map serves every open MarketCheatMenuMenu and is
		// passed along without copying.
		HashMap guistate = MarketCheatMenuMenu.guistate;
		// IDs map as follows: 0 sets the point balance, 2 the block price, 3 the entity price and
		// 4 the multiplier price; any other ID, 1 included, does nothing.
		if (buttonID == 0)
			SetPointBalanceProcedure.execute(entity, guistate);
		if (buttonID == 2)
			SetBlockPriceProcedure.execute(entity, guistate);
		if (buttonID == 3)
			SetEntityPriceProcedure.execute(entity, guistate);
		if (buttonID == 4)
			SetMultiplierPriceProcedure.execute(entity, guistate);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		RedwiresmodMod.addNetworkMessage(TYPE, STREAM_CODEC, MarketCheatMenuButtonMessage::handleData);
	}
}
