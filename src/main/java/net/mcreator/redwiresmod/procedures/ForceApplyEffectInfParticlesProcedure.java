/*
 * Applies comma-separated status effects, with no time limit, to every living entity chosen by the
 * "entities" selector, using an amplifier and a particle switch taken from the command. Each name
 * has its spaces stripped and is lowercased, then matched against either the full id or just the
 * path of each registered effect. The first hit is applied on the server side, and names without a
 * hit are ignored.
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

public class ForceApplyEffectInfParticlesProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		double amp = 0;
		boolean hideParticles = false;
		amp = DoubleArgumentType.getDouble(arguments, "amplifier");
		// True means hidden: the flag is inverted below, because the constructor's last argument
		// sets whether the particles are visible.
		hideParticles = BoolArgumentType.getBool(arguments, "hideParticles");
		try {
			// The amplifier and flag were read above, outside the try, so only a failure from the
			// entity selector reaches the catch below.
			for (Entity entityiterator : EntityArgument.getEntities(arguments, "entities")) {
				String[] effectNames = StringArgumentType.getString(arguments, "effect").split(",");
				if (effectNames.length != 0) {
					for (String stringiterator : effectNames) {
						// The registry lookup needs a Level, so any other LevelAccessor passes
						// through the loop and applies nothing.
						if (world instanceof Level _lev) {
							MobEffect _regobject = null;
							String _id = stringiterator.replace(" ", "").toLowerCase();
							for (Map.Entry<ResourceKey<MobEffect>, MobEffect> _entry : _lev.registryAccess().registryOrThrow(Registries.MOB_EFFECT).entrySet()) {
								ResourceLocation _regid = _entry.getKey().location();
								if (_regid.toString().equals(_id) || _regid.getPath().equals(_id)) {
									_regobject = _entry.getValue();
									if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
										_entity.forceAddEffect(new MobEffectInstance(BuiltInRegistries.MOB_EFFECT.wrapAsHolder(_regobject), -1, (int) amp, true, !hideParticles), _entity);
									// Stop at the first match; a name such as "speed" could
									// otherwise match the same path under more than one namespace.
									break;
								}
							}
						}
					}
				} else {
					// Only reached when the text holds nothing but commas; the raw text, not a
					// split piece, is then treated as one name.
					String stringiterator = StringArgumentType.getString(arguments, "effect");
					// Runs exactly once and reuses the lookup code of the split branch.
					for (int index1 = 0; index1 < 1; index1++) {
						if (world instanceof Level _lev) {
							MobEffect _regobject = null;
							String _id = stringiterator.replace(" ", "").toLowerCase();
							for (Map.Entry<ResourceKey<MobEffect>, MobEffect> _entry : _lev.registryAccess().registryOrThrow(Registries.MOB_EFFECT).entrySet()) {
								ResourceLocation _regid = _entry.getKey().location();
								if (_regid.toString().equals(_id) || _regid.getPath().equals(_id)) {
									_regobject = _entry.getValue();
									if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
										_entity.forceAddEffect(new MobEffectInstance(BuiltInRegistries.MOB_EFFECT.wrapAsHolder(_regobject), -1, (int) amp, true, !hideParticles), _entity);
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
