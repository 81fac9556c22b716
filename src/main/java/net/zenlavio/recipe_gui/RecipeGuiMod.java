/*
 * Entry point of the recipe_gui mod. It creates the channel that carries the mod's messages,
 * builds the RecipeGuiModElements collection on construction, and passes client setup on to every
 * element's clientLoad.
 */
package net.zenlavio.recipe_gui;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

@Mod("recipe_gui")
public class RecipeGuiMod {
	public static final Logger LOGGER = LogManager.getLogger(RecipeGuiMod.class);
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Client and server accept each other only when both report protocol "1". The field is static,
	 * so the channel exists before the constructor builds elements that register messages on it.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("recipe_gui", "recipe_gui"),
			() -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	public RecipeGuiModElements elements;

	public RecipeGuiMod() {
		elements = new RecipeGuiModElements();
		// Registering this instance on the mod event bus is what routes FMLClientSetupEvent to
		// clientLoad.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void clientLoad(FMLClientSetupEvent event) {
		elements.elements.forEach(element -> element.clientLoad(event));
	}
}
