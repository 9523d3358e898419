/*
 * Covers player-driven behaviour: the per-player variables from PLAYER_VARIABLES (saving, client
 * sync and respawn copy), the stored spawn, the respawn game rules, bow power, items used on mobs,
 * reach changes, the agony effect, pickaxe harvest level and the crawl key. The reflection helpers
 * fill and compare every public field of PlayerVariables, so new fields are covered without
 * changes to the test, as long as each is a double, a boolean or a block state.
 */
package net.mcreator.redwiresmod;

import static net.mcreator.redwiresmod.network.RedwiresmodModVariables.PLAYER_VARIABLES;
import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.redwiresmod.init.RedwiresmodModGameRules;
import net.mcreator.redwiresmod.init.RedwiresmodModItems;
import net.mcreator.redwiresmod.init.RedwiresmodModKeyMappings;
import net.mcreator.redwiresmod.init.RedwiresmodModMobEffects;
import net.mcreator.redwiresmod.network.RedwiresmodModVariables.PlayerVariables;
import net.mcreator.redwiresmod.procedures.GetBowPowerProcedure;
import net.mcreator.redwiresmod.procedures.SetSpawnCoordsProcedure;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;

class PlayerEventsTest extends GameTest {
	private static PlayerVariables vars(Entity entity) {
		return entity.getData(PLAYER_VARIABLES);
	}

	/** Gives every field of the player's variables a value of its own that is not its default. */
	private static void fill(PlayerVariables vars) throws Exception {
		// Doubles get 1.5, 2.5, 3.5 and so on in field order, and booleans get true. Every other
		// field gets a stone block state, so f.set throws for any field whose type cannot hold
		// one.
		double i = 1.5;
		for (Field f : PlayerVariables.class.getFields())
			f.set(vars, f.getType() == double.class ? i++ : f.getType() == boolean.class ? true : Blocks.STONE.defaultBlockState());
	}

	private static void same(PlayerVariables expected, PlayerVariables actual) throws Exception {
		for (Field f : PlayerVariables.class.getFields())
			assertEquals(f.get(expected), f.get(actual), f.getName());
	}

	private void interact(Entity target) {
		// Interacts through the client's game mode, then ticks once so the server can act on it.
		mc.gameMode.interact(mc.player, target, InteractionHand.MAIN_HAND);
		tick(1);
	}

	@Test
	void playerVariablesAreSavedSentToTheClientAndCopiedOnRespawn() throws Exception {
		// The filled values must survive a save to NBT and a load into a new ServerPlayer. They
		// must reach the client after a dimension change, and be copied on respawn, including
		// points changed just before it.
		fill(vars(player));
		ServerPlayer loaded = onServer(() -> new ServerPlayer(server, server.overworld(), "Loaded", 0));
		server.runBlocking(() -> loaded.load(player.saveWithoutId(new CompoundTag())));
		same(vars(player), vars(loaded));
		command("/execute in minecraft:the_nether run tp @s 2000 70 2000");
		same(vars(player), vars(mc.player));
		vars(player).points = 2;
		ServerPlayer old = player;
		// respawn returns a new ServerPlayer, so the field is reassigned for the helpers and the
		// later checks.
		player = server.getPlayerList().respawn(old);
		same(vars(old), vars(player));
		same(vars(player), vars(mc.player));
	}

	@Test
	void loginStoresTheWorldSpawnOnce() {
		BlockPos spawn = server.overworld().getLevelData().getSpawnPos();
		// The world spawn is moved only for this login and put back in finally, since the server
		// is shared.
		server.runBlocking(() -> server.overworld().getLevelData().setSpawn(new BlockPos(2010, 70, 2020)));
		try {
			player = server.getPlayerList().login("SpawnTest", 4);
		} finally {
			server.runBlocking(() -> server.overworld().getLevelData().setSpawn(spawn));
		}
		// Login must store spawn 2010, 70, 2020 and send it to the client. Running
		// SetSpawnCoordsProcedure again after the world spawn is restored must leave the values as
		// they are, so the spawn is stored only once.
		PlayerVariables client = vars(mc.player);
		assertEquals(List.of(2010.0, 70.0, 2020.0), List.of(client.SpawnX, client.SpawnY, client.SpawnZ));
		server.runBlocking(() -> SetSpawnCoordsProcedure.execute(player.level(), player));
		assertEquals(List.of(2010.0, 70.0, 2020.0), List.of(vars(player).SpawnX, vars(player).SpawnY, vars(player).SpawnZ));
	}

	@Test
	void respawnGoesToTheStoredSpawnAndAngryModeGivesEndlessEffects() {
		PlayerVariables v = vars(player);
		v.SpawnX = 2030.5;
		v.SpawnY = 80;
		v.SpawnZ = 2040.5;
		GameRules rules = player.level().getGameRules();
		// The current rule values are kept so that finally can restore them.
		boolean bed = rules.getBoolean(RedwiresmodModGameRules.RESPAWNLASTCLICKEDBED), angry = rules.getBoolean(RedwiresmodModGameRules.IMFUCKINGPISSEDMODE);
		command("/gamerule respawnLastClickedBed true");
		command("/gamerule imFuckingPissedMode true");
		try {
			player = server.getPlayerList().respawn(player);
			assertEquals("(2030.5, 80.0, 2040.5)", player.position().toString());
			// Effects are cleared after respawn, then one tick passes. Each listed effect must be
			// back with infinite duration, so they are given again while the rule is on, not only
			// at respawn.
			server.runBlocking(player::removeAllEffects);
			tick(1);
			List<Holder<MobEffect>> endless = List.of(MobEffects.DAMAGE_BOOST, MobEffects.DIG_SPEED, MobEffects.MOVEMENT_SPEED, MobEffects.REGENERATION, RedwiresmodModMobEffects.DEBUFF_IMMUNITY,
					RedwiresmodModMobEffects.FLYING, RedwiresmodModMobEffects.INVINCIBILITY, RedwiresmodModMobEffects.UNO_REVERSE);
			for (Holder<MobEffect> effect : endless)
				assertTrue(player.hasEffect(effect) && player.getEffect(effect).isInfiniteDuration(), effect.value().getDescriptionId());
		} finally {
			command("/gamerule respawnLastClickedBed " + bed);
			command("/gamerule imFuckingPissedMode " + angry);
			// Clears every player's effects so the endless ones don't carry into other tests.
			server.runBlocking(() -> server.getPlayerList().getPlayers().forEach(LivingEntity::removeAllEffects));
		}
	}

	@Test
	void drawingAModBowRaisesItsPower() {
		ItemStack bow = hold(new ItemStack(RedwiresmodModItems.LAVA_BOW.get()));
		// Power must read 19 after 19 ticks of drawing (use()'s tick plus 18) and be capped at 20
		// by 24 ticks.
		use();
		tick(18);
		assertEquals(19, GetBowPowerProcedure.execute(bow));
		tick(5);
		assertEquals(20, GetBowPowerProcedure.execute(bow));
		// With /weaponspam true, the block placer must report power 20 right after use.
		command("/weaponspam true");
		bow = hold(new ItemStack(RedwiresmodModItems.BLOCK_PLACER.get()));
		tick(1);
		use();
		assertEquals(20, GetBowPowerProcedure.execute(bow));
	}

	@Test
	void brewingItemsActOnTheClickedMob() {
		Mob mob = spawn(EntityType.BLAZE, 2050, 64, 2050);
		List<Item> items = List.of(RedwiresmodModItems.ANGRY_EMOJI.get(), RedwiresmodModItems.FLUSHED_EMOJI.get(), RedwiresmodModItems.BROKEN_SHIELD.get(), RedwiresmodModItems.OMORI_WITH_A_GUN.get(),
				RedwiresmodModItems.HOURGLASS.get(), RedwiresmodModItems.GLOWING_BOW.get(), RedwiresmodModItems.INFINITY.get(), RedwiresmodModItems.UPVOTE.get(), RedwiresmodModItems.NON_FUNGIBLE_TOKEN.get());
		List<Holder<MobEffect>> effects = List.of(RedwiresmodModMobEffects.UNIVERSAL_HATRED, RedwiresmodModMobEffects.HORNY, RedwiresmodModMobEffects.IFRAME_REMOVER, RedwiresmodModMobEffects.AGONY,
				RedwiresmodModMobEffects.TIME_REVERSING, RedwiresmodModMobEffects.RANGE_SPAM, RedwiresmodModMobEffects.ITEM_DUPING);
		// Nine items are used on one blaze. It must end with exactly the seven listed effects,
		// each at amplifier 1, plus NFTTick 60 in its persistent data.
		for (Item item : items) {
			hold(new ItemStack(item));
			interact(mob);
		}
		for (Holder<MobEffect> effect : effects)
			assertEquals(1, mob.getEffect(effect).getAmplifier(), effect.value().getDescriptionId());
		assertEquals(7, mob.getActiveEffects().size());
		assertEquals(60, mob.getPersistentData().getDouble("NFTTick"));
	}

	@Test
	void provokerMakesTwoMobsTargetEachOther() {
		Mob first = spawn(EntityType.BLAZE, 2060, 64, 2060), second = spawn(EntityType.ILLUSIONER, 2062, 64, 2060);
		hold(new ItemStack(RedwiresmodModItems.ENTITY_PROVOKER.get()));
		// The first click must not give the blaze a target. The second click makes the two mobs
		// target each other and reports the second one attacking the first.
		interact(first);
		assertNull(first.getTarget());
		interact(second);
		assertSame(first, second.getTarget());
		assertSame(second, first.getTarget());
		assertEquals("Made Illusioner attack Blaze", lastMessage());
	}

	@Test
	void draggedMobFollowsWhereTheHolderLooks() {
		// The player is at 2070.5, 100, 2070.5 with yaw 0, facing +z. The dragged blaze must be
		// held 5 blocks ahead at z 2075.5 and one block up at y 101.
		server.runBlocking(() -> player.teleportTo(2070.5, 100, 2070.5));
		Mob mob = spawn(EntityType.BLAZE, 2075, 64, 2075);
		hold(new ItemStack(RedwiresmodModItems.ENTITY_DRAGGER.get()));
		interact(mob);
		tick(1);
		assertEquals("(2070.5, 101.0, 2075.5)", mob.position().toString());
		// Turning to yaw -90 must swing the blaze to x 2075.5 on the +x side.
		server.runBlocking(() -> player.setYRot(-90));
		tick(1);
		assertEquals("(2075.5, 101.0, 2070.5)", mob.position().toString());
		// Stone at x 2073 blocks the line, so the blaze must stop in the block before it, at
		// 2072.5.
		place(2073, 101, 2070, Blocks.STONE);
		tick(1);
		assertEquals("(2072.5, 101.0, 2070.5)", mob.position().toString());
		// Emptying the hand must clear the blaze's DraggedBy tag.
		hold(ItemStack.EMPTY);
		tick(1);
		assertEquals("", mob.getPersistentData().getString("DraggedBy"));
	}

	@Test
	void enderStickAndPortalGunSetBlockReach() {
		// Read in pairs by index: ender stick 32.5, empty hand 4.5, portal gun 0. The base range
		// must follow each item change within a tick, whatever was held before.
		double[] reach = {32.5, 4.5, 0, 32.5, 0, 4.5};
		Item stick = RedwiresmodModItems.ENDER_STICK.get(), gun = RedwiresmodModItems.PORTAL_GUN.get();
		Item[] held = {stick, Items.AIR, gun, stick, gun, Items.AIR};
		for (int i = 0; i < held.length; i++) {
			hold(new ItemStack(held[i]));
			tick(1);
			assertEquals(reach[i], player.getAttribute(Attributes.BLOCK_INTERACTION_RANGE).getBaseValue());
		}
	}

	@Test
	void agonyRepeatsAHitTenTicksLaterUnlessInvincible() {
		Mob mob = spawn(EntityType.BLAZE, 2080, 64, 2080);
		float full = mob.getHealth();
		// A 2-point hit from the player must be repeated 10 ticks later: 2 health is lost at once
		// and 2 more on the tenth tick.
		server.runBlocking(() -> {
			mob.addEffect(new MobEffectInstance(RedwiresmodModMobEffects.AGONY, 600));
			mob.hurt(new DamageSource(mob.level().holderOrThrow(DamageTypes.GENERIC), player), 2);
		});
		tick(9);
		assertEquals(full - 2, mob.getHealth());
		tick(1);
		assertEquals(full - 4, mob.getHealth());
		// Once INVINCIBILITY is given, 20 more ticks must bring no further loss.
		server.runBlocking(() -> mob.addEffect(new MobEffectInstance(RedwiresmodModMobEffects.INVINCIBILITY, 600)));
		tick(20);
		assertEquals(full - 4, mob.getHealth());
		// The player is first hurt by the blaze, then 10 ticks later given agony at 3 health and
		// hit for 2. The repeated hit must kill them, and the death message names the blaze fought
		// before.
		server.runBlocking(() -> player.hurt(new DamageSource(player.level().holderOrThrow(DamageTypes.GENERIC), mob), 1));
		tick(10);
		server.runBlocking(() -> {
			player.addEffect(new MobEffectInstance(RedwiresmodModMobEffects.AGONY, 600));
			player.setHealth(3);
			player.hurt(new DamageSource(player.level().holderOrThrow(DamageTypes.GENERIC)), 2);
		});
		tick(10);
		assertEquals(player.getName().getString() + " died in agony while fighting Blaze", lastMessage());
	}

	@Test
	void goldenPickaxeHarvestsWhatIronMay() {
		// A diamond block needs the iron tier. With the wooden pickaxe the block must break
		// without a drop, with the golden one it must drop exactly one diamond block. Both passes
		// use the same position because the block is gone either way.
		for (Item pickaxe : List.of(Items.WOODEN_PICKAXE, Items.GOLDEN_PICKAXE)) {
			BlockPos pos = place(2090, 64, 2090, Blocks.DIAMOND_BLOCK);
			hold(new ItemStack(pickaxe));
			mc.gameMode.destroyBlock(pos);
			tick(1);
			List<ItemEntity> drops = onServer(() -> player.level().getEntitiesOfClass(ItemEntity.class, new AABB(2089, 63, 2089, 2092, 66, 2092), e -> true));
			assertEquals(pickaxe == Items.GOLDEN_PICKAXE, drops.size() == 1 && drops.get(0).getItem().is(Blocks.DIAMOND_BLOCK.asItem()));
			assertTrue(player.level().getBlockState(pos).isAir());
		}
	}

	private void crawl(boolean shift) {
		// Forces the shift state, presses and releases the crawl key before the tick, then clears
		// shift so later steps don't see it held.
		Screen.setShiftDown(shift);
		RedwiresmodModKeyMappings.CRAWL.setDown(true);
		RedwiresmodModKeyMappings.CRAWL.setDown(false);
		tick(1);
		Screen.setShiftDown(false);
	}

	@Test
	void crawlKeyWithShiftTogglesSwimming() {
		// Shift with crawl must force the swimming pose, crawl alone must leave it, and shift with
		// crawl again must clear it.
		crawl(true);
		assertEquals(Pose.SWIMMING, player.getForcedPose());
		crawl(false);
		assertEquals(Pose.SWIMMING, player.getForcedPose());
		crawl(true);
		assertNull(player.getForcedPose());
	}
}
