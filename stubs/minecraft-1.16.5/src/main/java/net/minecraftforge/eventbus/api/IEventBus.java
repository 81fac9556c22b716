// Stand-in for Forge 36 (Minecraft 1.16.5): only what the mod and the host call.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
	/** A Class registers its static @SubscribeEvent methods, an object its instance ones, its superclasses' too. */
	void register(Object target);

	<T extends Event> void addListener(Consumer<T> consumer);

	void post(Event event);
}
