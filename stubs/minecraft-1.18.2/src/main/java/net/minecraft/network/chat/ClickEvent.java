// Stand-in for Minecraft/Forge 1.18.2 (not the real game): what clicking a chat text does.
package net.minecraft.network.chat;

public record ClickEvent(String action, String value) {
}
