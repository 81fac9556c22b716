// Stand-in for Forge 36 (Minecraft 1.16.5): only what the mod and the host call.
package net.minecraftforge.fml;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;

/** Finds the mods on the class path (each folder with a META-INF/mods.toml) and loads them as Forge does: subscribers, the @Mod class, registries, setup. */
public class ModLoader {
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static void loadMods() throws Exception {
		ClassLoader loader = ModLoader.class.getClassLoader();
		List<FMLJavaModLoadingContext> contexts = new ArrayList<>();
		for (Enumeration<URL> files = loader.getResources("META-INF/mods.toml"); files.hasMoreElements();) {
			List<Class<?>> classes = new ArrayList<>();
			for (String name : classNames(files.nextElement()))
				classes.add(Class.forName(name, false, loader));
			CapabilityManager.INSTANCE.scanned.addAll(classes);
			ModFileInfo file = new ModFileInfo(new ModFile(new ModFileScanData(classes)));
			FMLJavaModLoadingContext.current = new FMLJavaModLoadingContext();
			contexts.add(FMLJavaModLoadingContext.current);
			for (Class<?> cls : classes) {
				// The annotation's Dist list and modid are ignored, unlike Forge, which registers
				// a subscriber only for a matching side and mod.
				Mod.EventBusSubscriber subscriber = cls.getAnnotation(Mod.EventBusSubscriber.class);
				if (subscriber != null)
					(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? FMLJavaModLoadingContext.current.getModEventBus() : MinecraftForge.EVENT_BUS).register(cls);
			}
			for (Class<?> cls : classes)
				if (cls.isAnnotationPresent(Mod.class)) {
					ModList.get().ids.add(cls.getAnnotation(Mod.class).value());
					ModList.get().files.put(cls.getAnnotation(Mod.class).value(), file);
					cls.getConstructor().newInstance();
				}
		}
		// Only the container registry gets a Register event; Forge fires one for each of its
		// registries, blocks and items included.
		for (FMLJavaModLoadingContext context : contexts)
			context.getModEventBus().post(new RegistryEvent.Register(ContainerType.class, ForgeRegistries.CONTAINERS));
		for (FMLJavaModLoadingContext context : contexts)
			context.getModEventBus().post(new FMLCommonSetupEvent());
		for (FMLJavaModLoadingContext context : contexts)
			context.getModEventBus().post(new FMLClientSetupEvent());
	}

	private static List<String> classNames(URL modsToml) throws Exception {
		List<String> names = new ArrayList<>();
		Path root = Paths.get(modsToml.toURI()).getParent().getParent();
		try (Stream<Path> paths = Files.walk(root)) {
			paths.filter(p -> p.toString().endsWith(".class")).forEach(p -> names.add(root.relativize(p).toString().replace(File.separatorChar, '/')));
		}
		names.replaceAll(n -> n.substring(0, n.length() - ".class".length()).replace('/', '.'));
		names.removeIf(n -> n.endsWith("module-info") || n.endsWith("package-info"));
		return names;
	}
}
