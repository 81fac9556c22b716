// Stand-in for Forge 36 (Minecraft 1.16.5): only what the mod and the host call.
package net.minecraftforge.api.distmarker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The host is a client with an integrated server, so every class marked CLIENT is loaded. */
@Retention(RetentionPolicy.CLASS)
public @interface OnlyIn {
	Dist value();
}
