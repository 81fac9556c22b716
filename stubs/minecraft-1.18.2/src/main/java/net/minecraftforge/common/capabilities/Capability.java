// Stand-in for Minecraft/Forge 1.18.2 (not the real game): a kind of data that objects can carry, known by its type's name.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
	private final String name;
	boolean registered;

	Capability(String name) {
		this.name = name;
	}
}
