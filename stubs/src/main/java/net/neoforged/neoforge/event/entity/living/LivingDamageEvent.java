// Stand-in for the loader class LivingDamageEvent: only what the mod calls.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingDamageEvent extends LivingEvent {
	private final DamageSource source;

	protected LivingDamageEvent(LivingEntity entity, DamageSource source) {
		super(entity);
		this.source = source;
	}

	public DamageSource getSource() {
		return source;
	}

	/** Posted after the damage has been dealt. */
	public static class Post extends LivingDamageEvent {
		/**
		 * newDamage is stored but has no getter here, unlike NeoForge, whose Post event also
		 * offers getNewDamage().
		 */
		private final float originalDamage, newDamage;

		public Post(LivingEntity entity, DamageSource source, float originalDamage, float newDamage) {
			super(entity, source);
			this.originalDamage = originalDamage;
			this.newDamage = newDamage;
		}

		public float getOriginalDamage() {
			return originalDamage;
		}
	}
}
