// Stand-in for the game class Potion: only what the mod calls.
package net.minecraft.world.item.alchemy;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.effect.MobEffectInstance;

public class Potion {
	private final String name;
	private final List<MobEffectInstance> effects;

	public Potion(MobEffectInstance... effects) {
		this(null, effects);
	}

	public Potion(String name, MobEffectInstance... effects) {
		this.name = name;
		this.effects = List.of(effects);
	}

	public List<MobEffectInstance> getEffects() {
		return effects;
	}

	/** The prefix and the potion's name (its id path when unnamed), or "empty" without a potion. */
	public static String getName(Optional<Holder<Potion>> potion, String prefix) {
		return prefix + potion.map(h -> h.value().name != null ? h.value().name : BuiltInRegistries.POTION.getKey(h.value()).getPath()).orElse("empty");
	}
}
