// Stand-in for Minecraft 1.16.5: only what the mod and the host call.
package net.minecraft.util.text;

public interface IFormattableTextComponent extends ITextComponent {
}
