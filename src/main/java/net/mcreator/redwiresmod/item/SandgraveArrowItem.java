/*
 * A plain item with default properties and no behaviour of its own.
 */
package net.mcreator.redwiresmod.item;

import net.minecraft.world.item.Item;

public class SandgraveArrowItem extends Item {
	public SandgraveArrowItem() {
		super(new Item.Properties());
	}
}
