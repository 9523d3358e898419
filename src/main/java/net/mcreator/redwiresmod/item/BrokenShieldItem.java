/*
 * A plain item with default properties and no behaviour.
 */
package net.mcreator.redwiresmod.item;

import net.minecraft.world.item.Item;

public class BrokenShieldItem extends Item {
	public BrokenShieldItem() {
		super(new Item.Properties());
	}
}
