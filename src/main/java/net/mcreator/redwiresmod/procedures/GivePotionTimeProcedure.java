/*
 * Builds a custom potion item from command arguments and gives one copy to the calling player. The
 * potion kind comes from "potiontype", the duration from "seconds", and the effects from a
 * comma-separated "effects" string. Each name is resolved against the mob effect registry, added
 * once to the effect list, and its display name appended to the item's custom name. Both effect
 * branches share the lists mobeffs and appliedeffects through the local EffectAdder class.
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

public class GivePotionTimeProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		ItemStack potion = ItemStack.EMPTY;
		double seconds = 0;
		double type = 0;
		String completename = "";
		// The type is floored before comparing, so 1.7 picks a plain potion; any other value than
		// 1 or 2, such as 0 or 3, falls through to a lingering potion.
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
		// Local helper that records each effect at most once, so "speed,speed" yields one effect;
		// time is in seconds and is multiplied by 20 to get ticks, e.g. 15 seconds becomes 300
		// ticks.
		class EffectAdder {
			void addEffect(MobEffect eff, int time) {
				if (!appliedeffects.contains(eff)) {
					appliedeffects.add(eff);
					mobeffs.add(new MobEffectInstance(BuiltInRegistries.MOB_EFFECT.wrapAsHolder(eff), time * 20));
				}
			}
		}
		EffectAdder effectClass = new EffectAdder();
		// Seconds is later cast with (int), which drops the fraction: 7.9 seconds becomes 7, or
		// 140 ticks.
		seconds = DoubleArgumentType.getDouble(arguments, "seconds");
		String[] effectNames = StringArgumentType.getString(arguments, "effects").split(",");
		if (effectNames.length != 0) {
			for (String stringiterator : effectNames) {
				{
					// Effects are only resolved when the world is a Level, since the lookup needs
					// its registry access; otherwise no effect is added.
					if (world instanceof Level _lvl) {
						MobEffect mobeff = null;
						// Spaces are removed and case lowered, so " Speed" becomes "speed"; a name
						// matches either a full id such as "minecraft:speed" or just its path
						// "speed".
						final String id = stringiterator.replace(" ", "").toLowerCase();
						for (Object regentry : _lvl.registryAccess().registryOrThrow(Registries.MOB_EFFECT).entrySet().toArray()) {
							Map.Entry<?, ?> entry = (Map.Entry<?, ?>) regentry;
							ResourceLocation loc = ((ResourceKey<MobEffect>) entry.getKey()).location();
							if (loc.toString().equals(id) || loc.getPath().equals(id)) {
								mobeff = (MobEffect) entry.getValue();
								String potionname = "";
								// Looks for the first registered potion whose only effect is this
								// one, to derive a display name from it; the break stops at that
								// first match.
								for (Object potionentry : BuiltInRegistries.POTION.entrySet().toArray()) {
									Map.Entry<?, ?> potion1 = (Map.Entry<?, ?>) potionentry;
									Potion potion1obj = (Potion) potion1.getValue();
									List<MobEffectInstance> effs = potion1obj.getEffects();
									if (effs.size() == 1 && effs.get(0).getEffect() == mobeff) {
										String result = Potion.getName(Optional.empty(), "");
										// Capitalizes the first letter, turns underscores into
										// spaces and drops a " potion" suffix; the loop below then
										// capitalizes every word.
										potionname = result.substring(0, 1).toUpperCase() + result.substring(1, result.length()).replace("_", " ").replace(" potion", "");
										if (potionname.contains(" ")) {
											String[] words = potionname.split(" ");
											potionname = "";
											for (String p : words) {
												potionname = potionname + p.substring(0, 1).toUpperCase() + p.substring(1, p.length()) + " ";
											}
											// Removes the trailing space left by the word loop.
											potionname = potionname.substring(0, (potionname.length() - 1));
										}
										break;
									}
								}
								// When no single-effect potion was found, the effect's own display
								// name is used instead.
								if (potionname == "")
									potionname = mobeff.getDisplayName().getString();
								// Checked before addEffect runs, so a repeated name is neither
								// appended to the item name again nor added as a second effect.
								if (!appliedeffects.contains(mobeff)) {
									completename = completename + potionname + " + ";
								}
								effectClass.addEffect(mobeff, (int) seconds);
								// Stops scanning the registry once the name has matched an effect.
								break;
							}
						}
					}
				}
			}
		} else {
			// Reached when splitting yields no parts, for example an argument made only of commas;
			// the whole argument is then resolved once with the same steps as the loop above.
			String stringiterator = StringArgumentType.getString(arguments, "effects");
			for (int index0 = 0; index0 < 1; index0++) {
				{
					if (world instanceof Level _lvl) {
						MobEffect mobeff = null;
						final String id = stringiterator.replace(" ", "").toLowerCase();
						for (Object regentry : _lvl.registryAccess().registryOrThrow(Registries.MOB_EFFECT).entrySet().toArray()) {
							Map.Entry<?, ?> entry = (Map.Entry<?, ?>) regentry;
							ResourceLocation loc = ((ResourceKey<MobEffect>) entry.getKey()).location();
							if (loc.toString().equals(id) || loc.getPath().equals(id)) {
								mobeff = (MobEffect) entry.getValue();
								String potionname = "";
								for (Object potionentry : BuiltInRegistries.POTION.entrySet().toArray()) {
									Map.Entry<?, ?> potion1 = (Map.Entry<?, ?>) potionentry;
									Potion potion1obj = (Potion) potion1.getValue();
									List<MobEffectInstance> effs = potion1obj.getEffects();
									if (effs.size() == 1 && effs.get(0).getEffect() == mobeff) {
										String result = Potion.getName(Optional.empty(), "");
										potionname = result.substring(0, 1).toUpperCase() + result.substring(1, result.length()).replace("_", " ").replace(" potion", "");
										if (potionname.contains(" ")) {
											String[] words = potionname.split(" ");
											potionname = "";
											for (String p : words) {
												potionname = potionname + p.substring(0, 1).toUpperCase() + p.substring(1, p.length()) + " ";
											}
											potionname = potionname.substring(0, (potionname.length() - 1));
										}
										break;
									}
								}
								if (potionname == "")
									potionname = mobeff.getDisplayName().getString();
								if (!appliedeffects.contains(mobeff)) {
									completename = completename + potionname + " + ";
								}
								effectClass.addEffect(mobeff, (int) seconds);
								break;
							}
						}
					}
				}
			}
		}
		// Drops the last three characters, the trailing " + ", so "Potion of Speed + " becomes
		// "Potion of Speed".
		completename = completename.substring(0, (completename.length() - 3));
		// Starts from empty contents and adds every collected effect, so the item carries only the
		// effects resolved above.
		PotionContents contents = PotionContents.EMPTY;
		for (MobEffectInstance mf : mobeffs) {
			contents = contents.withEffectAdded(mf);
		}
		potion.set(DataComponents.POTION_CONTENTS, contents);
		potion.set(DataComponents.CUSTOM_NAME, Component.literal(completename));
		// Only players receive the item; giveItemToPlayer drops it near the player if the
		// inventory has no room.
		if (entity instanceof Player _player) {
			ItemStack copyitem = potion.copy();
			copyitem.setCount(1);
			ItemHandlerHelper.giveItemToPlayer(_player, copyitem);
		}
	}
}
