/*
 * Stores the number typed in the GUI's "text:newblockprice" box as the entity's BlockMinePrice,
 * then syncs the player variables.
 */
package net.mcreator.redwiresmod.procedures;

import java.util.HashMap;

import net.mcreator.redwiresmod.network.RedwiresmodModVariables;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.world.entity.Entity;

public class SetBlockPriceProcedure {
	public static void execute(Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		{
			RedwiresmodModVariables.PlayerVariables _vars = entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES);
			_vars.BlockMinePrice = Math.round(new Object() {
				// Trimmed text is parsed as a double, and anything unparsable, including an empty
				// or missing box, becomes 0; Math.round then turns " 12.6 " into 13.
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert((guistate.containsKey("text:newblockprice") ? ((EditBox) guistate.get("text:newblockprice")).getValue() : "")));
			_vars.syncPlayerVariables(entity);
		}
	}
}
