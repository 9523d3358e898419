/*
 * An iron-tier sword with default properties and no added behaviour.
 */
package net.mcreator.redwiresmod.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;

public class RealKnifeItem extends SwordItem {
	public RealKnifeItem() {
		super(Tiers.IRON, new Item.Properties());
	}
}
