/*
 * Turns the items a player has placed in 56 capability slots into a fusion-crafting recipe JSON
 * file under the game directory's kubejs/data/draconicevolution/recipes folder. Control runs
 * straight through executeProcedure. It checks its dependencies, copies Item_0..Item_55 and
 * countresult out of the entity's player-variables capability, builds the target path from the
 * capability's scriptname, and asks isWithin whether that path stays inside the recipes folder. It
 * then turns slots 2..55 into an ingredient list and stops when slot 0 or slot 1 holds the item of
 * Blocks.field_150350_a. It writes the file only if it does not exist yet. The outcome is reported
 * back through the same capability's FileExists and FileCreated fields, and each change is
 * followed by syncPlayerVariables.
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
 * Holds one static entry point and one static path helper with no fields, so every call works only
 * from its dependency map and the entity's capability.
 */
public class RecipeFusionDRACONICProcedure {
	/**
	 * Expects the map to carry an Entity under "entity" and a HashMap under "guistate"; both are
	 * cast directly once the null checks pass.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value stops the procedure, but the warning is logged only when the key is absent,
		// so a key present with a null value returns without any log line.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				RecipeGuiMod.LOGGER.warn("Failed to load dependency entity for procedure Update!");
			return;
		}
		// Same rule as for "entity": nothing past this point runs unless guistate is non-null.
		if (dependencies.get("guistate") == null) {
			if (!dependencies.containsKey("guistate"))
				RecipeGuiMod.LOGGER.warn("Failed to load dependency guistate for procedure Update!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		HashMap guistate = (HashMap) dependencies.get("guistate");
		// Both File locals are reassigned once scriptname is read, and from then on they name the
		// same path.
		File createfile = new File("");
		File f = new File("");
		// Each slot local is overwritten from the capability before any use, so this initial
		// ItemStack.field_190927_a value never reaches the JSON.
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
		// Each sname_N will hold either one ingredient object ending in a comma or an empty
		// string, depending on what slot N holds.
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
		// resultcount is overwritten from countresult before the JSON is built, so this starting
		// value of 1 never appears in a written file.
		Integer resultcount = (int) (1);
		// Output_first is the raw concatenation of ingredient entries, and Output_second is the
		// same text without its final comma.
		String Output_first = "";
		String Output_second = "";
		// Every slot read asks the entity for the capability anew. When the capability is absent,
		// orElse supplies a fresh PlayerVariables, so the slot takes that object's default Item_N
		// value instead of failing. Item_0 through Item_55 map one-to-one onto s0 through s55.
		s0 = (((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_0);
		s1 = (((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_1);
		s2 = (((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_2);
		s3 = (((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_3);
		s4 = (((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_4);
		s5 = (((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_5);
		s6 = (((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_6);
		s7 = (((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_7);
		s8 = (((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_8);
		s9 = (((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_9);
		s10 = (((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_10);
		s11 = (((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_11);
		s12 = (((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_12);
		s13 = (((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_13);
		s14 = (((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_14);
		s15 = (((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_15);
		s16 = (((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_16);
		s17 = (((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_17);
		s18 = (((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_18);
		s19 = (((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_19);
		s20 = (((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_20);
		s21 = (((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_21);
		s22 = (((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_22);
		s23 = (((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_23);
		s24 = (((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_24);
		s25 = (((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_25);
		s26 = (((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_26);
		s27 = (((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_27);
		s28 = (((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_28);
		s29 = (((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_29);
		s30 = (((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_30);
		s31 = (((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_31);
		s32 = (((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_32);
		s33 = (((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_33);
		s34 = (((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_34);
		s35 = (((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_35);
		s36 = (((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_36);
		s37 = (((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_37);
		s38 = (((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_38);
		s39 = (((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_39);
		s40 = (((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_40);
		s41 = (((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_41);
		s42 = (((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_42);
		s43 = (((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_43);
		s44 = (((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_44);
		s45 = (((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_45);
		s46 = (((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_46);
		s47 = (((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_47);
		s48 = (((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_48);
		s49 = (((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_49);
		s50 = (((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_50);
		s51 = (((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_51);
		s52 = (((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_52);
		s53 = (((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_53);
		s54 = (((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_54);
		// Item_55 is the last slot, giving 56 stacks in all. Slots 0 and 1 become result and
		// catalyst, and slots 2..55 (54 stacks) feed the ingredient list.
		s55 = (((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_55);
		// countresult becomes total_energy in the JSON. If the field is a floating-point value,
		// the (int) cast truncates toward zero, so 2.9 would be written as 2.
		resultcount = (int) (((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).countresult);
		// The child string starts with File.separator and is resolved against the recipes
		// directory. A scriptname of "myfusion" therefore yields
		// <gamedir>/kubejs/data/draconicevolution/recipes/myfusion.json. scriptname is taken as-is
		// from the capability and can contain path segments, which the containment check below has
		// to handle.
		createfile = new File(((FMLPaths.GAMEDIR.get().toString() + "/" + "kubejs" + "/data/draconicevolution/recipes/")), File.separator
				+ (((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RecipeGuiModVariables.PlayerVariables())).scriptname)
				+ ".json");
		// f is built from the identical expression. It serves only the existence test further
		// down, while createfile is the one created and written.
		f = new File(((FMLPaths.GAMEDIR.get().toString() + "/" + "kubejs" + "/data/draconicevolution/recipes/")), File.separator
				+ (((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RecipeGuiModVariables.PlayerVariables())).scriptname)
				+ ".json");
		// recipesdir is the same folder used as parent above, and it serves as the base for the
		// containment check.
		File recipesdir = new File((FMLPaths.GAMEDIR.get().toString() + "/" + "kubejs" + "/data/draconicevolution/recipes/"));
		// Both paths are built the same way, so they pass or fail together. A failure returns
		// before any status field is touched, so FileExists and FileCreated keep whatever an
		// earlier call left in them. For example, scriptname "../other" canonicalizes to
		// .../draconicevolution/other.json, which lacks the recipes prefix and is rejected.
		if (!isWithin(recipesdir, createfile) || !isWithin(recipesdir, f)) {
			RecipeGuiMod.LOGGER.warn("Script name resolves outside the recipes folder!");
			return;
		}
		// A slot whose func_77973_b() value equals Blocks.field_150350_a.func_199767_j()
		// contributes nothing. Any other slot becomes an object holding the registry name's
		// namespace:path string, inserted without escaping. An item registered as
		// minecraft:diamond gives {"item": "minecraft:diamond"}, with the trailing comma.
		if (!(s0.func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
			sname_0 = (("{\"item\": \"") + s0.func_77973_b().getRegistryName()) + "\"},";
		} else {
			sname_0 = "";
		}
		if (!(s1.func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
			sname_1 = (("{\"item\": \"") + s1.func_77973_b().getRegistryName()) + "\"},";
		} else {
			sname_1 = "";
		}
		if (!(s2.func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
			sname_2 = (("{\"item\": \"") + s2.func_77973_b().getRegistryName()) + "\"},";
		} else {
			sname_2 = "";
		}
		if (!(s3.func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
			sname_3 = (("{\"item\": \"") + s3.func_77973_b().getRegistryName()) + "\"},";
		} else {
			sname_3 = "";
		}
		if (!(s4.func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
			sname_4 = (("{\"item\": \"") + s4.func_77973_b().getRegistryName()) + "\"},";
		} else {
			sname_4 = "";
		}
		if (!(s5.func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
			sname_5 = (("{\"item\": \"") + s5.func_77973_b().getRegistryName()) + "\"},";
		} else {
			sname_5 = "";
		}
		if (!(s6.func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
			sname_6 = (("{\"item\": \"") + s6.func_77973_b().getRegistryName()) + "\"},";
		} else {
			sname_6 = "";
		}
		if (!(s7.func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
			sname_7 = (("{\"item\": \"") + s7.func_77973_b().getRegistryName()) + "\"},";
		} else {
			sname_7 = "";
		}
		if (!(s8.func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
			sname_8 = (("{\"item\": \"") + s8.func_77973_b().getRegistryName()) + "\"},";
		} else {
			sname_8 = "";
		}
		if (!(s9.func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
			sname_9 = (("{\"item\": \"") + s9.func_77973_b().getRegistryName()) + "\"},";
		} else {
			sname_9 = "";
		}
		// The same block repeats for every slot. Adding a slot means adding its ItemStack and
		// sname locals, its capability read, one such block and its term in Output_first, or the
		// new slot is silently ignored.
		if (!(s10.func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
			sname_10 = (("{\"item\": \"") + s10.func_77973_b().getRegistryName()) + "\"},";
		} else {
			sname_10 = "";
		}
		if (!(s11.func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
			sname_11 = (("{\"item\": \"") + s11.func_77973_b().getRegistryName()) + "\"},";
		} else {
			sname_11 = "";
		}
		if (!(s12.func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
			sname_12 = (("{\"item\": \"") + s12.func_77973_b().getRegistryName()) + "\"},";
		} else {
			sname_12 = "";
		}
		if (!(s13.func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
			sname_13 = (("{\"item\": \"") + s13.func_77973_b().getRegistryName()) + "\"},";
		} else {
			sname_13 = "";
		}
		if (!(s14.func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
			sname_14 = (("{\"item\": \"") + s14.func_77973_b().getRegistryName()) + "\"},";
		} else {
			sname_14 = "";
		}
		if (!(s15.func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
			sname_15 = (("{\"item\": \"") + s15.func_77973_b().getRegistryName()) + "\"},";
		} else {
			sname_15 = "";
		}
		if (!(s16.func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
			sname_16 = (("{\"item\": \"") + s16.func_77973_b().getRegistryName()) + "\"},";
		} else {
			sname_16 = "";
		}
		if (!(s17.func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
			sname_17 = (("{\"item\": \"") + s17.func_77973_b().getRegistryName()) + "\"},";
		} else {
			sname_17 = "";
		}
		if (!(s18.func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
			sname_18 = (("{\"item\": \"") + s18.func_77973_b().getRegistryName()) + "\"},";
		} else {
			sname_18 = "";
		}
		if (!(s19.func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
			sname_19 = (("{\"item\": \"") + s19.func_77973_b().getRegistryName()) + "\"},";
		} else {
			sname_19 = "";
		}
		if (!(s20.func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
			sname_20 = (("{\"item\": \"") + s20.func_77973_b().getRegistryName()) + "\"},";
		} else {
			sname_20 = "";
		}
		if (!(s21.func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
			sname_21 = (("{\"item\": \"") + s21.func_77973_b().getRegistryName()) + "\"},";
		} else {
			sname_21 = "";
		}
		if (!(s22.func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
			sname_22 = (("{\"item\": \"") + s22.func_77973_b().getRegistryName()) + "\"},";
		} else {
			sname_22 = "";
		}
		if (!(s23.func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
			sname_23 = (("{\"item\": \"") + s23.func_77973_b().getRegistryName()) + "\"},";
		} else {
			sname_23 = "";
		}
		if (!(s24.func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
			sname_24 = (("{\"item\": \"") + s24.func_77973_b().getRegistryName()) + "\"},";
		} else {
			sname_24 = "";
		}
		if (!(s25.func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
			sname_25 = (("{\"item\": \"") + s25.func_77973_b().getRegistryName()) + "\"},";
		} else {
			sname_25 = "";
		}
		if (!(s26.func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
			sname_26 = (("{\"item\": \"") + s26.func_77973_b().getRegistryName()) + "\"},";
		} else {
			sname_26 = "";
		}
		if (!(s27.func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
			sname_27 = (("{\"item\": \"") + s27.func_77973_b().getRegistryName()) + "\"},";
		} else {
			sname_27 = "";
		}
		if (!(s28.func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
			sname_28 = (("{\"item\": \"") + s28.func_77973_b().getRegistryName()) + "\"},";
		} else {
			sname_28 = "";
		}
		if (!(s29.func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
			sname_29 = (("{\"item\": \"") + s29.func_77973_b().getRegistryName()) + "\"},";
		} else {
			sname_29 = "";
		}
		if (!(s30.func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
			sname_30 = (("{\"item\": \"") + s30.func_77973_b().getRegistryName()) + "\"},";
		} else {
			sname_30 = "";
		}
		if (!(s31.func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
			sname_31 = (("{\"item\": \"") + s31.func_77973_b().getRegistryName()) + "\"},";
		} else {
			sname_31 = "";
		}
		if (!(s32.func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
			sname_32 = (("{\"item\": \"") + s32.func_77973_b().getRegistryName()) + "\"},";
		} else {
			sname_32 = "";
		}
		if (!(s33.func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
			sname_33 = (("{\"item\": \"") + s33.func_77973_b().getRegistryName()) + "\"},";
		} else {
			sname_33 = "";
		}
		if (!(s34.func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
			sname_34 = (("{\"item\": \"") + s34.func_77973_b().getRegistryName()) + "\"},";
		} else {
			sname_34 = "";
		}
		if (!(s35.func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
			sname_35 = (("{\"item\": \"") + s35.func_77973_b().getRegistryName()) + "\"},";
		} else {
			sname_35 = "";
		}
		if (!(s36.func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
			sname_36 = (("{\"item\": \"") + s36.func_77973_b().getRegistryName()) + "\"},";
		} else {
			sname_36 = "";
		}
		if (!(s37.func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
			sname_37 = (("{\"item\": \"") + s37.func_77973_b().getRegistryName()) + "\"},";
		} else {
			sname_37 = "";
		}
		if (!(s38.func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
			sname_38 = (("{\"item\": \"") + s38.func_77973_b().getRegistryName()) + "\"},";
		} else {
			sname_38 = "";
		}
		if (!(s39.func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
			sname_39 = (("{\"item\": \"") + s39.func_77973_b().getRegistryName()) + "\"},";
		} else {
			sname_39 = "";
		}
		if (!(s40.func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
			sname_40 = (("{\"item\": \"") + s40.func_77973_b().getRegistryName()) + "\"},";
		} else {
			sname_40 = "";
		}
		if (!(s41.func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
			sname_41 = (("{\"item\": \"") + s41.func_77973_b().getRegistryName()) + "\"},";
		} else {
			sname_41 = "";
		}
		if (!(s42.func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
			sname_42 = (("{\"item\": \"") + s42.func_77973_b().getRegistryName()) + "\"},";
		} else {
			sname_42 = "";
		}
		if (!(s43.func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
			sname_43 = (("{\"item\": \"") + s43.func_77973_b().getRegistryName()) + "\"},";
		} else {
			sname_43 = "";
		}
		if (!(s44.func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
			sname_44 = (("{\"item\": \"") + s44.func_77973_b().getRegistryName()) + "\"},";
		} else {
			sname_44 = "";
		}
		if (!(s45.func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
			sname_45 = (("{\"item\": \"") + s45.func_77973_b().getRegistryName()) + "\"},";
		} else {
			sname_45 = "";
		}
		if (!(s46.func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
			sname_46 = (("{\"item\": \"") + s46.func_77973_b().getRegistryName()) + "\"},";
		} else {
			sname_46 = "";
		}
		if (!(s47.func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
			sname_47 = (("{\"item\": \"") + s47.func_77973_b().getRegistryName()) + "\"},";
		} else {
			sname_47 = "";
		}
		if (!(s48.func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
			sname_48 = (("{\"item\": \"") + s48.func_77973_b().getRegistryName()) + "\"},";
		} else {
			sname_48 = "";
		}
		if (!(s49.func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
			sname_49 = (("{\"item\": \"") + s49.func_77973_b().getRegistryName()) + "\"},";
		} else {
			sname_49 = "";
		}
		if (!(s50.func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
			sname_50 = (("{\"item\": \"") + s50.func_77973_b().getRegistryName()) + "\"},";
		} else {
			sname_50 = "";
		}
		if (!(s51.func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
			sname_51 = (("{\"item\": \"") + s51.func_77973_b().getRegistryName()) + "\"},";
		} else {
			sname_51 = "";
		}
		if (!(s52.func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
			sname_52 = (("{\"item\": \"") + s52.func_77973_b().getRegistryName()) + "\"},";
		} else {
			sname_52 = "";
		}
		if (!(s53.func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
			sname_53 = (("{\"item\": \"") + s53.func_77973_b().getRegistryName()) + "\"},";
		} else {
			sname_53 = "";
		}
		if (!(s54.func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
			sname_54 = (("{\"item\": \"") + s54.func_77973_b().getRegistryName()) + "\"},";
		} else {
			sname_54 = "";
		}
		// This is the last slot block, and sname_55 is also the last term in Output_first.
		if (!(s55.func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
			sname_55 = (("{\"item\": \"") + s55.func_77973_b().getRegistryName()) + "\"},";
		} else {
			sname_55 = "";
		}
		// The concatenation starts at sname_2, so slots 0 and 1 never enter the ingredient array.
		// Slots that contribute nothing collapse without gaps, and the order follows slot number.
		// If only slots 2 and 5 are filled, the result is their two objects joined by a comma,
		// plus one trailing comma.
		Output_first = sname_2 + sname_3 + sname_4 + sname_5 + sname_6 + sname_7 + sname_8 + sname_9 + sname_10 + sname_11 + sname_12 + sname_13 + sname_14
				+ sname_15 + sname_16 + sname_17 + sname_18 + sname_19 + sname_20 + sname_21 + sname_22 + sname_23 + sname_24 + sname_25 + sname_26 + sname_27
				+ sname_28 + sname_29 + sname_30 + sname_31 + sname_32 + sname_33 + sname_34 + sname_35 + sname_36 + sname_37 + sname_38 + sname_39 + sname_40
				+ sname_41 + sname_42 + sname_43 + sname_44 + sname_45 + sname_46 + sname_47 + sname_48 + sname_49 + sname_50 + sname_51 + sname_52 + sname_53
				+ sname_54 + sname_55;
		// Every non-empty entry ends in "},", so removing the single last character leaves a
		// comma-separated list. With no ingredients the buffer is empty, the guard skips the
		// deletion, and the array is written as [].
		final StringBuffer sb = new StringBuffer(Output_first);
		// drop the trailing comma of the ingredient list
		if (sb.length() > 0)
			sb.deleteCharAt(sb.length() - 1);
		// Output_second is placed verbatim between the square brackets of the ingredients array
		// below.
		Output_second = sb.toString();
		// The recipe JSON is built by plain concatenation with no whitespace and no escaping. Slot
		// 0 is always the result and slot 1 always the catalyst, and no recipe is written when either
		// is empty. resultcount is written unquoted as total_energy, so it
		// appears as a JSON number. The tier is fixed to DRACONIC for every recipe this procedure
		// writes.
		if (s0.func_77973_b() == Blocks.field_150350_a.func_199767_j() || s1.func_77973_b() == Blocks.field_150350_a.func_199767_j()) {
			// Nothing is written to the player's status fields on this path, so only the log shows
			// why no file appeared.
			RecipeGuiMod.LOGGER.warn("Result and catalyst slots must hold an item!");
			return;
		}
		// Example trace: result a:x, catalyst a:y, count 5000 and one ingredient a:z give {"type":
		// "draconicevolution:fusion_crafting","result": {"item": "a:x"},"catalyst": {"item":
		// "a:y"},"total_energy":5000,"tier": "DRACONIC","ingredients": [{"item": "a:z"}]}.
		Output = "{" 
				+ "\"type\": \"draconicevolution:fusion_crafting\"," 
				+ "\"result\": {\"item\": \""+s0.func_77973_b().getRegistryName()+"\"}," 
				+ "\"catalyst\": {\"item\": \""+s1.func_77973_b().getRegistryName()+"\"}," 
				+ "\"total_energy\":"+resultcount+"," 
				+ "\"tier\": \"DRACONIC\"," 
				+ "\"ingredients\": ["+Output_second+"]" 
				+ "}";
		// An existing file is never overwritten. The call only reports the clash and leaves the
		// file's contents untouched.
		if (f.exists()) {
			{
				// FileExists gets the message and FileCreated is cleared, so anything reading both
				// fields sees only the latest outcome.
				final String _setval = ("Scriptname already exist!");
				// ifPresent does nothing when the capability is missing, so no status is recorded
				// in that case. Each of the two fields is set in its own block with its own
				// syncPlayerVariables call, giving two syncs per outcome.
				entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FileExists = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final String _setvall = ("");
				entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FileCreated = _setvall;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				// FileCreated is set before anything is written to disk, and the catch block after
				// the write clears it again if writing fails.
				final String _setvall = ("File Created!");
				entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FileCreated = _setvall;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Clearing FileExists stops the message from an earlier clash from lingering after
				// a successful create.
				final String _setval = ("");
				entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FileExists = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			try {
				// mkdirs creates the recipes folder chain when it is missing. If it or
				// createNewFile throws, the exception is printed and execution still moves on to
				// the writer below, which raises its own IOException if the file cannot be opened.
				createfile.getParentFile().mkdirs();
				createfile.createNewFile();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
			// The try-with-resources header also closes createfilebw and then createfilewriter on
			// leaving the block, in reverse order of declaration, whether the write succeeded or
			// threw.
			try (FileWriter createfilewriter = new FileWriter(createfile);
					BufferedWriter createfilebw = new BufferedWriter(createfilewriter)) {
				// BufferedWriter.close flushes Output and closes the FileWriter it wraps, so the
				// second close has no further effect. An IOException is printed, and
				// FileCreated, already set to "File Created!" by then, is cleared again.
				createfilebw.write(Output);
				createfilebw.close();
				createfilewriter.close();
			} catch (IOException exception) {
				// Only FileCreated is reset here. FileExists was already cleared above, so after a
				// failed write both status fields are empty.
				exception.printStackTrace();
				entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FileCreated = "";
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}

	/**
	 * Compares canonical paths, which resolves "." and ".." segments and, where the file system
	 * reports them, symbolic links. The comparison therefore sees where the file would really land
	 * rather than how the path was spelled.
	 */
	private static boolean isWithin(File base, File file) {
		try {
			// The appended separator makes the prefix test match whole folder names. With base
			// .../recipes the prefix is .../recipes/, so .../recipes/a.json passes while
			// .../recipes2/a.json does not. The folder itself, lacking the trailing separator,
			// never counts as within.
			String basePath = base.getCanonicalPath() + File.separator;
			return file.getCanonicalPath().startsWith(basePath);
		} catch (IOException exception) {
			// An IOException from canonicalizing either path counts as outside, so the caller logs
			// the warning and writes nothing.
			return false;
		}
	}
}
