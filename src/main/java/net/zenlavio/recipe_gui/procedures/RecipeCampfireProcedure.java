/*
 * Builds one campfire recipe script line from the player's stored variables and the GUI's xp and
 * time text fields, and writes it to a new .zs file under GAMEDIR/scripts/campfire/. Each value is
 * read from the player capability, and each read falls back to a fresh PlayerVariables when the
 * capability is absent. The script name picks the file. isInsideFolder must accept that path
 * before anything is written or any status changes. The result goes back into the capability
 * fields FileExists and FileCreated, with each change synced on its own.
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

public class RecipeCampfireProcedure {

	/**
	 * Reads Item_0, Item_1, recipename and scriptname from the player capability, and xp and time
	 * from widgets in guistate. If the file does not exist yet, it writes one addRecipe call into
	 * it.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null entity ends the call with no effect. The warning is logged only when the key is
		// absent; a key that maps to null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				RecipeGuiMod.LOGGER.warn("Failed to load dependency entity for procedure Update!");
			return;
		}
		// guistate is checked too, since the xp and time readers below look up widgets in it.
		if (dependencies.get("guistate") == null) {
			if (!dependencies.containsKey("guistate"))
				RecipeGuiMod.LOGGER.warn("Failed to load dependency guistate for procedure Update!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		HashMap guistate = (HashMap) dependencies.get("guistate");
		File targetFile = new File("");
		File existingFile = new File("");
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
		String Output = "";
		String sname_0 = "";
		String sname_1 = "";
		// The gate: work goes on only when Item_0's item differs from ItemStack.field_190927_a's
		// item. Otherwise no file is touched and no status changes.
		if (((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_0
				.func_77973_b() != ItemStack.field_190927_a.func_77973_b()) {
			s0 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_0;
			s1 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_1;
			recipename = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new RecipeGuiModVariables.PlayerVariables())).recipename;
			// Returns func_146179_b() of the widget stored under "text:xp", or "" if none is
			// stored. The text goes into the script as is, without escaping.
			xp = new Object() {
				public String getText() {
					TextFieldWidget _tf = (TextFieldWidget) guistate.get("text:xp");
					if (_tf != null)
						return _tf.func_146179_b();
					return "";
				}
			}.getText();
			time = new Object() {
				public String getText() {
					TextFieldWidget _tf = (TextFieldWidget) guistate.get("text:time");
					if (_tf != null)
						return _tf.func_146179_b();
					return "";
				}
			}.getText();
			// The target is GAMEDIR/scripts/campfire/<scriptname>.zs. existingFile names the same
			// path and is used only for the existence test.
			targetFile = new File((FMLPaths.GAMEDIR.get().toString() + "/scripts/campfire/"), File.separator
					+ ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new RecipeGuiModVariables.PlayerVariables())).scriptname
					+ ".zs");
			existingFile = new File((FMLPaths.GAMEDIR.get().toString() + "/scripts/campfire/"), File.separator
					+ ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new RecipeGuiModVariables.PlayerVariables())).scriptname
					+ ".zs");
			// This check runs before any disk or status change. For example, scriptname "../x"
			// turns into GAMEDIR/scripts/x.zs, which fails the prefix test, so the method returns
			// silently.
			if (!isInsideFolder(new File(FMLPaths.GAMEDIR.get().toString() + "/scripts/campfire/"), targetFile))
				return;
			// This is a reference comparison with ItemStack.field_190927_a. The first item
			// fragment is dropped entirely, while the second falls back to minecraft:air. Each
			// fragment ends in a comma, so xp can follow directly.
			if (s0 != ItemStack.field_190927_a) {
				sname_0 = "<item:" + s0.func_77973_b().getRegistryName() + ">,";
			} else {
				sname_0 = "";
			}
			if (s1 != ItemStack.field_190927_a) {
				sname_1 = "<item:" + s1.func_77973_b().getRegistryName() + ">,";
			} else {
				sname_1 = "<item:minecraft:air>,";
			}
			// Backslashes are doubled before quotes are escaped, so the backslashes added for
			// quotes are not doubled again. Example: recipename a"b, stone, coal, xp "0.35" and
			// time "100" give
			// campfire.addRecipe("a\"b",<item:minecraft:stone>,<item:minecraft:coal>,0.35, 100);
			Output = "campfire.addRecipe(\"" + recipename.replace("\\", "\\\\").replace("\"", "\\\"") + "\"," + sname_0 + sname_1 + xp + ", " + time + ");";
			// An existing file is never overwritten. FileExists gets the message and FileCreated
			// is cleared.
			if (existingFile.exists()) {
				String existsMessage = "Scriptname already exist!";
				entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((RecipeGuiModVariables.PlayerVariables) capability).FileExists = existsMessage;
					((RecipeGuiModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
				String createdMessage = "";
				entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((RecipeGuiModVariables.PlayerVariables) capability).FileCreated = createdMessage;
					((RecipeGuiModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			} else {
				// The status is set before the write and is cleared again if creating or writing the
				// file below fails.
				String createdMessage = "File Created!";
				entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((RecipeGuiModVariables.PlayerVariables) capability).FileCreated = createdMessage;
					((RecipeGuiModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
				String existsMessage = "";
				entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((RecipeGuiModVariables.PlayerVariables) capability).FileExists = existsMessage;
					((RecipeGuiModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
				// mkdirs creates the campfire folder if it is missing. Even if createNewFile
				// fails, the write below is still attempted.
				try {
					targetFile.getParentFile().mkdirs();
					targetFile.createNewFile();
				} catch (IOException exception) {
					exception.printStackTrace();
					entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((RecipeGuiModVariables.PlayerVariables) capability).FileCreated = "";
						((RecipeGuiModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
				// FileWriter creates or truncates the file. FileExists stays "" whatever happens
				// here.
				try (FileWriter fileWriter = new FileWriter(targetFile);
						BufferedWriter writer = new BufferedWriter(fileWriter)) {
					writer.write(Output);
					writer.close();
					fileWriter.close();
				} catch (IOException exception) {
					exception.printStackTrace();
					entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((RecipeGuiModVariables.PlayerVariables) capability).FileCreated = "";
						((RecipeGuiModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
			}
		}
	}

	/**
	 * True only when the file's canonical path starts with the folder's canonical path plus a
	 * separator. So the folder itself, or a sibling such as campfire2, is rejected. An IOException
	 * during resolution counts as outside.
	 */
	private static boolean isInsideFolder(File folder, File file) {
		try {
			return file.getCanonicalPath().startsWith(folder.getCanonicalPath() + File.separator);
		} catch (IOException exception) {
			return false;
		}
	}
}
