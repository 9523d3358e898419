/*
 * Declares the mod's blocks, each as a lazily created DeferredBlock under the redwiresmod
 * namespace. On the client, it forwards block colour registration to the four-leaf clover block.
 * The block-entity registrations read several of these holders, so those block names and holders
 * must stay in step with that file.
 */
package net.mcreator.redwiresmod.init;

import net.mcreator.redwiresmod.block.BluePortalBlock;
import net.mcreator.redwiresmod.block.FourLeafCloverBlock;
import net.mcreator.redwiresmod.block.LandMineBlock;
import net.mcreator.redwiresmod.block.MarketBlockBlock;
import net.mcreator.redwiresmod.block.OilBlock;
import net.mcreator.redwiresmod.block.OrangePortalBlock;
import net.mcreator.redwiresmod.block.PotionItemGeneratorBlock;
import net.mcreator.redwiresmod.block.ReforgerBlock;
import net.mcreator.redwiresmod.block.SafeBlock;
import net.mcreator.redwiresmod.block.ShitBlock;
import net.mcreator.redwiresmod.block.SlimeTrapBlock;
import net.mcreator.redwiresmod.block.SoulFurnaceBlock;
import net.mcreator.redwiresmod.block.TimeBombBlock;
import net.mcreator.redwiresmod.block.TrashBlock;
import net.mcreator.redwiresmod.block.UncraftingTableBlock;
import net.minecraft.world.level.block.Block;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * The class itself has no event-bus annotation. REGISTRY takes effect only once it is passed to
 * the mod event bus, and until then each DeferredBlock.get() fails.
 */
public class RedwiresmodModBlocks {
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("redwiresmod");
	/**
	 * Each entry's id is the namespace plus the given name. The block constructor runs only when
	 * the block registry event fires, not when this field is initialised.
	 */
	public static final DeferredBlock<Block> SHIT = REGISTRY.register("shit", ShitBlock::new);
	public static final DeferredBlock<Block> LAND_MINE = REGISTRY.register("land_mine", LandMineBlock::new);
	public static final DeferredBlock<Block> SLIME_TRAP = REGISTRY.register("slime_trap", SlimeTrapBlock::new);
	public static final DeferredBlock<Block> OIL = REGISTRY.register("oil", OilBlock::new);
	public static final DeferredBlock<Block> BLUE_PORTAL = REGISTRY.register("blue_portal", BluePortalBlock::new);
	public static final DeferredBlock<Block> ORANGE_PORTAL = REGISTRY.register("orange_portal", OrangePortalBlock::new);
	public static final DeferredBlock<Block> SAFE = REGISTRY.register("safe", SafeBlock::new);
	public static final DeferredBlock<Block> TRASH = REGISTRY.register("trash", TrashBlock::new);
	public static final DeferredBlock<Block> MARKET_BLOCK = REGISTRY.register("market_block", MarketBlockBlock::new);
	public static final DeferredBlock<Block> SOUL_FURNACE = REGISTRY.register("soul_furnace", SoulFurnaceBlock::new);
	public static final DeferredBlock<Block> TIME_BOMB = REGISTRY.register("time_bomb", TimeBombBlock::new);
	public static final DeferredBlock<Block> REFORGER = REGISTRY.register("reforger", ReforgerBlock::new);
	public static final DeferredBlock<Block> FOUR_LEAF_CLOVER = REGISTRY.register("four_leaf_clover", FourLeafCloverBlock::new);
	public static final DeferredBlock<Block> POTION_ITEM_GENERATOR = REGISTRY.register("potion_item_generator", PotionItemGeneratorBlock::new);
	public static final DeferredBlock<Block> UNCRAFTING_TABLE = REGISTRY.register("uncrafting_table", UncraftingTableBlock::new);
	/**
	 * This handler is kept in a nested class marked client-only so dedicated servers never load
	 * the client colour event type. It only delegates, so the tint logic itself lives in
	 * FourLeafCloverBlock.
	 */
	@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class BlocksClientSideHandler {
		@SubscribeEvent
		public static void blockColorLoad(RegisterColorHandlersEvent.Block event) {
			FourLeafCloverBlock.blockColorLoad(event);
		}
	}
}
