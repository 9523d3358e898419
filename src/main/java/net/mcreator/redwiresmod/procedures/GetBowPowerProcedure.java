/*
 * Reads the BowPower number from an item's custom data; an item with no custom data or no such key
 * gives 0.
 */
package net.mcreator.redwiresmod.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class GetBowPowerProcedure
{
	public static double execute(ItemStack itemstack)
	{
		return itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("BowPower");
	}
}
