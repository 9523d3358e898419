/*
 * Plays the mod's blocks as a player would, starting with right-clicks from the client. It presses
 * buttons and types into boxes, looking them up in each menu's guistate map by keys like
 * "button:button_buy", and clicks slots with the packets the client sends. Results are read on the
 * server from player variables, block inventories or menu slots, or on the client from the labels
 * the open screen shows. A few tests skip screens and check the item generator's timing, the
 * renderer registry and the bow power item properties.
 */
package net.mcreator.redwiresmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import net.mcreator.redwiresmod.client.gui.*;
import net.mcreator.redwiresmod.client.renderer.GrenadeEntityRenderer;
import net.mcreator.redwiresmod.init.RedwiresmodModBlocks;
import net.mcreator.redwiresmod.init.RedwiresmodModEntities;
import net.mcreator.redwiresmod.init.RedwiresmodModItems;
import net.mcreator.redwiresmod.network.RedwiresmodModVariables;
import net.mcreator.redwiresmod.world.inventory.*;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandlerModifiable;
import net.neoforged.neoforge.registries.DeferredHolder;

/** The market and the other blocks with screens, played through their screens; x 4000 to 4099. */
class ScreensTest extends GameTest {
	private RedwiresmodModVariables.PlayerVariables vars() {
		return player.getData(RedwiresmodModVariables.PLAYER_VARIABLES);
	}

	/**
	 * Points are written on the server thread and then synced to the player's client before any
	 * screen is opened.
	 */
	private void setPoints(double points) {
		server.runBlocking(() -> {
			vars().points = points;
			vars().syncPlayerVariables(player);
		});
	}

	private IItemHandlerModifiable handler(BlockPos pos) {
		return (IItemHandlerModifiable) player.level().getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
	}

	/**
	 * Reads the block's own inventory on the server, not the menu copy a screen shows.
	 */
	private Item shown(BlockPos pos, int slot) {
		return onServer(() -> handler(pos).getStackInSlot(slot).getItem());
	}

	/** Places the block and right-clicks it with an empty hand. */
	private BlockPos open(int x, DeferredHolder<Block, Block> block) {
		BlockPos pos = place(x, 64, 0, block.get());
		hold(ItemStack.EMPTY);
		useOn(pos);
		return pos;
	}

	private BlockPos market(int x, String button) {
		BlockPos pos = open(x, RedwiresmodModBlocks.MARKET_BLOCK);
		// Keys in MarketMenuMenu.guistate have the form button:button_<name>, e.g.
		// button:button_buy_levels.
		press(MarketMenuMenu.guistate.get("button:button_" + button));
		return pos;
	}

	/** A left click on a slot of the open menu, sent as the client sends it. */
	private void click(int slot) {
		// Button 0 with PICKUP is a left click: the first click takes the slot's stack onto the
		// cursor and a second drops it; the tick lets the server handle it before the next click.
		mc.gameMode.handleInventoryMouseClick(mc.player.containerMenu.containerId, slot, 0, ClickType.PICKUP, mc.player);
		tick(1);
	}

	private void give(int slot, ItemStack stack) {
		server.runBlocking(() -> player.getInventory().setItem(slot, stack));
	}

	@SuppressWarnings("unchecked")
	private ItemStack menuSlot(AbstractContainerMenu menu, int slot) {
		// Works on either side's menu; the tests pass both the server menu and mc.player's client
		// menu.
		return ((Supplier<Map<Integer, Slot>>) menu).get().get(slot).getItem();
	}

	@Test
	void marketButtonsOpenTheirScreensAndCheatsNeedPermission2() {
		open(4000, RedwiresmodModBlocks.MARKET_BLOCK);
		assertInstanceOf(MarketMenuScreen.class, mc.screen);
		Map.of("buysell_items", ShopGUIScreen.class, "buy_enchantments", EnchantmentBuyingGuiScreen.class, "buy_levels", LevelBuyingGUIScreen.class, "access_cheats",
				MarketCheatMenuScreen.class, "donate_points", DonationGUIScreen.class, "manage_point_multiplier", MultiplierGUIScreen.class).forEach((button, screen) -> {
					// Each button is tried from a freshly placed and opened market at the same x.
					market(4000, button);
					assertInstanceOf(screen, mc.screen, button);
				});
		// login replaces the player with one at permission level 0, who stays on the market screen
		// after access_cheats; the level 2 login in the next test gets through.
		player = server.getPlayerList().login("Guest4000", 0);
		market(4000, "access_cheats");
		assertInstanceOf(MarketMenuScreen.class, mc.screen);
	}

	@Test
	void cheatMenuSetsBalanceAndPrices() {
		player = server.getPlayerList().login("Moderator4001", 2);
		market(4001, "access_cheats");
		String[] values = {"2000000", "12.5", "30", "500"};
		String[] boxes = {"balance", "blockprice", "entityprice", "multiplierprice"};
		// All four boxes are filled before any button is pressed, so each set button reads its own
		// box; 12.5 for the block price is stored as the whole number 13.0.
		for (int i = 0; i < 4; i++)
			type(MarketCheatMenuMenu.guistate.get("text:new" + boxes[i]), values[i]);
		for (String button : new String[]{"balance", "block_price", "entity_price", "multiplier_price"})
			press(MarketCheatMenuMenu.guistate.get("button:button_set_" + button));
		assertEquals(List.of(2000000.0, 13.0, 30.0, 500.0), onServer(() -> List.of(vars().points, vars().BlockMinePrice, vars().EntityKillPrice, vars().MultiplierPrice)));
	}

	/** Whether the shop screen shows "<" and ">". */
	private List<Boolean> arrows() {
		List<String> labels = labels();
		return List.of(labels.contains("<"), labels.contains(">"));
	}

	@Test
	void shopArrowsStepBackAndForthWithPrices() {
		BlockPos pos = market(4002, "buysell_items");
		Object previous = ShopGUIMenu.guistate.get("button:button_previous"), next = ShopGUIMenu.guistate.get("button:button_next");
		// At index 0 (cobblestone) only > shows; after next, stone is at slot 0 with labels $10
		// and $8 and both arrows; previous restores the first state.
		assertEquals(List.of(false, true), arrows());
		press(next);
		assertEquals(Blocks.STONE.asItem(), shown(pos, 0));
		assertTrue(labels().containsAll(List.of("$10", "$8")), labels().toString());
		assertEquals(List.of(true, true), arrows());
		press(previous);
		assertEquals(Blocks.COBBLESTONE.asItem(), shown(pos, 0));
		assertEquals(List.of(false, true), arrows());
	}

	@Test
	void enchantmentBuyingShowsTheLuckPriceAndGivesABookWithEachAtMaxLevel() {
		setPoints(600000);
		market(4003, "buy_enchantments");
		type(EnchantmentBuyingGuiMenu.guistate.get("text:EnchantID"), "sharpness, unbreaking");
		// Without Luck the labels read $250,000 and $500,000; Luck I (the two-argument effect has
		// amplifier 0) takes a fifth off, giving $200,000 and $400,000.
		assertTrue(labels().containsAll(List.of("$250,000", "$500,000")), labels().toString());
		server.runBlocking(() -> player.addEffect(new MobEffectInstance(MobEffects.LUCK, 600)));
		assertTrue(labels().containsAll(List.of("$200,000", "$400,000")), labels().toString());
		press(EnchantmentBuyingGuiMenu.guistate.get("button:button_buy"));
		ItemStack book = onServer(() -> player.getInventory().getItem(0).copy());
		assertEquals(Items.ENCHANTED_BOOK, book.getItem());
		// The enchantments are read from the custom data's StoredEnchantments list, each entry an
		// id string and a short lvl.
		ListTag stored = (ListTag) book.get(DataComponents.CUSTOM_DATA).copyTag().get("StoredEnchantments");
		assertEquals(List.of("minecraft:sharpness5", "minecraft:unbreaking3"), stored.stream().map(t -> ((CompoundTag) t).getString("id") + ((CompoundTag) t).getShort("lvl")).toList());
		// 600,000 minus the $400,000 label leaves 200,000, so that label is the cost of both
		// together; each is stored at its top level, sharpness 5 and unbreaking 3, in the typed
		// order.
		assertEquals(200000, onServer(() -> vars().points));
	}

	@Test
	void levelBuyingBuysLevelsWhilePointsLast() {
		setPoints(1000000);
		market(4004, "buy_levels");
		Object amount = LevelBuyingGUIMenu.guistate.get("text:amount"), buy = LevelBuyingGUIMenu.guistate.get("button:button_buy");
		type(amount, "3");
		// For 3 levels the labels read $200,000 and $600,000, i.e. 200,000 a level.
		assertTrue(labels().containsAll(List.of("$200,000", "$600,000")), labels().toString());
		press(buy);
		assertEquals(List.of(3.0, 400000.0), onServer(() -> List.of((double) player.experienceLevel, vars().points)));
		// A box that isn't a number buys nothing and costs nothing.
		type(amount, "x");
		press(buy);
		assertEquals(List.of(3.0, 400000.0), onServer(() -> List.of((double) player.experienceLevel, vars().points)));
		type(amount, "3");
		press(buy);
		// With 400,000 left only 2 of the 3 levels are affordable: the purchase stops at level 5
		// with 0 points instead of being refused.
		assertEquals(List.of(5.0, 0.0), onServer(() -> List.of((double) player.experienceLevel, vars().points)));
	}

	@Test
	void multiplierShowsPricesAndDoublesThem() {
		setPoints(1000);
		market(4005, "manage_point_multiplier");
		// At 1000 points the labels show the $10 mining and kill price and the $1,000 multiplier
		// price.
		assertTrue(labels().containsAll(List.of("$10", "$1,000")), labels().toString());
		Object button = MultiplierGUIMenu.guistate.get("button:button_increase_multiplier");
		press(button);
		press(button);
		// The first press spends all 1000 points, doubles both prices to 20 and raises the
		// multiplier price to 2,500; the second press, with 0 points against 2,500, changes
		// nothing.
		assertEquals(List.of(20.0, 20.0, 2500.0, 0.0), onServer(() -> List.of(vars().BlockMinePrice, vars().EntityKillPrice, vars().MultiplierPrice, vars().points)));
		assertTrue(labels().containsAll(List.of("$20", "$2,500", "$0")), labels().toString());
	}

	@Test
	void uncraftingSplitsPlanksBackIntoALog() {
		give(9, new ItemStack(Blocks.OAK_PLANKS, 4));
		open(4006, RedwiresmodModBlocks.UNCRAFTING_TABLE);
		// Inventory slot 9 is menu slot 19 because the table's ten slots come first; the 4 planks
		// carried to input 9 uncraft into 1 oak log at slot 0, emptying the input.
		click(19);
		click(9);
		press(UncraftingGUIMenu.guistate.get("button:button_uncraft"));
		assertEquals("1 minecraft:oak_log", onServer(() -> menuSlot(player.containerMenu, 0).toString()));
		assertTrue(onServer(() -> menuSlot(player.containerMenu, 9).isEmpty()));
	}

	@Test
	void soulFurnaceOutputGivesTheSmeltingExperience() {
		// The player is moved above the furnace and orbs are looked for within a block of the
		// player; 10 iron ingots at 0.7 experience each are expected as one orb of 7.
		server.runBlocking(() -> player.teleportTo(4007.5, 70, 0.5));
		BlockPos pos = place(4007, 64, 0, RedwiresmodModBlocks.SOUL_FURNACE.get());
		server.runBlocking(() -> handler(pos).setStackInSlot(2, new ItemStack(Items.IRON_INGOT, 10)));
		hold(ItemStack.EMPTY);
		useOn(pos);
		click(2);
		assertEquals(List.of(7), onServer(() -> player.level().getEntitiesOfClass(ExperienceOrb.class, player.getBoundingBox().inflate(1), e -> true).stream().map(ExperienceOrb::getValue).toList()));
	}

	@Test
	void reforgerShowsTheUpgradeWithEnoughMaterial() {
		reforge(4008, new ItemStack(Items.LEATHER_CHESTPLATE), new ItemStack(Items.IRON_INGOT, 7), Items.IRON_CHESTPLATE);
		reforge(4012, new ItemStack(Items.GOLDEN_HELMET), new ItemStack(Items.IRON_INGOT, 4), Items.IRON_HELMET);
		reforge(4013, new ItemStack(Items.IRON_HORSE_ARMOR), new ItemStack(Items.DIAMOND, 6), Items.DIAMOND_HORSE_ARMOR);
		BlockPos pos = reforge(4014, new ItemStack(Items.WOODEN_PICKAXE), new ItemStack(Blocks.COBBLESTONE, 2), Items.STONE_PICKAXE);
		// The upgraded pickaxe's durability limit is that of a new stone pickaxe, not the wooden
		// one's.
		assertEquals(Items.STONE_PICKAXE.getMaxDamage(), onServer(() -> handler(pos).getStackInSlot(2).getMaxDamage()));
	}

	private BlockPos reforge(int x, ItemStack item, ItemStack material, Item upgrade) {
		give(9, item);
		give(10, material);
		BlockPos pos = open(x, RedwiresmodModBlocks.REFORGER);
		// The reforger's three slots come first (0 item, 1 material, 2 result), so inventory slots
		// 9 and 10 are menu slots 12 and 13; each stack is picked up and dropped into its slot.
		click(12);
		click(0);
		click(13);
		click(1);
		assertEquals(upgrade, shown(pos, 2));
		return pos;
	}

	@Test
	void potionItemGeneratorAddsABrewingItemEvery100Ticks() {
		List<Item> brewing = List.of(RedwiresmodModItems.NON_FUNGIBLE_TOKEN.get(), RedwiresmodModItems.UPVOTE.get(), RedwiresmodModItems.HOURGLASS.get(), RedwiresmodModItems.INFINITY.get(),
				RedwiresmodModItems.FLUSHED_EMOJI.get(), RedwiresmodModItems.ANGRY_EMOJI.get(), RedwiresmodModItems.OMORI_WITH_A_GUN.get(), RedwiresmodModItems.BROKEN_SHIELD.get(),
				RedwiresmodModItems.GLOWING_BOW.get());
		BlockPos pos = place(4009, 64, 0, RedwiresmodModBlocks.POTION_ITEM_GENERATOR.get());
		// Sums counts over all 27 slots, failing at once if any slot holds something outside the
		// brewing list.
		Supplier<Integer> count = () -> onServer(() -> {
			int n = 0;
			for (int i = 0; i < 27; i++) {
				ItemStack stack = handler(pos).getStackInSlot(i);
				assertTrue(stack.isEmpty() || brewing.contains(stack.getItem()), stack.toString());
				n += stack.getCount();
			}
			return n;
		});
		// Counting starts at placement: nothing after 99 ticks, one item at tick 100, a second at
		// tick 200.
		tick(99);
		assertEquals(0, count.get());
		tick(1);
		assertEquals(1, count.get());
		tick(100);
		assertEquals(2, count.get());
	}

	@Test
	void storageScreensOpenOnTheirSlotsAndBackConfirmationShowsTheDeathDimension() {
		// Map.of gives no order, so each block simply replaces the last at x 4010; slot 0 is set
		// on the block and expected in slot 0 of the client's menu, which shows the screen is
		// bound to that block's inventory.
		Map.of(RedwiresmodModBlocks.SAFE, SafeStorageScreen.class, RedwiresmodModBlocks.TRASH, TrashGuiScreen.class, RedwiresmodModBlocks.TIME_BOMB, TimeBombGUIScreen.class,
				RedwiresmodModBlocks.POTION_ITEM_GENERATOR, PIGGUIScreen.class).forEach((block, screen) -> {
					BlockPos pos = place(4010, 64, 0, block.get());
					server.runBlocking(() -> handler(pos).setStackInSlot(0, new ItemStack(block.get().asItem())));
					hold(ItemStack.EMPTY);
					useOn(pos);
					assertInstanceOf(screen, mc.screen);
					assertEquals(block.get().asItem(), menuSlot(mc.player.containerMenu, 0).getItem());
				});
		// Dying in the Nether and respawning sets the death dimension; respawn returns a new
		// player object, hence the reassignment, and the menu is built with no extra data.
		command("/execute in minecraft:the_nether run tp @s 4011 64 0");
		server.runBlocking(() -> player.hurt(new DamageSource(player.level().holderOrThrow(DamageTypes.GENERIC)), 1000));
		player = server.getPlayerList().respawn(player);
		server.runBlocking(() -> player.openMenu(new MenuProvider() {
			public Component getDisplayName() {
				return Component.literal("Back");
			}

			public AbstractContainerMenu createMenu(int id, Inventory inventory, Player p) {
				return new BackConfirmationMenu(id, inventory, null);
			}
		}));
		assertInstanceOf(BackConfirmationScreen.class, mc.screen);
		assertEquals(List.of("Dimension: minecraft:the_nether"), labels());
	}

	@Test
	void clientRegistersRenderersLayersAndBowPower() {
		var renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context(new EntityModelSet()));
		// Twelve renderers are registered; the flame thrower projectile uses the plain thrown item
		// renderer.
		assertEquals(12, renderers.size());
		assertInstanceOf(GrenadeEntityRenderer.class, renderers.get(RedwiresmodModEntities.GRENADE_ENTITY.get()));
		assertInstanceOf(ThrownItemRenderer.class, renderers.get(RedwiresmodModEntities.FLAME_THROWER_PROJECTILE.get()));
		// BowPower 12 in custom data must come back as 12 from each bow's <id>_bowpower property;
		// unclampedCall is used because the clamped call limits the value to 0 to 1.
		CompoundTag power = new CompoundTag();
		power.putDouble("BowPower", 12);
		for (DeferredHolder<Item, Item> bow : List.of(RedwiresmodModItems.LAVA_BOW, RedwiresmodModItems.SANDGRAVE_BOW, RedwiresmodModItems.WATER_BOW, RedwiresmodModItems.FREEZE_BOW,
				RedwiresmodModItems.BLOCK_PLACER)) {
			ItemStack stack = new ItemStack(bow.get());
			stack.set(DataComponents.CUSTOM_DATA, CustomData.of(power));
			assertEquals(12f, ItemProperties.getProperty(bow.get(), ResourceLocation.parse(bow.getId() + "_bowpower")).unclampedCall(stack, mc.level, mc.player, 0));
		}
	}
}
