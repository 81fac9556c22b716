/*
 * Copies a GUI's form state and the player's open container into per-player capability fields.
 * execute takes two EditBox values out of guistate and stores them as recipename and scriptname.
 * Then, for an entity that is a ServerPlayer whose f_36096_ is a Supplier yielding a Map, it reads
 * the Slot under each Integer key from 0 through 81. It stores the m_41777_ result of that slot's
 * m_7993_ into Item_0 through Item_81. Every write uses its own getCapability lookup and is
 * followed by syncPlayerVariables, so a full run makes 84 writes and 84 sync calls. Writes happen
 * strictly in key order, so an exception part way leaves earlier fields updated and later ones
 * untouched.
 */
package net.zenlavio.crafttweakergui.procedures;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.zenlavio.crafttweakergui.network.CrafttweakerGuiModVariables;

/**
 * Holds only the static execute and keeps no fields, so all state it changes lives in the entity's
 * capability, and all input arrives through the entity and guistate.
 */
public class NewUpdateExtremeProcedure {
	/**
	 * Slot stacks are read only when the entity is a ServerPlayer whose menu is a Supplier of a
	 * Map. For any other entity only the two strings are stored. Values under "text:RecipeName"
	 * and "text:ScriptName" must be EditBox instances, or the casts throw ClassCastException.
	 */
	public static void execute(Entity entity, HashMap guistate) {
		// A null entity or guistate returns before any capability is touched, so neither the two
		// strings nor any Item field change.
		if (entity == null || guistate == null)
			return;
		// A missing key stores "" rather than leaving recipename unchanged, unlike the Item_N
		// fields, which keep their old value when the menu is not a slot map. The local has to be
		// effectively final for the lambda to capture it.
		String recipename = guistate.containsKey("text:RecipeName") ? ((EditBox) guistate.get("text:RecipeName")).m_94155_() : "";
		// The capability lookup passes a null side, and ifPresent runs the lambda only when the
		// entity carries PLAYER_VARIABLES_CAPABILITY; an entity without it stores nothing and
		// throws nothing.
		entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.recipename = recipename;
			// Syncing right after the recipename write means that value has already been sent to
			// syncPlayerVariables even if reading scriptname below throws.
			capability.syncPlayerVariables(entity);
		});
		// Read only after recipename is stored, so a non-EditBox value under "text:ScriptName"
		// throws with recipename already written and synced and no Item field touched.
		String scriptname = guistate.containsKey("text:ScriptName") ? ((EditBox) guistate.get("text:ScriptName")).m_94155_() : "";
		entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.scriptname = scriptname;
			capability.syncPlayerVariables(entity);
		});
		// Copy every slot of the open menu, empty or not, into the matching Item_N player variable
		if (entity instanceof ServerPlayer _plr0
				&& _plr0.f_36096_ instanceof Supplier _supplier1 && _supplier1.get() instanceof Map) {
			// The slot is read through the same checks again, because the test above binds no map.
			ItemStack _setval = (entity instanceof ServerPlayer _plr3
					? _plr3.f_36096_ instanceof Supplier _supplier4 && _supplier4.get() instanceof Map _slots5 ? ((Slot) _slots5.get(0)).m_7993_() : ItemStack.f_41583_
					: ItemStack.f_41583_);
			// _setval is a separate local because the lambda may only capture effectively final
			// variables. An emptied slot stores f_41583_, so Item_0 never keeps a stack the slot no
			// longer holds.
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// Item_0 gets what m_41777_ returns for _setval, not _setval itself, and this
				// write comes with the third syncPlayerVariables call of the method, after
				// recipename and scriptname.
				capability.Item_0 = _setval.m_41777_();
				// With a supplier Map that has no entries at all, get(0) yields null and the call
				// on it throws before this line, so only recipename and scriptname change.
				capability.syncPlayerVariables(entity);
			});
		}
		// The menu test is repeated in full for every key, so each of the 82 blocks calls the
		// supplier's get once here and once more when reading the slot, 164 calls in all when
		// every test passes.
		if (entity instanceof ServerPlayer _plr6
				&& _plr6.f_36096_ instanceof Supplier _supplier7 && _supplier7.get() instanceof Map) {
			// The inner pattern names (_plr9, _supplier10, _slots11) must differ from _plr6 and
			// _supplier7, because a pattern variable may not reuse the name of a local already in
			// scope inside this block.
			ItemStack _setval = (entity instanceof ServerPlayer _plr9
					? _plr9.f_36096_ instanceof Supplier _supplier10 && _supplier10.get() instanceof Map _slots11 ? ((Slot) _slots11.get(1)).m_7993_() : ItemStack.f_41583_
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// This write and its sync are the fourth pair of the method: recipename,
				// scriptname, Item_0, then Item_1.
				capability.Item_1 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 2 feeds Item_2.
		if (entity instanceof ServerPlayer _plr12
				&& _plr12.f_36096_ instanceof Supplier _supplier13 && _supplier13.get() instanceof Map) {
			// get(2) autoboxes 2 to Integer 2, so the lookup finds the slot only if the map's keys
			// are Integer; with Long or String keys it returns null and the m_7993_ call on it
			// throws NullPointerException.
			ItemStack _setval = (entity instanceof ServerPlayer _plr15
					? _plr15.f_36096_ instanceof Supplier _supplier16 && _supplier16.get() instanceof Map _slots17 ? ((Slot) _slots17.get(2)).m_7993_() : ItemStack.f_41583_
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Item_2 = _setval.m_41777_();
				// If the capability is absent this lambda never runs, yet slot 2 has already been
				// read on the line above.
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 3 feeds Item_3.
		if (entity instanceof ServerPlayer _plr18
				&& _plr18.f_36096_ instanceof Supplier _supplier19 && _supplier19.get() instanceof Map) {
			// If key 3 maps to null, the NullPointerException thrown here leaves Item_0 through
			// Item_2 updated and synced while Item_3 through Item_81 keep their previous values.
			ItemStack _setval = (entity instanceof ServerPlayer _plr21
					? _plr21.f_36096_ instanceof Supplier _supplier22 && _supplier22.get() instanceof Map _slots23 ? ((Slot) _slots23.get(3)).m_7993_() : ItemStack.f_41583_
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Item_3 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 4 feeds Item_4.
		if (entity instanceof ServerPlayer _plr24
				&& _plr24.f_36096_ instanceof Supplier _supplier25 && _supplier25.get() instanceof Map) {
			// A value under key 4 that is not a Slot fails the cast with ClassCastException, which
			// likewise ends execute before Item_4 is touched.
			ItemStack _setval = (entity instanceof ServerPlayer _plr27
					? _plr27.f_36096_ instanceof Supplier _supplier28 && _supplier28.get() instanceof Map _slots29 ? ((Slot) _slots29.get(4)).m_7993_() : ItemStack.f_41583_
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Item_4 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 5 feeds Item_5.
		if (entity instanceof ServerPlayer _plr30
				&& _plr30.f_36096_ instanceof Supplier _supplier31 && _supplier31.get() instanceof Map) {
			// The f_41583_ fallbacks in this ternary apply only if the second read fails a check
			// that the enclosing if just passed, for instance when the supplier hands back
			// something other than a Map on its second call.
			ItemStack _setval = (entity instanceof ServerPlayer _plr33
					? _plr33.f_36096_ instanceof Supplier _supplier34 && _supplier34.get() instanceof Map _slots35 ? ((Slot) _slots35.get(5)).m_7993_() : ItemStack.f_41583_
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Item_5 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 6 feeds Item_6.
		if (entity instanceof ServerPlayer _plr36
				&& _plr36.f_36096_ instanceof Supplier _supplier37 && _supplier37.get() instanceof Map) {
			ItemStack _setval = (entity instanceof ServerPlayer _plr39
					? _plr39.f_36096_ instanceof Supplier _supplier40 && _supplier40.get() instanceof Map _slots41 ? ((Slot) _slots41.get(6)).m_7993_() : ItemStack.f_41583_
					: ItemStack.f_41583_);
			// Like every block, this one asks getCapability afresh instead of keeping the holder
			// from an earlier key.
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Item_6 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 7 feeds Item_7. Because the blocks run in ascending key order, a failure at key k
		// leaves exactly the fields below k updated.
		if (entity instanceof ServerPlayer _plr42
				&& _plr42.f_36096_ instanceof Supplier _supplier43 && _supplier43.get() instanceof Map) {
			ItemStack _setval = (entity instanceof ServerPlayer _plr45
					? _plr45.f_36096_ instanceof Supplier _supplier46 && _supplier46.get() instanceof Map _slots47 ? ((Slot) _slots47.get(7)).m_7993_() : ItemStack.f_41583_
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// Item_7 is written with the tenth syncPlayerVariables call, which is N + 3 with N
				// = 7.
				capability.Item_7 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 8 feeds Item_8.
		if (entity instanceof ServerPlayer _plr48
				&& _plr48.f_36096_ instanceof Supplier _supplier49 && _supplier49.get() instanceof Map) {
			// For a menu whose map holds only keys 0 to 8, this block still succeeds, and the next
			// one, asking for key 9, is the first to hit a null entry.
			ItemStack _setval = (entity instanceof ServerPlayer _plr51
					? _plr51.f_36096_ instanceof Supplier _supplier52 && _supplier52.get() instanceof Map _slots53 ? ((Slot) _slots53.get(8)).m_7993_() : ItemStack.f_41583_
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Item_8 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 9 feeds Item_9.
		if (entity instanceof ServerPlayer _plr54
				&& _plr54.f_36096_ instanceof Supplier _supplier55 && _supplier55.get() instanceof Map) {
			// For the map in the previous example, get(9) here throws NullPointerException, so
			// Item_9 onward stay as they were while Item_0 to Item_8 carry the new stacks.
			ItemStack _setval = (entity instanceof ServerPlayer _plr57
					? _plr57.f_36096_ instanceof Supplier _supplier58 && _supplier58.get() instanceof Map _slots59 ? ((Slot) _slots59.get(9)).m_7993_() : ItemStack.f_41583_
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Item_9 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 10 feeds Item_10 with the same two-step check as the other blocks: the if only
		// proves a Map exists, while the ternary below binds it for the read.
		if (entity instanceof ServerPlayer _plr60
				&& _plr60.f_36096_ instanceof Supplier _supplier61 && _supplier61.get() instanceof Map) {
			ItemStack _setval = (entity instanceof ServerPlayer _plr63
					? _plr63.f_36096_ instanceof Supplier _supplier64 && _supplier64.get() instanceof Map _slots65 ? ((Slot) _slots65.get(10)).m_7993_() : ItemStack.f_41583_
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// Item_10 is assigned inside the lambda, so the field changes only when ifPresent
				// finds the capability; otherwise _setval is computed and dropped.
				capability.Item_10 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 11 feeds Item_11.
		if (entity instanceof ServerPlayer _plr66
				&& _plr66.f_36096_ instanceof Supplier _supplier67 && _supplier67.get() instanceof Map) {
			// The slot map is fetched again for key 11 rather than once for the method, so each
			// key sees whatever the supplier returns at that moment.
			ItemStack _setval = (entity instanceof ServerPlayer _plr69
					? _plr69.f_36096_ instanceof Supplier _supplier70 && _supplier70.get() instanceof Map _slots71 ? ((Slot) _slots71.get(11)).m_7993_() : ItemStack.f_41583_
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Item_11 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 12 feeds Item_12.
		if (entity instanceof ServerPlayer _plr72
				&& _plr72.f_36096_ instanceof Supplier _supplier73 && _supplier73.get() instanceof Map) {
			ItemStack _setval = (entity instanceof ServerPlayer _plr75
					? _plr75.f_36096_ instanceof Supplier _supplier76 && _supplier76.get() instanceof Map _slots77 ? ((Slot) _slots77.get(12)).m_7993_() : ItemStack.f_41583_
					: ItemStack.f_41583_);
			// By this point syncPlayerVariables has run 15 times: twice for the strings and once
			// each for Item_0 to Item_12.
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Item_12 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 13 feeds Item_13.
		if (entity instanceof ServerPlayer _plr78
				&& _plr78.f_36096_ instanceof Supplier _supplier79 && _supplier79.get() instanceof Map) {
			// The cast to Slot comes before m_7993_, so a map entry of another type under key 13
			// surfaces as ClassCastException rather than falling back to f_41583_.
			ItemStack _setval = (entity instanceof ServerPlayer _plr81
					? _plr81.f_36096_ instanceof Supplier _supplier82 && _supplier82.get() instanceof Map _slots83 ? ((Slot) _slots83.get(13)).m_7993_() : ItemStack.f_41583_
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Item_13 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 14 feeds Item_14.
		if (entity instanceof ServerPlayer _plr84
				&& _plr84.f_36096_ instanceof Supplier _supplier85 && _supplier85.get() instanceof Map) {
			ItemStack _setval = (entity instanceof ServerPlayer _plr87
					? _plr87.f_36096_ instanceof Supplier _supplier88 && _supplier88.get() instanceof Map _slots89 ? ((Slot) _slots89.get(14)).m_7993_() : ItemStack.f_41583_
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// Each Item field is a separate named member and no loop drives the keys, so
				// handling another key means adding a whole block with its own field.
				capability.Item_14 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 15 feeds Item_15.
		if (entity instanceof ServerPlayer _plr90
				&& _plr90.f_36096_ instanceof Supplier _supplier91 && _supplier91.get() instanceof Map) {
			// If the map is missing key 15, Item_0 to Item_14 have been written and synced by the
			// time NullPointerException ends the call.
			ItemStack _setval = (entity instanceof ServerPlayer _plr93
					? _plr93.f_36096_ instanceof Supplier _supplier94 && _supplier94.get() instanceof Map _slots95 ? ((Slot) _slots95.get(15)).m_7993_() : ItemStack.f_41583_
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Item_15 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 16 feeds Item_16. The ServerPlayer test gives the same result in every block because
		// entity is never reassigned; only the supplier checks can differ between blocks.
		if (entity instanceof ServerPlayer _plr96
				&& _plr96.f_36096_ instanceof Supplier _supplier97 && _supplier97.get() instanceof Map) {
			ItemStack _setval = (entity instanceof ServerPlayer _plr99
					? _plr99.f_36096_ instanceof Supplier _supplier100 && _supplier100.get() instanceof Map _slots101 ? ((Slot) _slots101.get(16)).m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// In a full run, Item_16 is the nineteenth write that is followed by
				// syncPlayerVariables.
				capability.Item_16 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 17 feeds Item_17.
		if (entity instanceof ServerPlayer _plr102
				&& _plr102.f_36096_ instanceof Supplier _supplier103 && _supplier103.get() instanceof Map) {
			// With a map holding keys 0 to 16 only, get(17) returns null and the method stops
			// here; Item_17 to Item_81 then keep whatever they held before the call.
			ItemStack _setval = (entity instanceof ServerPlayer _plr105
					? _plr105.f_36096_ instanceof Supplier _supplier106 && _supplier106.get() instanceof Map _slots107 ? ((Slot) _slots107.get(17)).m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Item_17 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 18 feeds Item_18.
		if (entity instanceof ServerPlayer _plr108
				&& _plr108.f_36096_ instanceof Supplier _supplier109 && _supplier109.get() instanceof Map) {
			// By the end of this block the supplier's get has been called 38 times, two per key
			// for keys 0 through 18.
			ItemStack _setval = (entity instanceof ServerPlayer _plr111
					? _plr111.f_36096_ instanceof Supplier _supplier112 && _supplier112.get() instanceof Map _slots113 ? ((Slot) _slots113.get(18)).m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Item_18 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 19 feeds Item_19.
		if (entity instanceof ServerPlayer _plr114
				&& _plr114.f_36096_ instanceof Supplier _supplier115 && _supplier115.get() instanceof Map) {
			// In a full run, Item_19 is set during the twenty-second getCapability lookup: one
			// each for the two strings, then one per key from 0.
			ItemStack _setval = (entity instanceof ServerPlayer _plr117
					? _plr117.f_36096_ instanceof Supplier _supplier118 && _supplier118.get() instanceof Map _slots119 ? ((Slot) _slots119.get(19)).m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Item_19 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 20 feeds Item_20.
		if (entity instanceof ServerPlayer _plr120
				&& _plr120.f_36096_ instanceof Supplier _supplier121 && _supplier121.get() instanceof Map) {
			// get(20) finds the entry only when the stored key equals Integer 20; a key stored as
			// a Short or Long 20 does not match, since under equals an Integer never matches those
			// types.
			ItemStack _setval = (entity instanceof ServerPlayer _plr123
					? _plr123.f_36096_ instanceof Supplier _supplier124 && _supplier124.get() instanceof Map _slots125 ? ((Slot) _slots125.get(20)).m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Item_20 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 21 feeds Item_21.
		if (entity instanceof ServerPlayer _plr126
				&& _plr126.f_36096_ instanceof Supplier _supplier127 && _supplier127.get() instanceof Map) {
			// A ClassCastException at key 21 leaves twenty-one Item fields, Item_0 to Item_20,
			// updated before the method ends.
			ItemStack _setval = (entity instanceof ServerPlayer _plr129
					? _plr129.f_36096_ instanceof Supplier _supplier130 && _supplier130.get() instanceof Map _slots131 ? ((Slot) _slots131.get(21)).m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Item_21 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 22 feeds Item_22.
		if (entity instanceof ServerPlayer _plr132
				&& _plr132.f_36096_ instanceof Supplier _supplier133 && _supplier133.get() instanceof Map) {
			ItemStack _setval = (entity instanceof ServerPlayer _plr135
					? _plr135.f_36096_ instanceof Supplier _supplier136 && _supplier136.get() instanceof Map _slots137 ? ((Slot) _slots137.get(22)).m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// Item_22 is reached on the twenty-fifth syncPlayerVariables call.
				capability.Item_22 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 23 feeds Item_23.
		if (entity instanceof ServerPlayer _plr138
				&& _plr138.f_36096_ instanceof Supplier _supplier139 && _supplier139.get() instanceof Map) {
			// Without the capability, this block still calls m_7993_ on slot 23, but m_41777_
			// never runs, because that call sits inside the lambda.
			ItemStack _setval = (entity instanceof ServerPlayer _plr141
					? _plr141.f_36096_ instanceof Supplier _supplier142 && _supplier142.get() instanceof Map _slots143 ? ((Slot) _slots143.get(23)).m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Item_23 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 24 feeds Item_24.
		if (entity instanceof ServerPlayer _plr144
				&& _plr144.f_36096_ instanceof Supplier _supplier145 && _supplier145.get() instanceof Map) {
			ItemStack _setval = (entity instanceof ServerPlayer _plr147
					? _plr147.f_36096_ instanceof Supplier _supplier148 && _supplier148.get() instanceof Map _slots149 ? ((Slot) _slots149.get(24)).m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_);
			// In a full run this is the twenty-seventh capability lookup, and each lookup is
			// independent of the ones before it.
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Item_24 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 25 feeds Item_25.
		if (entity instanceof ServerPlayer _plr150
				&& _plr150.f_36096_ instanceof Supplier _supplier151 && _supplier151.get() instanceof Map) {
			// For a map missing only key 25, Item_0 to Item_24 are refreshed, and the
			// NullPointerException at this get stops everything after.
			ItemStack _setval = (entity instanceof ServerPlayer _plr153
					? _plr153.f_36096_ instanceof Supplier _supplier154 && _supplier154.get() instanceof Map _slots155 ? ((Slot) _slots155.get(25)).m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Item_25 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 26 feeds Item_26.
		if (entity instanceof ServerPlayer _plr156
				&& _plr156.f_36096_ instanceof Supplier _supplier157 && _supplier157.get() instanceof Map) {
			ItemStack _setval = (entity instanceof ServerPlayer _plr159
					? _plr159.f_36096_ instanceof Supplier _supplier160 && _supplier160.get() instanceof Map _slots161 ? ((Slot) _slots161.get(26)).m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// Item_26 is written from the _setval the lambda captured; each block declares a
				// fresh _setval in its own scope, so the name repeats without clashing.
				capability.Item_26 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 27 feeds Item_27.
		if (entity instanceof ServerPlayer _plr162
				&& _plr162.f_36096_ instanceof Supplier _supplier163 && _supplier163.get() instanceof Map) {
			// Key 27 is read even if slot 26 held the same stack, because no comparison is made
			// with the stored Item_26 or any earlier field.
			ItemStack _setval = (entity instanceof ServerPlayer _plr165
					? _plr165.f_36096_ instanceof Supplier _supplier166 && _supplier166.get() instanceof Map _slots167 ? ((Slot) _slots167.get(27)).m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Item_27 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 28 feeds Item_28.
		if (entity instanceof ServerPlayer _plr168
				&& _plr168.f_36096_ instanceof Supplier _supplier169 && _supplier169.get() instanceof Map) {
			ItemStack _setval = (entity instanceof ServerPlayer _plr171
					? _plr171.f_36096_ instanceof Supplier _supplier172 && _supplier172.get() instanceof Map _slots173 ? ((Slot) _slots173.get(28)).m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// The 31st syncPlayerVariables call of a full run follows this write to Item_28.
				capability.Item_28 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 29 feeds Item_29.
		if (entity instanceof ServerPlayer _plr174
				&& _plr174.f_36096_ instanceof Supplier _supplier175 && _supplier175.get() instanceof Map) {
			// If the supplier returns a non-Map on some call, the enclosing if for that key is
			// false and the block is skipped without an exception: Item_29 would keep its old
			// value while later keys may still be written.
			ItemStack _setval = (entity instanceof ServerPlayer _plr177
					? _plr177.f_36096_ instanceof Supplier _supplier178 && _supplier178.get() instanceof Map _slots179 ? ((Slot) _slots179.get(29)).m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Item_29 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 30 feeds Item_30.
		if (entity instanceof ServerPlayer _plr180
				&& _plr180.f_36096_ instanceof Supplier _supplier181 && _supplier181.get() instanceof Map) {
			// get(30) is called on a raw Map, so the Integer key and the Object result go
			// unchecked until the cast to Slot.
			ItemStack _setval = (entity instanceof ServerPlayer _plr183
					? _plr183.f_36096_ instanceof Supplier _supplier184 && _supplier184.get() instanceof Map _slots185 ? ((Slot) _slots185.get(30)).m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Item_30 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 31 feeds Item_31.
		if (entity instanceof ServerPlayer _plr186
				&& _plr186.f_36096_ instanceof Supplier _supplier187 && _supplier187.get() instanceof Map) {
			// A failure at key 31 leaves thirty-one fields, Item_0 to Item_30, already synced.
			ItemStack _setval = (entity instanceof ServerPlayer _plr189
					? _plr189.f_36096_ instanceof Supplier _supplier190 && _supplier190.get() instanceof Map _slots191 ? ((Slot) _slots191.get(31)).m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Item_31 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 32 feeds Item_32.
		if (entity instanceof ServerPlayer _plr192
				&& _plr192.f_36096_ instanceof Supplier _supplier193 && _supplier193.get() instanceof Map) {
			ItemStack _setval = (entity instanceof ServerPlayer _plr195
					? _plr195.f_36096_ instanceof Supplier _supplier196 && _supplier196.get() instanceof Map _slots197 ? ((Slot) _slots197.get(32)).m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_);
			// In a full run this is getCapability lookup number 35.
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Item_32 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 33 feeds Item_33.
		if (entity instanceof ServerPlayer _plr198
				&& _plr198.f_36096_ instanceof Supplier _supplier199 && _supplier199.get() instanceof Map) {
			// For a container whose map has 33 entries keyed 0 to 32, key 33 is the first absent
			// one and this get returns null.
			ItemStack _setval = (entity instanceof ServerPlayer _plr201
					? _plr201.f_36096_ instanceof Supplier _supplier202 && _supplier202.get() instanceof Map _slots203 ? ((Slot) _slots203.get(33)).m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Item_33 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 34 feeds Item_34.
		if (entity instanceof ServerPlayer _plr204
				&& _plr204.f_36096_ instanceof Supplier _supplier205 && _supplier205.get() instanceof Map) {
			ItemStack _setval = (entity instanceof ServerPlayer _plr207
					? _plr207.f_36096_ instanceof Supplier _supplier208 && _supplier208.get() instanceof Map _slots209 ? ((Slot) _slots209.get(34)).m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// Item_34 follows the same write-then-sync order as every field, so each
				// syncPlayerVariables call comes after the field it follows has been set.
				capability.Item_34 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 35 feeds Item_35.
		if (entity instanceof ServerPlayer _plr210
				&& _plr210.f_36096_ instanceof Supplier _supplier211 && _supplier211.get() instanceof Map) {
			// Before this block the supplier's get has run 70 times, twice for each of keys 0 to
			// 34, and two more calls are made here.
			ItemStack _setval = (entity instanceof ServerPlayer _plr213
					? _plr213.f_36096_ instanceof Supplier _supplier214 && _supplier214.get() instanceof Map _slots215 ? ((Slot) _slots215.get(35)).m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Item_35 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 36 feeds Item_36.
		if (entity instanceof ServerPlayer _plr216
				&& _plr216.f_36096_ instanceof Supplier _supplier217 && _supplier217.get() instanceof Map) {
			ItemStack _setval = (entity instanceof ServerPlayer _plr219
					? _plr219.f_36096_ instanceof Supplier _supplier220 && _supplier220.get() instanceof Map _slots221 ? ((Slot) _slots221.get(36)).m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_);
			// Item_36 is paired with sync call 39.
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Item_36 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 37 feeds Item_37.
		if (entity instanceof ServerPlayer _plr222
				&& _plr222.f_36096_ instanceof Supplier _supplier223 && _supplier223.get() instanceof Map) {
			// Keys are plain int literals starting at 0, so a map that numbers its slots from 1
			// fails at get(0) in the very first block, and Item_37 is never reached.
			ItemStack _setval = (entity instanceof ServerPlayer _plr225
					? _plr225.f_36096_ instanceof Supplier _supplier226 && _supplier226.get() instanceof Map _slots227 ? ((Slot) _slots227.get(37)).m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Item_37 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 38 feeds Item_38.
		if (entity instanceof ServerPlayer _plr228
				&& _plr228.f_36096_ instanceof Supplier _supplier229 && _supplier229.get() instanceof Map) {
			// A ClassCastException at this key means Item_0 to Item_37 hold values from this call
			// and Item_38 onward hold the older ones.
			ItemStack _setval = (entity instanceof ServerPlayer _plr231
					? _plr231.f_36096_ instanceof Supplier _supplier232 && _supplier232.get() instanceof Map _slots233 ? ((Slot) _slots233.get(38)).m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Item_38 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 39 feeds Item_39.
		if (entity instanceof ServerPlayer _plr234
				&& _plr234.f_36096_ instanceof Supplier _supplier235 && _supplier235.get() instanceof Map) {
			ItemStack _setval = (entity instanceof ServerPlayer _plr237
					? _plr237.f_36096_ instanceof Supplier _supplier238 && _supplier238.get() instanceof Map _slots239 ? ((Slot) _slots239.get(39)).m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// Item_39 receives the 42nd synced write.
				capability.Item_39 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 40 feeds Item_40.
		if (entity instanceof ServerPlayer _plr240
				&& _plr240.f_36096_ instanceof Supplier _supplier241 && _supplier241.get() instanceof Map) {
			// A failure at key 40 leaves forty fields, Item_0 to Item_39, updated.
			ItemStack _setval = (entity instanceof ServerPlayer _plr243
					? _plr243.f_36096_ instanceof Supplier _supplier244 && _supplier244.get() instanceof Map _slots245 ? ((Slot) _slots245.get(40)).m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Item_40 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 41 feeds Item_41.
		if (entity instanceof ServerPlayer _plr246
				&& _plr246.f_36096_ instanceof Supplier _supplier247 && _supplier247.get() instanceof Map) {
			ItemStack _setval = (entity instanceof ServerPlayer _plr249
					? _plr249.f_36096_ instanceof Supplier _supplier250 && _supplier250.get() instanceof Map _slots251 ? ((Slot) _slots251.get(41)).m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_);
			// In a full run, getCapability lookup number 44 happens on this line.
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Item_41 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 42 feeds Item_42.
		if (entity instanceof ServerPlayer _plr252
				&& _plr252.f_36096_ instanceof Supplier _supplier253 && _supplier253.get() instanceof Map) {
			// If the map ends after key 41, this is the first null read, and the method exits with
			// Item_42 to Item_81 untouched.
			ItemStack _setval = (entity instanceof ServerPlayer _plr255
					? _plr255.f_36096_ instanceof Supplier _supplier256 && _supplier256.get() instanceof Map _slots257 ? ((Slot) _slots257.get(42)).m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Item_42 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 43 feeds Item_43.
		if (entity instanceof ServerPlayer _plr258
				&& _plr258.f_36096_ instanceof Supplier _supplier259 && _supplier259.get() instanceof Map) {
			ItemStack _setval = (entity instanceof ServerPlayer _plr261
					? _plr261.f_36096_ instanceof Supplier _supplier262 && _supplier262.get() instanceof Map _slots263 ? ((Slot) _slots263.get(43)).m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// The field name carries the key number, so Item_43 must stay paired with get(43)
				// above; changing only one of them would store slot 43's stack under another
				// field.
				capability.Item_43 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 44 feeds Item_44.
		if (entity instanceof ServerPlayer _plr264
				&& _plr264.f_36096_ instanceof Supplier _supplier265 && _supplier265.get() instanceof Map) {
			// The supplier's get is called twice here as in every block, bringing the total to 90
			// by the end of key 44.
			ItemStack _setval = (entity instanceof ServerPlayer _plr267
					? _plr267.f_36096_ instanceof Supplier _supplier268 && _supplier268.get() instanceof Map _slots269 ? ((Slot) _slots269.get(44)).m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Item_44 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 45 feeds Item_45.
		if (entity instanceof ServerPlayer _plr270
				&& _plr270.f_36096_ instanceof Supplier _supplier271 && _supplier271.get() instanceof Map) {
			ItemStack _setval = (entity instanceof ServerPlayer _plr273
					? _plr273.f_36096_ instanceof Supplier _supplier274 && _supplier274.get() instanceof Map _slots275 ? ((Slot) _slots275.get(45)).m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// Item_45 is followed by the 48th syncPlayerVariables call.
				capability.Item_45 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 46 feeds Item_46.
		if (entity instanceof ServerPlayer _plr276
				&& _plr276.f_36096_ instanceof Supplier _supplier277 && _supplier277.get() instanceof Map) {
			// An exception at key 46 leaves 46 Item fields refreshed, Item_0 to Item_45.
			ItemStack _setval = (entity instanceof ServerPlayer _plr279
					? _plr279.f_36096_ instanceof Supplier _supplier280 && _supplier280.get() instanceof Map _slots281 ? ((Slot) _slots281.get(46)).m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Item_46 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 47 feeds Item_47.
		if (entity instanceof ServerPlayer _plr282
				&& _plr282.f_36096_ instanceof Supplier _supplier283 && _supplier283.get() instanceof Map) {
			ItemStack _setval = (entity instanceof ServerPlayer _plr285
					? _plr285.f_36096_ instanceof Supplier _supplier286 && _supplier286.get() instanceof Map _slots287 ? ((Slot) _slots287.get(47)).m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_);
			// In a full run, getCapability is asked for the 50th time here.
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Item_47 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 48 feeds Item_48.
		if (entity instanceof ServerPlayer _plr288
				&& _plr288.f_36096_ instanceof Supplier _supplier289 && _supplier289.get() instanceof Map) {
			// With a map of 48 entries keyed 0 to 47, get(48) returns null and this block throws
			// before Item_48 is written.
			ItemStack _setval = (entity instanceof ServerPlayer _plr291
					? _plr291.f_36096_ instanceof Supplier _supplier292 && _supplier292.get() instanceof Map _slots293 ? ((Slot) _slots293.get(48)).m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Item_48 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 49 feeds Item_49.
		if (entity instanceof ServerPlayer _plr294
				&& _plr294.f_36096_ instanceof Supplier _supplier295 && _supplier295.get() instanceof Map) {
			ItemStack _setval = (entity instanceof ServerPlayer _plr297
					? _plr297.f_36096_ instanceof Supplier _supplier298 && _supplier298.get() instanceof Map _slots299 ? ((Slot) _slots299.get(49)).m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// Item_49 is synced on call 52.
				capability.Item_49 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 50 feeds Item_50.
		if (entity instanceof ServerPlayer _plr300
				&& _plr300.f_36096_ instanceof Supplier _supplier301 && _supplier301.get() instanceof Map) {
			// A skipped block, where the supplier's result is not a Map, does not stop later
			// blocks: key 50 is still tried even if key 49 was skipped.
			ItemStack _setval = (entity instanceof ServerPlayer _plr303
					? _plr303.f_36096_ instanceof Supplier _supplier304 && _supplier304.get() instanceof Map _slots305 ? ((Slot) _slots305.get(50)).m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Item_50 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 51 feeds Item_51.
		if (entity instanceof ServerPlayer _plr306
				&& _plr306.f_36096_ instanceof Supplier _supplier307 && _supplier307.get() instanceof Map) {
			ItemStack _setval = (entity instanceof ServerPlayer _plr309
					? _plr309.f_36096_ instanceof Supplier _supplier310 && _supplier310.get() instanceof Map _slots311 ? ((Slot) _slots311.get(51)).m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// Item_51 changes only if ifPresent ran, while the m_7993_ read above happens
				// either way.
				capability.Item_51 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 52 feeds Item_52.
		if (entity instanceof ServerPlayer _plr312
				&& _plr312.f_36096_ instanceof Supplier _supplier313 && _supplier313.get() instanceof Map) {
			// If key 52 holds a non-Slot value, ClassCastException ends the call with Item_0 to
			// Item_51 already updated.
			ItemStack _setval = (entity instanceof ServerPlayer _plr315
					? _plr315.f_36096_ instanceof Supplier _supplier316 && _supplier316.get() instanceof Map _slots317 ? ((Slot) _slots317.get(52)).m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Item_52 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 53 feeds Item_53.
		if (entity instanceof ServerPlayer _plr318
				&& _plr318.f_36096_ instanceof Supplier _supplier319 && _supplier319.get() instanceof Map) {
			ItemStack _setval = (entity instanceof ServerPlayer _plr321
					? _plr321.f_36096_ instanceof Supplier _supplier322 && _supplier322.get() instanceof Map _slots323 ? ((Slot) _slots323.get(53)).m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// Sync call 56 follows Item_53.
				capability.Item_53 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 54 feeds Item_54.
		if (entity instanceof ServerPlayer _plr324
				&& _plr324.f_36096_ instanceof Supplier _supplier325 && _supplier325.get() instanceof Map) {
			// By the end of key 54 the supplier's get has run 110 times in a full run.
			ItemStack _setval = (entity instanceof ServerPlayer _plr327
					? _plr327.f_36096_ instanceof Supplier _supplier328 && _supplier328.get() instanceof Map _slots329 ? ((Slot) _slots329.get(54)).m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Item_54 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 55 feeds Item_55.
		if (entity instanceof ServerPlayer _plr330
				&& _plr330.f_36096_ instanceof Supplier _supplier331 && _supplier331.get() instanceof Map) {
			ItemStack _setval = (entity instanceof ServerPlayer _plr333
					? _plr333.f_36096_ instanceof Supplier _supplier334 && _supplier334.get() instanceof Map _slots335 ? ((Slot) _slots335.get(55)).m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_);
			// This is getCapability lookup 58 of a full run.
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Item_55 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 56 feeds Item_56.
		if (entity instanceof ServerPlayer _plr336
				&& _plr336.f_36096_ instanceof Supplier _supplier337 && _supplier337.get() instanceof Map) {
			// A map holding 56 entries keyed 0 to 55 runs out here: get(56) is null and Item_56
			// onward keep their previous values.
			ItemStack _setval = (entity instanceof ServerPlayer _plr339
					? _plr339.f_36096_ instanceof Supplier _supplier340 && _supplier340.get() instanceof Map _slots341 ? ((Slot) _slots341.get(56)).m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Item_56 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 57 feeds Item_57.
		if (entity instanceof ServerPlayer _plr342
				&& _plr342.f_36096_ instanceof Supplier _supplier343 && _supplier343.get() instanceof Map) {
			ItemStack _setval = (entity instanceof ServerPlayer _plr345
					? _plr345.f_36096_ instanceof Supplier _supplier346 && _supplier346.get() instanceof Map _slots347 ? ((Slot) _slots347.get(57)).m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// Item_57 is paired with sync call 60.
				capability.Item_57 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 58 feeds Item_58.
		if (entity instanceof ServerPlayer _plr348
				&& _plr348.f_36096_ instanceof Supplier _supplier349 && _supplier349.get() instanceof Map) {
			// A failure at key 58 leaves Item_0 to Item_57 updated, 58 fields in all.
			ItemStack _setval = (entity instanceof ServerPlayer _plr351
					? _plr351.f_36096_ instanceof Supplier _supplier352 && _supplier352.get() instanceof Map _slots353 ? ((Slot) _slots353.get(58)).m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Item_58 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 59 feeds Item_59.
		if (entity instanceof ServerPlayer _plr354
				&& _plr354.f_36096_ instanceof Supplier _supplier355 && _supplier355.get() instanceof Map) {
			ItemStack _setval = (entity instanceof ServerPlayer _plr357
					? _plr357.f_36096_ instanceof Supplier _supplier358 && _supplier358.get() instanceof Map _slots359 ? ((Slot) _slots359.get(59)).m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// Because the write and the sync sit in the same lambda, a missing capability
				// skips both together, and no sync is ever made without the Item_59 write before
				// it.
				capability.Item_59 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 60 feeds Item_60.
		if (entity instanceof ServerPlayer _plr360
				&& _plr360.f_36096_ instanceof Supplier _supplier361 && _supplier361.get() instanceof Map) {
			// get(60) on the raw map returns Object, and only the cast to Slot gives m_7993_ a
			// receiver; the enclosing if checks the map, never this entry.
			ItemStack _setval = (entity instanceof ServerPlayer _plr363
					? _plr363.f_36096_ instanceof Supplier _supplier364 && _supplier364.get() instanceof Map _slots365 ? ((Slot) _slots365.get(60)).m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Item_60 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 61 feeds Item_61.
		if (entity instanceof ServerPlayer _plr366
				&& _plr366.f_36096_ instanceof Supplier _supplier367 && _supplier367.get() instanceof Map) {
			ItemStack _setval = (entity instanceof ServerPlayer _plr369
					? _plr369.f_36096_ instanceof Supplier _supplier370 && _supplier370.get() instanceof Map _slots371 ? ((Slot) _slots371.get(61)).m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_);
			// getCapability is called for the 64th time in a full run on this line.
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Item_61 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 62 feeds Item_62.
		if (entity instanceof ServerPlayer _plr372
				&& _plr372.f_36096_ instanceof Supplier _supplier373 && _supplier373.get() instanceof Map) {
			// If the supplier returns a different Map on this call than on the if's call, key 62
			// is read from this second map.
			ItemStack _setval = (entity instanceof ServerPlayer _plr375
					? _plr375.f_36096_ instanceof Supplier _supplier376 && _supplier376.get() instanceof Map _slots377 ? ((Slot) _slots377.get(62)).m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Item_62 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 63 feeds Item_63.
		if (entity instanceof ServerPlayer _plr378
				&& _plr378.f_36096_ instanceof Supplier _supplier379 && _supplier379.get() instanceof Map) {
			ItemStack _setval = (entity instanceof ServerPlayer _plr381
					? _plr381.f_36096_ instanceof Supplier _supplier382 && _supplier382.get() instanceof Map _slots383 ? ((Slot) _slots383.get(63)).m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// Item_63 comes with sync call 66.
				capability.Item_63 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 64 feeds Item_64.
		if (entity instanceof ServerPlayer _plr384
				&& _plr384.f_36096_ instanceof Supplier _supplier385 && _supplier385.get() instanceof Map) {
			// A map of 64 entries keyed 0 to 63 stops the method here, with Item_64 to Item_81
			// unchanged.
			ItemStack _setval = (entity instanceof ServerPlayer _plr387
					? _plr387.f_36096_ instanceof Supplier _supplier388 && _supplier388.get() instanceof Map _slots389 ? ((Slot) _slots389.get(64)).m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Item_64 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 65 feeds Item_65.
		if (entity instanceof ServerPlayer _plr390
				&& _plr390.f_36096_ instanceof Supplier _supplier391 && _supplier391.get() instanceof Map) {
			// Once key 65 is read, the supplier's get has run 132 times, counting both calls per
			// key from 0.
			ItemStack _setval = (entity instanceof ServerPlayer _plr393
					? _plr393.f_36096_ instanceof Supplier _supplier394 && _supplier394.get() instanceof Map _slots395 ? ((Slot) _slots395.get(65)).m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Item_65 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 66 feeds Item_66.
		if (entity instanceof ServerPlayer _plr396
				&& _plr396.f_36096_ instanceof Supplier _supplier397 && _supplier397.get() instanceof Map) {
			ItemStack _setval = (entity instanceof ServerPlayer _plr399
					? _plr399.f_36096_ instanceof Supplier _supplier400 && _supplier400.get() instanceof Map _slots401 ? ((Slot) _slots401.get(66)).m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// Item_66 is paired with syncPlayerVariables call 69.
				capability.Item_66 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 67 feeds Item_67.
		if (entity instanceof ServerPlayer _plr402
				&& _plr402.f_36096_ instanceof Supplier _supplier403 && _supplier403.get() instanceof Map) {
			// A ClassCastException at key 67 leaves 67 fields, Item_0 to Item_66, refreshed.
			ItemStack _setval = (entity instanceof ServerPlayer _plr405
					? _plr405.f_36096_ instanceof Supplier _supplier406 && _supplier406.get() instanceof Map _slots407 ? ((Slot) _slots407.get(67)).m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Item_67 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 68 feeds Item_68.
		if (entity instanceof ServerPlayer _plr408
				&& _plr408.f_36096_ instanceof Supplier _supplier409 && _supplier409.get() instanceof Map) {
			ItemStack _setval = (entity instanceof ServerPlayer _plr411
					? _plr411.f_36096_ instanceof Supplier _supplier412 && _supplier412.get() instanceof Map _slots413 ? ((Slot) _slots413.get(68)).m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_);
			// This is getCapability lookup 71 of a full run.
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Item_68 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 69 feeds Item_69.
		if (entity instanceof ServerPlayer _plr414
				&& _plr414.f_36096_ instanceof Supplier _supplier415 && _supplier415.get() instanceof Map) {
			// The read for key 69 happens whether or not key 68's block ran, since each block
			// checks the menu on its own.
			ItemStack _setval = (entity instanceof ServerPlayer _plr417
					? _plr417.f_36096_ instanceof Supplier _supplier418 && _supplier418.get() instanceof Map _slots419 ? ((Slot) _slots419.get(69)).m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Item_69 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 70 feeds Item_70.
		if (entity instanceof ServerPlayer _plr420
				&& _plr420.f_36096_ instanceof Supplier _supplier421 && _supplier421.get() instanceof Map) {
			ItemStack _setval = (entity instanceof ServerPlayer _plr423
					? _plr423.f_36096_ instanceof Supplier _supplier424 && _supplier424.get() instanceof Map _slots425 ? ((Slot) _slots425.get(70)).m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// Item_70 is followed by sync call 73.
				capability.Item_70 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 71 feeds Item_71.
		if (entity instanceof ServerPlayer _plr426
				&& _plr426.f_36096_ instanceof Supplier _supplier427 && _supplier427.get() instanceof Map) {
			// With 71 entries keyed 0 to 70, get(71) is the first null read, and the call ends
			// here.
			ItemStack _setval = (entity instanceof ServerPlayer _plr429
					? _plr429.f_36096_ instanceof Supplier _supplier430 && _supplier430.get() instanceof Map _slots431 ? ((Slot) _slots431.get(71)).m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Item_71 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 72 feeds Item_72.
		if (entity instanceof ServerPlayer _plr432
				&& _plr432.f_36096_ instanceof Supplier _supplier433 && _supplier433.get() instanceof Map) {
			ItemStack _setval = (entity instanceof ServerPlayer _plr435
					? _plr435.f_36096_ instanceof Supplier _supplier436 && _supplier436.get() instanceof Map _slots437 ? ((Slot) _slots437.get(72)).m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_);
			// getCapability lookup 75 of a full run happens here.
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Item_72 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 73 feeds Item_73.
		if (entity instanceof ServerPlayer _plr438
				&& _plr438.f_36096_ instanceof Supplier _supplier439 && _supplier439.get() instanceof Map) {
			// An exception at key 73 leaves Item_0 to Item_72 updated and Item_73 onward as
			// before.
			ItemStack _setval = (entity instanceof ServerPlayer _plr441
					? _plr441.f_36096_ instanceof Supplier _supplier442 && _supplier442.get() instanceof Map _slots443 ? ((Slot) _slots443.get(73)).m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Item_73 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 74 feeds Item_74.
		if (entity instanceof ServerPlayer _plr444
				&& _plr444.f_36096_ instanceof Supplier _supplier445 && _supplier445.get() instanceof Map) {
			ItemStack _setval = (entity instanceof ServerPlayer _plr447
					? _plr447.f_36096_ instanceof Supplier _supplier448 && _supplier448.get() instanceof Map _slots449 ? ((Slot) _slots449.get(74)).m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// Item_74 is synced on call 77.
				capability.Item_74 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 75 feeds Item_75.
		if (entity instanceof ServerPlayer _plr450
				&& _plr450.f_36096_ instanceof Supplier _supplier451 && _supplier451.get() instanceof Map) {
			// By key 75 the supplier's get count reaches 152 in a full run.
			ItemStack _setval = (entity instanceof ServerPlayer _plr453
					? _plr453.f_36096_ instanceof Supplier _supplier454 && _supplier454.get() instanceof Map _slots455 ? ((Slot) _slots455.get(75)).m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Item_75 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 76 feeds Item_76.
		if (entity instanceof ServerPlayer _plr456
				&& _plr456.f_36096_ instanceof Supplier _supplier457 && _supplier457.get() instanceof Map) {
			ItemStack _setval = (entity instanceof ServerPlayer _plr459
					? _plr459.f_36096_ instanceof Supplier _supplier460 && _supplier460.get() instanceof Map _slots461 ? ((Slot) _slots461.get(76)).m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// Item_76 is synced on call 79.
				capability.Item_76 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 77 feeds Item_77.
		if (entity instanceof ServerPlayer _plr462
				&& _plr462.f_36096_ instanceof Supplier _supplier463 && _supplier463.get() instanceof Map) {
			// A map with entries 0 to 76 only returns null for key 77, ending the call before
			// Item_77.
			ItemStack _setval = (entity instanceof ServerPlayer _plr465
					? _plr465.f_36096_ instanceof Supplier _supplier466 && _supplier466.get() instanceof Map _slots467 ? ((Slot) _slots467.get(77)).m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Item_77 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 78 feeds Item_78.
		if (entity instanceof ServerPlayer _plr468
				&& _plr468.f_36096_ instanceof Supplier _supplier469 && _supplier469.get() instanceof Map) {
			ItemStack _setval = (entity instanceof ServerPlayer _plr471
					? _plr471.f_36096_ instanceof Supplier _supplier472 && _supplier472.get() instanceof Map _slots473 ? ((Slot) _slots473.get(78)).m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_);
			// getCapability is queried for the 81st time here.
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Item_78 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 79 feeds Item_79.
		if (entity instanceof ServerPlayer _plr474
				&& _plr474.f_36096_ instanceof Supplier _supplier475 && _supplier475.get() instanceof Map) {
			// If key 79 holds a non-Slot value, the ClassCastException leaves 79 fields, Item_0 to
			// Item_78, refreshed.
			ItemStack _setval = (entity instanceof ServerPlayer _plr477
					? _plr477.f_36096_ instanceof Supplier _supplier478 && _supplier478.get() instanceof Map _slots479 ? ((Slot) _slots479.get(79)).m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Item_79 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 80 feeds Item_80.
		if (entity instanceof ServerPlayer _plr480
				&& _plr480.f_36096_ instanceof Supplier _supplier481 && _supplier481.get() instanceof Map) {
			ItemStack _setval = (entity instanceof ServerPlayer _plr483
					? _plr483.f_36096_ instanceof Supplier _supplier484 && _supplier484.get() instanceof Map _slots485 ? ((Slot) _slots485.get(80)).m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// Item_80 is paired with sync call 83.
				capability.Item_80 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Key 81 feeds Item_81, the last field. A full run therefore reads 82 keys, 0 to 81, and
		// any higher key in the map is ignored.
		if (entity instanceof ServerPlayer _plr486
				&& _plr486.f_36096_ instanceof Supplier _supplier487 && _supplier487.get() instanceof Map) {
			// The same null and ClassCastException cases as every other key apply here; failing at
			// key 81 leaves all of Item_0 to Item_80 already stored.
			ItemStack _setval = (entity instanceof ServerPlayer _plr489
					? _plr489.f_36096_ instanceof Supplier _supplier490 && _supplier490.get() instanceof Map _slots491 ? ((Slot) _slots491.get(81)).m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// This final write comes with the 84th syncPlayerVariables call, and after it
				// execute returns with no further state change.
				capability.Item_81 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
