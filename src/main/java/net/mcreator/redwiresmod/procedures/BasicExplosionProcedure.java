/*
 * Makes an explosion at a point with no causing entity. If the accessor is not a Level, nothing
 * happens.
 */
package net.mcreator.redwiresmod.procedures;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class BasicExplosionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Power 4 breaks blocks like TNT; only the server explodes.
		if (world instanceof Level _level && !_level.isClientSide())
			_level.explode(null, x, y, z, 4, Level.ExplosionInteraction.TNT);
	}
}
