/*
 * Moves a mob straight toward its current target at a fixed speed. The base speed is 0.5, raised
 * by 20% of base per Speed level and lowered by 15% per Slowness level, never below 0. Fall
 * distance is cleared on every call, even without a target. With a target, the velocity points
 * from (x, y, z) toward the target and the mob's eyes turn to the target's position.
 */
package net.mcreator.redwiresmod.procedures;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class FlyingTickProcedure {
	public static void execute(double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity targetentity = null;
		double flyspeed = 0;
		double speedincrease = 0;
		double slowdecrease = 0;
		double mag = 0;
		double distanceX = 0;
		double distanceY = 0;
		double distanceZ = 0;
		flyspeed = 0.5;
		if (entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(MobEffects.MOVEMENT_SPEED)) {
			speedincrease = flyspeed * 0.2 * ((entity instanceof LivingEntity _livEnt4 && _livEnt4.hasEffect(MobEffects.MOVEMENT_SPEED) ? _livEnt4.getEffect(MobEffects.MOVEMENT_SPEED).getAmplifier() : 0) + 1);
		}
		if (entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(MobEffects.MOVEMENT_SLOWDOWN)) {
			slowdecrease = flyspeed * 0.15 * ((entity instanceof LivingEntity _livEnt4 && _livEnt4.hasEffect(MobEffects.MOVEMENT_SLOWDOWN) ? _livEnt4.getEffect(MobEffects.MOVEMENT_SLOWDOWN).getAmplifier() : 0) + 1);
		}
		// The clamp matters for strong Slowness. Example: amplifier 6 subtracts 0.5 × 0.15 × 7 =
		// 0.525, which would give −0.025, so the speed becomes 0.
		flyspeed = Math.max(flyspeed + speedincrease - slowdecrease, 0);
		entity.fallDistance = 0;
		if (((entity instanceof Mob _entity ? _entity.getTarget() : null)) != null) {
			targetentity = ((entity instanceof Mob _entity ? _entity.getTarget() : null));
			// Each offset is divided by the distance between the entity and its target, then
			// scaled by the speed. Example: a target 3 blocks east and 4 up at distance 5 with
			// speed 0.5 gives velocity (0.3, 0.4, 0).
			mag = (targetentity != null) ? entity.distanceTo(targetentity) : -1;
			distanceX = (targetentity.getX() - x) / mag * flyspeed;
			distanceY = (targetentity.getY() - y) / mag * flyspeed;
			distanceZ = (targetentity.getZ() - z) / mag * flyspeed;
			entity.setDeltaMovement(new Vec3(distanceX, distanceY, distanceZ));
			// The look point is the target's feet position from getX, getY and getZ, aimed from
			// the mob's eye anchor.
			entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(targetentity.getX(), targetentity.getY(), targetentity.getZ()));
		}
	}
}
