/*
 * Shared base for the test classes. It starts one static server for all classes, logs in a new
 * operator player before every test, and offers helpers that run work on the server thread and
 * advance it tick by tick. Server-side changes go through runBlocking or callBlocking, so they
 * have finished before the test continues. use, useOn and press act through the client's game mode
 * or screen and then tick once, so the server has handled the action on return. All tests share
 * one world, so each relies on its own coordinates and its fresh player rather than on any reset.
 */
package net.mcreator.redwiresmod;

import java.util.List;
import java.util.function.Supplier;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.fml.ModLoader;

/** Loads the mod in the stand-in host once per test run; each test plays a new operator player. */
public abstract class GameTest {
	/**
	 * Static, so every test class uses the same running server.
	 */
	protected static MinecraftServer server;
	/**
	 * Never reset, so player names keep rising across all classes in a run.
	 */
	private static int joined;
	protected final Minecraft mc = Minecraft.getInstance();
	protected ServerPlayer player;

	@BeforeAll
	static void startServer() {
		// Keeps the mod from loading twice when several test classes each run their BeforeAll.
		if (server == null) {
			ModLoader.load();
			server = MinecraftServer.start();
		}
	}

	@BeforeEach
	void join() {
		// Names run Player1, Player2 and so on. Permission level 4 lets tests run commands such as
		// gamerule, forceeffect and execute.
		player = server.getPlayerList().login("Player" + ++joined, 4);
	}

	/** Types the command as the player. */
	protected void command(String command) {
		// Runs on the server thread and waits, so the command's effects are visible when this
		// returns.
		server.runBlocking(() -> server.getCommands().performPrefixedCommand(player.createCommandSourceStack(), command));
	}

	protected String lastMessage() {
		// Returns null before any message arrives, otherwise only the newest one.
		return player.receivedMessages.isEmpty() ? null : player.receivedMessages.get(player.receivedMessages.size() - 1);
	}

	protected void tick(int ticks) {
		// Each server.tick advances the whole server one game tick before returning.
		for (int i = 0; i < ticks; i++)
			server.tick();
	}

	protected <T> T onServer(Supplier<T> work) {
		return server.callBlocking(work);
	}

	protected BlockPos place(int x, int y, int z, Block block) {
		BlockPos pos = new BlockPos(x, y, z);
		// Flag 3 notifies neighbours and clients, so the block is placed as it would be in play.
		server.runBlocking(() -> player.level().setBlock(pos, block.defaultBlockState(), 3));
		return pos;
	}

	protected <T extends Entity> T spawn(EntityType<T> type, double x, double y, double z) {
		// The entity is created, placed and added on the server thread and returned only once it
		// is in the level.
		return onServer(() -> {
			T entity = type.create(player.level());
			entity.setPos(x, y, z);
			player.level().addFreshEntity(entity);
			return entity;
		});
	}

	protected ItemStack hold(ItemStack stack) {
		// Replaces whatever the main hand held. The same stack is returned so callers can keep
		// inspecting it, as the bow power test does.
		server.runBlocking(() -> player.setItemInHand(InteractionHand.MAIN_HAND, stack));
		return stack;
	}

	/** Right-clicks the top of the block with the main hand, as the client sends it. */
	protected void useOn(BlockPos pos) {
		// The hit point is the centre of the top face, the block centre raised by 0.5.
		mc.gameMode.useItemOn(mc.player, InteractionHand.MAIN_HAND, new BlockHitResult(pos.getCenter().add(0, 0.5, 0), Direction.UP, pos, false));
		tick(1);
	}

	protected void use() {
		mc.gameMode.useItem(mc.player, InteractionHand.MAIN_HAND);
		tick(1);
	}

	/** Presses a screen's button as a click does, then lets the server handle its message. */
	protected void press(Object button) {
		((Button) button).onPress();
		tick(1);
	}

	protected void type(Object editBox, String text) {
		((EditBox) editBox).setValue(text);
	}

	/** The strings the open screen draws. */
	protected List<String> labels() {
		// Renders at mouse position 0, 0 with partial tick 0 and returns what the graphics object
		// recorded.
		GuiGraphics graphics = new GuiGraphics();
		mc.screen.render(graphics, 0, 0, 0);
		return graphics.drawnStrings;
	}
}
