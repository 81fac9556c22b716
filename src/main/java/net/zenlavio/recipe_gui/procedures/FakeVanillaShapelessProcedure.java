/*
 * Reads the script and recipe names typed into the GUI's text fields, stores them in the player's
 * capability, and creates a .zs file under the game directory's scripts folder, named after the
 * script name, unless that file already exists. Before that it reads the ten stored item slots and
 * formats each one as an item fragment string. Each capability write is followed by
 * syncPlayerVariables. The result is reported to the player through the FileExists and FileCreated
 * strings. A new file gets the fixed body gg.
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

public class FakeVanillaShapelessProcedure {
	/**
	 * dependencies must map entity to an Entity and guistate to a HashMap of widgets keyed like
	 * text:recipename; a value of another type fails the casts below with a ClassCastException.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present with a null value returns silently; only an absent key logs a
		// warning before returning.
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
		HashMap guistate = (HashMap) dependencies.get("guistate");
		ItemStack s1 = ItemStack.field_190927_a;
		File createfile = new File("");
		ItemStack s2 = ItemStack.field_190927_a;
		ItemStack s3 = ItemStack.field_190927_a;
		ItemStack s4 = ItemStack.field_190927_a;
		ItemStack s5 = ItemStack.field_190927_a;
		ItemStack s6 = ItemStack.field_190927_a;
		ItemStack s7 = ItemStack.field_190927_a;
		ItemStack s8 = ItemStack.field_190927_a;
		ItemStack s9 = ItemStack.field_190927_a;
		ItemStack s0 = ItemStack.field_190927_a;
		String scriptname = "";
		String itemname = "";
		String itemname1 = "";
		String itemname2 = "";
		String itemname3 = "";
		String itemname4 = "";
		String itemname5 = "";
		String itemname6 = "";
		String itemname7 = "";
		String itemname8 = "";
		String recipeitem = "";
		File f = new File("");
		File config = new File("");
		JsonObject clearedconfig = new JsonObject();
		// Each slot read queries the capability again; when the entity lacks it, orElse supplies a
		// fresh PlayerVariables, so the read returns that default instance's field instead of
		// failing.
		s1 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_1;
		// For a stack whose func_77973_b() has registry name minecraft:stone this gives
		// ,<item:minecraft:stone>, with the comma leading the fragment.
		itemname = ("," + "<item:" + s1.func_77973_b().getRegistryName() + ">");
		s2 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_2;
		itemname1 = ("," + "<item:" + s2.func_77973_b().getRegistryName() + ">");
		s3 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_3;
		itemname2 = ("," + "<item:" + s3.func_77973_b().getRegistryName() + ">");
		s4 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_4;
		itemname3 = ("," + "<item:" + s4.func_77973_b().getRegistryName() + ">");
		s5 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_5;
		itemname4 = ("," + "<item:" + s5.func_77973_b().getRegistryName() + ">");
		s6 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_6;
		itemname5 = ("," + "<item:" + s6.func_77973_b().getRegistryName() + ">");
		s7 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_7;
		itemname6 = ("," + "<item:" + s7.func_77973_b().getRegistryName() + ">");
		s8 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_8;
		itemname7 = ("," + "<item:" + s8.func_77973_b().getRegistryName() + ">");
		s9 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_9;
		itemname8 = ("," + "<item:" + s9.func_77973_b().getRegistryName() + ">");
		s0 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_0;
		recipeitem = ("," + "<item:" + s0.func_77973_b().getRegistryName() + ">");
		// File(parent, child) resolves the separator-prefixed child inside the scripts folder, so
		// scriptname abc would give <gamedir>/scripts/abc.zs; with the empty scriptname here the
		// file name is just .zs.
		createfile = new File(
				FMLPaths.GAMEDIR.get().toString() + "/scripts/", File.separator + scriptname + ".zs");
		// A missing text:recipename widget yields the empty string rather than null; keeping the
		// text in its own local makes it effectively final, which the lambda below needs in order
		// to capture it.
		String found = (new Object() {
			public String getText() {
				TextFieldWidget tf = (TextFieldWidget) guistate.get("text:recipename");
				if (tf != null)
					return tf.func_146179_b();
				return "";
			}
		}.getText());
		// ifPresent skips the store when the entity has no capability; every field is synced on
		// its own, so one run triggers several syncs.
		entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((RecipeGuiModVariables.PlayerVariables) capability).scriptname = found;
			((RecipeGuiModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
		});
		// Same lookup for text:newrecipename, whose text becomes the stored recipename.
		String found2 = (new Object() {
			public String getText() {
				TextFieldWidget tf = (TextFieldWidget) guistate.get("text:newrecipename");
				if (tf != null)
					return tf.func_146179_b();
				return "";
			}
		}.getText());
		entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((RecipeGuiModVariables.PlayerVariables) capability).recipename = found2;
			((RecipeGuiModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
		});
		// This path is built again after the capability updates. It uses the script name just read
		// from the text field, the same value stored in the capability.
		createfile = new File(
				FMLPaths.GAMEDIR.get().toString() + "/scripts/", File.separator + found + ".zs");
		// An existing script is left untouched: the exists message is set and any earlier created
		// message is cleared.
		if (createfile.exists()) {
			String found3 = ("Scriptname already exist!");
			entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((RecipeGuiModVariables.PlayerVariables) capability).FileExists = found3;
				((RecipeGuiModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			String found4 = ("");
			entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((RecipeGuiModVariables.PlayerVariables) capability).FileCreated = found4;
				((RecipeGuiModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		} else {
			// FileCreated is set before the file is written; the write's catch block clears it
			// again if writing fails.
			String found5 = ("File Created!");
			entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((RecipeGuiModVariables.PlayerVariables) capability).FileCreated = found5;
				((RecipeGuiModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			String found6 = ("");
			entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((RecipeGuiModVariables.PlayerVariables) capability).FileExists = found6;
				((RecipeGuiModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			try {
				// mkdirs creates the scripts folder when it is absent; an IOException from
				// createNewFile is only printed, and the write below is still attempted.
				createfile.getParentFile().mkdirs();
				createfile.createNewFile();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
			{
				// FileWriter truncates, so the file holds exactly gg. The explicit close calls run
				// before the automatic closes of try-with-resources, which then have no further
				// effect.
				try (FileWriter createfilewriter = new FileWriter(createfile);
						BufferedWriter createfilebw = new BufferedWriter(createfilewriter)) {
					createfilebw.write("gg");
					createfilebw.close();
					createfilewriter.close();
				} catch (IOException exception) {
					// Only FileCreated is cleared here; FileExists was already emptied above, so
					// both messages end up empty after a failed write.
					exception.printStackTrace();
					entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.FileCreated = "";
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
