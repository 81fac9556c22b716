/*
 * Builds a shapeless recipe of type "avaritia:extreme_shapeless" as JSON text from 82 item stacks
 * held in the entity's player-variables capability, and writes it to a ".json" file under the game
 * directory. executeProcedure takes the entity from the dependency map. It copies Item_0 to
 * Item_81, countresult and scriptname out of the capability, turns each slot into a JSON fragment
 * and joins the fragments into one string. Slot 0 becomes the result, with a count, and slots 1 to
 * 81 become the ingredient array in index order. isInsideFolder must approve the target path
 * before anything is built or reported. The outcome goes back through the FileExists and
 * FileCreated fields of the same capability, and each change is followed by syncPlayerVariables.
 */
package net.zenlavio.recipe_gui.procedures;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.loading.FMLPaths;
import net.zenlavio.recipe_gui.RecipeGuiMod;
import net.zenlavio.recipe_gui.RecipeGuiModVariables;

/**
 * Holds no fields and only static methods, so every call works on its own locals plus the
 * capability of the entity passed in.
 */
public class RecipeExtremeProcedure {
	/**
	 * Needs the keys "entity" (cast to Entity) and "guistate" (cast to HashMap) in the map. It
	 * returns nothing: its effects are the recipe file on disk and the status strings stored on
	 * the entity's capability. A value of the wrong type under either key throws
	 * ClassCastException at the casts below.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but maps to null returns quietly, while a key that is missing logs
		// a warning before returning. Either way the method stops before any cast, so the casts
		// below never see null.
		if (dependencies.get("entity") == null) {
			// containsKey separates "never supplied" from "supplied as null", and only the first
			// case is logged.
			if (!dependencies.containsKey("entity"))
				RecipeGuiMod.LOGGER.warn("Failed to load dependency entity for procedure Update!");
			return;
		}
		// Checked only after entity, so a map lacking both keys logs just the entity warning and
		// returns.
		if (dependencies.get("guistate") == null) {
			if (!dependencies.containsKey("guistate"))
				RecipeGuiMod.LOGGER.warn("Failed to load dependency guistate for procedure Update!");
			return;
		}
		// Only the entity is used from here on, for the capability reads and for the status syncs.
		Entity entity = (Entity) dependencies.get("entity");
		HashMap guistate = (HashMap) dependencies.get("guistate");
		// Both File locals start as placeholders and get their real paths only inside the guarded
		// branch. On the early-exit path they are never touched again.
		File createfile = new File("");
		File existingFile = new File("");
		// Each slot local defaults to ItemStack.field_190927_a. If the guard below rejects Item_0,
		// they keep that default, no entries are built, no file is written and no status field
		// changes.
		ItemStack slot1 = ItemStack.field_190927_a;
		ItemStack slot2 = ItemStack.field_190927_a;
		ItemStack slot3 = ItemStack.field_190927_a;
		ItemStack slot0 = ItemStack.field_190927_a;
		ItemStack slot4 = ItemStack.field_190927_a;
		ItemStack slot5 = ItemStack.field_190927_a;
		ItemStack slot6 = ItemStack.field_190927_a;
		ItemStack slot7 = ItemStack.field_190927_a;
		ItemStack slot8 = ItemStack.field_190927_a;
		ItemStack slot9 = ItemStack.field_190927_a;
		ItemStack slot10 = ItemStack.field_190927_a;
		ItemStack slot11 = ItemStack.field_190927_a;
		ItemStack slot12 = ItemStack.field_190927_a;
		ItemStack slot13 = ItemStack.field_190927_a;
		ItemStack slot14 = ItemStack.field_190927_a;
		ItemStack slot15 = ItemStack.field_190927_a;
		ItemStack slot16 = ItemStack.field_190927_a;
		ItemStack slot17 = ItemStack.field_190927_a;
		ItemStack slot18 = ItemStack.field_190927_a;
		ItemStack slot19 = ItemStack.field_190927_a;
		ItemStack slot20 = ItemStack.field_190927_a;
		ItemStack slot21 = ItemStack.field_190927_a;
		ItemStack slot22 = ItemStack.field_190927_a;
		ItemStack slot23 = ItemStack.field_190927_a;
		ItemStack slot24 = ItemStack.field_190927_a;
		ItemStack slot25 = ItemStack.field_190927_a;
		ItemStack slot26 = ItemStack.field_190927_a;
		ItemStack slot27 = ItemStack.field_190927_a;
		ItemStack slot28 = ItemStack.field_190927_a;
		ItemStack slot29 = ItemStack.field_190927_a;
		ItemStack slot30 = ItemStack.field_190927_a;
		ItemStack slot31 = ItemStack.field_190927_a;
		ItemStack slot32 = ItemStack.field_190927_a;
		ItemStack slot33 = ItemStack.field_190927_a;
		ItemStack slot34 = ItemStack.field_190927_a;
		ItemStack slot35 = ItemStack.field_190927_a;
		ItemStack slot36 = ItemStack.field_190927_a;
		ItemStack slot37 = ItemStack.field_190927_a;
		ItemStack slot38 = ItemStack.field_190927_a;
		ItemStack slot39 = ItemStack.field_190927_a;
		ItemStack slot40 = ItemStack.field_190927_a;
		ItemStack slot41 = ItemStack.field_190927_a;
		ItemStack slot42 = ItemStack.field_190927_a;
		ItemStack slot43 = ItemStack.field_190927_a;
		ItemStack slot44 = ItemStack.field_190927_a;
		ItemStack slot45 = ItemStack.field_190927_a;
		ItemStack slot46 = ItemStack.field_190927_a;
		ItemStack slot47 = ItemStack.field_190927_a;
		ItemStack slot48 = ItemStack.field_190927_a;
		ItemStack slot49 = ItemStack.field_190927_a;
		ItemStack slot50 = ItemStack.field_190927_a;
		ItemStack slot51 = ItemStack.field_190927_a;
		ItemStack slot52 = ItemStack.field_190927_a;
		ItemStack slot53 = ItemStack.field_190927_a;
		ItemStack slot54 = ItemStack.field_190927_a;
		ItemStack slot55 = ItemStack.field_190927_a;
		ItemStack slot56 = ItemStack.field_190927_a;
		ItemStack slot57 = ItemStack.field_190927_a;
		ItemStack slot58 = ItemStack.field_190927_a;
		ItemStack slot59 = ItemStack.field_190927_a;
		ItemStack slot60 = ItemStack.field_190927_a;
		ItemStack slot61 = ItemStack.field_190927_a;
		ItemStack slot62 = ItemStack.field_190927_a;
		ItemStack slot63 = ItemStack.field_190927_a;
		ItemStack slot64 = ItemStack.field_190927_a;
		ItemStack slot65 = ItemStack.field_190927_a;
		ItemStack slot66 = ItemStack.field_190927_a;
		ItemStack slot67 = ItemStack.field_190927_a;
		ItemStack slot68 = ItemStack.field_190927_a;
		ItemStack slot69 = ItemStack.field_190927_a;
		ItemStack slot70 = ItemStack.field_190927_a;
		ItemStack slot71 = ItemStack.field_190927_a;
		ItemStack slot72 = ItemStack.field_190927_a;
		ItemStack slot73 = ItemStack.field_190927_a;
		ItemStack slot74 = ItemStack.field_190927_a;
		ItemStack slot75 = ItemStack.field_190927_a;
		ItemStack slot76 = ItemStack.field_190927_a;
		ItemStack slot77 = ItemStack.field_190927_a;
		ItemStack slot78 = ItemStack.field_190927_a;
		ItemStack slot79 = ItemStack.field_190927_a;
		ItemStack slot80 = ItemStack.field_190927_a;
		ItemStack slot81 = ItemStack.field_190927_a;
		String scriptname = "";
		String recipename = "";
		String xp = "";
		String time = "";
		String Output = "";
		// Each entry starts as "", so a slot that yields no fragment adds nothing to the
		// concatenation built from entries 1 to 81.
		String entry0 = "";
		String entry1 = "";
		String entry2 = "";
		String entry3 = "";
		String entry4 = "";
		String entry5 = "";
		String entry6 = "";
		String entry7 = "";
		String entry8 = "";
		String entry9 = "";
		String entry10 = "";
		String entry11 = "";
		String entry12 = "";
		String entry13 = "";
		String entry14 = "";
		String entry15 = "";
		String entry16 = "";
		String entry17 = "";
		String entry18 = "";
		String entry19 = "";
		String entry20 = "";
		String entry21 = "";
		String entry22 = "";
		String entry23 = "";
		String entry24 = "";
		String entry25 = "";
		String entry26 = "";
		String entry27 = "";
		String entry28 = "";
		String entry29 = "";
		String entry30 = "";
		String entry31 = "";
		String entry32 = "";
		String entry33 = "";
		String entry34 = "";
		String entry35 = "";
		String entry36 = "";
		String entry37 = "";
		String entry38 = "";
		String entry39 = "";
		String entry40 = "";
		String entry41 = "";
		String entry42 = "";
		String entry43 = "";
		String entry44 = "";
		String entry45 = "";
		String entry46 = "";
		String entry47 = "";
		String entry48 = "";
		String entry49 = "";
		String entry50 = "";
		String entry51 = "";
		String entry52 = "";
		String entry53 = "";
		String entry54 = "";
		String entry55 = "";
		String entry56 = "";
		String entry57 = "";
		String entry58 = "";
		String entry59 = "";
		String entry60 = "";
		String entry61 = "";
		String entry62 = "";
		String entry63 = "";
		String entry64 = "";
		String entry65 = "";
		String entry66 = "";
		String entry67 = "";
		String entry68 = "";
		String entry69 = "";
		String entry70 = "";
		String entry71 = "";
		String entry72 = "";
		String entry73 = "";
		String entry74 = "";
		String entry75 = "";
		String entry76 = "";
		String entry77 = "";
		String entry78 = "";
		String entry79 = "";
		String entry80 = "";
		String entry81 = "";

		// The default of 1 is replaced by countresult whenever the guarded branch runs. The value
		// appears only in the result fragment (entry0), never in an ingredient.
		Integer resultcount = 1;

		// Output_first is the raw join of entries 1 to 81, which still ends in a comma.
		// Output_second is the same text with that last character removed.
		String Output_first = "";
		String Output_second = "";
		// Work continues only when Item_0's func_77973_b() is a different object from
		// ItemStack.field_190927_a.func_77973_b(). The comparison is by reference (==). When the
		// two match, the method ends silently: nothing is written and FileExists and FileCreated
		// keep their earlier values.
		if (!(
				(entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_0.func_77973_b() == ItemStack.field_190927_a.func_77973_b()

		)) {
			// Every line here calls getCapability again. If the entity lacks the capability,
			// orElse hands back a new PlayerVariables, and the slot gets that default object's
			// field. Assigning the field stores a reference to the stack held there, not a copy.
			slot0 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_0;
			slot1 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_1;
			slot2 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_2;
			slot3 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_3;
			slot4 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_4;
			slot5 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_5;
			slot6 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_6;
			slot7 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_7;
			slot8 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_8;
			slot9 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_9;
			slot10 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_10;
			slot11 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_11;
			slot12 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_12;
			slot13 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_13;
			slot14 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_14;
			slot15 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_15;
			slot16 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_16;
			slot17 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_17;
			slot18 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_18;
			slot19 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_19;
			slot20 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_20;
			slot21 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_21;
			slot22 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_22;
			slot23 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_23;
			slot24 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_24;
			slot25 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_25;
			slot26 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_26;
			slot27 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_27;
			slot28 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_28;
			slot29 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_29;
			slot30 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_30;
			slot31 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_31;
			slot32 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_32;
			slot33 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_33;
			slot34 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_34;
			slot35 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_35;
			slot36 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_36;
			slot37 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_37;
			slot38 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_38;
			slot39 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_39;
			// Index N of Item_N feeds slotN, and slotN feeds entryN. Keeping these three indices
			// aligned is what keeps each slot's item at the same position in the JSON array.
			slot40 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_40;
			slot41 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_41;
			slot42 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_42;
			slot43 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_43;
			slot44 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_44;
			slot45 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_45;
			slot46 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_46;
			slot47 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_47;
			slot48 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_48;
			slot49 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_49;
			slot50 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_50;
			slot51 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_51;
			slot52 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_52;
			slot53 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_53;
			slot54 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_54;
			slot55 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_55;
			slot56 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_56;
			slot57 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_57;
			slot58 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_58;
			slot59 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_59;
			slot60 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_60;
			slot61 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_61;
			slot62 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_62;
			slot63 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_63;
			slot64 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_64;
			slot65 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_65;
			slot66 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_66;
			slot67 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_67;
			slot68 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_68;
			slot69 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_69;
			slot70 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_70;
			slot71 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_71;
			slot72 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_72;
			slot73 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_73;
			slot74 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_74;
			slot75 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_75;
			slot76 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_76;
			slot77 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_77;
			slot78 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_78;
			slot79 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_79;
			slot80 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_80;
			slot81 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_81;
			// The value is narrowed with an int cast and then auto-boxed into the Integer local.
			// Only entry0 uses it.
			resultcount = (int) (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).countresult;

			// The path is the game directory, plus the fixed relative folder, plus a separator,
			// the capability's scriptname and ".json". For a scriptname of "sword" the file lands
			// as sword.json in that extreme folder.
			createfile = new File(FMLPaths.GAMEDIR.get().toString() + "/resources/data/recipes/avaritia/extreme/",
					File.separator + (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).scriptname + ".json");
			// Built from exactly the same expression as createfile, so both name the same path.
			// existingFile is used for the exists() test and createfile for the write.
			existingFile = new File(FMLPaths.GAMEDIR.get().toString() + "/resources/data/recipes/avaritia/extreme/",
					File.separator + (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).scriptname + ".json");
			// Serves as the base for the containment check, and its path string matches the parent
			// used for the two files above.
			File extremeFolder = new File(FMLPaths.GAMEDIR.get().toString() + "/resources/data/recipes/avaritia/extreme/");
			// Stops before any JSON is built or any status is set when scriptname leads outside
			// the folder. For example, "../x" gives a path ending extreme/../x.json, which
			// normalizes to avaritia/x.json, no longer under extreme, so the method returns.
			if (!isInsideFolder(extremeFolder, createfile) || !isInsideFolder(extremeFolder, existingFile))
				return;
			// Slot 0 produces the only fragment with a "count" field. Its trailing comma separates
			// the result object from the "ingredients" key in the template assembled below. Only
			// the registry name and the count are written, so the stack's own size and NBT are not
			// included.
			if (!(slot0.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry0 = "{\"item\": \"" + slot0.func_77973_b().getRegistryName() + "\"," + "\"count\":" + resultcount + "},";
			else
				entry0 = "";
			// Slots 1 to 81 each produce {"item": "<registry name>"} followed by a comma, with no
			// count. A slot whose func_77973_b() is the same object as
			// Blocks.field_150350_a.func_199767_j() gives "" and leaves no gap in the array. The
			// same item in several slots appears once per slot.
			if (!(slot1.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry1 = "{\"item\": \"" + slot1.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry1 = "";
			if (!(slot2.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry2 = "{\"item\": \"" + slot2.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry2 = "";
			if (!(slot3.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry3 = "{\"item\": \"" + slot3.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry3 = "";
			if (!(slot4.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry4 = "{\"item\": \"" + slot4.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry4 = "";
			if (!(slot5.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry5 = "{\"item\": \"" + slot5.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry5 = "";
			if (!(slot6.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry6 = "{\"item\": \"" + slot6.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry6 = "";
			if (!(slot7.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry7 = "{\"item\": \"" + slot7.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry7 = "";
			if (!(slot8.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry8 = "{\"item\": \"" + slot8.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry8 = "";
			if (!(slot9.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry9 = "{\"item\": \"" + slot9.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry9 = "";
			if (!(slot10.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry10 = "{\"item\": \"" + slot10.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry10 = "";
			if (!(slot11.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry11 = "{\"item\": \"" + slot11.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry11 = "";
			if (!(slot12.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry12 = "{\"item\": \"" + slot12.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry12 = "";
			if (!(slot13.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry13 = "{\"item\": \"" + slot13.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry13 = "";
			if (!(slot14.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry14 = "{\"item\": \"" + slot14.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry14 = "";
			if (!(slot15.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry15 = "{\"item\": \"" + slot15.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry15 = "";
			if (!(slot16.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry16 = "{\"item\": \"" + slot16.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry16 = "";
			if (!(slot17.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry17 = "{\"item\": \"" + slot17.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry17 = "";
			if (!(slot18.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry18 = "{\"item\": \"" + slot18.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry18 = "";
			if (!(slot19.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry19 = "{\"item\": \"" + slot19.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry19 = "";
			if (!(slot20.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry20 = "{\"item\": \"" + slot20.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry20 = "";
			if (!(slot21.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry21 = "{\"item\": \"" + slot21.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry21 = "";
			if (!(slot22.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry22 = "{\"item\": \"" + slot22.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry22 = "";
			if (!(slot23.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry23 = "{\"item\": \"" + slot23.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry23 = "";
			if (!(slot24.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry24 = "{\"item\": \"" + slot24.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry24 = "";
			if (!(slot25.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry25 = "{\"item\": \"" + slot25.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry25 = "";
			if (!(slot26.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry26 = "{\"item\": \"" + slot26.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry26 = "";
			if (!(slot27.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry27 = "{\"item\": \"" + slot27.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry27 = "";
			if (!(slot28.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry28 = "{\"item\": \"" + slot28.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry28 = "";
			if (!(slot29.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry29 = "{\"item\": \"" + slot29.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry29 = "";
			if (!(slot30.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry30 = "{\"item\": \"" + slot30.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry30 = "";
			// Same pattern as slot 1. The identity test runs on the item object alone, so two
			// stacks of one item with different NBT produce identical fragments.
			if (!(slot31.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry31 = "{\"item\": \"" + slot31.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry31 = "";
			if (!(slot32.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry32 = "{\"item\": \"" + slot32.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry32 = "";
			if (!(slot33.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry33 = "{\"item\": \"" + slot33.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry33 = "";
			if (!(slot34.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry34 = "{\"item\": \"" + slot34.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry34 = "";
			if (!(slot35.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry35 = "{\"item\": \"" + slot35.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry35 = "";
			if (!(slot36.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry36 = "{\"item\": \"" + slot36.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry36 = "";
			if (!(slot37.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry37 = "{\"item\": \"" + slot37.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry37 = "";
			if (!(slot38.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry38 = "{\"item\": \"" + slot38.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry38 = "";
			if (!(slot39.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry39 = "{\"item\": \"" + slot39.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry39 = "";
			if (!(slot40.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry40 = "{\"item\": \"" + slot40.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry40 = "";
			if (!(slot41.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry41 = "{\"item\": \"" + slot41.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry41 = "";
			if (!(slot42.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry42 = "{\"item\": \"" + slot42.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry42 = "";
			if (!(slot43.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry43 = "{\"item\": \"" + slot43.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry43 = "";
			if (!(slot44.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry44 = "{\"item\": \"" + slot44.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry44 = "";
			if (!(slot45.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry45 = "{\"item\": \"" + slot45.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry45 = "";
			if (!(slot46.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry46 = "{\"item\": \"" + slot46.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry46 = "";
			if (!(slot47.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry47 = "{\"item\": \"" + slot47.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry47 = "";
			if (!(slot48.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry48 = "{\"item\": \"" + slot48.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry48 = "";
			if (!(slot49.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry49 = "{\"item\": \"" + slot49.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry49 = "";
			if (!(slot50.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry50 = "{\"item\": \"" + slot50.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry50 = "";
			if (!(slot51.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry51 = "{\"item\": \"" + slot51.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry51 = "";
			if (!(slot52.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry52 = "{\"item\": \"" + slot52.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry52 = "";
			if (!(slot53.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry53 = "{\"item\": \"" + slot53.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry53 = "";
			if (!(slot54.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry54 = "{\"item\": \"" + slot54.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry54 = "";
			if (!(slot55.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry55 = "{\"item\": \"" + slot55.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry55 = "";
			if (!(slot56.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry56 = "{\"item\": \"" + slot56.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry56 = "";
			if (!(slot57.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry57 = "{\"item\": \"" + slot57.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry57 = "";
			if (!(slot58.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry58 = "{\"item\": \"" + slot58.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry58 = "";
			if (!(slot59.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry59 = "{\"item\": \"" + slot59.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry59 = "";
			if (!(slot60.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry60 = "{\"item\": \"" + slot60.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry60 = "";
			if (!(slot61.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry61 = "{\"item\": \"" + slot61.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry61 = "";
			if (!(slot62.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry62 = "{\"item\": \"" + slot62.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry62 = "";
			if (!(slot63.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry63 = "{\"item\": \"" + slot63.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry63 = "";
			if (!(slot64.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry64 = "{\"item\": \"" + slot64.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry64 = "";
			if (!(slot65.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry65 = "{\"item\": \"" + slot65.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry65 = "";
			if (!(slot66.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry66 = "{\"item\": \"" + slot66.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry66 = "";
			if (!(slot67.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry67 = "{\"item\": \"" + slot67.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry67 = "";
			if (!(slot68.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry68 = "{\"item\": \"" + slot68.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry68 = "";
			if (!(slot69.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry69 = "{\"item\": \"" + slot69.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry69 = "";
			if (!(slot70.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry70 = "{\"item\": \"" + slot70.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry70 = "";
			if (!(slot71.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry71 = "{\"item\": \"" + slot71.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry71 = "";
			if (!(slot72.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry72 = "{\"item\": \"" + slot72.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry72 = "";
			if (!(slot73.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry73 = "{\"item\": \"" + slot73.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry73 = "";
			if (!(slot74.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry74 = "{\"item\": \"" + slot74.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry74 = "";
			if (!(slot75.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry75 = "{\"item\": \"" + slot75.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry75 = "";
			if (!(slot76.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry76 = "{\"item\": \"" + slot76.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry76 = "";
			if (!(slot77.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry77 = "{\"item\": \"" + slot77.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry77 = "";
			if (!(slot78.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry78 = "{\"item\": \"" + slot78.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry78 = "";
			if (!(slot79.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry79 = "{\"item\": \"" + slot79.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry79 = "";
			if (!(slot80.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry80 = "{\"item\": \"" + slot80.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry80 = "";
			// The last slot handled. A new slot would need its own declaration, capability copy,
			// fragment and a place in the concatenation below.
			if (!(slot81.func_77973_b() == Blocks.field_150350_a.func_199767_j()))
				entry81 = "{\"item\": \"" + slot81.func_77973_b().getRegistryName() + "\"" + "},";
			else
				entry81 = "";

			// The join order 1 to 81 becomes the element order of the "ingredients" array. Empty
			// entries vanish, so filled slots 3 and 40 end up next to each other.
			Output_first = entry1 + entry2 + entry3 + entry4 + entry5 + entry6 + entry7 + entry8 + entry9 + entry10 + entry11 + entry12 + entry13 + entry14 + entry15 + entry16
					+ entry17 + entry18 + entry19 + entry20 + entry21 + entry22 + entry23 + entry24 + entry25 + entry26 + entry27 + entry28 + entry29 + entry30 + entry31 + entry32
					+ entry33 + entry34 + entry35 + entry36 + entry37 + entry38 + entry39 + entry40 + entry41 + entry42 + entry43 + entry44 + entry45 + entry46 + entry47 + entry48
					+ entry49 + entry50 + entry51 + entry52 + entry53 + entry54 + entry55 + entry56 + entry57 + entry58 + entry59 + entry60 + entry61 + entry62 + entry63 + entry64
					+ entry65 + entry66 + entry67 + entry68 + entry69 + entry70 + entry71 + entry72 + entry73 + entry74 + entry75 + entry76 + entry77 + entry78 + entry79 + entry80
					+ entry81;
			// drop the trailing comma of the last ingredient
			StringBuffer sb = new StringBuffer(Output_first);
			// When every ingredient slot produced "", the buffer is empty and deleteCharAt(-1)
			// would throw StringIndexOutOfBoundsException. The guard leaves the text empty
			// instead, giving "ingredients": [ ].
			if (sb.length() > 0)
				sb.deleteCharAt(sb.length() - 1);
			// With slots 1 and 2 filled, "{...},{...}," becomes "{...},{...}", which is a valid
			// array body.
			Output_second = sb.toString();
			// Suppose resultcount is 4, slot 0 holds an item named mod:a and slot 1 an item named
			// mod:b. Output is then {"type": "avaritia:extreme_shapeless","result":{"item":
			// "mod:a","count":4},"ingredients": [{"item": "mod:b"} ]}. Nothing escapes the
			// registry names, which are inserted exactly as their toString text.
			Output = "{\"type\": \"avaritia:extreme_shapeless\"," + "\"result\":" + entry0 + "\"ingredients\": [" + Output_second + " ]}";

			// An existing file is never overwritten. The branch only reports that the name is
			// taken and clears the success message.
			if (existingFile.exists()) {
				{
					// Each status update sits in its own block so that _setval, which the lambda
					// captures and so must be effectively final, can be declared again with a
					// different value in the next block.
					String _setval = "Scriptname already exist!";
					entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								// ifPresent runs the body only when the capability is attached.
								// Without it, nothing is set and nothing is synced.
								capability.FileExists = _setval;
								// The sync runs once per field, so each branch triggers two syncs,
								// one for the message set and one for the message cleared.
								capability.syncPlayerVariables(entity);
							});
				}
				{
					// Clearing FileCreated keeps a success message from an earlier run from
					// showing next to the "already exist" message.
					String _setval = "";
					entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.FileCreated = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			} else {
				{
					// The success message is set before the write is attempted. It is cleared
					// again only if the writer itself fails below, so a failed mkdirs or
					// createNewFile on its own leaves it showing.
					String _setval = "File Created!";
					entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.FileCreated = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					// Clears any earlier "already exist" message so the two status fields do not
					// contradict each other.
					String _setval = "";
					entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.FileExists = _setval;
								capability.syncPlayerVariables(entity);
							});
				}

				try {
					// Creates the extreme folder and any missing parents. The boolean result is
					// ignored, and a folder that already exists is not an error.
					createfile.getParentFile().mkdirs();
					// Its failure is only printed, and execution still goes on to the FileWriter,
					// which can create the file by itself when the folder exists.
					createfile.createNewFile();
				} catch (IOException exception) {
					exception.printStackTrace();
				}
				// try-with-resources closes the BufferedWriter and then the FileWriter in reverse
				// order, even when write throws. FileWriter(File) truncates or creates the file
				// and encodes with the platform default charset.
				try (FileWriter createfilewriter = new FileWriter(createfile);
						BufferedWriter createfilebw = new BufferedWriter(createfilewriter)) {
					// The whole recipe is one string, so a single write call puts the complete
					// JSON into the buffer.
					createfilebw.write(Output);
					// Closing the BufferedWriter flushes its buffer to the FileWriter. The
					// automatic closes at the end of the try then find both streams already
					// closed, and closing a closed stream has no further effect.
					createfilebw.close();
					createfilewriter.close();
				} catch (IOException exception) {
					// The error is printed rather than rethrown, so the caller never sees it and
					// the method returns normally.
					exception.printStackTrace();
					// Only FileCreated is reset, and FileExists stays "". An empty or partial file
					// left on disk by createNewFile or the writer makes a later call with the same
					// scriptname take the "already exist" branch.
					entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.FileCreated = "";
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}

	/**
	 * Returns true only when file lies strictly beneath folder after both paths are made absolute
	 * and normalized. The caller stops at the first false result.
	 */
	private static boolean isInsideFolder(File folder, File file) {
		try {
			// normalize() removes "." and ".." segments as text. It does not resolve symbolic
			// links, since toRealPath is not used.
			Path base = folder.toPath().toAbsolutePath().normalize();
			// Both paths go through the same two steps, so relative and absolute inputs are
			// compared on equal terms.
			Path target = file.toPath().toAbsolutePath().normalize();
			// Path.startsWith compares whole name elements, not characters, so a file in a sibling
			// folder called extremeX is not counted as inside extreme. The equals test rejects a
			// target that normalizes to the folder itself, for example a child ending in "/.".
			return target.startsWith(base) && !target.equals(base);
		} catch (InvalidPathException exception) {
			// An unparseable path counts as outside the folder, so the caller returns before any
			// file work or status change.
			return false;
		}
	}
}
