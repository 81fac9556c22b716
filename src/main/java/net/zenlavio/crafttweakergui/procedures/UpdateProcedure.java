/*
 * Fills the player's capability from a recipe screen. The "text:newrecipename" box goes to
 * recipename, the "text:recipename" box goes to scriptname, and the stacks in slots 0 through 9 of
 * the player's open slot map go to Item_0 through Item_9. Every field gets its own getCapability
 * lookup followed by syncPlayerVariables, so a full run syncs up to twelve times. The text fields
 * are written first, so they are already stored and synced if a later slot read stops the run.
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

public class UpdateProcedure {
	/**
	 * guistate must hold EditBox values under its "text:" keys because they are cast unchecked; a
	 * null entity or map returns before any field changes.
	 */
	public static void execute(Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		{
			// The key "text:newrecipename", not "text:recipename", supplies recipename; a missing
			// key overwrites recipename with the fallback.
			String _setval = (guistate.containsKey("text:newrecipename")
					? ((EditBox) guistate.get("text:newrecipename")).m_94155_()
					: "");
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.recipename = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			// The box keyed "text:recipename" feeds scriptname, so key names and field names cross
			// over here.
			String _setval = (guistate.containsKey("text:recipename") ? ((EditBox) guistate.get("text:recipename")).m_94155_() : "");
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.scriptname = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		// Slot index N feeds Item_N for N from 0 to 9. Each field gets a copy of its slot's stack,
		// an empty one too, so an emptied slot clears the old stored stack. A non-ServerPlayer
		// leaves all ten item fields untouched while the text fields are still written.
		if (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _sup && _sup.get() instanceof Map) {
			// The lambda needs an effectively final local.
			ItemStack _setval = (entity instanceof ServerPlayer _player
					&& _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
							? ((Slot) _slots.get(0)).m_7993_()
							: ItemStack.f_41583_);
			// If the capability is absent, ifPresent skips this write and its sync, though the
			// slot was still read.
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.Item_0 = _setval.m_41777_();
						capability.syncPlayerVariables(entity);
					});
		}
		// Each block repeats the ServerPlayer and map test and calls the Supplier again, so each
		// slot is read from whatever map it returns at that moment.
		if (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _sup && _sup.get() instanceof Map) {
			ItemStack _setval = (entity instanceof ServerPlayer _player
					&& _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
							? ((Slot) _slots.get(1)).m_7993_()
							: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.Item_1 = _setval.m_41777_();
						capability.syncPlayerVariables(entity);
					});
		}
		if (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _sup && _sup.get() instanceof Map) {
			// The slot key and the field suffix move together, key 2 to Item_2, and must be
			// changed as a pair if slots are reordered.
			ItemStack _setval = (entity instanceof ServerPlayer _player
					&& _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
							? ((Slot) _slots.get(2)).m_7993_()
							: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.Item_2 = _setval.m_41777_();
						capability.syncPlayerVariables(entity);
					});
		}
		// Key 3 needs a Slot in the map just like the earlier keys; a gap in the keys stops the
		// run partway, after the earlier fields are stored.
		if (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _sup && _sup.get() instanceof Map) {
			ItemStack _setval = (entity instanceof ServerPlayer _player
					&& _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
							? ((Slot) _slots.get(3)).m_7993_()
							: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.Item_3 = _setval.m_41777_();
						capability.syncPlayerVariables(entity);
					});
		}
		// Key 4 goes to Item_4, still through a separate lookup and sync rather than one batched
		// update.
		if (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _sup && _sup.get() instanceof Map) {
			ItemStack _setval = (entity instanceof ServerPlayer _player
					&& _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
							? ((Slot) _slots.get(4)).m_7993_()
							: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.Item_4 = _setval.m_41777_();
						capability.syncPlayerVariables(entity);
					});
		}
		// Key 5 goes to Item_5; a screen whose slot map holds fewer slots cannot finish this call.
		if (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _sup && _sup.get() instanceof Map) {
			ItemStack _setval = (entity instanceof ServerPlayer _player
					&& _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
							? ((Slot) _slots.get(5)).m_7993_()
							: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.Item_5 = _setval.m_41777_();
						capability.syncPlayerVariables(entity);
					});
		}
		// Key 6 goes to Item_6.
		if (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _sup && _sup.get() instanceof Map) {
			ItemStack _setval = (entity instanceof ServerPlayer _player
					&& _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
							? ((Slot) _slots.get(6)).m_7993_()
							: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.Item_6 = _setval.m_41777_();
						capability.syncPlayerVariables(entity);
					});
		}
		// Key 7 goes to Item_7.
		if (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _sup && _sup.get() instanceof Map) {
			ItemStack _setval = (entity instanceof ServerPlayer _player
					&& _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
							? ((Slot) _slots.get(7)).m_7993_()
							: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.Item_7 = _setval.m_41777_();
						capability.syncPlayerVariables(entity);
					});
		}
		// Key 8 goes to Item_8.
		if (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _sup && _sup.get() instanceof Map) {
			ItemStack _setval = (entity instanceof ServerPlayer _player
					&& _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
							? ((Slot) _slots.get(8)).m_7993_()
							: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.Item_8 = _setval.m_41777_();
						capability.syncPlayerVariables(entity);
					});
		}
		// Index 9 is the highest key read, so the slot map needs Slot entries at keys 0 through 9
		// for the call to reach its end.
		if (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _sup && _sup.get() instanceof Map) {
			ItemStack _setval = (entity instanceof ServerPlayer _player
					&& _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
							? ((Slot) _slots.get(9)).m_7993_()
							: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.Item_9 = _setval.m_41777_();
						capability.syncPlayerVariables(entity);
					});
		}
	}
}
