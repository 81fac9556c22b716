/*
 * Writes a smithing.addRecipe script line into a .zs file under the game directory's
 * scripts/smithing folder. The recipe name and two item stacks come from the player's capability
 * variables, and the xp and time text come from the edit boxes stored in guistate. execute
 * confirms that the script path stays inside that folder, then builds the one line and replaces
 * the file's contents with it. The whole body is skipped when the capability's Item_0 has the same
 * item as ItemStack.f_41583_.
 */
package net.zenlavio.crafttweakergui.procedures;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.loading.FMLPaths;
import net.zenlavio.crafttweakergui.network.CrafttweakerGuiModVariables;

public class RecipeSmithingProcedure {
	/**
	 * A null entity or guistate makes the call a no-op.
	 */
	public static void execute(Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		File createfile = new File("");
		ItemStack stack1 = ItemStack.f_41583_;
		ItemStack stack2 = ItemStack.f_41583_;
		ItemStack Item_0 = ItemStack.f_41583_;
		ItemStack Item_1 = ItemStack.f_41583_;
		ItemStack Item_2 = ItemStack.f_41583_;
		ItemStack Item_3 = ItemStack.f_41583_;
		ItemStack Item_4 = ItemStack.f_41583_;
		ItemStack Item_5 = ItemStack.f_41583_;
		ItemStack Item_6 = ItemStack.f_41583_;
		ItemStack Item_7 = ItemStack.f_41583_;
		String scriptname = "";
		String recipename = "";
		String xp = "";
		String time = "";
		String Output = "";
		String sname_0 = "";
		String sname_1 = "";
		// Capability reads fall back to new PlayerVariables, so an entity lacking the capability
		// sees default values.
		if (((entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CrafttweakerGuiModVariables.PlayerVariables())).Item_0).m_41720_() != ItemStack.f_41583_
						.m_41720_()) {
			Item_0 = ((entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CrafttweakerGuiModVariables.PlayerVariables())).Item_0);
			Item_1 = ((entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CrafttweakerGuiModVariables.PlayerVariables())).Item_1);
			// Unlike the file name below, recipename is taken without a "" prefix and goes
			// straight to the escaping step.
			recipename = ((entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CrafttweakerGuiModVariables.PlayerVariables())).recipename);
			// Absent keys give empty strings; otherwise the edit-box text is inserted verbatim as
			// bare arguments.
			xp = guistate.containsKey("text:xp") ? ((EditBox) guistate.get("text:xp")).m_94155_() : "";
			time = guistate.containsKey("text:time") ? ((EditBox) guistate.get("text:time")).m_94155_() : "";
			// scriptname plus ".zs" names the file, so "gear" targets
			// <gamedir>/scripts/smithing/gear.zs.
			createfile = new File((FMLPaths.GAMEDIR.get().toString() + "/scripts/smithing/"),
					File.separator
							+ ("" + (entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CrafttweakerGuiModVariables.PlayerVariables())).scriptname)
							+ ".zs");
			// If canonical resolution places the file outside scripts/smithing, nothing is created
			// or written.
			if (!isInsideFolder(new File(FMLPaths.GAMEDIR.get().toString() + "/scripts/smithing/"), createfile))
				return;
			// sname_0 is empty only when Item_0 is the ItemStack.f_41583_ instance itself, because
			// the check compares references.
			if (Item_0 != ItemStack.f_41583_) {
				sname_0 = "<item:" + Item_0.m_41720_().getRegistryName() + ">,";
			} else {
				sname_0 = "";
			}
			// The second argument never disappears: without an item it becomes the minecraft:air
			// tag.
			if (Item_1 != ItemStack.f_41583_) {
				sname_1 = "<item:" + Item_1.m_41720_().getRegistryName() + ">,";
			} else {
				sname_1 = "<item:minecraft:air>,";
			}
			// Backslashes are escaped first, then quotes, so a"b\c becomes a\"b\\c; example
			// result: smithing.addRecipe("n",<item:a:b>,<item:c:d>,1, 100);
			Output = "smithing.addRecipe(\"" + recipename.replace("\\", "\\\\").replace("\"", "\\\"") + "\"," + sname_0 + "" + sname_1 + "" + xp + ", " + time
					+ ");";
			try {
				// The folder chain is created on first use; an IOException here is printed and the
				// write is still attempted.
				createfile.getParentFile().mkdirs();
				createfile.createNewFile();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
			// The writer truncates the file, so the script always holds only the latest recipe
			// line.
			try (FileWriter createfilewriter = new FileWriter(createfile);
					BufferedWriter createfilebw = new BufferedWriter(createfilewriter)) {
				createfilebw.write(Output);
				createfilebw.close();
				createfilewriter.close();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
		}
	}

	/**
	 * Accepts only paths strictly below base once both are canonical; an IOException counts as
	 * outside.
	 */
	private static boolean isInsideFolder(File base, File file) {
		try {
			return file.getCanonicalPath().startsWith(base.getCanonicalPath() + File.separator);
		} catch (IOException exception) {
			return false;
		}
	}
}
