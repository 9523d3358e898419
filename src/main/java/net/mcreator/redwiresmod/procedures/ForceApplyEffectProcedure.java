/*
 * Gives every living entity picked by the "entities" selector each status effect listed,
 * comma-separated, in "effect", for 600 ticks at amplifier 0. Each name is stripped of spaces,
 * lowercased and compared with every registered effect's full id and path. The first match is
 * applied on the server, and names with no match change nothing.
 */
package net.mcreator.redwiresmod.procedures;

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

public class ForceApplyEffectProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		try {
			// If resolving the selector throws CommandSyntaxException, the catch prints it and the
			// loop never runs.
			for (Entity entityiterator : EntityArgument.getEntities(arguments, "entities")) {
				String[] effectNames = StringArgumentType.getString(arguments, "effect").split(",");
				// Only text that is nothing but commas splits into zero pieces; any other text,
				// even an empty one, gives at least one.
				if (effectNames.length != 0) {
					for (String stringiterator : effectNames) {
						// The registry is read through the Level, so another kind of accessor gets
						// no effects.
						if (world instanceof Level _lev) {
							MobEffect _regobject = null;
							String _id = stringiterator.replace(" ", "").toLowerCase();
							for (Map.Entry<ResourceKey<MobEffect>, MobEffect> _entry : _lev.registryAccess().registryOrThrow(Registries.MOB_EFFECT).entrySet()) {
								ResourceLocation _regid = _entry.getKey().location();
								// The full-id test matches "minecraft:regeneration"; the path test
								// matches "regeneration" under any namespace.
								if (_regid.toString().equals(_id) || _regid.getPath().equals(_id)) {
									_regobject = _entry.getValue();
									// Client-side entities and entities that are not living get
									// nothing, but the search for this name still stops at the
									// break.
									if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
										_entity.forceAddEffect(new MobEffectInstance(BuiltInRegistries.MOB_EFFECT.wrapAsHolder(_regobject), 600, 0), _entity);
									break;
								}
							}
						}
					}
				} else {
					String stringiterator = StringArgumentType.getString(arguments, "effect");
					// A single pass that looks up the whole text as one name.
					for (int index1 = 0; index1 < 1; index1++) {
						if (world instanceof Level _lev) {
							MobEffect _regobject = null;
							String _id = stringiterator.replace(" ", "").toLowerCase();
							for (Map.Entry<ResourceKey<MobEffect>, MobEffect> _entry : _lev.registryAccess().registryOrThrow(Registries.MOB_EFFECT).entrySet()) {
								ResourceLocation _regid = _entry.getKey().location();
								if (_regid.toString().equals(_id) || _regid.getPath().equals(_id)) {
									_regobject = _entry.getValue();
									if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
										_entity.forceAddEffect(new MobEffectInstance(BuiltInRegistries.MOB_EFFECT.wrapAsHolder(_regobject), 600, 0), _entity);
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
