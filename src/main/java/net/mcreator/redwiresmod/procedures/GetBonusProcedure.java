/*
 * Scales a payout by the entity's Unluck and Luck effects, clamps it at 0 and rounds it up to a
 * whole number; a null entity gives 0.
 */
package net.mcreator.redwiresmod.procedures;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class GetBonusProcedure
{
	public static double execute(Entity entity, double _price)
	{
		if(entity == null)
			return 0;
		double price = 0;
		double luckmodifier = 0;
		double unluckmodifier = 0;
		price = _price;
		luckmodifier = 1;
		unluckmodifier = 1;
		// Unluck takes 20% per level and Luck adds 10% per level; Unluck amplifier 5 gives 1 - 0.2
		// * 6 = -0.2, so the price turns negative and is clamped to 0 below.
		if(entity instanceof LivingEntity _livEnt)
			if(_livEnt.hasEffect(MobEffects.UNLUCK))
				unluckmodifier = 1 - 0.2 * ((entity instanceof LivingEntity _livEntEff ? _livEntEff.getEffect(MobEffects.UNLUCK).getAmplifier() : 0) + 1);
		if(entity instanceof LivingEntity _livEnt)
			if(_livEnt.hasEffect(MobEffects.LUCK))
				luckmodifier = 1 + 0.1 * ((entity instanceof LivingEntity _livEntEff ? _livEntEff.getEffect(MobEffects.LUCK).getAmplifier() : 0) + 1);
		// Example: 100 with Luck amplifier 1 and no Unluck is 100 * 1 * 1.2 = 120.
		price = price * unluckmodifier * luckmodifier;
		if(price < 0)
			price = 0;
		// Any fraction rounds up, so 80.3 becomes 81.
		price = Math.ceil(price);
		return price;
	}
}
