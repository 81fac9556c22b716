// Stand-in for Minecraft/Forge 1.18.2 (not the real game): calls each listener whose event type (and type argument) fits the posted event.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private record Listener(Class<?> eventType, Class<?> genericType, Consumer<Event> action) {
	}

	private final List<Listener> listeners = new ArrayList<>();

	/** A class registers its static @SubscribeEvent methods. */
	@Override
	public void register(Object target) {
		// Only a Class works here, because an instance fails this cast, while Forge's bus accepts
		// an instance and registers its non-static handlers.
		for (Method method : ((Class<?>) target).getDeclaredMethods()) {
			if (!method.isAnnotationPresent(SubscribeEvent.class) || !Modifier.isStatic(method.getModifiers()))
				continue;
			method.setAccessible(true);
			Type parameter = method.getGenericParameterTypes()[0];
			Class<?> generic = null;
			if (parameter instanceof ParameterizedType p) {
				Type argument = p.getActualTypeArguments()[0];
				generic = (Class<?>) (argument instanceof ParameterizedType a ? a.getRawType() : argument);
			}
			listeners.add(new Listener(method.getParameterTypes()[0], generic, event -> {
				try {
					method.invoke(null, event);
				} catch (InvocationTargetException e) {
					throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e.getCause());
				} catch (IllegalAccessException e) {
					throw new RuntimeException(e);
				}
			}));
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends Event> void addGenericListener(Class<?> genericType, Class<T> eventType, Consumer<T> listener) {
		listeners.add(new Listener(eventType, genericType, (Consumer<Event>) listener));
	}

	@Override
	public boolean post(Event event) {
		for (Listener listener : List.copyOf(listeners))
			if (listener.eventType.isInstance(event) && (listener.genericType == null || listener.genericType == event.getGenericType()))
				listener.action.accept(event);
		// No event can be cancelled here, so this is always false; Forge's post returns whether
		// the event was cancelled.
		return false;
	}
}
