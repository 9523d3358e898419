/*
 * Harmful instant effect whose only action is running NFTApplyTickProcedure on the target at
 * instant application; unlike the sibling instant effects, it does not override the tick hooks.
 */
package net.mcreator.redwiresmod.potion;

import net.mcreator.redwiresmod.procedures.NFTApplyTickProcedure;
import net.minecraft.world.effect.InstantenousMobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class NFTMobEffect extends InstantenousMobEffect {
	public NFTMobEffect() {
		super(MobEffectCategory.HARMFUL, -6724096);
	}

	@Override
	public void applyInstantenousEffect(Entity source, Entity indirectSource, LivingEntity entity, int amplifier, double health) {
		NFTApplyTickProcedure.execute(entity);
	}
}
