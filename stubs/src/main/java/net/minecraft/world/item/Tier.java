// Stand-in for the game class Tier: only what the mod calls.
package net.minecraft.world.item;

public interface Tier {
	int getUses();

	/** The mining level: 0 wood and gold, 1 stone, 2 iron, 3 diamond, 4 netherite. */
	int getLevel();
}
