/*
 * Forwards a hit entity to GrenadeLauncherHitProcedure at that entity's coordinates, passing the
 * projectile that hit it as the source.
 */
package net.mcreator.redwiresmod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class GrenadeLauncherHitEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		GrenadeLauncherHitProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), immediatesourceentity);
	}
}
