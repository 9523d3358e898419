/*
 * Defines an arrow-based projectile that cannot be picked up and is removed once it lands. On an
 * entity hit it calls PlaceBlockAtEntityProcedure; on a block hit it calls
 * PlaceGivenBlockProcedure with the block coordinates and the shooter. The static shoot method
 * creates, aims and spawns an instance from a living entity's eye line. AbstractArrow's own hit
 * handling runs before each procedure.
 */
package net.mcreator.redwiresmod.entity;

import net.mcreator.redwiresmod.init.RedwiresmodModEntities;
import net.mcreator.redwiresmod.procedures.PlaceBlockAtEntityProcedure;
import net.mcreator.redwiresmod.procedures.PlaceGivenBlockProcedure;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

public class BlockPlacerProjectileEntity extends AbstractArrow {
	public BlockPlacerProjectileEntity(EntityType<? extends BlockPlacerProjectileEntity> type, Level world) {
		super(type, world);
		// DISALLOWED stops players collecting the arrow, and the empty default pickup item below
		// means there is nothing to drop either way.
		this.pickup = AbstractArrow.Pickup.DISALLOWED;
	}

	@Override
	protected ItemStack getDefaultPickupItem() {
		return ItemStack.EMPTY;
	}

	@Override
	protected void onHitEntity(EntityHitResult entityHitResult) {
		super.onHitEntity(entityHitResult);
		// The procedure runs after AbstractArrow's own entity-hit handling, and it gets the level,
		// the entity that was struck and this projectile.
		PlaceBlockAtEntityProcedure.execute(this.level(), entityHitResult.getEntity(), this);
	}

	@Override
	protected void onHitBlock(BlockHitResult blockHitResult) {
		super.onHitBlock(blockHitResult);
		// getOwner() is null when no owner was set, for example when the projectile was spawned
		// without shoot, and that null reaches the procedure.
		PlaceGivenBlockProcedure.execute(this.level(), blockHitResult.getBlockPos().getX(), blockHitResult.getBlockPos().getY(), blockHitResult.getBlockPos().getZ(), this.getOwner(), this);
	}

	@Override
	public void tick() {
		super.tick();
		// When AbstractArrow marks the projectile as in the ground, it is removed, so a landed
		// projectile never stays in the world.
		if (this.inGround)
			this.discard();
	}

	public static BlockPlacerProjectileEntity shoot(Level world, LivingEntity entity, RandomSource source, float pullingPower) {
		BlockPlacerProjectileEntity entityarrow = new BlockPlacerProjectileEntity(RedwiresmodModEntities.BLOCK_PLACER_PROJECTILE.get(), world);
		entityarrow.setOwner(entity);
		// The spawn point is the shooter's x and z and 0.1 below eye height, so the projectile
		// leaves roughly from the face.
		entityarrow.setPos(entity.getX(), entity.getEyeY() - 0.1, entity.getZ());
		// Speed is pullingPower × 3 with zero inaccuracy, along the exact look vector. A
		// pullingPower of 1.0 gives a speed of 3.0.
		entityarrow.shoot(entity.getLookAngle().x, entity.getLookAngle().y, entity.getLookAngle().z, pullingPower * 3, 0);
		world.addFreshEntity(entityarrow);
		return entityarrow;
	}
}
