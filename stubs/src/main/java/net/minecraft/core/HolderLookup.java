// Stand-in for the game class HolderLookup: only what the mod calls.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface HolderLookup<T> extends HolderGetter<T> {
	/**
	 * Returns only a HolderGetter, where the game's provider returns a full registry lookup.
	 */
	interface Provider {
		<T> HolderGetter<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key);
	}
}
