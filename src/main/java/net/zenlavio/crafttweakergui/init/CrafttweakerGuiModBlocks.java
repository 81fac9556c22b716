/*
 * Declares the mod's block deferred register under the "crafttweaker_gui" namespace and one block
 * entry, "ghgg", whose GhggBlock instance the supplier creates only when registration runs.
 */
package net.zenlavio.crafttweakergui.init;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.zenlavio.crafttweakergui.block.GhggBlock;

public class CrafttweakerGuiModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "crafttweaker_gui");
	public static final RegistryObject<Block> GHGG = REGISTRY.register("ghgg", () -> new GhggBlock());
}
