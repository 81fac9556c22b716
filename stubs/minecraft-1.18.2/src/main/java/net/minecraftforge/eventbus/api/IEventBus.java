// Stand-in for Minecraft/Forge 1.18.2 (not the real game): an event bus.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
	void register(Object target);

	<T extends Event> void addGenericListener(Class<?> genericType, Class<T> eventType, Consumer<T> listener);

	boolean post(Event event);
}
