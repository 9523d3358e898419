// Stand-in for the game class SoundType: only what the mod calls.
package net.minecraft.world.level.block;

public enum SoundType {
	STONE, METAL, WOOD, GRASS, SLIME_BLOCK, GRAVEL, SAND, GLASS, ANVIL
}
