// Stand-in for the game class DamageSource: only what the mod calls.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DamageSource {
	private final Holder<DamageType> type;
	private final Entity directEntity, causingEntity;

	public DamageSource(Holder<DamageType> type, Entity directEntity, Entity causingEntity) {
		this.type = type;
		this.directEntity = directEntity;
		this.causingEntity = causingEntity;
	}

	public DamageSource(Holder<DamageType> type, Entity entity) {
		this(type, entity, entity);
	}

	public DamageSource(Holder<DamageType> type) {
		this(type, null, null);
	}

	public Holder<DamageType> typeHolder() {
		return type;
	}

	public DamageType type() {
		return type.value();
	}

	public boolean is(ResourceKey<DamageType> key) {
		return type.unwrapKey().map(k -> k == key).orElse(false);
	}

	public Entity getEntity() {
		return causingEntity;
	}

	public Entity getDirectEntity() {
		return directEntity;
	}

	public Component getLocalizedDeathMessage(LivingEntity killed) {
		String key = "death.attack." + type.value().msgId();
		Entity killer = causingEntity != null ? causingEntity : directEntity;
		// Skips two of the game's fallbacks: the kill-credit entity when nothing caused the
		// damage, and the ".item" message for a named weapon.
		return killer == null ? Component.translatable(key, killed.getDisplayName()) : Component.translatable(key + ".player", killed.getDisplayName(), killer.getDisplayName());
	}
}
