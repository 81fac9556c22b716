// Stand-in for Forge 36 (Minecraft 1.16.5): only what the mod and the host call.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public enum CapabilityManager {
	INSTANCE;

	/** The mods' classes, set by the loader; their @CapabilityInject fields get each capability. */
	public final List<Class<?>> scanned = new ArrayList<>();

	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		Capability<T> capability = new Capability<>(storage, factory);
		for (Class<?> cls : scanned)
			for (Field field : cls.getDeclaredFields())
				if (Modifier.isStatic(field.getModifiers()) && field.isAnnotationPresent(CapabilityInject.class)
						&& field.getAnnotation(CapabilityInject.class).value() == type) {
					try {
						field.setAccessible(true);
						field.set(null, capability);
					} catch (IllegalAccessException e) {
						throw new RuntimeException(e);
					}
				}
	}
}
