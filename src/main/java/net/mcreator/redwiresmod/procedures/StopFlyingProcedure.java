/*
 * Resets an entity's accumulated fall distance to zero; a null entity is ignored.
 */
package net.mcreator.redwiresmod.procedures;

import net.minecraft.world.entity.Entity;

public class StopFlyingProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The fall so far does not count once the flight ends.
		entity.fallDistance = 0;
	}
}
