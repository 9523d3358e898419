/*
 * Prices a batch of enchantments typed into a GUI text box. The text is split on commas and each
 * piece is matched against the level's enchantment registry. Each distinct matched id is counted
 * once, and the count is multiplied by the single-enchantment price that GetEnchantPriceProcedure
 * returns for the entity.
 */
package net.mcreator.redwiresmod.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class GetEnchantTotalPriceProcedure {
	public static double execute(LevelAccessor world, Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return 0;
		// Used only as a set of matched registry ids; its size is the number of enchantments
		// charged.
		CompoundTag appliedenchantments = new CompoundTag();
		// A missing text box is read as an empty string.
		String[] _array = ((guistate.containsKey("text:EnchantID") ? ((EditBox) guistate.get("text:EnchantID")).getValue() : "")).split(",");
		if (_array.length != 0) {
			for (String stringiterator : _array) {
				{
					if (world instanceof Level _lev) {
						Enchantment _regobject = null;
						// Spaces are stripped and the id is lowercased, so " Sharpness " is looked
						// up as "sharpness".
						String _id = stringiterator.replace(" ", "").toLowerCase();
						Object[] _regarray = _lev.registryAccess().registryOrThrow(Registries.ENCHANTMENT).entrySet().toArray();
						for (Object obj : _regarray) {
							Map.Entry _entry = (Map.Entry) obj;
							ResourceLocation _regid = ((ResourceKey) _entry.getKey()).location();
							// Both "minecraft:sharpness" and a bare "sharpness" match; the first
							// entry in registry iteration order wins, and a piece matching nothing
							// adds no cost.
							if (_regid.toString().equals(_id) || _regid.getPath().equals(_id)) {
								_regobject = (Enchantment) _entry.getValue();
								// Duplicates collapse here:
								// "sharpness,minecraft:sharpness,unbreaking" records two ids,
								// giving twice the per-enchantment price.
								if (!appliedenchantments.contains(_regid.toString()))
									appliedenchantments.putBoolean(_regid.toString(), true);
								break;
							}
						}
					}
				}
			}
		} else {
			String stringiterator2 = (guistate.containsKey("text:EnchantID") ? ((EditBox) guistate.get("text:EnchantID")).getValue() : "");
			for (int index0 = 0; index0 < 1; index0++) {
				{
					if (world instanceof Level _lev) {
						Enchantment _regobject = null;
						String _id = stringiterator2.replace(" ", "").toLowerCase();
						Object[] _regarray = _lev.registryAccess().registryOrThrow(Registries.ENCHANTMENT).entrySet().toArray();
						for (Object obj : _regarray) {
							Map.Entry _entry = (Map.Entry) obj;
							ResourceLocation _regid = ((ResourceKey) _entry.getKey()).location();
							if (_regid.toString().equals(_id) || _regid.getPath().equals(_id)) {
								_regobject = (Enchantment) _entry.getValue();
								if (!appliedenchantments.contains(_regid.toString()))
									appliedenchantments.putBoolean(_regid.toString(), true);
								break;
							}
						}
					}
				}
			}
		}
		// If the world is not a Level, no lookup runs and the result is 0.
		return appliedenchantments.size() * GetEnchantPriceProcedure.execute(entity);
	}
}
