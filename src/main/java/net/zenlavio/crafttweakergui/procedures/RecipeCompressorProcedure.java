/*
 * Writes one compressor recipe as a JSON file under the game directory's
 * resources/data/recipes/avaritia/compressor folder. The recipe comes from the two item stacks,
 * the cost and the recipe name held in the player's capability variables. execute reads those
 * values and builds the target path. It stops if that path resolves outside the folder, then
 * renders the JSON by string concatenation and creates or overwrites the file. Nothing is written
 * when the capability's Item_0 has the same item as ItemStack.f_41583_.
 */
package net.zenlavio.crafttweakergui.procedures;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.loading.FMLPaths;
import net.zenlavio.crafttweakergui.network.CrafttweakerGuiModVariables;

public class RecipeCompressorProcedure {
	/**
	 * A null entity or guistate ends the call with no effect; guistate is not read anywhere else
	 * in this method.
	 */
	public static void execute(Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		File createfile = new File("");
		ItemStack Item_0 = ItemStack.f_41583_;
		ItemStack Item_1 = ItemStack.f_41583_;
		String scriptname = "";
		String recipename = "";
		String xp = "";
		String time = "";
		String Output = "";
		String singleIngredient = "";
		String result = "";
		Integer resultcount = 1;
		String sname_0 = "";
		String sname_1 = "";
		// Every read goes through orElse(new PlayerVariables()), so an entity without the
		// capability yields fresh default variables instead of failing.
		if (((entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CrafttweakerGuiModVariables.PlayerVariables())).Item_0).m_41720_() != ItemStack.f_41583_.m_41720_()) {
			Item_0 = ((entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CrafttweakerGuiModVariables.PlayerVariables())).Item_0);
			Item_1 = ((entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CrafttweakerGuiModVariables.PlayerVariables())).Item_1);
			// The cost is cast to int and printed as the JSON "cost" number.
			resultcount = (int) ((entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CrafttweakerGuiModVariables.PlayerVariables())).cost);
			// The recipe name plus ".json" becomes the file name; for example, recipename "ingot"
			// targets <gamedir>/resources/data/recipes/avaritia/compressor/ingot.json.
			createfile = new File((FMLPaths.GAMEDIR.get().toString() + "/resources/data/recipes/avaritia/compressor/"),
					File.separator
							+ ("" + (entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CrafttweakerGuiModVariables.PlayerVariables())).recipename
							+ ".json"));
			// A name such as "../x" resolves outside the folder, so the method returns before any
			// directory or file is created.
			if (!isInsideFolder(new File(FMLPaths.GAMEDIR.get().toString() + "/resources/data/recipes/avaritia/compressor/"), createfile))
				return;
			// An item equal to Blocks.f_50016_.m_5456_() contributes nothing; otherwise the
			// trailing comma lets the "cost" key follow directly.
			if (Item_0.m_41720_() != Blocks.f_50016_.m_5456_()) {
				sname_0 = "{\"item\": \"" + Item_0.m_41720_().getRegistryName() + "\"},";
			} else
				sname_0 = "";
			if (Item_1.m_41720_() != Blocks.f_50016_.m_5456_())
				sname_1 = "{\"item\": \"" + Item_1.m_41720_().getRegistryName() + "\"}";
			else
				sname_1 = "";
			// Example: with sname_0 {"item": "a:b"}, cost 4 and sname_1 {"item": "c:d"}, this
			// gives {"type": "avaritia:compressor","result":{"item": "a:b"},"cost":
			// 4,"ingredients": [{"item": "c:d"} ]}.
			Output = "{\"type\": \"avaritia:compressor\"" + "," + "\"result\":" + sname_0 + "\"cost\": " + resultcount
					+ "," + "\"ingredients\": [" + sname_1 + " ]}";
			try {
				// A failed createNewFile is only printed; the writer below still tries to open the
				// file.
				createfile.getParentFile().mkdirs();
				createfile.createNewFile();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
			// FileWriter truncates an existing file, so running again with the same recipe name
			// replaces the earlier content; write errors are printed, not rethrown.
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
	 * Canonical paths resolve ".." and links, and the appended separator stops a sibling such as
	 * "compressor2" from matching by prefix; the base folder itself also fails the test, and an
	 * IOException counts as outside.
	 */
	private static boolean isInsideFolder(File base, File file) {
		try {
			return file.getCanonicalPath().startsWith(base.getCanonicalPath() + File.separator);
		} catch (IOException exception) {
			return false;
		}
	}
}
