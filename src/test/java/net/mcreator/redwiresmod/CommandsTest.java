/*
 * Runs the mod's chat commands and checks what they do. The tests cover the potion a command
 * gives, effects forced on entities, the saved-positions JSON file, entity health and hunger,
 * entity removal and cloning, held-item durability and enchantments, paint settings, player
 * variables, the config file and a gamerule. Each test sends a command, then reads the reply from
 * the player's received messages or reads game state through onServer. Tests that change lasting
 * settings put them back in finally blocks.
 */
package net.mcreator.redwiresmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.mcreator.redwiresmod.init.RedwiresmodModGameRules;
import net.mcreator.redwiresmod.init.RedwiresmodModItems;
import net.mcreator.redwiresmod.network.RedwiresmodModVariables;
import net.mcreator.redwiresmod.procedures.GetPosFileProcedure;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

class CommandsTest extends GameTest {
	/**
	 * A base-36 millisecond time appended to saved-position names, so they differ from names left
	 * in the positions file by earlier runs.
	 */
	private static final String RUN = Long.toString(System.currentTimeMillis(), 36);

	@Test
	void givePotionForms() {
		// Each expected string is item path, hover name and effects. Type 2 gives a splash potion,
		// 10 seconds become 200 ticks, and amplifier 1 applies to both effects.
		assertEquals("splash_potion|Splash Potion of Speed + Haste|speed 200 1,haste 200 1", potion("/givepotion 2 \"speed,minecraft:haste\" 10 1"));
		// The unknown effect is dropped, leaving a plain potion named "Potion " with no effect
		// listed.
		assertEquals("potion|Potion |", potion("/givepotion 1 \"nonsense\""));
		// With no duration the effect lasts 600 ticks at amplifier 0; type 3 gives a lingering
		// potion.
		assertEquals("lingering_potion|Lingering Potion of Speed|speed 600 0", potion("/givepotion 3 speed"));
		// Type 1.9 still gives a plain potion, and 2 seconds become 40 ticks.
		assertEquals("potion|Potion of Luck|luck 40 0", potion("/givepotion 1.9 luck 2"));
		// The true flag makes the effect both ambient and hidden.
		assertEquals("potion|Potion of Luck|luck 40 1 ambient hidden", potion("/givepotion 1 luck 2 1 true"));
		// Words after the flag become the potion's name.
		assertEquals("splash_potion|My Brew|luck 40 1 ambient hidden,speed 40 1 ambient hidden", potion("/givepotion 2 \"luck,speed\" 2 1 true My Brew"));
		// infinite is stored as a duration of -1.
		assertEquals("potion|Potion of Luck|luck -1 0", potion("/givepotion 1 luck infinite"));
		assertEquals("potion|Potion of Luck|luck -1 2", potion("/givepotion 1 luck infinite 2"));
		assertEquals("potion|Potion of Luck|luck -1 2 ambient hidden", potion("/givepotion 1 luck infinite 2 true"));
		// With false the effect is neither ambient nor hidden, and the name still follows.
		assertEquals("potion|Forever|luck -1 2", potion("/givepotion 1 luck infinite 2 false Forever"));
	}

	@Test
	void forceEffectForms() {
		// A quoted effect name is accepted; infinite stores -1 and 2 is the amplifier.
		command("/forceeffect @s \"speed\" infinite 2");
		tick(5);
		assertEquals("speed -1 2", effect(MobEffects.MOVEMENT_SPEED));
		assertEquals("haste 600 0", force("/forceeffect @s haste", MobEffects.DIG_SPEED));
		// 1.5 seconds become 30 ticks.
		assertEquals("luck 30 0", force("/forceeffect @s luck 1.5", MobEffects.LUCK));
		assertEquals("luck 40 1", force("/forceeffect @s luck 2 1", MobEffects.LUCK));
		assertEquals("luck 40 1 ambient hidden", force("/forceeffect @s luck 2 1 true", MobEffects.LUCK));
		assertEquals("luck -1 0", force("/forceeffect @s luck infinite", MobEffects.LUCK));
		// Here false still leaves the effect ambient, only not hidden, unlike the potion command
		// given the same flag.
		assertEquals("luck -1 1 ambient", force("/forceeffect @s luck infinite 1 false", MobEffects.LUCK));
		clearBlazes();
		Blaze blaze = spawn(EntityType.BLAZE, 1000, 64, 1005);
		// The selector reaches non-player entities too; the blaze gets the default 600 ticks.
		command("/forceeffect @e[type=minecraft:blaze] wither");
		assertEquals("wither 600 0", onServer(() -> describe(blaze.getEffect(MobEffects.WITHER))));
	}

	@Test
	void effectIdMatching() {
		// Spaces inside names and letter case are ignored, and the minecraft prefix is optional.
		// Unknown names are skipped, and the repeated speed is listed once, in order of first
		// appearance.
		assertEquals("potion|Potion of Speed + Haste + Luck|speed 600 0,haste 600 0,luck 600 0", potion("/givepotion 1 \" Sp eed ,MINECRAFT:HASTE,nonsense,speed,minecraft:luck\""));
		command("/forceeffect @s \" Spe ed,MINECRAFT:haste,nonsense\" 3 1");
		// null marks luck, which was never named.
		assertEquals("speed 60 1|haste 60 1|null", effect(MobEffects.MOVEMENT_SPEED) + "|" + effect(MobEffects.DIG_SPEED) + "|" + effect(MobEffects.LUCK));
	}

	@Test
	void savedPositions() throws Exception {
		String home = "home" + RUN, base = "base" + RUN;
		moveTo(1000.5, 64, 1000.5);
		command("/savedpos save " + home);
		assertEquals("Saved position as " + home, lastMessage());
		// The new entry's number equals totalpos, so saves are appended at the end.
		int n = index(home);
		JsonObject file = positions();
		assertEquals(n, file.get("totalpos").getAsInt());
		assertEquals("1000.5 64.0 1000.5 minecraft:overworld", entry(file, n));
		command("/savedpos save " + home);
		assertEquals("You cannot name a coordinate with an already-existing saved name.", lastMessage());
		// A refused save leaves the file exactly as it was.
		assertEquals(file, positions());
		command("/savedpos get " + home);
		assertEquals(List.of("Position " + n + " name: " + home, "Position " + n + " dimension: minecraft:overworld", "Position " + n + " x: 1000.5", "Position " + n + " y: 64.0",
				"Position " + n + " z: 1000.5"), last(5));
		moveTo(1500, 70, 1500);
		command("/savedpos goto " + home);
		assertEquals("(1000.5, 64.0, 1000.5)", onServer(player::position).toString());
		moveTo(1200.5, 65, 1300.5);
		command("/savedpos overwrite " + home);
		assertEquals("Overwrote " + home + " to current position.", lastMessage());
		assertEquals("1200.5 65.0 1300.5 minecraft:overworld", entry(positions(), n));
		command("/savedpos rename " + home + " " + base);
		assertEquals("Renamed " + home + " to " + base, lastMessage());
		assertEquals(base, positions().get("pos" + n).getAsString());
		command("/savedpos list");
		// list prints five lines per position, so 5 * n lines cover all n; the first of them
		// belongs to position 1.
		List<String> list = last(5 * n);
		assertEquals("Position 1 name: " + positions().get("pos1").getAsString(), list.get(0));
		assertEquals(List.of("Position " + n + " name: " + base, "Position " + n + " dimension: minecraft:overworld", "Position " + n + " x: 1200.5", "Position " + n + " y: 65.0",
				"Position " + n + " z: 1300.5"), last(5));
		command("/savedpos remove " + base);
		assertEquals("Removed " + base, lastMessage());
		// Removing an entry lowers totalpos by one.
		assertEquals(n - 1, positions().get("totalpos").getAsInt());
		assertEquals(-1, index(base));
	}

	@Test
	void savedPositionRules() throws Exception {
		String a = "a" + RUN, b = "b" + RUN, c = "c" + RUN;
		for (String name : List.of(a, b, c)) {
			// The characters a, b and c are 97, 98 and 99, giving x 1097, 1098 and 1099.
			moveTo(1000 + name.charAt(0), 64, 1010);
			command("/savedpos save " + name);
		}
		int n = index(a);
		command("/savedpos rename " + a + " " + b);
		assertEquals("Failed to rename " + a + " because " + b + " already exists.", lastMessage());
		// The failed rename keeps the old name in place.
		assertEquals(a, positions().get("pos" + n).getAsString());
		command("/savedpos overwrite x" + RUN);
		assertEquals("x" + RUN + " is not a valid saved position.", lastMessage());
		// The remaining commands are sent as a second player logged in here, who is refused
		// teleporting.
		player = server.getPlayerList().login("Guest" + RUN, 0);
		command("/savedpos goto " + a);
		assertEquals("Cheats need to be enabled to teleport to a saved position.", lastMessage());
		// The refused teleport leaves the guest more than one block from a's x 1097.
		assertTrue(onServer(player::position).distanceTo(new Vec3(1097, 64, 1010)) > 1);
		command("/savedpos remove " + a);
		JsonObject file = positions();
		// Removing a shifts b and c down one number: b now sits at n, c at n + 1, and n + 2 is
		// gone.
		assertEquals(n + 1, file.get("totalpos").getAsInt());
		assertEquals(b + "|1098.0 64.0 1010.0 minecraft:overworld", file.get("pos" + n).getAsString() + "|" + entry(file, n));
		assertEquals(c + "|1099.0 64.0 1010.0 minecraft:overworld", file.get("pos" + (n + 1)).getAsString() + "|" + entry(file, n + 1));
		assertFalse(file.has("pos" + (n + 2)));
		command("/savedpos remove " + c);
		command("/savedpos remove " + b);
		// After all three removals totalpos is one below the n that a was saved at.
		assertEquals(n - 1, positions().get("totalpos").getAsInt());
		assertEquals(-1, index(b));
	}

	@Test
	void entityHealth() {
		List<Entity> deaths = new ArrayList<>();
		// Collects only deaths from the generic kill damage type.
		NeoForge.EVENT_BUS.addListener(LivingDeathEvent.class, e -> {
			if (e.getSource().is(DamageTypes.GENERIC_KILL))
				deaths.add(e.getEntity());
		});
		clearBlazes();
		command("/entityhealth set @e[type=minecraft:blaze] 5");
		// With no blazes the reply still reports 0 entities.
		assertEquals("Changed health of 0 entities to 5.0.", lastMessage());
		List<Blaze> blazes = List.of(spawn(EntityType.BLAZE, 1000, 64, 1020), spawn(EntityType.BLAZE, 1003, 64, 1020));
		command("/entityhealth set @e[type=minecraft:blaze] 5");
		assertEquals("Changed health of 2 entities to 5.0.", lastMessage());
		assertEquals("5.0 5.0", health(blazes));
		command("/entityhealth add @e[type=minecraft:blaze] 2.5");
		assertEquals("Added 2.5 health to 2 entities.", lastMessage());
		assertEquals("7.5 7.5", health(blazes));
		command("/entityhealth max @e[type=minecraft:blaze]");
		assertEquals("Restored maximum health for 2 entities.", lastMessage());
		// max restores the blazes' full 20 health.
		assertEquals("20.0 20.0", health(blazes));
		assertEquals(List.of(), deaths);
		command("/entityhealth add @e[type=minecraft:blaze] -20");
		assertEquals("0.0 0.0", health(blazes));
		// Adding -20 to 20 health kills both blazes, recorded in spawn order.
		assertEquals(blazes, deaths);
		command("/entityhealth set @e[type=minecraft:blaze] 0");
		// Setting 0 on the same two blazes counts two more deaths, bringing the total to 4.
		assertEquals(4, deaths.size());
	}

	@Test
	void hunger() {
		command("/hunger set @s 5");
		assertEquals("Set hunger of 1 player to 5.0.", lastMessage());
		command("/hunger add @s 3");
		assertEquals("Added 3.0 hunger to 1 player.", lastMessage());
		assertEquals(8, (int) onServer(() -> player.getFoodData().getFoodLevel()));
		command("/hunger set @s abc");
		// A non-numeric amount leaves the food level at 8.
		assertEquals(8, (int) onServer(() -> player.getFoodData().getFoodLevel()));
		command("/hunger max @a");
		assertEquals(20, (int) onServer(() -> player.getFoodData().getFoodLevel()));
	}

	@Test
	void despawnFlingClone() {
		clearBlazes();
		Blaze blaze = spawn(EntityType.BLAZE, 1000.5, 64, 1030.5);
		server.runBlocking(() -> blaze.setHealth(7));
		command("/fling @s");
		// @s selects only the player, who is not flung, so the count is 0.
		assertEquals("Flung 0 entities.", lastMessage());
		command("/fling @e[type=minecraft:blaze]");
		assertEquals("Flung 1 entity.", lastMessage());
		// Flinging marks the entity with a persistent Fling flag.
		assertTrue(onServer(() -> blaze.getPersistentData().getBoolean("Fling") && !player.getPersistentData().getBoolean("Fling")));
		command("/cloneentity @e[type=minecraft:blaze]");
		List<Entity> blazes = onServer(() -> player.serverLevel().getAllEntities().stream().filter(e -> e instanceof Blaze).collect(Collectors.toList()));
		assertEquals(2, blazes.size());
		// The clone is taken as the second blaze found.
		Blaze clone = (Blaze) blazes.get(1);
		// The clone copies health, the Fling flag and position, with a new UUID.
		assertEquals(onServer(() -> "7.0 true " + blaze.position()), onServer(() -> clone.getHealth() + " " + clone.getPersistentData().getBoolean("Fling") + " " + clone.position()));
		assertNotEquals(blaze.getUUID(), clone.getUUID());
		// Counts every non-player entity across all levels; despawn @e is expected to report this
		// number and leave the player.
		int others = onServer(() -> (int) server.getAllLevels().stream().flatMap(l -> l.getAllEntities().stream()).filter(e -> !(e instanceof Player)).count());
		command("/despawn @e");
		assertEquals("Despawned " + others + " entities.", lastMessage());
		assertTrue(onServer(() -> server.getAllLevels().stream().flatMap(l -> l.getAllEntities().stream()).allMatch(e -> e instanceof Player) && !player.isRemoved()));
	}

	@Test
	void durability() {
		ItemStack pick = hold(new ItemStack(Items.IRON_PICKAXE));
		command("/durability set @s 10");
		// Remaining durability is max damage minus damage taken, so set 10 leaves 10.
		assertEquals(10, onServer(() -> pick.getMaxDamage() - pick.getDamageValue()));
		command("/durability damage @s 3");
		assertEquals(7, onServer(() -> pick.getMaxDamage() - pick.getDamageValue()));
		command("/durability reset @s");
		// reset brings damage back to 0.
		assertEquals(0, onServer(pick::getDamageValue));
	}

	@Test
	void enchantLevel() {
		ItemStack sword = hold(new ItemStack(Items.IRON_SWORD));
		Holder<Enchantment> sharpness = enchantment("sharpness"), unbreaking = enchantment("unbreaking");
		server.runBlocking(() -> {
			sword.enchant(sharpness, 1);
			sword.enchant(unbreaking, 1);
		});
		command("/enchantlevel 5");
		// With no name, every enchantment on the held item goes to level 5.
		assertEquals("5 5", onServer(() -> sword.getEnchantments().getLevel(sharpness) + " " + sword.getEnchantments().getLevel(unbreaking)));
		command("/enchantlevel 3 sharpness");
		assertEquals("3 5", onServer(() -> sword.getEnchantments().getLevel(sharpness) + " " + sword.getEnchantments().getLevel(unbreaking)));
		// The minecraft prefix is optional.
		command("/enchantlevel 2 minecraft:unbreaking");
		assertEquals("3 2", onServer(() -> sword.getEnchantments().getLevel(sharpness) + " " + sword.getEnchantments().getLevel(unbreaking)));
	}

	@Test
	void paintCommands() {
		command("/paintbucket size 2 3 4");
		assertEquals("Changed paint bucket size to 2x3x4", lastMessage());
		command("/paintbucket getsize");
		assertEquals("The paint bucket size is 2x3x4", lastMessage());
		// A single size applies to all three axes, and 4.6 rounds to 5.
		command("/paintbucket size 4.6");
		assertEquals("Changed paint bucket size to 5x5x5", lastMessage());
		command("/paintbucket block minecraft:stone");
		assertEquals("Changed paint bucket block replace type to Stone", lastMessage());
		command("/paintbrush radius 4");
		command("/paintbrush ontop true");
		assertEquals("5.0 5.0 5.0 true 4.0 true",
				onServer(() -> vars().bucketx + " " + vars().buckety + " " + vars().bucketz + " " + (vars().blockreplace.getBlock() == Blocks.STONE) + " " + vars().PaintRadius + " " + vars().PaintOnTop));
		command("/paintbrush ontop false");
		assertFalse(onServer(() -> vars().PaintOnTop));
	}

	@Test
	void weaponSpamAndInfiniteBlocks() {
		command("/weaponspam true");
		assertEquals("Weapon spamming is now set to true.", lastMessage());
		command("/infblockplacing true");
		assertEquals("Infinite block placing is now set to true.", lastMessage());
		assertTrue(onServer(() -> vars().WeaponSpam && vars().InfblockPlacing));
	}

	@Test
	void redsConfig() throws Exception {
		Path config = FMLPaths.GAMEDIR.get().resolve("config/redsmodconfig.json");
		try {
			// After an empty file, autonotify reports true, so true is the value used when none is
			// stored.
			Files.writeString(config, "");
			command("/redsconfig autonotify");
			assertEquals("autoNotify is set to true", lastMessage());
			command("/redsconfig confirmtp false");
			assertEquals("Confirm-to-Teleport turned off.", lastMessage());
			command("/redsconfig autonotify false");
			assertEquals("Changed autoNotify to false", lastMessage());
			command("/redsconfig autonotify");
			assertEquals("autoNotify is set to false", lastMessage());
			JsonObject json = JsonParser.parseString(Files.readString(config)).getAsJsonObject();
			assertFalse(json.get("confirmTP").getAsBoolean() || json.get("autoNotify").getAsBoolean());
		} finally {
			// Both settings go back to true even if an assertion fails, leaving the file as later
			// runs expect.
			command("/redsconfig confirmtp true");
			command("/redsconfig autonotify true");
		}
		assertEquals("Changed autoNotify to true", lastMessage());
		assertTrue(JsonParser.parseString(Files.readString(config)).getAsJsonObject().get("confirmTP").getAsBoolean());
	}

	@Test
	void getModItemsAndStopLoop() {
		// Keeps the gamerule's current value so the finally block can restore it.
		boolean rule = onServer(() -> player.level().getGameRules().getBoolean(RedwiresmodModGameRules.CRAFTSPECIALITEMS));
		try {
			command("/gamerule craftSpecialItems false");
			command("/getmoditems");
			assertEquals("Gamerule craftSpecialItems is not enabled!", lastMessage());
			command("/gamerule craftSpecialItems true");
			command("/getmoditems");
			// Expects 64 mod items, summed over the 36 main inventory slots however they are
			// stacked.
			assertEquals(64, onServer(() -> {
				int count = 0;
				for (int i = 0; i < 36; i++)
					count += player.getInventory().getItem(i).is(RedwiresmodModItems.MOD_ITEM.get()) ? player.getInventory().getItem(i).getCount() : 0;
				return count;
			}));
		} finally {
			command("/gamerule craftSpecialItems " + rule);
		}
		command("/stopcmdloop");
		assertTrue(onServer(() -> vars().StopCmdRep));
	}

	private String potion(String command) {
		// Clearing first means slot 0 holds the potion the command just gave.
		server.runBlocking(() -> player.getInventory().clearContent());
		command(command);
		return onServer(() -> {
			ItemStack stack = player.getInventory().getItem(0);
			PotionContents contents = stack.get(DataComponents.POTION_CONTENTS);
			// Joins item path, hover name and comma-joined effects with bars.
			return BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath() + "|" + stack.getHoverName().getString() + "|"
					+ contents.getAllEffects().stream().map(CommandsTest::describe).collect(Collectors.joining(","));
		});
	}

	private String force(String command, Holder<MobEffect> effect) {
		command(command);
		return effect(effect);
	}

	private String effect(Holder<MobEffect> effect) {
		return onServer(() -> describe(player.getEffect(effect)));
	}

	/** Names the effect by its holder's registry key, which the game needs to save or send it. */
	private static String describe(MobEffectInstance e) {
		// A missing effect gives null; otherwise path, duration in ticks and amplifier, then
		// ambient and hidden when set.
		return e == null ? null
				: e.getEffect().unwrapKey().orElseThrow().location().getPath() + " " + e.getDuration() + " " + e.getAmplifier() + (e.isAmbient() ? " ambient" : "") + (e.isVisible() ? "" : " hidden");
	}

	private RedwiresmodModVariables.PlayerVariables vars() {
		return player.getData(RedwiresmodModVariables.PLAYER_VARIABLES);
	}

	private Holder<Enchantment> enchantment(String name) {
		return player.registryAccess().registryOrThrow(Registries.ENCHANTMENT).getHolderOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.withDefaultNamespace(name)));
	}

	private void clearBlazes() {
		server.runBlocking(() -> server.getAllLevels().forEach(l -> l.getAllEntities().stream().filter(e -> e instanceof Blaze).forEach(Entity::discard)));
	}

	private String health(List<? extends LivingEntity> entities) {
		return onServer(() -> entities.stream().map(e -> String.valueOf(e.getHealth())).collect(Collectors.joining(" ")));
	}

	private void moveTo(double x, double y, double z) {
		server.runBlocking(() -> player.teleportTo(x, y, z));
	}

	private List<String> last(int count) {
		// Copies the tail, since subList is only a view of the live message list.
		return new ArrayList<>(player.receivedMessages.subList(player.receivedMessages.size() - count, player.receivedMessages.size()));
	}

	private JsonObject positions() throws Exception {
		return JsonParser.parseString(Files.readString(onServer(() -> GetPosFileProcedure.execute(player.level())).toPath())).getAsJsonObject();
	}

	/** The number of the saved position with this name, or -1. */
	private int index(String name) throws Exception {
		JsonObject file = positions();
		// Numbers run from 1 to totalpos, each with a posN name entry.
		for (int i = 1; i <= file.get("totalpos").getAsInt(); i++)
			if (file.get("pos" + i).getAsString().equals(name))
				return i;
		return -1;
	}

	private static String entry(JsonObject file, int n) {
		// Coordinates are read as doubles, so 64 prints as 64.0.
		return file.get("pos" + n + "x").getAsDouble() + " " + file.get("pos" + n + "y").getAsDouble() + " " + file.get("pos" + n + "z").getAsDouble() + " " + file.get("pos" + n + "dimension").getAsString();
	}
}
