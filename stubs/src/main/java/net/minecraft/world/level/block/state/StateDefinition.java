// Stand-in for the game class StateDefinition: only what the mod calls.
package net.minecraft.world.level.block.state;

import java.util.Collection;
import java.util.List;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
	public Collection<Property<?>> getProperties() {
		// Always empty here, whereas Minecraft lists every property the block defines.
		return List.of();
	}
}
