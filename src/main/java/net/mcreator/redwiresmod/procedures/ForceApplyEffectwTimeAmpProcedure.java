/*
 * Applies the comma-separated status effects named in "effect" to each living entity the
 * "entities" selector resolves to, lasting a given number of seconds at a given amplifier. Both
 * numbers are read once, converted, and shared by every target. Each name is compacted and
 * lowercased, then matched by full id or bare path against the level's effect registry. Only the
 * first match for each name is applied, and only on the server side.
 */
package net.mcreator.redwiresmod.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Map;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class ForceApplyEffectwTimeAmpProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		String effect = "";
		double time = 0;
		double amplifier = 0;
		// Seconds become ticks at 20 per second: 3 gives 60, and 0.33 gives 6.6, which the int
		// cast below truncates to 6.
		time = DoubleArgumentType.getDouble(arguments, "seconds") * 20;
		// The amplifier is truncated to an int when used, so 0.9 becomes 0, which is level I.
		amplifier = DoubleArgumentType.getDouble(arguments, "amplifier");
		try {
			// A CommandSyntaxException thrown while resolving the selector skips every entity and
			// is printed by the catch.
			for (Entity entityiterator : EntityArgument.getEntities(arguments, "entities")) {
				String[] effectNames = StringArgumentType.getString(arguments, "effect").split(",");
				// An empty array only comes from text made entirely of commas, because split
				// discards trailing empty strings.
				if (effectNames.length != 0) {
					for (String stringiterator : effectNames) {
						// The effect registry is reached through the Level, so a non-Level
						// accessor applies nothing.
						if (world instanceof Level _lev) {
							MobEffect _regobject = null;
							// Spaces are removed and the text is lowercased, so " Haste " becomes
							// "haste" and matches "minecraft:haste" by its path.
							String _id = stringiterator.replace(" ", "").toLowerCase();
							for (Map.Entry<ResourceKey<MobEffect>, MobEffect> _entry : _lev.registryAccess().registryOrThrow(Registries.MOB_EFFECT).entrySet()) {
								ResourceLocation _regid = _entry.getKey().location();
								if (_regid.toString().equals(_id) || _regid.getPath().equals(_id)) {
									_regobject = _entry.getValue();
									if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
										_entity.forceAddEffect(new MobEffectInstance(BuiltInRegistries.MOB_EFFECT.wrapAsHolder(_regobject), (int) time, (int) amplifier), _entity);
									// Only the first matching registry entry is used for each
									// name.
									break;
								}
							}
						}
					}
				} else {
					String stringiterator = StringArgumentType.getString(arguments, "effect");
					// Runs once, using the entire unsplit text as the name.
					for (int index1 = 0; index1 < 1; index1++) {
						if (world instanceof Level _lev) {
							MobEffect _regobject = null;
							String _id = stringiterator.replace(" ", "").toLowerCase();
							for (Map.Entry<ResourceKey<MobEffect>, MobEffect> _entry : _lev.registryAccess().registryOrThrow(Registries.MOB_EFFECT).entrySet()) {
								ResourceLocation _regid = _entry.getKey().location();
								if (_regid.toString().equals(_id) || _regid.getPath().equals(_id)) {
									_regobject = _entry.getValue();
									if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
										_entity.forceAddEffect(new MobEffectInstance(BuiltInRegistries.MOB_EFFECT.wrapAsHolder(_regobject), (int) time, (int) amplifier), _entity);
									break;
								}
							}
						}
					}
				}
			}
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
		}
	}
}
