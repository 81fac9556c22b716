/*
 * Finds each class annotated with ModElement.Tag in the recipe_gui mod file's scan data, builds it
 * through the constructor that takes this object, and keeps it in elements. A
 * RecipeGuiModVariables is then registered on the Forge event bus.
 */
package net.zenlavio.recipe_gui;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;
import org.objectweb.asm.Type;

/**
 * Builds every class of the mod tagged @ModElement.Tag (the windows, the key binding) and the player
 * variables, and registers their network messages on the mod's channel.
 */
public class RecipeGuiModElements {
	public final List<ModElement> elements = new ArrayList<>();
	/**
	 * Next free message ID on the channel. IDs go 0, 1, 2 in call order, so both sides must
	 * register messages in the same order.
	 */
	private int messageID = 0;

	public RecipeGuiModElements() {
		try {
			// Each tagged class needs a public constructor taking RecipeGuiModElements. A missing
			// one, or any other reflection failure, aborts construction with a RuntimeException.
			for (ModFileScanData.AnnotationData annotation : ModList.get().getModFileById("recipe_gui").getFile().getScanResult().getAnnotations())
				if (annotation.getAnnotationType().equals(Type.getType(ModElement.Tag.class)))
					elements.add((ModElement) Class.forName(annotation.getClassType().getClassName()).getConstructor(RecipeGuiModElements.class).newInstance(this));
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		// Registered only after every tagged element has been built.
		MinecraftForge.EVENT_BUS.register(new RecipeGuiModVariables(this));
	}

	public <T> void addNetworkMessage(Class<T> clazz, BiConsumer<T, PacketBuffer> encoder, Function<PacketBuffer, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		// Registers under the current counter and then increments it, so the third call registers
		// with ID 2.
		RecipeGuiMod.PACKET_HANDLER.registerMessage(messageID, clazz, encoder, decoder, messageConsumer);
		messageID++;
	}

	/**
	 * Base for tagged classes. clientLoad does nothing unless overridden, and RecipeGuiMod calls
	 * it for each element during client setup.
	 */
	public static class ModElement {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final RecipeGuiModElements elements;

		public ModElement(RecipeGuiModElements elements) {
			this.elements = elements;
		}

		public void clientLoad(FMLClientSetupEvent event) {
		}
	}
}
