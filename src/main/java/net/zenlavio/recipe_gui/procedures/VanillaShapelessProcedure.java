/*
 * Handles a shapeless-recipe GUI action: it takes a script name from the open screen's text field
 * and stores it and a second name field on the player's capability. It then creates a .zs file of
 * that name under the game directory's scripts folder, unless the file is already there. The
 * dependencies map supplies the entity and the screen's widget map. The nine grid slots and the
 * output item are read from the same capability first. The FileExists and FileCreated capability
 * strings carry the status text back, and each change to them is followed by a sync call.
 */
package net.zenlavio.recipe_gui.procedures;

import com.google.gson.JsonObject;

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

public class VanillaShapelessProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Both dependencies are required. A key that is present but holds null ends the call
		// silently, while a missing key also logs a warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				RecipeGuiMod.LOGGER.warn("Failed to load dependency entity for procedure FakeVanillaShapeless!");
			return;
		}
		if (dependencies.get("guistate") == null) {
			if (!dependencies.containsKey("guistate"))
				RecipeGuiMod.LOGGER.warn("Failed to load dependency guistate for procedure FakeVanillaShapeless!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Maps widget keys such as "text:recipename" to the live widgets of the open screen.
		HashMap guistate = (HashMap) dependencies.get("guistate");
		String scriptname = "";
		File scriptFile = new File("");
		String item_1 = "";
		String item_2 = "";
		String item_3 = "";
		String item_4 = "";
		String item_5 = "";
		String item_6 = "";
		String item_7 = "";
		String item_8 = "";
		String item_9 = "";
		String item_10 = "";
		ItemStack slot1 = ItemStack.field_190927_a;
		ItemStack slot2 = ItemStack.field_190927_a;
		ItemStack slot3 = ItemStack.field_190927_a;
		ItemStack slot4 = ItemStack.field_190927_a;
		ItemStack slot5 = ItemStack.field_190927_a;
		ItemStack slot6 = ItemStack.field_190927_a;
		ItemStack slot7 = ItemStack.field_190927_a;
		ItemStack slot8 = ItemStack.field_190927_a;
		ItemStack slot9 = ItemStack.field_190927_a;
		File createscript = new File("");
		JsonObject json = new JsonObject();
		File recipefile = new File("");
		ItemStack output = ItemStack.field_190927_a;
		{ RecipeGuiModVariables.PlayerVariables _vars = (RecipeGuiModVariables.PlayerVariables) ((entity).getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables()));
			slot1 = (_vars.Item_1);
		}
		{ RecipeGuiModVariables.PlayerVariables _vars = (RecipeGuiModVariables.PlayerVariables) ((entity).getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables()));
			slot2 = (_vars.Item_2);
		}
		{ RecipeGuiModVariables.PlayerVariables _vars = (RecipeGuiModVariables.PlayerVariables) ((entity).getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables()));
			slot3 = (_vars.Item_3);
		}
		{ RecipeGuiModVariables.PlayerVariables _vars = (RecipeGuiModVariables.PlayerVariables) ((entity).getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables()));
			slot4 = (_vars.Item_4);
		}
		{ RecipeGuiModVariables.PlayerVariables _vars = (RecipeGuiModVariables.PlayerVariables) ((entity).getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables()));
			slot5 = (_vars.Item_5);
		}
		{ RecipeGuiModVariables.PlayerVariables _vars = (RecipeGuiModVariables.PlayerVariables) ((entity).getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables()));
			slot6 = (_vars.Item_6);
		}
		{ RecipeGuiModVariables.PlayerVariables _vars = (RecipeGuiModVariables.PlayerVariables) ((entity).getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables()));
			slot7 = (_vars.Item_7);
		}
		{ RecipeGuiModVariables.PlayerVariables _vars = (RecipeGuiModVariables.PlayerVariables) ((entity).getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables()));
			slot8 = (_vars.Item_8);
		}
		{ RecipeGuiModVariables.PlayerVariables _vars = (RecipeGuiModVariables.PlayerVariables) ((entity).getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables()));
			slot9 = (_vars.Item_9);
		}
		{ RecipeGuiModVariables.PlayerVariables _vars = (RecipeGuiModVariables.PlayerVariables) ((entity).getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables()));
			output = (_vars.Item_0);
		}
		// A missing name field yields an empty name, and the path is still built, giving a file
		// name of just ".zs".
		TextFieldWidget _nameTf = (TextFieldWidget) guistate.get("text:recipename");
		scriptname = _nameTf != null ? _nameTf.func_146179_b() : "";
		// File joins the parent and child itself, so the child's leading separator does not double
		// up. For example, the name "iron" gives gamedir/scripts/iron.zs.
		scriptFile = new File((FMLPaths.GAMEDIR.get().toString()) + "/scripts/", File.separator + scriptname + ".zs");
		{
			final String _setval = new Object() {
				public String getText() {
					TextFieldWidget _tf = (TextFieldWidget) guistate.get("text:recipename");
					if (_tf != null)
						return _tf.func_146179_b();
					return "";
				}
			}.getText();
			// The lambda runs only when the capability is present; without it the name is not
			// stored and no sync happens.
			entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.scriptname = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final String _setval = new Object() {
				public String getText() {
					// recipename is read from the separate "text:newrecipename" field, not from
					// the script-name field used for the path.
					TextFieldWidget _tf = (TextFieldWidget) guistate.get("text:newrecipename");
					if (_tf != null)
						return _tf.func_146179_b();
					return "";
				}
			}.getText();
			entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.recipename = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Built from the same two parts as scriptFile, so the existence check and the creation
		// concern one path.
		createscript = new File((FMLPaths.GAMEDIR.get().toString()) + "/scripts/", File.separator + scriptname + ".zs");
		// The existence check runs before anything is created, so an existing script is not
		// written to. Each branch sets one status string and empties the other, so at most one
		// message is non-empty.
		if (scriptFile.exists()) {
			{
				final String _setval = "Scriptname already exist!";
				entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FileExists = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final String _setval = "";
				entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FileCreated = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				final String _setval = "File Created!";
				entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FileCreated = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final String _setval = "";
				entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FileExists = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			try {
				// The scripts folder is made first because createNewFile throws when the parent
				// directory is missing. A failure here is only printed, and the write below is
				// still attempted.
				createscript.getParentFile().mkdirs();
				createscript.createNewFile();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
			try {
				// FileWriter creates the file itself, so the text can still be written when
				// createNewFile failed.
				FileWriter createfilewriter = new FileWriter(createscript);
				BufferedWriter createfilebw = new BufferedWriter(createfilewriter);
				try {
					// Closing the BufferedWriter flushes the fixed text to disk. The finally block
					// closes the underlying FileWriter even if the write throws.
					createfilebw.write("ff");
					createfilebw.close();
				} finally {
					createfilewriter.close();
				}
			} catch (IOException exception) {
				// A write failure empties FileCreated, withdrawing the "File Created!" message set
				// above, while FileExists stays empty.
				exception.printStackTrace();
				entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FileCreated = "";
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
