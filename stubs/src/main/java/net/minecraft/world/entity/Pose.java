// Stand-in for the game class Pose: only what the mod calls.
package net.minecraft.world.entity;

public enum Pose {
	/**
	 * Fewer constants than the game's enum.
	 */
	STANDING, FALL_FLYING, SLEEPING, SWIMMING, SPIN_ATTACK, CROUCHING, DYING
}
