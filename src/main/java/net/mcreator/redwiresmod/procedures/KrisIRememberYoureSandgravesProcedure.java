/*
 * Runs DoSandgraveProcedure at the entity's current position, passing on the immediate source
 * entity. Nothing happens if either entity is null.
 */
package net.mcreator.redwiresmod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class KrisIRememberYoureSandgravesProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		DoSandgraveProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), immediatesourceentity);
	}
}
