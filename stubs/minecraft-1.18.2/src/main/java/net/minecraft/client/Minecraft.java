// Stand-in for Minecraft/Forge 1.18.2 (not the real game): the client: its player, world, open screen, font and the messages it shows.
package net.minecraft.client;

import java.io.PrintStream;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class Minecraft {
	private static Minecraft instance;
	public final MinecraftServer server;
	public final Level level;
	public final PrintStream out;
	public LocalPlayer f_91074_;
	public final KeyboardHandler f_91068_ = new KeyboardHandler();
	public final Font f_91062_ = new Font();
	public Screen f_91080_;

	public Minecraft(MinecraftServer server, PrintStream out) {
		this.server = server;
		this.out = out;
		this.level = new Level(true, server);
		instance = this;
	}

	public static Minecraft m_91087_() {
		return instance;
	}

	/** Shows a screen, or none; the old one is removed first. */
	public void m_91152_(Screen screen) {
		if (f_91080_ != null)
			f_91080_.m_7379_();
		f_91080_ = screen;
		if (screen != null)
			screen.init(this, 427, 240);
	}

	public void receiveMessage(Component message, boolean actionBar) {
		out.println((actionBar ? "[action bar] " : "[chat] ") + message);
	}

	/** The client side of opening a menu: the registered type builds the menu from the packet, MenuScreens its screen. */
	public void openMenu(FriendlyByteBuf packet) {
		int windowId = packet.readInt();
		ResourceLocation typeName = new ResourceLocation(packet.m_130277_());
		Component title = new TextComponent(packet.m_130277_());
		MenuType<?> type = ForgeRegistries.CONTAINERS.getValue(typeName);
		AbstractContainerMenu menu = type.create(windowId, f_91074_.m_150109_(), packet);
		Screen screen = MenuScreens.create(type, menu, f_91074_.m_150109_(), title);
		f_91074_.f_36096_ = menu;
		m_91152_(screen);
	}
}
