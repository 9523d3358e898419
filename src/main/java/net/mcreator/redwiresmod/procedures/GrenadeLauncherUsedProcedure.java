/*
 * Puts the used item on a 30-tick cooldown, 1.5 seconds, for players whose WeaponSpam variable is
 * off.
 */
package net.mcreator.redwiresmod.procedures;

import net.mcreator.redwiresmod.network.RedwiresmodModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class GrenadeLauncherUsedProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (!entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES).WeaponSpam) {
			// Non-player entities never get a cooldown.
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(itemstack.getItem(), 30);
		}
	}
}
