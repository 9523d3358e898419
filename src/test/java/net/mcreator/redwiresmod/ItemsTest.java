/*
 * Checks the mod's items in play: recall potion, special milk, grenades, launcher, portal gun,
 * bows, extinguisher, flamethrower, paint bucket, iron key and land mine. Each test works at its
 * own x between 3000 and 3180 on z 0. Most place stone at y 64 and stand the player at y 80
 * looking straight down (pitch 90), so shots fall onto the target. The private helpers at the
 * bottom cover drinking, standing, shooting and painting, plus block reads and entity searches
 * that run on the server thread through onServer.
 */
package net.mcreator.redwiresmod;

import static net.mcreator.redwiresmod.init.RedwiresmodModItems.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.redwiresmod.entity.BluePortalMakerProjectileEntity;
import net.mcreator.redwiresmod.entity.FlameThrowerProjectileEntity;
import net.mcreator.redwiresmod.entity.GrenadeEntityEntity;
import net.mcreator.redwiresmod.entity.GrenadeProjectileEntity;
import net.mcreator.redwiresmod.entity.OrangePortalMakerProjectileEntity;
import net.mcreator.redwiresmod.init.RedwiresmodModBlocks;
import net.mcreator.redwiresmod.init.RedwiresmodModMobEffects;
import net.mcreator.redwiresmod.network.RedwiresmodModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.registries.DeferredItem;

class ItemsTest extends GameTest {
	@Test
	void recallPotionBringsThePlayerBackToTheOverworldSpawnOrSavedSpawn() {
		server.runBlocking(() -> player.teleportTo(server.getLevel(Level.NETHER), 3000, 80, 0, 0, 0));
		// From the nether, the recall potion must bring the player to (0, 64, 0) in the overworld
		// and use up the single held potion.
		drink(RECALL_POTION);
		assertEquals(Level.OVERWORLD, player.level().dimension());
		assertEquals("(0.0, 64.0, 0.0)", player.position().toString());
		assertTrue(player.getMainHandItem().isEmpty());
		// With respawnLastClickedBed on, the target must become SpawnX, SpawnY and SpawnZ from the
		// player variables. The finally block turns the rule off again because the server is
		// shared with later tests.
		command("/gamerule respawnLastClickedBed true");
		try {
			server.runBlocking(() -> {
				RedwiresmodModVariables.PlayerVariables vars = player.getData(RedwiresmodModVariables.PLAYER_VARIABLES);
				vars.SpawnX = 3001;
				vars.SpawnY = 70;
				vars.SpawnZ = 5;
			});
			drink(RECALL_POTION);
			assertEquals("(3001.0, 70.0, 5.0)", player.position().toString());
		} finally {
			command("/gamerule respawnLastClickedBed false");
		}
	}

	@Test
	void specialMilkClearsEveryEffect() {
		server.runBlocking(() -> {
			player.addEffect(new MobEffectInstance(MobEffects.LUCK, 600));
			// Duration -1 is infinite, so special milk must clear endless effects too.
			player.addEffect(new MobEffectInstance(RedwiresmodModMobEffects.FRAGILITY, -1));
		});
		drink(SPECIAL_MILK);
		assertTrue(player.getActiveEffects().isEmpty());
	}

	@Test
	void thrownGrenadeLandsCountsDownAndExplodes() {
		// Stone at x 3020 and 3022 and a blaze at 3023.5 measure the blast's reach from the
		// grenade landing on 3020.
		place(3020, 64, 0, Blocks.STONE);
		place(3022, 64, 0, Blocks.STONE);
		LivingEntity blaze = spawn(EntityType.BLAZE, 3023.5, 64, 0.5);
		stand(3020, 80, 90);
		hold(new ItemStack(GRENADE.get(), 2));
		use();
		// Waits up to 20 ticks for the landed grenade entity to appear.
		for (int i = 0; i < 20 && near(GrenadeEntityEntity.class, 3020).isEmpty(); i++)
			tick(1);
		// One of the two grenades is used, and the flying projectile must already have been
		// replaced by exactly one grenade entity.
		assertEquals(1, player.getMainHandItem().getCount());
		assertEquals(1, near(GrenadeEntityEntity.class, 3020).size());
		assertTrue(near(GrenadeProjectileEntity.class, 3020).isEmpty());
		// The stone must survive 40 ticks of countdown. Within 10 more ticks both stones are gone,
		// the blaze is hurt and the grenade entity has been removed.
		tick(40);
		assertEquals(Blocks.STONE, block(3020, 64, 0));
		tick(10);
		assertEquals(Blocks.AIR, block(3020, 64, 0));
		assertEquals(Blocks.AIR, block(3022, 64, 0));
		assertTrue(blaze.getHealth() < blaze.getMaxHealth());
		assertTrue(near(GrenadeEntityEntity.class, 3020).isEmpty());
	}

	@Test
	void grenadeLauncherExplodesWhereItHitsAndCoolsDown30Ticks() {
		place(3040, 64, 0, Blocks.STONE);
		stand(3040, 80, 90);
		Item launcher = hold(new ItemStack(GRENADE_LAUNCHER.get())).getItem();
		use();
		// Counting use()'s own tick, 29 ticks have passed when the cooldown is still on, and it
		// must be off at tick 30.
		tick(10);
		assertEquals(Blocks.AIR, block(3040, 64, 0));
		tick(18);
		assertTrue(player.getCooldowns().isOnCooldown(launcher));
		tick(1);
		assertFalse(player.getCooldowns().isOnCooldown(launcher));
		// After /weaponspam true, using the launcher must set no cooldown.
		command("/weaponspam true");
		use();
		assertFalse(player.getCooldowns().isOnCooldown(launcher));
	}

	@Test
	void portalGunShootsBlueOrOrangeAndCoolsDown10Ticks() {
		place(3060, 64, 0, Blocks.STONE);
		stand(3060, 80, 90);
		Item gun = hold(new ItemStack(PORTAL_GUN.get())).getItem();
		use();
		// A plain use must fire one blue portal maker. Counting use()'s tick, the cooldown is
		// still on at 9 ticks and off at 10.
		assertEquals(1, near(BluePortalMakerProjectileEntity.class, 3060).size());
		tick(8);
		assertTrue(player.getCooldowns().isOnCooldown(gun));
		tick(1);
		assertFalse(player.getCooldowns().isOnCooldown(gun));
		// Sneaking switches the shot to the orange portal maker, and weaponspam again means no
		// cooldown.
		server.runBlocking(() -> player.setShiftKeyDown(true));
		command("/weaponspam true");
		use();
		assertEquals(1, near(OrangePortalMakerProjectileEntity.class, 3060).size());
		assertFalse(player.getCooldowns().isOnCooldown(gun));
	}

	@Test
	void bowsPutLavaWaterSandgraveFrozenAndBlocksWhereTheyHit() {
		place(3080, 64, 0, Blocks.STONE);
		// Lava and water arrows must place their fluid on top of the stone they hit.
		shoot(3080, LAVA_BOW, LAVA_ARROW);
		assertEquals(Blocks.LAVA, block(3080, 65, 0));
		place(3082, 64, 0, Blocks.STONE);
		shoot(3082, WATER_BOW, WATER_ARROW);
		assertEquals(Blocks.WATER, block(3082, 65, 0));
		// In the nether, the water arrow must leave air above the stone.
		server.runBlocking(() -> player.teleportTo(server.getLevel(Level.NETHER), 3084, 80, 0, 0, 0));
		place(3084, 64, 0, Blocks.STONE);
		shoot(3084, WATER_BOW, WATER_ARROW);
		assertEquals(Blocks.AIR, block(3084, 65, 0));
		server.runBlocking(() -> player.teleportTo(server.overworld(), 3086, 80, 0, 0, 0));
		// Shot at a blaze, the sandgrave arrow must leave sand where the blaze stood and gravel
		// above it.
		spawn(EntityType.BLAZE, 3086.5, 64, 0.5);
		shoot(3086, SANDGRAVE_BOW, SANDGRAVE_ARROW);
		assertEquals(Blocks.SAND, block(3086, 64, 0));
		assertEquals(Blocks.GRAVEL, block(3086, 65, 0));
		// A freeze arrow must give the blaze FROZEN and FRAGILITY for 60 ticks each, but the
		// illusioner only FROZEN.
		LivingEntity blaze = spawn(EntityType.BLAZE, 3088.5, 64, 0.5);
		shoot(3088, FREEZE_BOW, FREEZE_ARROW);
		assertEquals(60, blaze.getEffect(RedwiresmodModMobEffects.FROZEN).getDuration());
		assertEquals(60, blaze.getEffect(RedwiresmodModMobEffects.FRAGILITY).getDuration());
		LivingEntity illusioner = spawn(EntityType.ILLUSIONER, 3090.5, 64, 0.5);
		shoot(3090, FREEZE_BOW, FREEZE_ARROW);
		assertTrue(illusioner.hasEffect(RedwiresmodModMobEffects.FROZEN));
		assertNull(illusioner.getEffect(RedwiresmodModMobEffects.FRAGILITY));
		place(3092, 64, 0, Blocks.STONE);
		// The block placer takes no arrow and must place the offhand oak planks on top of the
		// stone it hits.
		server.runBlocking(() -> player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(Blocks.OAK_PLANKS)));
		shoot(3092, BLOCK_PLACER, null);
		assertEquals(Blocks.OAK_PLANKS, block(3092, 65, 0));
	}

	@Test
	void blockPlacerShotAtAMobPlacesTheOffhandBlockWhereItStands() {
		spawn(EntityType.BLAZE, 3094.5, 64, 0.5);
		// Hitting a mob, the block placer must put the offhand block at the mob's own height, y
		// 64, rather than above it.
		server.runBlocking(() -> player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(Blocks.OAK_PLANKS)));
		shoot(3094, BLOCK_PLACER, null);
		assertEquals(Blocks.OAK_PLANKS, block(3094, 64, 0));
	}

	@Test
	void extinguisherPutsOutFireFlamethrowerLightsItBothFlyLevelFor120Ticks() {
		// The extinguisher fired down at fire on stone must clear the fire within 10 ticks.
		place(3100, 64, 0, Blocks.STONE);
		place(3100, 65, 0, Blocks.FIRE);
		stand(3100, 80, 90);
		hold(new ItemStack(FIRE_EXTINGUISHER.get()));
		use();
		tick(10);
		assertEquals(Blocks.AIR, block(3100, 65, 0));
		place(3102, 64, 0, Blocks.STONE);
		stand(3102, 80, 90);
		// The flamethrower fired down must light fire on the stone without breaking it.
		hold(new ItemStack(FLAMETHROWER.get()));
		use();
		tick(10);
		assertEquals(Blocks.FIRE, block(3102, 65, 0));
		assertEquals(Blocks.STONE, block(3102, 64, 0));
		// Fired level (pitch 0) from y 200, the flame must keep the vertical speed it had after
		// its first tick. Counting use()'s tick, it is still there after 119 ticks and removed at
		// 120.
		stand(3104, 200, 0);
		use();
		Entity flame = near(FlameThrowerProjectileEntity.class, 3104).get(0);
		tick(1);
		double dy = flame.getDeltaMovement().y;
		tick(117);
		assertEquals(dy, flame.getDeltaMovement().y);
		assertFalse(flame.isRemoved());
		tick(1);
		assertTrue(flame.isRemoved());
	}

	@Test
	void paintBucketPaintsTheChosenBlockAroundTheClickedOne() {
		// Size 3 with cobblestone chosen must repaint the clicked block and its diagonal neighbour
		// (1, 1, 1), skip oak planks, and leave cobblestone two blocks away untouched.
		command("/paintbucket size 3");
		command("/paintbucket block minecraft:cobblestone");
		BlockPos clicked = place(3120, 64, 0, Blocks.COBBLESTONE);
		place(3121, 65, 1, Blocks.COBBLESTONE);
		place(3119, 64, 0, Blocks.OAK_PLANKS);
		place(3122, 64, 0, Blocks.COBBLESTONE);
		paint(clicked, Blocks.STONE);
		assertEquals(Blocks.STONE, block(3120, 64, 0));
		assertEquals(Blocks.STONE, block(3121, 65, 1));
		assertEquals(Blocks.OAK_PLANKS, block(3119, 64, 0));
		assertEquals(Blocks.COBBLESTONE, block(3122, 64, 0));
	}

	@Test
	void paintBucketWithoutAChosenBlockPaintsEveryNonEmptyBlockButNeedsABlockInTheOffhand() {
		BlockPos clicked = place(3140, 64, 0, Blocks.OAK_PLANKS);
		place(3141, 64, 0, Blocks.COBBLESTONE);
		// A stick in the offhand must change nothing. With stone, both non-air blocks become stone
		// and the air above stays air.
		paint(clicked, Items.STICK);
		assertEquals(Blocks.OAK_PLANKS, block(3140, 64, 0));
		paint(clicked, Blocks.STONE);
		assertEquals(Blocks.STONE, block(3140, 64, 0));
		assertEquals(Blocks.STONE, block(3141, 64, 0));
		assertEquals(Blocks.AIR, block(3140, 65, 0));
	}

	@Test
	void ironKeyPutsItsCodeIntoTheSafe() {
		BlockPos safe = place(3160, 64, 0, RedwiresmodModBlocks.SAFE.get());
		ItemStack key = new ItemStack(IRON_KEY.get());
		// Sneaking with a key whose custom data holds code 1234 and clicking the safe must copy
		// that code into the safe's block entity persistent data.
		CompoundTag code = new CompoundTag();
		code.putString("code", "1234");
		CustomData.set(DataComponents.CUSTOM_DATA, key, code);
		hold(key);
		server.runBlocking(() -> player.setShiftKeyDown(true));
		useOn(safe);
		assertEquals("1234", onServer(() -> player.level().getBlockEntity(safe).getPersistentData().getString("code")));
	}

	@Test
	void landMineExplodesFiveTicksAfterBeingSteppedOn() {
		place(3180, 64, 0, RedwiresmodModBlocks.LAND_MINE.get());
		// Ten ticks after the mine is placed, a blaze is spawned standing on it. The mine must
		// still be there after 4 ticks and explode on the fifth, hurting the blaze.
		tick(10);
		LivingEntity blaze = spawn(EntityType.BLAZE, 3180.5, 65, 0.5);
		tick(4);
		assertEquals(RedwiresmodModBlocks.LAND_MINE.get(), block(3180, 64, 0));
		tick(1);
		assertEquals(Blocks.AIR, block(3180, 64, 0));
		assertTrue(blaze.getHealth() < blaze.getMaxHealth());
		tick(5);
	}

	private void drink(DeferredItem<Item> item) {
		hold(new ItemStack(item.get()));
		use();
		// use()'s tick plus 31 gives the vanilla 32-tick drinking time.
		tick(31);
	}

	private void stand(int x, int y, float pitch) {
		server.runBlocking(() -> {
			// Moves the player to the centre of column x at z 0.5. Yaw -90 faces +x, and the pitch
			// sets how far up or down the player looks.
			player.teleportTo(x + 0.5, y, 0.5);
			player.setXRot(pitch);
			player.setYRot(-90);
		});
	}

	/** Draws the bow looking down on x, releases it and waits until its projectile is gone. */
	private void shoot(int x, DeferredItem<Item> bow, DeferredItem<Item> arrow) {
		stand(x, 80, 90);
		hold(new ItemStack(bow.get()));
		// The ammo goes into inventory slot 1, and the final check expects that slot to be empty,
		// so each shot must use its one arrow.
		if (arrow != null)
			server.runBlocking(() -> player.getInventory().setItem(1, new ItemStack(arrow.get())));
		use();
		// Draws for 20 ticks, the vanilla time for a bow to reach full power, before the client
		// releases it.
		tick(20);
		mc.gameMode.releaseUsingItem(mc.player);
		tick(1);
		// Waits up to 20 ticks for every arrow near x to disappear.
		for (int i = 0; i < 20 && !near(AbstractArrow.class, x).isEmpty(); i++)
			tick(1);
		assertTrue(near(AbstractArrow.class, x).isEmpty());
		assertTrue(player.getInventory().getItem(1).isEmpty());
	}

	private void paint(BlockPos pos, net.minecraft.world.level.ItemLike offhand) {
		server.runBlocking(() -> player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(offhand)));
		hold(new ItemStack(PAINT_BUCKET.get()));
		useOn(pos);
	}

	private Block block(int x, int y, int z) {
		return onServer(() -> player.level().getBlockState(new BlockPos(x, y, z)).getBlock());
	}

	private <T extends Entity> List<T> near(Class<T> type, int x) {
		// Searches a box centred on x, 16 blocks wide on x and z, from y 0 to 300.
		return onServer(() -> player.level().getEntitiesOfClass(type, new AABB(x - 8, 0, -8, x + 8, 300, 8)));
	}
}
