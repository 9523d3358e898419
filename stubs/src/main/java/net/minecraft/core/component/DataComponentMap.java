// Stand-in for the game class DataComponentMap: only what the mod calls.
package net.minecraft.core.component;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class DataComponentMap {
	private final Map<DataComponentType<?>, Object> map;

	public DataComponentMap(Map<DataComponentType<?>, Object> map) {
		this.map = new HashMap<>(map);
	}

	@SuppressWarnings("unchecked")
	public <T> T get(DataComponentType<? extends T> type) {
		return (T) map.get(type);
	}

	public Set<DataComponentType<?>> keySet() {
		return map.keySet();
	}
}
