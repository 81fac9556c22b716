// Stand-in for Minecraft 1.16.5: what clicking a chat text does.
package net.minecraft.util.text.event;

public record ClickEvent(String action, String value) {
}
