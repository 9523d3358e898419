/*
 * A single-stack gun that fires one of two portal-making projectiles on each use and then applies
 * a cooldown through PortalGunCooldownProcedure.
 */
package net.mcreator.redwiresmod.item;

import net.mcreator.redwiresmod.entity.BluePortalMakerProjectileEntity;
import net.mcreator.redwiresmod.entity.OrangePortalMakerProjectileEntity;
import net.mcreator.redwiresmod.procedures.PortalGunCooldownProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class PortalGunItem extends Item {
	public PortalGunItem() {
		super(new Item.Properties().stacksTo(1));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		ItemStack itemstack = entity.getItemInHand(hand);
		// Projectiles and cooldown are created only on the server; the client only returns
		// success.
		if (!world.isClientSide()) {
			// Sneaking picks the orange projectile and standing picks blue; both fly at speed 1.
			if (entity.isShiftKeyDown())
				OrangePortalMakerProjectileEntity.shoot(world, entity, world.getRandom(), 1);
			else
				BluePortalMakerProjectileEntity.shoot(world, entity, world.getRandom(), 1);
			PortalGunCooldownProcedure.execute(entity, itemstack);
		}
		// Success is returned on both sides, so the client also treats the use as handled.
		return InteractionResultHolder.success(itemstack);
	}
}
