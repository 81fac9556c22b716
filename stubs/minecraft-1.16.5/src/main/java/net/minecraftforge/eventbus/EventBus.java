// Stand-in for Forge 36 (Minecraft 1.16.5): only what the mod and the host call.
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
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Runs listeners in the order added; Forge also orders them by priority.
 */
public class EventBus implements IEventBus {
	private static class Listener {
		Class<?> eventType; // null: a lambda whose type is learned from the cast it makes
		Class<?> genericType;
		Consumer<Event> call;
	}

	private final List<Listener> listeners = new ArrayList<>();

	@Override
	public void register(Object target) {
		boolean isStatic = target instanceof Class;
		for (Class<?> c = isStatic ? (Class<?>) target : target.getClass(); c != null; c = isStatic ? null : c.getSuperclass())
			register(c, target, isStatic);
	}

	private void register(Class<?> cls, Object target, boolean isStatic) {
		// Includes non-public methods and checks no parameters; Forge registers only public ones
		// and rejects a non-Event parameter.
		for (Method method : cls.getDeclaredMethods()) {
			if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != isStatic)
				continue;
			method.setAccessible(true);
			Listener listener = new Listener();
			listener.eventType = method.getParameterTypes()[0];
			Type param = method.getGenericParameterTypes()[0];
			if (param instanceof ParameterizedType) {
				Type arg = ((ParameterizedType) param).getActualTypeArguments()[0];
				listener.genericType = (Class<?>) (arg instanceof ParameterizedType ? ((ParameterizedType) arg).getRawType() : arg);
			}
			listener.call = event -> {
				try {
					method.invoke(isStatic ? null : target, event);
				} catch (InvocationTargetException e) {
					throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
				} catch (IllegalAccessException e) {
					throw new RuntimeException(e);
				}
			};
			listeners.add(listener);
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(Consumer<T> consumer) {
		Listener listener = new Listener();
		listener.call = (Consumer<Event>) consumer;
		listeners.add(listener);
	}

	@Override
	public void post(Event event) {
		for (Listener listener : new ArrayList<>(listeners)) {
			if (listener.eventType == null) {
				try {
					listener.call.accept(event);
				} catch (ClassCastException e) {
					// the lambda takes another event type: its own cast fails before its body runs
					if (!e.getStackTrace()[0].getClassName().equals(EventBus.class.getName()))
						throw e;
				}
			} else if (listener.eventType.isInstance(event)
					&& (listener.genericType == null || ((GenericEvent<?>) event).getGenericType() == listener.genericType)) {
				listener.call.accept(event);
			}
		}
	}
}
