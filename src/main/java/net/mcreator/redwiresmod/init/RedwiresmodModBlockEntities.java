/*
 * Registers the mod's block entity types and ties each to the block it serves, then exposes each
 * one's item handler to other blocks and mods as the block item-handler capability. Types are
 * built lazily through a DeferredRegister under the redwiresmod namespace. Each holder must be
 * bound before registerCapabilities reads it with get(). Block holders come from
 * RedwiresmodModBlocks. The class cast in each capability lambda has to match the constructor
 * passed to register for the same holder.
 */
package net.mcreator.redwiresmod.init;

import net.mcreator.redwiresmod.block.entity.BluePortalBlockEntity;
import net.mcreator.redwiresmod.block.entity.MarketBlockBlockEntity;
import net.mcreator.redwiresmod.block.entity.OrangePortalBlockEntity;
import net.mcreator.redwiresmod.block.entity.PotionItemGeneratorBlockEntity;
import net.mcreator.redwiresmod.block.entity.ReforgerBlockEntity;
import net.mcreator.redwiresmod.block.entity.SafeBlockEntity;
import net.mcreator.redwiresmod.block.entity.SoulFurnaceBlockEntity;
import net.mcreator.redwiresmod.block.entity.TimeBombBlockEntity;
import net.mcreator.redwiresmod.block.entity.TrashBlockEntity;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class RedwiresmodModBlockEntities {
	/**
	 * Holds deferred entries under the redwiresmod namespace. Nothing below exists until this
	 * register is attached to the mod event bus and the registry event fires, and calling get() on
	 * an unbound holder throws.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, "redwiresmod");
	/**
	 * Each name matches the block's own registry name. If a constructor reference here disagrees
	 * with the class cast to in registerCapabilities, every capability query on that block entity
	 * fails with a ClassCastException.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> BLUE_PORTAL = register("blue_portal", RedwiresmodModBlocks.BLUE_PORTAL, BluePortalBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> ORANGE_PORTAL = register("orange_portal", RedwiresmodModBlocks.ORANGE_PORTAL, OrangePortalBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> SAFE = register("safe", RedwiresmodModBlocks.SAFE, SafeBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> TRASH = register("trash", RedwiresmodModBlocks.TRASH, TrashBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> MARKET_BLOCK = register("market_block", RedwiresmodModBlocks.MARKET_BLOCK, MarketBlockBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> SOUL_FURNACE = register("soul_furnace", RedwiresmodModBlocks.SOUL_FURNACE, SoulFurnaceBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> TIME_BOMB = register("time_bomb", RedwiresmodModBlocks.TIME_BOMB, TimeBombBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> REFORGER = register("reforger", RedwiresmodModBlocks.REFORGER, ReforgerBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> POTION_ITEM_GENERATOR = register("potion_item_generator", RedwiresmodModBlocks.POTION_ITEM_GENERATOR,
			PotionItemGeneratorBlockEntity::new);

	/**
	 * Wraps construction in a supplier so that block.get() runs only when the block-entity
	 * registry is filled, which is after blocks are registered; resolving the block eagerly would
	 * hit an unbound holder. The built type treats only that one block as valid, and build(null)
	 * gives it no data-fixer type.
	 */
	private static DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> register(String registryname, DeferredHolder<Block, Block> block, BlockEntityType.BlockEntitySupplier<?> supplier) {
		return REGISTRY.register(registryname, () -> BlockEntityType.Builder.of(supplier, block.get()).build(null));
	}

	/**
	 * Every holder above is bound by the time capabilities are registered. The side argument is
	 * ignored, so all faces and the null side get the same handler from a given block entity.
	 */
	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, BLUE_PORTAL.get(), (blockEntity, side) -> ((BluePortalBlockEntity) blockEntity).getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, ORANGE_PORTAL.get(), (blockEntity, side) -> ((OrangePortalBlockEntity) blockEntity).getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, SAFE.get(), (blockEntity, side) -> ((SafeBlockEntity) blockEntity).getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, TRASH.get(), (blockEntity, side) -> ((TrashBlockEntity) blockEntity).getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, MARKET_BLOCK.get(), (blockEntity, side) -> ((MarketBlockBlockEntity) blockEntity).getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, SOUL_FURNACE.get(), (blockEntity, side) -> ((SoulFurnaceBlockEntity) blockEntity).getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, TIME_BOMB.get(), (blockEntity, side) -> ((TimeBombBlockEntity) blockEntity).getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, REFORGER.get(), (blockEntity, side) -> ((ReforgerBlockEntity) blockEntity).getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, POTION_ITEM_GENERATOR.get(), (blockEntity, side) -> ((PotionItemGeneratorBlockEntity) blockEntity).getItemHandler());
	}
}
