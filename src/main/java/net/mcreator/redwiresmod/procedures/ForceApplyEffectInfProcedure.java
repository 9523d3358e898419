/*
 * Adds one or more status effects, at amplifier 0 and with no time limit, to every living entity
 * the "entities" selector resolves to. The comma-separated "effect" text is turned into lookup
 * keys, and each key is compared with the registered effects' full ids and their bare paths.
 * Matches are applied on the server, and unmatched names are dropped.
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

public class ForceApplyEffectInfProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		try {
			// Each entity is processed in turn; if the selector throws CommandSyntaxException,
			// nothing is applied and the error is printed.
			for (Entity entityiterator : EntityArgument.getEntities(arguments, "entities")) {
				// Re-read and re-split for each entity, so every target is given the same list of
				// names.
				String[] effectNames = StringArgumentType.getString(arguments, "effect").split(",");
				if (effectNames.length != 0) {
					for (String stringiterator : effectNames) {
						// Only a Level gives access to the effect registry, so other accessors
						// skip the lookup entirely.
						if (world instanceof Level _lev) {
							MobEffect _regobject = null;
							String _id = stringiterator.replace(" ", "").toLowerCase();
							for (Map.Entry<ResourceKey<MobEffect>, MobEffect> _entry : _lev.registryAccess().registryOrThrow(Registries.MOB_EFFECT).entrySet()) {
								ResourceLocation _regid = _entry.getKey().location();
								// Accepts either "minecraft:speed" or "speed" once spaces are
								// removed and the text is lowercased.
								if (_regid.toString().equals(_id) || _regid.getPath().equals(_id)) {
									_regobject = _entry.getValue();
									// Non-living entities and client-side copies are passed over,
									// yet the break below still ends the search for that name.
									if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
										_entity.forceAddEffect(new MobEffectInstance(BuiltInRegistries.MOB_EFFECT.wrapAsHolder(_regobject), -1, 0), _entity);
									break;
								}
							}
						}
					}
				} else {
					String stringiterator = StringArgumentType.getString(arguments, "effect");
					// One pass only; this else branch runs only when the split produced no pieces
					// at all.
					for (int index1 = 0; index1 < 1; index1++) {
						if (world instanceof Level _lev) {
							MobEffect _regobject = null;
							String _id = stringiterator.replace(" ", "").toLowerCase();
							for (Map.Entry<ResourceKey<MobEffect>, MobEffect> _entry : _lev.registryAccess().registryOrThrow(Registries.MOB_EFFECT).entrySet()) {
								ResourceLocation _regid = _entry.getKey().location();
								if (_regid.toString().equals(_id) || _regid.getPath().equals(_id)) {
									_regobject = _entry.getValue();
									if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
										_entity.forceAddEffect(new MobEffectInstance(BuiltInRegistries.MOB_EFFECT.wrapAsHolder(_regobject), -1, 0), _entity);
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
