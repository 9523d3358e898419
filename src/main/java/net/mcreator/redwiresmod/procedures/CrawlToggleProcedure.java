/*
 * When shift is held, it toggles a player's forced swimming pose: the pose is set if none is
 * forced, and cleared otherwise.
 */
package net.mcreator.redwiresmod.procedures;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.player.Player;

public class CrawlToggleProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String text = "";
		text = entity + "";
		if (entity instanceof Player plr && Screen.hasShiftDown()) {
			if (plr.getForcedPose() == null) {
				plr.setForcedPose(Pose.SWIMMING);
			} else {
				plr.setForcedPose(null);
			}
		}
	}
}
