/*
 * Builds one potion item with infinite effects, names it after those effects and gives it to the
 * command's player, with particle display chosen by hideParticles. The potiontype argument picks
 * the plain, splash or lingering item. Each comma-separated id in effects is matched in the
 * world's effect registry and given a display name, which is added to completename before the
 * local EffectAdder records the effect. The amplifier and particle flag are the same for every
 * effect. The name is trimmed at the end, and the collected instances become the item's potion
 * contents.
 */
package net.mcreator.redwiresmod.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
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

public class GivePotionInfParticlesProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		ItemStack potion = ItemStack.EMPTY;
		double amplifier = 0;
		double type = 0;
		String effectname = "";
		String completename = "";
		boolean hideParticles = false;
		// Floored before comparison: 1 gives a plain potion with the prefix "Potion of ", 2 or 2.4
		// a splash potion, and any other value a lingering one.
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
		// appliedeffects and mobeffs are shared with the method body; an effect already in
		// appliedeffects is ignored, so each effect appears once in mobeffs.
		class EffectAdder {
			void addEffect(MobEffect mobEffect, int amplifierLevel, boolean hideparticles) {
				if (!appliedeffects.contains(mobEffect)) {
					appliedeffects.add(mobEffect);
					// -1 makes the effect infinite. hideparticles fills the ambient argument, and
					// its opposite the visible argument.
					mobeffs.add(new MobEffectInstance(BuiltInRegistries.MOB_EFFECT.wrapAsHolder(mobEffect), -1, amplifierLevel, hideparticles, !hideparticles));
				}
			}
		}
		EffectAdder collector = new EffectAdder();
		amplifier = DoubleArgumentType.getDouble(arguments, "amplifier");
		// One flag for all effects: true gives ambient instances without visible particles, false
		// gives visible, non-ambient ones.
		hideParticles = BoolArgumentType.getBool(arguments, "hideParticles");
		{
			String _string = StringArgumentType.getString(arguments, "effects");
			String[] _array = _string.split(",");
			if (_array.length != 0) {
				for (String stringiterator : _array) {
					//addEffect
					{
						if (world instanceof Level _lvl) {
							MobEffect _regobject = null;
							// " Haste " becomes "haste", which matches minecraft:haste through its
							// path; the full id also matches, and the loop stops at the first
							// matching entry.
							String _name = stringiterator.replace(" ", "").toLowerCase();
							for (Object _object : _lvl.registryAccess().registryOrThrow(Registries.MOB_EFFECT).entrySet().toArray()) {
								Map.Entry<ResourceKey<MobEffect>, MobEffect> _entry = (Map.Entry<ResourceKey<MobEffect>, MobEffect>) _object;
								ResourceLocation _key = _entry.getKey().location();
								if (_key.toString().equals(_name) || _key.getPath().equals(_name)) {
									_regobject = _entry.getValue();
									effectname = "";
									// The name is taken from the first registered potion that
									// carries only this effect; the text is capitalised,
									// underscores become spaces, " potion" is removed and each
									// word is capitalised, so "water_breathing" ends as "Water
									// Breathing".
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
									// Used when no single-effect potion set a name: the effect's
									// own display name.
									if (effectname == "")
										effectname = _regobject.getDisplayName().getString();
									// Must come before addEffect, which marks the effect as
									// applied; with "speed,speed" the name is added once.
									if (!appliedeffects.contains(_regobject)) {
										completename += effectname + " + ";
									}
									collector.addEffect(_regobject, (int) amplifier, hideParticles);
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
									collector.addEffect(_regobject, (int) amplifier, hideParticles);
									break;
								}
							}
						}
					}
				}
			}
		}
		// Removes the last three characters, the trailing " + ": "Splash Potion of A + B + "
		// becomes "Splash Potion of A + B".
		completename = completename.substring(0, completename.length() - 3);
		// withEffectAdded returns new contents, so each result replaces the previous one; order
		// follows mobeffs.
		var potioncontents = PotionContents.EMPTY;
		for (var potionitem : mobeffs)
			potioncontents = potioncontents.withEffectAdded(potionitem);
		potion.set(DataComponents.POTION_CONTENTS, potioncontents);
		// The built name replaces the item's default name.
		potion.set(DataComponents.CUSTOM_NAME, Component.literal(completename));
		if (entity instanceof Player _player) {
			// A one-item copy is given only when the entity is a player.
			ItemStack _setstack = potion.copy();
			_setstack.setCount(1);
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
	}
}
