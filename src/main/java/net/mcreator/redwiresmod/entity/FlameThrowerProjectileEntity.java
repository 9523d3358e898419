/*
 * Defines a non-collectable arrow-based projectile that renders as the flamethrower item. On an
 * entity hit it calls FlamethrowerHitEntityProcedure, and on a block hit it calls
 * ExtinguishntFireProcedure with the block's coordinates. Every tick it calls
 * FloatingProjectileProcedure and then discards itself once grounded. shoot creates, aims and
 * spawns it from a living entity at speed pullingPower × 3.
 */
package net.mcreator.redwiresmod.entity;

import net.mcreator.redwiresmod.init.RedwiresmodModEntities;
import net.mcreator.redwiresmod.init.RedwiresmodModItems;
import net.mcreator.redwiresmod.procedures.ExtinguishntFireProcedure;
import net.mcreator.redwiresmod.procedures.FlamethrowerHitEntityProcedure;
import net.mcreator.redwiresmod.procedures.FloatingProjectileProcedure;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

public class FlameThrowerProjectileEntity extends AbstractArrow implements ItemSupplier {
	public FlameThrowerProjectileEntity(EntityType<? extends FlameThrowerProjectileEntity> type, Level world) {
		super(type, world);
		this.pickup = AbstractArrow.Pickup.DISALLOWED;
	}

	@Override
	public ItemStack getItem() {
		return new ItemStack(RedwiresmodModItems.FLAMETHROWER.get());
	}

	@Override
	protected ItemStack getDefaultPickupItem() {
		return ItemStack.EMPTY;
	}

	@Override
	protected void onHitEntity(EntityHitResult entityHitResult) {
		super.onHitEntity(entityHitResult);
		// The procedure runs after AbstractArrow's entity-hit handling and receives the level, the
		// struck entity and this projectile.
		FlamethrowerHitEntityProcedure.execute(this.level(), entityHitResult.getEntity(), this);
	}

	@Override
	protected void onHitBlock(BlockHitResult blockHitResult) {
		super.onHitBlock(blockHitResult);
		// Only the hit block's coordinates and the projectile are passed; the owner is not.
		ExtinguishntFireProcedure.execute(this.level(), blockHitResult.getBlockPos().getX(), blockHitResult.getBlockPos().getY(), blockHitResult.getBlockPos().getZ(), this);
	}

	@Override
	public void tick() {
		super.tick();
		// This procedure runs each tick after movement, and on the landing tick it runs before the
		// discard below.
		FloatingProjectileProcedure.execute(this);
		if (this.inGround)
			this.discard();
	}

	/**
	 * The source parameter takes no part in aiming; the direction comes only from the shooter's
	 * look vector, with zero inaccuracy.
	 */
	public static FlameThrowerProjectileEntity shoot(Level world, LivingEntity entity, RandomSource source, float pullingPower) {
		FlameThrowerProjectileEntity entityarrow = new FlameThrowerProjectileEntity(RedwiresmodModEntities.FLAME_THROWER_PROJECTILE.get(), world);
		entityarrow.setOwner(entity);
		entityarrow.setPos(entity.getX(), entity.getEyeY() - 0.1, entity.getZ());
		entityarrow.shoot(entity.getLookAngle().x, entity.getLookAngle().y, entity.getLookAngle().z, pullingPower * 3, 0);
		world.addFreshEntity(entityarrow);
		return entityarrow;
	}
}
