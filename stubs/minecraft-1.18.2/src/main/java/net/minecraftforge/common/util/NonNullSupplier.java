// Stand-in for Minecraft/Forge 1.18.2 (not the real game): a supplier that never gives null.
package net.minecraftforge.common.util;

public interface NonNullSupplier<T> {
	T get();
}
