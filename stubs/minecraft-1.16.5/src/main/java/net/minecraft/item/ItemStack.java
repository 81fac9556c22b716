// Stand-in for Minecraft 1.16.5: only what the mod and the host call.
package net.minecraft.item;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
	private static final Item AIR = ForgeRegistries.ITEMS.getValue(new ResourceLocation("minecraft:air"));
	public static final ItemStack field_190927_a = new ItemStack(AIR, 0);
	private final Item item;
	private final int count;

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public boolean func_190926_b() {
		return this == field_190927_a || item == AIR || count <= 0;
	}

	public Item func_77973_b() {
		return func_190926_b() ? AIR : item;
	}

	public int func_190916_E() {
		return func_190926_b() ? 0 : count;
	}

	public ItemStack func_77946_l() {
		return func_190926_b() ? field_190927_a : new ItemStack(item, count);
	}

	public ITextComponent func_200301_q() {
		return new StringTextComponent(func_77973_b().getName());
	}

	public CompoundNBT func_77955_b(CompoundNBT nbt) {
		nbt.func_74778_a("id", func_77973_b().getRegistryName().toString());
		// Written as an int with no tag compound, whereas the game stores Count as a byte and also
		// saves the stack's tag.
		nbt.putInt("Count", func_190916_E());
		return nbt;
	}

	/** An unknown id or air reads back as the empty stack itself. */
	public static ItemStack func_199557_a(CompoundNBT nbt) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(nbt.func_74779_i("id")));
		return item == null || item == AIR || nbt.getInt("Count") <= 0 ? field_190927_a : new ItemStack(item, nbt.getInt("Count"));
	}

	@Override
	public String toString() {
		return func_190916_E() + " " + func_77973_b().getRegistryName();
	}
}
