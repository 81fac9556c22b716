package net.zenlavio.crafttweakergui.procedures;

import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModList;

/**
 * True while the mod "ae2" is installed.
 */
public class IfLoadedAETWOProcedure {
	public static boolean execute(Level world) {
		return ModList.get().isLoaded("ae2");
	}
}
