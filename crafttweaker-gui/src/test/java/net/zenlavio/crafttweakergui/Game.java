package net.zenlavio.crafttweakergui;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the 1.18.2 host (its own main loop) in a game folder with the given installed mods and
 * feeds it the player's input lines. Each start gets a fresh class loader, as a new game process
 * would; the loader stays for a look at the game afterwards.
 */
final class Game {
	final Path dir;
	final String mods;
	ClassLoader loader;

	Game(Path dir, String mods) {
		this.dir = dir;
		this.mods = mods;
	}

	String play(String... lines) throws Exception {
		List<URL> urls = new ArrayList<>();
		String classpath = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
		for (String entry : classpath.split(File.pathSeparator))
			urls.add(new File(entry).toURI().toURL());
		loader = new URLClassLoader(urls.toArray(new URL[0]), ClassLoader.getPlatformClassLoader());
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ClassLoader previous = Thread.currentThread().getContextClassLoader();
		Thread.currentThread().setContextClassLoader(loader);
		try {
			loader.loadClass("net.minecraft.client.main.Main").getMethod("run", String[].class, BufferedReader.class, PrintStream.class).invoke(null,
					new String[] {"--gameDir", dir.toString(), "--mods", mods}, new BufferedReader(new StringReader(String.join("\n", lines) + "\nquit\n")),
					new PrintStream(out, true, StandardCharsets.UTF_8));
		} finally {
			Thread.currentThread().setContextClassLoader(previous);
		}
		return out.toString(StandardCharsets.UTF_8);
	}

	/** The "Screen: ..." and "Screen closed" lines, in order. */
	static List<String> screens(String output) {
		return output.lines().filter(l -> l.startsWith("Screen: ") || l.equals("Screen closed")).map(l -> l.replace("Screen: ", "")).toList();
	}

	/** A field of the player's variables, on the server side or on the client side. */
	Object variable(boolean client, String field) throws Exception {
		Object minecraft = loader.loadClass("net.minecraft.client.Minecraft").getMethod("m_91087_").invoke(null);
		Object server = minecraft.getClass().getField("server").get(minecraft);
		Object player = client ? minecraft.getClass().getField("f_91074_").get(minecraft) : server.getClass().getMethod("player").invoke(server);
		Class<?> variables = loader.loadClass("net.zenlavio.crafttweakergui.network.CrafttweakerGuiModVariables");
		Object capability = variables.getField("PLAYER_VARIABLES_CAPABILITY").get(null);
		Object optional = loader.loadClass("net.minecraft.world.entity.Entity").getMethod("getCapability", capability.getClass(), loader.loadClass("net.minecraft.core.Direction"))
				.invoke(player, capability, null);
		Object value = optional.getClass().getMethod("orElse", Object.class).invoke(optional, (Object) null);
		return value == null ? null : String.valueOf(value.getClass().getField(field).get(value));
	}

	/** Whether a registry of ForgeRegistries (BLOCKS, CONTAINERS) holds the id. */
	boolean registered(String registry, String id) throws Exception {
		Object r = loader.loadClass("net.minecraftforge.registries.ForgeRegistries").getField(registry).get(null);
		Class<?> location = loader.loadClass("net.minecraft.resources.ResourceLocation");
		return r.getClass().getMethod("getValue", location).invoke(r, location.getConstructor(String.class).newInstance(id)) != null;
	}
}
