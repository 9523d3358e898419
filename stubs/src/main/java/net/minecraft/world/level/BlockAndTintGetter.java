// Stand-in for the game class BlockAndTintGetter: only what the mod calls.
package net.minecraft.world.level;

/**
 * This interface is empty here, while the game's declares lighting and tint lookups.
 */
public interface BlockAndTintGetter {
}
