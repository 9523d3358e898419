/*
 * A plain item with default properties and no behaviour of its own.
 */
package net.mcreator.redwiresmod.item;

import net.minecraft.world.item.Item;

public class NonFungibleTokenItem extends Item {
	public NonFungibleTokenItem() {
		super(new Item.Properties());
	}
}
