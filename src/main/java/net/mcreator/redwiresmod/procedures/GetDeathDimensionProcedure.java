/*
 * Builds a "Dimension: " label from the dimension string in the entity's saved LastDeathLocation
 * data; with no such data the label ends after the colon, and a null entity gives an empty string.
 */
package net.mcreator.redwiresmod.procedures;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;

public class GetDeathDimensionProcedure
{
	public static String execute(Entity entity)
	{
		if(entity == null)
			return "";
		String text = "";
		String label = "";
		text = entity + "";
		label = "";
		label = "Dimension: " + entity.saveWithoutId(new CompoundTag()).getCompound("LastDeathLocation").getString("dimension");
		return label;
	}
}
