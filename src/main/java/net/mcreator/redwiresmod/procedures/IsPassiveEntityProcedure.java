/*
 * Decides whether an entity counts as passive. Animals, aquatic-tagged types and villagers
 * qualify, but guardians, llamas, wolves, cats, ocelots and foxes are excluded. A null entity
 * yields false.
 */
package net.mcreator.redwiresmod.procedures;

import net.minecraft.tags.EntityTypeTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.animal.Fox;
import net.minecraft.world.entity.animal.Ocelot;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.animal.horse.Llama;
import net.minecraft.world.entity.monster.Guardian;
import net.minecraft.world.entity.npc.Villager;

public class IsPassiveEntityProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Each exclusion applies even when the entity also matches an inclusion, so a wolf is an
		// Animal yet still returns false.
		return (((entity instanceof Animal || entity.getType().is(EntityTypeTags.AQUATIC) || entity instanceof Villager) && !(entity instanceof Guardian) && !(entity instanceof Llama) && !(entity instanceof Wolf)
				&& !(entity instanceof Cat) && !(entity instanceof Ocelot) && !(entity instanceof Fox)));
	}
}
