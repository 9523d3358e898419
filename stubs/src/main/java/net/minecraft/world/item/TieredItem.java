// Stand-in for the game class TieredItem: only what the mod calls.
package net.minecraft.world.item;

public class TieredItem extends Item {
	protected final Tier tier;

	public TieredItem(Tier tier, Properties properties) {
		super(properties.durability(tier.getUses()));
		this.tier = tier;
	}
}
