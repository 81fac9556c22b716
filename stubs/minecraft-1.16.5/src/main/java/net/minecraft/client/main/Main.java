// Stand-in for Minecraft 1.16.5: the host program that starts the game for the mods.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.loading.FMLPaths;

/**
 * Loads the mods, starts the worlds, logs in one player and reads that player's input lines.
 * Arguments: --gameDir DIR (default run), --mods ID,ID (other mods installed), --permission N (default 4).
 */
public class Main {
	public final Minecraft minecraft;
	public final MinecraftServer server;

	private Main(Minecraft minecraft, MinecraftServer server) {
		this.minecraft = minecraft;
		this.server = server;
	}

	public static void main(String[] args) throws Exception {
		Main host = start(args, System.out);
		BufferedReader reader = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = reader.readLine()) != null && host.handle(line);)
			;
		host.quit();
	}

	public static Main start(String[] args, PrintStream out) throws Exception {
		String gameDir = "run";
		int permission = 4;
		for (int i = 0; i + 1 < args.length; i += 2) {
			if (args[i].equals("--gameDir"))
				gameDir = args[i + 1];
			else if (args[i].equals("--mods"))
				ModList.get().ids.addAll(Arrays.asList(args[i + 1].split(",")));
			else if (args[i].equals("--permission"))
				permission = Integer.parseInt(args[i + 1]);
		}
		FMLPaths.GAMEDIR.set(Files.createDirectories(Paths.get(gameDir)).toAbsolutePath());
		Minecraft minecraft = new Minecraft(out);
		ModLoader.loadMods();
		MinecraftServer server = new MinecraftServer();
		minecraft.integratedServer = server;
		server.login("Dev", permission);
		out.println("Loaded " + ModList.get().ids + "; game folder " + FMLPaths.GAMEDIR.get() + "; player Dev, permission level " + permission);
		return new Main(minecraft, server);
	}

	/** One input line; false once the line is quit. */
	public boolean handle(String line) {
		line = line.trim();
		if (line.equals("quit"))
			return false;
		if (line.startsWith("/"))
			server.func_195571_aL().func_197059_a(server.player.func_195051_bN(), line);
		else if (!line.isEmpty())
			minecraft.out.println("Unknown input line: " + line);
		return true;
	}

	/** The player's data is saved to the game folder. */
	public void quit() throws IOException {
		server.save();
		minecraft.out.println("Saved and quit");
	}
}
