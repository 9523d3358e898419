/*
 * Builds a potion item with infinite effects and gives it to the command's player under a name the
 * player typed. The command's potiontype picks the plain, splash or lingering item. The effects
 * argument is a comma list of effect ids matched against the world's registry, and amplifier and
 * hideParticles apply to every effect. The local EffectAdder gathers unique effect instances in a
 * shared list. That list is then packed into potion contents, and the customName text becomes the
 * item's name.
 */
package net.mcreator.redwiresmod.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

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
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class GivePotionInfCustomNameProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		ItemStack potion = ItemStack.EMPTY;
		double amplifier = 0;
		double type = 0;
		boolean hideParticles = false;
		// Floored first: 1 gives a plain potion, 2 (or 2.9) a splash potion, and any other value a
		// lingering one.
		type = Math.floor(DoubleArgumentType.getDouble(arguments, "potiontype"));
		if (type == 1) {
			potion = new ItemStack(Items.POTION);
		} else if (type == 2) {
			potion = new ItemStack(Items.SPLASH_POTION);
		} else {
			potion = new ItemStack(Items.LINGERING_POTION);
		}
		List<MobEffectInstance> mobeffs = new ArrayList<>();
		List<MobEffect> appliedeffects = new ArrayList<>();
		// Closes over mobeffs and appliedeffects; the contains check keeps a repeated id such as
		// "haste,haste" from adding a second instance.
		class EffectAdder {
			void addEffect(MobEffect mobEffect, int amplifierLevel, boolean hideparticles) {
				if (!appliedeffects.contains(mobEffect)) {
					appliedeffects.add(mobEffect);
					// Duration -1 is infinite. The flag fills the ambient argument, and its
					// opposite the visible argument.
					mobeffs.add(new MobEffectInstance(BuiltInRegistries.MOB_EFFECT.wrapAsHolder(mobEffect), -1, amplifierLevel, hideparticles, !hideparticles));
				}
			}
		}
		EffectAdder collector = new EffectAdder();
		amplifier = DoubleArgumentType.getDouble(arguments, "amplifier");
		// One flag for all effects: true makes each instance ambient and not visible, false makes
		// it visible and not ambient.
		hideParticles = BoolArgumentType.getBool(arguments, "hideParticles");
		{
			String _string = StringArgumentType.getString(arguments, "effects");
			// Trailing empty pieces are dropped by split, so "speed," yields one entry.
			String[] _array = _string.split(",");
			if (_array.length != 0) {
				for (String stringiterator : _array) {
					//addEffect
					{
						if (world instanceof Level _lvl) {
							MobEffect _regobject = null;
							// Spaces are removed and the text lowercased, then compared with both
							// the full id and its path: "Speed" and "minecraft:speed" both match
							// minecraft:speed, and the first matching entry ends the search.
							String _name = stringiterator.replace(" ", "").toLowerCase();
							for (Object _object : _lvl.registryAccess().registryOrThrow(Registries.MOB_EFFECT).entrySet().toArray()) {
								Map.Entry<ResourceKey<MobEffect>, MobEffect> _entry = (Map.Entry<ResourceKey<MobEffect>, MobEffect>) _object;
								ResourceLocation _key = _entry.getKey().location();
								if (_key.toString().equals(_name) || _key.getPath().equals(_name)) {
									_regobject = _entry.getValue();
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
									collector.addEffect(_regobject, (int) amplifier, hideParticles);
									break;
								}
							}
						}
					}
				}
			}
		}
		// Each withEffectAdded call returns new contents that must be kept; effects stay in input
		// order.
		var potioncontents = PotionContents.EMPTY;
		for (var potionitem : mobeffs)
			potioncontents = potioncontents.withEffectAdded(potionitem);
		potion.set(DataComponents.POTION_CONTENTS, potioncontents);
		// The customName argument is used as the literal name with no change, even when no effect
		// matched.
		potion.set(DataComponents.CUSTOM_NAME, Component.literal(StringArgumentType.getString(arguments, "customName")));
		if (entity instanceof Player _player) {
			// A single-item copy is given only to a player; for other entities the built stack is
			// discarded.
			ItemStack _setstack = potion.copy();
			_setstack.setCount(1);
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
	}
}
