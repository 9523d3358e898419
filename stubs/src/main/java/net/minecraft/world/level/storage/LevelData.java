// Stand-in for the game class LevelData: only what the mod calls.
package net.minecraft.world.level.storage;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.GameRules;

public class LevelData {
	private final GameRules gameRules;
	private BlockPos spawnPos;

	public LevelData(GameRules gameRules, BlockPos spawnPos) {
		this.gameRules = gameRules;
		this.spawnPos = spawnPos;
	}

	public GameRules getGameRules() {
		return gameRules;
	}

	public BlockPos getSpawnPos() {
		return spawnPos;
	}

	public void setSpawn(BlockPos spawnPos) {
		this.spawnPos = spawnPos;
	}
}
