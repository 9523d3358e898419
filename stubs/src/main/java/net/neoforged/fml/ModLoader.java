// Stand-in for the loader class ModLoader: only what the mod calls.
package net.neoforged.fml;

import java.io.File;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.Bootstrap;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

/** Loads the mod whose META-INF/neoforge.mods.toml is on the classpath, once, client and server side in one JVM. */
public final class ModLoader {
	private static IEventBus modBus;
	private static final Map<ResourceKey<CreativeModeTab>, List<ItemStack>> TABS = new LinkedHashMap<>();

	/**
	 * Builds the mod bus, constructs the @Mod class with it, registers every @EventBusSubscriber class on its bus,
	 * then posts registration, capabilities, common and client setup, payloads (the mod adds its messages in setup), screens, renderers, colours, keys
	 * and the contents of each vanilla creative tab.
	 */
	public static synchronized IEventBus load() {
		if (modBus != null)
			return modBus;
		Bootstrap.bootStrap();
		IEventBus bus = BusBuilder.builder().build();
		try {
			List<Class<?>> classes = modClasses();
			// Only a public constructor taking just the IEventBus is looked up, so a @Mod class
			// whose constructor also takes a ModContainer or Dist fails here, unlike NeoForge,
			// which accepts those too.
			for (Class<?> c : classes)
				if (c.isAnnotationPresent(Mod.class))
					c.getConstructor(IEventBus.class).newInstance(bus);
			for (Class<?> c : classes) {
				// The annotation's dist list and modid are not checked here, so every subscriber
				// is registered, unlike NeoForge, which skips those meant for the other side.
				EventBusSubscriber subscriber = c.getAnnotation(EventBusSubscriber.class);
				if (subscriber != null)
					(subscriber.bus() == EventBusSubscriber.Bus.MOD ? bus : NeoForge.EVENT_BUS).register(c);
			}
		} catch (Exception e) {
			throw new IllegalStateException("Cannot load the mod", e);
		}
		// Only these ten registries get a RegisterEvent here, where NeoForge posts one for every
		// registry.
		for (Registry<?> registry : List.of(BuiltInRegistries.SOUND_EVENT, BuiltInRegistries.MOB_EFFECT, BuiltInRegistries.BLOCK, BuiltInRegistries.ENTITY_TYPE, BuiltInRegistries.ITEM, BuiltInRegistries.POTION,
				BuiltInRegistries.BLOCK_ENTITY_TYPE, BuiltInRegistries.MENU, BuiltInRegistries.CREATIVE_MODE_TAB, NeoForgeRegistries.ATTACHMENT_TYPES))
			bus.post(new RegisterEvent(registry.key(), registry));
		bus.post(new EntityAttributeCreationEvent());
		bus.post(new RegisterCapabilitiesEvent());
		bus.post(new FMLCommonSetupEvent());
		bus.post(new FMLClientSetupEvent());
		bus.post(new RegisterPayloadHandlersEvent());
		bus.post(new RegisterMenuScreensEvent());
		bus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
		bus.post(new EntityRenderersEvent.RegisterRenderers());
		EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context(new EntityModelSet()));
		bus.post(new RegisterColorHandlersEvent.Block(Minecraft.getInstance().getBlockColors()));
		bus.post(new RegisterKeyMappingsEvent());
		// Only vanilla tabs are filled here; NeoForge also posts this event for tabs that mods
		// register.
		for (ResourceKey<CreativeModeTab> tab : CreativeModeTabs.VANILLA) {
			List<ItemStack> entries = new ArrayList<>();
			bus.post(new BuildCreativeModeTabContentsEvent(tab, entries));
			TABS.put(tab, entries);
		}
		modBus = bus;
		return bus;
	}

	/** What the mod put in a vanilla creative tab. */
	public static List<ItemStack> getTabContents(ResourceKey<CreativeModeTab> tab) {
		return TABS.getOrDefault(tab, List.of());
	}

	/** Every class in the classpath root (directory or jar) that holds the mod's neoforge.mods.toml. */
	private static List<Class<?>> modClasses() throws Exception {
		URL toml = ModLoader.class.getClassLoader().getResource("META-INF/neoforge.mods.toml");
		if (toml == null)
			throw new IllegalStateException("No META-INF/neoforge.mods.toml on the classpath");
		List<String> files = new ArrayList<>();
		if (toml.getProtocol().equals("jar")) {
			String path = toml.getPath();
			try (JarFile jar = new JarFile(new File(new URI(path.substring(0, path.indexOf("!/")))))) {
				jar.stream().forEach(entry -> files.add(entry.getName()));
			}
		} else {
			Path root = Paths.get(toml.toURI()).getParent().getParent();
			try (Stream<Path> walk = Files.walk(root)) {
				walk.forEach(p -> files.add(root.relativize(p).toString().replace(File.separatorChar, '/')));
			}
		}
		List<Class<?>> classes = new ArrayList<>();
		for (String file : files)
			if (file.endsWith(".class") && !file.endsWith("module-info.class") && !file.endsWith("package-info.class"))
				classes.add(Class.forName(file.substring(0, file.length() - 6).replace('/', '.'), false, ModLoader.class.getClassLoader()));
		return classes;
	}
}
