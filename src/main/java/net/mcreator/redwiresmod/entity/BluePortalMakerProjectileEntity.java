/*
 * Defines an arrow-based projectile that shows the portal-gun item, cannot be picked up, and is
 * removed once it lands. shoot creates, aims and spawns it from a living entity with speed
 * pullingPower × 3 and no spread. It has no hit handlers of its own, so hits are handled only by
 * AbstractArrow.
 */
package net.mcreator.redwiresmod.entity;

import net.mcreator.redwiresmod.init.RedwiresmodModEntities;
import net.mcreator.redwiresmod.init.RedwiresmodModItems;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class BluePortalMakerProjectileEntity extends AbstractArrow implements ItemSupplier {
	public BluePortalMakerProjectileEntity(EntityType<? extends BluePortalMakerProjectileEntity> type, Level world) {
		super(type, world);
		this.pickup = AbstractArrow.Pickup.DISALLOWED;
	}

	@Override
	public ItemStack getItem() {
		return new ItemStack(RedwiresmodModItems.PORTAL_GUN.get());
	}

	@Override
	protected ItemStack getDefaultPickupItem() {
		return ItemStack.EMPTY;
	}

	@Override
	public void tick() {
		super.tick();
		// The projectile is discarded once AbstractArrow marks it as in the ground, so it cannot
		// stay lodged in a block.
		if (this.inGround)
			this.discard();
	}

	public static BluePortalMakerProjectileEntity shoot(Level world, LivingEntity entity, RandomSource source, float pullingPower) {
		BluePortalMakerProjectileEntity entityarrow = new BluePortalMakerProjectileEntity(RedwiresmodModEntities.BLUE_PORTAL_MAKER_PROJECTILE.get(), world);
		entityarrow.setOwner(entity);
		// The projectile starts at the shooter's position and 0.1 below eye height.
		entityarrow.setPos(entity.getX(), entity.getEyeY() - 0.1, entity.getZ());
		entityarrow.shoot(entity.getLookAngle().x, entity.getLookAngle().y, entity.getLookAngle().z, pullingPower * 3, 0);
		world.addFreshEntity(entityarrow);
		return entityarrow;
	}
}
