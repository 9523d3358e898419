/*
 * A throwable item stacking to 16. Each use on the server launches one GrenadeProjectileEntity at
 * power 1, which gives speed 3. A non-creative player loses one grenade per throw.
 */
package net.mcreator.redwiresmod.item;

import net.mcreator.redwiresmod.entity.GrenadeProjectileEntity;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class GrenadeItem extends Item {
	public GrenadeItem() {
		super(new Item.Properties().stacksTo(16));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		ItemStack itemstack = entity.getItemInHand(hand);
		// Spawning and shrinking happen only on the server, so the client neither throws a second
		// grenade nor removes an item the server has not.
		if (!world.isClientSide()) {
			GrenadeProjectileEntity.shoot(world, entity, world.getRandom(), 1);
			// With instabuild set, the stack is left as it was, so creative throws cost nothing.
			if (!entity.getAbilities().instabuild)
				itemstack.shrink(1);
		}
		return InteractionResultHolder.success(itemstack);
	}
}
