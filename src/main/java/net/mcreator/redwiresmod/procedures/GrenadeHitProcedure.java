/*
 * On impact, spawns GRENADE_ENTITY at the hit block on a server level, gives it an "ExplodeTime"
 * of 40 in its persistent data, and then discards the projectile.
 */
package net.mcreator.redwiresmod.procedures;

import net.mcreator.redwiresmod.init.RedwiresmodModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

public class GrenadeHitProcedure {
	/**
	 * Leaves a grenade entity where the projectile landed; GrenadeTickProcedure counts its 40
	 * ticks down before it blows up.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		if (world instanceof ServerLevel _level) {
			// spawn may return null, and then no timer is written. The projectile is still
			// discarded below.
			Entity entityToSpawn = RedwiresmodModEntities.GRENADE_ENTITY.get().spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
			if (entityToSpawn != null)
				entityToSpawn.getPersistentData().putDouble("ExplodeTime", 40);
		}
		// Removal happens whether or not a grenade was spawned, for example on a level that is not
		// a ServerLevel.
		if (!immediatesourceentity.level().isClientSide())
			immediatesourceentity.discard();
	}
}
