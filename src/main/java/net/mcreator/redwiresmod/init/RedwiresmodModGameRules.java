/*
 * Adds the mod's boolean game rules to the vanilla rule table during common setup and keeps the
 * returned keys in static fields for other code to query. Every field stays null until
 * registerGameRules runs, so reading a rule before setup ends would pass a null key. Each rule's
 * string name is what the /gamerule command and saved world data use. The category only chooses
 * which group the rule appears under on the rules editing screen.
 */
package net.mcreator.redwiresmod.init;

import net.minecraft.world.level.GameRules;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class RedwiresmodModGameRules {
	/**
	 * These fields are not final because registerGameRules fills them in during setup rather than
	 * at class load.
	 */
	public static GameRules.Key<GameRules.BooleanValue> DOFUNNYVINEBOOM;
	public static GameRules.Key<GameRules.BooleanValue> RESPAWNLASTCLICKEDBED;
	public static GameRules.Key<GameRules.BooleanValue> DOSLIMESPAWNING;
	public static GameRules.Key<GameRules.BooleanValue> KEEPPOINTS;
	public static GameRules.Key<GameRules.BooleanValue> INSANITYMODE;
	public static GameRules.Key<GameRules.BooleanValue> IMFUCKINGPISSEDMODE;
	public static GameRules.Key<GameRules.BooleanValue> RELENTLESSFIRE;
	public static GameRules.Key<GameRules.BooleanValue> INSTAEXPLODECREEPERS;
	public static GameRules.Key<GameRules.BooleanValue> AUTOIGNITEDCREEPERS;
	public static GameRules.Key<GameRules.BooleanValue> CRAFTSPECIALITEMS;
	public static GameRules.Key<GameRules.BooleanValue> STRONGERFARMLAND;
	public static GameRules.Key<GameRules.BooleanValue> TAMEABLE_MONSTERS;
	public static GameRules.Key<GameRules.BooleanValue> DEATH_BUT_FUNNY;
	public static GameRules.Key<GameRules.BooleanValue> DAMAGE_GO_BRR;
	public static GameRules.Key<GameRules.BooleanValue> PASSIVE_AGGRESSIVENESS;
	public static GameRules.Key<GameRules.BooleanValue> TOTAL_CHAOS;
	public static GameRules.Key<GameRules.BooleanValue> AUTO_KILL_CREEPERS;
	public static GameRules.Key<GameRules.BooleanValue> WOLF_EXPLODE_WHEN_COOKIE;
	/**
	 * Registers each rule once. Vanilla GameRules.register rejects a second registration of the
	 * same name, so a name that clashes with a vanilla rule or another mod's rule throws during
	 * setup.
	 */
	@SubscribeEvent
	public static void registerGameRules(FMLCommonSetupEvent event) {
		// Each default is the value a new world starts with; a world that already saved the rule
		// keeps its stored value.
		DOFUNNYVINEBOOM = GameRules.register("doFunnyVineBoom", GameRules.Category.PLAYER, GameRules.BooleanValue.create(false));
		RESPAWNLASTCLICKEDBED = GameRules.register("respawnLastClickedBed", GameRules.Category.PLAYER, GameRules.BooleanValue.create(false));
		// This is the only rule here that defaults to true, so it starts enabled in new worlds
		// unless switched off with /gamerule.
		DOSLIMESPAWNING = GameRules.register("doSlimeSpawning", GameRules.Category.SPAWNING, GameRules.BooleanValue.create(true));
		KEEPPOINTS = GameRules.register("keepPoints", GameRules.Category.PLAYER, GameRules.BooleanValue.create(false));
		INSANITYMODE = GameRules.register("insanityMode", GameRules.Category.MISC, GameRules.BooleanValue.create(false));
		IMFUCKINGPISSEDMODE = GameRules.register("imFuckingPissedMode", GameRules.Category.MISC, GameRules.BooleanValue.create(false));
		RELENTLESSFIRE = GameRules.register("relentlessFire", GameRules.Category.MISC, GameRules.BooleanValue.create(false));
		INSTAEXPLODECREEPERS = GameRules.register("instaExplodeCreepers", GameRules.Category.MOBS, GameRules.BooleanValue.create(false));
		AUTOIGNITEDCREEPERS = GameRules.register("autoIgnitedCreepers", GameRules.Category.MOBS, GameRules.BooleanValue.create(false));
		CRAFTSPECIALITEMS = GameRules.register("craftSpecialItems", GameRules.Category.PLAYER, GameRules.BooleanValue.create(false));
		STRONGERFARMLAND = GameRules.register("strongerFarmland", GameRules.Category.MISC, GameRules.BooleanValue.create(false));
		TAMEABLE_MONSTERS = GameRules.register("tameableMonsters", GameRules.Category.MOBS, GameRules.BooleanValue.create(false));
		DEATH_BUT_FUNNY = GameRules.register("deathButFunny", GameRules.Category.MOBS, GameRules.BooleanValue.create(false));
		DAMAGE_GO_BRR = GameRules.register("damageGoBrr", GameRules.Category.MISC, GameRules.BooleanValue.create(false));
		PASSIVE_AGGRESSIVENESS = GameRules.register("passiveAggressiveness", GameRules.Category.MOBS, GameRules.BooleanValue.create(false));
		TOTAL_CHAOS = GameRules.register("totalChaos", GameRules.Category.MOBS, GameRules.BooleanValue.create(false));
		AUTO_KILL_CREEPERS = GameRules.register("autoKillCreepers", GameRules.Category.MOBS, GameRules.BooleanValue.create(false));
		WOLF_EXPLODE_WHEN_COOKIE = GameRules.register("wolfExplodeWhenCookie", GameRules.Category.MISC, GameRules.BooleanValue.create(false));
	}
}
