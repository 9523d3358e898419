// Stand-in for the game class AbstractArrow: only what the mod calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
	public Pickup pickup = Pickup.DISALLOWED;
	protected boolean inGround;
	private final double baseDamage = 2;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	protected abstract ItemStack getDefaultPickupItem();

	/** Flies along its motion with gravity and drag; the first entity or block on the way is hit. */
	@Override
	public void tick() {
		super.tick();
		// Stays stuck for good; the game's arrow falls when its block is removed.
		if (inGround || level().isClientSide() || isRemoved())
			return;
		Vec3 from = position(), to = from.add(getDeltaMovement());
		BlockHitResult blockHit = level().clip(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
		if (blockHit.getType() != HitResult.Type.MISS)
			to = blockHit.getLocation();
		EntityHitResult entityHit = findHitEntity(from, to);
		if (entityHit != null) {
			setPos(entityHit.getLocation().x, entityHit.getLocation().y, entityHit.getLocation().z);
			onHitEntity(entityHit);
		} else if (blockHit.getType() != HitResult.Type.MISS) {
			Vec3 back = getDeltaMovement().normalize().scale(0.05);
			setPos(to.x - back.x, to.y - back.y, to.z - back.z);
			onHitBlock(blockHit);
		} else {
			setPos(to.x, to.y, to.z);
			setDeltaMovement(getDeltaMovement().scale(0.99).add(0, -0.05, 0));
		}
	}

	protected EntityHitResult findHitEntity(Vec3 from, Vec3 to) {
		Entity hit = null;
		double best = 2;
		for (Entity entity : level().getEntities(this, null)) {
			// Never hits the owner; the game allows that once the arrow has flown clear of it.
			if (entity == getOwner() || entity instanceof Projectile || !entity.isAlive())
				continue;
			double t = entity.getBoundingBox().inflate(0.3).clip(from, to);
			if (t >= 0 && t < best) {
				best = t;
				hit = entity;
			}
		}
		return hit == null ? null : new EntityHitResult(hit, from.add(to.subtract(from).scale(best)));
	}

	@Override
	protected void onHitEntity(EntityHitResult result) {
		int damage = (int) Math.ceil(getDeltaMovement().length() * baseDamage);
		result.getEntity().hurt(new DamageSource(level().holderOrThrow(DamageTypes.GENERIC), this, getOwner()), damage);
		// Discarded even when hurt fails; the game's arrow bounces off a target it could not
		// damage.
		discard();
	}

	@Override
	protected void onHitBlock(BlockHitResult result) {
		inGround = true;
		setDeltaMovement(Vec3.ZERO);
	}

	public enum Pickup {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}
