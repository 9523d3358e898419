/*
 * A plain item with default properties and no behaviour.
 */
package net.mcreator.redwiresmod.item;

import net.minecraft.world.item.Item;

public class AngryEmojiItem extends Item {
	public AngryEmojiItem() {
		super(new Item.Properties());
	}
}
