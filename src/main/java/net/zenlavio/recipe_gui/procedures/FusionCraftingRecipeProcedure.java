/*
 * Builds a fusion-crafting recipe as JSON text from item slots stored in a player's capability and
 * writes it to a file under the game directory. executeProcedure takes the entity from a
 * dependency map and copies fifty-six stacks, a count and a script name from the PlayerVariables
 * capability. It uses isInsideDirectory to check that the file name resolves inside the recipe
 * folder, then turns the slots into JSON fragments. Slots 0 and 1 fill the result and catalyst
 * fields, and slots 2 to 55 form the ingredient array. The outcome goes back to the player through
 * the FileExists and FileCreated capability fields, each synced right after it is set.
 */
package net.zenlavio.recipe_gui.procedures;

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
import net.zenlavio.recipe_gui.RecipeGuiMod;
import net.zenlavio.recipe_gui.RecipeGuiModVariables;

/**
 * Holds no fields, so nothing carries over between calls. Each call of the static executeProcedure
 * reads the player's current capability values afresh.
 */
public class FusionCraftingRecipeProcedure {
	/**
	 * Expects "entity" to map to an Entity and "guistate" to map to a HashMap; a value of another
	 * type fails with ClassCastException at the casts below. Nothing is returned. The results are
	 * a file on disk, log lines and the two status fields in the player's capability.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key and a key mapped to null both stop the method, but only a missing key is
		// logged. For example, a map holding "entity" -> null returns silently with no warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				RecipeGuiMod.LOGGER.warn("Failed to load dependency entity for procedure Update!");
			return;
		}
		// guistate is required in the same way as entity: if it is absent or null, the call ends
		// before any capability is read or any file is touched.
		if (dependencies.get("guistate") == null) {
			if (!dependencies.containsKey("guistate"))
				RecipeGuiMod.LOGGER.warn("Failed to load dependency guistate for procedure Update!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		HashMap guistate = (HashMap) dependencies.get("guistate");
		File createfile = new File("");
		File scriptFile = new File("");
		// Every slot variable starts as ItemStack.field_190927_a and is overwritten from the
		// capability further down. There is one variable for each slot index from 0 to 55.
		ItemStack stack0 = ItemStack.field_190927_a;
		ItemStack stack1 = ItemStack.field_190927_a;
		ItemStack stack2 = ItemStack.field_190927_a;
		ItemStack stack3 = ItemStack.field_190927_a;
		ItemStack stack4 = ItemStack.field_190927_a;
		ItemStack stack5 = ItemStack.field_190927_a;
		ItemStack stack6 = ItemStack.field_190927_a;
		ItemStack stack7 = ItemStack.field_190927_a;
		ItemStack stack8 = ItemStack.field_190927_a;
		ItemStack stack9 = ItemStack.field_190927_a;
		ItemStack stack10 = ItemStack.field_190927_a;
		ItemStack stack11 = ItemStack.field_190927_a;
		ItemStack stack12 = ItemStack.field_190927_a;
		ItemStack stack13 = ItemStack.field_190927_a;
		ItemStack stack14 = ItemStack.field_190927_a;
		ItemStack stack15 = ItemStack.field_190927_a;
		ItemStack stack16 = ItemStack.field_190927_a;
		ItemStack stack17 = ItemStack.field_190927_a;
		ItemStack stack18 = ItemStack.field_190927_a;
		ItemStack stack19 = ItemStack.field_190927_a;
		ItemStack stack20 = ItemStack.field_190927_a;
		ItemStack stack21 = ItemStack.field_190927_a;
		ItemStack stack22 = ItemStack.field_190927_a;
		ItemStack stack23 = ItemStack.field_190927_a;
		ItemStack stack24 = ItemStack.field_190927_a;
		ItemStack stack25 = ItemStack.field_190927_a;
		ItemStack stack26 = ItemStack.field_190927_a;
		ItemStack stack27 = ItemStack.field_190927_a;
		ItemStack stack28 = ItemStack.field_190927_a;
		ItemStack stack29 = ItemStack.field_190927_a;
		ItemStack stack30 = ItemStack.field_190927_a;
		ItemStack stack31 = ItemStack.field_190927_a;
		ItemStack stack32 = ItemStack.field_190927_a;
		ItemStack stack33 = ItemStack.field_190927_a;
		ItemStack stack34 = ItemStack.field_190927_a;
		ItemStack stack35 = ItemStack.field_190927_a;
		ItemStack stack36 = ItemStack.field_190927_a;
		ItemStack stack37 = ItemStack.field_190927_a;
		ItemStack stack38 = ItemStack.field_190927_a;
		ItemStack stack39 = ItemStack.field_190927_a;
		ItemStack stack40 = ItemStack.field_190927_a;
		ItemStack stack41 = ItemStack.field_190927_a;
		ItemStack stack42 = ItemStack.field_190927_a;
		ItemStack stack43 = ItemStack.field_190927_a;
		ItemStack stack44 = ItemStack.field_190927_a;
		ItemStack stack45 = ItemStack.field_190927_a;
		ItemStack stack46 = ItemStack.field_190927_a;
		ItemStack stack47 = ItemStack.field_190927_a;
		ItemStack stack48 = ItemStack.field_190927_a;
		ItemStack stack49 = ItemStack.field_190927_a;
		ItemStack stack50 = ItemStack.field_190927_a;
		ItemStack stack51 = ItemStack.field_190927_a;
		ItemStack stack52 = ItemStack.field_190927_a;
		ItemStack stack53 = ItemStack.field_190927_a;
		ItemStack stack54 = ItemStack.field_190927_a;
		ItemStack stack55 = ItemStack.field_190927_a;
		String scriptname = "";
		String recipename = "";
		String xp = "";
		String time = "";
		String output = "";
		// Each jsonN will hold either one ingredient object ending in a comma or the empty string.
		// Plain concatenation can then build the array body without adding separators.
		String json0 = "";
		String json1 = "";
		String json2 = "";
		String json3 = "";
		String json4 = "";
		String json5 = "";
		String json6 = "";
		String json7 = "";
		String json8 = "";
		String json9 = "";
		String json10 = "";
		String json11 = "";
		String json12 = "";
		String json13 = "";
		String json14 = "";
		String json15 = "";
		String json16 = "";
		String json17 = "";
		String json18 = "";
		String json19 = "";
		String json20 = "";
		String json21 = "";
		String json22 = "";
		String json23 = "";
		String json24 = "";
		String json25 = "";
		String json26 = "";
		String json27 = "";
		String json28 = "";
		String json29 = "";
		String json30 = "";
		String json31 = "";
		String json32 = "";
		String json33 = "";
		String json34 = "";
		String json35 = "";
		String json36 = "";
		String json37 = "";
		String json38 = "";
		String json39 = "";
		String json40 = "";
		String json41 = "";
		String json42 = "";
		String json43 = "";
		String json44 = "";
		String json45 = "";
		String json46 = "";
		String json47 = "";
		String json48 = "";
		String json49 = "";
		String json50 = "";
		String json51 = "";
		String json52 = "";
		String json53 = "";
		String json54 = "";
		String json55 = "";
		Integer resultcount = (int) 1;
		// outputFirst is the joined ingredient text with its trailing comma; outputSecond is the
		// same text after that comma is removed.
		String outputFirst = "";
		String outputSecond = "";
		// Each slot fetches the capability again. If the entity lacks PLAYER_VARIABLES_CAPABILITY,
		// orElse supplies a new PlayerVariables and the read comes from that fresh object instead
		// of throwing. Stack index N always comes from field Item_N.
		stack0 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_0;
		stack1 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_1;
		// From Item_2 onward the slots are ingredients. The order in which they are joined later
		// fixes the order of entries in the ingredients array.
		stack2 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_2;
		stack3 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_3;
		stack4 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_4;
		stack5 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_5;
		stack6 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_6;
		stack7 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_7;
		stack8 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_8;
		stack9 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_9;
		stack10 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_10;
		stack11 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_11;
		stack12 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_12;
		stack13 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_13;
		stack14 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_14;
		stack15 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_15;
		stack16 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_16;
		stack17 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_17;
		stack18 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_18;
		stack19 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_19;
		stack20 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_20;
		stack21 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_21;
		stack22 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_22;
		stack23 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_23;
		stack24 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_24;
		stack25 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_25;
		stack26 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_26;
		stack27 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_27;
		stack28 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_28;
		stack29 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_29;
		stack30 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_30;
		stack31 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_31;
		stack32 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_32;
		stack33 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_33;
		stack34 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_34;
		stack35 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_35;
		stack36 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_36;
		stack37 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_37;
		stack38 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_38;
		stack39 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_39;
		stack40 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_40;
		stack41 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_41;
		stack42 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_42;
		stack43 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_43;
		stack44 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_44;
		stack45 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_45;
		stack46 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_46;
		stack47 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_47;
		stack48 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_48;
		stack49 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_49;
		stack50 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_50;
		stack51 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_51;
		stack52 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_52;
		stack53 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_53;
		stack54 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_54;
		stack55 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_55;
		// Read once here and used only when building output, where it becomes the total_energy
		// value.
		resultcount = (int) ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).countresult;
		// The player's scriptname (FusionGUI's Recipe Name field) becomes the file name with ".json" appended. For example, "foo"
		// gives GAMEDIR/resources/data/recipes/ae2/inscriber/foo.json. The name is
		// player-controlled, so it can contain separators or "..", which is why the containment
		// check follows.
		createfile = new File(
				FMLPaths.GAMEDIR.get().toString() + "/resources/data/recipes/ae2/inscriber/",
						File.separator + ((RecipeGuiModVariables.PlayerVariables) entity
								.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).scriptname
						+ ".json");
		// Built from the same expression as createfile, so both name the same path. The existence
		// check further down reads scriptFile, while the directory creation and the write use
		// createfile.
		scriptFile = new File(
				FMLPaths.GAMEDIR.get().toString() + "/resources/data/recipes/ae2/inscriber/",
						File.separator + ((RecipeGuiModVariables.PlayerVariables) entity
								.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).scriptname
						+ ".json");
		// Runs before any slot is turned into JSON and before any status field changes. A rejected
		// name therefore writes nothing and leaves FileExists and FileCreated as they were.
		if (!isInsideDirectory(new File(FMLPaths.GAMEDIR.get().toString() + "/resources/data/recipes/ae2/inscriber/"), createfile)) {
			// The warning goes only to the mod log; the player's status fields get no message for
			// this case.
			RecipeGuiMod.LOGGER.warn("Recipe name does not resolve to a file inside the recipe folder");
			return;
		}
		// A slot counts as empty when the item from func_77973_b is the same reference as
		// Blocks.field_150350_a.func_199767_j(), and an empty slot contributes "". For a slot
		// whose registry name were "mod:gear", json0 would read {"item": "mod:gear"}, followed by
		// a comma.
		if ((stack0).func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			json0 = "{\"item\": \"" + (stack0).func_77973_b().getRegistryName() + "\"},";
		} else {
			json0 = "";
		}
		if ((stack1).func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			json1 = "{\"item\": \"" + (stack1).func_77973_b().getRegistryName() + "\"},";
		} else {
			json1 = "";
		}
		// json2 is the first ingredient slot; every jsonN from here to json55 feeds outputFirst.
		if ((stack2).func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			json2 = "{\"item\": \"" + (stack2).func_77973_b().getRegistryName() + "\"},";
		} else {
			json2 = "";
		}
		if ((stack3).func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			json3 = "{\"item\": \"" + (stack3).func_77973_b().getRegistryName() + "\"},";
		} else {
			json3 = "";
		}
		if ((stack4).func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			json4 = "{\"item\": \"" + (stack4).func_77973_b().getRegistryName() + "\"},";
		} else {
			json4 = "";
		}
		if ((stack5).func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			json5 = "{\"item\": \"" + (stack5).func_77973_b().getRegistryName() + "\"},";
		} else {
			json5 = "";
		}
		if ((stack6).func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			json6 = "{\"item\": \"" + (stack6).func_77973_b().getRegistryName() + "\"},";
		} else {
			json6 = "";
		}
		if ((stack7).func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			json7 = "{\"item\": \"" + (stack7).func_77973_b().getRegistryName() + "\"},";
		} else {
			json7 = "";
		}
		if ((stack8).func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			json8 = "{\"item\": \"" + (stack8).func_77973_b().getRegistryName() + "\"},";
		} else {
			json8 = "";
		}
		if ((stack9).func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			json9 = "{\"item\": \"" + (stack9).func_77973_b().getRegistryName() + "\"},";
		} else {
			json9 = "";
		}
		if ((stack10).func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			json10 = "{\"item\": \"" + (stack10).func_77973_b().getRegistryName() + "\"},";
		} else {
			json10 = "";
		}
		if ((stack11).func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			json11 = "{\"item\": \"" + (stack11).func_77973_b().getRegistryName() + "\"},";
		} else {
			json11 = "";
		}
		if ((stack12).func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			json12 = "{\"item\": \"" + (stack12).func_77973_b().getRegistryName() + "\"},";
		} else {
			json12 = "";
		}
		if ((stack13).func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			json13 = "{\"item\": \"" + (stack13).func_77973_b().getRegistryName() + "\"},";
		} else {
			json13 = "";
		}
		if ((stack14).func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			json14 = "{\"item\": \"" + (stack14).func_77973_b().getRegistryName() + "\"},";
		} else {
			json14 = "";
		}
		if ((stack15).func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			json15 = "{\"item\": \"" + (stack15).func_77973_b().getRegistryName() + "\"},";
		} else {
			json15 = "";
		}
		if ((stack16).func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			json16 = "{\"item\": \"" + (stack16).func_77973_b().getRegistryName() + "\"},";
		} else {
			json16 = "";
		}
		if ((stack17).func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			json17 = "{\"item\": \"" + (stack17).func_77973_b().getRegistryName() + "\"},";
		} else {
			json17 = "";
		}
		if ((stack18).func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			json18 = "{\"item\": \"" + (stack18).func_77973_b().getRegistryName() + "\"},";
		} else {
			json18 = "";
		}
		if ((stack19).func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			json19 = "{\"item\": \"" + (stack19).func_77973_b().getRegistryName() + "\"},";
		} else {
			json19 = "";
		}
		if ((stack20).func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			json20 = "{\"item\": \"" + (stack20).func_77973_b().getRegistryName() + "\"},";
		} else {
			json20 = "";
		}
		if ((stack21).func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			json21 = "{\"item\": \"" + (stack21).func_77973_b().getRegistryName() + "\"},";
		} else {
			json21 = "";
		}
		if ((stack22).func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			json22 = "{\"item\": \"" + (stack22).func_77973_b().getRegistryName() + "\"},";
		} else {
			json22 = "";
		}
		if ((stack23).func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			json23 = "{\"item\": \"" + (stack23).func_77973_b().getRegistryName() + "\"},";
		} else {
			json23 = "";
		}
		if ((stack24).func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			json24 = "{\"item\": \"" + (stack24).func_77973_b().getRegistryName() + "\"},";
		} else {
			json24 = "";
		}
		if ((stack25).func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			json25 = "{\"item\": \"" + (stack25).func_77973_b().getRegistryName() + "\"},";
		} else {
			json25 = "";
		}
		if ((stack26).func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			json26 = "{\"item\": \"" + (stack26).func_77973_b().getRegistryName() + "\"},";
		} else {
			json26 = "";
		}
		if ((stack27).func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			json27 = "{\"item\": \"" + (stack27).func_77973_b().getRegistryName() + "\"},";
		} else {
			json27 = "";
		}
		if ((stack28).func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			json28 = "{\"item\": \"" + (stack28).func_77973_b().getRegistryName() + "\"},";
		} else {
			json28 = "";
		}
		if ((stack29).func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			json29 = "{\"item\": \"" + (stack29).func_77973_b().getRegistryName() + "\"},";
		} else {
			json29 = "";
		}
		if ((stack30).func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			json30 = "{\"item\": \"" + (stack30).func_77973_b().getRegistryName() + "\"},";
		} else {
			json30 = "";
		}
		if ((stack31).func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			json31 = "{\"item\": \"" + (stack31).func_77973_b().getRegistryName() + "\"},";
		} else {
			json31 = "";
		}
		if ((stack32).func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			json32 = "{\"item\": \"" + (stack32).func_77973_b().getRegistryName() + "\"},";
		} else {
			json32 = "";
		}
		if ((stack33).func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			json33 = "{\"item\": \"" + (stack33).func_77973_b().getRegistryName() + "\"},";
		} else {
			json33 = "";
		}
		if ((stack34).func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			json34 = "{\"item\": \"" + (stack34).func_77973_b().getRegistryName() + "\"},";
		} else {
			json34 = "";
		}
		if ((stack35).func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			json35 = "{\"item\": \"" + (stack35).func_77973_b().getRegistryName() + "\"},";
		} else {
			json35 = "";
		}
		if ((stack36).func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			json36 = "{\"item\": \"" + (stack36).func_77973_b().getRegistryName() + "\"},";
		} else {
			json36 = "";
		}
		if ((stack37).func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			json37 = "{\"item\": \"" + (stack37).func_77973_b().getRegistryName() + "\"},";
		} else {
			json37 = "";
		}
		if ((stack38).func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			json38 = "{\"item\": \"" + (stack38).func_77973_b().getRegistryName() + "\"},";
		} else {
			json38 = "";
		}
		if ((stack39).func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			json39 = "{\"item\": \"" + (stack39).func_77973_b().getRegistryName() + "\"},";
		} else {
			json39 = "";
		}
		if ((stack40).func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			json40 = "{\"item\": \"" + (stack40).func_77973_b().getRegistryName() + "\"},";
		} else {
			json40 = "";
		}
		if ((stack41).func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			json41 = "{\"item\": \"" + (stack41).func_77973_b().getRegistryName() + "\"},";
		} else {
			json41 = "";
		}
		if ((stack42).func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			json42 = "{\"item\": \"" + (stack42).func_77973_b().getRegistryName() + "\"},";
		} else {
			json42 = "";
		}
		if ((stack43).func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			json43 = "{\"item\": \"" + (stack43).func_77973_b().getRegistryName() + "\"},";
		} else {
			json43 = "";
		}
		if ((stack44).func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			json44 = "{\"item\": \"" + (stack44).func_77973_b().getRegistryName() + "\"},";
		} else {
			json44 = "";
		}
		if ((stack45).func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			json45 = "{\"item\": \"" + (stack45).func_77973_b().getRegistryName() + "\"},";
		} else {
			json45 = "";
		}
		if ((stack46).func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			json46 = "{\"item\": \"" + (stack46).func_77973_b().getRegistryName() + "\"},";
		} else {
			json46 = "";
		}
		if ((stack47).func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			json47 = "{\"item\": \"" + (stack47).func_77973_b().getRegistryName() + "\"},";
		} else {
			json47 = "";
		}
		if ((stack48).func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			json48 = "{\"item\": \"" + (stack48).func_77973_b().getRegistryName() + "\"},";
		} else {
			json48 = "";
		}
		if ((stack49).func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			json49 = "{\"item\": \"" + (stack49).func_77973_b().getRegistryName() + "\"},";
		} else {
			json49 = "";
		}
		if ((stack50).func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			json50 = "{\"item\": \"" + (stack50).func_77973_b().getRegistryName() + "\"},";
		} else {
			json50 = "";
		}
		if ((stack51).func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			json51 = "{\"item\": \"" + (stack51).func_77973_b().getRegistryName() + "\"},";
		} else {
			json51 = "";
		}
		if ((stack52).func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			json52 = "{\"item\": \"" + (stack52).func_77973_b().getRegistryName() + "\"},";
		} else {
			json52 = "";
		}
		if ((stack53).func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			json53 = "{\"item\": \"" + (stack53).func_77973_b().getRegistryName() + "\"},";
		} else {
			json53 = "";
		}
		if ((stack54).func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			json54 = "{\"item\": \"" + (stack54).func_77973_b().getRegistryName() + "\"},";
		} else {
			json54 = "";
		}
		// This is the last ingredient slot. Adding a slot means declaring stackN and jsonN,
		// reading Item_N, building jsonN in the same pattern and appending it to outputFirst.
		if ((stack55).func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			json55 = "{\"item\": \"" + (stack55).func_77973_b().getRegistryName() + "\"},";
		} else {
			json55 = "";
		}
		// Only json2 through json55 are joined, 54 slots in all. Slots 0 and 1 reach the output
		// through their own result and catalyst fields. Empty slots add nothing, so with only
		// slots 2 and 5 filled the text is json2 followed by json5.
		outputFirst = json2 + json3 + json4 + json5 + json6 + json7 + json8 + json9 + json10
				+ json11 + json12 + json13 + json14 + json15 + json16 + json17 + json18 + json19
				+ json20 + json21 + json22 + json23 + json24 + json25 + json26 + json27 + json28
				+ json29 + json30 + json31 + json32 + json33 + json34 + json35 + json36 + json37
				+ json38 + json39 + json40 + json41 + json42 + json43 + json44 + json45 + json46
				+ json47 + json48 + json49 + json50 + json51 + json52 + json53 + json54 + json55;
		// A StringBuffer is used here for deleteCharAt. For example, {"item": "a:b"},{"item":
		// "c:d"}, becomes {"item": "a:b"},{"item": "c:d"}.
		StringBuffer sb = new StringBuffer(outputFirst);
		// drop the trailing comma of the ingredient list
		if (sb.length() > 0) {
			// The character removed is always a comma, because every non-empty jsonN ends with
			// one. When all ingredient slots are empty the buffer is empty, nothing is removed and
			// the array becomes "ingredients": [].
			sb.deleteCharAt(sb.length() - 1);
		}
		outputSecond = sb.toString();
		// No recipe is written when stack0 or stack1 holds the item of Blocks.field_150350_a.
		// resultcount is concatenated without quotes, so "total_energy" stays a JSON number. The
		// tier is always "WYVERN".
		if (stack0.func_77973_b() == Blocks.field_150350_a.func_199767_j() || stack1.func_77973_b() == Blocks.field_150350_a.func_199767_j()) {
			// This runs only after the ingredient list is built. A rejection writes no file and
			// leaves both status fields as they were from any earlier call.
			RecipeGuiMod.LOGGER.warn("Result and catalyst slots must hold an item!");
			return;
		}
		// Produces one single-line JSON object with keys in the order type, result, catalyst,
		// total_energy, tier and ingredients. With result "a:x", catalyst "a:y", resultcount 5 and
		// no ingredients, the tail reads "catalyst": {"item": "a:y"},"total_energy":5,"tier":
		// "WYVERN","ingredients": []}.
		output = "{" + "\"type\": \"draconicevolution:fusion_crafting\"," + "\"result\": {\"item\": \""
				+ (stack0).func_77973_b().getRegistryName() + "\"}," + "\"catalyst\": {\"item\": \""
				+ (stack1).func_77973_b().getRegistryName() + "\"}," + "\"total_energy\":" + resultcount + ","
				+ "\"tier\": \"WYVERN\"," + "\"ingredients\": [" + outputSecond + "]" + "}";
		// An existing file is never overwritten. When the path is already present, the method only
		// updates the two messages and ends without touching the file.
		if (scriptFile.exists()) {
			// This branch stores the exists message in FileExists and empties FileCreated, so only
			// one of the two status fields holds text afterwards.
			String fileExistsMessage = "Scriptname already exist!";
			{
				String _setval = fileExistsMessage;
				// ifPresent does nothing when the entity lacks the capability, so then no message
				// is stored and no sync happens. Each field is set and synced separately, which
				// gives two syncs per branch.
				entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							((RecipeGuiModVariables.PlayerVariables) capability).FileExists = _setval;
							((RecipeGuiModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
			}
			// Clears any "File Created!" left from an earlier call, so the player does not see a
			// success message next to the exists message.
			String fileCreatedMessage = "";
			{
				String _setval = fileCreatedMessage;
				entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							((RecipeGuiModVariables.PlayerVariables) capability).FileCreated = _setval;
							((RecipeGuiModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
			}
		} else {
			// The "File Created!" message is stored before the directory, file and write steps
			// run. It is cleared again if the write ends in an IOException.
			String fileCreatedMessage = "File Created!";
			{
				String _setval = fileCreatedMessage;
				entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							((RecipeGuiModVariables.PlayerVariables) capability).FileCreated = _setval;
							((RecipeGuiModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
			}
			// Clears an exists message left from an earlier call that used a name already taken.
			String fileExistsMessage = "";
			{
				String _setval = fileExistsMessage;
				entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							((RecipeGuiModVariables.PlayerVariables) capability).FileExists = _setval;
							((RecipeGuiModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
			}
			try {
				// mkdirs creates the recipe folder and any missing parents. It also creates a
				// subfolder named inside the script name: for example, "sub/foo" passes the
				// containment check and creates inscriber/sub before foo.json.
				createfile.getParentFile().mkdirs();
				// If this step fails, the catch only prints a stack trace, and the write below is
				// still attempted.
				createfile.createNewFile();
			} catch (IOException exception) {
				// No status field changes on this path; FileCreated still reads "File Created!".
				exception.printStackTrace();
			}
			try {
				// FileWriter opens the file with the platform default charset and starts from an
				// empty file, creating it itself if createNewFile did not.
				try (FileWriter createfilewriter = new FileWriter(createfile);
						BufferedWriter createfilebw = new BufferedWriter(createfilewriter)) {
					// The whole output string is written in one call, with no trailing newline.
					createfilebw.write(output);
					// Closing the BufferedWriter flushes the text to the file. The
					// try-with-resources closes both writers again at the end of the block, and
					// closing an already closed writer of these classes has no effect.
					createfilebw.close();
					createfilewriter.close();
				}
			} catch (IOException exception) {
				// Failures from opening, writing or closing all land here, and the stack trace
				// goes to standard error.
				exception.printStackTrace();
				// FileExists is already "" from the step above, so after a failed write both
				// status fields are empty and synced.
				entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							((RecipeGuiModVariables.PlayerVariables) capability).FileCreated = "";
							((RecipeGuiModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
			}
		}
	}

	/**
	 * Returns true only when the file's canonical path begins with the directory's canonical path
	 * followed by a separator. Canonical resolution removes "." and ".." segments, so a name such
	 * as "../x" does not count as inside.
	 */
	private static boolean isInsideDirectory(File dir, File file) {
		try {
			// The separator appended to base keeps a sibling folder from matching. For example, a
			// file under ".../inscriber2/" starts with ".../inscriber" as text, but it does not
			// start with ".../inscriber/".
			String base = dir.getCanonicalPath() + File.separator;
			// Worked case: the script name "foo" gives ".../inscriber/foo.json", which starts with
			// base, so the result is true. "../../x" resolves to ".../recipes/x.json", which does
			// not, so the result is false.
			return file.getCanonicalPath().startsWith(base);
		} catch (IOException exception) {
			// If either path cannot be resolved, the file is treated as outside. The caller then
			// logs its warning and returns without writing.
			return false;
		}
	}
}
