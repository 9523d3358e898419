/*
 * After a living entity takes damage, a task is queued through RedwiresmodMod.queueServerWork
 * that, if the entity still has Agony and lacks Invincibility, hurts it again by the same amount.
 * The repeat hit copies the damage type and the causing and direct entities, and carries its own
 * "death.attack.agony" death message. A repeat that lands raises LivingDamageEvent.Post again, so
 * the damage can keep echoing while Agony lasts.
 */
package net.mcreator.redwiresmod.procedures;

import javax.annotation.Nullable;

import net.mcreator.redwiresmod.RedwiresmodMod;
import net.mcreator.redwiresmod.init.RedwiresmodModMobEffects;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;

@EventBusSubscriber
public class AgonyDamageProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingDamageEvent.Post event) {
		if (event.getEntity() != null) {
			// The original damage is passed on, not the final amount reported by the event.
			execute(event, event.getEntity().level(), event.getSource(), event.getEntity(), event.getOriginalDamage());
		}
	}

	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity, double amount) {
		execute(null, world, damagesource, entity, amount);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, DamageSource damagesource, Entity entity, double amount) {
		if (damagesource == null || entity == null)
			return;
		// Conditions are tested when the queued task runs with its delay argument of 10, not at
		// the moment of the hit; entity and source are captured by the lambda.
		RedwiresmodMod.queueServerWork(10, () -> {
			// A true value in this persistent-data flag suppresses the repeat hit.
			if (!entity.getPersistentData().getBoolean("FuckingDying")) {
				if (entity instanceof LivingEntity _entity && _entity.hasEffect(RedwiresmodModMobEffects.AGONY) && (!(entity instanceof LivingEntity _livEnt) || !_livEnt.hasEffect(RedwiresmodModMobEffects.INVINCIBILITY))) {
					if (entity instanceof LivingEntity _livingEntity11)
						_livingEntity11.hurt(new DamageSource(damagesource.typeHolder(), damagesource.getEntity(), damagesource.getDirectEntity()) {
							@Override
							public Component getLocalizedDeathMessage(LivingEntity _livingEntity) {
								String translationKey = "death.attack.agony";
								// With neither a causing nor a direct entity, the message uses the
								// ".player" variant naming the kill-credit entity, or names only
								// the victim when there is none.
								if (this.getEntity() == null && this.getDirectEntity() == null) {
									return _livingEntity.getKillCredit() != null ? Component.translatable(translationKey + ".player", _livingEntity.getDisplayName(), _livingEntity.getKillCredit().getDisplayName()) : Component.translatable(translationKey, _livingEntity.getDisplayName());
								} else {
									Component component = this.getEntity() == null ? this.getDirectEntity().getDisplayName() : this.getEntity().getDisplayName();
									ItemStack itemstack = ItemStack.EMPTY;
									if (this.getEntity() instanceof LivingEntity _attacker) {
										itemstack = _attacker.getMainHandItem();
									}
									// The ".item" variant is chosen only when the attacker holds a
									// custom-named main-hand item.
									return !itemstack.isEmpty() && itemstack.get(DataComponents.CUSTOM_NAME) != null ? Component.translatable(translationKey + ".item", _livingEntity.getDisplayName(), component, itemstack.getDisplayName()) : Component.translatable(translationKey, _livingEntity.getDisplayName(), component);
								}
							}
						}, (float) amount);
				}
			}
		});
	}
}
