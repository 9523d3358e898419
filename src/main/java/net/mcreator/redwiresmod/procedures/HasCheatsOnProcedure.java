/*
 * Returns true when the entity has permission level 2; null gives false.
 */
package net.mcreator.redwiresmod.procedures;

import net.minecraft.world.entity.Entity;

public class HasCheatsOnProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity.hasPermissions(2);
	}
}
