/*
 * Builds a grinder recipe JSON of type appliedenergistics2:grinder from the player's capability,
 * with Item_1 as input, Item_0 as primary result and countresult as turns. The file is named from
 * the capability's recipename and placed under resources/data/recipes/ae2/grinder/ in the game
 * directory. isInsideFolder guards the write: a name whose canonical path leaves that folder is
 * logged and nothing is created.
 */
package net.zenlavio.crafttweakergui.procedures;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.loading.FMLPaths;
import net.zenlavio.crafttweakergui.CrafttweakerGuiMod;
import net.zenlavio.crafttweakergui.CrafttweakerGuiModVariables;

public class GrinderRecipeProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// As with guistate below, a null entry returns silently when the key exists and logs a
		// warning only when the key is absent.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CrafttweakerGuiMod.LOGGER.warn("Failed to load dependency entity for procedure Update!");
			return;
		}
		if (dependencies.get("guistate") == null) {
			if (!dependencies.containsKey("guistate"))
				CrafttweakerGuiMod.LOGGER.warn("Failed to load dependency guistate for procedure Update!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		HashMap guistate = (HashMap) dependencies.get("guistate");
		File createfile = new File("");
		ItemStack s1 = ItemStack.field_190927_a;
		ItemStack s2 = ItemStack.field_190927_a;
		ItemStack s3 = ItemStack.field_190927_a;
		ItemStack s0 = ItemStack.field_190927_a;
		String scriptname = "";
		String recipename = "";
		String xp = "";
		String time = "";
		String Output = "";
		String sname_0 = "";
		String sname_1 = "";
		String sname_2 = "";
		String sname_3 = "";
		Integer resultcount = (int) 1;
		String Output_first = "";
		String Output_second = "";
		if (true) {
			s0 = (entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CrafttweakerGuiModVariables.PlayerVariables())).Item_0;
			s1 = (entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CrafttweakerGuiModVariables.PlayerVariables())).Item_1;
			// countresult is cast to int and written as the recipe's "turns" value.
			resultcount = (int) ((entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CrafttweakerGuiModVariables.PlayerVariables())).countresult);
			// recipename comes straight from the capability, so it may contain separators or ".."
			// segments; the check below handles that.
			createfile = new File(FMLPaths.GAMEDIR.get().toString()+"/resources/data/recipes/ae2/grinder/", File.separator
					+ (entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CrafttweakerGuiModVariables.PlayerVariables())).recipename
					+ ".json");
			// Canonical paths resolve ".." and symbolic links before comparing, and
			// Path.startsWith compares whole name elements. Example: recipename "../x" resolves to
			// .../ae2/x.json, outside grinder, so the procedure logs and returns; a sibling folder
			// "grinder2" also fails.
			if (!isInsideFolder(createfile, new File(FMLPaths.GAMEDIR.get().toString()+"/resources/data/recipes/ae2/grinder/"))) {
				CrafttweakerGuiMod.LOGGER.warn("Recipe file " + createfile + " is outside of the grinder recipe folder!");
				return;
			}
			if (s0.func_77973_b() != Blocks.field_150350_a.func_199767_j())
				sname_0 = "{\"item\": \"" + s0.func_77973_b().getRegistryName() + "\"},";
			 else
				sname_0 = "";
			if (s1.func_77973_b() != Blocks.field_150350_a.func_199767_j())
				sname_1 = "\"top\": {\"item\": \"" + s1.func_77973_b().getRegistryName() + "\"},";
			 else
				sname_1 = "";
			// With Item_1 minecraft:iron_ore, Item_0 minecraft:iron_ingot and countresult 4 this
			// yields {"type": "appliedenergistics2:grinder","input":
			// {"item":"minecraft:iron_ore"},"result": {"primary":
			// {"item":"minecraft:iron_ingot"}},"turns":4}.
			Output = "{\"type\": \"appliedenergistics2:grinder\","
					+ "\"input\": {\"item\":\""+s1.func_77973_b().getRegistryName()+"\"},"
					+"\"result\": {\"primary\": {\"item\":\""+s0.func_77973_b().getRegistryName()+"\"}}," 
					+ "\"turns\":" + resultcount + "}";
			// A failure here is only printed; the write below still runs and may fail on its own.
			try {
				createfile.getParentFile().mkdirs();
				createfile.createNewFile();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
			try {
				// FileWriter truncates any existing recipe with the same name before the new JSON
				// is written.
				try (FileWriter createfilewriter = new FileWriter(createfile);
						BufferedWriter createfilebw = new BufferedWriter(createfilewriter)) {
					createfilebw.write(Output);
					createfilebw.close();
					createfilewriter.close();
				}
			} catch (IOException exception) {
				exception.printStackTrace();
			}
		}
	}

	/**
	 * Returns false when either path cannot be resolved canonically, so an unresolvable file
	 * counts as outside and is not written.
	 */
	private static boolean isInsideFolder(File file, File folder) {
		try {
			return file.getCanonicalFile().toPath().startsWith(folder.getCanonicalFile().toPath());
		} catch (IOException exception) {
			return false;
		}
	}
}
