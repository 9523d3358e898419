/*
 * Forwards a hit on an entity to ExtinguishntFireProcedure at the hit entity's coordinates,
 * passing the immediate source along; a null entity or source does nothing.
 */
package net.mcreator.redwiresmod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class FlamethrowerHitEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		ExtinguishntFireProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), immediatesourceentity);
	}
}
