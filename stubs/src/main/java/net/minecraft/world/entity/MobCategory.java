// Stand-in for the game class MobCategory: only what the mod calls.
package net.minecraft.world.entity;

public enum MobCategory {
	/**
	 * Fewer constants than the game's enum.
	 */
	MONSTER, CREATURE, AMBIENT, WATER_CREATURE, MISC
}
