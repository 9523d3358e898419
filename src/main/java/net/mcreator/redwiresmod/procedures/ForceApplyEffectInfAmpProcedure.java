/*
 * Gives each living entity picked by the "entities" selector one or more status effects that never
 * wear off, at an amplifier the command supplies. The "effect" text is split on commas. Each piece
 * is normalised and matched against the level's effect registry, and the first matching entry is
 * applied; pieces that match nothing are skipped without notice. Effects are only added on the
 * server side.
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

public class ForceApplyEffectInfAmpProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		double amp = 0;
		// Read once, before the loop, and shared by every entity; the int cast below truncates, so
		// 1.9 becomes amplifier 1, shown in game as level II.
		amp = DoubleArgumentType.getDouble(arguments, "amplifier");
		try {
			// A CommandSyntaxException while resolving the selector is caught at the end, so no
			// entity gets an effect.
			for (Entity entityiterator : EntityArgument.getEntities(arguments, "entities")) {
				String[] effectNames = StringArgumentType.getString(arguments, "effect").split(",");
				// String.split drops trailing empty strings, so only text made purely of commas,
				// such as ",", gives an empty array; the else branch then treats the whole text as
				// a single name.
				if (effectNames.length != 0) {
					for (String stringiterator : effectNames) {
						if (world instanceof Level _lev) {
							MobEffect _regobject = null;
							// Removing every space and lowercasing turns " Speed" into "speed",
							// which matches "minecraft:speed" through the path comparison;
							// "minecraft:speed" matches through the full id.
							String _id = stringiterator.replace(" ", "").toLowerCase();
							for (Map.Entry<ResourceKey<MobEffect>, MobEffect> _entry : _lev.registryAccess().registryOrThrow(Registries.MOB_EFFECT).entrySet()) {
								ResourceLocation _regid = _entry.getKey().location();
								if (_regid.toString().equals(_id) || _regid.getPath().equals(_id)) {
									_regobject = _entry.getValue();
									// A duration of -1 is the library's infinite-duration value,
									// and the target itself is passed as the effect's source.
									if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
										_entity.forceAddEffect(new MobEffectInstance(BuiltInRegistries.MOB_EFFECT.wrapAsHolder(_regobject), -1, (int) amp), _entity);
									// Only the first matching entry is used, so if two namespaces
									// share a path, just one of them is applied.
									break;
								}
							}
						}
					}
				} else {
					String stringiterator = StringArgumentType.getString(arguments, "effect");
					for (int index1 = 0; index1 < 1; index1++) {
						if (world instanceof Level _lev) {
							MobEffect _regobject = null;
							String _id = stringiterator.replace(" ", "").toLowerCase();
							for (Map.Entry<ResourceKey<MobEffect>, MobEffect> _entry : _lev.registryAccess().registryOrThrow(Registries.MOB_EFFECT).entrySet()) {
								ResourceLocation _regid = _entry.getKey().location();
								if (_regid.toString().equals(_id) || _regid.getPath().equals(_id)) {
									_regobject = _entry.getValue();
									if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
										_entity.forceAddEffect(new MobEffectInstance(BuiltInRegistries.MOB_EFFECT.wrapAsHolder(_regobject), -1, (int) amp), _entity);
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
