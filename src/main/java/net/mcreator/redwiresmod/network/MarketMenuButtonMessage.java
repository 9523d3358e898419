/*
 * A client-to-server packet for the market screen's buttons, each of which opens another screen
 * for the same block. The record carries a button ID and x, y, z, and the codec moves them as four
 * ints. On the server, handleData queues handleButtonAction on the main thread, which maps the ID
 * to a menu constructor and passes it to openMenu along with the coordinates. MenuFactory lets
 * each menu's constructor reference stand in as that argument. registerMessage hands the type,
 * codec and handler to RedwiresmodMod.addNetworkMessage during common setup.
 */
package net.mcreator.redwiresmod.network;

import java.util.HashMap;

import io.netty.buffer.Unpooled;
import net.mcreator.redwiresmod.RedwiresmodMod;
import net.mcreator.redwiresmod.world.inventory.DonationGUIMenu;
import net.mcreator.redwiresmod.world.inventory.EnchantmentBuyingGuiMenu;
import net.mcreator.redwiresmod.world.inventory.LevelBuyingGUIMenu;
import net.mcreator.redwiresmod.world.inventory.MarketCheatMenuMenu;
import net.mcreator.redwiresmod.world.inventory.MarketMenuMenu;
import net.mcreator.redwiresmod.world.inventory.MultiplierGUIMenu;
import net.mcreator.redwiresmod.world.inventory.ShopGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record MarketMenuButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final CustomPacketPayload.Type<MarketMenuButtonMessage> TYPE = new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath(RedwiresmodMod.MODID, "market_menu_buttons"));
	/**
	 * Write and read order must match, buttonID, x, y, z, or the coordinates would land in the
	 * wrong fields.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, MarketMenuButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, MarketMenuButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new MarketMenuButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public CustomPacketPayload.Type<MarketMenuButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final MarketMenuButtonMessage message, final IPayloadContext context) {
		// Packets arriving on the client are ignored.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// Work runs on the main thread, and any exception disconnects the sender with its
			// message.
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		HashMap guistate = MarketMenuMenu.guistate;
		// IDs 0 to 5 open, in turn, the shop, enchantment buying, level buying, market cheat,
		// donation and multiplier menus; any other ID opens nothing.
		if (buttonID == 0)
			openMenu(entity, x, y, z, ShopGUIMenu::new);
		if (buttonID == 1)
			openMenu(entity, x, y, z, EnchantmentBuyingGuiMenu::new);
		if (buttonID == 2)
			openMenu(entity, x, y, z, LevelBuyingGUIMenu::new);
		if (buttonID == 3)
			openMenu(entity, x, y, z, MarketCheatMenuMenu::new);
		if (buttonID == 4)
			openMenu(entity, x, y, z, DonationGUIMenu::new);
		if (buttonID == 5)
			openMenu(entity, x, y, z, MultiplierGUIMenu::new);
	}

	/**
	 * Opens, on the server only, the menu the factory builds for the block at x, y, z, with that
	 * position in the menu's extra data.
	 */
	private static void openMenu(Player entity, int x, int y, int z, MenuFactory factory) {
		if (entity instanceof ServerPlayer _ent) {
			BlockPos _bpos = BlockPos.containing(x, y, z);
			// Passing _bpos as the second argument sends the position to the client, so its copy
			// of the menu gets the same coordinates.
			_ent.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					// Every menu opened this way shows the same "Market" title, whichever button
					// was pressed.
					return Component.literal("Market");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					// Each call builds a fresh buffer holding only the block position, so the
					// server-side menu reads exactly what the client is sent.
					return factory.create(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
				}
			}, _bpos);
		}
	}

	/**
	 * Matches the menu constructors' shape of id, inventory and extra data, so ShopGUIMenu::new
	 * and the others fit directly.
	 */
	private interface MenuFactory {
		AbstractContainerMenu create(int id, Inventory inventory, FriendlyByteBuf extraData);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		RedwiresmodMod.addNetworkMessage(TYPE, STREAM_CODEC, MarketMenuButtonMessage::handleData);
	}
}
