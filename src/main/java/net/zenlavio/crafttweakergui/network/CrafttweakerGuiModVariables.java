/*
 * Keeps a per-player record of one boolean flag, 49 slot strings, 82 item stacks, two more strings
 * and two doubles, saves it with the player's data and mirrors it to that player's client. A
 * capability provider is attached to each Player that isn't a FakePlayer and owns one
 * PlayerVariables object, which it turns into an NBT compound and back through writeNBT and
 * readNBT. On login, respawn and dimension change the server sends the whole record in a
 * PlayerVariablesSyncMessage, and the message handler copies it into the client player's own copy.
 * When a player entity is replaced, clonePlayer always carries the flag over and carries the rest
 * only when the replacement isn't a death. A new field has to be added to the field list,
 * clonePlayer, writeNBT, readNBT and the message handler, or it silently drops out of one of these
 * paths.
 */
package net.zenlavio.crafttweakergui.network;

import java.io.File;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import net.zenlavio.crafttweakergui.CrafttweakerGuiMod;

/**
 * Registered on the mod event bus, so only the two static init methods below get events from it.
 * The nested handler classes carry their own annotation and listen on the default bus instead.
 * Both methods are named init, and the bus tells them apart by their event parameter type.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CrafttweakerGuiModVariables {
	/**
	 * Public and static, so one File is shared by every caller in the game process, and any code
	 * may reassign it.
	 */
	public static File scriptfile = new File("");

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Registers the sync message with the mod's channel: buffer is the encoder, the
		// FriendlyByteBuf constructor is the decoder, and handler runs on receipt. Common setup
		// runs on both physical sides, so the server and the client both know the message.
		CrafttweakerGuiMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer,
				PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		// Registers PlayerVariables as a capability type. Until this runs, the token-based
		// PLAYER_VARIABLES_CAPABILITY below isn't backed by a registered capability, so
		// registration has to come before any attachment or lookup.
		event.register(PlayerVariables.class);
	}

	/**
	 * No bus is named, so these static methods listen on the default game event bus, where the
	 * player events are posted.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// Runs only when the player's f_19853_ doesn't report m_5776_, and syncPlayerVariables
			// also sends nothing unless the entity is a ServerPlayer. If the capability is
			// missing, orElse supplies a fresh PlayerVariables, and the client receives the field
			// defaults instead of the stored values.
			if (!event.getPlayer().f_19853_.m_5776_())
				((PlayerVariables) event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PlayerVariables())).syncPlayerVariables(event.getPlayer());
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			// A respawn replaces the player entity, so the full record is resent to the client
			// afterwards. The gating and the fallback are the same as in the login handler.
			if (!event.getPlayer().f_19853_.m_5776_())
				((PlayerVariables) event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PlayerVariables())).syncPlayerVariables(event.getPlayer());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			// Resends the full record after a dimension change, so the client's copy matches the
			// server's again. The gating and the orElse fallback are the same as in the login
			// handler.
			if (!event.getPlayer().f_19853_.m_5776_())
				((PlayerVariables) event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PlayerVariables())).syncPlayerVariables(event.getPlayer());
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// The original player is revived before its capability is read, because a dead
			// original may otherwise not expose its attached capabilities. Without this step,
			// getCapability could fall through to orElse, and every value would come from a fresh
			// default record.
			event.getOriginal().revive();
			// Both lookups fall back to a new PlayerVariables. If the clone's capability is
			// missing, the copies below land in a throwaway object and the new player keeps the
			// defaults.
			PlayerVariables original = ((PlayerVariables) event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new PlayerVariables()));
			PlayerVariables clone = ((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new PlayerVariables()));
			// The flag is the only field copied in both cases. On death it survives, while the
			// slots, items, names and numbers stay at the defaults of the new entity's fresh
			// record.
			clone.itsshaped = original.itsshaped;
			{
				// everything except the shaped flag is only kept when returning from the End, not on death
				if (!event.isWasDeath()) {
				  				// Plain field assignment: the clone ends up sharing the same
				  				// String and ItemStack objects as the original rather than copies
				  				// of them. An in-place change to one of these stacks through
				  				// either record would therefore show in the other.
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
				  				// Items run from 0 to 81, which is 82 fields, while the slot
				  				// strings run from 0 to 48, which is 49. The two ranges differ,
				  				// and every index has to be listed here, in writeNBT, in readNBT
				  				// and in the message handler.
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
				  				// The two names and the two numbers below close the list. They
				  				// follow the same death rule as the slots and items, so they reset
				  				// on death.
				  				clone.recipename = original.recipename;
				  				clone.scriptname = original.scriptname;
								clone.countresult = original.countresult;
								clone.cost = original.cost;
				}
			}
		}
	}

	/**
	 * Forge fills this in from the token's type once PlayerVariables is registered in init. The
	 * provider compares against this exact instance with ==, so every lookup has to pass this
	 * field to find the record.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	/**
	 * Attached to entities by the static handler below, which listens on the default game bus.
	 * Each instance serves and saves one player's record.
	 */
	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only Player entities that aren't FakePlayer get a provider, so lookups on other
			// entities and on fake players fall to the orElse fallbacks above. The
			// ResourceLocation is the key this provider is stored under for the entity, and it has
			// to stay the same for saved data to be read back.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("crafttweaker_gui", "player_variables"), new PlayerVariablesProvider());
		}

		/**
		 * Each provider owns exactly one record for as long as it exists. The field is final,
		 * which is why the client handler copies values into the record field by field instead of
		 * swapping the object.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * The LazyOptional always hands out this same record, so every caller that reads or writes
		 * through the capability works on one shared object.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side argument is ignored. Any capability other than PLAYER_VARIABLES_CAPABILITY
			// gets an empty optional, and that is what triggers the orElse fallbacks elsewhere.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			// Called by Forge when the player's data is saved. writeNBT builds a fresh CompoundTag
			// on every call, so nothing is cached between saves.
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			// Receives whatever tag was saved under this provider's key. readNBT casts it to
			// CompoundTag, so a tag of any other kind stored there would throw.
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * A plain mutable record of one player's values, with public fields that other code sets
	 * directly. No method synchronizes access; the message handler writes to it only from queued
	 * work, not from the network thread.
	 */
	public static class PlayerVariables {
		/**
		 * False on a fresh record; this is the only value clonePlayer keeps across death.
		 */
		public boolean itsshaped = false;
		/**
		 * Slot strings run from 0 to 48, 49 in all. Each starts as a two-character string of
		 * double quote marks, not as the empty string.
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
		 * Item fields run from 0 to 81, 82 in all. Each starts as ItemStack.f_41583_, so all of
		 * them share that one object until they are reassigned.
		 */
		public ItemStack Item_0 = ItemStack.f_41583_;
		public ItemStack Item_1 = ItemStack.f_41583_;
		public ItemStack Item_2 = ItemStack.f_41583_;
		public ItemStack Item_3 = ItemStack.f_41583_;
		public ItemStack Item_4 = ItemStack.f_41583_;
		public ItemStack Item_5 = ItemStack.f_41583_;
		public ItemStack Item_6 = ItemStack.f_41583_;
		public ItemStack Item_7 = ItemStack.f_41583_;
		public ItemStack Item_8 = ItemStack.f_41583_;
		public ItemStack Item_9 = ItemStack.f_41583_;
		public ItemStack Item_10 = ItemStack.f_41583_;
		public ItemStack Item_11 = ItemStack.f_41583_;
		public ItemStack Item_12 = ItemStack.f_41583_;
		public ItemStack Item_13 = ItemStack.f_41583_;
		public ItemStack Item_14 = ItemStack.f_41583_;
		public ItemStack Item_15 = ItemStack.f_41583_;
		public ItemStack Item_16 = ItemStack.f_41583_;
		public ItemStack Item_17 = ItemStack.f_41583_;
		public ItemStack Item_18 = ItemStack.f_41583_;
		public ItemStack Item_19 = ItemStack.f_41583_;
		public ItemStack Item_20 = ItemStack.f_41583_;
		public ItemStack Item_21 = ItemStack.f_41583_;
		public ItemStack Item_22 = ItemStack.f_41583_;
		public ItemStack Item_23 = ItemStack.f_41583_;
		public ItemStack Item_24 = ItemStack.f_41583_;
		public ItemStack Item_25 = ItemStack.f_41583_;
		public ItemStack Item_26 = ItemStack.f_41583_;
		public ItemStack Item_27 = ItemStack.f_41583_;
		public ItemStack Item_28 = ItemStack.f_41583_;
		public ItemStack Item_29 = ItemStack.f_41583_;
		public ItemStack Item_30 = ItemStack.f_41583_;
		public ItemStack Item_31 = ItemStack.f_41583_;
		public ItemStack Item_32 = ItemStack.f_41583_;
		public ItemStack Item_33 = ItemStack.f_41583_;
		public ItemStack Item_34 = ItemStack.f_41583_;
		public ItemStack Item_35 = ItemStack.f_41583_;
		public ItemStack Item_36 = ItemStack.f_41583_;
		public ItemStack Item_37 = ItemStack.f_41583_;
		public ItemStack Item_38 = ItemStack.f_41583_;
		public ItemStack Item_39 = ItemStack.f_41583_;
		public ItemStack Item_40 = ItemStack.f_41583_;
		public ItemStack Item_41 = ItemStack.f_41583_;
		public ItemStack Item_42 = ItemStack.f_41583_;
		public ItemStack Item_43 = ItemStack.f_41583_;
		public ItemStack Item_44 = ItemStack.f_41583_;
		public ItemStack Item_45 = ItemStack.f_41583_;
		public ItemStack Item_46 = ItemStack.f_41583_;
		public ItemStack Item_47 = ItemStack.f_41583_;
		public ItemStack Item_48 = ItemStack.f_41583_;
		public ItemStack Item_49 = ItemStack.f_41583_;
		public ItemStack Item_50 = ItemStack.f_41583_;
		public ItemStack Item_51 = ItemStack.f_41583_;
		public ItemStack Item_52 = ItemStack.f_41583_;
		public ItemStack Item_53 = ItemStack.f_41583_;
		public ItemStack Item_54 = ItemStack.f_41583_;
		public ItemStack Item_55 = ItemStack.f_41583_;
		public ItemStack Item_56 = ItemStack.f_41583_;
		public ItemStack Item_57 = ItemStack.f_41583_;
		public ItemStack Item_58 = ItemStack.f_41583_;
		public ItemStack Item_59 = ItemStack.f_41583_;
		public ItemStack Item_60 = ItemStack.f_41583_;
		public ItemStack Item_61 = ItemStack.f_41583_;
		public ItemStack Item_62 = ItemStack.f_41583_;
		public ItemStack Item_63 = ItemStack.f_41583_;
		public ItemStack Item_64 = ItemStack.f_41583_;
		public ItemStack Item_65 = ItemStack.f_41583_;
		public ItemStack Item_66 = ItemStack.f_41583_;
		public ItemStack Item_67 = ItemStack.f_41583_;
		public ItemStack Item_68 = ItemStack.f_41583_;
		public ItemStack Item_69 = ItemStack.f_41583_;
		public ItemStack Item_70 = ItemStack.f_41583_;
		public ItemStack Item_71 = ItemStack.f_41583_;
		public ItemStack Item_72 = ItemStack.f_41583_;
		public ItemStack Item_73 = ItemStack.f_41583_;
		public ItemStack Item_74 = ItemStack.f_41583_;
		public ItemStack Item_75 = ItemStack.f_41583_;
		public ItemStack Item_76 = ItemStack.f_41583_;
		public ItemStack Item_77 = ItemStack.f_41583_;
		public ItemStack Item_78 = ItemStack.f_41583_;
		public ItemStack Item_79 = ItemStack.f_41583_;
		public ItemStack Item_80 = ItemStack.f_41583_;
		public ItemStack Item_81 = ItemStack.f_41583_;
		/**
		 * Both names start as the same two-quote string as the slots. readNBT replaces them with
		 * whatever is stored under their keys.
		 */
		public String recipename = "\"\"";
		public String scriptname = "\"\"";
		/**
		 * Declared as doubles with a default of 0. clonePlayer copies them along with the names,
		 * but not on death.
		 */
		public double countresult = 0;
		public double cost = 0;

		/**
		 * Sends this record only to the given player, and only if it is a ServerPlayer; any other
		 * entity, including a client-side player, is skipped without notice. The message holds a
		 * reference to this object, not a snapshot, so encoding reads the fields as they are when
		 * the buffer is written.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				CrafttweakerGuiMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public Tag writeNBT() {
			// Each value goes under a key spelled like its field: 136 entries in all, made of 1
			// flag, 49 slot strings, 82 item compounds, 2 names and 2 numbers. readNBT looks up
			// the same keys, so renaming a key on one side only would lose that value on load and
			// in sync.
			CompoundTag nbt = new CompoundTag();
			// The flag is written first with m_128379_. The order of keys here has no effect on
			// reading, since readNBT looks every value up by its key.
			nbt.m_128379_("itsshaped", itsshaped);
        	// Slot strings are written with m_128359_, the same call used later for recipename and
        	// scriptname, and readNBT reads them back with m_128461_.
        	nbt.m_128359_("Slot_0", Slot_0);
        	nbt.m_128359_("Slot_1", Slot_1);
        	nbt.m_128359_("Slot_2", Slot_2);
        	nbt.m_128359_("Slot_3", Slot_3);
        	nbt.m_128359_("Slot_4", Slot_4);
        	nbt.m_128359_("Slot_5", Slot_5);
        	nbt.m_128359_("Slot_6", Slot_6);
        	nbt.m_128359_("Slot_7", Slot_7);
        	nbt.m_128359_("Slot_8", Slot_8);
        	nbt.m_128359_("Slot_9", Slot_9);
        	nbt.m_128359_("Slot_10", Slot_10);
        	nbt.m_128359_("Slot_11", Slot_11);
        	nbt.m_128359_("Slot_12", Slot_12);
        	nbt.m_128359_("Slot_13", Slot_13);
        	nbt.m_128359_("Slot_14", Slot_14);
        	nbt.m_128359_("Slot_15", Slot_15);
        	nbt.m_128359_("Slot_16", Slot_16);
        	nbt.m_128359_("Slot_17", Slot_17);
        	nbt.m_128359_("Slot_18", Slot_18);
        	nbt.m_128359_("Slot_19", Slot_19);
        	nbt.m_128359_("Slot_20", Slot_20);
        	nbt.m_128359_("Slot_21", Slot_21);
        	nbt.m_128359_("Slot_22", Slot_22);
        	nbt.m_128359_("Slot_23", Slot_23);
        	nbt.m_128359_("Slot_24", Slot_24);
        	nbt.m_128359_("Slot_25", Slot_25);
        	nbt.m_128359_("Slot_26", Slot_26);
        	nbt.m_128359_("Slot_27", Slot_27);
        	nbt.m_128359_("Slot_28", Slot_28);
        	nbt.m_128359_("Slot_29", Slot_29);
        	nbt.m_128359_("Slot_30", Slot_30);
        	nbt.m_128359_("Slot_31", Slot_31);
        	nbt.m_128359_("Slot_32", Slot_32);
        	nbt.m_128359_("Slot_33", Slot_33);
        	nbt.m_128359_("Slot_34", Slot_34);
        	nbt.m_128359_("Slot_35", Slot_35);
        	nbt.m_128359_("Slot_36", Slot_36);
        	nbt.m_128359_("Slot_37", Slot_37);
        	nbt.m_128359_("Slot_38", Slot_38);
        	nbt.m_128359_("Slot_39", Slot_39);
        	nbt.m_128359_("Slot_40", Slot_40);
        	nbt.m_128359_("Slot_41", Slot_41);
        	nbt.m_128359_("Slot_42", Slot_42);
        	nbt.m_128359_("Slot_43", Slot_43);
        	nbt.m_128359_("Slot_44", Slot_44);
        	nbt.m_128359_("Slot_45", Slot_45);
        	nbt.m_128359_("Slot_46", Slot_46);
        	nbt.m_128359_("Slot_47", Slot_47);
        	nbt.m_128359_("Slot_48", Slot_48);
        	// Each stack is written by m_41739_ into its own new CompoundTag, and that compound is
        	// nested under the item's key with m_128365_. readNBT therefore has to fetch the
        	// nested compound before it can rebuild the stack.
        	nbt.m_128365_("Item_0", Item_0.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_1", Item_1.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_2", Item_2.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_3", Item_3.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_4", Item_4.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_5", Item_5.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_6", Item_6.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_7", Item_7.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_8", Item_8.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_9", Item_9.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_10", Item_10.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_11", Item_11.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_12", Item_12.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_13", Item_13.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_14", Item_14.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_15", Item_15.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_16", Item_16.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_17", Item_17.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_18", Item_18.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_19", Item_19.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_20", Item_20.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_21", Item_21.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_22", Item_22.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_23", Item_23.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_24", Item_24.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_25", Item_25.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_26", Item_26.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_27", Item_27.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_28", Item_28.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_29", Item_29.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_30", Item_30.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_31", Item_31.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_32", Item_32.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_33", Item_33.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_34", Item_34.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_35", Item_35.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_36", Item_36.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_37", Item_37.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_38", Item_38.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_39", Item_39.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_40", Item_40.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_41", Item_41.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_42", Item_42.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_43", Item_43.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_44", Item_44.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_45", Item_45.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_46", Item_46.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_47", Item_47.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_48", Item_48.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_49", Item_49.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_50", Item_50.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_51", Item_51.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_52", Item_52.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_53", Item_53.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_54", Item_54.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_55", Item_55.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_56", Item_56.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_57", Item_57.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_58", Item_58.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_59", Item_59.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_60", Item_60.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_61", Item_61.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_62", Item_62.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_63", Item_63.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_64", Item_64.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_65", Item_65.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_66", Item_66.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_67", Item_67.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_68", Item_68.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_69", Item_69.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_70", Item_70.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_71", Item_71.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_72", Item_72.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_73", Item_73.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_74", Item_74.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_75", Item_75.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_76", Item_76.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_77", Item_77.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_78", Item_78.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_79", Item_79.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_80", Item_80.m_41739_(new CompoundTag()));
        	nbt.m_128365_("Item_81", Item_81.m_41739_(new CompoundTag()));
			// The two names reuse the string write. The two numbers use m_128347_, which readNBT
			// matches with m_128459_.
			nbt.m_128359_("recipename", recipename);
			nbt.m_128359_("scriptname", scriptname);
			nbt.m_128347_("countresult", countresult);
			nbt.m_128347_("cost", cost);
			return nbt;
		}

		public void readNBT(Tag tag) {
			// The cast assumes the tag came from writeNBT or from the buffer read in the message
			// constructor; a tag of any other type throws ClassCastException here.
			CompoundTag nbt = (CompoundTag) tag;
			// Fields are overwritten in place, so a record used for reading takes every value from
			// the tag; nothing here merges with the previous contents.
			itsshaped = nbt.m_128471_("itsshaped");
			Slot_0 = nbt.m_128461_("Slot_0");
			Slot_1 = nbt.m_128461_("Slot_1");
			Slot_2 = nbt.m_128461_("Slot_2");
			Slot_3 = nbt.m_128461_("Slot_3");
			Slot_4 = nbt.m_128461_("Slot_4");
			Slot_5 = nbt.m_128461_("Slot_5");
			Slot_6 = nbt.m_128461_("Slot_6");
			Slot_7 = nbt.m_128461_("Slot_7");
			Slot_8 = nbt.m_128461_("Slot_8");
			Slot_9 = nbt.m_128461_("Slot_9");
			Slot_10 = nbt.m_128461_("Slot_10");
			Slot_11 = nbt.m_128461_("Slot_11");
			Slot_12 = nbt.m_128461_("Slot_12");
			Slot_13 = nbt.m_128461_("Slot_13");
			Slot_14 = nbt.m_128461_("Slot_14");
			Slot_15 = nbt.m_128461_("Slot_15");
			Slot_16 = nbt.m_128461_("Slot_16");
			Slot_17 = nbt.m_128461_("Slot_17");
			Slot_18 = nbt.m_128461_("Slot_18");
			Slot_19 = nbt.m_128461_("Slot_19");
			Slot_20 = nbt.m_128461_("Slot_20");
			Slot_21 = nbt.m_128461_("Slot_21");
			Slot_22 = nbt.m_128461_("Slot_22");
			Slot_23 = nbt.m_128461_("Slot_23");
			Slot_24 = nbt.m_128461_("Slot_24");
			Slot_25 = nbt.m_128461_("Slot_25");
			Slot_26 = nbt.m_128461_("Slot_26");
			Slot_27 = nbt.m_128461_("Slot_27");
			Slot_28 = nbt.m_128461_("Slot_28");
			Slot_29 = nbt.m_128461_("Slot_29");
			Slot_30 = nbt.m_128461_("Slot_30");
			Slot_31 = nbt.m_128461_("Slot_31");
			Slot_32 = nbt.m_128461_("Slot_32");
			Slot_33 = nbt.m_128461_("Slot_33");
			Slot_34 = nbt.m_128461_("Slot_34");
			Slot_35 = nbt.m_128461_("Slot_35");
			Slot_36 = nbt.m_128461_("Slot_36");
			Slot_37 = nbt.m_128461_("Slot_37");
			Slot_38 = nbt.m_128461_("Slot_38");
			Slot_39 = nbt.m_128461_("Slot_39");
			Slot_40 = nbt.m_128461_("Slot_40");
			Slot_41 = nbt.m_128461_("Slot_41");
			Slot_42 = nbt.m_128461_("Slot_42");
			Slot_43 = nbt.m_128461_("Slot_43");
			Slot_44 = nbt.m_128461_("Slot_44");
			Slot_45 = nbt.m_128461_("Slot_45");
			Slot_46 = nbt.m_128461_("Slot_46");
			Slot_47 = nbt.m_128461_("Slot_47");
			Slot_48 = nbt.m_128461_("Slot_48");
			// Each item is rebuilt by ItemStack.m_41712_ from the nested compound under its key.
			// Every read therefore gives new stack objects rather than reusing the previous ones.
			Item_0 = ItemStack.m_41712_(nbt.m_128469_("Item_0"));
			Item_1 = ItemStack.m_41712_(nbt.m_128469_("Item_1"));
			Item_2 = ItemStack.m_41712_(nbt.m_128469_("Item_2"));
			Item_3 = ItemStack.m_41712_(nbt.m_128469_("Item_3"));
			Item_4 = ItemStack.m_41712_(nbt.m_128469_("Item_4"));
			Item_5 = ItemStack.m_41712_(nbt.m_128469_("Item_5"));
			Item_6 = ItemStack.m_41712_(nbt.m_128469_("Item_6"));
			Item_7 = ItemStack.m_41712_(nbt.m_128469_("Item_7"));
			Item_8 = ItemStack.m_41712_(nbt.m_128469_("Item_8"));
			Item_9 = ItemStack.m_41712_(nbt.m_128469_("Item_9"));
			Item_10 = ItemStack.m_41712_(nbt.m_128469_("Item_10"));
			Item_11 = ItemStack.m_41712_(nbt.m_128469_("Item_11"));
			Item_12 = ItemStack.m_41712_(nbt.m_128469_("Item_12"));
			Item_13 = ItemStack.m_41712_(nbt.m_128469_("Item_13"));
			Item_14 = ItemStack.m_41712_(nbt.m_128469_("Item_14"));
			Item_15 = ItemStack.m_41712_(nbt.m_128469_("Item_15"));
			Item_16 = ItemStack.m_41712_(nbt.m_128469_("Item_16"));
			Item_17 = ItemStack.m_41712_(nbt.m_128469_("Item_17"));
			Item_18 = ItemStack.m_41712_(nbt.m_128469_("Item_18"));
			Item_19 = ItemStack.m_41712_(nbt.m_128469_("Item_19"));
			Item_20 = ItemStack.m_41712_(nbt.m_128469_("Item_20"));
			Item_21 = ItemStack.m_41712_(nbt.m_128469_("Item_21"));
			Item_22 = ItemStack.m_41712_(nbt.m_128469_("Item_22"));
			Item_23 = ItemStack.m_41712_(nbt.m_128469_("Item_23"));
			Item_24 = ItemStack.m_41712_(nbt.m_128469_("Item_24"));
			Item_25 = ItemStack.m_41712_(nbt.m_128469_("Item_25"));
			Item_26 = ItemStack.m_41712_(nbt.m_128469_("Item_26"));
			Item_27 = ItemStack.m_41712_(nbt.m_128469_("Item_27"));
			Item_28 = ItemStack.m_41712_(nbt.m_128469_("Item_28"));
			Item_29 = ItemStack.m_41712_(nbt.m_128469_("Item_29"));
			Item_30 = ItemStack.m_41712_(nbt.m_128469_("Item_30"));
			Item_31 = ItemStack.m_41712_(nbt.m_128469_("Item_31"));
			Item_32 = ItemStack.m_41712_(nbt.m_128469_("Item_32"));
			Item_33 = ItemStack.m_41712_(nbt.m_128469_("Item_33"));
			Item_34 = ItemStack.m_41712_(nbt.m_128469_("Item_34"));
			Item_35 = ItemStack.m_41712_(nbt.m_128469_("Item_35"));
			Item_36 = ItemStack.m_41712_(nbt.m_128469_("Item_36"));
			Item_37 = ItemStack.m_41712_(nbt.m_128469_("Item_37"));
			Item_38 = ItemStack.m_41712_(nbt.m_128469_("Item_38"));
			Item_39 = ItemStack.m_41712_(nbt.m_128469_("Item_39"));
			Item_40 = ItemStack.m_41712_(nbt.m_128469_("Item_40"));
			Item_41 = ItemStack.m_41712_(nbt.m_128469_("Item_41"));
			Item_42 = ItemStack.m_41712_(nbt.m_128469_("Item_42"));
			Item_43 = ItemStack.m_41712_(nbt.m_128469_("Item_43"));
			Item_44 = ItemStack.m_41712_(nbt.m_128469_("Item_44"));
			Item_45 = ItemStack.m_41712_(nbt.m_128469_("Item_45"));
			Item_46 = ItemStack.m_41712_(nbt.m_128469_("Item_46"));
			Item_47 = ItemStack.m_41712_(nbt.m_128469_("Item_47"));
			Item_48 = ItemStack.m_41712_(nbt.m_128469_("Item_48"));
			Item_49 = ItemStack.m_41712_(nbt.m_128469_("Item_49"));
			Item_50 = ItemStack.m_41712_(nbt.m_128469_("Item_50"));
			Item_51 = ItemStack.m_41712_(nbt.m_128469_("Item_51"));
			Item_52 = ItemStack.m_41712_(nbt.m_128469_("Item_52"));
			Item_53 = ItemStack.m_41712_(nbt.m_128469_("Item_53"));
			Item_54 = ItemStack.m_41712_(nbt.m_128469_("Item_54"));
			Item_55 = ItemStack.m_41712_(nbt.m_128469_("Item_55"));
			Item_56 = ItemStack.m_41712_(nbt.m_128469_("Item_56"));
			Item_57 = ItemStack.m_41712_(nbt.m_128469_("Item_57"));
			Item_58 = ItemStack.m_41712_(nbt.m_128469_("Item_58"));
			Item_59 = ItemStack.m_41712_(nbt.m_128469_("Item_59"));
			Item_60 = ItemStack.m_41712_(nbt.m_128469_("Item_60"));
			Item_61 = ItemStack.m_41712_(nbt.m_128469_("Item_61"));
			Item_62 = ItemStack.m_41712_(nbt.m_128469_("Item_62"));
			Item_63 = ItemStack.m_41712_(nbt.m_128469_("Item_63"));
			Item_64 = ItemStack.m_41712_(nbt.m_128469_("Item_64"));
			Item_65 = ItemStack.m_41712_(nbt.m_128469_("Item_65"));
			Item_66 = ItemStack.m_41712_(nbt.m_128469_("Item_66"));
			Item_67 = ItemStack.m_41712_(nbt.m_128469_("Item_67"));
			Item_68 = ItemStack.m_41712_(nbt.m_128469_("Item_68"));
			Item_69 = ItemStack.m_41712_(nbt.m_128469_("Item_69"));
			Item_70 = ItemStack.m_41712_(nbt.m_128469_("Item_70"));
			Item_71 = ItemStack.m_41712_(nbt.m_128469_("Item_71"));
			Item_72 = ItemStack.m_41712_(nbt.m_128469_("Item_72"));
			Item_73 = ItemStack.m_41712_(nbt.m_128469_("Item_73"));
			Item_74 = ItemStack.m_41712_(nbt.m_128469_("Item_74"));
			Item_75 = ItemStack.m_41712_(nbt.m_128469_("Item_75"));
			Item_76 = ItemStack.m_41712_(nbt.m_128469_("Item_76"));
			Item_77 = ItemStack.m_41712_(nbt.m_128469_("Item_77"));
			Item_78 = ItemStack.m_41712_(nbt.m_128469_("Item_78"));
			Item_79 = ItemStack.m_41712_(nbt.m_128469_("Item_79"));
			Item_80 = ItemStack.m_41712_(nbt.m_128469_("Item_80"));
			Item_81 = ItemStack.m_41712_(nbt.m_128469_("Item_81"));
			// Names and numbers come last. The order of these reads doesn't matter, since each
			// value is looked up by its key.
			recipename = nbt.m_128461_("recipename");
			scriptname = nbt.m_128461_("scriptname");
			countresult = nbt.m_128459_("countresult");
			cost = nbt.m_128459_("cost");
		}
	}

	/**
	 * Carries a whole PlayerVariables record from server to client. Its wire form is the NBT
	 * compound from writeNBT, so the message and the saved data share one format.
	 */
	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			// Decoding side: builds a new record and fills it from the compound read off the
			// buffer, so the receiving handler works on its own object rather than one shared with
			// the sender.
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		/**
		 * Sending side: keeps a reference to the live record, so whatever values it holds when
		 * encoding happens are the ones that get written.
		 */
		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			// Encoder paired with the buffer constructor: it writes exactly one compound, and the
			// constructor reads back exactly one compound. Any extra data written here would need
			// a matching read there.
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The copy is queued onto the main game thread instead of running on the network
			// thread, so it doesn't overlap the client's own reads of the record.
			context.enqueueWork(() -> {
				// Acts only when the message arrives on a non-server side; a copy received by the
				// server is accepted and ignored.
				if (!context.getDirection().getReceptionSide().isServer()) {
					// Looks up the local client player's record through
					// Minecraft.m_91087_().f_91074_. If the capability is missing, orElse returns
					// a throwaway record, and the received values are lost.
					PlayerVariables variables = (PlayerVariables) Minecraft.m_91087_().f_91074_
							.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
					// Fields are copied one by one into the existing record rather than replacing
					// it, because the provider's record is final and the capability always returns
					// that same object. This list has to cover the same fields as writeNBT and
					// readNBT, or the client keeps stale values.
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
					// The ItemStack references are taken over directly without copying. They are
					// new stacks that the decoding constructor's readNBT built, so they aren't
					// shared with the server's record.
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
					// Names and numbers finish the copy; after this block all 136 stored values
					// match those the server encoded.
					variables.recipename = message.data.recipename;
					variables.scriptname = message.data.scriptname;
					variables.countresult = message.data.countresult;
					variables.cost = message.data.cost;
				}
			});
			// Runs at once, before the queued work executes, so the packet counts as handled even
			// when the copy is later skipped on the server side.
			context.setPacketHandled(true);
		}
	}
}
