// Stand-in for Minecraft/Forge 1.18.2 (not the real game): something posted on an event bus.
package net.minecraftforge.eventbus.api;

public class Event {
	/** The type argument a generic event is posted for (AttachCapabilitiesEvent<Entity>, RegistryEvent.Register<Block>), else null. */
	public Class<?> getGenericType() {
		return null;
	}
}
