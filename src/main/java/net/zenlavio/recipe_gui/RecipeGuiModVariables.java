/*
 * Keeps a per-player bundle of state as a Forge capability: a boolean flag, 49 slot strings, 82
 * item stacks, two name strings, two doubles and two status strings. It saves that state to NBT
 * and mirrors it to the client. The constructor registers a sync packet and defers capability
 * registration to common setup. The attach handler then gives each real player a provider that
 * lazily creates one PlayerVariables. PlayerVariablesStorage is the one NBT layout, used both by
 * the provider for saving and by the packet for its body. Login, respawn and dimension-change
 * handlers push the server copy to the client, and the clone handler carries values onto the
 * replacement player entity.
 */
package net.zenlavio.recipe_gui;

import java.io.File;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

/**
 * Holds no per-player data itself; its instance registers the packet and carries the
 * instance-level event handlers below, which receive events only if this object is registered on
 * an event bus.
 */
public class RecipeGuiModVariables {
	/**
	 * Static, so a single value is shared by every player; it is not part of the NBT, the packet
	 * or the clone copy.
	 */
	public static File scriptfile = new File("");

	/**
	 * Needs the mod's elements registry at construction, because the packet must be registered
	 * before any sync message can be sent or decoded.
	 */
	public RecipeGuiModVariables(RecipeGuiModElements instance) {
		// Supplies encoder, decoder and handler in that order; the decoder rebuilds the data from
		// exactly the compound the encoder wrote, and both sides go through
		// PlayerVariablesStorage, so the layout can only change in one place.
		instance.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer,
				PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
		// Capability registration is deferred to common setup through the mod event bus instead of
		// running here in the constructor.
		FMLJavaModLoadingContext.get().getModEventBus().addListener(this::init);
	}

	/**
	 * Registers the capability type with its NBT storage and a factory; the factory
	 * PlayerVariables::new is what the capability's default instance is built from, so every new
	 * player starts from the field defaults declared in PlayerVariables.
	 */
	private void init(FMLCommonSetupEvent event) {
		CapabilityManager.INSTANCE.register(PlayerVariables.class, new PlayerVariablesStorage(), PlayerVariables::new);
	}

	/**
	 * Forge fills this field once the capability is registered; it stays null before that, and
	 * every provider, storage lookup and getCapability call in this class dereferences or compares
	 * against it.
	 */
	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;

	/**
	 * Attaches the state to every PlayerEntity except FakePlayer instances, so FakePlayers get no
	 * provider and any lookup on them falls through to the orElse defaults used by the handlers
	 * below.
	 */
	@SubscribeEvent
	public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// FakePlayer is checked separately because it is itself a PlayerEntity and would otherwise
		// pass the first test.
		if (event.getObject() instanceof PlayerEntity && !(event.getObject() instanceof FakePlayer))
			event.addCapability(new ResourceLocation("recipe_gui", "player_variables"), new PlayerVariablesProvider());
	}

	/**
	 * Owns the single PlayerVariables for one player and exposes it only under
	 * PLAYER_VARIABLES_CAPABILITY; saving and loading delegate to the registered storage so the
	 * provider has no NBT layout of its own.
	 */
	private static class PlayerVariablesProvider implements ICapabilitySerializable<INBT> {
		/**
		 * The bound method reference evaluates PLAYER_VARIABLES_CAPABILITY when the provider is
		 * constructed, so a provider made before injection would throw; the PlayerVariables itself
		 * is created only when the LazyOptional is first resolved.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PLAYER_VARIABLES_CAPABILITY::getDefaultInstance);

		/**
		 * The side argument is ignored, so the same object is returned for every direction and for
		 * null.
		 */
		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Matches by identity; any other capability gets an empty optional, which makes
			// callers fall back to their orElse value.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		/**
		 * Writes through the capability's registered storage, which is PlayerVariablesStorage; the
		 * capability and side arguments it receives are not read there.
		 */
		@Override
		public INBT serializeNBT() {
			// orElseThrow raises a plain RuntimeException if the optional holds nothing, so a save
			// never writes partial or default data silently.
			return PLAYER_VARIABLES_CAPABILITY.getStorage().writeNBT(PLAYER_VARIABLES_CAPABILITY,
					this.instance.orElseThrow(RuntimeException::new), null);
		}

		/**
		 * Loads saved NBT into the same object the getCapability calls hand out, so existing
		 * references see the loaded values rather than a replacement object.
		 */
		@Override
		public void deserializeNBT(INBT nbt) {
			PLAYER_VARIABLES_CAPABILITY.getStorage().readNBT(PLAYER_VARIABLES_CAPABILITY,
					this.instance.orElseThrow(RuntimeException::new), null, nbt);
		}
	}

	/**
	 * Defines the one NBT layout: each field is stored under a key equal to its own field name,
	 * and readNBT must use the same keys and value kinds, or a value saved by writeNBT comes back
	 * as whatever the reader yields for an absent key.
	 */
	private static class PlayerVariablesStorage implements Capability.IStorage<PlayerVariables> {
		@Override
		public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
			// A fresh compound per call, so repeated saves or packet encodes never share or
			// accumulate state.
			CompoundNBT nbt = new CompoundNBT();
			// The capability and side parameters are never read, which is why the sync message can
			// call this method with null for both.
			nbt.func_74757_a("itsshaped", instance.itsshaped);
			// Slot strings run Slot_0 through Slot_48, 49 entries; adding a slot means editing
			// PlayerVariables, both NBT methods, clonePlayer and the sync handler, or the new
			// field is neither saved, cloned nor sent.
			nbt.func_74778_a("Slot_0", instance.Slot_0);
			nbt.func_74778_a("Slot_1", instance.Slot_1);
			nbt.func_74778_a("Slot_2", instance.Slot_2);
			nbt.func_74778_a("Slot_3", instance.Slot_3);
			nbt.func_74778_a("Slot_4", instance.Slot_4);
			nbt.func_74778_a("Slot_5", instance.Slot_5);
			nbt.func_74778_a("Slot_6", instance.Slot_6);
			nbt.func_74778_a("Slot_7", instance.Slot_7);
			nbt.func_74778_a("Slot_8", instance.Slot_8);
			nbt.func_74778_a("Slot_9", instance.Slot_9);
			nbt.func_74778_a("Slot_10", instance.Slot_10);
			nbt.func_74778_a("Slot_11", instance.Slot_11);
			nbt.func_74778_a("Slot_12", instance.Slot_12);
			nbt.func_74778_a("Slot_13", instance.Slot_13);
			nbt.func_74778_a("Slot_14", instance.Slot_14);
			nbt.func_74778_a("Slot_15", instance.Slot_15);
			nbt.func_74778_a("Slot_16", instance.Slot_16);
			nbt.func_74778_a("Slot_17", instance.Slot_17);
			nbt.func_74778_a("Slot_18", instance.Slot_18);
			nbt.func_74778_a("Slot_19", instance.Slot_19);
			nbt.func_74778_a("Slot_20", instance.Slot_20);
			nbt.func_74778_a("Slot_21", instance.Slot_21);
			nbt.func_74778_a("Slot_22", instance.Slot_22);
			nbt.func_74778_a("Slot_23", instance.Slot_23);
			nbt.func_74778_a("Slot_24", instance.Slot_24);
			nbt.func_74778_a("Slot_25", instance.Slot_25);
			nbt.func_74778_a("Slot_26", instance.Slot_26);
			nbt.func_74778_a("Slot_27", instance.Slot_27);
			nbt.func_74778_a("Slot_28", instance.Slot_28);
			nbt.func_74778_a("Slot_29", instance.Slot_29);
			nbt.func_74778_a("Slot_30", instance.Slot_30);
			nbt.func_74778_a("Slot_31", instance.Slot_31);
			nbt.func_74778_a("Slot_32", instance.Slot_32);
			nbt.func_74778_a("Slot_33", instance.Slot_33);
			nbt.func_74778_a("Slot_34", instance.Slot_34);
			nbt.func_74778_a("Slot_35", instance.Slot_35);
			nbt.func_74778_a("Slot_36", instance.Slot_36);
			nbt.func_74778_a("Slot_37", instance.Slot_37);
			nbt.func_74778_a("Slot_38", instance.Slot_38);
			nbt.func_74778_a("Slot_39", instance.Slot_39);
			nbt.func_74778_a("Slot_40", instance.Slot_40);
			nbt.func_74778_a("Slot_41", instance.Slot_41);
			nbt.func_74778_a("Slot_42", instance.Slot_42);
			nbt.func_74778_a("Slot_43", instance.Slot_43);
			nbt.func_74778_a("Slot_44", instance.Slot_44);
			nbt.func_74778_a("Slot_45", instance.Slot_45);
			nbt.func_74778_a("Slot_46", instance.Slot_46);
			nbt.func_74778_a("Slot_47", instance.Slot_47);
			nbt.func_74778_a("Slot_48", instance.Slot_48);
			// Each stack writes itself into its own new compound, which is then nested under its
			// key, so the 82 item entries (Item_0 through Item_81) never overwrite one another; a
			// null Item field would throw here, which is why every field starts from
			// ItemStack.field_190927_a.
			nbt.func_218657_a("Item_0", instance.Item_0.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_1", instance.Item_1.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_2", instance.Item_2.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_3", instance.Item_3.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_4", instance.Item_4.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_5", instance.Item_5.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_6", instance.Item_6.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_7", instance.Item_7.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_8", instance.Item_8.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_9", instance.Item_9.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_10", instance.Item_10.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_11", instance.Item_11.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_12", instance.Item_12.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_13", instance.Item_13.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_14", instance.Item_14.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_15", instance.Item_15.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_16", instance.Item_16.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_17", instance.Item_17.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_18", instance.Item_18.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_19", instance.Item_19.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_20", instance.Item_20.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_21", instance.Item_21.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_22", instance.Item_22.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_23", instance.Item_23.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_24", instance.Item_24.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_25", instance.Item_25.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_26", instance.Item_26.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_27", instance.Item_27.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_28", instance.Item_28.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_29", instance.Item_29.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_30", instance.Item_30.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_31", instance.Item_31.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_32", instance.Item_32.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_33", instance.Item_33.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_34", instance.Item_34.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_35", instance.Item_35.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_36", instance.Item_36.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_37", instance.Item_37.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_38", instance.Item_38.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_39", instance.Item_39.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_40", instance.Item_40.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_41", instance.Item_41.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_42", instance.Item_42.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_43", instance.Item_43.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_44", instance.Item_44.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_45", instance.Item_45.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_46", instance.Item_46.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_47", instance.Item_47.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_48", instance.Item_48.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_49", instance.Item_49.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_50", instance.Item_50.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_51", instance.Item_51.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_52", instance.Item_52.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_53", instance.Item_53.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_54", instance.Item_54.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_55", instance.Item_55.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_56", instance.Item_56.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_57", instance.Item_57.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_58", instance.Item_58.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_59", instance.Item_59.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_60", instance.Item_60.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_61", instance.Item_61.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_62", instance.Item_62.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_63", instance.Item_63.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_64", instance.Item_64.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_65", instance.Item_65.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_66", instance.Item_66.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_67", instance.Item_67.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_68", instance.Item_68.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_69", instance.Item_69.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_70", instance.Item_70.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_71", instance.Item_71.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_72", instance.Item_72.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_73", instance.Item_73.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_74", instance.Item_74.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_75", instance.Item_75.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_76", instance.Item_76.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_77", instance.Item_77.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_78", instance.Item_78.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_79", instance.Item_79.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_80", instance.Item_80.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Item_81", instance.Item_81.func_77955_b(new CompoundNBT()));
			// The trailing string and number fields follow the item block; their position in the
			// compound does not matter, only the key names do.
			nbt.func_74778_a("recipename", instance.recipename);
			nbt.func_74778_a("scriptname", instance.scriptname);
			// countresult and cost are stored with a double-valued writer, matching their double
			// fields and the double-valued read in readNBT.
			nbt.func_74780_a("countresult", instance.countresult);
			nbt.func_74780_a("cost", instance.cost);
			// FileExists and FileCreated are strings, not booleans, and round-trip unchanged as
			// text.
			nbt.func_74778_a("FileExists", instance.FileExists);
			nbt.func_74778_a("FileCreated", instance.FileCreated);
			// The returned compound is what the provider saves and what the sync message writes
			// into the packet buffer.
			return nbt;
		}

		/**
		 * Overwrites every field of the given instance in place; the capability and side arguments
		 * are unused, so null is accepted for both.
		 */
		@Override
		public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT inbt) {
			// The cast assumes the saved tag is a compound, as writeNBT always produces; any other
			// tag type would raise ClassCastException.
			CompoundNBT nbt = (CompoundNBT) inbt;
			// Reads use the same key strings as writeNBT, so renaming a key on one side only would
			// break loading of previously saved players.
			instance.itsshaped = nbt.func_74767_n("itsshaped");
			// Slot keys are read back in the same range as written, Slot_0 through Slot_48.
			instance.Slot_0 = nbt.func_74779_i("Slot_0");
			instance.Slot_1 = nbt.func_74779_i("Slot_1");
			instance.Slot_2 = nbt.func_74779_i("Slot_2");
			instance.Slot_3 = nbt.func_74779_i("Slot_3");
			instance.Slot_4 = nbt.func_74779_i("Slot_4");
			instance.Slot_5 = nbt.func_74779_i("Slot_5");
			instance.Slot_6 = nbt.func_74779_i("Slot_6");
			instance.Slot_7 = nbt.func_74779_i("Slot_7");
			instance.Slot_8 = nbt.func_74779_i("Slot_8");
			instance.Slot_9 = nbt.func_74779_i("Slot_9");
			instance.Slot_10 = nbt.func_74779_i("Slot_10");
			instance.Slot_11 = nbt.func_74779_i("Slot_11");
			instance.Slot_12 = nbt.func_74779_i("Slot_12");
			instance.Slot_13 = nbt.func_74779_i("Slot_13");
			instance.Slot_14 = nbt.func_74779_i("Slot_14");
			instance.Slot_15 = nbt.func_74779_i("Slot_15");
			instance.Slot_16 = nbt.func_74779_i("Slot_16");
			instance.Slot_17 = nbt.func_74779_i("Slot_17");
			instance.Slot_18 = nbt.func_74779_i("Slot_18");
			instance.Slot_19 = nbt.func_74779_i("Slot_19");
			instance.Slot_20 = nbt.func_74779_i("Slot_20");
			instance.Slot_21 = nbt.func_74779_i("Slot_21");
			instance.Slot_22 = nbt.func_74779_i("Slot_22");
			instance.Slot_23 = nbt.func_74779_i("Slot_23");
			instance.Slot_24 = nbt.func_74779_i("Slot_24");
			instance.Slot_25 = nbt.func_74779_i("Slot_25");
			instance.Slot_26 = nbt.func_74779_i("Slot_26");
			instance.Slot_27 = nbt.func_74779_i("Slot_27");
			instance.Slot_28 = nbt.func_74779_i("Slot_28");
			instance.Slot_29 = nbt.func_74779_i("Slot_29");
			instance.Slot_30 = nbt.func_74779_i("Slot_30");
			instance.Slot_31 = nbt.func_74779_i("Slot_31");
			instance.Slot_32 = nbt.func_74779_i("Slot_32");
			instance.Slot_33 = nbt.func_74779_i("Slot_33");
			instance.Slot_34 = nbt.func_74779_i("Slot_34");
			instance.Slot_35 = nbt.func_74779_i("Slot_35");
			instance.Slot_36 = nbt.func_74779_i("Slot_36");
			instance.Slot_37 = nbt.func_74779_i("Slot_37");
			instance.Slot_38 = nbt.func_74779_i("Slot_38");
			instance.Slot_39 = nbt.func_74779_i("Slot_39");
			instance.Slot_40 = nbt.func_74779_i("Slot_40");
			instance.Slot_41 = nbt.func_74779_i("Slot_41");
			instance.Slot_42 = nbt.func_74779_i("Slot_42");
			instance.Slot_43 = nbt.func_74779_i("Slot_43");
			instance.Slot_44 = nbt.func_74779_i("Slot_44");
			instance.Slot_45 = nbt.func_74779_i("Slot_45");
			instance.Slot_46 = nbt.func_74779_i("Slot_46");
			instance.Slot_47 = nbt.func_74779_i("Slot_47");
			instance.Slot_48 = nbt.func_74779_i("Slot_48");
			// Each item is rebuilt from the nested compound under its key, reversing the per-stack
			// write in writeNBT for Item_0 through Item_81.
			instance.Item_0 = ItemStack.func_199557_a(nbt.func_74775_l("Item_0"));
			instance.Item_1 = ItemStack.func_199557_a(nbt.func_74775_l("Item_1"));
			instance.Item_2 = ItemStack.func_199557_a(nbt.func_74775_l("Item_2"));
			instance.Item_3 = ItemStack.func_199557_a(nbt.func_74775_l("Item_3"));
			instance.Item_4 = ItemStack.func_199557_a(nbt.func_74775_l("Item_4"));
			instance.Item_5 = ItemStack.func_199557_a(nbt.func_74775_l("Item_5"));
			instance.Item_6 = ItemStack.func_199557_a(nbt.func_74775_l("Item_6"));
			instance.Item_7 = ItemStack.func_199557_a(nbt.func_74775_l("Item_7"));
			instance.Item_8 = ItemStack.func_199557_a(nbt.func_74775_l("Item_8"));
			instance.Item_9 = ItemStack.func_199557_a(nbt.func_74775_l("Item_9"));
			instance.Item_10 = ItemStack.func_199557_a(nbt.func_74775_l("Item_10"));
			instance.Item_11 = ItemStack.func_199557_a(nbt.func_74775_l("Item_11"));
			instance.Item_12 = ItemStack.func_199557_a(nbt.func_74775_l("Item_12"));
			instance.Item_13 = ItemStack.func_199557_a(nbt.func_74775_l("Item_13"));
			instance.Item_14 = ItemStack.func_199557_a(nbt.func_74775_l("Item_14"));
			instance.Item_15 = ItemStack.func_199557_a(nbt.func_74775_l("Item_15"));
			instance.Item_16 = ItemStack.func_199557_a(nbt.func_74775_l("Item_16"));
			instance.Item_17 = ItemStack.func_199557_a(nbt.func_74775_l("Item_17"));
			instance.Item_18 = ItemStack.func_199557_a(nbt.func_74775_l("Item_18"));
			instance.Item_19 = ItemStack.func_199557_a(nbt.func_74775_l("Item_19"));
			instance.Item_20 = ItemStack.func_199557_a(nbt.func_74775_l("Item_20"));
			instance.Item_21 = ItemStack.func_199557_a(nbt.func_74775_l("Item_21"));
			instance.Item_22 = ItemStack.func_199557_a(nbt.func_74775_l("Item_22"));
			instance.Item_23 = ItemStack.func_199557_a(nbt.func_74775_l("Item_23"));
			instance.Item_24 = ItemStack.func_199557_a(nbt.func_74775_l("Item_24"));
			instance.Item_25 = ItemStack.func_199557_a(nbt.func_74775_l("Item_25"));
			instance.Item_26 = ItemStack.func_199557_a(nbt.func_74775_l("Item_26"));
			instance.Item_27 = ItemStack.func_199557_a(nbt.func_74775_l("Item_27"));
			instance.Item_28 = ItemStack.func_199557_a(nbt.func_74775_l("Item_28"));
			instance.Item_29 = ItemStack.func_199557_a(nbt.func_74775_l("Item_29"));
			instance.Item_30 = ItemStack.func_199557_a(nbt.func_74775_l("Item_30"));
			instance.Item_31 = ItemStack.func_199557_a(nbt.func_74775_l("Item_31"));
			instance.Item_32 = ItemStack.func_199557_a(nbt.func_74775_l("Item_32"));
			instance.Item_33 = ItemStack.func_199557_a(nbt.func_74775_l("Item_33"));
			instance.Item_34 = ItemStack.func_199557_a(nbt.func_74775_l("Item_34"));
			instance.Item_35 = ItemStack.func_199557_a(nbt.func_74775_l("Item_35"));
			instance.Item_36 = ItemStack.func_199557_a(nbt.func_74775_l("Item_36"));
			instance.Item_37 = ItemStack.func_199557_a(nbt.func_74775_l("Item_37"));
			instance.Item_38 = ItemStack.func_199557_a(nbt.func_74775_l("Item_38"));
			instance.Item_39 = ItemStack.func_199557_a(nbt.func_74775_l("Item_39"));
			instance.Item_40 = ItemStack.func_199557_a(nbt.func_74775_l("Item_40"));
			instance.Item_41 = ItemStack.func_199557_a(nbt.func_74775_l("Item_41"));
			instance.Item_42 = ItemStack.func_199557_a(nbt.func_74775_l("Item_42"));
			instance.Item_43 = ItemStack.func_199557_a(nbt.func_74775_l("Item_43"));
			instance.Item_44 = ItemStack.func_199557_a(nbt.func_74775_l("Item_44"));
			instance.Item_45 = ItemStack.func_199557_a(nbt.func_74775_l("Item_45"));
			instance.Item_46 = ItemStack.func_199557_a(nbt.func_74775_l("Item_46"));
			instance.Item_47 = ItemStack.func_199557_a(nbt.func_74775_l("Item_47"));
			instance.Item_48 = ItemStack.func_199557_a(nbt.func_74775_l("Item_48"));
			instance.Item_49 = ItemStack.func_199557_a(nbt.func_74775_l("Item_49"));
			instance.Item_50 = ItemStack.func_199557_a(nbt.func_74775_l("Item_50"));
			instance.Item_51 = ItemStack.func_199557_a(nbt.func_74775_l("Item_51"));
			instance.Item_52 = ItemStack.func_199557_a(nbt.func_74775_l("Item_52"));
			instance.Item_53 = ItemStack.func_199557_a(nbt.func_74775_l("Item_53"));
			instance.Item_54 = ItemStack.func_199557_a(nbt.func_74775_l("Item_54"));
			instance.Item_55 = ItemStack.func_199557_a(nbt.func_74775_l("Item_55"));
			instance.Item_56 = ItemStack.func_199557_a(nbt.func_74775_l("Item_56"));
			instance.Item_57 = ItemStack.func_199557_a(nbt.func_74775_l("Item_57"));
			instance.Item_58 = ItemStack.func_199557_a(nbt.func_74775_l("Item_58"));
			instance.Item_59 = ItemStack.func_199557_a(nbt.func_74775_l("Item_59"));
			instance.Item_60 = ItemStack.func_199557_a(nbt.func_74775_l("Item_60"));
			instance.Item_61 = ItemStack.func_199557_a(nbt.func_74775_l("Item_61"));
			instance.Item_62 = ItemStack.func_199557_a(nbt.func_74775_l("Item_62"));
			instance.Item_63 = ItemStack.func_199557_a(nbt.func_74775_l("Item_63"));
			instance.Item_64 = ItemStack.func_199557_a(nbt.func_74775_l("Item_64"));
			instance.Item_65 = ItemStack.func_199557_a(nbt.func_74775_l("Item_65"));
			instance.Item_66 = ItemStack.func_199557_a(nbt.func_74775_l("Item_66"));
			instance.Item_67 = ItemStack.func_199557_a(nbt.func_74775_l("Item_67"));
			instance.Item_68 = ItemStack.func_199557_a(nbt.func_74775_l("Item_68"));
			instance.Item_69 = ItemStack.func_199557_a(nbt.func_74775_l("Item_69"));
			instance.Item_70 = ItemStack.func_199557_a(nbt.func_74775_l("Item_70"));
			instance.Item_71 = ItemStack.func_199557_a(nbt.func_74775_l("Item_71"));
			instance.Item_72 = ItemStack.func_199557_a(nbt.func_74775_l("Item_72"));
			instance.Item_73 = ItemStack.func_199557_a(nbt.func_74775_l("Item_73"));
			instance.Item_74 = ItemStack.func_199557_a(nbt.func_74775_l("Item_74"));
			instance.Item_75 = ItemStack.func_199557_a(nbt.func_74775_l("Item_75"));
			instance.Item_76 = ItemStack.func_199557_a(nbt.func_74775_l("Item_76"));
			instance.Item_77 = ItemStack.func_199557_a(nbt.func_74775_l("Item_77"));
			instance.Item_78 = ItemStack.func_199557_a(nbt.func_74775_l("Item_78"));
			instance.Item_79 = ItemStack.func_199557_a(nbt.func_74775_l("Item_79"));
			instance.Item_80 = ItemStack.func_199557_a(nbt.func_74775_l("Item_80"));
			instance.Item_81 = ItemStack.func_199557_a(nbt.func_74775_l("Item_81"));
			// recipename and scriptname read back as plain strings.
			instance.recipename = nbt.func_74779_i("recipename");
			instance.scriptname = nbt.func_74779_i("scriptname");
			// The doubles read back with the double-valued getter matching the double-valued
			// writer, so a value such as 2.5 survives a save and reload unchanged.
			instance.countresult = nbt.func_74769_h("countresult");
			instance.cost = nbt.func_74769_h("cost");
			// The file status strings round-trip exactly as stored.
			instance.FileExists = nbt.func_74779_i("FileExists");
			instance.FileCreated = nbt.func_74779_i("FileCreated");
		}
	}

	/**
	 * Plain mutable holder for one player's state; every field is public and copied field by field
	 * by clonePlayer and the sync handler, so both must list each field here.
	 */
	public static class PlayerVariables {
		/**
		 * The only field clonePlayer copies after a death as well as on other clones.
		 */
		public boolean itsshaped = false;
		/**
		 * Every String field starts as a two-character string of double-quote characters, not an
		 * empty string, and that literal is what a new player saves and sends until something
		 * assigns a value.
		 */
		public String Slot_0 = "\"\"";
		public String Slot_1 = "\"\"";
		public String Slot_2 = "\"\"";
		public String Slot_3 = "\"\"";
		public String Slot_4 = "\"\"";
		public String Slot_5 = "\"\"";
		public String Slot_6 = "\"\"";
		public String Slot_7 = "\"\"";
		public String Slot_8 = "\"\"";
		public String Slot_9 = "\"\"";
		public String Slot_10 = "\"\"";
		public String Slot_11 = "\"\"";
		public String Slot_12 = "\"\"";
		public String Slot_13 = "\"\"";
		public String Slot_14 = "\"\"";
		public String Slot_15 = "\"\"";
		public String Slot_16 = "\"\"";
		public String Slot_17 = "\"\"";
		public String Slot_18 = "\"\"";
		public String Slot_19 = "\"\"";
		public String Slot_20 = "\"\"";
		public String Slot_21 = "\"\"";
		public String Slot_22 = "\"\"";
		public String Slot_23 = "\"\"";
		public String Slot_24 = "\"\"";
		public String Slot_25 = "\"\"";
		public String Slot_26 = "\"\"";
		public String Slot_27 = "\"\"";
		public String Slot_28 = "\"\"";
		public String Slot_29 = "\"\"";
		public String Slot_30 = "\"\"";
		public String Slot_31 = "\"\"";
		public String Slot_32 = "\"\"";
		public String Slot_33 = "\"\"";
		public String Slot_34 = "\"\"";
		public String Slot_35 = "\"\"";
		public String Slot_36 = "\"\"";
		public String Slot_37 = "\"\"";
		public String Slot_38 = "\"\"";
		public String Slot_39 = "\"\"";
		public String Slot_40 = "\"\"";
		public String Slot_41 = "\"\"";
		public String Slot_42 = "\"\"";
		public String Slot_43 = "\"\"";
		public String Slot_44 = "\"\"";
		public String Slot_45 = "\"\"";
		public String Slot_46 = "\"\"";
		public String Slot_47 = "\"\"";
		public String Slot_48 = "\"\"";
		/**
		 * Item fields start from the shared constant ItemStack.field_190927_a, never null, so
		 * writeNBT can call into every stack without a null check.
		 */
		public ItemStack Item_0 = ItemStack.field_190927_a;
		public ItemStack Item_1 = ItemStack.field_190927_a;
		public ItemStack Item_2 = ItemStack.field_190927_a;
		public ItemStack Item_3 = ItemStack.field_190927_a;
		public ItemStack Item_4 = ItemStack.field_190927_a;
		public ItemStack Item_5 = ItemStack.field_190927_a;
		public ItemStack Item_6 = ItemStack.field_190927_a;
		public ItemStack Item_7 = ItemStack.field_190927_a;
		public ItemStack Item_8 = ItemStack.field_190927_a;
		public ItemStack Item_9 = ItemStack.field_190927_a;
		public ItemStack Item_10 = ItemStack.field_190927_a;
		public ItemStack Item_11 = ItemStack.field_190927_a;
		public ItemStack Item_12 = ItemStack.field_190927_a;
		public ItemStack Item_13 = ItemStack.field_190927_a;
		public ItemStack Item_14 = ItemStack.field_190927_a;
		public ItemStack Item_15 = ItemStack.field_190927_a;
		public ItemStack Item_16 = ItemStack.field_190927_a;
		public ItemStack Item_17 = ItemStack.field_190927_a;
		public ItemStack Item_18 = ItemStack.field_190927_a;
		public ItemStack Item_19 = ItemStack.field_190927_a;
		public ItemStack Item_20 = ItemStack.field_190927_a;
		public ItemStack Item_21 = ItemStack.field_190927_a;
		public ItemStack Item_22 = ItemStack.field_190927_a;
		public ItemStack Item_23 = ItemStack.field_190927_a;
		public ItemStack Item_24 = ItemStack.field_190927_a;
		public ItemStack Item_25 = ItemStack.field_190927_a;
		public ItemStack Item_26 = ItemStack.field_190927_a;
		public ItemStack Item_27 = ItemStack.field_190927_a;
		public ItemStack Item_28 = ItemStack.field_190927_a;
		public ItemStack Item_29 = ItemStack.field_190927_a;
		public ItemStack Item_30 = ItemStack.field_190927_a;
		public ItemStack Item_31 = ItemStack.field_190927_a;
		public ItemStack Item_32 = ItemStack.field_190927_a;
		public ItemStack Item_33 = ItemStack.field_190927_a;
		public ItemStack Item_34 = ItemStack.field_190927_a;
		public ItemStack Item_35 = ItemStack.field_190927_a;
		public ItemStack Item_36 = ItemStack.field_190927_a;
		public ItemStack Item_37 = ItemStack.field_190927_a;
		public ItemStack Item_38 = ItemStack.field_190927_a;
		public ItemStack Item_39 = ItemStack.field_190927_a;
		public ItemStack Item_40 = ItemStack.field_190927_a;
		public ItemStack Item_41 = ItemStack.field_190927_a;
		public ItemStack Item_42 = ItemStack.field_190927_a;
		public ItemStack Item_43 = ItemStack.field_190927_a;
		public ItemStack Item_44 = ItemStack.field_190927_a;
		public ItemStack Item_45 = ItemStack.field_190927_a;
		public ItemStack Item_46 = ItemStack.field_190927_a;
		public ItemStack Item_47 = ItemStack.field_190927_a;
		public ItemStack Item_48 = ItemStack.field_190927_a;
		public ItemStack Item_49 = ItemStack.field_190927_a;
		public ItemStack Item_50 = ItemStack.field_190927_a;
		public ItemStack Item_51 = ItemStack.field_190927_a;
		public ItemStack Item_52 = ItemStack.field_190927_a;
		public ItemStack Item_53 = ItemStack.field_190927_a;
		public ItemStack Item_54 = ItemStack.field_190927_a;
		public ItemStack Item_55 = ItemStack.field_190927_a;
		public ItemStack Item_56 = ItemStack.field_190927_a;
		public ItemStack Item_57 = ItemStack.field_190927_a;
		public ItemStack Item_58 = ItemStack.field_190927_a;
		public ItemStack Item_59 = ItemStack.field_190927_a;
		public ItemStack Item_60 = ItemStack.field_190927_a;
		public ItemStack Item_61 = ItemStack.field_190927_a;
		public ItemStack Item_62 = ItemStack.field_190927_a;
		public ItemStack Item_63 = ItemStack.field_190927_a;
		public ItemStack Item_64 = ItemStack.field_190927_a;
		public ItemStack Item_65 = ItemStack.field_190927_a;
		public ItemStack Item_66 = ItemStack.field_190927_a;
		public ItemStack Item_67 = ItemStack.field_190927_a;
		public ItemStack Item_68 = ItemStack.field_190927_a;
		public ItemStack Item_69 = ItemStack.field_190927_a;
		public ItemStack Item_70 = ItemStack.field_190927_a;
		public ItemStack Item_71 = ItemStack.field_190927_a;
		public ItemStack Item_72 = ItemStack.field_190927_a;
		public ItemStack Item_73 = ItemStack.field_190927_a;
		public ItemStack Item_74 = ItemStack.field_190927_a;
		public ItemStack Item_75 = ItemStack.field_190927_a;
		public ItemStack Item_76 = ItemStack.field_190927_a;
		public ItemStack Item_77 = ItemStack.field_190927_a;
		public ItemStack Item_78 = ItemStack.field_190927_a;
		public ItemStack Item_79 = ItemStack.field_190927_a;
		public ItemStack Item_80 = ItemStack.field_190927_a;
		public ItemStack Item_81 = ItemStack.field_190927_a;
		/**
		 * Same two-quote default as the slot strings.
		 */
		public String recipename = "\"\"";
		public String scriptname = "\"\"";
		/**
		 * countresult and cost start at zero.
		 */
		public double countresult = 0;
		public double cost = 0;
		/**
		 * FileExists and FileCreated share the two-quote default rather than a boolean.
		 */
		public String FileExists = "\"\"";
		public String FileCreated = "\"\"";

		/**
		 * Sends this object's current values to the given entity's client only; callers on the
		 * server invoke it after changing fields, since nothing here syncs automatically.
		 */
		public void syncPlayerVariables(Entity entity) {
			// Any entity that is not a ServerPlayerEntity is ignored, so calling this with a
			// client player or a non-player does nothing; the message is serialized with
			// PlayerVariablesStorage at send time, so later edits are not included.
			if (entity instanceof ServerPlayerEntity)
				RecipeGuiMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) entity), new PlayerVariablesSyncMessage(this));
		}
	}

	/**
	 * Pushes the stored state to the client when a player logs in, so the client copy, which
	 * starts from defaults, matches the loaded server data.
	 */
	@SubscribeEvent
	public void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
		// The sync runs only when the negated world check is true; syncPlayerVariables also does
		// nothing unless the player is a ServerPlayerEntity.
		if (!event.getPlayer().field_70170_p.func_201670_d()) {
			// If the player has no capability, a fresh default PlayerVariables is sent instead, so
			// the client receives defaults rather than nothing.
			PlayerVariables variables = event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			variables.syncPlayerVariables(event.getPlayer());
		}
	}

	/**
	 * Same sync as on login, after a respawn, because the respawned player object needs its client
	 * copy refreshed.
	 */
	@SubscribeEvent
	public void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
		if (!event.getPlayer().field_70170_p.func_201670_d()) {
			PlayerVariables variables = event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			variables.syncPlayerVariables(event.getPlayer());
		}
	}

	/**
	 * Same sync as on login, after a dimension change.
	 */
	@SubscribeEvent
	public void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
		if (!event.getPlayer().field_70170_p.func_201670_d()) {
			PlayerVariables variables = event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			variables.syncPlayerVariables(event.getPlayer());
		}
	}

	/**
	 * Moves state from the old player entity to the new one; it runs on whichever side fires the
	 * clone event and sends nothing itself, relying on the respawn and dimension-change handlers
	 * for the client update.
	 */
	@SubscribeEvent
	public void clonePlayer(PlayerEvent.Clone event) {
		// orElse keeps this from failing when a capability is missing, but then the values read
		// are only defaults.
		PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
		// If the new entity has no capability, the copies below go into a throwaway object and are
		// lost.
		PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
		// The flag is copied unconditionally, so it survives death while every other field does
		// not.
		clone.itsshaped = original.itsshaped;
		// Only a non-death clone copies the rest; after a death the new entity keeps its fresh
		// defaults, for example every Slot string back to the two-quote literal and countresult
		// back to zero, while itsshaped still carries over.
		if (!event.isWasDeath()) {
			// Strings are immutable, so sharing the reference between the old and new entity is
			// harmless.
			clone.Slot_0 = original.Slot_0;
			clone.Slot_1 = original.Slot_1;
			clone.Slot_2 = original.Slot_2;
			clone.Slot_3 = original.Slot_3;
			clone.Slot_4 = original.Slot_4;
			clone.Slot_5 = original.Slot_5;
			clone.Slot_6 = original.Slot_6;
			clone.Slot_7 = original.Slot_7;
			clone.Slot_8 = original.Slot_8;
			clone.Slot_9 = original.Slot_9;
			clone.Slot_10 = original.Slot_10;
			clone.Slot_11 = original.Slot_11;
			clone.Slot_12 = original.Slot_12;
			clone.Slot_13 = original.Slot_13;
			clone.Slot_14 = original.Slot_14;
			clone.Slot_15 = original.Slot_15;
			clone.Slot_16 = original.Slot_16;
			clone.Slot_17 = original.Slot_17;
			clone.Slot_18 = original.Slot_18;
			clone.Slot_19 = original.Slot_19;
			clone.Slot_20 = original.Slot_20;
			clone.Slot_21 = original.Slot_21;
			clone.Slot_22 = original.Slot_22;
			clone.Slot_23 = original.Slot_23;
			clone.Slot_24 = original.Slot_24;
			clone.Slot_25 = original.Slot_25;
			clone.Slot_26 = original.Slot_26;
			clone.Slot_27 = original.Slot_27;
			clone.Slot_28 = original.Slot_28;
			clone.Slot_29 = original.Slot_29;
			clone.Slot_30 = original.Slot_30;
			clone.Slot_31 = original.Slot_31;
			clone.Slot_32 = original.Slot_32;
			clone.Slot_33 = original.Slot_33;
			clone.Slot_34 = original.Slot_34;
			clone.Slot_35 = original.Slot_35;
			clone.Slot_36 = original.Slot_36;
			clone.Slot_37 = original.Slot_37;
			clone.Slot_38 = original.Slot_38;
			clone.Slot_39 = original.Slot_39;
			clone.Slot_40 = original.Slot_40;
			clone.Slot_41 = original.Slot_41;
			clone.Slot_42 = original.Slot_42;
			clone.Slot_43 = original.Slot_43;
			clone.Slot_44 = original.Slot_44;
			clone.Slot_45 = original.Slot_45;
			clone.Slot_46 = original.Slot_46;
			clone.Slot_47 = original.Slot_47;
			clone.Slot_48 = original.Slot_48;
			// Item assignments share the same ItemStack objects between the old and new entity
			// rather than making new stacks.
			clone.Item_0 = original.Item_0;
			clone.Item_1 = original.Item_1;
			clone.Item_2 = original.Item_2;
			clone.Item_3 = original.Item_3;
			clone.Item_4 = original.Item_4;
			clone.Item_5 = original.Item_5;
			clone.Item_6 = original.Item_6;
			clone.Item_7 = original.Item_7;
			clone.Item_8 = original.Item_8;
			clone.Item_9 = original.Item_9;
			clone.Item_10 = original.Item_10;
			clone.Item_11 = original.Item_11;
			clone.Item_12 = original.Item_12;
			clone.Item_13 = original.Item_13;
			clone.Item_14 = original.Item_14;
			clone.Item_15 = original.Item_15;
			clone.Item_16 = original.Item_16;
			clone.Item_17 = original.Item_17;
			clone.Item_18 = original.Item_18;
			clone.Item_19 = original.Item_19;
			clone.Item_20 = original.Item_20;
			clone.Item_21 = original.Item_21;
			clone.Item_22 = original.Item_22;
			clone.Item_23 = original.Item_23;
			clone.Item_24 = original.Item_24;
			clone.Item_25 = original.Item_25;
			clone.Item_26 = original.Item_26;
			clone.Item_27 = original.Item_27;
			clone.Item_28 = original.Item_28;
			clone.Item_29 = original.Item_29;
			clone.Item_30 = original.Item_30;
			clone.Item_31 = original.Item_31;
			clone.Item_32 = original.Item_32;
			clone.Item_33 = original.Item_33;
			clone.Item_34 = original.Item_34;
			clone.Item_35 = original.Item_35;
			clone.Item_36 = original.Item_36;
			clone.Item_37 = original.Item_37;
			clone.Item_38 = original.Item_38;
			clone.Item_39 = original.Item_39;
			clone.Item_40 = original.Item_40;
			clone.Item_41 = original.Item_41;
			clone.Item_42 = original.Item_42;
			clone.Item_43 = original.Item_43;
			clone.Item_44 = original.Item_44;
			clone.Item_45 = original.Item_45;
			clone.Item_46 = original.Item_46;
			clone.Item_47 = original.Item_47;
			clone.Item_48 = original.Item_48;
			clone.Item_49 = original.Item_49;
			clone.Item_50 = original.Item_50;
			clone.Item_51 = original.Item_51;
			clone.Item_52 = original.Item_52;
			clone.Item_53 = original.Item_53;
			clone.Item_54 = original.Item_54;
			clone.Item_55 = original.Item_55;
			clone.Item_56 = original.Item_56;
			clone.Item_57 = original.Item_57;
			clone.Item_58 = original.Item_58;
			clone.Item_59 = original.Item_59;
			clone.Item_60 = original.Item_60;
			clone.Item_61 = original.Item_61;
			clone.Item_62 = original.Item_62;
			clone.Item_63 = original.Item_63;
			clone.Item_64 = original.Item_64;
			clone.Item_65 = original.Item_65;
			clone.Item_66 = original.Item_66;
			clone.Item_67 = original.Item_67;
			clone.Item_68 = original.Item_68;
			clone.Item_69 = original.Item_69;
			clone.Item_70 = original.Item_70;
			clone.Item_71 = original.Item_71;
			clone.Item_72 = original.Item_72;
			clone.Item_73 = original.Item_73;
			clone.Item_74 = original.Item_74;
			clone.Item_75 = original.Item_75;
			clone.Item_76 = original.Item_76;
			clone.Item_77 = original.Item_77;
			clone.Item_78 = original.Item_78;
			clone.Item_79 = original.Item_79;
			clone.Item_80 = original.Item_80;
			clone.Item_81 = original.Item_81;
			// The remaining named fields copy the same way; any field added to PlayerVariables
			// must also be added to this list or it is reset on every clone.
			clone.recipename = original.recipename;
			clone.scriptname = original.scriptname;
			// Doubles copy by value, so the new entity's numbers are independent of the old one.
			clone.countresult = original.countresult;
			clone.cost = original.cost;
			clone.FileExists = original.FileExists;
			clone.FileCreated = original.FileCreated;
		}
	}

	/**
	 * The network form of PlayerVariables; its body is the compound produced by
	 * PlayerVariablesStorage, so the packet carries the same keys and values a world save would.
	 */
	public static class PlayerVariablesSyncMessage {
		/**
		 * On the sending side this is the live server object; on the receiving side it is a fresh
		 * object built by the decoder.
		 */
		public PlayerVariables data;

		/**
		 * Decoder: builds a default PlayerVariables and overwrites it with the compound read from
		 * the buffer, passing null for the unused capability and side arguments.
		 */
		public PlayerVariablesSyncMessage(PacketBuffer buffer) {
			this.data = new PlayerVariables();
			// A new storage instance is enough here because the storage keeps no state of its own.
			new PlayerVariablesStorage().readNBT(null, this.data, null, buffer.func_150793_b());
		}

		/**
		 * Sending-side constructor; it keeps the reference, so serialization happens later in
		 * buffer, not here.
		 */
		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		/**
		 * Encoder: writes the whole state as one compound, so the packet size grows with every
		 * slot string and item stack, all 138 fields each time.
		 */
		public static void buffer(PlayerVariablesSyncMessage message, PacketBuffer buffer) {
			// The cast holds because writeNBT always returns a CompoundNBT.
			buffer.func_150786_a((CompoundNBT) new PlayerVariablesStorage().writeNBT(null, message.data, null));
		}

		/**
		 * Applies the received values on the client; the work is queued rather than run
		 * immediately so it executes on the game thread instead of the network thread.
		 */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Anything inside the lambda runs later, so it must not rely on state that could
			// change between receipt and execution beyond the message itself.
			context.enqueueWork(() -> {
				// A message received on the server side is ignored, so clients cannot change
				// server state through this packet.
				if (!context.getDirection().getReceptionSide().isServer()) {
					// Looks up the capability on the player entity held by the Minecraft instance;
					// if none is present, the values land in a throwaway default object and have
					// no effect.
					PlayerVariables variables = Minecraft.func_71410_x().field_71439_g.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
					// Fields are copied into the existing capability object instead of replacing
					// it, because the provider's LazyOptional always hands out that same instance.
					variables.itsshaped = message.data.itsshaped;
					variables.Slot_0 = message.data.Slot_0;
					variables.Slot_1 = message.data.Slot_1;
					variables.Slot_2 = message.data.Slot_2;
					variables.Slot_3 = message.data.Slot_3;
					variables.Slot_4 = message.data.Slot_4;
					variables.Slot_5 = message.data.Slot_5;
					variables.Slot_6 = message.data.Slot_6;
					variables.Slot_7 = message.data.Slot_7;
					variables.Slot_8 = message.data.Slot_8;
					variables.Slot_9 = message.data.Slot_9;
					variables.Slot_10 = message.data.Slot_10;
					variables.Slot_11 = message.data.Slot_11;
					variables.Slot_12 = message.data.Slot_12;
					variables.Slot_13 = message.data.Slot_13;
					variables.Slot_14 = message.data.Slot_14;
					variables.Slot_15 = message.data.Slot_15;
					variables.Slot_16 = message.data.Slot_16;
					variables.Slot_17 = message.data.Slot_17;
					variables.Slot_18 = message.data.Slot_18;
					variables.Slot_19 = message.data.Slot_19;
					variables.Slot_20 = message.data.Slot_20;
					variables.Slot_21 = message.data.Slot_21;
					variables.Slot_22 = message.data.Slot_22;
					variables.Slot_23 = message.data.Slot_23;
					variables.Slot_24 = message.data.Slot_24;
					variables.Slot_25 = message.data.Slot_25;
					variables.Slot_26 = message.data.Slot_26;
					variables.Slot_27 = message.data.Slot_27;
					variables.Slot_28 = message.data.Slot_28;
					variables.Slot_29 = message.data.Slot_29;
					variables.Slot_30 = message.data.Slot_30;
					variables.Slot_31 = message.data.Slot_31;
					variables.Slot_32 = message.data.Slot_32;
					variables.Slot_33 = message.data.Slot_33;
					variables.Slot_34 = message.data.Slot_34;
					variables.Slot_35 = message.data.Slot_35;
					variables.Slot_36 = message.data.Slot_36;
					variables.Slot_37 = message.data.Slot_37;
					variables.Slot_38 = message.data.Slot_38;
					variables.Slot_39 = message.data.Slot_39;
					variables.Slot_40 = message.data.Slot_40;
					variables.Slot_41 = message.data.Slot_41;
					variables.Slot_42 = message.data.Slot_42;
					variables.Slot_43 = message.data.Slot_43;
					variables.Slot_44 = message.data.Slot_44;
					variables.Slot_45 = message.data.Slot_45;
					variables.Slot_46 = message.data.Slot_46;
					variables.Slot_47 = message.data.Slot_47;
					variables.Slot_48 = message.data.Slot_48;
					// The item references from the decoded message become the client's own stacks,
					// since the decoder built them fresh for this packet.
					variables.Item_0 = message.data.Item_0;
					variables.Item_1 = message.data.Item_1;
					variables.Item_2 = message.data.Item_2;
					variables.Item_3 = message.data.Item_3;
					variables.Item_4 = message.data.Item_4;
					variables.Item_5 = message.data.Item_5;
					variables.Item_6 = message.data.Item_6;
					variables.Item_7 = message.data.Item_7;
					variables.Item_8 = message.data.Item_8;
					variables.Item_9 = message.data.Item_9;
					variables.Item_10 = message.data.Item_10;
					variables.Item_11 = message.data.Item_11;
					variables.Item_12 = message.data.Item_12;
					variables.Item_13 = message.data.Item_13;
					variables.Item_14 = message.data.Item_14;
					variables.Item_15 = message.data.Item_15;
					variables.Item_16 = message.data.Item_16;
					variables.Item_17 = message.data.Item_17;
					variables.Item_18 = message.data.Item_18;
					variables.Item_19 = message.data.Item_19;
					variables.Item_20 = message.data.Item_20;
					variables.Item_21 = message.data.Item_21;
					variables.Item_22 = message.data.Item_22;
					variables.Item_23 = message.data.Item_23;
					variables.Item_24 = message.data.Item_24;
					variables.Item_25 = message.data.Item_25;
					variables.Item_26 = message.data.Item_26;
					variables.Item_27 = message.data.Item_27;
					variables.Item_28 = message.data.Item_28;
					variables.Item_29 = message.data.Item_29;
					variables.Item_30 = message.data.Item_30;
					variables.Item_31 = message.data.Item_31;
					variables.Item_32 = message.data.Item_32;
					variables.Item_33 = message.data.Item_33;
					variables.Item_34 = message.data.Item_34;
					variables.Item_35 = message.data.Item_35;
					variables.Item_36 = message.data.Item_36;
					variables.Item_37 = message.data.Item_37;
					variables.Item_38 = message.data.Item_38;
					variables.Item_39 = message.data.Item_39;
					variables.Item_40 = message.data.Item_40;
					variables.Item_41 = message.data.Item_41;
					variables.Item_42 = message.data.Item_42;
					variables.Item_43 = message.data.Item_43;
					variables.Item_44 = message.data.Item_44;
					variables.Item_45 = message.data.Item_45;
					variables.Item_46 = message.data.Item_46;
					variables.Item_47 = message.data.Item_47;
					variables.Item_48 = message.data.Item_48;
					variables.Item_49 = message.data.Item_49;
					variables.Item_50 = message.data.Item_50;
					variables.Item_51 = message.data.Item_51;
					variables.Item_52 = message.data.Item_52;
					variables.Item_53 = message.data.Item_53;
					variables.Item_54 = message.data.Item_54;
					variables.Item_55 = message.data.Item_55;
					variables.Item_56 = message.data.Item_56;
					variables.Item_57 = message.data.Item_57;
					variables.Item_58 = message.data.Item_58;
					variables.Item_59 = message.data.Item_59;
					variables.Item_60 = message.data.Item_60;
					variables.Item_61 = message.data.Item_61;
					variables.Item_62 = message.data.Item_62;
					variables.Item_63 = message.data.Item_63;
					variables.Item_64 = message.data.Item_64;
					variables.Item_65 = message.data.Item_65;
					variables.Item_66 = message.data.Item_66;
					variables.Item_67 = message.data.Item_67;
					variables.Item_68 = message.data.Item_68;
					variables.Item_69 = message.data.Item_69;
					variables.Item_70 = message.data.Item_70;
					variables.Item_71 = message.data.Item_71;
					variables.Item_72 = message.data.Item_72;
					variables.Item_73 = message.data.Item_73;
					variables.Item_74 = message.data.Item_74;
					variables.Item_75 = message.data.Item_75;
					variables.Item_76 = message.data.Item_76;
					variables.Item_77 = message.data.Item_77;
					variables.Item_78 = message.data.Item_78;
					variables.Item_79 = message.data.Item_79;
					variables.Item_80 = message.data.Item_80;
					variables.Item_81 = message.data.Item_81;
					// Like clonePlayer, this list must name every field of PlayerVariables, or
					// that field never reaches the client.
					variables.recipename = message.data.recipename;
					variables.scriptname = message.data.scriptname;
					variables.countresult = message.data.countresult;
					variables.cost = message.data.cost;
					variables.FileExists = message.data.FileExists;
					variables.FileCreated = message.data.FileCreated;
				}
			});
			// Marked handled straight away, outside the queued lambda, so it is set whether or not
			// the queued work has run yet.
			context.setPacketHandled(true);
		}
	}
}
