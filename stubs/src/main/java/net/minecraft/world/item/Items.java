// Stand-in for the game class Items: only what the mod calls.
package net.minecraft.world.item;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

/** The vanilla items the mod names or the stand-in's recipes need; every vanilla block but air, fluids and fire gets its block item. */
public class Items {
	public static final Item AIR = register("air", new BlockItem(Blocks.AIR, new Item.Properties()));
	public static final Item APPLE = food("apple", 4, 0.3F);
	public static final Item POTATO = food("potato", 1, 0.3F);
	public static final Item CARROT = food("carrot", 3, 0.6F);
	public static final Item BEETROOT = food("beetroot", 1, 0.6F);
	public static final Item MELON_SLICE = food("melon_slice", 2, 0.3F);
	public static final Item WHEAT = plain("wheat");
	public static final Item STICK = plain("stick");
	public static final Item COAL = plain("coal");
	public static final Item CHARCOAL = plain("charcoal");
	public static final Item RAW_IRON = plain("raw_iron");
	public static final Item IRON_INGOT = plain("iron_ingot");
	public static final Item GOLD_INGOT = plain("gold_ingot");
	public static final Item DIAMOND = plain("diamond");
	public static final Item EMERALD = plain("emerald");
	public static final Item REDSTONE = plain("redstone");
	public static final Item NETHERITE_INGOT = plain("netherite_ingot");
	/**
	 * Plain items here, so using them does nothing, while in the game both buckets are bucket
	 * items that place their fluid.
	 */
	public static final Item WATER_BUCKET = register("water_bucket", new Item(new Item.Properties().stacksTo(1)));
	public static final Item LAVA_BUCKET = register("lava_bucket", new Item(new Item.Properties().stacksTo(1)));
	public static final Item POTION = register("potion", new PotionItem(new Item.Properties().stacksTo(1)));
	/**
	 * Plain items, so they cannot be thrown as the game's splash and lingering potions can.
	 */
	public static final Item SPLASH_POTION = register("splash_potion", new Item(new Item.Properties().stacksTo(1)));
	public static final Item LINGERING_POTION = register("lingering_potion", new Item(new Item.Properties().stacksTo(1)));
	/**
	 * A plain item, while the game gives the enchanted book an item class of its own.
	 */
	public static final Item ENCHANTED_BOOK = register("enchanted_book", new Item(new Item.Properties().stacksTo(1)));
	public static final Item WOODEN_SWORD = sword("wooden_sword", Tiers.WOOD);
	public static final Item WOODEN_SHOVEL = tool("wooden_shovel", Tiers.WOOD, BlockTags.MINEABLE_WITH_SHOVEL);
	public static final Item WOODEN_PICKAXE = tool("wooden_pickaxe", Tiers.WOOD, BlockTags.MINEABLE_WITH_PICKAXE);
	public static final Item WOODEN_AXE = tool("wooden_axe", Tiers.WOOD, BlockTags.MINEABLE_WITH_AXE);
	public static final Item WOODEN_HOE = tool("wooden_hoe", Tiers.WOOD, BlockTags.MINEABLE_WITH_HOE);
	public static final Item STONE_SWORD = sword("stone_sword", Tiers.STONE);
	public static final Item STONE_SHOVEL = tool("stone_shovel", Tiers.STONE, BlockTags.MINEABLE_WITH_SHOVEL);
	public static final Item STONE_PICKAXE = tool("stone_pickaxe", Tiers.STONE, BlockTags.MINEABLE_WITH_PICKAXE);
	public static final Item STONE_AXE = tool("stone_axe", Tiers.STONE, BlockTags.MINEABLE_WITH_AXE);
	public static final Item STONE_HOE = tool("stone_hoe", Tiers.STONE, BlockTags.MINEABLE_WITH_HOE);
	public static final Item GOLDEN_SWORD = sword("golden_sword", Tiers.GOLD);
	public static final Item GOLDEN_SHOVEL = tool("golden_shovel", Tiers.GOLD, BlockTags.MINEABLE_WITH_SHOVEL);
	public static final Item GOLDEN_PICKAXE = tool("golden_pickaxe", Tiers.GOLD, BlockTags.MINEABLE_WITH_PICKAXE);
	public static final Item GOLDEN_AXE = tool("golden_axe", Tiers.GOLD, BlockTags.MINEABLE_WITH_AXE);
	public static final Item GOLDEN_HOE = tool("golden_hoe", Tiers.GOLD, BlockTags.MINEABLE_WITH_HOE);
	public static final Item IRON_SWORD = sword("iron_sword", Tiers.IRON);
	public static final Item IRON_SHOVEL = tool("iron_shovel", Tiers.IRON, BlockTags.MINEABLE_WITH_SHOVEL);
	public static final Item IRON_PICKAXE = tool("iron_pickaxe", Tiers.IRON, BlockTags.MINEABLE_WITH_PICKAXE);
	public static final Item IRON_AXE = tool("iron_axe", Tiers.IRON, BlockTags.MINEABLE_WITH_AXE);
	public static final Item IRON_HOE = tool("iron_hoe", Tiers.IRON, BlockTags.MINEABLE_WITH_HOE);
	public static final Item DIAMOND_SWORD = sword("diamond_sword", Tiers.DIAMOND);
	public static final Item DIAMOND_SHOVEL = tool("diamond_shovel", Tiers.DIAMOND, BlockTags.MINEABLE_WITH_SHOVEL);
	public static final Item DIAMOND_PICKAXE = tool("diamond_pickaxe", Tiers.DIAMOND, BlockTags.MINEABLE_WITH_PICKAXE);
	public static final Item DIAMOND_AXE = tool("diamond_axe", Tiers.DIAMOND, BlockTags.MINEABLE_WITH_AXE);
	public static final Item DIAMOND_HOE = tool("diamond_hoe", Tiers.DIAMOND, BlockTags.MINEABLE_WITH_HOE);
	public static final Item LEATHER_HELMET = armor("leather_helmet", ArmorMaterials.LEATHER, ArmorItem.Type.HELMET);
	public static final Item LEATHER_CHESTPLATE = armor("leather_chestplate", ArmorMaterials.LEATHER, ArmorItem.Type.CHESTPLATE);
	public static final Item LEATHER_LEGGINGS = armor("leather_leggings", ArmorMaterials.LEATHER, ArmorItem.Type.LEGGINGS);
	public static final Item LEATHER_BOOTS = armor("leather_boots", ArmorMaterials.LEATHER, ArmorItem.Type.BOOTS);
	public static final Item CHAINMAIL_HELMET = armor("chainmail_helmet", ArmorMaterials.CHAIN, ArmorItem.Type.HELMET);
	public static final Item CHAINMAIL_CHESTPLATE = armor("chainmail_chestplate", ArmorMaterials.CHAIN, ArmorItem.Type.CHESTPLATE);
	public static final Item CHAINMAIL_LEGGINGS = armor("chainmail_leggings", ArmorMaterials.CHAIN, ArmorItem.Type.LEGGINGS);
	public static final Item CHAINMAIL_BOOTS = armor("chainmail_boots", ArmorMaterials.CHAIN, ArmorItem.Type.BOOTS);
	public static final Item IRON_HELMET = armor("iron_helmet", ArmorMaterials.IRON, ArmorItem.Type.HELMET);
	public static final Item IRON_CHESTPLATE = armor("iron_chestplate", ArmorMaterials.IRON, ArmorItem.Type.CHESTPLATE);
	public static final Item IRON_LEGGINGS = armor("iron_leggings", ArmorMaterials.IRON, ArmorItem.Type.LEGGINGS);
	public static final Item IRON_BOOTS = armor("iron_boots", ArmorMaterials.IRON, ArmorItem.Type.BOOTS);
	public static final Item GOLDEN_HELMET = armor("golden_helmet", ArmorMaterials.GOLD, ArmorItem.Type.HELMET);
	public static final Item GOLDEN_CHESTPLATE = armor("golden_chestplate", ArmorMaterials.GOLD, ArmorItem.Type.CHESTPLATE);
	public static final Item GOLDEN_LEGGINGS = armor("golden_leggings", ArmorMaterials.GOLD, ArmorItem.Type.LEGGINGS);
	public static final Item GOLDEN_BOOTS = armor("golden_boots", ArmorMaterials.GOLD, ArmorItem.Type.BOOTS);
	public static final Item DIAMOND_HELMET = armor("diamond_helmet", ArmorMaterials.DIAMOND, ArmorItem.Type.HELMET);
	public static final Item DIAMOND_CHESTPLATE = armor("diamond_chestplate", ArmorMaterials.DIAMOND, ArmorItem.Type.CHESTPLATE);
	public static final Item DIAMOND_LEGGINGS = armor("diamond_leggings", ArmorMaterials.DIAMOND, ArmorItem.Type.LEGGINGS);
	public static final Item DIAMOND_BOOTS = armor("diamond_boots", ArmorMaterials.DIAMOND, ArmorItem.Type.BOOTS);
	/**
	 * Plain items with no armor value, unlike the game's horse armor.
	 */
	public static final Item LEATHER_HORSE_ARMOR = register("leather_horse_armor", new Item(new Item.Properties().stacksTo(1)));
	public static final Item IRON_HORSE_ARMOR = register("iron_horse_armor", new Item(new Item.Properties().stacksTo(1)));
	public static final Item GOLDEN_HORSE_ARMOR = register("golden_horse_armor", new Item(new Item.Properties().stacksTo(1)));
	public static final Item DIAMOND_HORSE_ARMOR = register("diamond_horse_armor", new Item(new Item.Properties().stacksTo(1)));

	static {
		// The game gives no item to some blocks, such as wall torches and potted plants, and gives
		// some blocks an item with another id, such as carrot for the carrots crop; this stub
		// gives every block except air, water, lava and fire an item under the block's own id.
		for (Block block : BuiltInRegistries.BLOCK)
			if (BuiltInRegistries.BLOCK.getKey(block).getNamespace().equals("minecraft") && block != Blocks.AIR && block != Blocks.WATER && block != Blocks.LAVA && block != Blocks.FIRE)
				register(BuiltInRegistries.BLOCK.getKey(block).getPath(), new BlockItem(block, new Item.Properties()));
	}

	private static Item register(String id, Item item) {
		BuiltInRegistries.ITEM.register(ResourceLocation.withDefaultNamespace(id), item);
		return item;
	}

	private static Item plain(String id) {
		return register(id, new Item(new Item.Properties()));
	}

	private static Item food(String id, int nutrition, float saturation) {
		return register(id, new Item(new Item.Properties().food(new FoodProperties.Builder().nutrition(nutrition).saturationModifier(saturation).build())));
	}

	private static Item sword(String id, Tier tier) {
		return register(id, new SwordItem(tier, new Item.Properties()));
	}

	private static Item tool(String id, Tier tier, TagKey<Block> blocks) {
		return register(id, new DiggerItem(tier, blocks, new Item.Properties()));
	}

	private static Item armor(String id, Holder<ArmorMaterial> material, ArmorItem.Type type) {
		return register(id, new ArmorItem(material, type, new Item.Properties().stacksTo(1)));
	}
}
