/*
 * Runs RemoveEffectsProcedure and then StopEatSoundProcedure for the entity, in that order; a null
 * entity skips both.
 */
package net.mcreator.redwiresmod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SpecialMilkDrankProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		RemoveEffectsProcedure.execute(entity);
		StopEatSoundProcedure.execute(world, entity);
	}
}
