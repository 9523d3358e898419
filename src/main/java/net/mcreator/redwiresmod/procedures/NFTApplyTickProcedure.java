/*
 * Sets the entity's persistent NFTTick value to 60, but only when it is currently zero or not yet
 * stored.
 */
package net.mcreator.redwiresmod.procedures;

import net.minecraft.world.entity.Entity;

public class NFTApplyTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().getDouble("NFTTick") == 0) {
			entity.getPersistentData().putDouble("NFTTick", 60);
		}
	}
}
