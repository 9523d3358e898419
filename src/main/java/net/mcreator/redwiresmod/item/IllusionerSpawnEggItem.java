/*
 * A spawn egg that summons an illusioner; the two hex values are the egg's base and spot colours.
 */
package net.mcreator.redwiresmod.item;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;

public class IllusionerSpawnEggItem extends SpawnEggItem {
	public IllusionerSpawnEggItem() {
		super(EntityType.ILLUSIONER, 0x135A97, 0x959B9B, new Item.Properties());
	}
}
