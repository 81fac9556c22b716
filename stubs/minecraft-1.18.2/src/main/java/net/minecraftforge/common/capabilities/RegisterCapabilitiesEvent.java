// Stand-in for Minecraft/Forge 1.18.2 (not the real game): posted on each mod bus so mods register their capability types.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
	/** Every capability is ready once CapabilityManager hands it out; there is nothing more to record. */
	public <T> void register(Class<T> type) {
	}
}
