/*
 * Adds the mod's blocks and items to the vanilla creative inventory tabs. The game builds each
 * tab's contents separately and posts BuildCreativeModeTabContentsEvent on the mod bus once per
 * tab. The handler matches the tab's key and appends that tab's entries to the end of the tab, in
 * the order the lines are written.
 */
package net.mcreator.redwiresmod.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class RedwiresmodModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "redwiresmod");

	/**
	 * One event arrives for every tab, including tabs added by other mods. A key not matched below
	 * falls through every branch, so that tab gets nothing from this mod.
	 */
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Keys are compared with == rather than equals. This works because ResourceKey instances
		// are interned, so one registry name and location always yield the same object. The
		// else-if chain means each event takes at most one branch.
		if (tabData.getTabKey() == CreativeModeTabs.BUILDING_BLOCKS) {
			// Tab entries are items, so each block contributes its block item through asItem().
			// The get() here runs while tabs are built, which is well after blocks are registered,
			// so the holder is already filled.
			tabData.accept(RedwiresmodModBlocks.SHIT.get().asItem());
		} else if (tabData.getTabKey() == CreativeModeTabs.REDSTONE_BLOCKS) {
			// Seven entries go to the redstone tab. Swapping any two of these lines swaps their
			// positions in the tab, since accept appends in call order.
			tabData.accept(RedwiresmodModBlocks.LAND_MINE.get().asItem());
			tabData.accept(RedwiresmodModBlocks.SLIME_TRAP.get().asItem());
			tabData.accept(RedwiresmodModBlocks.OIL.get().asItem());
			tabData.accept(RedwiresmodModBlocks.BLUE_PORTAL.get().asItem());
			tabData.accept(RedwiresmodModBlocks.ORANGE_PORTAL.get().asItem());
			tabData.accept(RedwiresmodModBlocks.SAFE.get().asItem());
			tabData.accept(RedwiresmodModBlocks.TIME_BOMB.get().asItem());
		} else if (tabData.getTabKey() == CreativeModeTabs.FUNCTIONAL_BLOCKS) {
			// Blocks with their own menus or processing go to the functional blocks tab, again
			// through their block items.
			tabData.accept(RedwiresmodModBlocks.TRASH.get().asItem());
			tabData.accept(RedwiresmodModBlocks.MARKET_BLOCK.get().asItem());
			tabData.accept(RedwiresmodModBlocks.SOUL_FURNACE.get().asItem());
			tabData.accept(RedwiresmodModBlocks.REFORGER.get().asItem());
			tabData.accept(RedwiresmodModBlocks.POTION_ITEM_GENERATOR.get().asItem());
			tabData.accept(RedwiresmodModBlocks.UNCRAFTING_TABLE.get().asItem());
		} else if (tabData.getTabKey() == CreativeModeTabs.COMBAT) {
			// Item holders already hold items, so unlike the block branches no asItem() step is
			// needed. This tab gets sixteen entries: weapons first, then the arrows.
			tabData.accept(RedwiresmodModItems.REAL_KNIFE.get());
			tabData.accept(RedwiresmodModItems.UNO_REVERSE_CARD.get());
			tabData.accept(RedwiresmodModItems.SNOWFLAKE.get());
			tabData.accept(RedwiresmodModItems.SLIME_BOOTS.get());
			tabData.accept(RedwiresmodModItems.LAVA_BOW.get());
			tabData.accept(RedwiresmodModItems.SANDGRAVE_BOW.get());
			tabData.accept(RedwiresmodModItems.FLAMETHROWER.get());
			tabData.accept(RedwiresmodModItems.GRENADE.get());
			tabData.accept(RedwiresmodModItems.WATER_BOW.get());
			tabData.accept(RedwiresmodModItems.GRENADE_LAUNCHER.get());
			tabData.accept(RedwiresmodModItems.FREEZE_BOW.get());
			tabData.accept(RedwiresmodModItems.BLOCK_PLACER.get());
			tabData.accept(RedwiresmodModItems.LAVA_ARROW.get());
			tabData.accept(RedwiresmodModItems.FREEZE_ARROW.get());
			tabData.accept(RedwiresmodModItems.SANDGRAVE_ARROW.get());
			tabData.accept(RedwiresmodModItems.WATER_ARROW.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.SPAWN_EGGS) {
			// Both entries appear after the vanilla spawn eggs, since accept appends to the end of
			// the tab.
			tabData.accept(RedwiresmodModItems.ILLUSIONER_SPAWN_EGG.get());
			tabData.accept(RedwiresmodModItems.ENTITY_EGG_CONVERTER.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.INGREDIENTS) {
			// These ten entries go to the ingredients tab.
			tabData.accept(RedwiresmodModItems.NON_FUNGIBLE_TOKEN.get());
			tabData.accept(RedwiresmodModItems.UPVOTE.get());
			tabData.accept(RedwiresmodModItems.HOURGLASS.get());
			tabData.accept(RedwiresmodModItems.MOD_ITEM.get());
			tabData.accept(RedwiresmodModItems.OMORI_WITH_A_GUN.get());
			tabData.accept(RedwiresmodModItems.INFINITY.get());
			tabData.accept(RedwiresmodModItems.FLUSHED_EMOJI.get());
			tabData.accept(RedwiresmodModItems.ANGRY_EMOJI.get());
			tabData.accept(RedwiresmodModItems.BROKEN_SHIELD.get());
			tabData.accept(RedwiresmodModItems.GLOWING_BOW.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
			// Thirteen tool entries go to the tools tab, in the order listed.
			tabData.accept(RedwiresmodModItems.WOLF_ITEM_MANAGER.get());
			tabData.accept(RedwiresmodModItems.AUTO_BRIDGER.get());
			tabData.accept(RedwiresmodModItems.ENDER_STICK.get());
			tabData.accept(RedwiresmodModItems.JERRY_CAN.get());
			tabData.accept(RedwiresmodModItems.ENTITY_PROVOKER.get());
			tabData.accept(RedwiresmodModItems.ENTITY_DRAGGER.get());
			tabData.accept(RedwiresmodModItems.IRON_KEY.get());
			tabData.accept(RedwiresmodModItems.AUTO_STAIRER.get());
			tabData.accept(RedwiresmodModItems.BLOCK_SWAPPER.get());
			tabData.accept(RedwiresmodModItems.PORTAL_GUN.get());
			tabData.accept(RedwiresmodModItems.PAINT_BUCKET.get());
			tabData.accept(RedwiresmodModItems.FIRE_EXTINGUISHER.get());
			tabData.accept(RedwiresmodModItems.PAINTBRUSH.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.FOOD_AND_DRINKS) {
			// Seven food and drink items go here, in this order.
			tabData.accept(RedwiresmodModItems.BAGUETTE.get());
			tabData.accept(RedwiresmodModItems.COOKED_CACTUS.get());
			tabData.accept(RedwiresmodModItems.RECALL_POTION.get());
			tabData.accept(RedwiresmodModItems.BURGER.get());
			tabData.accept(RedwiresmodModItems.LAXATIVES.get());
			tabData.accept(RedwiresmodModItems.COOKED_EGG.get());
			tabData.accept(RedwiresmodModItems.SPECIAL_MILK.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.NATURAL_BLOCKS) {
			// This single block item is the last branch. Natural blocks are the only tab here that
			// receives exactly one mod block.
			tabData.accept(RedwiresmodModBlocks.FOUR_LEAF_CLOVER.get().asItem());
		}
	}
}
