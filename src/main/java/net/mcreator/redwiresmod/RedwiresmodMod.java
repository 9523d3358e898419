/*
 * Sets the mod up: the constructor hooks the networking listener and every deferred registry onto
 * the mod event bus. The class also holds two shared static services. Network messages collect in
 * a map through addNetworkMessage and go to the payload registrar once, when the registration
 * event fires; after that, the map accepts no more entries. Delayed server work sits in a list of
 * action and countdown pairs, which a tick handler counts down and drains at the end of every
 * server tick.
 */
package net.mcreator.redwiresmod;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mcreator.redwiresmod.init.RedwiresmodModBlockEntities;
import net.mcreator.redwiresmod.init.RedwiresmodModBlocks;
import net.mcreator.redwiresmod.init.RedwiresmodModEntities;
import net.mcreator.redwiresmod.init.RedwiresmodModItems;
import net.mcreator.redwiresmod.init.RedwiresmodModMenus;
import net.mcreator.redwiresmod.init.RedwiresmodModMobEffects;
import net.mcreator.redwiresmod.init.RedwiresmodModPotions;
import net.mcreator.redwiresmod.init.RedwiresmodModSounds;
import net.mcreator.redwiresmod.init.RedwiresmodModTabs;
import net.mcreator.redwiresmod.network.RedwiresmodModVariables;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.util.thread.SidedThreadGroups;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@Mod("redwiresmod")
public class RedwiresmodMod {
	public static final String MODID = "redwiresmod";

	/**
	 * Each register call only subscribes its deferred registry to the bus, so the entries
	 * themselves are created later, when the bus fires its registry events.
	 */
	public RedwiresmodMod(IEventBus modEventBus) {
		modEventBus.addListener(this::registerNetworking);
		RedwiresmodModSounds.REGISTRY.register(modEventBus);
		RedwiresmodModBlocks.REGISTRY.register(modEventBus);
		RedwiresmodModBlockEntities.REGISTRY.register(modEventBus);
		RedwiresmodModItems.REGISTRY.register(modEventBus);
		RedwiresmodModEntities.REGISTRY.register(modEventBus);
		RedwiresmodModTabs.REGISTRY.register(modEventBus);
		RedwiresmodModVariables.ATTACHMENT_TYPES.register(modEventBus);
		RedwiresmodModMobEffects.REGISTRY.register(modEventBus);
		RedwiresmodModPotions.REGISTRY.register(modEventBus);
		RedwiresmodModMenus.REGISTRY.register(modEventBus);
	}

	/**
	 * Becomes true once the payload event has run, so a message added later is rejected instead of
	 * silently never reaching the registrar.
	 */
	private static boolean networkingRegistered = false;
	private static final Map<CustomPacketPayload.Type<?>, NetworkMessage<?>> MESSAGES = new HashMap<>();

	private record NetworkMessage<T extends CustomPacketPayload>(StreamCodec<? extends FriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
	}

	/**
	 * Must be called before RegisterPayloadHandlersEvent fires. Adding the same id twice keeps
	 * only the last codec and handler, because the map put overwrites.
	 */
	public static <T extends CustomPacketPayload> void addNetworkMessage(CustomPacketPayload.Type<T> id, StreamCodec<? extends FriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
		if (networkingRegistered)
			throw new IllegalStateException("Cannot register new network messages after networking has been registered");
		MESSAGES.put(id, new NetworkMessage<>(reader, handler));
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private void registerNetworking(final RegisterPayloadHandlersEvent event) {
		final PayloadRegistrar registrar = event.registrar(MODID);
		// The raw casts are needed because the map's value type no longer ties each codec and
		// handler to its key's payload type. Every message is registered for both directions in
		// the play phase.
		MESSAGES.forEach((id, networkMessage) -> registrar.playBidirectional(id, ((NetworkMessage) networkMessage).reader(), ((NetworkMessage) networkMessage).handler()));
		networkingRegistered = true;
	}

	/**
	 * Each entry pairs an action with its remaining ticks, and the tick handler changes that count
	 * in place.
	 */
	private static final List<Map.Entry<Runnable, Integer>> workQueue = new ArrayList<>();

	/**
	 * A call from any thread outside the server thread group is dropped without notice, so only
	 * server-side code can schedule work here.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		if (Thread.currentThread().getThreadGroup() == SidedThreadGroups.SERVER)
			workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@EventBusSubscriber
	public static class ServerWorkHandler {
		@SubscribeEvent
		public static void tick(ServerTickEvent.Post event) {
			List<Map.Entry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			// Actions run only after the countdown pass has finished, so an action that queues new
			// work can append to workQueue without disturbing the forEach. That new entry is first
			// counted down on the next tick.
			actions.forEach(e -> e.getKey().run());
			workQueue.removeAll(actions);
		}
	}
}
