/*
 * Declares the mod's custom sound events in a deferred register under the redwiresmod namespace.
 * Each one becomes a registry entry when that register's registration phase runs, and other code
 * plays a sound through its holder.
 */
package net.mcreator.redwiresmod.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class RedwiresmodModSounds {
	/**
	 * The holders below stay empty until this register is attached to the mod event bus and
	 * registration runs. Calling get() on one before then fails.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "redwiresmod");
	/**
	 * Each registry name is repeated as the sound's location, so this event is
	 * redwiresmod:vineboom and its sound definition is looked up under that id. A variable-range
	 * event has no fixed hearing distance: it reaches 16 blocks at volume 1 or below and scales
	 * with volume above that, so at volume 2 it carries 32 blocks.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> VINEBOOM = REGISTRY.register("vineboom",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("redwiresmod", "vineboom")));
	public static final DeferredHolder<SoundEvent, SoundEvent> FARD = REGISTRY.register("fard",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("redwiresmod", "fard")));
	public static final DeferredHolder<SoundEvent, SoundEvent> VINEBOOM2 = REGISTRY.register("vineboom2",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("redwiresmod", "vineboom2")));
	public static final DeferredHolder<SoundEvent, SoundEvent> HIGHERPITCHEDFARD = REGISTRY.register("higherpitchedfard",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("redwiresmod", "higherpitchedfard")));
	public static final DeferredHolder<SoundEvent, SoundEvent> CRANKINGDA90S = REGISTRY.register("crankingda90s",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("redwiresmod", "crankingda90s")));
	public static final DeferredHolder<SoundEvent, SoundEvent> FLOWEYFUCKINGDYING = REGISTRY.register("floweyfuckingdying",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("redwiresmod", "floweyfuckingdying")));
	public static final DeferredHolder<SoundEvent, SoundEvent> KNIFE_SWING = REGISTRY.register("knife_swing",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("redwiresmod", "knife_swing")));
	public static final DeferredHolder<SoundEvent, SoundEvent> KNIFE_DAMAGE = REGISTRY.register("knife_damage",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("redwiresmod", "knife_damage")));
}
