/*
 * A plain item that stacks to one and has no behaviour.
 */
package net.mcreator.redwiresmod.item;

import net.minecraft.world.item.Item;

public class EntityEggConverterItem extends Item {
	public EntityEggConverterItem() {
		super(new Item.Properties().stacksTo(1));
	}
}
