/*
 * Stores the "text:newrecipename" box text as recipename and the "text:recipename" box text as
 * scriptname. It then copies slots 0 and 1 of a server player's open slot map into Item_0 and
 * Item_1. Each field is set through its own capability lookup and synced at once, in that order,
 * so a call syncs up to four times.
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

public class UpdateSmokingProcedure {
    /**
     * A null entity or guistate returns before any field changes; otherwise each "text:" value
     * must be an EditBox.
     */
    public static void execute(Entity entity, HashMap guistate) {
        if (entity == null || guistate == null)
            return;
        {
            // A missing key writes the fallback, overwriting any stored recipename.
            String _setval = (guistate.containsKey("text:newrecipename") ? ((EditBox) guistate.get("text:newrecipename")).m_94155_() : "");
            entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.recipename = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
        {
            // The key "text:recipename" feeds scriptname, not recipename.
            String _setval = (guistate.containsKey("text:recipename") ? ((EditBox) guistate.get("text:recipename")).m_94155_() : "");
            entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.scriptname = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
        // Writes a copy of the slot's stack even when it is empty, so an emptied slot clears the old
        // Item_0. A non-ServerPlayer never writes.
        if (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _sup && _sup.get() instanceof Map) {
            // Needs a Slot under key 0 in the map from f_36096_'s Supplier; the ternary repeats
            // the outer test and calls the Supplier again.
            ItemStack _setval = (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
                    ? ((Slot) _slots.get(0)).m_7993_()
                    : ItemStack.f_41583_);
            entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.Item_0 = _setval.m_41777_();
                        capability.syncPlayerVariables(entity);
                    });
        }
        // Key 1 goes to Item_1; as in the block above, an absent capability means no write and no
        // sync.
        if (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _sup && _sup.get() instanceof Map) {
            ItemStack _setval = (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
                    ? ((Slot) _slots.get(1)).m_7993_()
                    : ItemStack.f_41583_);
            entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.Item_1 = _setval.m_41777_();
                        capability.syncPlayerVariables(entity);
                    });
        }
    }
}
