// Stand-in for the game class DataComponentPatch: only what the mod calls.
package net.minecraft.core.component;

import java.util.Map;

/** The components a stack sets on top of its item's defaults. */
public class DataComponentPatch extends DataComponentMap {
	/**
	 * Records only the components set, never removals, unlike the game's patch.
	 */
	public DataComponentPatch(Map<DataComponentType<?>, Object> map) {
		super(map);
	}
}
