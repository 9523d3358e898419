/*
 * Builds a potion, splash potion or lingering potion item whose effects, duration, amplifier and
 * particle setting come from command arguments, and gives one copy to the entity when it is a
 * player. The floored potiontype picks the item and its name prefix. The seconds, amplifier and
 * hideParticles arguments are read once and applied alike to every effect. Each comma-separated
 * entry of effects is looked up in the level's mob effect registry, named and appended to the
 * custom name. A local helper then fills mobeffs, while appliedeffects keeps repeats out. The
 * collected instances become the potion contents, and the name, minus its trailing separator,
 * becomes the item's custom name.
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

public class GivePotionParticlesProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		// Nothing happens without an entity. A world that is not a Level skips every registry
		// lookup, leaving the item without effects.
		if (entity == null)
			return;
		ItemStack potion = ItemStack.EMPTY;
		double seconds = 0;
		double amplifier = 0;
		double type = 0;
		String completename = "";
		boolean hideParticles = false;
		// Flooring maps 1.4 to the plain potion and 2.8 to the splash potion. Every other value,
		// including 0, negatives and 3, yields the lingering potion.
		type = Math.floor(DoubleArgumentType.getDouble(arguments, "potiontype"));
		if (type == 1) {
			{
				potion = new ItemStack(Items.POTION);
				completename = "Potion of ";
			}
		} else if (type == 2) {
			{
				potion = new ItemStack(Items.SPLASH_POTION);
				completename = "Splash Potion of ";
			}
		} else {
			{
				potion = new ItemStack(Items.LINGERING_POTION);
				completename = "Lingering Potion of ";
			}
		}
		// mobeffs holds the instances that go into the item, and appliedeffects the effects
		// already used. Both the name building and EffectAdder consult appliedeffects.
		List<MobEffectInstance> mobeffs = new ArrayList<>();
		List<MobEffect> appliedeffects = new ArrayList<>();

		// Adds each effect only once; time is in seconds
		class EffectAdder {
			void addEffect(MobEffect eff, int time, int amp, boolean hideparticles) {
				if (!appliedeffects.contains(eff)) {
					appliedeffects.add(eff);
					// Seconds become ticks at 20 per second, so 30 gives 600 ticks. hideparticles
					// is passed as the ambient flag and its negation as the visible flag, so true
					// yields an ambient effect whose particles are not shown.
					mobeffs.add(new MobEffectInstance(BuiltInRegistries.MOB_EFFECT.wrapAsHolder(eff), time * 20, amp, hideparticles, !hideparticles));
				}
			}
		}

		EffectAdder effectClass = new EffectAdder();
		String stringiterator = "";
		// These doubles are cast to int at each addEffect call, truncating toward zero. For
		// example, 2.9 seconds becomes 2, and amplifier 1.5 becomes 1, which is level II since
		// amplifier 0 is level I.
		seconds = DoubleArgumentType.getDouble(arguments, "seconds");
		amplifier = DoubleArgumentType.getDouble(arguments, "amplifier");
		hideParticles = BoolArgumentType.getBool(arguments, "hideParticles");


		// Effect ids are given as a comma separated list
		String[] effectArray = StringArgumentType.getString(arguments, "effects").split(",");
		// split gives an empty array only for text made of commas alone, like ",,". Any other
		// input, even a single id, lands in this branch.
		if (effectArray.length != 0) {
			for (String effectName : effectArray) {
				stringiterator = effectName;
				if (world instanceof Level _lvl) {
					MobEffect effect = null;
					// Matching ignores spaces and case: " Regeneration" turns into "regeneration".
					// That string is compared with both the full id and its path.
					String searchId = stringiterator.replace(" ", "").toLowerCase();

					// The full registry is walked for each entry. The break after a match stops at
					// the first hit, and an unmatched entry adds nothing to the name or the list.
					for (var stringobjiterator : _lvl.registryAccess().registryOrThrow(Registries.MOB_EFFECT).entrySet().toArray()) {
						if (!(stringobjiterator instanceof Map.Entry<?, ?> entry))
							continue;
						ResourceLocation id = ((ResourceKey<?>) entry.getKey()).location();

						if (id.toString().equals(searchId) || id.getPath().equals(searchId)) {
							effect = (MobEffect) entry.getValue();
							String potionname = "";

							// Name the effect after the vanilla potion that has only this effect
							for (var potionstringobjiterator : BuiltInRegistries.POTION.entrySet().toArray()) {
								if (!(potionstringobjiterator instanceof Map.Entry<?, ?> potionentry))
									continue;
								Potion potionObj = ((Potion) potionentry.getValue());
								var effectList = potionObj.getEffects();
								if (effectList.size() != 1)
									continue;
								if (effectList.get(0).getEffect() != effect)
									continue;
								{
									String unformattedPotionName = Potion.getName(Optional.empty(), "");
									// Capitalises the first letter, swaps underscores for spaces
									// and removes a " potion" suffix. Multi-word names then get
									// every word capitalised and the trailing space cut, so
									// fire_resistance would give Fire Resistance.
									potionname = unformattedPotionName.substring(0, 1).toUpperCase() + unformattedPotionName.substring(1, unformattedPotionName.length()).replace("_", " ").replace(" potion", "");
									if (potionname.contains(" ")) {
										String[] nameArray = potionname.split(" ");
										potionname = "";
										for (String piece : nameArray) {
											potionname = potionname + (piece.substring(0, 1).toUpperCase()) + (piece.substring(1, piece.length())) + " ";
										}
										potionname = potionname.substring(0, potionname.length() - 1);
									}
								}
								break;
							}
							// The initial literal is still in place when no single-effect potion
							// was found, so the effect's display name stands in.
							if (potionname == "") {
								potionname = effect.getDisplayName().getString();
							}
							// This check reads appliedeffects before addEffect updates it.
							// Reversing the two steps would suppress every name part, while a
							// duplicate like haste,haste still contributes only once.
							if (!appliedeffects.contains(effect)) {
								completename = completename + potionname + " + ";
							}

							// Every effect gets the same duration, amplifier and particle flags.
							effectClass.addEffect(effect, (int) seconds, (int) amplifier, hideParticles);
							break;
						}
					}
				}
			}
		} else {
			// Only comma-only input gets here. The raw text is searched exactly once, with the
			// same lookup and naming rules as above.
			stringiterator = StringArgumentType.getString(arguments, "effects");
			for (int index0 = 0; index0 < 1; index0++) {

				if (world instanceof Level _lvl) {
					MobEffect effect = null;
					String searchId = stringiterator.replace(" ", "").toLowerCase();

					for (var stringobjiterator : _lvl.registryAccess().registryOrThrow(Registries.MOB_EFFECT).entrySet().toArray()) {
						if (!(stringobjiterator instanceof Map.Entry<?, ?> entry))
							continue;
						ResourceLocation id = ((ResourceKey<?>) entry.getKey()).location();
						if (id.toString().equals(searchId) || id.getPath().equals(searchId)) {
							effect = (MobEffect) entry.getValue();
							String potionname = "";

							// Name the effect after the vanilla potion that has only this effect
							for (var potionstringobjiterator : BuiltInRegistries.POTION.entrySet().toArray()) {
								if (!(potionstringobjiterator instanceof Map.Entry<?, ?> potionentry))
									continue;
								Potion potionObj = ((Potion) potionentry.getValue());
								var effectList = potionObj.getEffects();
								if (effectList.size() != 1)
									continue;
								if (effectList.get(0).getEffect() != effect)
									continue;
								{
									String unformattedPotionName = Potion.getName(Optional.empty(), "");
									potionname = unformattedPotionName.substring(0, 1).toUpperCase() + unformattedPotionName.substring(1, unformattedPotionName.length()).replace("_", " ").replace(" potion", "");
									if (potionname.contains(" ")) {
										String[] nameArray = potionname.split(" ");
										potionname = "";
										for (String piece : nameArray) {
											potionname = potionname + (piece.substring(0, 1).toUpperCase()) + (piece.substring(1, piece.length())) + " ";
										}
										potionname = potionname.substring(0, potionname.length() - 1);
									}
								}
								break;
							}
							if (potionname == "") {
								potionname = effect.getDisplayName().getString();
							}
							if (!appliedeffects.contains(effect)) {
								completename = completename + potionname + " + ";
							}

							effectClass.addEffect(effect, (int) seconds, (int) amplifier, hideParticles);
							break;
						}
					}
				}
			}
		}
		// Cuts the final " + ", so "Splash Potion of Haste + " becomes "Splash Potion of Haste".
		// When nothing matched, the three characters come off the prefix, and "Potion of " ends as
		// "Potion ".
		completename = completename.substring(0, completename.length() - 3);
		PotionContents _pt = PotionContents.EMPTY;
		// Effects enter the contents in the order they were first matched.
		for (MobEffectInstance _eff : mobeffs) {
			_pt = _pt.withEffectAdded(_eff);
		}
		potion.set(DataComponents.POTION_CONTENTS, _pt);
		potion.set(DataComponents.CUSTOM_NAME, Component.literal(completename));
		if (entity instanceof Player _player) {
			// One copy, sized to a single item, is given. Non-player entities get nothing.
			ItemStack _setstack = potion.copy();
			_setstack.setCount(1);
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
	}
}
