// Stand-in for Minecraft/Forge 1.18.2 (not the real game): common setup, posted on each mod bus.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {
}
