// Stand-in for Minecraft 1.16.5: only what the mod and the host call.
package net.minecraft.client;

import java.io.PrintStream;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;

/** The client: its world, its player, the open screen and what it shows the player (printed to out). */
public class Minecraft {
	private static Minecraft instance;
	public final PrintStream out;
	public final FontRenderer font = new FontRenderer();
	public final KeyboardListener field_195559_v = new KeyboardListener();
	private final TextureManager textureManager = new TextureManager();
	public MinecraftServer integratedServer;
	public ClientWorld world;
	public ClientPlayerEntity field_71439_g;
	public Screen field_71462_r;

	public Minecraft(PrintStream out) {
		this.out = out;
		instance = this;
	}

	public static Minecraft func_71410_x() {
		return instance;
	}

	public TextureManager func_110434_K() {
		return textureManager;
	}

	public void joinWorld(String name) {
		if (world == null) {
			world = new ClientWorld("minecraft:overworld");
			MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(world));
		}
		displayGuiScreen(null);
		field_71439_g = new ClientPlayerEntity(world, name);
	}

	/** The screen shown before is removed; a new one is initialised for a 427 x 240 window. */
	public void displayGuiScreen(Screen screen) {
		if (field_71462_r != null)
			field_71462_r.func_231164_f_();
		field_71462_r = screen;
		if (screen != null)
			screen.func_231158_b_(this, 427, 240);
	}
}
