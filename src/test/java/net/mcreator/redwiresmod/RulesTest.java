/*
 * Calls the market, uncrafting table and reforger procedures directly inside onServer instead of
 * going through their screens. Each helper first sets up what its procedure reads: effects, player
 * variables or block slots. It then runs the procedure and turns the result into a plain value or
 * string for assertEquals. The shop index, the shown stack and the uncrafting slots are read back
 * from the player variables and from the block or menu inventories that the procedures wrote.
 */
package net.mcreator.redwiresmod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import net.mcreator.redwiresmod.init.RedwiresmodModBlocks;
import net.mcreator.redwiresmod.network.RedwiresmodModVariables;
import net.mcreator.redwiresmod.procedures.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

/** The market's, the uncrafting table's and the reforger's rules, called directly; x 4100 to 4199. */
class RulesTest extends GameTest {
	/**
	 * Tests assign fields on the returned object and the procedures then see them, since
	 * NeoForge's getData hands back the stored attachment.
	 */
	private RedwiresmodModVariables.PlayerVariables vars() {
		return player.getData(RedwiresmodModVariables.PLAYER_VARIABLES);
	}

	/**
	 * The cast lets tests set slots directly; the null argument is the side, and a block with no
	 * item handler would give null here.
	 */
	private IItemHandlerModifiable handler(BlockPos pos) {
		return (IItemHandlerModifiable) player.level().getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
	}

	/** The discounted price with the player under the given Luck and Unluck amplifiers (-1: none). */
	private double price(int luck, int unluck, double price) {
		// Both effects are removed first so an effect from an earlier call never carries into this
		// one; the amplifier is the level minus one, so 0 means level I.
		return onServer(() -> {
			player.removeEffect(MobEffects.LUCK);
			player.removeEffect(MobEffects.UNLUCK);
			if (luck >= 0)
				player.addEffect(new MobEffectInstance(MobEffects.LUCK, 100, luck));
			if (unluck >= 0)
				player.addEffect(new MobEffectInstance(MobEffects.UNLUCK, 100, unluck));
			return GetDiscountPriceProcedure.execute(player, price);
		});
	}

	@Test
	void priceRules() {
		assertEquals(7.0, price(-1, -1, 7));
		assertEquals(10.0, price(0, -1, 12));
		assertEquals(10.0, price(-1, 0, 7));
		assertEquals(160.0, price(-1, 1, 100));
		assertEquals(78.0, price(1, 0, 100));
		assertEquals(0.0, price(5, 5, 100));
		// Formatting puts $ before the sign, groups thousands with commas and rounds to whole
		// units, so 1234567.6 becomes $1,234,568, not $1,234,567.
		assertEquals(List.of("$0", "$100", "$123,456", "$-1,234", "$1,234,568"),
				List.of(0.0, 100.0, 123456.0, -1234.0, 1234567.6).stream().map(NumberToStringProcedure::execute).toList());
	}

	/** Steps the shop at the market block by -1 or +1 from the index, and returns the new index and the shown item. */
	private String step(BlockPos pos, double from, boolean netherite, int by) {
		return onServer(() -> {
			// Both variables are set before each step because the procedures read them; the string
			// joins the new index with the stack's own text, count then item id.
			vars().ShopItem = from;
			vars().HasNetherite = netherite;
			if (by < 0)
				DecreaseShopNumberProcedure.execute(player.level(), pos.getX(), pos.getY(), pos.getZ(), player);
			else
				IncreaseShopNumberProcedure.execute(player.level(), pos.getX(), pos.getY(), pos.getZ(), player);
			return (int) vars().ShopItem + " " + handler(pos).getStackInSlot(0);
		});
	}

	@Test
	void shopIndexWrapsAtTheLastItemWithAndWithoutNetherite() {
		BlockPos pos = place(4100, 64, 0, RedwiresmodModBlocks.MARKET_BLOCK.get());
		// Without netherite 32 is the last index and +1 wraps to 0; with netherite the list runs
		// to 34 (33 the ingot, 34 the block), so -1 from 0 wraps to 34.
		assertEquals("0 1 minecraft:cobblestone", step(pos, 32, false, 1));
		assertEquals("33 1 minecraft:netherite_ingot", step(pos, 32, true, 1));
		assertEquals("34 1 minecraft:netherite_block", step(pos, 0, true, -1));
		assertEquals("0 1 minecraft:cobblestone", step(pos, 34, true, 1));
		// Index 34 is past the end when HasNetherite is false, and even a step down lands on 0
		// rather than 33.
		assertEquals("0 1 minecraft:cobblestone", step(pos, 34, false, -1));
		// ShopnummaxProcedure is expected false at 32 without netherite, true at 32 with it, and
		// false at 34 with it.
		assertEquals(List.of(false, true, false), onServer(() -> {
			vars().ShopItem = 32;
			boolean without = ShopnummaxProcedure.execute(player);
			vars().HasNetherite = true;
			boolean with = ShopnummaxProcedure.execute(player);
			vars().ShopItem = 34;
			return List.of(without, with, ShopnummaxProcedure.execute(player));
		}));
	}

	@Test
	void shopItemOutsideTheListIsAir() {
		// Index 33 maps to the netherite ingot, while 35, one past the last entry, yields an empty
		// stack, whose item is air.
		assertEquals(List.of(Items.NETHERITE_INGOT, Items.AIR), onServer(() -> List.of(33.0, 35.0).stream().map(i -> {
			vars().ShopItem = i;
			return GetShopItemProcedure.execute(player).getItem();
		}).toList()));
	}

	/** Puts the stack in the open uncrafting table's input, uncrafts it and lists the filled slots. */
	@SuppressWarnings("unchecked")
	private String uncraft(ItemStack input) {
		return onServer(() -> {
			// The open menu is cast to a supplier of its slot map, so the uncrafting table's menu
			// must already be open; slot 9 is the input and 0 to 8 the grid.
			Map<Integer, Slot> slots = ((Supplier<Map<Integer, Slot>>) player.containerMenu).get();
			slots.get(9).set(input);
			CraftntProcedure.execute(player.level(), player);
			String filled = "";
			// All ten slots are listed, so whatever stays in the input shows up as 9:.
			for (int i = 0; i < 10; i++)
				if (!slots.get(i).getItem().isEmpty())
					filled += i + ":" + slots.get(i).getItem() + " ";
			return filled.trim();
		});
	}

	@Test
	void uncraftingLaysNarrowRecipesOutInColumns() {
		BlockPos pos = place(4101, 64, 0, RedwiresmodModBlocks.UNCRAFTING_TABLE.get());
		hold(ItemStack.EMPTY);
		useOn(pos);
		// Sticks come 4 from 2 planks, so 5 sticks uncraft once, putting 1 plank at 0 and 3 and
		// leaving 1 stick; 2 shovels uncraft twice down slots 0, 3 and 6; 3 sticks, short of one
		// batch, stay put.
		assertEquals("0:1 minecraft:oak_planks 3:1 minecraft:oak_planks 9:1 minecraft:stick", uncraft(new ItemStack(Items.STICK, 5)));
		assertEquals("0:2 minecraft:iron_ingot 3:2 minecraft:stick 6:2 minecraft:stick", uncraft(new ItemStack(Items.IRON_SHOVEL, 2)));
		assertEquals("9:3 minecraft:stick", uncraft(new ItemStack(Items.STICK, 3)));
	}

	private Item reforge(BlockPos pos, Item item, Item material, int count) {
		return onServer(() -> {
			// Slot 2 holds a diamond first, so an air result shows the procedure cleared the
			// output.
			handler(pos).setStackInSlot(2, new ItemStack(Items.DIAMOND));
			handler(pos).setStackInSlot(0, new ItemStack(item));
			handler(pos).setStackInSlot(1, new ItemStack(material, count));
			ReforgerUpdateProcedure.execute(player.level(), pos.getX(), pos.getY(), pos.getZ());
			return handler(pos).getStackInSlot(2).getItem();
		});
	}

	@Test
	void reforgerUpgradesWithTheMaterialOfTheItemsTag() {
		BlockPos pos = place(4102, 64, 0, RedwiresmodModBlocks.REFORGER.get());
		Item cobblestone = Blocks.COBBLESTONE.asItem();
		assertEquals(Items.STONE_PICKAXE, reforge(pos, Items.WOODEN_PICKAXE, cobblestone, 2));
		assertEquals(Items.IRON_BOOTS, reforge(pos, Items.CHAINMAIL_BOOTS, Items.IRON_INGOT, 3));
		assertEquals(Items.IRON_SHOVEL, reforge(pos, Items.STONE_SHOVEL, Items.IRON_INGOT, 1));
		assertEquals(Items.IRON_SWORD, reforge(pos, Items.GOLDEN_SWORD, Items.IRON_INGOT, 1));
		assertEquals(Items.DIAMOND_AXE, reforge(pos, Items.IRON_AXE, Items.DIAMOND, 2));
		// Leather leggings with 5 iron and a wooden sword with iron are both expected to clear the
		// output instead of upgrading.
		assertEquals(Items.AIR, reforge(pos, Items.LEATHER_LEGGINGS, Items.IRON_INGOT, 5));
		assertEquals(Items.AIR, reforge(pos, Items.WOODEN_SWORD, Items.IRON_INGOT, 1));
	}
}
