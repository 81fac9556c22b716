/*
 * Writes a CraftTweaker campfire script line from the player's Item_0 and Item_1 slots, the stored
 * recipename, and the xp and time text fields held in guistate. The file is created under the game
 * directory's scripts/campfire folder and named after the stored scriptname plus .zs. Once the
 * path passes isInside, the parts are joined into one campfire.addRecipe call that overwrites the
 * file.
 */
package net.zenlavio.crafttweakergui.procedures;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.util.HashMap;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.loading.FMLPaths;
import net.zenlavio.crafttweakergui.network.CrafttweakerGuiModVariables;

public class RecipeCampfireProcedure {
	/**
	 * Paths are normalized after being made absolute, so ../x as a scriptname resolves to
	 * scripts/x.zs and is rejected. The campfire folder itself, or an InvalidPathException, also
	 * gives false.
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
		// The script is written only when Item_0's item differs from ItemStack.f_41583_'s item.
		if ((entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CrafttweakerGuiModVariables.PlayerVariables())).Item_0.m_41720_() != ItemStack.f_41583_.m_41720_()) {
			item0 = (entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CrafttweakerGuiModVariables.PlayerVariables())).Item_0;
			item1 = (entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CrafttweakerGuiModVariables.PlayerVariables())).Item_1;
			recipename = (entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CrafttweakerGuiModVariables.PlayerVariables())).recipename;
			// Each text field is read from the EditBox stored under its key, or is empty when the
			// key is absent. The values go into the call unchanged.
			xp = guistate.containsKey("text:xp") ? ((EditBox) guistate.get("text:xp")).m_94155_() : "";
			time = guistate.containsKey("text:time") ? ((EditBox) guistate.get("text:time")).m_94155_() : "";
			String basedir = FMLPaths.GAMEDIR.get().toString() + "/scripts/campfire/";
			createfile = new File(basedir,
					File.separator + (entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CrafttweakerGuiModVariables.PlayerVariables())).scriptname + ".zs");
			if (!isInside(new File(basedir), createfile))
				return;
			// The identity test against ItemStack.f_41583_ drops an unset Item_0 entirely, while
			// an unset Item_1 becomes minecraft:air.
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
			// Escaping handles backslashes before quotes, so the backslash inserted for a quote is
			// not doubled again. For example, name a\b with xp 1 and time 600 gives
			// campfire.addRecipe("a\\b",<item:...>,<item:...>,1, 600);
			output = "campfire.addRecipe(\"" + recipename.replace("\\", "\\\\").replace("\"", "\\\"") + "\"," + itemText0 + itemText1 + xp + ", " + time + ");";
			try {
				// mkdirs makes the campfire folder if needed. Failures are printed and the write
				// is still attempted.
				createfile.getParentFile().mkdirs();
				createfile.createNewFile();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
			// Opening without append truncates, so each save leaves just this line in the file.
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
