package net.zenlavio.crafttweakergui.procedures;

import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModList;

/**
 * True while the mod "avaritia" is installed.
 */
public class IfLoadedAvaritiaProcedure {
	public static boolean execute(Level world) {
		return ModList.get().isLoaded("avaritia");
	}
}
