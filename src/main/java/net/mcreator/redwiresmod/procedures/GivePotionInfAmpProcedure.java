/*
 * Builds one potion item whose effects last forever and gives it to the command's player, naming
 * it after the effects. The command's potiontype picks the plain, splash or lingering item,
 * effects is a comma list of effect ids, and amplifier sets the level for every effect. Each id is
 * looked up in the world's effect registry. A display name is found for it and appended to
 * completename, and the local EffectAdder records it in two shared lists. After the loop the name
 * is trimmed and the collected effects are packed into potion contents before the item is handed
 * over.
 */
package net.mcreator.redwiresmod.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class GivePotionInfAmpProcedure {
	/**
	 * The null check comes first, so no argument is read for a missing entity; arguments must
	 * carry potiontype, amplifier and effects or the getters throw.
	 */
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		ItemStack potion = ItemStack.EMPTY;
		double amplifier = 0;
		double type = 0;
		String effectname = "";
		String completename = "";
		// The value is floored before comparing: 1.0 to 1.99 gives a plain potion, 2.5 floors to 2
		// and gives a splash potion, and any other value, such as 0 or 3, gives a lingering one.
		type = Math.floor(DoubleArgumentType.getDouble(arguments, "potiontype"));
		if (type == 1) {
			potion = new ItemStack(Items.POTION);
			completename = "Potion of ";
		} else if (type == 2) {
			potion = new ItemStack(Items.SPLASH_POTION);
			completename = "Splash Potion of ";
		} else {
			potion = new ItemStack(Items.LINGERING_POTION);
			completename = "Lingering Potion of ";
		}
		List<MobEffectInstance> mobeffs = new ArrayList<>();
		List<MobEffect> appliedeffects = new ArrayList<>();
		// The local class shares mobeffs and appliedeffects with the method; appliedeffects keeps
		// each effect once, and mobeffs holds the instances in input order with duration -1, which
		// makes them infinite.
		class EffectAdder {
			void addEffect(MobEffect mobEffect, int amplifierLevel) {
				if (!appliedeffects.contains(mobEffect)) {
					appliedeffects.add(mobEffect);
					mobeffs.add(new MobEffectInstance(BuiltInRegistries.MOB_EFFECT.wrapAsHolder(mobEffect), -1, amplifierLevel));
				}
			}
		}
		EffectAdder collector = new EffectAdder();
		// Read once and truncated by the (int) casts below, so 1.9 gives amplifier 1 for every
		// effect.
		amplifier = DoubleArgumentType.getDouble(arguments, "amplifier");
		{
			String _string = StringArgumentType.getString(arguments, "effects");
			// String.split drops trailing empty pieces, so "speed,haste," gives two entries.
			String[] _array = _string.split(",");
			if (_array.length != 0) {
				for (String stringiterator : _array) {
					//addEffect
					{
						// Registry access needs a Level, so for any other accessor no effect is
						// matched and nothing is added.
						if (world instanceof Level _lvl) {
							MobEffect _regobject = null;
							// Spaces are stripped and the text lowercased, so " Speed" becomes
							// "speed" and matches minecraft:speed by path, while "minecraft:speed"
							// matches the full id; the loop stops at the first registry entry that
							// matches.
							String _name = stringiterator.replace(" ", "").toLowerCase();
							for (Object _object : _lvl.registryAccess().registryOrThrow(Registries.MOB_EFFECT).entrySet().toArray()) {
								Map.Entry<ResourceKey<MobEffect>, MobEffect> _entry = (Map.Entry<ResourceKey<MobEffect>, MobEffect>) _object;
								ResourceLocation _key = _entry.getKey().location();
								if (_key.toString().equals(_name) || _key.getPath().equals(_name)) {
									_regobject = _entry.getValue();
									effectname = "";
									// The name comes from the first registered potion whose only
									// effect is this one; potions holding several effects are
									// skipped.
									for (Object _object2 : BuiltInRegistries.POTION.entrySet().toArray()) {
										Map.Entry<ResourceKey<Potion>, Potion> _entry2 = (Map.Entry<ResourceKey<Potion>, Potion>) _object2;
										Potion _potion = _entry2.getValue();
										List<MobEffectInstance> mobEffects = _potion.getEffects();
										if (mobEffects.size() == 1 && mobEffects.get(0).getEffect() == _regobject) {
											effectname = Potion.getName(Optional.empty(), "");
											// The text is capitalised, underscores become spaces
											// and " potion" is removed, then each word is
											// capitalised: "fire_resistance" becomes "Fire
											// resistance" and then "Fire Resistance".
											effectname = effectname.substring(0, 1).toUpperCase() + effectname.substring(1, effectname.length()).replace("_", " ").replace(" potion", "");
											if (effectname.contains(" ")) {
												String[] parts = effectname.split(" ");
												effectname = "";
												for (String part : parts) {
													effectname += part.substring(0, 1).toUpperCase() + part.substring(1, part.length()) + " ";
												}
												effectname = effectname.substring(0, effectname.length() - 1);
											}
											break;
										}
									}
									// If no single-effect potion supplied a name, the effect's own
									// display name is used.
									if (effectname == "")
										effectname = _regobject.getDisplayName().getString();
									// This check must run before addEffect, which records the
									// effect; with "speed,speed" the name and the instance are
									// each added only once.
									if (!appliedeffects.contains(_regobject)) {
										completename += effectname + " + ";
									}
									collector.addEffect(_regobject, (int) amplifier);
									break;
								}
							}
						}
					}
				}
			} else {
				// nothing but commas: look up the whole text once
				for (int index0 = 0; index0 < (1); index0++) {
					//addEffect
					{
						if (world instanceof Level _lvl) {
							MobEffect _regobject = null;
							String _name = _string.replace(" ", "").toLowerCase();
							for (Object _object : _lvl.registryAccess().registryOrThrow(Registries.MOB_EFFECT).entrySet().toArray()) {
								Map.Entry<ResourceKey<MobEffect>, MobEffect> _entry = (Map.Entry<ResourceKey<MobEffect>, MobEffect>) _object;
								ResourceLocation _key = _entry.getKey().location();
								if (_key.toString().equals(_name) || _key.getPath().equals(_name)) {
									_regobject = _entry.getValue();
									effectname = "";
									for (Object _object2 : BuiltInRegistries.POTION.entrySet().toArray()) {
										Map.Entry<ResourceKey<Potion>, Potion> _entry2 = (Map.Entry<ResourceKey<Potion>, Potion>) _object2;
										Potion _potion = _entry2.getValue();
										List<MobEffectInstance> mobEffects = _potion.getEffects();
										if (mobEffects.size() == 1 && mobEffects.get(0).getEffect() == _regobject) {
											effectname = Potion.getName(Optional.empty(), "");
											effectname = effectname.substring(0, 1).toUpperCase() + effectname.substring(1, effectname.length()).replace("_", " ").replace(" potion", "");
											if (effectname.contains(" ")) {
												String[] parts = effectname.split(" ");
												effectname = "";
												for (String part : parts) {
													effectname += part.substring(0, 1).toUpperCase() + part.substring(1, part.length()) + " ";
												}
												effectname = effectname.substring(0, effectname.length() - 1);
											}
											break;
										}
									}
									if (effectname == "")
										effectname = _regobject.getDisplayName().getString();
									if (!appliedeffects.contains(_regobject)) {
										completename += effectname + " + ";
									}
									collector.addEffect(_regobject, (int) amplifier);
									break;
								}
							}
						}
					}
				}
			}
		}
		// Drops the trailing " + ": "Potion of A + B + " becomes "Potion of A + B".
		completename = completename.substring(0, completename.length() - 3);
		var potioncontents = PotionContents.EMPTY;
		// withEffectAdded returns new contents, so the result is reassigned each time; effects
		// keep the order of mobeffs.
		for (var potionitem : mobeffs)
			potioncontents = potioncontents.withEffectAdded(potionitem);
		potion.set(DataComponents.POTION_CONTENTS, potioncontents);
		potion.set(DataComponents.CUSTOM_NAME, Component.literal(completename));
		if (entity instanceof Player _player) {
			// Exactly one item is given; an entity that is not a player receives nothing.
			ItemStack _setstack = potion.copy();
			_setstack.setCount(1);
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
	}
}
