/*
 * Schedules BasicExplosionProcedure at the given coordinates through
 * RedwiresmodMod.queueServerWork with a delay of 5, instead of exploding at once.
 */
package net.mcreator.redwiresmod.procedures;

import net.mcreator.redwiresmod.RedwiresmodMod;
import net.minecraft.world.level.LevelAccessor;

public class ExplodeButDelayedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		RedwiresmodMod.queueServerWork(5, () -> {
			BasicExplosionProcedure.execute(world, x, y, z);
		});
	}
}
