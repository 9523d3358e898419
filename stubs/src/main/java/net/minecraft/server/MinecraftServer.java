// Stand-in for the game class MinecraftServer: only what the mod calls.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.level.storage.WorldData;
import net.neoforged.fml.util.thread.SidedThreadGroups;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.LevelEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

/** The integrated server: three levels ticked on its own thread, in the SERVER thread group. */
public class MinecraftServer {
	private final ExecutorService thread = Executors.newSingleThreadExecutor(task -> {
		Thread t = new Thread(SidedThreadGroups.SERVER, task, "Server thread");
		t.setDaemon(true);
		return t;
	});
	private Thread serverThread;
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final GameRules gameRules = new GameRules();
	private final WorldData worldData = new WorldData("world");
	private final PlayerList playerList = new PlayerList(this);
	private final Queue<Runnable> pendingPackets = new ConcurrentLinkedQueue<>();
	private Commands commands;
	private int tickCount;

	/** Creates the levels, registers the commands (RegisterCommandsEvent) and loads each level (LevelEvent.Load). */
	public static MinecraftServer start() {
		MinecraftServer server = new MinecraftServer();
		ServerLifecycleHooks.handleServerAboutToStart(server);
		server.runBlocking(() -> {
			server.serverThread = Thread.currentThread();
			LevelData levelData = new LevelData(server.gameRules, new BlockPos(0, 64, 0));
			for (ResourceKey<Level> dimension : List.of(Level.OVERWORLD, Level.NETHER, Level.END))
				server.levels.put(dimension, new ServerLevel(server, dimension, levelData));
			server.commands = new Commands();
			server.levels.values().forEach(level -> NeoForge.EVENT_BUS.post(new LevelEvent.Load(level)));
		});
		return server;
	}

	public ServerLevel getLevel(ResourceKey<Level> dimension) {
		return levels.get(dimension);
	}

	public ServerLevel overworld() {
		return levels.get(Level.OVERWORLD);
	}

	/**
	 * A Collection here, while the game's method returns only an Iterable.
	 */
	public Collection<ServerLevel> getAllLevels() {
		return levels.values();
	}

	public Commands getCommands() {
		return commands;
	}

	public PlayerList getPlayerList() {
		return playerList;
	}

	public WorldData getWorldData() {
		return worldData;
	}

	public GameRules getGameRules() {
		return gameRules;
	}

	public RegistryAccess registryAccess() {
		// One shared instance for every server, while the game keeps registries per server.
		return RegistryAccess.INSTANCE;
	}

	public boolean isSameThread() {
		return Thread.currentThread() == serverThread;
	}

	/** Runs the work on the server thread and waits for it; its exception is rethrown here. */
	public <T> T callBlocking(Supplier<T> work) {
		if (isSameThread())
			return work.get();
		try {
			return thread.submit(work::get).get();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			throw new IllegalStateException(e);
		} catch (ExecutionException e) {
			throw e.getCause() instanceof RuntimeException r ? r : new IllegalStateException(e.getCause());
		}
	}

	public void runBlocking(Runnable work) {
		callBlocking(() -> {
			work.run();
			return null;
		});
	}

	/** A packet or action from the client, handled at the start of the next tick. */
	public void queuePacket(Runnable action) {
		pendingPackets.add(action);
	}

	/** One server tick: queued client packets, ServerTickEvent.Pre, each level, ServerTickEvent.Post. */
	public void tick() {
		// Runs only when a caller asks for it, while the game's server loop ticks on its own,
		// about 20 times a second.
		runBlocking(() -> {
			for (Runnable packet = pendingPackets.poll(); packet != null; packet = pendingPackets.poll())
				packet.run();
			NeoForge.EVENT_BUS.post(new ServerTickEvent.Pre(this));
			new ArrayList<>(levels.values()).forEach(ServerLevel::tick);
			NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this));
			tickCount++;
		});
	}
}
