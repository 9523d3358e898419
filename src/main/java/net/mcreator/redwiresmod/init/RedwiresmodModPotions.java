/*
 * Defines the mod's brewable potion types, each wrapping exactly one MobEffectInstance. Some wrap
 * vanilla effects such as levitation, wither, luck or resistance, and the rest point at the
 * holders in RedwiresmodModMobEffects. Variants of one effect differ only in duration or
 * amplifier. Many "strong"/"stronger" entries pair amplifier 1 with half the duration of a base
 * entry, trading length for level. Construction is deferred through suppliers, so the effect
 * holders are read only when the potion registry fires.
 */
package net.mcreator.redwiresmod.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.alchemy.Potion;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class RedwiresmodModPotions {
	/**
	 * This uses the same namespace as the effect register, so potion ids read as
	 * "redwiresmod:<name>". This register must also be attached to the mod bus for any potion here
	 * to exist.
	 */
	public static final DeferredRegister<Potion> REGISTRY = DeferredRegister.create(Registries.POTION, "redwiresmod");
	/**
	 * The MobEffectInstance arguments are the effect, the duration in ticks, the amplifier,
	 * ambient and visible. At 20 ticks per second, 900 ticks is 45 seconds, and amplifier 0 shows
	 * as level I. Passing false, true makes the effect non-ambient with particles shown.
	 */
	public static final DeferredHolder<Potion, Potion> LEVITATION = REGISTRY.register("levitation",
			() -> new Potion(new MobEffectInstance(MobEffects.LEVITATION, 900, 0, false, true)));
	public static final DeferredHolder<Potion, Potion> DEBUFF_IMMUNITY_POTION = REGISTRY.register("debuff_immunity_potion",
			() -> new Potion(new MobEffectInstance(RedwiresmodModMobEffects.DEBUFF_IMMUNITY, 600, 0, false, true)));
	public static final DeferredHolder<Potion, Potion> LONGER_FLYING = REGISTRY.register("longer_flying",
			() -> new Potion(new MobEffectInstance(RedwiresmodModMobEffects.FLYING, 3600, 0, false, true)));
	/**
	 * This entry is amplifier 1 (level II) for 450 ticks (22.5 s), half of LEVITATION's 900. The
	 * same halving is used by STRONG_FRAGILITY, STRONG_SEIZURE and STRONGER_WITHER against their
	 * 900-tick bases.
	 */
	public static final DeferredHolder<Potion, Potion> STRONGER_LEVITATION = REGISTRY.register("stronger_levitation",
			() -> new Potion(new MobEffectInstance(MobEffects.LEVITATION, 450, 1, false, true)));
	public static final DeferredHolder<Potion, Potion> RESISTANCE = REGISTRY.register("resistance",
			() -> new Potion(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 3600, 0, false, true)));
	public static final DeferredHolder<Potion, Potion> LONGER_LEVITATION = REGISTRY.register("longer_levitation",
			() -> new Potion(new MobEffectInstance(MobEffects.LEVITATION, 1800, 0, false, true)));
	/**
	 * The duration is a single tick, so the effect ends almost at once. That fires the expiry path
	 * in RedwiresmodModMobEffects.expireEffects, which runs NFTApplyTickProcedure. The potion's
	 * real work therefore happens through that end-of-effect handler rather than during the
	 * effect.
	 */
	public static final DeferredHolder<Potion, Potion> NFT_POTION = REGISTRY.register("nft_potion",
			() -> new Potion(new MobEffectInstance(RedwiresmodModMobEffects.NFT, 1, 0, false, true)));
	public static final DeferredHolder<Potion, Potion> FRAGILITY_POTION = REGISTRY.register("fragility_potion",
			() -> new Potion(new MobEffectInstance(RedwiresmodModMobEffects.FRAGILITY, 900, 0, false, true)));
	public static final DeferredHolder<Potion, Potion> LONG_FRAGILITY = REGISTRY.register("long_fragility",
			() -> new Potion(new MobEffectInstance(RedwiresmodModMobEffects.FRAGILITY, 1800, 0, false, true)));
	public static final DeferredHolder<Potion, Potion> STRONG_FRAGILITY = REGISTRY.register("strong_fragility",
			() -> new Potion(new MobEffectInstance(RedwiresmodModMobEffects.FRAGILITY, 450, 1, false, true)));
	public static final DeferredHolder<Potion, Potion> LONG_SEIZURE = REGISTRY.register("long_seizure",
			() -> new Potion(new MobEffectInstance(RedwiresmodModMobEffects.SEIZURE, 1800, 0, false, true)));
	public static final DeferredHolder<Potion, Potion> STRONG_SEIZURE = REGISTRY.register("strong_seizure",
			() -> new Potion(new MobEffectInstance(RedwiresmodModMobEffects.SEIZURE, 450, 1, false, true)));
	public static final DeferredHolder<Potion, Potion> BUFF_IMMUNITY_POTION = REGISTRY.register("buff_immunity_potion",
			() -> new Potion(new MobEffectInstance(RedwiresmodModMobEffects.BUFF_IMMUNITY, 300, 0, false, true)));
	public static final DeferredHolder<Potion, Potion> ITEM_DUPING_POTION = REGISTRY.register("item_duping_potion",
			() -> new Potion(new MobEffectInstance(RedwiresmodModMobEffects.ITEM_DUPING, 3600, 0, false, true)));
	/**
	 * 9600 ticks is 8 minutes, against 3 minutes (3600 ticks) for ITEM_DUPING_POTION.
	 */
	public static final DeferredHolder<Potion, Potion> LONG_ITEM_DUPING = REGISTRY.register("long_item_duping",
			() -> new Potion(new MobEffectInstance(RedwiresmodModMobEffects.ITEM_DUPING, 9600, 0, false, true)));
	/**
	 * This lasts 20 ticks, one second. Like MILK, the amplifier potions below use 20-tick
	 * durations, so their effects end almost as soon as they start.
	 */
	public static final DeferredHolder<Potion, Potion> MILK_POTION = REGISTRY.register("milk_potion",
			() -> new Potion(new MobEffectInstance(RedwiresmodModMobEffects.MILK, 20, 0, false, true)));
	public static final DeferredHolder<Potion, Potion> TIME_REVERSING_POTION = REGISTRY.register("time_reversing_potion",
			() -> new Potion(new MobEffectInstance(RedwiresmodModMobEffects.TIME_REVERSING, 3600, 0, false, true)));
	public static final DeferredHolder<Potion, Potion> STRONG_TIME_REVERSING = REGISTRY.register("strong_time_reversing",
			() -> new Potion(new MobEffectInstance(RedwiresmodModMobEffects.TIME_REVERSING, 1800, 1, false, true)));
	public static final DeferredHolder<Potion, Potion> FLYING_POTION = REGISTRY.register("flying_potion",
			() -> new Potion(new MobEffectInstance(RedwiresmodModMobEffects.FLYING, 1800, 0, false, true)));
	public static final DeferredHolder<Potion, Potion> AMPLIFIER_INCREASER_POTION = REGISTRY.register("amplifier_increaser_potion",
			() -> new Potion(new MobEffectInstance(RedwiresmodModMobEffects.AMPLIFIER_INCREASER, 20, 0, false, true)));
	/**
	 * This keeps the same 20-tick duration as AMPLIFIER_INCREASER_POTION and raises only the
	 * amplifier to 1. It does not follow the halve-the-duration pattern of the other strong
	 * variants.
	 */
	public static final DeferredHolder<Potion, Potion> STRONG_AMPLIFIER_INCREASER = REGISTRY.register("strong_amplifier_increaser",
			() -> new Potion(new MobEffectInstance(RedwiresmodModMobEffects.AMPLIFIER_INCREASER, 20, 1, false, true)));
	public static final DeferredHolder<Potion, Potion> AGONY_POTION = REGISTRY.register("agony_potion",
			() -> new Potion(new MobEffectInstance(RedwiresmodModMobEffects.AGONY, 900, 0, false, true)));
	public static final DeferredHolder<Potion, Potion> LONG_AGONY = REGISTRY.register("long_agony",
			() -> new Potion(new MobEffectInstance(RedwiresmodModMobEffects.AGONY, 1800, 0, false, true)));
	public static final DeferredHolder<Potion, Potion> UNO_REVERSE_POTION = REGISTRY.register("uno_reverse_potion",
			() -> new Potion(new MobEffectInstance(RedwiresmodModMobEffects.UNO_REVERSE, 3600, 0, false, true)));
	public static final DeferredHolder<Potion, Potion> LONGER_UNO_REVERSE = REGISTRY.register("longer_uno_reverse",
			() -> new Potion(new MobEffectInstance(RedwiresmodModMobEffects.UNO_REVERSE, 9600, 0, false, true)));
	public static final DeferredHolder<Potion, Potion> STRONGER_UNO_REVERSE = REGISTRY.register("stronger_uno_reverse",
			() -> new Potion(new MobEffectInstance(RedwiresmodModMobEffects.UNO_REVERSE, 1800, 1, false, true)));
	/**
	 * This reuses the vanilla wither effect holder: 900 ticks is 45 s at level I, and the two
	 * entries below trade that for 450 ticks at level II or 1800 ticks at level I.
	 */
	public static final DeferredHolder<Potion, Potion> WITHER = REGISTRY.register("wither",
			() -> new Potion(new MobEffectInstance(MobEffects.WITHER, 900, 0, false, true)));
	public static final DeferredHolder<Potion, Potion> STRONGER_WITHER = REGISTRY.register("stronger_wither",
			() -> new Potion(new MobEffectInstance(MobEffects.WITHER, 450, 1, false, true)));
	public static final DeferredHolder<Potion, Potion> LONGER_WITHER = REGISTRY.register("longer_wither",
			() -> new Potion(new MobEffectInstance(MobEffects.WITHER, 1800, 0, false, true)));
	public static final DeferredHolder<Potion, Potion> CRANKING_90S_POTION = REGISTRY.register("cranking_90s_potion",
			() -> new Potion(new MobEffectInstance(RedwiresmodModMobEffects.CRANKING_90S, 200, 0, false, true)));
	/**
	 * This doubles CRANKING_90S_POTION's 200 ticks (10 s) to 400 ticks (20 s). Each of these ends
	 * through the expiry handler, which runs PlaceSafetyBloccProcedure.
	 */
	public static final DeferredHolder<Potion, Potion> LONGER_90S = REGISTRY.register("longer_90s", () -> new Potion(new MobEffectInstance(RedwiresmodModMobEffects.CRANKING_90S, 400, 0, false, true)));
	public static final DeferredHolder<Potion, Potion> SEIZURE_POTION = REGISTRY.register("seizure_potion",
			() -> new Potion(new MobEffectInstance(RedwiresmodModMobEffects.SEIZURE, 900, 0, false, true)));
	public static final DeferredHolder<Potion, Potion> STRONG_LUCK = REGISTRY.register("strong_luck", () -> new Potion(new MobEffectInstance(MobEffects.LUCK, 3000, 1, false, true)));
	public static final DeferredHolder<Potion, Potion> UNLUCK = REGISTRY.register("unluck", () -> new Potion(new MobEffectInstance(MobEffects.UNLUCK, 3000, 0, false, true)));
	/**
	 * Half of UNLUCK's 3000 ticks, 1500 ticks (75 s), at level II.
	 */
	public static final DeferredHolder<Potion, Potion> STRONG_UNLUCK = REGISTRY.register("strong_unluck", () -> new Potion(new MobEffectInstance(MobEffects.UNLUCK, 1500, 1, false, true)));
	public static final DeferredHolder<Potion, Potion> HORNY_POTION = REGISTRY.register("horny_potion",
			() -> new Potion(new MobEffectInstance(RedwiresmodModMobEffects.HORNY, 3600, 0, false, true)));
	public static final DeferredHolder<Potion, Potion> HATRED = REGISTRY.register("hatred",
			() -> new Potion(new MobEffectInstance(RedwiresmodModMobEffects.UNIVERSAL_HATRED, 3600, 0, false, true)));
	public static final DeferredHolder<Potion, Potion> INVINCIBILITY_POTION = REGISTRY.register("invincibility_potion",
			() -> new Potion(new MobEffectInstance(RedwiresmodModMobEffects.INVINCIBILITY, 3600, 0, false, true)));
	public static final DeferredHolder<Potion, Potion> RANGED_ENTITY_SPAM = REGISTRY.register("ranged_entity_spam",
			() -> new Potion(new MobEffectInstance(RedwiresmodModMobEffects.RANGE_SPAM, 3600, 0, false, true)));
	/**
	 * The registry name "iframe_removal" differs from the effect's own id "iframe_remover", so the
	 * potion id and the effect id are not the same string.
	 */
	public static final DeferredHolder<Potion, Potion> IFRAME_REMOVAL = REGISTRY.register("iframe_removal",
			() -> new Potion(new MobEffectInstance(RedwiresmodModMobEffects.IFRAME_REMOVER, 3600, 0, false, true)));
	/**
	 * This is the stronger RANGE_SPAM variant: amplifier 1 for 1800 ticks (90 s), half of
	 * RANGED_ENTITY_SPAM's 3600.
	 */
	public static final DeferredHolder<Potion, Potion> STRONGER_SPAM = REGISTRY.register("stronger_spam",
			() -> new Potion(new MobEffectInstance(RedwiresmodModMobEffects.RANGE_SPAM, 1800, 1, false, true)));
}
