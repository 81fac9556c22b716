package net.zenlavio.recipe_gui;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.stream.Stream;

/**
 * Starts the 1.16.5 host (net.minecraft.client.main.Main) with the mod in a game folder, in a class
 * loader of its own so every start is a fresh game, and feeds it input lines as a player types them.
 * Usage: try (GameHost host = new GameHost(dir, "--mods", "kubejs")) { String out = host.send("/r_gui", "screen"); }
 * (the arguments after the game folder are the host's own: --mods, --permission).
 */
final class GameHost implements AutoCloseable {
	private final URLClassLoader loader;
	private final ByteArrayOutputStream output = new ByteArrayOutputStream();
	private final Object host;
	private boolean quit;

	GameHost(Path gameDir, String... hostArgs) throws Exception {
		String[] classPath = System.getProperty("java.class.path").split(File.pathSeparator);
		URL[] urls = new URL[classPath.length];
		for (int i = 0; i < classPath.length; i++)
			urls[i] = new File(classPath[i]).toURI().toURL();
		loader = new URLClassLoader(urls, ClassLoader.getPlatformClassLoader());
		Thread.currentThread().setContextClassLoader(loader);
		host = loader.loadClass("net.minecraft.client.main.Main").getMethod("start", String[].class, PrintStream.class).invoke(null,
				Stream.concat(Stream.of("--gameDir", gameDir.toString()), Stream.of(hostArgs)).toArray(String[]::new),
				new PrintStream(output, true, StandardCharsets.UTF_8));
	}

	/** Runs the lines through the host's input loop; returns what they printed. */
	String send(String... lines) throws Exception {
		output.reset();
		for (String line : lines)
			if (!(boolean) host.getClass().getMethod("handle", String.class).invoke(host, line)) {
				host.getClass().getMethod("quit").invoke(host);
				quit = true;
			}
		return output.toString(StandardCharsets.UTF_8);
	}

	/** The player's variables on the server side, or on the client side. */
	Object variables(boolean client) throws Exception {
		Object player = client ? field(field(host, "minecraft"), "field_71439_g") : field(field(host, "server"), "player");
		Object capability = loader.loadClass(RecipeGuiModVariables.class.getName()).getField("PLAYER_VARIABLES_CAPABILITY").get(null);
		Object value = player.getClass().getMethod("getCapability", capability.getClass(), loader.loadClass("net.minecraft.util.Direction"))
				.invoke(player, capability, null);
		return value.getClass().getMethod("orElse", Object.class).invoke(value, (Object) null);
	}

	/** The container of the window open on the client side. */
	Object clientContainer() throws Exception {
		return field(field(field(host, "minecraft"), "field_71439_g"), "field_71070_bA");
	}

	static Object field(Object owner, String name) throws Exception {
		Field field = owner.getClass().getField(name);
		return field.get(owner);
	}

	@Override
	public void close() throws Exception {
		if (!quit)
			send("quit");
		loader.close();
	}
}
