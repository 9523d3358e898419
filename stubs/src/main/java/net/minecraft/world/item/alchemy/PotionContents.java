// Stand-in for the game class PotionContents: only what the mod calls.
package net.minecraft.world.item.alchemy;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffectInstance;

public record PotionContents(Optional<Holder<Potion>> potion, Optional<Integer> customColor, List<MobEffectInstance> customEffects) {
	public static final PotionContents EMPTY = new PotionContents(Optional.empty(), Optional.empty(), List.of());

	public PotionContents(Holder<Potion> potion) {
		this(Optional.of(potion), Optional.empty(), List.of());
	}

	public PotionContents withEffectAdded(MobEffectInstance effect) {
		List<MobEffectInstance> effects = new ArrayList<>(customEffects);
		effects.add(effect);
		return new PotionContents(potion, customColor, List.copyOf(effects));
	}

	public List<MobEffectInstance> getAllEffects() {
		List<MobEffectInstance> effects = new ArrayList<>();
		potion.ifPresent(p -> effects.addAll(p.value().getEffects()));
		effects.addAll(customEffects);
		return effects;
	}
}
