package net.zenlavio.crafttweakergui.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * What every menu of the mod shares: the block position it was opened at (from the buffer), its
 * player and world, and its slots numbered from 0 over one item handler, handed out as the Supplier the
 * procedures read. The player's inventory slots follow the menu's own.
 */
public abstract class BaseMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final Map<Integer, Slot> customSlots = new HashMap<>();
	private final ItemStackHandler internal;

	protected BaseMenu(MenuType<?> type, int id, Inventory inv, FriendlyByteBuf extraData, int slots) {
		super(type, id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.f_19853_;
		BlockPos pos = extraData.m_130135_();
		this.x = pos.m_123341_();
		this.y = pos.m_123342_();
		this.z = pos.m_123343_();
		this.internal = new ItemStackHandler(slots);
		for (int i = 0; i < slots; i++) {
			int slotid = i;
			this.customSlots.put(slotid, this.m_38897_(new SlotItemHandler(internal, slotid, 8 + 18 * (i % 9), 18 + 18 * (i / 9)) {
				@Override
				public void m_6654_() {
					super.m_6654_();
					slotChanged(slotid, 0, 0);
				}

				@Override
				public void m_142406_(Player entity, ItemStack stack) {
					super.m_142406_(entity, stack);
					slotChanged(slotid, 1, 0);
				}
			}));
		}
		// The player's inventory below the menu's rows, as a chest lays it out: slots 9 to 35,
		// then the hotbar.
		int top = 31 + 18 * ((slots + 8) / 9);
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, top + si * 18));
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 8 + si * 18, top + 58));
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	/** Shift-click moves nothing, so the click does not repeat forever on a slot that keeps its stack. */
	@Override
	public ItemStack m_7648_(Player player, int index) {
		return ItemStack.f_41583_;
	}

	@Override
	public void m_6877_(Player playerIn) {
		super.m_6877_(playerIn);
		if (this.world.m_5776_())
			return;
		for (int j = 0; j < internal.getSlots(); ++j) {
			ItemStack stack = internal.extractItem(j, internal.getStackInSlot(j).m_41613_(), false);
			if (!stack.m_41619_())
				playerIn.m_150109_().m_150079_(stack);
		}
	}

	@Override
	public Map<Integer, Slot> get() {
		return customSlots;
	}

	/** A menu with a slot message sends it from the client side here. */
	protected void slotChanged(int slotid, int ctype, int meta) {
	}
}
