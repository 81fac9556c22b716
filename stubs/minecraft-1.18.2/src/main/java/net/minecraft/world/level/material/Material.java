// Stand-in for Minecraft/Forge 1.18.2 (not the real game): a block material.
package net.minecraft.world.level.material;

public class Material {
	public static final Material f_76296_ = new Material();
	public static final Material f_76278_ = new Material();
}
