/*
 * A single-stack item that fires one FlameThrowerProjectileEntity on every use. It needs no
 * ammunition and leaves the stack unchanged.
 */
package net.mcreator.redwiresmod.item;

import net.mcreator.redwiresmod.entity.FlameThrowerProjectileEntity;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class FlameThrowerItem extends Item {
	public FlameThrowerItem() {
		super(new Item.Properties().stacksTo(1));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		ItemStack itemstack = entity.getItemInHand(hand);
		// The server spawns the projectile at fixed power 1, which gives speed 3. The client only
		// returns success, so exactly one projectile exists per use.
		if (!world.isClientSide()) {
			FlameThrowerProjectileEntity.shoot(world, entity, world.getRandom(), 1);
		}
		return InteractionResultHolder.success(itemstack);
	}
}
