// Stand-in for the game class Blocks: only what the mod calls.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

/** The vanilla blocks the mod names or the stand-in's data needs. */
public class Blocks {
	public static final Block AIR = register("air", Properties.of().noCollission());
	public static final Block STONE = register("stone", Properties.of().requiresCorrectToolForDrops().strength(1.5F, 6));
	public static final Block COBBLESTONE = register("cobblestone", Properties.of().requiresCorrectToolForDrops().strength(2, 6));
	public static final Block SMOOTH_STONE = register("smooth_stone", Properties.of().requiresCorrectToolForDrops().strength(2, 6));
	public static final Block OAK_PLANKS = register("oak_planks", Properties.of().strength(2, 3).sound(SoundType.WOOD));
	/**
	 * The logs are plain blocks with no axis, unlike the game's pillar logs.
	 */
	public static final Block OAK_LOG = register("oak_log", Properties.of().strength(2).sound(SoundType.WOOD));
	public static final Block SPRUCE_LOG = register("spruce_log", Properties.of().strength(2).sound(SoundType.WOOD));
	public static final Block BIRCH_LOG = register("birch_log", Properties.of().strength(2).sound(SoundType.WOOD));
	public static final Block JUNGLE_LOG = register("jungle_log", Properties.of().strength(2).sound(SoundType.WOOD));
	public static final Block ACACIA_LOG = register("acacia_log", Properties.of().strength(2).sound(SoundType.WOOD));
	public static final Block DARK_OAK_LOG = register("dark_oak_log", Properties.of().strength(2).sound(SoundType.WOOD));
	public static final Block PUMPKIN = register("pumpkin", Properties.of().strength(1).sound(SoundType.WOOD));
	public static final Block COAL_BLOCK = register("coal_block", Properties.of().requiresCorrectToolForDrops().strength(5, 6));
	public static final Block IRON_BLOCK = register("iron_block", Properties.of().requiresCorrectToolForDrops().strength(5, 6).sound(SoundType.METAL));
	public static final Block GOLD_BLOCK = register("gold_block", Properties.of().requiresCorrectToolForDrops().strength(3, 6).sound(SoundType.METAL));
	public static final Block DIAMOND_BLOCK = register("diamond_block", Properties.of().requiresCorrectToolForDrops().strength(5, 6).sound(SoundType.METAL));
	public static final Block EMERALD_BLOCK = register("emerald_block", Properties.of().requiresCorrectToolForDrops().strength(5, 6).sound(SoundType.METAL));
	public static final Block REDSTONE_BLOCK = register("redstone_block", Properties.of().requiresCorrectToolForDrops().strength(5, 6).sound(SoundType.METAL));
	public static final Block NETHERITE_BLOCK = register("netherite_block", Properties.of().requiresCorrectToolForDrops().strength(50, 1200).sound(SoundType.METAL));
	/**
	 * This anvil has no facing and does not fall, unlike the game's anvil.
	 */
	public static final Block ANVIL = register("anvil", Properties.of().requiresCorrectToolForDrops().strength(5, 1200).sound(SoundType.ANVIL));
	/**
	 * Sand and gravel never fall here, as they do in the game.
	 */
	public static final Block SAND = register("sand", Properties.of().strength(0.5F).sound(SoundType.SAND));
	public static final Block GRAVEL = register("gravel", Properties.of().strength(0.6F).sound(SoundType.GRAVEL));
	public static final Block ICE = register("ice", Properties.of().strength(0.5F).sound(SoundType.GLASS));
	/**
	 * Water and lava never flow here, while the game's liquid blocks spread.
	 */
	public static final Block WATER = register("water", Properties.of().liquid().strength(100));
	public static final Block LAVA = register("lava", Properties.of().liquid().strength(100));
	/**
	 * Fire here neither spreads nor burns out.
	 */
	public static final Block FIRE = register("fire", Properties.of().noCollission().instabreak());

	private static Block register(String id, Properties properties) {
		Block block = new Block(properties);
		BuiltInRegistries.BLOCK.register(ResourceLocation.withDefaultNamespace(id), block);
		return block;
	}
}
