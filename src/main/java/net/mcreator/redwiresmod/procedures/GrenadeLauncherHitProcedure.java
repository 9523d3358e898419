/*
 * Explodes at the impact point through BasicExplosionProcedure, then discards the projectile on
 * the server side. A null projectile skips both steps.
 */
package net.mcreator.redwiresmod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class GrenadeLauncherHitProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		BasicExplosionProcedure.execute(world, x, y, z);
		if (!immediatesourceentity.level().isClientSide())
			immediatesourceentity.discard();
	}
}
