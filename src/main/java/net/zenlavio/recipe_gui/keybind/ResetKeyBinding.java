/*
 * Lets a client key press run ResetOnKeyPressedProcedure on the server. clientLoad registers the
 * key binding and then this element on the event bus, and onKeyInput sends a
 * KeyBindingPressedMessage when the bound key goes down with no screen open. On the server the
 * message's handler queues pressAction with the sending player, which reaches the procedure as its
 * "entity" dependency.
 */
package net.zenlavio.recipe_gui.keybind;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.zenlavio.recipe_gui.RecipeGuiMod;
import net.zenlavio.recipe_gui.RecipeGuiModElements;
import net.zenlavio.recipe_gui.procedures.ResetOnKeyPressedProcedure;

/** The key binding Reset (key R): pressed with no screen open, the server runs ResetOnKeyPressedProcedure. */
@RecipeGuiModElements.ModElement.Tag
public class ResetKeyBinding extends RecipeGuiModElements.ModElement {
	private KeyBinding keys;

	public ResetKeyBinding(RecipeGuiModElements instance) {
		super(instance);
		// Done in the constructor rather than in clientLoad, because only the client gets
		// FMLClientSetupEvent while the server must also decode and handle the message.
		elements.addNetworkMessage(KeyBindingPressedMessage.class, KeyBindingPressedMessage::buffer, KeyBindingPressedMessage::new,
				KeyBindingPressedMessage::handler);
	}

	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		keys = new KeyBinding("key.recipe_gui.reset", 82, "key.categories.misc");
		ClientRegistry.registerKeyBinding(keys);
		// Comes after keys is assigned, because onKeyInput reads it on every key event.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onKeyInput(InputEvent.KeyInputEvent event) {
		// Action 1 is a press, so releases (0) and repeats (2) while the key is held send nothing;
		// comparing with the binding's current key code follows a rebinding.
		if (Minecraft.func_71410_x().field_71462_r == null && event.getKey() == keys.getKey().func_197937_c() && event.getAction() == 1)
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new KeyBindingPressedMessage(0, 0));
	}

	public static class KeyBindingPressedMessage {
		int type, pressedms;

		public KeyBindingPressedMessage(int type, int pressedms) {
			this.type = type;
			this.pressedms = pressedms;
		}

		/**
		 * Reads the two ints in the same order that buffer writes them.
		 */
		public KeyBindingPressedMessage(PacketBuffer buffer) {
			this.type = buffer.readInt();
			this.pressedms = buffer.readInt();
		}

		public static void buffer(KeyBindingPressedMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.type);
			buffer.writeInt(message.pressedms);
		}

		public static void handler(KeyBindingPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The sender is the server player who sent the packet; the procedure waits for the
			// main thread instead of running on the network thread.
			context.enqueueWork(() -> pressAction(context.getSender()));
			context.setPacketHandled(true);
		}
	}

	private static void pressAction(PlayerEntity entity) {
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", entity);
		ResetOnKeyPressedProcedure.executeProcedure(dependencies);
	}
}
