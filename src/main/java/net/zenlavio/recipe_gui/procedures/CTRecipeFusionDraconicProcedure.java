/*
 * Turns the 56 item slots stored in a player's capability into one fusion-crafting recipe line and
 * saves it as a new .zs script under the game directory's scripts/de/fusioncrafting folder.
 * executeProcedure reads every slot, the stored count and the script name from the capability. It
 * maps each slot whose item differs from the sentinel item to an <item:registry-name>, token.
 * Slots 2 to 55 are joined into the ingredient list, while slots 0 and 1 become the first two item
 * arguments. The target path is checked with isInsideDirectory before anything touches the disk,
 * an existing script is never overwritten, and the outcome is reported back through the FileExists
 * and FileCreated capability strings, with a sync after each change.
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
 * Holds a single static entry point and a path helper and keeps no state of its own, so each call
 * works only from the dependency map and the entity's capability.
 */
public class CTRecipeFusionDraconicProcedure {
	/**
	 * Expects the map to carry an Entity under "entity" and a HashMap under "guistate", and
	 * returns at once if either is null. The result is a file on disk plus two status strings in
	 * the entity's capability, not a return value. The steps run in a fixed order: read the slots,
	 * validate the path, build the tokens, validate slots 0 and 1, build the recipe line, then
	 * either write the file or refuse.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present with a null value returns silently; only a key absent from the map
		// is logged. In both cases nothing further runs.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				RecipeGuiMod.LOGGER.warn("Failed to load dependency entity for procedure Update!");
			return;
		}
		// Same two-way check for guistate, so a caller must supply it even though all slot data
		// comes from the capability.
		if (dependencies.get("guistate") == null) {
			if (!dependencies.containsKey("guistate"))
				RecipeGuiMod.LOGGER.warn("Failed to load dependency guistate for procedure Update!");
			return;
		}
		// Both casts rely on the caller's types; a value of another type throws ClassCastException
		// here, after both null checks have passed.
		Entity entity = (Entity) dependencies.get("entity");
		HashMap guistate = (HashMap) dependencies.get("guistate");
		File createfile = new File("");
		File f = new File("");
		// Placeholder values; every one of s0 to s55 is overwritten from the capability before any
		// of them is inspected.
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
		// The default of 1 is replaced by the capability's countresult further down, so it never
		// reaches the output.
		Integer resultcount = (int) 1;
		String Output_first = "";
		String Output_second = "";
		
		// Each slot does its own capability lookup. When the entity lacks the capability, orElse
		// hands back a freshly built PlayerVariables, so the slot gets whatever that default holds
		// instead of failing. The fifty-six reads are independent of each other, and their order
		// does not matter.
		s0 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_0;
		s1 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_1;
		s2 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_2;
		s3 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_3;
		s4 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_4;
		s5 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_5;
		s6 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_6;
		s7 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_7;
		s8 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_8;
		s9 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_9;
		
		s10 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_10;
		s11 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_11;
		s12 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_12;
		s13 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_13;
		s14 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_14;
		s15 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_15;
		s16 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_16;
		s17 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_17;
		s18 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_18;
		s19 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_19;

		s20 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_20;
		s21 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_21;
		s22 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_22;
		s23 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_23;
		s24 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_24;
		s25 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_25;
		s26 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_26;
		s27 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_27;
		s28 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_28;
		s29 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_29;
		
		s30 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_30;
		s31 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_31;
		s32 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_32;
		s33 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_33;
		s34 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_34;
		s35 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_35;
		s36 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_36;
		s37 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_37;
		s38 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_38;
		s39 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_39;
		
		s40 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_40;
		s41 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_41;
		s42 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_42;
		s43 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_43;
		s44 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_44;
		s45 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_45;
		s46 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_46;
		s47 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_47;
		s48 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_48;
		s49 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_49;
		
		s50 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_50;
		s51 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_51;
		s52 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_52;
		s53 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_53;
		s54 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_54;
		s55 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_55;
		
		

		// countresult is cast to int and later printed as the number argument of addRecipe, for
		// example the 2 in the sample recipe line further down.
		resultcount = (int) ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).countresult;
		// The same scriptname is used twice: escaped, as the recipe's quoted name, and unescaped,
		// as the file name below.
		recipename = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).scriptname;
		
		// The path is built from the game directory, the fixed scripts/de/fusioncrafting/ folder,
		// and the separator-prefixed name plus .zs. java.io.File treats the second argument as a
		// child of the first, so the name "iron" lands at
		// <gamedir>/scripts/de/fusioncrafting/iron.zs.
		createfile = new File(FMLPaths.GAMEDIR.get().toString() + "/scripts/de/fusioncrafting/",File.separator + ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).scriptname + ".zs");
		// f points at exactly the same path as createfile. f is used only for the existence test
		// and createfile only for creating and writing, so changing one path without the other
		// would split those two steps apart.
		f = new File(FMLPaths.GAMEDIR.get().toString() + "/scripts/de/fusioncrafting/",File.separator + ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).scriptname + ".zs");
		// Base folder for the containment check that follows; both sides of that check are
		// compared in canonical form.
		File scriptdir = new File(FMLPaths.GAMEDIR.get().toString() + "/scripts/de/fusioncrafting/");
		// Runs before any token building or disk access. A name that climbs out of the folder,
		// such as "../other", canonicalises to <gamedir>/scripts/de/other.zs, which does not start
		// with the base path. The method then logs and stops without touching either status
		// string.
		if (!isInsideDirectory(scriptdir, createfile) || !isInsideDirectory(scriptdir, f)) {
			RecipeGuiMod.LOGGER.warn("Invalid script name for procedure Update!");
			return;
		}
		// Each slot becomes "<item:namespace:path>," with its trailing comma, or an empty string
		// when its item equals the one from Blocks.field_150350_a.func_199767_j(). Empty strings
		// vanish in the concatenation, so such slots leave neither a gap nor a stray comma in the
		// list.
		if(!(s0.func_77973_b() == Blocks.field_150350_a.func_199767_j())){
			sname_0 = "<item:" + s0.func_77973_b().getRegistryName() + ">,";
		}else{
			sname_0 = "";
		}
		if(!(s1.func_77973_b() == Blocks.field_150350_a.func_199767_j())){
			sname_1 = "<item:" + s1.func_77973_b().getRegistryName() + ">,";
		}else{
			sname_1 = "";
		}
		if(!(s2.func_77973_b() == Blocks.field_150350_a.func_199767_j())){
			sname_2 = "<item:" + s2.func_77973_b().getRegistryName() + ">,";
		}else{
			sname_2 = "";
		}
		if(!(s3.func_77973_b() == Blocks.field_150350_a.func_199767_j())){
			sname_3 = "<item:" + s3.func_77973_b().getRegistryName() + ">,";
		}else{
			sname_3 = "";
		}
		if(!(s4.func_77973_b() == Blocks.field_150350_a.func_199767_j())){
			sname_4 = "<item:" + s4.func_77973_b().getRegistryName() + ">,";
		}else{
			sname_4 = "";
		}
		if(!(s5.func_77973_b() == Blocks.field_150350_a.func_199767_j())){
			sname_5 = "<item:" + s5.func_77973_b().getRegistryName() + ">,";
		}else{
			sname_5 = "";
		}
		if(!(s6.func_77973_b() == Blocks.field_150350_a.func_199767_j())){
			sname_6 = "<item:" + s6.func_77973_b().getRegistryName() + ">,";
		}else{
			sname_6 = "";
		}
		if(!(s7.func_77973_b() == Blocks.field_150350_a.func_199767_j())){
			sname_7 = "<item:" + s7.func_77973_b().getRegistryName() + ">,";
		}else{
			sname_7 = "";
		}
		if(!(s8.func_77973_b() == Blocks.field_150350_a.func_199767_j())){
			sname_8 = "<item:" + s8.func_77973_b().getRegistryName() + ">,";
		}else{
			sname_8 = "";
		}
		if(!(s9.func_77973_b() == Blocks.field_150350_a.func_199767_j())){
			sname_9 = "<item:" + s9.func_77973_b().getRegistryName() + ">,";
		}else{
			sname_9 = "";
		}
		// Slots 10 onward follow the identical rule and only the index differs. Every index from 2
		// to 55 must also appear in Output_first for its slot to reach the recipe.
		if(!(s10.func_77973_b() == Blocks.field_150350_a.func_199767_j())){
			sname_10 = "<item:" + s10.func_77973_b().getRegistryName() + ">,";
		}else{
			sname_10 = "";
		}
		if(!(s11.func_77973_b() == Blocks.field_150350_a.func_199767_j())){
			sname_11 = "<item:" + s11.func_77973_b().getRegistryName() + ">,";
		}else{
			sname_11 = "";
		}
		if(!(s12.func_77973_b() == Blocks.field_150350_a.func_199767_j())){
			sname_12 = "<item:" + s12.func_77973_b().getRegistryName() + ">,";
		}else{
			sname_12 = "";
		}
		if(!(s13.func_77973_b() == Blocks.field_150350_a.func_199767_j())){
			sname_13 = "<item:" + s13.func_77973_b().getRegistryName() + ">,";
		}else{
			sname_13 = "";
		}
		if(!(s14.func_77973_b() == Blocks.field_150350_a.func_199767_j())){
			sname_14 = "<item:" + s14.func_77973_b().getRegistryName() + ">,";
		}else{
			sname_14 = "";
		}
		if(!(s15.func_77973_b() == Blocks.field_150350_a.func_199767_j())){
			sname_15 = "<item:" + s15.func_77973_b().getRegistryName() + ">,";
		}else{
			sname_15 = "";
		}
		if(!(s16.func_77973_b() == Blocks.field_150350_a.func_199767_j())){
			sname_16 = "<item:" + s16.func_77973_b().getRegistryName() + ">,";
		}else{
			sname_16 = "";
		}
		if(!(s17.func_77973_b() == Blocks.field_150350_a.func_199767_j())){
			sname_17 = "<item:" + s17.func_77973_b().getRegistryName() + ">,";
		}else{
			sname_17 = "";
		}
		if(!(s18.func_77973_b() == Blocks.field_150350_a.func_199767_j())){
			sname_18 = "<item:" + s18.func_77973_b().getRegistryName() + ">,";
		}else{
			sname_18 = "";
		}
		if(!(s19.func_77973_b() == Blocks.field_150350_a.func_199767_j())){
			sname_19 = "<item:" + s19.func_77973_b().getRegistryName() + ">,";
		}else{
			sname_19 = "";
		}
		if(!(s20.func_77973_b() == Blocks.field_150350_a.func_199767_j())){
			sname_20 = "<item:" + s20.func_77973_b().getRegistryName() + ">,";
		}else{
			sname_20 = "";
		}
		if(!(s21.func_77973_b() == Blocks.field_150350_a.func_199767_j())){
			sname_21 = "<item:" + s21.func_77973_b().getRegistryName() + ">,";
		}else{
			sname_21 = "";
		}
		if(!(s22.func_77973_b() == Blocks.field_150350_a.func_199767_j())){
			sname_22 = "<item:" + s22.func_77973_b().getRegistryName() + ">,";
		}else{
			sname_22 = "";
		}
		if(!(s23.func_77973_b() == Blocks.field_150350_a.func_199767_j())){
			sname_23 = "<item:" + s23.func_77973_b().getRegistryName() + ">,";
		}else{
			sname_23 = "";
		}
		if(!(s24.func_77973_b() == Blocks.field_150350_a.func_199767_j())){
			sname_24 = "<item:" + s24.func_77973_b().getRegistryName() + ">,";
		}else{
			sname_24 = "";
		}
		if(!(s25.func_77973_b() == Blocks.field_150350_a.func_199767_j())){
			sname_25 = "<item:" + s25.func_77973_b().getRegistryName() + ">,";
		}else{
			sname_25 = "";
		}
		if(!(s26.func_77973_b() == Blocks.field_150350_a.func_199767_j())){
			sname_26 = "<item:" + s26.func_77973_b().getRegistryName() + ">,";
		}else{
			sname_26 = "";
		}
		if(!(s27.func_77973_b() == Blocks.field_150350_a.func_199767_j())){
			sname_27 = "<item:" + s27.func_77973_b().getRegistryName() + ">,";
		}else{
			sname_27 = "";
		}
		if(!(s28.func_77973_b() == Blocks.field_150350_a.func_199767_j())){
			sname_28 = "<item:" + s28.func_77973_b().getRegistryName() + ">,";
		}else{
			sname_28 = "";
		}
		if(!(s29.func_77973_b() == Blocks.field_150350_a.func_199767_j())){
			sname_29 = "<item:" + s29.func_77973_b().getRegistryName() + ">,";
		}else{
			sname_29 = "";
		}
		if(!(s30.func_77973_b() == Blocks.field_150350_a.func_199767_j())){
			sname_30 = "<item:" + s30.func_77973_b().getRegistryName() + ">,";
		}else{
			sname_30 = "";
		}
		if(!(s31.func_77973_b() == Blocks.field_150350_a.func_199767_j())){
			sname_31 = "<item:" + s31.func_77973_b().getRegistryName() + ">,";
		}else{
			sname_31 = "";
		}
		if(!(s32.func_77973_b() == Blocks.field_150350_a.func_199767_j())){
			sname_32 = "<item:" + s32.func_77973_b().getRegistryName() + ">,";
		}else{
			sname_32 = "";
		}
		if(!(s33.func_77973_b() == Blocks.field_150350_a.func_199767_j())){
			sname_33 = "<item:" + s33.func_77973_b().getRegistryName() + ">,";
		}else{
			sname_33 = "";
		}
		if(!(s34.func_77973_b() == Blocks.field_150350_a.func_199767_j())){
			sname_34 = "<item:" + s34.func_77973_b().getRegistryName() + ">,";
		}else{
			sname_34 = "";
		}
		if(!(s35.func_77973_b() == Blocks.field_150350_a.func_199767_j())){
			sname_35 = "<item:" + s35.func_77973_b().getRegistryName() + ">,";
		}else{
			sname_35 = "";
		}
		if(!(s36.func_77973_b() == Blocks.field_150350_a.func_199767_j())){
			sname_36 = "<item:" + s36.func_77973_b().getRegistryName() + ">,";
		}else{
			sname_36 = "";
		}
		if(!(s37.func_77973_b() == Blocks.field_150350_a.func_199767_j())){
			sname_37 = "<item:" + s37.func_77973_b().getRegistryName() + ">,";
		}else{
			sname_37 = "";
		}
		if(!(s38.func_77973_b() == Blocks.field_150350_a.func_199767_j())){
			sname_38 = "<item:" + s38.func_77973_b().getRegistryName() + ">,";
		}else{
			sname_38 = "";
		}
		if(!(s39.func_77973_b() == Blocks.field_150350_a.func_199767_j())){
			sname_39 = "<item:" + s39.func_77973_b().getRegistryName() + ">,";
		}else{
			sname_39 = "";
		}
		if(!(s40.func_77973_b() == Blocks.field_150350_a.func_199767_j())){
			sname_40 = "<item:" + s40.func_77973_b().getRegistryName() + ">,";
		}else{
			sname_40 = "";
		}
		if(!(s41.func_77973_b() == Blocks.field_150350_a.func_199767_j())){
			sname_41 = "<item:" + s41.func_77973_b().getRegistryName() + ">,";
		}else{
			sname_41 = "";
		}
		if(!(s42.func_77973_b() == Blocks.field_150350_a.func_199767_j())){
			sname_42 = "<item:" + s42.func_77973_b().getRegistryName() + ">,";
		}else{
			sname_42 = "";
		}
		if(!(s43.func_77973_b() == Blocks.field_150350_a.func_199767_j())){
			sname_43 = "<item:" + s43.func_77973_b().getRegistryName() + ">,";
		}else{
			sname_43 = "";
		}
		if(!(s44.func_77973_b() == Blocks.field_150350_a.func_199767_j())){
			sname_44 = "<item:" + s44.func_77973_b().getRegistryName() + ">,";
		}else{
			sname_44 = "";
		}
		if(!(s45.func_77973_b() == Blocks.field_150350_a.func_199767_j())){
			sname_45 = "<item:" + s45.func_77973_b().getRegistryName() + ">,";
		}else{
			sname_45 = "";
		}
		if(!(s46.func_77973_b() == Blocks.field_150350_a.func_199767_j())){
			sname_46 = "<item:" + s46.func_77973_b().getRegistryName() + ">,";
		}else{
			sname_46 = "";
		}
		if(!(s47.func_77973_b() == Blocks.field_150350_a.func_199767_j())){
			sname_47 = "<item:" + s47.func_77973_b().getRegistryName() + ">,";
		}else{
			sname_47 = "";
		}
		if(!(s48.func_77973_b() == Blocks.field_150350_a.func_199767_j())){
			sname_48 = "<item:" + s48.func_77973_b().getRegistryName() + ">,";
		}else{
			sname_48 = "";
		}
		if(!(s49.func_77973_b() == Blocks.field_150350_a.func_199767_j())){
			sname_49 = "<item:" + s49.func_77973_b().getRegistryName() + ">,";
		}else{
			sname_49 = "";
		}
		if(!(s50.func_77973_b() == Blocks.field_150350_a.func_199767_j())){
			sname_50 = "<item:" + s50.func_77973_b().getRegistryName() + ">,";
		}else{
			sname_50 = "";
		}
		if(!(s51.func_77973_b() == Blocks.field_150350_a.func_199767_j())){
			sname_51 = "<item:" + s51.func_77973_b().getRegistryName() + ">,";
		}else{
			sname_51 = "";
		}
		if(!(s52.func_77973_b() == Blocks.field_150350_a.func_199767_j())){
			sname_52 = "<item:" + s52.func_77973_b().getRegistryName() + ">,";
		}else{
			sname_52 = "";
		}
		if(!(s53.func_77973_b() == Blocks.field_150350_a.func_199767_j())){
			sname_53 = "<item:" + s53.func_77973_b().getRegistryName() + ">,";
		}else{
			sname_53 = "";
		}
		if(!(s54.func_77973_b() == Blocks.field_150350_a.func_199767_j())){
			sname_54 = "<item:" + s54.func_77973_b().getRegistryName() + ">,";
		}else{
			sname_54 = "";
		}
		// Last slot handled. Adding a slot would need a new capability field, a new read, a new
		// token block and a new term in Output_first.
		if(!(s55.func_77973_b() == Blocks.field_150350_a.func_199767_j())){
			sname_55 = "<item:" + s55.func_77973_b().getRegistryName() + ">,";
		}else{
			sname_55 = "";
		}
		
		
		
		// The ingredient list is slots 2 through 55 in index order. Slots 0 and 1 are left out
		// because they are written as the first two item arguments. Two filled ingredient slots
		// give "<item:a:p>,<item:b:q>," and every other slot contributes nothing.
		Output_first = sname_2 + sname_3 + sname_4 + sname_5 + sname_6 + sname_7 + sname_8 + sname_9 + sname_10 + sname_11 + sname_12 + sname_13 + sname_14 + sname_15 + sname_16 + sname_17 + sname_18 + sname_19 + sname_20 + sname_21 + sname_22 + sname_23 + sname_24 + sname_25 + sname_26 + sname_27 + sname_28 + sname_29 + sname_30 + sname_31 + sname_32 + sname_33 + sname_34 + sname_35 + sname_36 + sname_37 + sname_38 + sname_39 + sname_40 + sname_41 + sname_42 + sname_43 + sname_44 + sname_45 + sname_46 + sname_47 + sname_48 + sname_49 + sname_50 + sname_51 + sname_52 + sname_53 + sname_54 + sname_55;
		// Because every token ends in a comma, removing the last character yields a well-formed
		// list: the example above becomes "<item:a:p>,<item:b:q>". With no tokens the buffer has
		// length 0, the guard skips the deletion, and the brackets in the recipe stay empty.
		StringBuffer sb = new StringBuffer(Output_first);
		
		// drop the trailing comma of the ingredient list
		if (sb.length() > 0)
			sb.deleteCharAt(sb.length()-1);
				
		// Output_second is exactly what goes between the square brackets of the recipe line.
		Output_second = sb.toString();
		
		// No recipe is written when slot 0 or 1 is empty.
		if (s0.func_77973_b() == Blocks.field_150350_a.func_199767_j() || s1.func_77973_b() == Blocks.field_150350_a.func_199767_j()) {
			// This check comes after the ingredient list is built but before any file work. When
			// the first or second item fails it, nothing is created and both status strings keep
			// their previous values.
			RecipeGuiMod.LOGGER.warn("Result and catalyst slots must hold an item!");
			return;
		}
		// Example:
		// recipename "r", slot 0 a:x, slot 1 b:y, count 2 and the ingredients above give
		// <recipetype:draconicevolution:fusion_crafting>.addRecipe("r", <item:a:x>, <item:b:y>,2,
		// TechLevel.DRACONIC, [<item:a:p>,<item:b:q>]);
		Output = "<recipetype:draconicevolution:fusion_crafting>.addRecipe(\"" + recipename.replace("\\", "\\\\").replace("\"", "\\\"") + "\", <item:" + s0.func_77973_b().getRegistryName() + ">, <item:" + s1.func_77973_b().getRegistryName() + ">," + resultcount + ", TechLevel.DRACONIC, ["+Output_second+"]);";
		
		// The recipe line above escapes backslashes before quotes. The reverse order would double
		// the backslash just added for each quote, so a name a"b would become a\\"b and close the
		// string early; the order used gives a\"b. An existing file is never opened here: the user
		// only sees FileExists set and FileCreated cleared.
		if (f.exists()) {
			if (true) {
				{
					final String _setval = "Scriptname already exist!";
					// Each status write goes through ifPresent, so an entity without the
					// capability receives no message. syncPlayerVariables runs inside each lambda,
					// so every changed field triggers its own sync call.
					entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.FileExists = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					final String _setval = "";
					// Clearing FileCreated stops a success text left over from an earlier call
					// from showing next to the exists message.
					entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.FileCreated = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
		} else {
			if (true) {
				{
					final String _setval = "File Created!";
					// The success text is set before the file is written. The catch around the
					// writer clears it again if writing fails, so these two places must stay
					// paired.
					entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.FileCreated = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					final String _setval = "";
					// Clears any earlier FileExists message, so after a normal run only one of the
					// two status strings is non-empty.
					entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.FileExists = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				// mkdirs creates the folder chain when it is missing, and createNewFile then makes
				// the empty file. An IOException here is only printed. Execution still continues
				// to the writer below, whose own catch handles a file that cannot be opened.
				try {
					// getParentFile is the fusioncrafting folder, since the containment check has
					// already shown the file sits strictly below it.
					createfile.getParentFile().mkdirs();
					createfile.createNewFile();
				} catch (IOException exception) {
					exception.printStackTrace();
				}
				// try-with-resources closes both writers even when a write throws. On the normal
				// path the explicit close calls at the end run first.
				try (FileWriter createfilewriter = new FileWriter(createfile);
						BufferedWriter createfilebw = new BufferedWriter(createfilewriter)) {
					// The script consists of two import lines, each followed by a newline, and
					// then the single recipe line with no newline after it.
					createfilebw.write("import mods.draconicevolution.TechLevel;");
					createfilebw.newLine();
					createfilebw.write("import mods.draconicevolution.FusionIngredient;");
					createfilebw.newLine();
					// Output holds the complete addRecipe call assembled earlier, with the escaped
					// name, both item arguments, the count and the ingredient list.
					createfilebw.write(Output);
					// Closing the BufferedWriter flushes its buffer into the FileWriter. The
					// resource block's own closing afterwards finds both writers already closed.
					createfilebw.close();
					createfilewriter.close();
				} catch (IOException exception) {
					exception.printStackTrace();
					// Resets FileCreated so the earlier "File Created!" text is withdrawn when the
					// contents could not be written. FileExists stays cleared from the step above.
					entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.FileCreated = "";
								capability.syncPlayerVariables(entity);
							});
				}
			}
		}
	}

	/**
	 * Returns true only when file, once both paths are canonicalised, lies strictly below dir.
	 * Canonical form resolves ".." and symbolic links, so the test judges the real location of the
	 * file and not how its name is spelled.
	 */
	private static boolean isInsideDirectory(File dir, File file) {
		try {
			File base = dir.getCanonicalFile();
			File target = file.getCanonicalFile();
			// The folder itself is rejected by the equality test. Path.startsWith compares whole
			// name elements, so <gamedir>/scripts/de/fusioncraftingX/a.zs does not count as inside
			// <gamedir>/scripts/de/fusioncrafting.
			return !target.equals(base) && target.toPath().startsWith(base.toPath());
		} catch (IOException exception) {
			// If either path cannot be canonicalised the answer is false, which makes
			// executeProcedure log a warning and stop before any file work.
			return false;
		}
	}

}
