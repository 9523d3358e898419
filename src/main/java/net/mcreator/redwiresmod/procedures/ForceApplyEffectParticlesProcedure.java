/*
 * Force-applies the comma-separated effects named in "effect" to every living entity the selector
 * finds, for a chosen number of seconds and at a chosen amplifier, with optional hidden particles.
 * The three numeric and flag arguments are read once and shared by all targets. Each name is
 * matched, without spaces and in lowercase, against the full ids or bare paths in the effect
 * registry. Only the first match is applied, on the server side.
 */
package net.mcreator.redwiresmod.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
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

public class ForceApplyEffectParticlesProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		boolean hideParticles = false;
		double amp = 0;
		double time = 0;
		// The value is converted from seconds to ticks at 20 per second: 7.5 becomes 150, and the
		// int cast below truncates 2.57 (51.4 ticks) to 51.
		time = DoubleArgumentType.getDouble(arguments, "seconds") * 20;
		amp = DoubleArgumentType.getDouble(arguments, "amplifier");
		// True hides particles, because the constructor receives the inverted value as its
		// visibility flag.
		hideParticles = BoolArgumentType.getBool(arguments, "hideParticles");
		try {
			// A CommandSyntaxException from the selector lands in the catch, so no entity is
			// affected.
			for (Entity entityiterator : EntityArgument.getEntities(arguments, "entities")) {
				String[] effectNames = StringArgumentType.getString(arguments, "effect").split(",");
				// Split drops trailing empty strings, so an empty array only comes from text made
				// purely of commas, such as ",,".
				if (effectNames.length != 0) {
					for (String stringiterator : effectNames) {
						if (world instanceof Level _lev) {
							MobEffect _regobject = null;
							// For example, " Slowness" is turned into "slowness", which then
							// matches through the path check below.
							String _id = stringiterator.replace(" ", "").toLowerCase();
							for (Map.Entry<ResourceKey<MobEffect>, MobEffect> _entry : _lev.registryAccess().registryOrThrow(Registries.MOB_EFFECT).entrySet()) {
								ResourceLocation _regid = _entry.getKey().location();
								if (_regid.toString().equals(_id) || _regid.getPath().equals(_id)) {
									_regobject = _entry.getValue();
									if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
										_entity.forceAddEffect(new MobEffectInstance(BuiltInRegistries.MOB_EFFECT.wrapAsHolder(_regobject), (int) time, (int) amp, true, !hideParticles), _entity);
									// Ends the registry scan at the first hit, so a path shared by
									// two namespaces gives a single effect.
									break;
								}
							}
						}
					}
				} else {
					String stringiterator = StringArgumentType.getString(arguments, "effect");
					// Runs once, applying the whole unsplit text as one name.
					for (int index1 = 0; index1 < 1; index1++) {
						if (world instanceof Level _lev) {
							MobEffect _regobject = null;
							String _id = stringiterator.replace(" ", "").toLowerCase();
							for (Map.Entry<ResourceKey<MobEffect>, MobEffect> _entry : _lev.registryAccess().registryOrThrow(Registries.MOB_EFFECT).entrySet()) {
								ResourceLocation _regid = _entry.getKey().location();
								if (_regid.toString().equals(_id) || _regid.getPath().equals(_id)) {
									_regobject = _entry.getValue();
									if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
										_entity.forceAddEffect(new MobEffectInstance(BuiltInRegistries.MOB_EFFECT.wrapAsHolder(_regobject), (int) time, (int) amp, true, !hideParticles), _entity);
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
