/*
 * Clears the entity's invulnerability ticks so the next damage lands at once.
 */
package net.mcreator.redwiresmod.procedures;

import net.minecraft.world.entity.Entity;

public class IFramesIsNoProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.invulnerableTime = 0;
	}
}
