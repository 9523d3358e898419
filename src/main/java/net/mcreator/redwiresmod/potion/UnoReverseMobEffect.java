package net.mcreator.redwiresmod.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * This class defines no behaviour beyond category and colour.
 */
public class UnoReverseMobEffect extends MobEffect {
	public UnoReverseMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -3407872);
	}
}
