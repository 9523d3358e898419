/*
 * A plain item with default properties and no behaviour of its own.
 */
package net.mcreator.redwiresmod.item;

import net.minecraft.world.item.Item;

public class WaterArrowItem extends Item {
	public WaterArrowItem() {
		super(new Item.Properties());
	}
}
