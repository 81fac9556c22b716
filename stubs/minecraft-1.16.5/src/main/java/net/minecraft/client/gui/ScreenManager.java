// Stand-in for Minecraft 1.16.5: only what the mod and the host call.
package net.minecraft.client.gui;

import java.util.HashMap;
import java.util.Map;

import org.apache.logging.log4j.LogManager;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.text.ITextComponent;

public class ScreenManager {
	public interface IScreenFactory<T extends Container, U extends Screen & IHasContainer<T>> {
		U create(T container, PlayerInventory inventory, ITextComponent title);
	}

	private static final Map<ContainerType<?>, IScreenFactory<?, ?>> FACTORIES = new HashMap<>();

	/**
	 * A second factory for the same type replaces the first here; the game throws
	 * IllegalStateException for a duplicate registration.
	 */
	public static <M extends Container, U extends Screen & IHasContainer<M>> void func_216911_a(ContainerType<? extends M> type, IScreenFactory<M, U> factory) {
		FACTORIES.put(type, factory);
	}

	/** The client's menu from the registered type and the server's data, then its screen. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static void openScreen(ContainerType<?> type, Minecraft minecraft, int windowId, ITextComponent title, PacketBuffer data) {
		IScreenFactory factory = FACTORIES.get(type);
		if (factory == null) {
			LogManager.getLogger().warn("Failed to create screen for menu type: " + type.getRegistryName());
			return;
		}
		Container container = type.create(windowId, minecraft.field_71439_g.field_71071_by, data);
		minecraft.field_71439_g.field_71070_bA = container;
		minecraft.displayGuiScreen((Screen) factory.create(container, minecraft.field_71439_g.field_71071_by, title));
	}
}
