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
 * Copies the two text fields of a GUI and the stacks under slot keys 0 to 81 into the player's
 * capability variables. Every single field write is followed by its own sync.
 */
public class UpdateExtremeProcedure {

	
	/**
	 * guistate maps widget keys to widgets, and only "text:countresult" and "text:RecipeName" are
	 * read from it. Whatever is stored under those keys is cast to EditBox, so any other type
	 * there throws ClassCastException. An entity without PLAYER_VARIABLES_CAPABILITY still runs
	 * every step, but nothing is stored or synced because each write sits inside ifPresent.
	 */
	public static void execute(Entity entity, HashMap guistate) {

		// Both inputs are checked once here, and every later step dereferences entity and guistate
		// without checking again. A null for either one returns before any player variable
		// changes.
		if (entity == null || guistate == null) {
			return;
		}

		// The anonymous object lets a try/catch run inside an expression, so countValue is
		// assigned once and stays effectively final for the lambda that captures it. For example,
		// " 12 " gives 12.0, "2.5" gives 2.5 and "1e3" gives 1000.0, while "abc" gives 0.0. When
		// the map has no "text:countresult" entry, the empty string is parsed and also gives 0.0.
		double countValue = new Object() {
                double convert(String s) {
                    try {
                        // Double.parseDouble also accepts "NaN", "Infinity" and hex forms such as
                        // "0x1p4" (16.0), and those pass through unchanged into countresult. If s
                        // is null, trim() throws NullPointerException, which the catch below also
                        // handles.
                        return Double.parseDouble(s.trim());
                    } catch (Exception e) {
                        // Every failure becomes 0.0. A blank field, a missing field and text such
                        // as "abc" therefore store the same countresult as a typed "0", and later
                        // readers of countresult cannot tell them apart.
                        return 0.0;
                    }
                }
        }.convert(guistate.containsKey("text:countresult") ? ((EditBox) guistate
						.get("text:countresult")).m_94155_() : "");
		// A missing "text:RecipeName" entry gives the empty string, which is stored as scriptname
		// exactly like typed text. Unlike the count, this text is kept as typed, without trimming
		// or parsing.
		String recipeName = (
	    	guistate.containsKey("text:RecipeName") 
	        ? ((EditBox) guistate.get("text:RecipeName")).m_94155_()
	        : ""
		); 
		
		// The count and the name go through two separate capability lookups, each with its own
		// sync, so countresult is synced before scriptname changes. Both are written before any
		// slot is read, so they are updated even when every slot is skipped.
		entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
			vars.countresult = countValue;
			// Each syncPlayerVariables call in this method follows exactly one field change. With
			// the capability present and every slot stored, one call runs 84 syncs: one for the
			// count, one for the name and one for each slot key from 0 to 81.
			vars.syncPlayerVariables(entity);
		});
		
		// This lookup is independent of the one above. If the capability is missing, both the
		// count write and the name write are skipped together.
		entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
	            CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
	            vars.scriptname = recipeName;
	            vars.syncPlayerVariables(entity);
	        });


		// Store every non-empty GUI slot in the matching player variable
		ItemStack slot0 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(0)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

// A slot is stored only when its m_41720_ result differs, by reference, from the m_41720_ result
// of ItemStack.f_41583_. When the two match, Item_0 keeps whatever it held before, so emptying a
// slot does not clear the stored field. The read above falls back to ItemStack.f_41583_ in three
// cases: the entity is not a ServerPlayer, its f_36096_ is not a Supplier, or the supplier's
// result is not a Map. In all three cases this test fails and no Item_N field is written by any
// block. The pattern variables _plr, _slotSup and _slots are scoped to their own expression, which
// is why every read can reuse the same names.
if (slot0.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    // The slot is read a second time here, which calls the supplier again, and the lambda stores
    // the result of this read rather than slot0. Both reads look up key 0, autoboxed to Integer,
    // in a raw Map and cast the value straight to Slot. The map is therefore expected to hold a
    // Slot under every key from 0 to 81.
    ItemStack persistentSlot0 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(0)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    // The capability is looked up again for every stored slot. Without it, this slot is skipped
    // without any error, exactly like the text fields.
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        // In every block the slot key and the field suffix are the same number: key 0 goes to
        // Item_0, and so on up to key 81 and Item_81. A copied block must change both get(N) calls
        // and the Item_N field together, or one field receives another slot's stack.
        vars.Item_0 = persistentSlot0;
        // A sync runs for each stored slot. With 10 of the 82 keys passing the check, the blocks
        // run 10 syncs after the two for the text fields.
        vars.syncPlayerVariables(entity);
    });
}

// Each block is decided on its own. An empty key 0 does not stop key 1 from being stored, so the
// Item_N fields written by one call need not be contiguous.
ItemStack slot1 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(1)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

// The same reference comparison applies here. If key 1 matches, Item_1 is left as it was and no
// sync is sent for it.
if (slot1.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot1 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(1)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_1 = persistentSlot1;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot2 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(2)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot2.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot2 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(2)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_2 = persistentSlot2;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot3 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(3)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot3.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot3 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(3)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_3 = persistentSlot3;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot4 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(4)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot4.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot4 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(4)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_4 = persistentSlot4;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot5 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(5)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot5.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot5 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(5)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_5 = persistentSlot5;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot6 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(6)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot6.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot6 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(6)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_6 = persistentSlot6;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot7 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(7)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot7.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot7 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(7)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_7 = persistentSlot7;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot8 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(8)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot8.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot8 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(8)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_8 = persistentSlot8;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot9 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(9)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot9.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot9 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(9)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_9 = persistentSlot9;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot10 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(10)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot10.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot10 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(10)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_10 = persistentSlot10;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot11 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(11)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot11.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot11 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(11)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_11 = persistentSlot11;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot12 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(12)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot12.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot12 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(12)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_12 = persistentSlot12;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot13 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(13)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot13.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot13 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(13)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_13 = persistentSlot13;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot14 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(14)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot14.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot14 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(14)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_14 = persistentSlot14;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot15 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(15)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot15.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot15 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(15)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_15 = persistentSlot15;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot16 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(16)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot16.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot16 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(16)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_16 = persistentSlot16;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot17 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(17)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot17.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot17 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(17)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_17 = persistentSlot17;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot18 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(18)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot18.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot18 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(18)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_18 = persistentSlot18;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot19 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(19)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot19.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot19 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(19)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_19 = persistentSlot19;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot20 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(20)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot20.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot20 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(20)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_20 = persistentSlot20;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot21 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(21)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot21.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot21 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(21)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_21 = persistentSlot21;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot22 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(22)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot22.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot22 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(22)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_22 = persistentSlot22;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot23 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(23)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot23.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot23 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(23)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_23 = persistentSlot23;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot24 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(24)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot24.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot24 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(24)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_24 = persistentSlot24;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot25 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(25)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot25.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot25 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(25)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_25 = persistentSlot25;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot26 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(26)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot26.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot26 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(26)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_26 = persistentSlot26;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot27 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(27)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot27.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot27 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(27)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_27 = persistentSlot27;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot28 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(28)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot28.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot28 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(28)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_28 = persistentSlot28;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot29 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(29)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot29.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot29 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(29)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_29 = persistentSlot29;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot30 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(30)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot30.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot30 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(30)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_30 = persistentSlot30;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot31 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(31)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot31.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot31 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(31)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_31 = persistentSlot31;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot32 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(32)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot32.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot32 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(32)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_32 = persistentSlot32;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot33 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(33)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot33.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot33 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(33)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_33 = persistentSlot33;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot34 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(34)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot34.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot34 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(34)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_34 = persistentSlot34;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot35 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(35)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot35.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot35 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(35)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_35 = persistentSlot35;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot36 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(36)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot36.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot36 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(36)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_36 = persistentSlot36;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot37 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(37)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot37.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot37 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(37)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_37 = persistentSlot37;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot38 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(38)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot38.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot38 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(38)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_38 = persistentSlot38;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot39 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(39)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot39.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot39 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(39)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_39 = persistentSlot39;
        vars.syncPlayerVariables(entity);
    });
}

// Key 40 follows the same rules as key 0. Only its own slot decides whether Item_40 is written.
ItemStack slot40 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(40)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot40.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot40 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(40)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_40 = persistentSlot40;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot41 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(41)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot41.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot41 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(41)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_41 = persistentSlot41;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot42 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(42)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot42.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot42 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(42)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_42 = persistentSlot42;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot43 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(43)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot43.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot43 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(43)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_43 = persistentSlot43;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot44 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(44)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot44.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot44 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(44)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_44 = persistentSlot44;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot45 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(45)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot45.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot45 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(45)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_45 = persistentSlot45;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot46 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(46)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot46.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot46 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(46)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_46 = persistentSlot46;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot47 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(47)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot47.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot47 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(47)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_47 = persistentSlot47;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot48 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(48)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot48.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot48 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(48)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_48 = persistentSlot48;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot49 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(49)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot49.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot49 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(49)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_49 = persistentSlot49;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot50 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(50)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot50.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot50 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(50)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_50 = persistentSlot50;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot51 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(51)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot51.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot51 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(51)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_51 = persistentSlot51;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot52 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(52)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot52.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot52 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(52)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_52 = persistentSlot52;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot53 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(53)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot53.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot53 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(53)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_53 = persistentSlot53;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot54 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(54)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot54.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot54 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(54)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_54 = persistentSlot54;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot55 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(55)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot55.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot55 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(55)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_55 = persistentSlot55;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot56 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(56)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot56.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot56 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(56)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_56 = persistentSlot56;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot57 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(57)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot57.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot57 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(57)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_57 = persistentSlot57;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot58 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(58)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot58.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot58 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(58)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_58 = persistentSlot58;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot59 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(59)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot59.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot59 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(59)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_59 = persistentSlot59;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot60 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(60)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot60.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot60 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(60)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_60 = persistentSlot60;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot61 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(61)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot61.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot61 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(61)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_61 = persistentSlot61;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot62 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(62)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot62.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot62 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(62)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_62 = persistentSlot62;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot63 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(63)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot63.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot63 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(63)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_63 = persistentSlot63;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot64 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(64)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot64.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot64 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(64)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_64 = persistentSlot64;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot65 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(65)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot65.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot65 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(65)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_65 = persistentSlot65;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot66 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(66)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot66.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot66 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(66)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_66 = persistentSlot66;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot67 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(67)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot67.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot67 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(67)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_67 = persistentSlot67;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot68 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(68)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot68.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot68 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(68)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_68 = persistentSlot68;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot69 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(69)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot69.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot69 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(69)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_69 = persistentSlot69;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot70 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(70)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot70.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot70 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(70)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_70 = persistentSlot70;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot71 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(71)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot71.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot71 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(71)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_71 = persistentSlot71;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot72 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(72)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot72.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot72 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(72)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_72 = persistentSlot72;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot73 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(73)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot73.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot73 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(73)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_73 = persistentSlot73;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot74 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(74)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot74.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot74 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(74)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_74 = persistentSlot74;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot75 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(75)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot75.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot75 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(75)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_75 = persistentSlot75;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot76 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(76)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot76.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot76 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(76)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_76 = persistentSlot76;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot77 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(77)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot77.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot77 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(77)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_77 = persistentSlot77;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot78 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(78)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot78.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot78 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(78)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_78 = persistentSlot78;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot79 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(79)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot79.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot79 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(79)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_79 = persistentSlot79;
        vars.syncPlayerVariables(entity);
    });
}

ItemStack slot80 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(80)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot80.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot80 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(80)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_80 = persistentSlot80;
        vars.syncPlayerVariables(entity);
    });
}

// Key 81 is the highest key read. Map entries above 81 are ignored, and no Item field past Item_81
// is written.
ItemStack slot81 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(81)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);

if (slot81.m_41720_() != ItemStack.f_41583_.m_41720_()) {
    ItemStack persistentSlot81 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(81)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        // This is the last write and sync of the method. Once it returns, fields whose slots were
        // skipped still hold their earlier values.
        vars.Item_81 = persistentSlot81;
        vars.syncPlayerVariables(entity);
    });
}
	}
	
}
