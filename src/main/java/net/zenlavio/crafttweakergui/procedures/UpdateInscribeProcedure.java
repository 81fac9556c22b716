/*
 * Copies the inscriber window's state into the player's capability. The name box text goes into
 * recipename, then the stacks in the open menu's slots 0 to 3 go into Item_0 to Item_3. Each field
 * is written in its own capability lookup and followed by its own syncPlayerVariables call, so one
 * run syncs five times, in that order. Nothing happens when the entity or the guistate map is
 * null.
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
 * The same copy for the inscriber windows (Inscribe, Press): the name box and slots 0 to 3 (result, top, middle, bottom) into the player's capability.
 */
public class UpdateInscribeProcedure {
	public static void execute(Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		{
			// A missing text:name key stores an empty name. Any value under that key must be an
			// EditBox, or the cast throws.
			String _setval = (guistate.containsKey("text:name") ? ((EditBox) guistate.get("text:name")).m_94155_() : "");
			// If the entity has no player-variables capability, ifPresent skips both the write and
			// the sync.
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.recipename = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The item steps run only for a ServerPlayer whose f_36096_ supplies a Map, as a BaseMenu
		// does. That map must hold keys 0 to 3, as the four-slot InscribeMenu and PressMenu
		// provide.
		if (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _sup && _sup.get() instanceof Map) {
			ItemStack _setval = (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
					? ((Slot) _slots.get(0)).m_7993_()
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Item_0 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Same step for slot 1 into Item_1. The menu is looked up again for each slot.
		if (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _sup && _sup.get() instanceof Map) {
			ItemStack _setval = (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
					? ((Slot) _slots.get(1)).m_7993_()
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Item_1 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Slot 2 into Item_2.
		if (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _sup && _sup.get() instanceof Map) {
			ItemStack _setval = (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
					? ((Slot) _slots.get(2)).m_7993_()
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Item_2 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		// Slot 3 into Item_3, the fifth and last sync of the run.
		if (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _sup && _sup.get() instanceof Map) {
			ItemStack _setval = (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
					? ((Slot) _slots.get(3)).m_7993_()
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Item_3 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
