// Stand-in for Minecraft/Forge 1.18.2 (not the real game): an inventory a slot can show; the mod's slots show an item handler instead.
package net.minecraft.world;

public interface Container {
}
