/*
 * A single-stack item whose only action is writing a tag on the living entity it is used on.
 */
package net.mcreator.redwiresmod.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class EntityDraggerItem extends Item {
	public EntityDraggerItem() {
		super(new Item.Properties().stacksTo(1));
	}

	/**
	 * Marks the target as dragged by this player; DragTickProcedure moves it while the player holds the dragger.
	 */
	@Override
	public InteractionResult interactLivingEntity(ItemStack itemstack, Player entity, LivingEntity target, InteractionHand hand) {
		// The player's UUID string is stored under the DraggedBy key in the target's persistent
		// data. Using the item again on the same target overwrites the key, so the last player to
		// use it on that target is recorded.
		target.getPersistentData().putString("DraggedBy", entity.getStringUUID());
		return InteractionResult.SUCCESS;
	}
}
