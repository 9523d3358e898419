/*
 * A non-collectable arrow that, after the inherited arrow hit, passes the level, the struck entity
 * and itself to KrisIRememberYoureSandgravesProcedure. Block hits get only the inherited
 * behaviour. The static shoot factory fires it from the shooter's eye line, and tick removes it
 * once it is in the ground.
 */
package net.mcreator.redwiresmod.entity;

import net.mcreator.redwiresmod.init.RedwiresmodModEntities;
import net.mcreator.redwiresmod.procedures.KrisIRememberYoureSandgravesProcedure;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

public class SandgraveBowProjectileEntity extends AbstractArrow {
	public SandgraveBowProjectileEntity(EntityType<? extends SandgraveBowProjectileEntity> type, Level world) {
		super(type, world);
		this.pickup = AbstractArrow.Pickup.DISALLOWED;
	}

	@Override
	protected ItemStack getDefaultPickupItem() {
		return ItemStack.EMPTY;
	}

	@Override
	protected void onHitEntity(EntityHitResult entityHitResult) {
		super.onHitEntity(entityHitResult);
		// This runs after the inherited hit handling, which may already have damaged the target,
		// so the procedure sees the target's state after that hit.
		KrisIRememberYoureSandgravesProcedure.execute(this.level(), entityHitResult.getEntity(), this);
	}

	@Override
	public void tick() {
		super.tick();
		// The arrow is removed on the tick it becomes stuck, so a miss leaves nothing in the
		// world.
		if (this.inGround)
			this.discard();
	}

	/**
	 * The arrow starts at the shooter's x and z and 0.1 below eye height. Its speed is
	 * pullingPower times 3, for example 2 gives 6, with zero inaccuracy.
	 */
	public static SandgraveBowProjectileEntity shoot(Level world, LivingEntity entity, RandomSource source, float pullingPower) {
		SandgraveBowProjectileEntity entityarrow = new SandgraveBowProjectileEntity(RedwiresmodModEntities.SANDGRAVE_BOW_PROJECTILE.get(), world);
		entityarrow.setOwner(entity);
		entityarrow.setPos(entity.getX(), entity.getEyeY() - 0.1, entity.getZ());
		entityarrow.shoot(entity.getLookAngle().x, entity.getLookAngle().y, entity.getLookAngle().z, pullingPower * 3, 0);
		world.addFreshEntity(entityarrow);
		return entityarrow;
	}
}
