/*
 * Gives each entity picked by a command one or more effects for a chosen number of seconds, using
 * forceAddEffect rather than addEffect. The seconds argument is turned into ticks once. Then, for
 * every selected entity, the comma-separated effect argument is split and each name is normalised.
 * Each name is matched against the level's mob effect registry, and the first matching entry is
 * applied at amplifier 0. Only living entities on the server side receive anything.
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

public class ForceApplyEffectwTimeProcedure
{
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments)
	{
		double time = 0;
		// Ticks run at 20 per second, so 2.5 seconds becomes 50 ticks; the later (int) cast
		// truncates, so 0.07 seconds gives 1.4 and then 1 tick.
		time = DoubleArgumentType.getDouble(arguments, "seconds") * 20;
		{
			try
			{
				// A CommandSyntaxException from reading the entities or effect argument jumps
				// straight to the catch below, so no further entities are processed.
				for(Entity entityiterator : EntityArgument.getEntities(arguments, "entities"))
				{
					String[] effectNames = StringArgumentType.getString(arguments, "effect").split(",");
					// String.split drops trailing empty pieces, so the array is empty only when
					// the argument is made of commas alone; a plain name such as speed gives one
					// piece.
					if(effectNames.length != 0)
					{
						for(String stringiterator : effectNames)
						{
							if (world instanceof Level _level)
							{
							    MobEffect effect = null;
							    // Spaces are stripped and case is folded, so " Minecraft:Speed "
							    // becomes minecraft:speed.
							    String effectId = stringiterator.replace(" ", "").toLowerCase();
							    
							    for (var mobeffect : _level.registryAccess().registryOrThrow(Registries.MOB_EFFECT).entrySet().toArray()) 
							    {
							        if (mobeffect instanceof Map.Entry<?, ?> entry) 
							        {
										ResourceLocation registryID = ((ResourceKey<?>) entry.getKey()).location();
							        	// A name matches either the full id, as minecraft:speed,
							        	// or just its path, as speed; when a bare path exists
							        	// under several namespaces, the first in registry
							        	// iteration order wins because of the break below.
							        	if (registryID.toString().equals(effectId) || registryID.getPath().equals(effectId))
							        	{
							        		effect = (MobEffect) entry.getValue();
											if(entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
							        			_entity.forceAddEffect(new MobEffectInstance(BuiltInRegistries.MOB_EFFECT.wrapAsHolder(effect), (int) time, 0), _entity);
					            			// Ends the registry scan for this name only; the loop
					            			// over the remaining names goes on.
					            			break;
					            		}
							        }
							    }
							}
						}
					}
					else
					{
						String stringiterator = StringArgumentType.getString(arguments, "effect");
						// Runs exactly once, repeating the lookup above with the unsplit argument
						// text.
						for(int index = 0; index < 1; index++)
						{
							if (world instanceof Level _level)
							{
							    MobEffect effect = null;
							    String effectId = stringiterator.replace(" ", "").toLowerCase();
							    
							    for (var mobeffect : _level.registryAccess().registryOrThrow(Registries.MOB_EFFECT).entrySet().toArray()) 
							    {
							        if (mobeffect instanceof Map.Entry<?, ?> entry) 
							        {
										ResourceLocation registryID = ((ResourceKey<?>) entry.getKey()).location();
							        	if (registryID.toString().equals(effectId) || registryID.getPath().equals(effectId))
							        	{
							        		effect = (MobEffect) entry.getValue();
											if(entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
							        			_entity.forceAddEffect(new MobEffectInstance(BuiltInRegistries.MOB_EFFECT.wrapAsHolder(effect), (int) time, 0), _entity);
					            			break;
					            		}
							        }
							    }
							}
						}
					}
				}
			}
			catch(CommandSyntaxException e)
			{
				// The failure is only printed to standard error, and the method then returns
				// normally.
				e.printStackTrace();
			}
		}
	}
}
