/*
 * Keeps a projectile at the vertical speed it had on its first call and removes it after 120
 * calls. The first call stores that speed in "VelY" and sets "Y_Obtained". Every later call
 * restores "VelY" while keeping the current X and Z motion.
 */
package net.mcreator.redwiresmod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class FloatingProjectileProcedure {
	public static void execute(Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		if (!immediatesourceentity.getPersistentData().getBoolean("Y_Obtained")) {
			immediatesourceentity.getPersistentData().putDouble("VelY", immediatesourceentity.getDeltaMovement().y());
			immediatesourceentity.getPersistentData().putBoolean("Y_Obtained", true);
		} else {
			immediatesourceentity.setDeltaMovement(new Vec3(immediatesourceentity.getDeltaMovement().x(), immediatesourceentity.getPersistentData().getDouble("VelY"), immediatesourceentity.getDeltaMovement().z()));
		}
		// "Lifespan" counts calls, starting from 0 when the tag is absent; removal at 120 happens
		// only on the server side.
		immediatesourceentity.getPersistentData().putDouble("Lifespan", immediatesourceentity.getPersistentData().getDouble("Lifespan") + 1);
		if (immediatesourceentity.getPersistentData().getDouble("Lifespan") >= 120 && !immediatesourceentity.level().isClientSide())
			immediatesourceentity.discard();
	}
}
