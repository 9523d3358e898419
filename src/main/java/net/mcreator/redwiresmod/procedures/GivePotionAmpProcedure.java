/*
 * Builds a potion item from a command's arguments and gives one to the player who ran it. The
 * potion type picks drinkable, splash or lingering. Each comma-separated effect name is looked up
 * in the mob effect registry, and every effect found is added once with the given duration and
 * amplifier. A display name such as "Splash Potion of Speed + Haste" is assembled from potion or
 * effect names along the way, then set as the stack's custom name together with the built potion
 * contents.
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

public class GivePotionAmpProcedure {

	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		ItemStack potion = ItemStack.EMPTY;
		double seconds = 0.0;
		double amplifier = 0.0;
		double type = 0.0;
		String completename = "";
		// Math.floor makes 1.9 count as 1 (drinkable); any value other than 1 or 2 after flooring,
		// such as 0 or 5, gives a lingering potion.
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
		// each effect to its first occurrence, so "speed,speed" adds Speed once.
		class EffectAdder
		{
			void addEffect(MobEffect eff, int time, int amp) {
				if (!appliedeffects.contains(eff)) {
					appliedeffects.add(eff);
					// Duration is in ticks at 20 per second, so 30 seconds becomes 600 ticks.
					mobeffs.add(new MobEffectInstance(BuiltInRegistries.MOB_EFFECT.wrapAsHolder(eff), time * 20, amp));
				}
			}
		}; var effectClass = new EffectAdder();
		// Both values are cast to int when used, dropping fractions: 7.9 seconds gives 7 seconds.
		seconds = DoubleArgumentType.getDouble(arguments, "seconds");
		amplifier = DoubleArgumentType.getDouble(arguments, "amplifier");
		// Splitting "speed, night_vision" yields "speed" and " night_vision"; spaces are stripped
		// from each entry below.
		String[] _array = StringArgumentType.getString(arguments, "effects").split(",");
		if (_array.length != 0) {
			for (String stringiterator : _array) {
				// Registry lookup needs a Level; with any other world no effect is found.
				if (world instanceof Level _lev) {
					MobEffect _regobject = null;
					String _id = stringiterator.replace(" ", "").toLowerCase();
					Object[] _regarray = (_lev).registryAccess().registryOrThrow(Registries.MOB_EFFECT).entrySet().toArray();
					for (Object _regget : _regarray) {
						Map.Entry _entry = (Map.Entry) _regget;
						ResourceLocation _regid = ((ResourceKey<?>) _entry.getKey()).location();
						// A name matches either the full id such as minecraft:speed or just its
						// path speed, after lowercasing and removing spaces.
						if (_regid.toString().equals(_id) || _regid.getPath().equals(_id)) {
							_regobject = (MobEffect) _entry.getValue();
							String potionname = "";
							{
								Object[] _regarray2 = BuiltInRegistries.POTION.entrySet().toArray();
								for (Object _regget2 : _regarray2) {
									Map.Entry _entry2 = (Map.Entry) _regget2;
									Potion _p = (Potion) _entry2.getValue();
									final List<MobEffectInstance> pEffects = _p.getEffects();
									// Takes the first registered potion whose only effect is this
									// one, so the item can be named after that potion.
									if (pEffects.size() == 1 && pEffects.get(0).getEffect() == _regobject) {
										var _pname = (Potion.getName(Optional.empty(), ""));
										// The name gets its first letter capitalised, underscores
										// turned into spaces and " potion" removed; if several
										// words remain, each is capitalised, so long_name becomes
										// Long Name.
										potionname = _pname.substring(0, 1).toUpperCase() + _pname.substring(1, _pname.length()).replace("_", " ").replace(" potion", "");
										if (potionname.contains(" ")) {
											var words = potionname.split(" ");
											potionname = "";
											for (String p : words)
												potionname += p.substring(0, 1).toUpperCase() + p.substring(1, p.length()) + " ";
											potionname = potionname.substring(0, potionname.length() - 1);
										}
										break;
									}
								}
							}
							// When no single-effect potion matched, potionname still holds its
							// initial literal, and the effect's own display name is used instead.
							if (potionname == "")
								potionname = _regobject.getDisplayName().getString();
							// This check runs before addEffect records the effect, so a repeated
							// name is not appended to the title twice.
							if (!appliedeffects.contains(_regobject))
								completename += potionname + " + ";
							effectClass.addEffect(_regobject, (int)seconds, (int)amplifier);
							// Stops at the first registry entry that matches this name.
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
							String potionname = "";
							{
								Object[] _regarray2 = BuiltInRegistries.POTION.entrySet().toArray();
								for (Object _regget2 : _regarray2) {
									Map.Entry _entry2 = (Map.Entry) _regget2;
									Potion _p = (Potion) _entry2.getValue();
									final List<MobEffectInstance> pEffects = _p.getEffects();
									if (pEffects.size() == 1 && pEffects.get(0).getEffect() == _regobject) {
										var _pname = (Potion.getName(Optional.empty(), ""));
										potionname = _pname.substring(0, 1).toUpperCase() + _pname.substring(1, _pname.length()).replace("_", " ").replace(" potion", "");
										if (potionname.contains(" ")) {
											var words = potionname.split(" ");
											potionname = "";
											for (String p : words)
												potionname += p.substring(0, 1).toUpperCase() + p.substring(1, p.length()) + " ";
											potionname = potionname.substring(0, potionname.length() - 1);
										}
										break;
									}
								}
							}
							if (potionname == "")
								potionname = _regobject.getDisplayName().getString();
							if (!appliedeffects.contains(_regobject))
								completename += potionname + " + ";
							effectClass.addEffect(_regobject, (int)seconds, (int)amplifier);
							break;
						}
					}
				}
			}
		}
		// Removes the trailing " + ": "Potion of Speed + Haste + " becomes "Potion of Speed +
		// Haste".
		completename = completename.substring(0, completename.length() - 3);
		{
			PotionContents contents = PotionContents.EMPTY;
			// withEffectAdded returns a new contents value, so the result is reassigned for each
			// effect.
			for (MobEffectInstance mf : mobeffs)
				contents = contents.withEffectAdded(mf);
			potion.set(DataComponents.POTION_CONTENTS, contents);
		}
		potion.set(DataComponents.CUSTOM_NAME, Component.literal(completename));
		if (entity instanceof Player _player) {
			// A copy of count 1 is given; giveItemToPlayer drops it near the player if it doesn't
			// fit in the inventory.
			ItemStack _setstack = potion.copy();
			_setstack.setCount(1);
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
	}
}
