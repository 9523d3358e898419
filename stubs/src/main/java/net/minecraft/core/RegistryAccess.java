// Stand-in for the game class RegistryAccess: only what the mod calls.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.item.enchantment.Enchantment;

/** The built-in registries plus the world's data registries (enchantments and damage types). */
public class RegistryAccess implements HolderLookup.Provider {
	/**
	 * One shared instance serves every caller, where the game gives each server its own registry
	 * access.
	 */
	public static final RegistryAccess INSTANCE = new RegistryAccess();
	private final Map<ResourceLocation, Registry<?>> registries = new LinkedHashMap<>();

	private RegistryAccess() {
		// Holds only these six enchantments, each built from a max level alone, plus three damage
		// types. The game loads the full sets from data.
		Registry<Enchantment> enchantments = new Registry<>(Registries.ENCHANTMENT, null);
		enchantment(enchantments, "protection", 4);
		enchantment(enchantments, "sharpness", 5);
		enchantment(enchantments, "smite", 5);
		enchantment(enchantments, "efficiency", 5);
		enchantment(enchantments, "unbreaking", 3);
		enchantment(enchantments, "mending", 1);
		registries.put(Registries.ENCHANTMENT.location(), enchantments);
		Registry<DamageType> damageTypes = new Registry<>(Registries.DAMAGE_TYPE, null);
		damageTypes.register(DamageTypes.GENERIC.location(), new DamageType("generic"));
		damageTypes.register(DamageTypes.GENERIC_KILL.location(), new DamageType("genericKill"));
		damageTypes.register(DamageTypes.EXPLOSION.location(), new DamageType("explosion"));
		registries.put(Registries.DAMAGE_TYPE.location(), damageTypes);
	}

	private static void enchantment(Registry<Enchantment> registry, String name, int maxLevel) {
		registry.register(ResourceLocation.withDefaultNamespace(name), new Enchantment(maxLevel));
	}

	@SuppressWarnings("unchecked")
	public <T> Registry<T> registryOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
		Registry<?> registry = registries.get(key.location());
		if (registry == null)
			registry = BuiltInRegistries.byKey(key.location());
		if (registry == null)
			throw new IllegalStateException("Missing registry: " + key.location());
		return (Registry<T>) registry;
	}

	@Override
	public <T> HolderGetter<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
		return this.<T>registryOrThrow(key).asLookup();
	}
}
