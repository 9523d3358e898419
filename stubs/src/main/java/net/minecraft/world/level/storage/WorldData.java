// Stand-in for the game class WorldData: only what the mod calls.
package net.minecraft.world.level.storage;

public class WorldData {
	private final String levelName;

	public WorldData(String levelName) {
		this.levelName = levelName;
	}

	public String getLevelName() {
		return levelName;
	}
}
