// Stand-in for Minecraft/Forge 1.18.2 (not the real game): loads the mods as Forge does: finds each mod folder by its META-INF/mods.toml, the @Mod and @Mod.EventBusSubscriber classes in it, constructs the mod, puts the subscribers on the mod bus or the Forge bus and posts the loading events.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class ModLoader {
	private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
	private static String activeNamespace = "minecraft";
	private static final Map<String, EventBus> MOD_BUSES = new LinkedHashMap<>();

	public static String activeNamespace() {
		return activeNamespace;
	}

	public static List<String> loadMods() throws IOException, ReflectiveOperationException, URISyntaxException {
		Items.bootstrap();
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		for (URL toml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
			String modid;
			try (InputStream in = toml.openStream()) {
				Matcher m = MOD_ID.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
				m.find();
				modid = m.group(1);
			}
			List<Class<?>> classes = new ArrayList<>();
			for (String name : classNames(toml))
				classes.add(Class.forName(name, false, loader));
			EventBus modBus = new EventBus();
			MOD_BUSES.put(modid, modBus);
			activeNamespace = modid;
			new FMLJavaModLoadingContext(modBus);
			// Subscribers go on their bus before the mod's constructor runs, so their handlers
			// come ahead of any listener the constructor adds; Forge constructs the mod first and
			// injects subscribers after.
			for (Class<?> type : classes) {
				Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
				if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT))
					(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
			}
			for (Class<?> type : classes)
				if (type.isAnnotationPresent(Mod.class)) {
					type.getDeclaredConstructor().newInstance();
					ModList.get().loaded.add(modid);
				}
		}
		// Only the block and menu registries get a Register event; Forge posts one for every
		// registry, items included, so item registration handlers never run here.
		postToMods(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
		postToMods(new RegistryEvent.Register<>(ForgeRegistries.CONTAINERS));
		postToMods(new RegisterCapabilitiesEvent());
		postToMods(new FMLCommonSetupEvent());
		postToMods(new FMLClientSetupEvent());
		activeNamespace = "minecraft";
		return new ArrayList<>(MOD_BUSES.keySet());
	}

	private static void postToMods(Event event) {
		MOD_BUSES.forEach((modid, bus) -> {
			activeNamespace = modid;
			bus.post(event);
		});
	}

	/** The classes in the folder tree of a mods.toml (the mod's compiled classes). */
	private static List<String> classNames(URL toml) throws IOException, URISyntaxException {
		List<String> names = new ArrayList<>();
		Path root = Paths.get(toml.toURI()).getParent().getParent();
		try (Stream<Path> files = Files.walk(root)) {
			files.filter(p -> p.toString().endsWith(".class")).forEach(p -> {
				String relative = root.relativize(p).toString();
				names.add(relative.substring(0, relative.length() - 6).replace(p.getFileSystem().getSeparator(), "."));
			});
		}
		return names;
	}
}
