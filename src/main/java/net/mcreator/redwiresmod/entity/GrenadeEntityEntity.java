/*
 * A mob that cannot move and has one health point. Every base tick runs GrenadeTickProcedure, and
 * its death passes its last position to ExplodeButDelayedProcedure. Its attributes are registered
 * through RedwiresmodModEntities.
 */
package net.mcreator.redwiresmod.entity;

import net.mcreator.redwiresmod.procedures.ExplodeButDelayedProcedure;
import net.mcreator.redwiresmod.procedures.GrenadeTickProcedure;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

/**
 * A lying grenade: GrenadeTickProcedure counts its "ExplodeTime" down and then kills it, and its
 * death sets off the delayed explosion.
 */
public class GrenadeEntityEntity extends PathfinderMob {
	public GrenadeEntityEntity(EntityType<? extends GrenadeEntityEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public void baseTick() {
		super.baseTick();
		GrenadeTickProcedure.execute(this.level(), this);
	}

	@Override
	public void die(DamageSource source) {
		// The inherited death handling runs first, and the coordinates are still readable
		// afterwards, so the explosion is placed where the grenade lay.
		super.die(source);
		ExplodeButDelayedProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ());
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Movement speed 0 keeps it from walking. Max health 1 means any hit dealing at least one
		// point kills it and so sets off the explosion early.
		return Mob.createMobAttributes().add(Attributes.MAX_HEALTH, 1).add(Attributes.MOVEMENT_SPEED, 0);
	}
}
