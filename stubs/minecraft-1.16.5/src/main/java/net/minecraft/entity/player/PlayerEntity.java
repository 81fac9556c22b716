// Stand-in for Minecraft 1.16.5: only what the mod and the host call.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.container.Container;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public abstract class PlayerEntity extends Entity {
	public final String name;
	public final PlayerInventory field_71071_by = new PlayerInventory(this);
	/** The open window's container; null while none is open. */
	public Container field_71070_bA;

	protected PlayerEntity(World world, String name) {
		super(world);
		this.name = name;
	}

	/** A chat line, or with actionBar a line above the hotbar. */
	public abstract void func_146105_b(ITextComponent message, boolean actionBar);

	/** Closes this side's container; the subclasses tell the other side. */
	public void func_71053_j() {
		if (field_71070_bA != null)
			field_71070_bA.func_75134_a(this);
		field_71070_bA = null;
	}
}
