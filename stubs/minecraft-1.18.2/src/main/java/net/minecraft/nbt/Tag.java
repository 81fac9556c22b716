// Stand-in for Minecraft/Forge 1.18.2 (not the real game): an NBT value.
package net.minecraft.nbt;

public interface Tag {
}
