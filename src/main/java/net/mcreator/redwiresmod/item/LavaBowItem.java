/*
 * A bow that stays drawn while held and, on release, fires a lava projectile whose speed comes
 * from the BowPower value kept in the stack's custom data. use starts the draw, and releaseUsing
 * checks ammo, shoots on the server and resets BowPower.
 */
package net.mcreator.redwiresmod.item;

import net.mcreator.redwiresmod.entity.LavaBowProjectileEntity;
import net.mcreator.redwiresmod.init.RedwiresmodModItems;
import net.mcreator.redwiresmod.procedures.GetBowPowerProcedure;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;

public class LavaBowItem extends Item {
	public LavaBowItem() {
		super(new Item.Properties().stacksTo(1));
	}

	@Override
	public UseAnim getUseAnimation(ItemStack itemstack) {
		return UseAnim.BOW;
	}

	@Override
	public int getUseDuration(ItemStack itemstack, LivingEntity entity) {
		// At 20 ticks a second, 72000 ticks is an hour, so letting go ends a draw, not this timer.
		return 72000;
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		entity.startUsingItem(hand);
		return InteractionResultHolder.consume(entity.getItemInHand(hand));
	}

	/**
	 * Shoots only for a creative player or one carrying a lava arrow, which a non-creative shot uses up.
	 * BowPower goes back to 0 so the next draw starts over.
	 */
	@Override
	public void releaseUsing(ItemStack itemstack, Level world, LivingEntity entity, int time) {
		// Only the server spawns the shot, and only players fire; any other entity releasing the
		// bow does nothing.
		if (world.isClientSide() || !(entity instanceof Player _player))
			return;
		ItemStack ammo = ItemStack.EMPTY;
		// Scans slots from 0 upward and stops at the first lava arrow stack, so that stack pays
		// for the shot.
		for (int i = 0; i < _player.getInventory().getContainerSize() && ammo.isEmpty(); i++) {
			if (_player.getInventory().getItem(i).getItem() == RedwiresmodModItems.LAVA_ARROW.get())
				ammo = _player.getInventory().getItem(i);
		}
		if (_player.getAbilities().instabuild || !ammo.isEmpty()) {
			// Speed is the power divided by 20: a power of 20 gives 1, and 40 gives 2.
			LavaBowProjectileEntity.shoot(world, entity, world.getRandom(), (float) (GetBowPowerProcedure.execute(itemstack) / 20));
			if (!_player.getAbilities().instabuild)
				ammo.shrink(1);
			// A release with no ammo skips this reset, so BowPower keeps its value.
			CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble("BowPower", 0));
		}
	}
}
