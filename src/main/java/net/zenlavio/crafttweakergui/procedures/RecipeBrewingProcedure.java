/*
 * Writes a CraftTweaker brewing script line from the player's Item_0, Item_1 and Item_2 slots. The
 * script goes under the game directory's scripts/brewing folder and is named after the stored
 * scriptname plus .zs. Data moves from the capability through the isInside path check into three
 * item references, which are joined into a single brewing.addRecipe call that replaces the file's
 * contents.
 */
package net.zenlavio.crafttweakergui.procedures;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.util.HashMap;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.loading.FMLPaths;
import net.zenlavio.crafttweakergui.network.CrafttweakerGuiModVariables;

public class RecipeBrewingProcedure {
	/**
	 * The check works on normalized absolute paths, so a scriptname such as ../x, which becomes
	 * brewing/../x.zs, resolves outside the folder and is refused. The base folder itself is
	 * refused too, and an invalid path yields false.
	 */
	private static boolean isInside(File base, File file) {
		try {
			Path basePath = base.toPath().toAbsolutePath().normalize();
			Path filePath = file.toPath().toAbsolutePath().normalize();
			return filePath.startsWith(basePath) && !filePath.equals(basePath);
		} catch (InvalidPathException exception) {
			return false;
		}
	}

	/**
	 * All values come from the capability, fetched once per field with a default PlayerVariables
	 * fallback. guistate is only checked for null.
	 */
	public static void execute(Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		File createfile = new File("");
		ItemStack item1 = ItemStack.f_41583_;
		ItemStack item2 = ItemStack.f_41583_;
		ItemStack item3 = ItemStack.f_41583_;
		ItemStack item0 = ItemStack.f_41583_;
		ItemStack item4 = ItemStack.f_41583_;
		ItemStack item5 = ItemStack.f_41583_;
		ItemStack item6 = ItemStack.f_41583_;
		ItemStack item7 = ItemStack.f_41583_;
		ItemStack item8 = ItemStack.f_41583_;
		ItemStack item9 = ItemStack.f_41583_;
		String scriptname = "";
		String recipename = "";
		String xp = "";
		String time = "";
		String output = "";
		String itemText0 = "";
		String itemText1 = "";
		String itemText2 = "";
		// Without an item in Item_0 that differs from ItemStack.f_41583_'s item, the method
		// returns without writing.
		if ((entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CrafttweakerGuiModVariables.PlayerVariables())).Item_0.m_41720_() != ItemStack.f_41583_.m_41720_()) {
			item0 = (entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CrafttweakerGuiModVariables.PlayerVariables())).Item_0;
			item1 = (entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CrafttweakerGuiModVariables.PlayerVariables())).Item_1;
			item2 = (entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CrafttweakerGuiModVariables.PlayerVariables())).Item_2;
			recipename = (entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CrafttweakerGuiModVariables.PlayerVariables())).recipename;
			String basedir = FMLPaths.GAMEDIR.get().toString() + "/scripts/brewing/";
			// Although the child begins with File.separator, this constructor joins it under
			// basedir; isInside then confirms the result.
			createfile = new File(basedir,
					File.separator + (entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CrafttweakerGuiModVariables.PlayerVariables())).scriptname + ".zs");
			if (!isInside(new File(basedir), createfile))
				return;
			// Slots are tested by identity against ItemStack.f_41583_. Item_0 is omitted when
			// unset, while Item_1 and Item_2 fall back to minecraft:air.
			if (item0 != ItemStack.f_41583_) {
				itemText0 = "<item:" + item0.m_41720_().getRegistryName() + ">,";
			} else {
				itemText0 = "";
			}
			if (item1 != ItemStack.f_41583_) {
				itemText1 = "<item:" + item1.m_41720_().getRegistryName() + ">,";
			} else {
				itemText1 = "<item:minecraft:air>,";
			}
			// The third reference carries no trailing comma because it closes the argument list.
			// For example, items a, b and c give brewing.addRecipe(<item:a>,<item:b>,<item:c>);
			if (item2 != ItemStack.f_41583_) {
				itemText2 = "<item:" + item2.m_41720_().getRegistryName() + ">";
			} else {
				itemText2 = "<item:minecraft:air>";
			}
			output = "brewing.addRecipe(" + itemText0 + itemText1 + itemText2 + ");";
			try {
				// The folder is created before the file, and any IOException is printed while
				// execution continues to the write.
				createfile.getParentFile().mkdirs();
				createfile.createNewFile();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
			// FileWriter truncates on open, so an earlier script with the same name is replaced.
			try (FileWriter createfilewriter = new FileWriter(createfile);
					BufferedWriter createfilebw = new BufferedWriter(createfilewriter)) {
				createfilebw
						.write(output);
				createfilebw.close();
				createfilewriter.close();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
		}
	}
}
