// Stand-in for the game class Bootstrap: only what the mod calls.
package net.minecraft.server;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.capabilities.Capabilities;

public class Bootstrap {
	/** Fills the built-in registries with the vanilla entries, in the game's order. */
	public static void bootStrap() {
		// Only loads these classes, while the game's bootstrap does much more and runs once.
		Blocks.AIR.getClass();
		Items.AIR.getClass();
		MobEffects.LUCK.getClass();
		EntityType.PLAYER.getClass();
		Capabilities.ItemHandler.ENTITY.getClass();
		GameRules.RULE_SENDCOMMANDFEEDBACK.getClass();
	}
}
