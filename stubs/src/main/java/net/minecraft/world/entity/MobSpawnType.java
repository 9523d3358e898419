// Stand-in for the game class MobSpawnType: only what the mod calls.
package net.minecraft.world.entity;

public enum MobSpawnType {
	/**
	 * Fewer constants than the game's enum.
	 */
	NATURAL, COMMAND, SPAWN_EGG, MOB_SUMMONED, TRIGGERED
}
