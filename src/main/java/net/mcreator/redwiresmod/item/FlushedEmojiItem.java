/*
 * A plain item with default properties and no behaviour.
 */
package net.mcreator.redwiresmod.item;

import net.minecraft.world.item.Item;

public class FlushedEmojiItem extends Item {
	public FlushedEmojiItem() {
		super(new Item.Properties());
	}
}
