/*
 * A single-stack drink: use starts a 32-tick drinking animation, and when it completes,
 * finishUsingItem runs SpecialMilkDrankProcedure and uses up the item.
 */
package net.mcreator.redwiresmod.item;

import net.mcreator.redwiresmod.procedures.SpecialMilkDrankProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class SpecialMilkItem extends Item {
	public SpecialMilkItem() {
		super(new Item.Properties().stacksTo(1));
	}

	@Override
	public UseAnim getUseAnimation(ItemStack itemstack) {
		return UseAnim.DRINK;
	}

	@Override
	public int getUseDuration(ItemStack itemstack, LivingEntity entity) {
		return 32;
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		entity.startUsingItem(hand);
		return InteractionResultHolder.consume(entity.getItemInHand(hand));
	}

	@Override
	public ItemStack finishUsingItem(ItemStack itemstack, Level world, LivingEntity entity) {
		// The procedure runs before the stack shrinks, and there is no side check around it.
		SpecialMilkDrankProcedure.execute(world, entity);
		// A creative player keeps the milk, while a survival player or any non-player entity loses
		// one; with a stack size of one, that leaves the hand empty.
		if (!(entity instanceof Player _player && _player.getAbilities().instabuild))
			itemstack.shrink(1);
		return itemstack;
	}
}
