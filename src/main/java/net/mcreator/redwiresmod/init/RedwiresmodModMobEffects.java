/*
 * Registers the mod's custom mob effects under the "redwiresmod" namespace and runs cleanup logic
 * when some of them end. The static DeferredHolder fields are the handles that other code, such as
 * the potion definitions, uses to refer to each effect. Two game-bus listeners catch an effect
 * being removed early or running out, and both hand off to expireEffects. That method picks at
 * most one procedure based on which effect ended. Because both paths share one handler, clearing
 * an effect early triggers the same procedure as letting it time out.
 */
package net.mcreator.redwiresmod.init;

import net.mcreator.redwiresmod.potion.AgonyMobEffect;
import net.mcreator.redwiresmod.potion.AmplifierIncreaserMobEffect;
import net.mcreator.redwiresmod.potion.BuffImmunityMobEffect;
import net.mcreator.redwiresmod.potion.Cranking90sMobEffect;
import net.mcreator.redwiresmod.potion.DebuffImmunityMobEffect;
import net.mcreator.redwiresmod.potion.FlyingMobEffect;
import net.mcreator.redwiresmod.potion.FragilityMobEffect;
import net.mcreator.redwiresmod.potion.FrozenMobEffect;
import net.mcreator.redwiresmod.potion.HornyMobEffect;
import net.mcreator.redwiresmod.potion.IFrameRemoverMobEffect;
import net.mcreator.redwiresmod.potion.InvincibilityMobEffect;
import net.mcreator.redwiresmod.potion.ItemDupingMobEffect;
import net.mcreator.redwiresmod.potion.MilkMobEffect;
import net.mcreator.redwiresmod.potion.NFTMobEffect;
import net.mcreator.redwiresmod.potion.RangeSpamMobEffect;
import net.mcreator.redwiresmod.potion.SeizureMobEffect;
import net.mcreator.redwiresmod.potion.TimeReversingMobEffect;
import net.mcreator.redwiresmod.potion.UniversalHatredMobEffect;
import net.mcreator.redwiresmod.potion.UnoReverseMobEffect;
import net.mcreator.redwiresmod.procedures.NFTApplyTickProcedure;
import net.mcreator.redwiresmod.procedures.PlaceSafetyBloccProcedure;
import net.mcreator.redwiresmod.procedures.StopFlyingProcedure;
import net.mcreator.redwiresmod.procedures.ThawIceProcedure;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class RedwiresmodModMobEffects {
	/**
	 * Nothing is created here. Each supplier given to register runs only once this register is
	 * attached to the mod event bus and the mob effect registry fires, so every holder below stays
	 * unbound until then.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(Registries.MOB_EFFECT, "redwiresmod");
	/**
	 * Each registry name must be unique within the namespace, or registration fails. The string is
	 * the id saved with effect instances, so renaming it breaks existing saved effects.
	 */
	public static final DeferredHolder<MobEffect, MobEffect> DEBUFF_IMMUNITY = REGISTRY.register("debuff_immunity", DebuffImmunityMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> NFT = REGISTRY.register("nft", NFTMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> FRAGILITY = REGISTRY.register("fragility", FragilityMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> SEIZURE = REGISTRY.register("seizure", SeizureMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> BUFF_IMMUNITY = REGISTRY.register("buff_immunity", BuffImmunityMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> ITEM_DUPING = REGISTRY.register("item_duping", ItemDupingMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> MILK = REGISTRY.register("milk", MilkMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> TIME_REVERSING = REGISTRY.register("time_reversing", TimeReversingMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> FLYING = REGISTRY.register("flying", FlyingMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> AMPLIFIER_INCREASER = REGISTRY.register("amplifier_increaser", AmplifierIncreaserMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> AGONY = REGISTRY.register("agony", AgonyMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> UNO_REVERSE = REGISTRY.register("uno_reverse", UnoReverseMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> FROZEN = REGISTRY.register("frozen", FrozenMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> CRANKING_90S = REGISTRY.register("cranking_90s", Cranking90sMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> HORNY = REGISTRY.register("horny", HornyMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> UNIVERSAL_HATRED = REGISTRY.register("universal_hatred", UniversalHatredMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> INVINCIBILITY = REGISTRY.register("invincibility", InvincibilityMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> IFRAME_REMOVER = REGISTRY.register("iframe_remover", IFrameRemoverMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> RANGE_SPAM = REGISTRY.register("range_spam", RangeSpamMobEffect::new);

	/**
	 * Remove fires when an effect is taken away before its time is up, for example by milk or a
	 * command. Running the same procedure here means an early clear still undoes the effect's side
	 * effects.
	 */
	@SubscribeEvent
	public static void onEffectRemoved(MobEffectEvent.Remove event) {
		MobEffectInstance effectInstance = event.getEffectInstance();
		// The event can carry no instance when the entity did not actually have the effect, and
		// calling getEffect on null would throw.
		if (effectInstance != null)
			expireEffects(event.getEntity(), effectInstance);
	}

	/**
	 * Expired fires when an effect's duration counts down to zero. This is the normal end for
	 * timed effects such as FLYING or FROZEN.
	 */
	@SubscribeEvent
	public static void onEffectExpired(MobEffectEvent.Expired event) {
		MobEffectInstance effectInstance = event.getEffectInstance();
		if (effectInstance != null)
			expireEffects(event.getEntity(), effectInstance);
	}

	/**
	 * The else-if chain compares the ended effect's holder against four of the registered effects.
	 * At most one branch runs, and effects not listed here end with no extra action. A new effect
	 * that needs end-of-effect cleanup must be added as another branch.
	 */
	private static void expireEffects(Entity entity, MobEffectInstance effectInstance) {
		if (effectInstance.getEffect().is(NFT)) {
			NFTApplyTickProcedure.execute(entity);
		} else if (effectInstance.getEffect().is(FLYING)) {
			StopFlyingProcedure.execute(entity);
		} else if (effectInstance.getEffect().is(FROZEN)) {
			// The level and the entity's current coordinates are passed, so the procedure acts
			// where the entity is when the effect ends, not where it was applied.
			ThawIceProcedure.execute(entity.level(), entity.getX(), entity.getY(), entity.getZ(), entity);
		} else if (effectInstance.getEffect().is(CRANKING_90S)) {
			PlaceSafetyBloccProcedure.execute(entity.level(), entity.getX(), entity.getY(), entity.getZ(), entity);
		}
	}
}
