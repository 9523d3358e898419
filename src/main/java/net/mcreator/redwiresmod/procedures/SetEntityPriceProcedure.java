/*
 * Reads the "text:newentityprice" box from a screen's state map, stores its number, rounded, as
 * EntityKillPrice on the entity, then calls syncPlayerVariables.
 */
package net.mcreator.redwiresmod.procedures;

import java.util.HashMap;

import net.mcreator.redwiresmod.network.RedwiresmodModVariables;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.world.entity.Entity;

public class SetEntityPriceProcedure {
	public static void execute(Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES).EntityKillPrice = Math.round(new Object() {
			// Blank, missing or non-numeric text yields 0, so " 12.5 " becomes 13 but "abc"
			// becomes 0.
			double convert(String string) {
				try {
					return Double.parseDouble(string.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}.convert(guistate.containsKey("text:newentityprice") ? ((EditBox) guistate.get("text:newentityprice")).getValue() : ""));
		entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
	}
}
