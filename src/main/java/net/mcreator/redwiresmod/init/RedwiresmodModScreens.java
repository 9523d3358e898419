/*
 * Runs on the client only and ties each of the mod's menu types to the screen class that draws it.
 * When a menu of one of these types opens, the client builds the matching screen. Every pairing is
 * made once, when the mod event bus posts RegisterMenuScreensEvent during client loading.
 */
package net.mcreator.redwiresmod.init;

import net.mcreator.redwiresmod.client.gui.BackConfirmationScreen;
import net.mcreator.redwiresmod.client.gui.CodeGuiScreen;
import net.mcreator.redwiresmod.client.gui.DonationGUIScreen;
import net.mcreator.redwiresmod.client.gui.EnchantmentBuyingGuiScreen;
import net.mcreator.redwiresmod.client.gui.LevelBuyingGUIScreen;
import net.mcreator.redwiresmod.client.gui.MarketCheatMenuScreen;
import net.mcreator.redwiresmod.client.gui.MarketMenuScreen;
import net.mcreator.redwiresmod.client.gui.MultiplierGUIScreen;
import net.mcreator.redwiresmod.client.gui.PIGGUIScreen;
import net.mcreator.redwiresmod.client.gui.ReforgerGUIScreen;
import net.mcreator.redwiresmod.client.gui.SafeStorageScreen;
import net.mcreator.redwiresmod.client.gui.ShopGUIScreen;
import net.mcreator.redwiresmod.client.gui.SoulFurnaceGUIScreen;
import net.mcreator.redwiresmod.client.gui.TimeBombGUIScreen;
import net.mcreator.redwiresmod.client.gui.TrashGuiScreen;
import net.mcreator.redwiresmod.client.gui.UncraftingGUIScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

/**
 * Dist.CLIENT keeps this class from being loaded on a dedicated server, where screen classes
 * cannot be used. Bus.MOD routes lifecycle events such as screen registration to it, not gameplay
 * events.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class RedwiresmodModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		// Each get() resolves a deferred menu holder, which only works once the menu registry is
		// filled; this event is posted after registration, so the lookups succeed. The constructor
		// reference is later called with the menu, the player inventory and the title whenever a
		// menu of that type opens.
		event.register(RedwiresmodModMenus.CODE_GUI.get(), CodeGuiScreen::new);
		event.register(RedwiresmodModMenus.SAFE_STORAGE.get(), SafeStorageScreen::new);
		event.register(RedwiresmodModMenus.TRASH_GUI.get(), TrashGuiScreen::new);
		event.register(RedwiresmodModMenus.SHOP_GUI.get(), ShopGUIScreen::new);
		event.register(RedwiresmodModMenus.MARKET_MENU.get(), MarketMenuScreen::new);
		event.register(RedwiresmodModMenus.LEVEL_BUYING_GUI.get(), LevelBuyingGUIScreen::new);
		event.register(RedwiresmodModMenus.ENCHANTMENT_BUYING_GUI.get(), EnchantmentBuyingGuiScreen::new);
		event.register(RedwiresmodModMenus.MARKET_CHEAT_MENU.get(), MarketCheatMenuScreen::new);
		event.register(RedwiresmodModMenus.DONATION_GUI.get(), DonationGUIScreen::new);
		event.register(RedwiresmodModMenus.SOUL_FURNACE_GUI.get(), SoulFurnaceGUIScreen::new);
		event.register(RedwiresmodModMenus.TIME_BOMB_GUI.get(), TimeBombGUIScreen::new);
		event.register(RedwiresmodModMenus.REFORGER_GUI.get(), ReforgerGUIScreen::new);
		event.register(RedwiresmodModMenus.MULTIPLIER_GUI.get(), MultiplierGUIScreen::new);
		event.register(RedwiresmodModMenus.BACK_CONFIRMATION.get(), BackConfirmationScreen::new);
		event.register(RedwiresmodModMenus.PIGGUI.get(), PIGGUIScreen::new);
		event.register(RedwiresmodModMenus.UNCRAFTING_GUI.get(), UncraftingGUIScreen::new);
	}
}
