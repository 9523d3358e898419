// Stand-in for the game class Tiers: only what the mod calls.
package net.minecraft.world.item;

public enum Tiers implements Tier {
	/**
	 * Uses match the game, but mining speed, attack damage, enchantability and repair items are
	 * left out.
	 */
	WOOD(0, 59), STONE(1, 131), IRON(2, 250), DIAMOND(3, 1561), GOLD(0, 32), NETHERITE(4, 2031);

	private final int level, uses;

	Tiers(int level, int uses) {
		this.level = level;
		this.uses = uses;
	}

	@Override
	public int getUses() {
		return uses;
	}

	@Override
	public int getLevel() {
		return level;
	}
}
