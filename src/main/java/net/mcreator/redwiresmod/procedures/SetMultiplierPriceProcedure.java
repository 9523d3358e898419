/*
 * Stores the number typed in the "text:newmultiplierprice" box, rounded to a whole value, as
 * MultiplierPrice on the entity and calls syncPlayerVariables.
 */
package net.mcreator.redwiresmod.procedures;

import java.util.HashMap;

import net.mcreator.redwiresmod.network.RedwiresmodModVariables;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.world.entity.Entity;

public class SetMultiplierPriceProcedure {
	public static void execute(Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES).MultiplierPrice = Math.round(new Object() {
			double convert(String string) {
				try {
					return Double.parseDouble(string.trim());
				} catch (Exception e) {
				}
				// Any parse failure, including a missing box read as "", falls back to 0, while
				// "7.4" gives 7.
				return 0;
			}
		}.convert(guistate.containsKey("text:newmultiplierprice") ? ((EditBox) guistate.get("text:newmultiplierprice")).getValue() : ""));
		entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
	}
}
