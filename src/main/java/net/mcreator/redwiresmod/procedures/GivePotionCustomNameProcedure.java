/*
 * Builds a potion item from command arguments and gives one to the player who ran it, named with
 * the customName argument's text. The potion type picks drinkable, splash or lingering. Each
 * comma-separated effect name is looked up in the mob effect registry and added once with the
 * given duration, amplifier and particle setting. The collected effects become the potion contents
 * before the stack is handed over.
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

public class GivePotionCustomNameProcedure {

	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		ItemStack potion = ItemStack.EMPTY;
		double seconds = 0.0;
		double amplifier = 0.0;
		double type = 0.0;
		boolean hideParticles = false;
		// After flooring, 1 gives a drinkable potion, 2 a splash potion and anything else a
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
		// The class shares both lists with the method; appliedeffects keeps each effect to its
		// first occurrence, so "speed,speed" adds one Speed effect.
		class EffectAdder
		{
			void addEffect(MobEffect eff, int time, int amp, boolean hideparticles) {
				if (!appliedeffects.contains(eff)) {
					appliedeffects.add(eff);
					// hideParticles is passed as the ambient flag, and its opposite as the
					// visible flag. Seconds become ticks at 20 per second.
					mobeffs.add(new MobEffectInstance(BuiltInRegistries.MOB_EFFECT.wrapAsHolder(eff), time * 20, amp, hideparticles, !hideparticles));
				}
			}
		}; var effectClass = new EffectAdder();
		// Fractions are dropped when these values are cast to int: 10.5 seconds gives 10 seconds,
		// which is 200 ticks.
		seconds = DoubleArgumentType.getDouble(arguments, "seconds");
		amplifier = DoubleArgumentType.getDouble(arguments, "amplifier");
		hideParticles = BoolArgumentType.getBool(arguments, "hideParticles");
		// Entries like " regeneration" keep their leading space until it is stripped below; an
		// argument of only commas splits to an empty array.
		String[] _array = StringArgumentType.getString(arguments, "effects").split(",");
		if (_array.length != 0) {
			for (String stringiterator : _array) {
				// Without a Level there is no registry access, so no effect is added.
				if (world instanceof Level _lev) {
					MobEffect _regobject = null;
					String _id = stringiterator.replace(" ", "").toLowerCase();
					Object[] _regarray = (_lev).registryAccess().registryOrThrow(Registries.MOB_EFFECT).entrySet().toArray();
					for (Object _regget : _regarray) {
						Map.Entry _entry = (Map.Entry) _regget;
						ResourceLocation _regid = ((ResourceKey<?>) _entry.getKey()).location();
						// Matches the full id, for example minecraft:regeneration, or just its
						// path, after lowercasing and removing spaces; unknown names add nothing.
						if (_regid.toString().equals(_id) || _regid.getPath().equals(_id)) {
							_regobject = (MobEffect) _entry.getValue();
							effectClass.addEffect(_regobject, (int)seconds, (int)amplifier, hideParticles);
							// Only the first matching registry entry is used.
							break;
						}
					}
				}
			}
		} else {
			// the argument held only separators; try it as a whole
			String stringiterator = StringArgumentType.getString(arguments, "effects");
			for (int index0 = 0; index0 < 1; index0++) {
				if (world instanceof Level _lev) {
					MobEffect _regobject = null;
					String _id = stringiterator.replace(" ", "").toLowerCase();
					Object[] _regarray = (_lev).registryAccess().registryOrThrow(Registries.MOB_EFFECT).entrySet().toArray();
					for (Object _regget : _regarray) {
						Map.Entry _entry = (Map.Entry) _regget;
						ResourceLocation _regid = ((ResourceKey<?>) _entry.getKey()).location();
						if (_regid.toString().equals(_id) || _regid.getPath().equals(_id)) {
							_regobject = (MobEffect) _entry.getValue();
							effectClass.addEffect(_regobject, (int)seconds, (int)amplifier, hideParticles);
							break;
						}
					}
				}
			}
		}
		{
			PotionContents contents = PotionContents.EMPTY;
			for (MobEffectInstance mf : mobeffs)
				contents = contents.withEffectAdded(mf);
			potion.set(DataComponents.POTION_CONTENTS, contents);
		}
		// Replaces the item's default name with the customName text as a literal, untranslated
		// component.
		potion.set(DataComponents.CUSTOM_NAME, Component.literal(StringArgumentType.getString(arguments, "customName")));
		if (entity instanceof Player _player) {
			// Gives a single copy; giveItemToPlayer drops it in the world when the inventory is
			// full.
			ItemStack _setstack = potion.copy();
			_setstack.setCount(1);
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
	}
}
