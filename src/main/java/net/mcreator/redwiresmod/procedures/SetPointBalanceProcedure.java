/*
 * Sets the entity's points variable from the "text:newbalance" edit box held in a screen's GUI
 * state, rounded to the nearest whole number, and syncs it.
 */
package net.mcreator.redwiresmod.procedures;

import java.util.HashMap;

import net.mcreator.redwiresmod.network.RedwiresmodModVariables;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.world.entity.Entity;

public class SetPointBalanceProcedure {
	public static void execute(Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		{
			RedwiresmodModVariables.PlayerVariables _vars = entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES);
			_vars.points = Math.round(new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					// Blank, missing or non-numeric text parses to 0, so the balance becomes 0; "
					// 12.6 " is trimmed and stores 13.
					return 0;
				}
			}.convert((guistate.containsKey("text:newbalance") ? ((EditBox) guistate.get("text:newbalance")).getValue() : "")));
			_vars.syncPlayerVariables(entity);
		}
	}
}
