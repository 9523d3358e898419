/*
 * Lets a golden pickaxe in the main hand harvest any block an iron pickaxe could, by widening the
 * result of the player harvest check event.
 */
package net.mcreator.redwiresmod.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

@EventBusSubscriber
public class GoldenPickaxeButBetterProcedure {
	@SubscribeEvent
	public static void onEventTriggered(PlayerEvent.HarvestCheck event) {
		// Passes the event's current harvest result so an existing true result is kept.
		execute(event, event.getTargetBlock(), event.getEntity(), event.canHarvest());
	}

	/**
	 * Without an event there is nothing to update, so calls through this overload never change
	 * harvesting.
	 */
	public static void execute(BlockState blockstate, Entity entity, boolean canHarvest) {
		execute(null, blockstate, entity, canHarvest);
	}

	private static void execute(@Nullable Event event, BlockState blockstate, Entity entity, boolean canHarvest) {
		if (entity == null)
			return;
		// The iron pickaxe stack is made only to ask whether that tool is correct for the block's
		// drops, e.g. iron or diamond ore.
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).is(Items.GOLDEN_PICKAXE)) && (event instanceof PlayerEvent.HarvestCheck))) {
			((PlayerEvent.HarvestCheck) event).setCanHarvest(
					(canHarvest || new ItemStack(Items.IRON_PICKAXE).isCorrectToolForDrops(blockstate))
			);
		}
	}
}
