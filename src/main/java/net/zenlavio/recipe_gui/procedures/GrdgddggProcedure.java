/*
 * Writes a .zs script under the game directory's scripts folder, named by the scriptname stored in
 * the player's capability. It does this only when the Item_0 slot's func_77973_b() differs from
 * that of field_190927_a. The file text is the stored recipename followed directly by getString()
 * of the func_200301_q() of Item_0 and then of Item_1. Before any file is touched, isWithin
 * confirms that the resolved path lies inside the scripts folder. The procedure returns otherwise.
 */
package net.zenlavio.recipe_gui.procedures;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.loading.FMLPaths;
import net.zenlavio.recipe_gui.RecipeGuiMod;
import net.zenlavio.recipe_gui.RecipeGuiModVariables;

public class GrdgddggProcedure {
	/**
	 * Canonical paths resolve .. segments and links, so <base>/../x.zs fails the prefix test.
	 * Appending the separator stops a sibling such as scripts2 from matching the prefix scripts,
	 * and base itself does not count as within it. An IOException during canonicalisation is
	 * treated as outside.
	 */
	private static boolean isWithin(File base, File file) {
		try {
			return file.getCanonicalPath().startsWith(base.getCanonicalPath() + File.separator);
		} catch (IOException exception) {
			return false;
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A present key with a null value returns silently; only an absent key logs a warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				RecipeGuiMod.LOGGER.warn("Failed to load dependency entity for procedure Grdgddgg!");
			return;
		}
		if (dependencies.get("guistate") == null) {
			if (!dependencies.containsKey("guistate"))
				RecipeGuiMod.LOGGER.warn("Failed to load dependency guistate for procedure Grdgddgg!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		HashMap guistate = (HashMap) dependencies.get("guistate");
		File createfile = new File("");
		ItemStack s1 = ItemStack.field_190927_a;
		ItemStack s2 = ItemStack.field_190927_a;
		ItemStack s3 = ItemStack.field_190927_a;
		ItemStack s0 = ItemStack.field_190927_a;
		ItemStack s4 = ItemStack.field_190927_a;
		ItemStack s5 = ItemStack.field_190927_a;
		ItemStack s6 = ItemStack.field_190927_a;
		ItemStack s7 = ItemStack.field_190927_a;
		ItemStack s8 = ItemStack.field_190927_a;
		ItemStack s9 = ItemStack.field_190927_a;
		String scriptname = "";
		String recipename = "";
		String xp = "";
		String time = "";
		// The func_77973_b() results are compared by reference. If Item_0's item is the same
		// object as that of field_190927_a, the whole procedure does nothing.
		if ((((RecipeGuiModVariables.PlayerVariables) entity
				.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_0
						.func_77973_b() != (ItemStack.field_190927_a).func_77973_b())) {
			s0 = ((RecipeGuiModVariables.PlayerVariables) entity
					.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_0;
			s1 = ((RecipeGuiModVariables.PlayerVariables) entity
					.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_0;
			recipename = ((RecipeGuiModVariables.PlayerVariables) entity
					.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new RecipeGuiModVariables.PlayerVariables())).recipename;
			// Missing xp or time widgets give empty strings rather than null.
			xp = (new Object() {
				public String getText() {
					TextFieldWidget tf = (TextFieldWidget) guistate.get("text:xp");
					if (tf != null)
						return tf.func_146179_b();
					return "";
				}
			}.getText());
			time = (new Object() {
				public String getText() {
					TextFieldWidget tf = (TextFieldWidget) guistate.get("text:time");
					if (tf != null)
						return tf.func_146179_b();
					return "";
				}
			}.getText());
			// The child name comes from the stored scriptname, so scriptname abc resolves to
			// <gamedir>/scripts/abc.zs.
			createfile = new File(
					FMLPaths.GAMEDIR.get().toString() + "/scripts/",
					File.separator
							+ ((RecipeGuiModVariables.PlayerVariables) entity
									.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new RecipeGuiModVariables.PlayerVariables())).scriptname
							+ ".zs");
			// A scriptname such as ../x resolves outside the folder, so the method returns before
			// creating directories or writing.
			if (!isWithin(new File(FMLPaths.GAMEDIR.get().toString() + "/scripts/"), createfile))
				return;
			{
				try {
					createfile.getParentFile().mkdirs();
					createfile.createNewFile();
				} catch (IOException exception) {
					// A creation failure is only printed; the write below is still attempted.
					exception.printStackTrace();
				}
				// FileWriter truncates, so an existing script with this name is replaced. The
				// parts are joined with no separators: recipename r with slot texts A and B writes
				// rAB.
				try (FileWriter createfilewriter = new FileWriter(createfile);
						BufferedWriter createfilebw = new BufferedWriter(createfilewriter)) {
					createfilebw
							.write(((RecipeGuiModVariables.PlayerVariables) entity
									.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new RecipeGuiModVariables.PlayerVariables())).recipename
									+ ""
									+ ((RecipeGuiModVariables.PlayerVariables) entity
											.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_0.func_200301_q()
											.getString()
									+ ((RecipeGuiModVariables.PlayerVariables) entity
											.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_1.func_200301_q()
											.getString());
					createfilebw.close();
					createfilewriter.close();
				} catch (IOException exception) {
					exception.printStackTrace();
				}
			}
		}
	}
}
