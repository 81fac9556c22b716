/*
 * Carries a slot event of the shaped vanilla table menu as six ints: slot, block position, change
 * type and an extra value. Registration happens at common setup, with buffer as the encoder, the
 * FriendlyByteBuf constructor as the decoder and handler as the receiver. The handler defers
 * handleSlotAction to the work queue, where the position is checked against the sender's world.
 * When the check passes, slots 0–9 with change types 0–2 trigger UpdateProcedure with the sender
 * and ShapedTableVanillaMenu's static guistate map. Encoder and decoder rely on the same field
 * order because nothing in the bytes identifies a field.
 */
package net.zenlavio.crafttweakergui.network;

import java.util.HashMap;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.zenlavio.crafttweakergui.CrafttweakerGuiMod;
import net.zenlavio.crafttweakergui.procedures.UpdateProcedure;
import net.zenlavio.crafttweakergui.world.inventory.ShapedTableVanillaMenu;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ShapedTableVanillaSlotMessage {
	/**
	 * Immutable after construction; x, y and z are only used together as the block position tested
	 * before any procedure runs.
	 */
	private final int slotID, x, y, z, changeType, meta;

	public ShapedTableVanillaSlotMessage(int slotID, int x, int y, int z, int changeType, int meta) {
		this.slotID = slotID;
		this.x = x;
		this.y = y;
		this.z = z;
		this.changeType = changeType;
		this.meta = meta;
	}

	/**
	 * Decodes six 4-byte ints, 24 bytes, in exactly the order buffer writes them; a mismatch would
	 * put, for instance, the x value into slotID.
	 */
	public ShapedTableVanillaSlotMessage(FriendlyByteBuf buffer) {
		this.slotID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
		this.changeType = buffer.readInt();
		this.meta = buffer.readInt();
	}

	/**
	 * For a message of slot 0, position (1, 2, 3), change type 2 and meta 5, this writes 0, 1, 2,
	 * 3, 2, 5 in that order.
	 */
	public static void buffer(ShapedTableVanillaSlotMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.slotID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
		buffer.writeInt(message.changeType);
		buffer.writeInt(message.meta);
	}

	public static void handler(ShapedTableVanillaSlotMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Work is queued onto the main thread so that reading the world and running the procedure
		// do not happen on the network thread.
		context.enqueueWork(() -> {
			// Only a packet sent from the client has a sender player; handleSlotAction
			// dereferences it immediately, so a null here cannot be handled.
			Player entity = context.getSender();
			int slotID = message.slotID;
			int changeType = message.changeType;
			int meta = message.meta;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleSlotAction(entity, slotID, changeType, meta, x, y, z);
		});
		// Flags the packet as handled straight away, before the queued work has run.
		context.setPacketHandled(true);
	}

	/**
	 * Returns without effect if the world check on (x, y, z) fails. Otherwise exactly one of the
	 * thirty independent branches matches when slotID is 0–9 and changeType is 0–2, giving a
	 * single UpdateProcedure.execute call; values outside those ranges, such as slot -1, match
	 * none.
	 */
	public static void handleSlotAction(Player entity, int slotID, int changeType, int meta, int x, int y, int z) {
		Level world = entity.f_19853_;
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// Static map owned by ShapedTableVanillaMenu, so every message of this type passes the
		// same map to the procedure.
		HashMap guistate = ShapedTableVanillaMenu.guistate;

		if (slotID == 0 && changeType == 0) {
			UpdateProcedure.execute(entity, guistate);
		}
		if (slotID == 0 && changeType == 1) {
			UpdateProcedure.execute(entity, guistate);
		}
		if (slotID == 0 && changeType == 2) {
			int amount = meta;
			UpdateProcedure.execute(entity, guistate);
		}
		if (slotID == 1 && changeType == 0) {
			UpdateProcedure.execute(entity, guistate);
		}
		if (slotID == 1 && changeType == 1) {
			UpdateProcedure.execute(entity, guistate);
		}
		if (slotID == 1 && changeType == 2) {
			int amount = meta;
			UpdateProcedure.execute(entity, guistate);
		}
		if (slotID == 2 && changeType == 0) {
			UpdateProcedure.execute(entity, guistate);
		}
		if (slotID == 2 && changeType == 1) {
			UpdateProcedure.execute(entity, guistate);
		}
		if (slotID == 2 && changeType == 2) {
			int amount = meta;
			UpdateProcedure.execute(entity, guistate);
		}
		if (slotID == 3 && changeType == 0) {
			UpdateProcedure.execute(entity, guistate);
		}
		if (slotID == 3 && changeType == 1) {
			UpdateProcedure.execute(entity, guistate);
		}
		if (slotID == 3 && changeType == 2) {
			int amount = meta;
			UpdateProcedure.execute(entity, guistate);
		}
		if (slotID == 4 && changeType == 0) {
			UpdateProcedure.execute(entity, guistate);
		}
		if (slotID == 4 && changeType == 1) {
			UpdateProcedure.execute(entity, guistate);
		}
		if (slotID == 4 && changeType == 2) {
			int amount = meta;
			UpdateProcedure.execute(entity, guistate);
		}
		if (slotID == 5 && changeType == 0) {
			UpdateProcedure.execute(entity, guistate);
		}
		if (slotID == 5 && changeType == 1) {
			UpdateProcedure.execute(entity, guistate);
		}
		if (slotID == 5 && changeType == 2) {
			int amount = meta;
			UpdateProcedure.execute(entity, guistate);
		}
		if (slotID == 6 && changeType == 0) {
			UpdateProcedure.execute(entity, guistate);
		}
		if (slotID == 6 && changeType == 1) {
			UpdateProcedure.execute(entity, guistate);
		}
		if (slotID == 6 && changeType == 2) {
			int amount = meta;
			UpdateProcedure.execute(entity, guistate);
		}
		if (slotID == 7 && changeType == 0) {
			UpdateProcedure.execute(entity, guistate);
		}
		if (slotID == 7 && changeType == 1) {
			UpdateProcedure.execute(entity, guistate);
		}
		if (slotID == 7 && changeType == 2) {
			int amount = meta;
			UpdateProcedure.execute(entity, guistate);
		}
		if (slotID == 8 && changeType == 0) {
			UpdateProcedure.execute(entity, guistate);
		}
		if (slotID == 8 && changeType == 1) {
			UpdateProcedure.execute(entity, guistate);
		}
		if (slotID == 8 && changeType == 2) {
			int amount = meta;
			UpdateProcedure.execute(entity, guistate);
		}
		if (slotID == 9 && changeType == 0) {
			UpdateProcedure.execute(entity, guistate);
		}
		if (slotID == 9 && changeType == 1) {
			UpdateProcedure.execute(entity, guistate);
		}
		if (slotID == 9 && changeType == 2) {
			int amount = meta;
			UpdateProcedure.execute(entity, guistate);
		}
	}

	/**
	 * Subscribed on the mod bus, it runs at common setup and passes the class with its encoder,
	 * decoding constructor and handler to CrafttweakerGuiMod.addNetworkMessage.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CrafttweakerGuiMod.addNetworkMessage(ShapedTableVanillaSlotMessage.class, ShapedTableVanillaSlotMessage::buffer, ShapedTableVanillaSlotMessage::new,
				ShapedTableVanillaSlotMessage::handler);
	}
}
