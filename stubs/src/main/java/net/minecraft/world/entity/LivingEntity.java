// Stand-in for the game class LivingEntity: only what the mod calls.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;

public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private final ItemStack[] handItems = {ItemStack.EMPTY, ItemStack.EMPTY};
	private float health, lastHurt;
	protected boolean dead;
	private LivingEntity lastHurtByMob;
	protected ItemStack useItem = ItemStack.EMPTY;
	protected int useItemRemaining;
	private InteractionHand usedItemHand = InteractionHand.MAIN_HAND;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		attributes = new AttributeMap(DefaultAttributes.getSupplier(type));
		health = getMaxHealth();
	}

	public AttributeMap getAttributes() {
		return attributes;
	}

	public AttributeInstance getAttribute(Holder<Attribute> attribute) {
		return attributes.getInstance(attribute);
	}

	public float getHealth() {
		return health;
	}

	public void setHealth(float health) {
		this.health = Math.max(0, Math.min(health, getMaxHealth()));
	}

	public float getMaxHealth() {
		return (float) attributes.getValue(Attributes.MAX_HEALTH);
	}

	public boolean isDeadOrDying() {
		return health <= 0;
	}

	@Override
	public boolean isAlive() {
		return super.isAlive() && !isDeadOrDying();
	}

	public boolean addEffect(MobEffectInstance effect) {
		return addEffect(effect, null);
	}

	public boolean addEffect(MobEffectInstance effect, Entity source) {
		// No MobEffectEvent.Applicable or Added is posted here, unlike NeoForge, so listeners can
		// neither refuse a new effect nor see it arrive.
		MobEffectInstance old = activeEffects.get(effect.getEffect().value());
		if (old != null)
			return old.update(effect);
		activeEffects.put(effect.getEffect().value(), effect);
		effect.onEffectStarted(this);
		return true;
	}

	/** Adds or replaces the effect without any check. */
	public void forceAddEffect(MobEffectInstance effect, Entity source) {
		if (activeEffects.put(effect.getEffect().value(), effect) == null)
			effect.onEffectStarted(this);
	}

	public boolean hasEffect(Holder<MobEffect> effect) {
		return activeEffects.containsKey(effect.value());
	}

	public MobEffectInstance getEffect(Holder<MobEffect> effect) {
		return activeEffects.get(effect.value());
	}

	public Collection<MobEffectInstance> getActiveEffects() {
		return activeEffects.values();
	}

	public boolean removeEffect(Holder<MobEffect> effect) {
		MobEffectInstance instance = activeEffects.get(effect.value());
		if (NeoForge.EVENT_BUS.post(new MobEffectEvent.Remove(this, effect, instance)).isCanceled())
			return false;
		return activeEffects.remove(effect.value()) != null;
	}

	public boolean removeAllEffects() {
		boolean removed = false;
		for (MobEffectInstance instance : new ArrayList<>(activeEffects.values()))
			if (!NeoForge.EVENT_BUS.post(new MobEffectEvent.Remove(this, instance.getEffect(), instance)).isCanceled())
				removed |= activeEffects.remove(instance.getEffect().value()) != null;
		return removed;
	}

	/** Ticks each effect; one that runs out posts Expired and is removed. */
	protected void tickEffects() {
		for (MobEffectInstance instance : new ArrayList<>(activeEffects.values())) {
			MobEffect effect = instance.getEffect().value();
			if (activeEffects.get(effect) != instance || instance.tick(this) || activeEffects.get(effect) != instance)
				continue;
			if (!NeoForge.EVENT_BUS.post(new MobEffectEvent.Expired(this, instance)).isCanceled())
				activeEffects.remove(effect, instance);
		}
	}

	@Override
	public boolean hurt(DamageSource source, float amount) {
		if (level().isClientSide() || isDeadOrDying())
			return false;
		boolean cooling = invulnerableTime > 10;
		if (cooling && amount <= lastHurt)
			return false;
		float dealt = cooling ? amount - lastHurt : amount;
		lastHurt = amount;
		if (source.getEntity() instanceof LivingEntity attacker)
			lastHurtByMob = attacker;
		if (!cooling)
			invulnerableTime = 20;
		// The whole amount comes off health here; armour, the resistance effect and absorption do
		// not reduce it as they do in the game.
		setHealth(health - dealt);
		NeoForge.EVENT_BUS.post(new LivingDamageEvent.Post(this, source, amount, dealt));
		if (isDeadOrDying())
			die(source);
		return true;
	}

	/** Posts LivingDeathEvent; unless it is cancelled the entity is dead, and a mob leaves the level. */
	public void die(DamageSource source) {
		if (dead || NeoForge.EVENT_BUS.post(new LivingDeathEvent(this, source)).isCanceled())
			return;
		dead = true;
		// No loot drops and the mob is discarded at once here; in the game it stays for its death
		// animation and leaves about 20 ticks later.
		if (!(this instanceof Player))
			discard();
	}

	/** The living entity that last hurt this one. */
	public LivingEntity getKillCredit() {
		// Kept until another living attacker replaces it; the game forgets the attacker once it
		// dies or 100 ticks pass after the hit.
		return lastHurtByMob;
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return handItems[hand.ordinal()];
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		handItems[hand.ordinal()] = stack;
	}

	public ItemStack getMainHandItem() {
		return getItemInHand(InteractionHand.MAIN_HAND);
	}

	public ItemStack getOffhandItem() {
		return getItemInHand(InteractionHand.OFF_HAND);
	}

	public ItemStack getUseItem() {
		return useItem;
	}

	public boolean isUsingItem() {
		return !useItem.isEmpty();
	}

	public InteractionHand getUsedItemHand() {
		return usedItemHand;
	}

	public void startUsingItem(InteractionHand hand) {
		ItemStack stack = getItemInHand(hand);
		if (!stack.isEmpty() && !isUsingItem()) {
			useItem = stack;
			useItemRemaining = stack.getUseDuration(this);
			usedItemHand = hand;
		}
	}

	public void stopUsingItem() {
		useItem = ItemStack.EMPTY;
		useItemRemaining = 0;
	}

	public void releaseUsingItem() {
		if (!useItem.isEmpty())
			useItem.releaseUsing(level(), this, useItemRemaining);
		stopUsingItem();
	}

	protected void completeUsingItem() {
		ItemStack result = useItem.finishUsingItem(level(), this);
		if (result != useItem)
			setItemInHand(usedItemHand, result);
		stopUsingItem();
	}

	public ItemStack eat(Level level, ItemStack stack, FoodProperties food) {
		// Only the stack shrinks here; the game also applies the food's effects and plays the
		// eating sound.
		if (!(this instanceof Player player && player.getAbilities().instabuild))
			stack.shrink(1);
		return stack;
	}

	@Override
	public void baseTick() {
		super.baseTick();
		if (!level().isClientSide())
			tickEffects();
	}

	/** Besides the base tick: drawing or drinking counts down, and a block stood on is stepped on. */
	@Override
	public void tick() {
		super.tick();
		if (level().isClientSide() || isRemoved())
			return;
		if (isUsingItem()) {
			if (getItemInHand(usedItemHand) != useItem)
				stopUsingItem();
			else if (--useItemRemaining == 0)
				completeUsingItem();
		}
		BlockPos below = BlockPos.containing(getX(), getY() - 1.0E-5, getZ());
		BlockState state = level().getBlockState(below);
		if (!state.isAir() && Math.abs(getY() - below.getY() - 1) < 1.0E-4)
			state.getBlock().stepOn(level(), below, state, this);
	}

	@Override
	protected void addAdditionalSaveData(CompoundTag tag) {
		tag.putFloat("Health", health);
	}

	@Override
	protected void readAdditionalSaveData(CompoundTag tag) {
		if (tag.contains("Health"))
			setHealth(tag.getFloat("Health"));
	}
}
