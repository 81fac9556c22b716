// Stand-in for Minecraft/Forge 1.18.2 (not the real game): a kind of data that objects can carry; CapabilityManager keeps one per type.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
