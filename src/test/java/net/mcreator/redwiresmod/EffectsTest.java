/*
 * Drives the mod's mob effects and potions through a running server and checks their results. Each
 * test gives effects to the player or to a newly spawned blaze, by drinking a potion stack, by the
 * forceeffect command or by addEffect on the server thread. It then advances server ticks and
 * checks amplifiers, durations, motion, health and blocks. Every test spawns at its own far-apart
 * coordinates (2100, 2200 and so on), so blocks and mobs from one test never meet another's. The
 * last test compares every potion in the redwiresmod namespace against a fixed table of effect,
 * duration and amplifier.
 */
package net.mcreator.redwiresmod;

import static net.mcreator.redwiresmod.init.RedwiresmodModMobEffects.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;

import net.mcreator.redwiresmod.init.RedwiresmodModPotions;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

class EffectsTest extends GameTest {
	/**
	 * Builds a potion stack from the given potion contents and uses it from the client side. The
	 * tick inside use() plus 32 more covers the vanilla 32-tick drinking time, so the potion has
	 * been drunk when this returns.
	 */
	private void drink(Holder<Potion> potion) {
		ItemStack stack = new ItemStack(Items.POTION);
		stack.set(DataComponents.POTION_CONTENTS, new PotionContents(potion));
		hold(stack);
		use();
		tick(32);
	}

	/**
	 * Adds the effect on the server thread and waits for it, so the caller's next assertion
	 * already sees the effect in the mob's effect map.
	 */
	private void give(Mob mob, Holder<MobEffect> effect, int duration, int amplifier) {
		server.runBlocking(() -> mob.addEffect(new MobEffectInstance(effect, duration, amplifier)));
	}

	/**
	 * Deals 2 points of generic damage with no attacking entity.
	 */
	private void hurt(Mob mob) {
		server.runBlocking(() -> mob.hurt(new DamageSource(mob.level().holderOrThrow(DamageTypes.GENERIC)), 2));
	}

	private Block block(int x, int y, int z) {
		return player.level().getBlockState(new BlockPos(x, y, z)).getBlock();
	}

	@Test
	void drunkPotionsRaiseAmplifiersStartTheNftCountAndMilkClearsAll() {
		server.runBlocking(() -> player.addEffect(new MobEffectInstance(MobEffects.LUCK, 9999)));
		// Luck starts at amplifier 0, and the strong amplifier_increaser potion (amplifier 1 in
		// the table below) must lift it to 2.
		drink(RedwiresmodModPotions.STRONG_AMPLIFIER_INCREASER);
		assertEquals(2, player.getEffect(MobEffects.LUCK).getAmplifier());
		// After the forced effects and one tick, luck must rise once more to 3, while the nft
		// effect added just before stays at amplifier 0.
		command("/forceeffect @s nft 10");
		command("/forceeffect @s amplifier_increaser 0.05");
		tick(1);
		assertEquals(3, player.getEffect(MobEffects.LUCK).getAmplifier());
		assertEquals(0, player.getEffect(NFT).getAmplifier());
		// Drinking the nft potion must set the player's persistent NFTTick to 60.
		drink(RedwiresmodModPotions.NFT_POTION);
		assertEquals(60, player.getPersistentData().getDouble("NFTTick"));
		// HORNY is added just before the milk, so the empty list afterwards shows that milk clears
		// mod effects as well as vanilla luck.
		server.runBlocking(() -> player.addEffect(new MobEffectInstance(HORNY, 9999)));
		drink(RedwiresmodModPotions.MILK_POTION);
		assertEquals(List.of(), List.copyOf(player.getActiveEffects()));
	}

	@Test
	void immunitiesRemoveTheirCategoryOnStartAndEachTick() {
		// Each pass uses a fresh blaze and one immunity. Buff immunity must strip LUCK and keep
		// UNLUCK, debuff immunity the reverse, and both must leave HORNY and themselves in place.
		for (Holder<MobEffect> immunity : List.of(BUFF_IMMUNITY, DEBUFF_IMMUNITY)) {
			Mob mob = spawn(EntityType.BLAZE, 2100, 64, 2100);
			Holder<MobEffect> gone = immunity == BUFF_IMMUNITY ? MobEffects.LUCK : MobEffects.UNLUCK, kept = immunity == BUFF_IMMUNITY ? MobEffects.UNLUCK : MobEffects.LUCK;
			// The immunity is given last, so the first check shows that it removes an effect
			// already present when it starts.
			for (Holder<MobEffect> effect : List.of(gone, kept, HORNY, immunity))
				give(mob, effect, 100, 0);
			assertFalse(mob.hasEffect(gone));
			// The removed effect is added again while the immunity is active and one tick passes,
			// which shows that removal also happens on ticks and not only at the start.
			give(mob, gone, 100, 0);
			tick(1);
			assertFalse(mob.hasEffect(gone));
			assertTrue(mob.hasEffect(kept) && mob.hasEffect(HORNY) && mob.hasEffect(immunity));
		}
	}

	@Test
	void flyingChasesTheTargetAndEndsWithNoFall() {
		// A fall distance set during the forced flying effect must be 0 once the effect has ended
		// within 20 ticks.
		command("/forceeffect @s \"redwiresmod:flying\" 1");
		server.runBlocking(() -> player.fallDistance = 5);
		tick(20);
		assertEquals(0, player.fallDistance);
		assertFalse(player.hasEffect(FLYING));
		// The target stands 10 blocks away along +z with the same x and y, so after one tick the
		// blaze's motion must point straight at it with exactly 0.5 on z.
		Mob mob = spawn(EntityType.BLAZE, 2200, 64, 2200), target = spawn(EntityType.ILLUSIONER, 2200, 64, 2210);
		server.runBlocking(() -> mob.setTarget(target));
		give(mob, FLYING, 100, 0);
		tick(1);
		assertEquals("(0.0, 0.0, 0.5)", mob.getDeltaMovement().toString());
		// The effect is removed with no tick in between, so the fall distance reset must happen on
		// removal itself.
		server.runBlocking(() -> {
			mob.fallDistance = 5;
			mob.removeEffect(FLYING);
		});
		assertEquals(0, mob.fallDistance);
	}

	@Test
	void itemDupingFillsTheHeldStack() {
		// Three cobblestone must become a full stack of 64 after one tick of item_duping.
		hold(new ItemStack(Blocks.COBBLESTONE, 3));
		command("/forceeffect @s \"redwiresmod:item_duping\" 1");
		tick(1);
		assertEquals(64, player.getMainHandItem().getCount());
	}

	@Test
	void timeReversingKeepsOtherEffectsFromRunningOut() {
		Mob mob = spawn(EntityType.BLAZE, 2300, 64, 2300);
		// At amplifier 1, time_reversing must turn a 5-tick UNLUCK into 45 ticks after 20 ticks, a
		// net gain of 40, or 2 per tick, instead of running out.
		give(mob, TIME_REVERSING, 100, 1);
		give(mob, MobEffects.UNLUCK, 5, 0);
		tick(20);
		assertEquals(45, mob.getEffect(MobEffects.UNLUCK).getDuration());
	}

	@Test
	void iframeRemoverLetsTheNextHitThrough() {
		Mob mob = spawn(EntityType.BLAZE, 2400, 64, 2400);
		// Two 2-point hits one tick apart must both land, 4 health in all, even though the second
		// falls inside the vanilla invulnerability window after a hit.
		float full = mob.getHealth();
		give(mob, IFRAME_REMOVER, 100, 0);
		hurt(mob);
		tick(1);
		hurt(mob);
		assertEquals(full - 4, mob.getHealth());
	}

	@Test
	void cranking90sClimbsOnPlanksAndEndsOnASafetyBlock() {
		// The blaze starts at the centre of block 2500, 2500 with a 2-tick effect. After one tick
		// it must be one block up and one block off on both x and z, with oak planks at y 63 under
		// its starting column.
		Mob mob = spawn(EntityType.BLAZE, 2500.5, 64, 2500.5);
		give(mob, CRANKING_90S, 2, 0);
		tick(1);
		assertEquals(65, mob.getY());
		assertEquals(1, Math.abs(mob.getX() - 2500));
		assertEquals(1, Math.abs(mob.getZ() - 2500));
		assertEquals(Blocks.OAK_PLANKS, block(2500, 63, 2500));
		// Once the effect has ended on the second tick, the blaze must be centred in its block (x
		// fraction 0.5) and standing on oak planks.
		tick(1);
		assertFalse(mob.hasEffect(CRANKING_90S));
		assertEquals(0.5, mob.getX() % 1);
		assertEquals(Blocks.OAK_PLANKS, player.level().getBlockState(mob.blockPosition().below()).getBlock());
	}

	@Test
	void nftStartsItsCountAndFrozenThawsIceWhenTheyEnd() {
		// A forced nft effect with argument 0.1 must also set NFTTick to 60 within two ticks.
		command("/forceeffect @s nft 0.1");
		tick(2);
		assertEquals(60, player.getPersistentData().getDouble("NFTTick"));
		Mob mob = spawn(EntityType.BLAZE, 2600.5, 64, 2600.5);
		// Ice at the blaze's feet and head heights must turn to air once its 2-tick FROZEN effect
		// runs out.
		place(2600, 64, 2600, Blocks.ICE);
		place(2600, 65, 2600, Blocks.ICE);
		give(mob, FROZEN, 2, 0);
		tick(2);
		assertTrue(block(2600, 64, 2600) == Blocks.AIR && block(2600, 65, 2600) == Blocks.AIR);
	}

	@Test
	void potionsHoldTheirEffects() {
		// Builds one "potion effect duration amplifier" string per effect of every redwiresmod
		// potion. The sorted set makes the check independent of registry order, but it would also
		// merge two identical entries into one.
		Set<String> potions = new TreeSet<>();
		BuiltInRegistries.POTION.entrySet().stream().filter(e -> e.getKey().location().getNamespace().equals("redwiresmod")).forEach(e -> {
			for (MobEffectInstance effect : e.getValue().getEffects())
				potions.add(e.getKey().location().getPath() + " " + BuiltInRegistries.MOB_EFFECT.getKey(effect.getEffect().value()).getPath() + " " + effect.getDuration() + " " + effect.getAmplifier());
		});
		// The expected table is a single comma-separated string that is split into entries of the
		// same four fields. Adding, removing or retiming a mod potion means editing this string.
		assertEquals(new TreeSet<>(List.of(("levitation levitation 900 0,debuff_immunity_potion debuff_immunity 600 0,longer_flying flying 3600 0,stronger_levitation levitation 450 1," +
				"resistance resistance 3600 0,longer_levitation levitation 1800 0,nft_potion nft 1 0,fragility_potion fragility 900 0,long_fragility fragility 1800 0," +
				"strong_fragility fragility 450 1,long_seizure seizure 1800 0,strong_seizure seizure 450 1,buff_immunity_potion buff_immunity 300 0," +
				"item_duping_potion item_duping 3600 0,long_item_duping item_duping 9600 0,milk_potion milk 20 0,time_reversing_potion time_reversing 3600 0," +
				"strong_time_reversing time_reversing 1800 1,flying_potion flying 1800 0,amplifier_increaser_potion amplifier_increaser 20 0," +
				"strong_amplifier_increaser amplifier_increaser 20 1,agony_potion agony 900 0,long_agony agony 1800 0,uno_reverse_potion uno_reverse 3600 0," +
				"longer_uno_reverse uno_reverse 9600 0,stronger_uno_reverse uno_reverse 1800 1,wither wither 900 0,stronger_wither wither 450 1," +
				"longer_wither wither 1800 0,cranking_90s_potion cranking_90s 200 0,longer_90s cranking_90s 400 0,seizure_potion seizure 900 0,strong_luck luck 3000 1," +
				"unluck unluck 3000 0,strong_unluck unluck 1500 1,horny_potion horny 3600 0,hatred universal_hatred 3600 0,invincibility_potion invincibility 3600 0," +
				"ranged_entity_spam range_spam 3600 0,iframe_removal iframe_remover 3600 0,stronger_spam range_spam 1800 1").split(","))), potions);
	}
}
