/*
 * Builds a fusion-crafting recipe JSON file from the 56 item slots kept in a player's capability
 * and writes it into the recipes folder under the game directory. executeProcedure needs an entity
 * and a guistate in its dependency map. It copies Item_0 to Item_55, countresult and scriptname
 * out of the player variables and checks that the target path stays inside the recipes folder. It
 * then turns slot 0 into the result, slot 1 into the catalyst and slots 2 to 55 into the
 * ingredient list. The outcome goes back to the player through the FileExists and FileCreated
 * strings, which _setFileExists and _setFileCreated change and sync one at a time. A file that
 * already exists is left as it is and only flagged.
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
 * Has no fields, so the state a call depends on lives in the dependency map, the player's
 * capability and the files on disk; the only entry point is the static executeProcedure.
 */
public class RecipeFusionCHAOTICProcedure {
	/**
	 * Runs in a fixed order: check dependencies, read the slots, check the target path, build the
	 * JSON, then write the file or flag it. The path check therefore happens before any fragment
	 * is built or any file is touched. The casts below throw ClassCastException if the map stores
	 * other types under these keys.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null ends the call without a log line; only a
		// missing key logs the warning. Either way nothing is read from the player or written to
		// disk.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				RecipeGuiMod.LOGGER.warn("Failed to load dependency entity for procedure Update!");
			return;
		}
		// The same rule applies to guistate: it must be present and non-null for the call to go
		// on.
		if (dependencies.get("guistate") == null) {
			if (!dependencies.containsKey("guistate"))
				RecipeGuiMod.LOGGER.warn("Failed to load dependency guistate for procedure Update!");
			return;
		}
		// From here on this entity is the player whose capability supplies every slot and receives
		// both status messages.
		Entity entity = (Entity) dependencies.get("entity");
		HashMap guistate = (HashMap) dependencies.get("guistate");
		// Starting values only; both are replaced by the real target path once scriptname has been
		// read from the capability.
		File createfile = new File("");
		File f = new File("");
		// The 56 slot copies start as ItemStack.field_190927_a, and each one is overwritten from
		// the capability below, so this start value never reaches the output.
		ItemStack s0 = ItemStack.field_190927_a;
		ItemStack s1 = ItemStack.field_190927_a;
		ItemStack s2 = ItemStack.field_190927_a;
		ItemStack s3 = ItemStack.field_190927_a;
		ItemStack s4 = ItemStack.field_190927_a;
		ItemStack s5 = ItemStack.field_190927_a;
		ItemStack s6 = ItemStack.field_190927_a;
		ItemStack s7 = ItemStack.field_190927_a;
		ItemStack s8 = ItemStack.field_190927_a;
		ItemStack s9 = ItemStack.field_190927_a;
		ItemStack s10 = ItemStack.field_190927_a;
		ItemStack s11 = ItemStack.field_190927_a;
		ItemStack s12 = ItemStack.field_190927_a;
		ItemStack s13 = ItemStack.field_190927_a;
		ItemStack s14 = ItemStack.field_190927_a;
		ItemStack s15 = ItemStack.field_190927_a;
		ItemStack s16 = ItemStack.field_190927_a;
		ItemStack s17 = ItemStack.field_190927_a;
		ItemStack s18 = ItemStack.field_190927_a;
		ItemStack s19 = ItemStack.field_190927_a;
		ItemStack s20 = ItemStack.field_190927_a;
		ItemStack s21 = ItemStack.field_190927_a;
		ItemStack s22 = ItemStack.field_190927_a;
		ItemStack s23 = ItemStack.field_190927_a;
		ItemStack s24 = ItemStack.field_190927_a;
		ItemStack s25 = ItemStack.field_190927_a;
		ItemStack s26 = ItemStack.field_190927_a;
		ItemStack s27 = ItemStack.field_190927_a;
		ItemStack s28 = ItemStack.field_190927_a;
		ItemStack s29 = ItemStack.field_190927_a;
		ItemStack s30 = ItemStack.field_190927_a;
		ItemStack s31 = ItemStack.field_190927_a;
		ItemStack s32 = ItemStack.field_190927_a;
		ItemStack s33 = ItemStack.field_190927_a;
		ItemStack s34 = ItemStack.field_190927_a;
		ItemStack s35 = ItemStack.field_190927_a;
		ItemStack s36 = ItemStack.field_190927_a;
		ItemStack s37 = ItemStack.field_190927_a;
		ItemStack s38 = ItemStack.field_190927_a;
		ItemStack s39 = ItemStack.field_190927_a;
		ItemStack s40 = ItemStack.field_190927_a;
		ItemStack s41 = ItemStack.field_190927_a;
		ItemStack s42 = ItemStack.field_190927_a;
		ItemStack s43 = ItemStack.field_190927_a;
		ItemStack s44 = ItemStack.field_190927_a;
		ItemStack s45 = ItemStack.field_190927_a;
		ItemStack s46 = ItemStack.field_190927_a;
		ItemStack s47 = ItemStack.field_190927_a;
		ItemStack s48 = ItemStack.field_190927_a;
		ItemStack s49 = ItemStack.field_190927_a;
		ItemStack s50 = ItemStack.field_190927_a;
		ItemStack s51 = ItemStack.field_190927_a;
		ItemStack s52 = ItemStack.field_190927_a;
		ItemStack s53 = ItemStack.field_190927_a;
		ItemStack s54 = ItemStack.field_190927_a;
		ItemStack s55 = ItemStack.field_190927_a;
		String scriptname = "";
		String recipename = "";
		String xp = "";
		String time = "";
		String Output = "";
		// One JSON fragment per slot, filled in by the blank-slot checks further down; a blank
		// slot keeps an empty string and so adds nothing to the joined text.
		String sname_0 = "";
		String sname_1 = "";
		String sname_2 = "";
		String sname_3 = "";
		String sname_4 = "";
		String sname_5 = "";
		String sname_6 = "";
		String sname_7 = "";
		String sname_8 = "";
		String sname_9 = "";
		String sname_10 = "";
		String sname_11 = "";
		String sname_12 = "";
		String sname_13 = "";
		String sname_14 = "";
		String sname_15 = "";
		String sname_16 = "";
		String sname_17 = "";
		String sname_18 = "";
		String sname_19 = "";
		String sname_20 = "";
		String sname_21 = "";
		String sname_22 = "";
		String sname_23 = "";
		String sname_24 = "";
		String sname_25 = "";
		String sname_26 = "";
		String sname_27 = "";
		String sname_28 = "";
		String sname_29 = "";
		String sname_30 = "";
		String sname_31 = "";
		String sname_32 = "";
		String sname_33 = "";
		String sname_34 = "";
		String sname_35 = "";
		String sname_36 = "";
		String sname_37 = "";
		String sname_38 = "";
		String sname_39 = "";
		String sname_40 = "";
		String sname_41 = "";
		String sname_42 = "";
		String sname_43 = "";
		String sname_44 = "";
		String sname_45 = "";
		String sname_46 = "";
		String sname_47 = "";
		String sname_48 = "";
		String sname_49 = "";
		String sname_50 = "";
		String sname_51 = "";
		String sname_52 = "";
		String sname_53 = "";
		String sname_54 = "";
		String sname_55 = "";
		// Starts at 1 but is replaced by countresult before it is ever used.
		Integer resultcount = (int) 1;
		// Output_first holds the joined ingredient fragments, and Output_second holds the same
		// text after its final comma is removed.
		String Output_first = "";
		String Output_second = "";
		// Each slot is fetched through a fresh getCapability call. When the entity lacks the
		// capability, orElse hands back a newly made PlayerVariables, so the slot gets that
		// object's default item instead of failing. The same fallback applies to countresult and
		// scriptname below.
		s0 = entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables()).Item_0;
		s1 = entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables()).Item_1;
		s2 = entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables()).Item_2;
		s3 = entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables()).Item_3;
		s4 = entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables()).Item_4;
		s5 = entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables()).Item_5;
		s6 = entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables()).Item_6;
		s7 = entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables()).Item_7;
		s8 = entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables()).Item_8;
		s9 = entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables()).Item_9;
		s10 = entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables()).Item_10;
		s11 = entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables()).Item_11;
		s12 = entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables()).Item_12;
		s13 = entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables()).Item_13;
		s14 = entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables()).Item_14;
		s15 = entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables()).Item_15;
		s16 = entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables()).Item_16;
		s17 = entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables()).Item_17;
		s18 = entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables()).Item_18;
		s19 = entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables()).Item_19;
		s20 = entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables()).Item_20;
		s21 = entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables()).Item_21;
		s22 = entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables()).Item_22;
		s23 = entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables()).Item_23;
		s24 = entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables()).Item_24;
		s25 = entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables()).Item_25;
		s26 = entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables()).Item_26;
		s27 = entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables()).Item_27;
		s28 = entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables()).Item_28;
		s29 = entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables()).Item_29;
		s30 = entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables()).Item_30;
		s31 = entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables()).Item_31;
		s32 = entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables()).Item_32;
		s33 = entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables()).Item_33;
		s34 = entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables()).Item_34;
		s35 = entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables()).Item_35;
		s36 = entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables()).Item_36;
		s37 = entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables()).Item_37;
		s38 = entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables()).Item_38;
		s39 = entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables()).Item_39;
		s40 = entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables()).Item_40;
		s41 = entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables()).Item_41;
		s42 = entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables()).Item_42;
		s43 = entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables()).Item_43;
		s44 = entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables()).Item_44;
		s45 = entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables()).Item_45;
		s46 = entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables()).Item_46;
		s47 = entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables()).Item_47;
		s48 = entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables()).Item_48;
		s49 = entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables()).Item_49;
		s50 = entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables()).Item_50;
		s51 = entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables()).Item_51;
		s52 = entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables()).Item_52;
		s53 = entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables()).Item_53;
		s54 = entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables()).Item_54;
		s55 = entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables()).Item_55;
		// The int cast drops any fractional part of countresult, for example 2.7 becomes 2. The
		// result is later written unquoted as the total_energy number.
		resultcount = (int) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables()).countresult;
		// The target is the recipes folder plus the player's scriptname and ".json". For a
		// scriptname of "fusion/my_item" the file is recipes/fusion/my_item.json, and the fusion
		// subfolder is created just before writing.
		createfile = new File(FMLPaths.GAMEDIR.get().toString() + "/kubejs/data/draconicevolution/recipes/",
				File.separator + entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RecipeGuiModVariables.PlayerVariables()).scriptname + ".json");
		// Names the same path as createfile: f is used for the existence check and createfile for
		// the write, and _isInside tests both.
		f = new File(FMLPaths.GAMEDIR.get().toString() + "/kubejs/data/draconicevolution/recipes/",
				File.separator + entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RecipeGuiModVariables.PlayerVariables()).scriptname + ".json");
		// Reference folder for the containment test; only its canonical form is compared.
		File recipesdir = new File(FMLPaths.GAMEDIR.get().toString() + "/kubejs/data/draconicevolution/recipes/");
		// A scriptname that climbs out of the folder, such as "../../config/x", resolves to a
		// canonical path outside recipes and stops the call with this warning before any file is
		// touched. The same happens when canonicalization fails, since _isInside then returns
		// false.
		if (!_isInside(recipesdir, createfile) || !_isInside(recipesdir, f)) {
			RecipeGuiMod.LOGGER.warn("Scriptname must point to a file inside the recipes folder!");
			return;
		}
		// A slot counts as blank when its item equals the item of Blocks.field_150350_a. A filled
		// slot yields one object with its registry name and a trailing comma, such as {"item":
		// "minecraft:diamond"}, so the fragments can be joined without separators and the single
		// extra comma trimmed at the end.
		if (s0.func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			sname_0 = "{\"item\": \"" + s0.func_77973_b().getRegistryName() + "\"},";
		} else {
			sname_0 = "";
		}
		if (s1.func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			sname_1 = "{\"item\": \"" + s1.func_77973_b().getRegistryName() + "\"},";
		} else {
			sname_1 = "";
		}
		// Slots 2 onward follow the same rule, and their fragments become the ingredients in slot
		// order. A blank slot between two filled ones leaves no empty entry in the list.
		if (s2.func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			sname_2 = "{\"item\": \"" + s2.func_77973_b().getRegistryName() + "\"},";
		} else {
			sname_2 = "";
		}
		if (s3.func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			sname_3 = "{\"item\": \"" + s3.func_77973_b().getRegistryName() + "\"},";
		} else {
			sname_3 = "";
		}
		if (s4.func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			sname_4 = "{\"item\": \"" + s4.func_77973_b().getRegistryName() + "\"},";
		} else {
			sname_4 = "";
		}
		if (s5.func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			sname_5 = "{\"item\": \"" + s5.func_77973_b().getRegistryName() + "\"},";
		} else {
			sname_5 = "";
		}
		if (s6.func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			sname_6 = "{\"item\": \"" + s6.func_77973_b().getRegistryName() + "\"},";
		} else {
			sname_6 = "";
		}
		if (s7.func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			sname_7 = "{\"item\": \"" + s7.func_77973_b().getRegistryName() + "\"},";
		} else {
			sname_7 = "";
		}
		if (s8.func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			sname_8 = "{\"item\": \"" + s8.func_77973_b().getRegistryName() + "\"},";
		} else {
			sname_8 = "";
		}
		if (s9.func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			sname_9 = "{\"item\": \"" + s9.func_77973_b().getRegistryName() + "\"},";
		} else {
			sname_9 = "";
		}
		if (s10.func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			sname_10 = "{\"item\": \"" + s10.func_77973_b().getRegistryName() + "\"},";
		} else {
			sname_10 = "";
		}
		if (s11.func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			sname_11 = "{\"item\": \"" + s11.func_77973_b().getRegistryName() + "\"},";
		} else {
			sname_11 = "";
		}
		if (s12.func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			sname_12 = "{\"item\": \"" + s12.func_77973_b().getRegistryName() + "\"},";
		} else {
			sname_12 = "";
		}
		if (s13.func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			sname_13 = "{\"item\": \"" + s13.func_77973_b().getRegistryName() + "\"},";
		} else {
			sname_13 = "";
		}
		if (s14.func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			sname_14 = "{\"item\": \"" + s14.func_77973_b().getRegistryName() + "\"},";
		} else {
			sname_14 = "";
		}
		if (s15.func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			sname_15 = "{\"item\": \"" + s15.func_77973_b().getRegistryName() + "\"},";
		} else {
			sname_15 = "";
		}
		if (s16.func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			sname_16 = "{\"item\": \"" + s16.func_77973_b().getRegistryName() + "\"},";
		} else {
			sname_16 = "";
		}
		if (s17.func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			sname_17 = "{\"item\": \"" + s17.func_77973_b().getRegistryName() + "\"},";
		} else {
			sname_17 = "";
		}
		if (s18.func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			sname_18 = "{\"item\": \"" + s18.func_77973_b().getRegistryName() + "\"},";
		} else {
			sname_18 = "";
		}
		if (s19.func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			sname_19 = "{\"item\": \"" + s19.func_77973_b().getRegistryName() + "\"},";
		} else {
			sname_19 = "";
		}
		if (s20.func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			sname_20 = "{\"item\": \"" + s20.func_77973_b().getRegistryName() + "\"},";
		} else {
			sname_20 = "";
		}
		if (s21.func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			sname_21 = "{\"item\": \"" + s21.func_77973_b().getRegistryName() + "\"},";
		} else {
			sname_21 = "";
		}
		if (s22.func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			sname_22 = "{\"item\": \"" + s22.func_77973_b().getRegistryName() + "\"},";
		} else {
			sname_22 = "";
		}
		if (s23.func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			sname_23 = "{\"item\": \"" + s23.func_77973_b().getRegistryName() + "\"},";
		} else {
			sname_23 = "";
		}
		if (s24.func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			sname_24 = "{\"item\": \"" + s24.func_77973_b().getRegistryName() + "\"},";
		} else {
			sname_24 = "";
		}
		if (s25.func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			sname_25 = "{\"item\": \"" + s25.func_77973_b().getRegistryName() + "\"},";
		} else {
			sname_25 = "";
		}
		if (s26.func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			sname_26 = "{\"item\": \"" + s26.func_77973_b().getRegistryName() + "\"},";
		} else {
			sname_26 = "";
		}
		if (s27.func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			sname_27 = "{\"item\": \"" + s27.func_77973_b().getRegistryName() + "\"},";
		} else {
			sname_27 = "";
		}
		if (s28.func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			sname_28 = "{\"item\": \"" + s28.func_77973_b().getRegistryName() + "\"},";
		} else {
			sname_28 = "";
		}
		if (s29.func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			sname_29 = "{\"item\": \"" + s29.func_77973_b().getRegistryName() + "\"},";
		} else {
			sname_29 = "";
		}
		if (s30.func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			sname_30 = "{\"item\": \"" + s30.func_77973_b().getRegistryName() + "\"},";
		} else {
			sname_30 = "";
		}
		if (s31.func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			sname_31 = "{\"item\": \"" + s31.func_77973_b().getRegistryName() + "\"},";
		} else {
			sname_31 = "";
		}
		if (s32.func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			sname_32 = "{\"item\": \"" + s32.func_77973_b().getRegistryName() + "\"},";
		} else {
			sname_32 = "";
		}
		if (s33.func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			sname_33 = "{\"item\": \"" + s33.func_77973_b().getRegistryName() + "\"},";
		} else {
			sname_33 = "";
		}
		if (s34.func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			sname_34 = "{\"item\": \"" + s34.func_77973_b().getRegistryName() + "\"},";
		} else {
			sname_34 = "";
		}
		if (s35.func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			sname_35 = "{\"item\": \"" + s35.func_77973_b().getRegistryName() + "\"},";
		} else {
			sname_35 = "";
		}
		if (s36.func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			sname_36 = "{\"item\": \"" + s36.func_77973_b().getRegistryName() + "\"},";
		} else {
			sname_36 = "";
		}
		if (s37.func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			sname_37 = "{\"item\": \"" + s37.func_77973_b().getRegistryName() + "\"},";
		} else {
			sname_37 = "";
		}
		if (s38.func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			sname_38 = "{\"item\": \"" + s38.func_77973_b().getRegistryName() + "\"},";
		} else {
			sname_38 = "";
		}
		if (s39.func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			sname_39 = "{\"item\": \"" + s39.func_77973_b().getRegistryName() + "\"},";
		} else {
			sname_39 = "";
		}
		if (s40.func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			sname_40 = "{\"item\": \"" + s40.func_77973_b().getRegistryName() + "\"},";
		} else {
			sname_40 = "";
		}
		if (s41.func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			sname_41 = "{\"item\": \"" + s41.func_77973_b().getRegistryName() + "\"},";
		} else {
			sname_41 = "";
		}
		if (s42.func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			sname_42 = "{\"item\": \"" + s42.func_77973_b().getRegistryName() + "\"},";
		} else {
			sname_42 = "";
		}
		if (s43.func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			sname_43 = "{\"item\": \"" + s43.func_77973_b().getRegistryName() + "\"},";
		} else {
			sname_43 = "";
		}
		if (s44.func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			sname_44 = "{\"item\": \"" + s44.func_77973_b().getRegistryName() + "\"},";
		} else {
			sname_44 = "";
		}
		if (s45.func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			sname_45 = "{\"item\": \"" + s45.func_77973_b().getRegistryName() + "\"},";
		} else {
			sname_45 = "";
		}
		if (s46.func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			sname_46 = "{\"item\": \"" + s46.func_77973_b().getRegistryName() + "\"},";
		} else {
			sname_46 = "";
		}
		if (s47.func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			sname_47 = "{\"item\": \"" + s47.func_77973_b().getRegistryName() + "\"},";
		} else {
			sname_47 = "";
		}
		if (s48.func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			sname_48 = "{\"item\": \"" + s48.func_77973_b().getRegistryName() + "\"},";
		} else {
			sname_48 = "";
		}
		if (s49.func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			sname_49 = "{\"item\": \"" + s49.func_77973_b().getRegistryName() + "\"},";
		} else {
			sname_49 = "";
		}
		if (s50.func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			sname_50 = "{\"item\": \"" + s50.func_77973_b().getRegistryName() + "\"},";
		} else {
			sname_50 = "";
		}
		if (s51.func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			sname_51 = "{\"item\": \"" + s51.func_77973_b().getRegistryName() + "\"},";
		} else {
			sname_51 = "";
		}
		if (s52.func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			sname_52 = "{\"item\": \"" + s52.func_77973_b().getRegistryName() + "\"},";
		} else {
			sname_52 = "";
		}
		if (s53.func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			sname_53 = "{\"item\": \"" + s53.func_77973_b().getRegistryName() + "\"},";
		} else {
			sname_53 = "";
		}
		if (s54.func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			sname_54 = "{\"item\": \"" + s54.func_77973_b().getRegistryName() + "\"},";
		} else {
			sname_54 = "";
		}
		if (s55.func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
			sname_55 = "{\"item\": \"" + s55.func_77973_b().getRegistryName() + "\"},";
		} else {
			sname_55 = "";
		}
		// Only slots 2 to 55 are joined here, in slot order, because slots 0 and 1 fill the result
		// and catalyst fields. For example, slots 2 and 5 holding minecraft:stone and
		// minecraft:gold_ingot, with every other slot blank, give {"item":
		// "minecraft:stone"},{"item": "minecraft:gold_ingot"}, ending in one comma.
		Output_first = ((((((sname_2 + sname_3) + sname_4) + sname_5) + sname_6) + sname_7) + sname_8) + sname_9
				+ sname_10 + sname_11 + sname_12 + sname_13 + sname_14 + sname_15 + sname_16 + sname_17 + sname_18
				+ sname_19 + sname_20 + sname_21 + sname_22 + sname_23 + sname_24 + sname_25 + sname_26 + sname_27
				+ sname_28 + sname_29 + sname_30 + sname_31 + sname_32 + sname_33 + sname_34 + sname_35 + sname_36
				+ sname_37 + sname_38 + sname_39 + sname_40 + sname_41 + sname_42 + sname_43 + sname_44 + sname_45
				+ sname_46 + sname_47 + sname_48 + sname_49 + sname_50 + sname_51 + sname_52 + sname_53 + sname_54
				+ sname_55;
		// When every ingredient slot is blank the buffer is empty, the guard skips the deletion,
		// and the recipe gets an empty ingredients array.
		StringBuffer sb = new StringBuffer(Output_first);
		// drop the trailing comma of the ingredient list
		if (sb.length() > 0) {
			// Removes exactly one character. Every non-empty fragment ends in a comma, so whenever
			// the buffer has text its last character is the comma from the last filled slot.
			sb.deleteCharAt(sb.length() - 1);
		}
		Output_second = sb.toString();
		// Slot 0 becomes the result and slot 1 the catalyst, and no recipe is written when either
		// is empty. The count is written unquoted as the JSON number
		// total_energy, and the tier is fixed to CHAOTIC in this class.
		if (s0.func_77973_b() == Blocks.field_150350_a.func_199767_j() || s1.func_77973_b() == Blocks.field_150350_a.func_199767_j()) {
			// This check runs after the path check, so a bad scriptname is reported first.
			// Returning here leaves both status strings as they were, since neither setter has
			// been called yet in this call.
			RecipeGuiMod.LOGGER.warn("Result and catalyst slots must hold an item!");
			return;
		}
		// Built by plain concatenation in a fixed key order. With a minecraft:diamond result, a
		// minecraft:nether_star catalyst, a count of 1000 and the two example ingredients, the
		// text becomes {"type": "...:fusion_crafting","result": {"item":
		// "minecraft:diamond"},"catalyst": {"item":
		// "minecraft:nether_star"},"total_energy":1000,"tier": "CHAOTIC","ingredients": [{"item":
		// "minecraft:stone"},{"item": "minecraft:gold_ingot"}]}.
		Output = "{\"type\": \"draconicevolution:fusion_crafting\"," + "\"result\": {\"item\": \"" + s0.func_77973_b().getRegistryName()
				+ "\"}," + "\"catalyst\": {\"item\": \"" + s1.func_77973_b().getRegistryName() + "\"}," + "\"total_energy\":" + resultcount + ","
				+ "\"tier\": \"CHAOTIC\"," + "\"ingredients\": [" + Output_second + "]}";
		// An existing file is never opened. The player gets the exists message, and FileCreated is
		// cleared so an earlier success is not shown beside it.
		if (f.exists()) {
			_setFileExists(entity, "Scriptname already exist!");
			_setFileCreated(entity, "");
		} else {
			// The created status is cleared first and only set once the file has been written.
			// The IO errors below are printed and leave the status empty.
			_setFileCreated(entity, "");
			// The exists message is cleared as well, so a warning from an earlier attempt does not
			// stay next to the new result.
			_setFileExists(entity, "");
			try {
				// Creates any missing subfolders named in scriptname, such as recipes/fusion for
				// "fusion/x", then creates the empty file. The FileWriter below still opens the
				// path even if this step failed.
				createfile.getParentFile().mkdirs();
				createfile.createNewFile();
			} catch (IOException exception) {
				// The failure is only printed. Both status strings were just cleared, so the
				// player sees no message for it.
				exception.printStackTrace();
			}
			// Try-with-resources closes both writers even when write throws. Opening the
			// FileWriter replaces any content, but this branch only runs when f did not exist at
			// the check above.
			try (FileWriter createfilewriter = new FileWriter(createfile);
					BufferedWriter createfilebw = new BufferedWriter(createfilewriter)) {
				createfilebw.write(Output);
				createfilebw.close();
				createfilewriter.close();
				// Reached only when the write and both close calls finished without an exception,
				// so the success text means the whole JSON was flushed to disk.
				_setFileCreated(entity, "File Created!");
			} catch (IOException exception) {
				// A write failure leaves FileCreated empty, as it was cleared before the try. Any
				// file already created stays on disk, so the next call with the same scriptname
				// finds it and reports that the name exists.
				exception.printStackTrace();
			}
		}
	}

	/**
	 * Compares canonical forms, so ".." segments and symbolic links are resolved before the test.
	 * Path.startsWith matches whole name elements: recipes2/x is not inside recipes, while the
	 * recipes folder itself counts as inside. An IOException during canonicalization returns
	 * false, which the caller treats as outside.
	 */
	private static boolean _isInside(File base, File file) {
		try {
			return file.getCanonicalFile().toPath().startsWith(base.getCanonicalFile().toPath());
		} catch (IOException exception) {
			return false;
		}
	}

	/**
	 * Stores the message in the player's FileExists field and then calls syncPlayerVariables. When
	 * the entity has no capability, ifPresent skips both steps, so nothing is stored and nothing
	 * is synced.
	 */
	private static void _setFileExists(Entity entity, String string) {
		entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.FileExists = string;
			capability.syncPlayerVariables(entity);
		});
	}

	/**
	 * Same pattern for FileCreated. executeProcedure calls it to clear the field before a write
	 * and to set the success text after one, with its own sync each time.
	 */
	private static void _setFileCreated(Entity entity, String string) {
		entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.FileCreated = string;
			capability.syncPlayerVariables(entity);
		});
	}
}
