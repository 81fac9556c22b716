/*
 * Copies the stacks in slots 0 and 1 of a server player's open slot map into the capability fields
 * Item_0 and Item_1. It then stores the "text:name" box text as recipename and the "text:cost" box
 * text, parsed as a double, as cost. Each of the four writes does its own getCapability lookup and
 * calls syncPlayerVariables right after, so one call syncs up to four times.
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

public class UpdateCompressorProcedure {
	/**
	 * guistate must map each "text:" key it holds to an EditBox, since the value is cast without a
	 * check.
	 */
	public static void execute(Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		// Each slot is written as a copy even when it is empty, so an emptied slot clears the old
		// stored stack. A non-ServerPlayer writes nothing.
		if (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _sup && _sup.get() instanceof Map) {
			// The map from f_36096_'s Supplier needs a Slot under key 0, or there is nothing to
			// read the stack from.
			ItemStack _setval = (entity instanceof ServerPlayer _player
					&& _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
							? ((Slot) _slots.get(0)).m_7993_()
							: ItemStack.f_41583_);
			// With no capability present, ifPresent skips both the write and the sync.
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.Item_0 = _setval.m_41777_();
						capability.syncPlayerVariables(entity);
					});
		}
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
		{
			// A missing key writes the fallback, so an old recipename is overwritten, not kept.
			String _setval = (guistate.containsKey("text:name") ? ((EditBox) guistate.get("text:name")).m_94155_() : "");
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.recipename = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			// Read outside the lambda so the lambda captures a final String.
			final String _tempStrConvert = (guistate.containsKey("text:cost") ? ((EditBox) guistate.get("text:cost")).m_94155_() : "");
			entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.cost = new Object() {
							double convert(String s) {
								try {
									// Trimming lets " 12.5 " parse to 12.5, while text such as
									// "abc" throws and falls through to 0, so cost is always
									// written when the capability exists.
									return Double.parseDouble(s.trim());
								} catch (Exception e) {
								}
								return 0;
							}
						}.convert(_tempStrConvert);
						;
						capability.syncPlayerVariables(entity);
					});
		}
	}
}
