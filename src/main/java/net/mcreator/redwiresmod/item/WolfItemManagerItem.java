/*
 * A plain item that stacks to one and has no behaviour of its own.
 */
package net.mcreator.redwiresmod.item;

import net.minecraft.world.item.Item;

public class WolfItemManagerItem extends Item {
	public WolfItemManagerItem() {
		super(new Item.Properties().stacksTo(1));
	}
}
