/*
 * Armor built on the leather material; its only piece, Boots, sets its own durability of 195.
 */
package net.mcreator.redwiresmod.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;

public abstract class SlimeArmorItem extends ArmorItem {
	/**
	 * Subclasses choose the slot and properties, while the material is fixed here for every piece.
	 */
	public SlimeArmorItem(ArmorItem.Type type, Item.Properties properties) {
		super(ArmorMaterials.LEATHER, type, properties);
	}

	public static class Boots extends SlimeArmorItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties().durability(195));
		}
	}
}
