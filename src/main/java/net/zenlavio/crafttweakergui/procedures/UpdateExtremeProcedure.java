/*
 * Copies a GUI's inputs into the player's capability variables and syncs them after each change.
 * The single static method execute reads two EditBox objects from the guistate map, turns the
 * m_94155_ result of the count box into a double and keeps the recipe box's m_94155_ result as a
 * String, then writes them to countresult and scriptname. After that it fetches a raw Map through
 * the player's f_36096_ Supplier and, for keys 0 to 81 in ascending order, stores the m_41777_
 * result of each Slot's m_7993_ stack in Item_0 to Item_81. The PlayerVariables capability is the
 * only state written, and syncPlayerVariables runs right after every single write.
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
 * Holds no fields, so nothing carries over between calls to execute; the only lasting effect of a
 * call is what it leaves in the entity's PlayerVariables capability.
 */
public class UpdateExtremeProcedure {

	
	/**
	 * Requires the guistate values under the two text keys to be EditBox objects, and the entity's
	 * f_36096_ to supply a Map of Slot values keyed by Integer. A call that throws part way keeps
	 * every write and sync made before the throw, because each field is written and synced on its
	 * own.
	 */
	public static void execute(Entity entity, HashMap guistate) {

		// Both arguments are used below without further null checks, guistate by containsKey and
		// entity by getCapability, so returning here leaves every capability field as it was
		// instead of throwing.
		if (entity == null || guistate == null) {
			return;
		}

		// The anonymous class exists only to run the parse inside a try and return a primitive
		// double. Worked values: " 12 " gives 12.0, "2.5" gives 2.5, "1e3" gives 1000.0, while
		// "abc" and "12abc" give 0.0. A non-numeric count is therefore stored as 0.0 and cannot be
		// told apart from a typed 0.
		double countValue = new Object() {
                double convert(String s) {
                    try {
                        // A null s makes trim throw NullPointerException inside the try, so it is
                        // caught and gives 0.0 like any other bad text. The map lookup and the
                        // m_94155_ call that produce s run before convert is entered, so a failure
                        // there is not caught by this try.
                        return Double.parseDouble(s.trim());
                    } catch (Exception e) {
                        // Only parse failures reach this branch; text such as NaN or Infinity
                        // parses without error and is stored as that special double value, not as
                        // 0.0.
                        return 0.0;
                    }
                }
        }.convert(guistate.containsKey("text:countresult") ? ((EditBox) guistate
						.get("text:countresult")).m_94155_() : "");
		// Unlike the count, the name is neither trimmed nor checked, so "  Foo " is stored with
		// its spaces. The key text:RecipeName is matched by HashMap equality, so its exact case
		// matters. If the key is present with a null value, the cast passes and the m_94155_ call
		// throws NullPointerException here, before either capability write.
		String recipeName = (
	    	guistate.containsKey("text:RecipeName") 
	        ? ((EditBox) guistate.get("text:RecipeName")).m_94155_()
	        : ""
		); 
		
		// The count and the name go through two separate capability lookups, each with its own
		// sync, so countresult is synced before scriptname changes. Both are written before any
		// slot is read, so they are updated even when no slot is stored.
		entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			// getCapability yields a LazyOptional, and ifPresent runs this lambda only when the
			// entity has the capability; without it countresult is neither written nor synced and
			// execute moves on.
			CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
			// countValue can be captured here only because it is effectively final: it is assigned
			// once, above, and never changed.
			vars.countresult = countValue;
			// This first sync runs while scriptname still holds its value from before this call,
			// so the synced state briefly pairs the new count with the old name.
			vars.syncPlayerVariables(entity);
		});
		
		// The capability is fetched afresh for the name and its presence is tested again on its
		// own, independent of whether the first lookup found it.
		entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
	            CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
	            // scriptname takes recipeName exactly as read, so a missing text:RecipeName key
	            // stores the literal fallback of the ternary above.
	            vars.scriptname = recipeName;
	            // After this second sync both countresult and scriptname from this call have been
	            // through syncPlayerVariables, and every later sync in the method is for a slot
	            // field.
	            vars.syncPlayerVariables(entity);
	        });


		// Store a copy of every GUI slot, empty or not, in the matching player variable

// Every slot is stored, so emptying a slot clears the stored field. No Item_N field is written in
// three cases: the entity is not a ServerPlayer, its f_36096_ is not a Supplier, or the
// supplier's result is not a Map. The pattern variables _plr, _slotSup and _slots are scoped to
// their own expression, which is why every read can reuse the same names.
if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    // The slot is read here, which calls the supplier again. The read looks up key 0, autoboxed
    // to Integer, in a raw Map and cast the value straight to Slot. The map is therefore expected to hold a
    // Slot under every key from 0 to 81.
    ItemStack persistentSlot0 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(0)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    // Key 0 is written in the third capability lookup of the call; this lookup happens after the
    // slot was read, so a missing capability still leaves that read done.
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        // vars is a fresh local in each lambda; the blocks share nothing except the capability
        // object the lookups return.
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        // m_41777_ is called here, at write time inside the lambda, on the stack read before the
        // lookup, and Item_0 is replaced whatever it held from an earlier call.
        vars.Item_0 = persistentSlot0.m_41777_();
        // A sync runs for each stored slot: 82 syncs after the two for the text fields.
        vars.syncPlayerVariables(entity);
    });
}

// Each block stores its own slot, so an empty key 0 stores f_41583_ in Item_0 and key 1 is still
// stored after it.
if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    // Key 1 is looked up as Integer 1; if the map returns null for it, the cast passes but the
    // m_7993_ call throws NullPointerException, and execute stops with Item_0 written and Item_1
    // to Item_81 left from the previous call.
    ItemStack persistentSlot1 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(1)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        // Item_1 must receive the stack from key 1; the number in the field name and the number
        // passed to get are the only link between a slot and its field.
        vars.Item_1 = persistentSlot1.m_41777_();
        vars.syncPlayerVariables(entity);
    });
}


// The condition is tested afresh for key 2, so whether this block runs does not depend on earlier
// blocks having run; the test spends one more _current.get() call of its own.
if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    ItemStack persistentSlot2 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(2)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        // Item_2 is written in the fifth capability lookup of the call: two for the text fields,
        // then one each for keys 0, 1 and 2.
        vars.Item_2 = persistentSlot2.m_41777_();
        vars.syncPlayerVariables(entity);
    });
}


if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    // The inner ternaries repeat the three tests of the if; inside this block their f_41583_
    // fallbacks can only be reached if f_36096_ or the second get() result differs from what the
    // if just saw.
    ItemStack persistentSlot3 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(3)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_3 = persistentSlot3.m_41777_();
        vars.syncPlayerVariables(entity);
    });
}


if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    // persistentSlot4 is declared inside this if and assigned once, so the lambda below may
    // capture it as an effectively final local.
    ItemStack persistentSlot4 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(4)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_4 = persistentSlot4.m_41777_();
        vars.syncPlayerVariables(entity);
    });
}


// Through the end of this block the Supplier has been called 12 times, two per key for keys 0 to
// 5, and each result is tested or read on its own.
if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    ItemStack persistentSlot5 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(5)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_5 = persistentSlot5.m_41777_();
        vars.syncPlayerVariables(entity);
    });
}


if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    ItemStack persistentSlot6 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(6)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    // Key 6 is written in lookup 9 of the call; a lookup that finds no capability skips only this
    // write and sync, and the block for key 7 still runs.
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_6 = persistentSlot6.m_41777_();
        vars.syncPlayerVariables(entity);
    });
}


if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    // A value under key 7 that is not a Slot makes the cast throw ClassCastException before any
    // lookup, so Item_7 and all later fields keep what an earlier call stored.
    ItemStack persistentSlot7 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(7)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_7 = persistentSlot7.m_41777_();
        vars.syncPlayerVariables(entity);
    });
}


if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    ItemStack persistentSlot8 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(8)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        // The assignment drops whatever Item_8 held, so a stack stored by an earlier call is
        // replaced by whatever slot 8 gave now.
        vars.Item_8 = persistentSlot8.m_41777_();
        vars.syncPlayerVariables(entity);
    });
}


// _current is a raw Supplier, so get() returns Object; the instanceof Map test is what lets the
// read below treat the result as a Map.
if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    ItemStack persistentSlot9 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(9)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_9 = persistentSlot9.m_41777_();
        vars.syncPlayerVariables(entity);
    });
}


if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    ItemStack persistentSlot10 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(10)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_10 = persistentSlot10.m_41777_();
        // After this sync 13 have run for the call: 2 for count and name and 11 for keys 0 to 10.
        vars.syncPlayerVariables(entity);
    });
}


if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    // The key is the Integer 11; a map keyed by Long or String finds no match, since
    // Integer.equals is false for 11L or the text 11, and get then gives null.
    ItemStack persistentSlot11 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(11)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_11 = persistentSlot11.m_41777_();
        vars.syncPlayerVariables(entity);
    });
}


// Only keys 0 to 81 are read; in a map with 90 entries keys 82 to 89 are ignored, and a negative
// key is never read.
if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    ItemStack persistentSlot12 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(12)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_12 = persistentSlot12.m_41777_();
        vars.syncPlayerVariables(entity);
    });
}


if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    ItemStack persistentSlot13 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(13)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        // If a later block throws, Item_13 keeps the value from this call while the fields after
        // the failing key keep values from an earlier call, so the stored set can mix two calls.
        vars.Item_13 = persistentSlot13.m_41777_();
        vars.syncPlayerVariables(entity);
    });
}


if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    // entity is a parameter, so its class cannot change between the if and this read; the first
    // f_41583_ fallback, for a non-ServerPlayer, is unreachable here.
    ItemStack persistentSlot14 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(14)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_14 = persistentSlot14.m_41777_();
        vars.syncPlayerVariables(entity);
    });
}


if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    ItemStack persistentSlot15 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(15)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_15 = persistentSlot15.m_41777_();
        // Sync number 18 of the call: 2 for the text fields and 16 for keys 0 to 15.
        vars.syncPlayerVariables(entity);
    });
}


// Blocks run in ascending key order, so anything watching the syncs sees Item_16 after Item_15 and
// before Item_17.
if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    ItemStack persistentSlot16 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(16)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_16 = persistentSlot16.m_41777_();
        vars.syncPlayerVariables(entity);
    });
}


if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    ItemStack persistentSlot17 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(17)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    // If this lookup finds no capability, the lambda is skipped, but key 17 has already been read
    // above, so that read and its Supplier call happen anyway.
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_17 = persistentSlot17.m_41777_();
        vars.syncPlayerVariables(entity);
    });
}


if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    // A map holding keys 0 to 17 only returns null for 18 here, so m_7993_ throws
    // NullPointerException; by then Item_0 to Item_17 and 20 syncs are done.
    ItemStack persistentSlot18 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(18)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_18 = persistentSlot18.m_41777_();
        vars.syncPlayerVariables(entity);
    });
}


if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    ItemStack persistentSlot19 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(19)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        // m_41777_ runs only when the capability is present, so with the capability absent it is
        // never called on persistentSlot19.
        vars.Item_19 = persistentSlot19.m_41777_();
        vars.syncPlayerVariables(entity);
    });
}


// By the end of key 20 the Supplier has been called 42 times, once for the test and once for the
// read of each key 0 to 20.
if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    ItemStack persistentSlot20 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(20)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_20 = persistentSlot20.m_41777_();
        vars.syncPlayerVariables(entity);
    });
}


if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    ItemStack persistentSlot21 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(21)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        // Item_21 pairs with get(21); copying a block to add a slot means changing the key, the
        // field and the variable name together, since nothing checks they agree.
        vars.Item_21 = persistentSlot21.m_41777_();
        vars.syncPlayerVariables(entity);
    });
}


// Slot data come from the entity's f_36096_ and not from guistate; guistate is used only for the
// two text fields at the top.
if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    ItemStack persistentSlot22 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(22)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_22 = persistentSlot22.m_41777_();
        vars.syncPlayerVariables(entity);
    });
}


if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    ItemStack persistentSlot23 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(23)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_23 = persistentSlot23.m_41777_();
        // Item_23 is followed by sync 26 of the call; each sync runs right after its own
        // assignment, never in a batch.
        vars.syncPlayerVariables(entity);
    });
}


// If f_36096_ is not a Supplier when key 24 is reached, this whole block is skipped without
// touching Item_24, and the next block repeats the same test.
if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    ItemStack persistentSlot24 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(24)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_24 = persistentSlot24.m_41777_();
        vars.syncPlayerVariables(entity);
    });
}


if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    // A ClassCastException at key 25, from a value that is not a Slot, ends execute with Item_0 to
    // Item_24 and 27 syncs from this call in place.
    ItemStack persistentSlot25 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(25)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_25 = persistentSlot25.m_41777_();
        vars.syncPlayerVariables(entity);
    });
}


if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    ItemStack persistentSlot26 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(26)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        // Item_26 keeps an old value only when this block is skipped, the capability is missing,
        // or an earlier key threw.
        vars.Item_26 = persistentSlot26.m_41777_();
        vars.syncPlayerVariables(entity);
    });
}


if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    // If the second get() call returns something other than a Map, the read yields f_41583_ for
    // key 27, and Item_27 receives the m_41777_ result of that.
    ItemStack persistentSlot27 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(27)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_27 = persistentSlot27.m_41777_();
        vars.syncPlayerVariables(entity);
    });
}


if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    ItemStack persistentSlot28 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(28)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    // Lookup 31 of the call, counting the two for text and one for each of keys 0 to 28.
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_28 = persistentSlot28.m_41777_();
        vars.syncPlayerVariables(entity);
    });
}


if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    // A Slot whose m_7993_ returns null leaves persistentSlot29 null, and the m_41777_ call inside
    // the lambda then throws NullPointerException after the lookup but before the assignment.
    ItemStack persistentSlot29 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(29)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_29 = persistentSlot29.m_41777_();
        vars.syncPlayerVariables(entity);
    });
}


if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    ItemStack persistentSlot30 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(30)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_30 = persistentSlot30.m_41777_();
        // Sync 33 follows Item_30; 51 slot syncs remain after it if nothing throws.
        vars.syncPlayerVariables(entity);
    });
}


// Keys are fetched by number, not by iterating the map, so the map's iteration order has no effect
// on which field a slot lands in.
if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    ItemStack persistentSlot31 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(31)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_31 = persistentSlot31.m_41777_();
        vars.syncPlayerVariables(entity);
    });
}


if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    ItemStack persistentSlot32 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(32)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    // ifPresent runs the lambda before it returns, so Item_32 is written and synced before the
    // block for key 33 starts.
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_32 = persistentSlot32.m_41777_();
        vars.syncPlayerVariables(entity);
    });
}


if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    ItemStack persistentSlot33 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(33)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        // A missing capability at this lookup raises no exception; Item_33 and its sync are
        // skipped and execute carries on with key 34.
        vars.Item_33 = persistentSlot33.m_41777_();
        vars.syncPlayerVariables(entity);
    });
}


// Key 34's test is Supplier call 69 of execute and its read is call 70.
if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    ItemStack persistentSlot34 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(34)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_34 = persistentSlot34.m_41777_();
        vars.syncPlayerVariables(entity);
    });
}


if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    // If key 35 has no entry, this read throws before the lookup, after 37 syncs, and the 47
    // fields Item_35 to Item_81 keep earlier values.
    ItemStack persistentSlot35 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(35)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_35 = persistentSlot35.m_41777_();
        vars.syncPlayerVariables(entity);
    });
}


if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    ItemStack persistentSlot36 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(36)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        // Item_36 is filled from key 36; because each field name is fixed in its own block, a slot
        // past 81 needs both a new field and a new block.
        vars.Item_36 = persistentSlot36.m_41777_();
        vars.syncPlayerVariables(entity);
    });
}


if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    ItemStack persistentSlot37 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(37)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_37 = persistentSlot37.m_41777_();
        // Sync 40: after it Item_0 to Item_37 from this call have each been synced once.
        vars.syncPlayerVariables(entity);
    });
}


// _player and _current serve only this condition; the read below tests entity and f_36096_ again
// instead of using them.
if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    ItemStack persistentSlot38 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(38)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_38 = persistentSlot38.m_41777_();
        vars.syncPlayerVariables(entity);
    });
}


if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    // Within this block the read for key 39 falls back to f_41583_ only if the second get()
    // returns a non-Map; a Map that lacks key 39 is not caught by that fallback and throws
    // instead.
    ItemStack persistentSlot39 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(39)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_39 = persistentSlot39.m_41777_();
        vars.syncPlayerVariables(entity);
    });
}

// Key 40 follows the same rules as key 0.

if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    ItemStack persistentSlot40 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(40)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_40 = persistentSlot40.m_41777_();
        // Sync 43 of the call, with 41 slot fields written and synced so far.
        vars.syncPlayerVariables(entity);
    });
}


// Lookup 44 of the call writes Item_41; like every lookup in the method, it passes null as the
// second argument of getCapability.
if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    ItemStack persistentSlot41 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(41)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_41 = persistentSlot41.m_41777_();
        vars.syncPlayerVariables(entity);
    });
}


if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    // persistentSlot42 holds the stack from the read, and Item_42 receives its m_41777_ result
    // when the lambda runs, later in the same block.
    ItemStack persistentSlot42 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(42)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_42 = persistentSlot42.m_41777_();
        vars.syncPlayerVariables(entity);
    });
}


if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    ItemStack persistentSlot43 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(43)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_43 = persistentSlot43.m_41777_();
        // If execute stops at a later key, Item_43 holds this call's value next to older values in
        // the higher fields.
        vars.syncPlayerVariables(entity);
    });
}


// A map whose highest key is 43 makes the read below throw NullPointerException; Item_0 to Item_43
// and 46 syncs are then done and the remaining 38 fields keep old values.
if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    ItemStack persistentSlot44 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(44)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_44 = persistentSlot44.m_41777_();
        vars.syncPlayerVariables(entity);
    });
}


if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    // _slots is bound as a raw Map, so get(45) returns Object and only the explicit Slot cast
    // checks the type, at run time, as ClassCastException.
    ItemStack persistentSlot45 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(45)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_45 = persistentSlot45.m_41777_();
        vars.syncPlayerVariables(entity);
    });
}


if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    ItemStack persistentSlot46 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(46)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        // Sync 49; one sync per field means 35 more still follow, for keys 47 to 81.
        vars.Item_46 = persistentSlot46.m_41777_();
        vars.syncPlayerVariables(entity);
    });
}


// Nothing from guistate is used here; key 47's stack depends only on the entity and the Map its
// Supplier returns.
if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    ItemStack persistentSlot47 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(47)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_47 = persistentSlot47.m_41777_();
        vars.syncPlayerVariables(entity);
    });
}


if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    // Supplier calls 97 and 98 belong to key 48: the first in the if, the second in this read.
    ItemStack persistentSlot48 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(48)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_48 = persistentSlot48.m_41777_();
        vars.syncPlayerVariables(entity);
    });
}


if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    ItemStack persistentSlot49 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(49)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        // The lambda body, including m_41777_ and the sync, runs only if the capability is
        // present, while the read of key 49 above runs either way.
        vars.Item_49 = persistentSlot49.m_41777_();
        vars.syncPlayerVariables(entity);
    });
}


if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    ItemStack persistentSlot50 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(50)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_50 = persistentSlot50.m_41777_();
        vars.syncPlayerVariables(entity);
    });
}


if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    ItemStack persistentSlot51 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(51)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        // The lambda captures persistentSlot51 from this block only; persistentSlot50 went out of
        // scope when the previous block ended.
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_51 = persistentSlot51.m_41777_();
        vars.syncPlayerVariables(entity);
    });
}


if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    ItemStack persistentSlot52 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(52)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_52 = persistentSlot52.m_41777_();
        // Sync 55 of the call; 29 remain if every later key has a Slot and the capability stays
        // present.
        vars.syncPlayerVariables(entity);
    });
}


// If the first get() returns a Map but f_36096_ then holds a non-Supplier, the read takes the
// second fallback and Item_53 receives the m_41777_ result of f_41583_.
if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    ItemStack persistentSlot53 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(53)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_53 = persistentSlot53.m_41777_();
        vars.syncPlayerVariables(entity);
    });
}


if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    // Lookup 57: two for the text fields and 55 for keys 0 to 54.
    ItemStack persistentSlot54 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(54)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_54 = persistentSlot54.m_41777_();
        vars.syncPlayerVariables(entity);
    });
}


if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    ItemStack persistentSlot55 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(55)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        // Item_55 is assigned, not merged: its old value is not read before the assignment.
        vars.Item_55 = persistentSlot55.m_41777_();
        vars.syncPlayerVariables(entity);
    });
}


if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    ItemStack persistentSlot56 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(56)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_56 = persistentSlot56.m_41777_();
        vars.syncPlayerVariables(entity);
    });
}


if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    ItemStack persistentSlot57 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(57)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_57 = persistentSlot57.m_41777_();
        // Sync 60 of the call, right after Item_57 is written.
        vars.syncPlayerVariables(entity);
    });
}


// The boxed key 58 must equal a key of the Map under Integer.equals; the same number held as a
// Short or Long key is a different key and gives no Slot.
if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    ItemStack persistentSlot58 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(58)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_58 = persistentSlot58.m_41777_();
        vars.syncPlayerVariables(entity);
    });
}


if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    ItemStack persistentSlot59 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(59)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        // Item_59 from this call sits beside values from an earlier call in any field the method
        // did not reach.
        vars.Item_59 = persistentSlot59.m_41777_();
        vars.syncPlayerVariables(entity);
    });
}


// With keys 0 to 59 present and 60 absent, the read throws after 62 syncs, leaving 22 fields,
// Item_60 to Item_81, unchanged.
if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    ItemStack persistentSlot60 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(60)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_60 = persistentSlot60.m_41777_();
        vars.syncPlayerVariables(entity);
    });
}


if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    // Supplier call 124 reads key 61; by the last key that count reaches 164.
    ItemStack persistentSlot61 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(61)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_61 = persistentSlot61.m_41777_();
        vars.syncPlayerVariables(entity);
    });
}


if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    ItemStack persistentSlot62 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(62)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    // A missing capability skips Item_62 without an exception, so execute continues to key 63 with
    // this field unwritten.
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_62 = persistentSlot62.m_41777_();
        vars.syncPlayerVariables(entity);
    });
}


if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    ItemStack persistentSlot63 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(63)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        // Item_63 is written from the stack read on this block's first line, before the capability
        // lookup.
        vars.Item_63 = persistentSlot63.m_41777_();
        vars.syncPlayerVariables(entity);
    });
}


// The outer test for key 64 runs its own Supplier call; a Map returned here is not kept, and the
// read below asks the Supplier again.
if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    ItemStack persistentSlot64 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(64)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_64 = persistentSlot64.m_41777_();
        vars.syncPlayerVariables(entity);
    });
}


if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    ItemStack persistentSlot65 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(65)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        // vars is a new local in this lambda; the same name in the other lambdas refers to
        // separate variables.
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_65 = persistentSlot65.m_41777_();
        vars.syncPlayerVariables(entity);
    });
}


if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    ItemStack persistentSlot66 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(66)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_66 = persistentSlot66.m_41777_();
        // Sync 69, with 15 slot syncs to follow for keys 67 to 81.
        vars.syncPlayerVariables(entity);
    });
}


// Tested again for key 67 with a new Supplier call; the outcome of key 66's test is not reused.
if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    ItemStack persistentSlot67 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(67)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_67 = persistentSlot67.m_41777_();
        vars.syncPlayerVariables(entity);
    });
}


if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    // A value of the wrong type under key 68 throws ClassCastException here, after 70 syncs, and
    // Item_68 keeps its older value.
    ItemStack persistentSlot68 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(68)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_68 = persistentSlot68.m_41777_();
        vars.syncPlayerVariables(entity);
    });
}


if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    ItemStack persistentSlot69 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(69)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        // Item_69 pairs with get(69); a stack from key 69 written into another field would not be
        // caught by the compiler.
        vars.Item_69 = persistentSlot69.m_41777_();
        vars.syncPlayerVariables(entity);
    });
}


// Key 70 and the 11 keys after it are read only if every key before them gave a usable Slot.
if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    ItemStack persistentSlot70 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(70)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_70 = persistentSlot70.m_41777_();
        vars.syncPlayerVariables(entity);
    });
}


if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    ItemStack persistentSlot71 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(71)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        // Lookup 74 for Item_71; each lookup is tested on its own, so an absent result here skips
        // only Item_71.
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_71 = persistentSlot71.m_41777_();
        vars.syncPlayerVariables(entity);
    });
}


if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    ItemStack persistentSlot72 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(72)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        // Item_72 loses its previous value on each write, whoever set that value between calls.
        vars.Item_72 = persistentSlot72.m_41777_();
        vars.syncPlayerVariables(entity);
    });
}


if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    ItemStack persistentSlot73 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(73)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_73 = persistentSlot73.m_41777_();
        // Sync 76 follows the write of Item_73, so each synced state has one more field updated
        // than the one before.
        vars.syncPlayerVariables(entity);
    });
}


// Supplier calls 149 and 150 are for key 74.
if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    ItemStack persistentSlot74 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(74)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_74 = persistentSlot74.m_41777_();
        vars.syncPlayerVariables(entity);
    });
}


// If key 75 is the first missing one, Item_0 to Item_74 and 77 syncs from this call stand when
// NullPointerException ends execute.
if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    ItemStack persistentSlot75 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(75)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_75 = persistentSlot75.m_41777_();
        vars.syncPlayerVariables(entity);
    });
}


if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    ItemStack persistentSlot76 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(76)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        // m_41777_ is applied to persistentSlot76 only when this lambda runs; with no capability
        // the stack read above is discarded.
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_76 = persistentSlot76.m_41777_();
        vars.syncPlayerVariables(entity);
    });
}


// If the Map from the read's get() differs from the one the if tested, key 77 is taken from the
// second Map.
if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    ItemStack persistentSlot77 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(77)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_77 = persistentSlot77.m_41777_();
        vars.syncPlayerVariables(entity);
    });
}


if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    ItemStack persistentSlot78 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(78)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        // After Item_78 only three slot fields remain, so a throw at key 79, 80 or 81 leaves at
        // most three fields from an earlier call.
        vars.Item_78 = persistentSlot78.m_41777_();
        vars.syncPlayerVariables(entity);
    });
}


if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    ItemStack persistentSlot79 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(79)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_79 = persistentSlot79.m_41777_();
        // Sync 82 of the call; only Item_80 and Item_81 still need writing.
        vars.syncPlayerVariables(entity);
    });
}


if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    // A Map with 80 entries, keys 0 to 79, throws here and leaves Item_80 and Item_81 unwritten.
    ItemStack persistentSlot80 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(80)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        vars.Item_80 = persistentSlot80.m_41777_();
        vars.syncPlayerVariables(entity);
    });
}


// The last block has the same conditions as the others; if it is skipped, execute returns with
// Item_81 untouched.
if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map) {
    // Supplier calls 163 and 164 are this block's, the last of the method.
    ItemStack persistentSlot81 = (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slotSup ? (_slotSup.get() instanceof Map _slots ? ((Slot)_slots.get(81)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_ : ItemStack.f_41583_);
    entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        CrafttweakerGuiModVariables.PlayerVariables vars = (CrafttweakerGuiModVariables.PlayerVariables) capability;
        // This is the last write and sync of the method.
        vars.Item_81 = persistentSlot81.m_41777_();
        // The 84th sync, with count, name and all 82 slot fields written in this call; execute
        // returns after it and gives no result to the caller.
        vars.syncPlayerVariables(entity);
    });
}
	}
	
}
