/*
 * Counts the entity's ExplodeTime down by one per call and deals 99 generic damage once it reaches
 * 0.
 */
package net.mcreator.redwiresmod.procedures;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class GrenadeTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A missing ExplodeTime reads as 0, so such an entity is damaged on the first call.
		if (entity.getPersistentData().getDouble("ExplodeTime") == 0) {
			entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.GENERIC)), 99);
		} else {
			entity.getPersistentData().putDouble("ExplodeTime", (entity.getPersistentData().getDouble("ExplodeTime") - 1));
		}
	}
}
