/*
 * Applies the reverse of the bonus scaling to a cost: Unluck raises it by 30% per level and Luck
 * lowers it by 20% per level, then the result is clamped at 0 and rounded up.
 */
package net.mcreator.redwiresmod.procedures;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class GetDiscountPriceProcedure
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
		if(entity instanceof LivingEntity _livEnt)
			if(_livEnt.hasEffect(MobEffects.UNLUCK))
				unluckmodifier = 1 + 0.3 * ((entity instanceof LivingEntity _livEntEff ? _livEntEff.getEffect(MobEffects.UNLUCK).getAmplifier() : 0) + 1);
		// Luck amplifier 4 gives 1 - 0.2 * 5 = 0, so any price becomes 0; higher levels go
		// negative and are clamped.
		if(entity instanceof LivingEntity _livEnt)
			if(_livEnt.hasEffect(MobEffects.LUCK))
				luckmodifier = 1 - 0.2 * ((entity instanceof LivingEntity _livEntEff ? _livEntEff.getEffect(MobEffects.LUCK).getAmplifier() : 0) + 1);
		// Example: 100 with Unluck amplifier 0 alone becomes 130; with Luck amplifier 0 alone it
		// becomes 80.
		price = price * unluckmodifier * luckmodifier;
		if(price < 0)
			price = 0;
		price = Math.ceil(price);
		return price;
	}
}
