/*
 * Writes a CraftTweaker blast furnace script line from the player's Item_0 and Item_1 slots, the
 * stored recipename, and the xp and time text fields of the screen. The script goes under the game
 * directory's scripts/blastfurnace folder and is named after the stored scriptname plus .zs. The
 * path is checked with isInside before anything is built or written, and each call overwrites the
 * whole file with a single addRecipe line.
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

public class RecipeBlastFurnaceProcedure {
	/**
	 * Normalizing both absolute paths resolves .. first, so a scriptname like ../x lands outside
	 * blastfurnace and gives false. The base itself, or an unparsable path, also gives false.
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
		// Item_0's item must differ from that of ItemStack.f_41583_, or no script is written.
		if ((entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CrafttweakerGuiModVariables.PlayerVariables())).Item_0.m_41720_() != ItemStack.f_41583_.m_41720_()) {
			item0 = (entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CrafttweakerGuiModVariables.PlayerVariables())).Item_0;
			item1 = (entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CrafttweakerGuiModVariables.PlayerVariables())).Item_1;
			recipename = (entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CrafttweakerGuiModVariables.PlayerVariables())).recipename;
			// guistate maps "text:xp" and "text:time" to EditBox widgets. A missing key yields an
			// empty string, and the text is inserted as typed.
			xp = guistate.containsKey("text:xp") ? ((EditBox) guistate.get("text:xp")).m_94155_() : "";
			time = guistate.containsKey("text:time") ? ((EditBox) guistate.get("text:time")).m_94155_() : "";
			String basedir = FMLPaths.GAMEDIR.get().toString() + "/scripts/blastfurnace/";
			createfile = new File(basedir,
					File.separator + (entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CrafttweakerGuiModVariables.PlayerVariables())).scriptname + ".zs");
			if (!isInside(new File(basedir), createfile))
				return;
			// Slots are compared by identity with ItemStack.f_41583_, not by item. An unset Item_1
			// is written as minecraft:air, while item0 simply drops out.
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
			// Backslashes are doubled before quotes are escaped. Reversing the order would double
			// the backslash added for each quote, so a"b would end up as a\\"b instead of a\"b.
			// With recipe r1, xp 0.7 and time 100, the line reads
			// blastFurnace.addRecipe("r1",<item:...>,<item:...>,0.7, 100);
			output = "blastFurnace.addRecipe(\"" + recipename.replace("\\", "\\\\").replace("\"", "\\\"") + "\"," + itemText0 + itemText1 + xp + ", " + time + ");";
			try {
				// The scripts/blastfurnace folder is created if absent. A failed createNewFile is
				// printed, and the writer still tries to open the file.
				createfile.getParentFile().mkdirs();
				createfile.createNewFile();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
			// The writer truncates, so the file always holds only this one line.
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
