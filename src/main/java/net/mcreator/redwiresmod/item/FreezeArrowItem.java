/*
 * Plain stackable item that FreezeBowItem searches for and uses up as ammunition.
 */
package net.mcreator.redwiresmod.item;

import net.minecraft.world.item.Item;

public class FreezeArrowItem extends Item {
	public FreezeArrowItem() {
		super(new Item.Properties());
	}
}
