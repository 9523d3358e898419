/*
 * Declares the mod's container menu types as deferred entries under the redwiresmod namespace, one
 * typed holder per menu class. Each entry wraps its menu class's constructor in a NeoForge menu
 * type that can receive extra data from the server. Nothing is created until REGISTRY runs during
 * menu registration, and other code reaches each type through its holder.
 */
package net.mcreator.redwiresmod.init;

import net.mcreator.redwiresmod.world.inventory.BackConfirmationMenu;
import net.mcreator.redwiresmod.world.inventory.CodeGuiMenu;
import net.mcreator.redwiresmod.world.inventory.DonationGUIMenu;
import net.mcreator.redwiresmod.world.inventory.EnchantmentBuyingGuiMenu;
import net.mcreator.redwiresmod.world.inventory.LevelBuyingGUIMenu;
import net.mcreator.redwiresmod.world.inventory.MarketCheatMenuMenu;
import net.mcreator.redwiresmod.world.inventory.MarketMenuMenu;
import net.mcreator.redwiresmod.world.inventory.MultiplierGUIMenu;
import net.mcreator.redwiresmod.world.inventory.PIGGUIMenu;
import net.mcreator.redwiresmod.world.inventory.ReforgerGUIMenu;
import net.mcreator.redwiresmod.world.inventory.SafeStorageMenu;
import net.mcreator.redwiresmod.world.inventory.ShopGUIMenu;
import net.mcreator.redwiresmod.world.inventory.SoulFurnaceGUIMenu;
import net.mcreator.redwiresmod.world.inventory.TimeBombGUIMenu;
import net.mcreator.redwiresmod.world.inventory.TrashGuiMenu;
import net.mcreator.redwiresmod.world.inventory.UncraftingGUIMenu;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class RedwiresmodModMenus {
	/**
	 * Deferred register over the vanilla menu registry for the redwiresmod namespace; its entries
	 * exist only once it is attached to the mod event bus and registration has run.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, "redwiresmod");
	/**
	 * IMenuTypeExtension.create builds a MenuType whose factory also takes a
	 * RegistryFriendlyByteBuf, so the client-side menu can be built from data the server writes
	 * when it opens the screen. Each menu class therefore needs a constructor taking a window id,
	 * an Inventory and that buffer. The lambda delays creating the MenuType until registration.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<CodeGuiMenu>> CODE_GUI = REGISTRY.register("code_gui", () -> IMenuTypeExtension.create(CodeGuiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<SafeStorageMenu>> SAFE_STORAGE = REGISTRY.register("safe_storage", () -> IMenuTypeExtension.create(SafeStorageMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<TrashGuiMenu>> TRASH_GUI = REGISTRY.register("trash_gui", () -> IMenuTypeExtension.create(TrashGuiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ShopGUIMenu>> SHOP_GUI = REGISTRY.register("shop_gui", () -> IMenuTypeExtension.create(ShopGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<MarketMenuMenu>> MARKET_MENU = REGISTRY.register("market_menu", () -> IMenuTypeExtension.create(MarketMenuMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<LevelBuyingGUIMenu>> LEVEL_BUYING_GUI = REGISTRY.register("level_buying_gui", () -> IMenuTypeExtension.create(LevelBuyingGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<EnchantmentBuyingGuiMenu>> ENCHANTMENT_BUYING_GUI = REGISTRY.register("enchantment_buying_gui", () -> IMenuTypeExtension.create(EnchantmentBuyingGuiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<MarketCheatMenuMenu>> MARKET_CHEAT_MENU = REGISTRY.register("market_cheat_menu", () -> IMenuTypeExtension.create(MarketCheatMenuMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<DonationGUIMenu>> DONATION_GUI = REGISTRY.register("donation_gui", () -> IMenuTypeExtension.create(DonationGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<SoulFurnaceGUIMenu>> SOUL_FURNACE_GUI = REGISTRY.register("soul_furnace_gui", () -> IMenuTypeExtension.create(SoulFurnaceGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<TimeBombGUIMenu>> TIME_BOMB_GUI = REGISTRY.register("time_bomb_gui", () -> IMenuTypeExtension.create(TimeBombGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ReforgerGUIMenu>> REFORGER_GUI = REGISTRY.register("reforger_gui", () -> IMenuTypeExtension.create(ReforgerGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<MultiplierGUIMenu>> MULTIPLIER_GUI = REGISTRY.register("multiplier_gui", () -> IMenuTypeExtension.create(MultiplierGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<BackConfirmationMenu>> BACK_CONFIRMATION = REGISTRY.register("back_confirmation", () -> IMenuTypeExtension.create(BackConfirmationMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<PIGGUIMenu>> PIGGUI = REGISTRY.register("piggui", () -> IMenuTypeExtension.create(PIGGUIMenu::new));
	/**
	 * The string passed to register becomes the id's path under this register's namespace, so this
	 * type's id is redwiresmod:uncrafting_gui. The holder's generic type keeps UncraftingGUIMenu,
	 * so callers get a typed MenuType without a cast.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<UncraftingGUIMenu>> UNCRAFTING_GUI = REGISTRY.register("uncrafting_gui", () -> IMenuTypeExtension.create(UncraftingGUIMenu::new));
}
