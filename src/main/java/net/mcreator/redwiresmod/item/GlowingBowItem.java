/*
 * A plain item with default properties and no behaviour.
 */
package net.mcreator.redwiresmod.item;

import net.minecraft.world.item.Item;

public class GlowingBowItem extends Item {
	public GlowingBowItem() {
		super(new Item.Properties());
	}
}
