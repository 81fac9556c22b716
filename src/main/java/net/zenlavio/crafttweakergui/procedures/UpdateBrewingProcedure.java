/*
 * Runs UpdateSmokingProcedure first, then stores the stack in the open menu's slot 2 in the
 * capability field Item_2 and syncs it. Does nothing when the entity or the guistate map is null.
 */
package net.zenlavio.crafttweakergui.procedures;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.zenlavio.crafttweakergui.network.CrafttweakerGuiModVariables;

/**
 * The brewing window's update step: UpdateSmokingProcedure's copy (both name boxes, slots 0 and 1), then slot 2 into the player's capability.
 */
public class UpdateBrewingProcedure {
	public static void execute(Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		// Runs before the slot 2 step, so its capability writes and syncs land first.
		UpdateSmokingProcedure.execute(entity, guistate);
		// Only a ServerPlayer whose f_36096_ is a Supplier of a Map, as a BaseMenu is, gets this
		// step. The map must hold key 2, which BrewingMenu's three slots (0 to 2) supply.
		if (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _sup && _sup.get() instanceof Map) {
			ItemStack _setval = (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
					? ((Slot) _slots.get(2)).m_7993_()
					: ItemStack.f_41583_);
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Item_2 = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
