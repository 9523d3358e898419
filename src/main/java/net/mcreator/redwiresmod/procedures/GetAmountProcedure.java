/*
 * Reads the "text:amount" EditBox from a screen's guistate map and parses its text as a double.
 */
package net.mcreator.redwiresmod.procedures;

import java.util.HashMap;

import net.minecraft.client.gui.components.EditBox;

public class GetAmountProcedure {
	public static double execute(HashMap guistate) {
		// A null map returns 0 before any lookup happens.
		if (guistate == null)
			return 0;
		return new Object() {
			// Blank or non-numeric text gives 0.
			double convert(String s) {
				try {
					// Surrounding spaces are trimmed first, so " 12.5 " parses as 12.5.
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}.convert(guistate.containsKey("text:amount") ? ((EditBox) guistate.get("text:amount")).getValue() : "");
	}
}
