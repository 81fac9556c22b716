// Stand-in for Minecraft 1.16.5: only what the mod and the host call.
package net.minecraft.client.renderer.texture;

import org.apache.logging.log4j.LogManager;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	/** Only checks that the mod ships the texture. */
	public void func_110577_a(ResourceLocation texture) {
		if (TextureManager.class.getClassLoader().getResource("assets/" + texture.getNamespace() + "/" + texture.getPath()) == null)
			LogManager.getLogger().warn("Missing texture " + texture);
	}
}
