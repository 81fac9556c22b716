/*
 * Builds one fusion-crafting recipe line at the TechLevel.CHAOTIC tier from values stored on a
 * player and writes it to a new .zs script under the game directory's scripts/de/fusioncrafting
 * folder. executeProcedure reads 56 item stacks, a result count and a script name from the
 * entity's player-variables capability. It turns slots 2 to 55 into a comma-separated ingredient
 * list and places slots 0 and 1 as the two item arguments before the count. It writes only when
 * the resolved path stays inside the scripts folder, slots 0 and 1 hold items and no file of that
 * name exists. Outcomes are reported through the FileExists and FileCreated capability strings;
 * isInsideFolder performs the path check.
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
 * Holds no state of its own: every value lives in locals of the static entry point or in the
 * entity's capability, so concurrent calls for different players share only the file system.
 */
public class CTRecipeFusionChaoticProcedure {

    /**
     * Expects a map with an "entity" key holding an Entity and a "guistate" key holding a HashMap.
     * The script name, result count and all item slots come from the entity's capability, not from
     * the map.
     */
    public static void executeProcedure(Map<String, Object> dependencies) {
        // Two cases end here. A missing key logs a warning and returns. A key that is present but
        // mapped to null returns silently, because containsKey is true and the warning is skipped.
        if (dependencies.get("entity") == null) {
            if (!dependencies.containsKey("entity"))
                RecipeGuiMod.LOGGER.warn("Failed to load dependency entity for procedure Update!");
            return;
        }
        // Same two-way rule as the entity check: an absent key logs a warning, a key mapped to
        // null returns without logging. Both checks run before any cast, so neither cast below can
        // see null.
        if (dependencies.get("guistate") == null) {
            if (!dependencies.containsKey("guistate"))
                RecipeGuiMod.LOGGER.warn("Failed to load dependency guistate for procedure Update!");
            return;
        }
        // These casts throw ClassCastException if a caller stores a different type under either
        // key. The null checks above do not guard against that.
        Entity entity = (Entity) dependencies.get("entity");
        HashMap guistate = (HashMap) dependencies.get("guistate");

        // Both File values start as placeholders and are reassigned from the capability's
        // scriptname before first use.
        File newFile = new File("");
        File existingFile = new File("");
        // Each of the 56 slot locals starts as ItemStack.field_190927_a. All of them are
        // overwritten from the capability below, so this value only matters if that assignment is
        // removed.
        ItemStack item0 = ItemStack.field_190927_a;
        ItemStack item1 = ItemStack.field_190927_a;
        ItemStack item2 = ItemStack.field_190927_a;
        ItemStack item3 = ItemStack.field_190927_a;
        ItemStack item4 = ItemStack.field_190927_a;
        ItemStack item5 = ItemStack.field_190927_a;
        ItemStack item6 = ItemStack.field_190927_a;
        ItemStack item7 = ItemStack.field_190927_a;
        ItemStack item8 = ItemStack.field_190927_a;
        ItemStack item9 = ItemStack.field_190927_a;
        ItemStack item10 = ItemStack.field_190927_a;
        ItemStack item11 = ItemStack.field_190927_a;
        ItemStack item12 = ItemStack.field_190927_a;
        ItemStack item13 = ItemStack.field_190927_a;
        ItemStack item14 = ItemStack.field_190927_a;
        ItemStack item15 = ItemStack.field_190927_a;
        ItemStack item16 = ItemStack.field_190927_a;
        ItemStack item17 = ItemStack.field_190927_a;
        ItemStack item18 = ItemStack.field_190927_a;
        ItemStack item19 = ItemStack.field_190927_a;
        ItemStack item20 = ItemStack.field_190927_a;
        ItemStack item21 = ItemStack.field_190927_a;
        ItemStack item22 = ItemStack.field_190927_a;
        ItemStack item23 = ItemStack.field_190927_a;
        ItemStack item24 = ItemStack.field_190927_a;
        ItemStack item25 = ItemStack.field_190927_a;
        ItemStack item26 = ItemStack.field_190927_a;
        ItemStack item27 = ItemStack.field_190927_a;
        ItemStack item28 = ItemStack.field_190927_a;
        ItemStack item29 = ItemStack.field_190927_a;
        ItemStack item30 = ItemStack.field_190927_a;
        ItemStack item31 = ItemStack.field_190927_a;
        ItemStack item32 = ItemStack.field_190927_a;
        ItemStack item33 = ItemStack.field_190927_a;
        ItemStack item34 = ItemStack.field_190927_a;
        ItemStack item35 = ItemStack.field_190927_a;
        ItemStack item36 = ItemStack.field_190927_a;
        ItemStack item37 = ItemStack.field_190927_a;
        ItemStack item38 = ItemStack.field_190927_a;
        ItemStack item39 = ItemStack.field_190927_a;
        ItemStack item40 = ItemStack.field_190927_a;
        ItemStack item41 = ItemStack.field_190927_a;
        ItemStack item42 = ItemStack.field_190927_a;
        ItemStack item43 = ItemStack.field_190927_a;
        ItemStack item44 = ItemStack.field_190927_a;
        ItemStack item45 = ItemStack.field_190927_a;
        ItemStack item46 = ItemStack.field_190927_a;
        ItemStack item47 = ItemStack.field_190927_a;
        ItemStack item48 = ItemStack.field_190927_a;
        ItemStack item49 = ItemStack.field_190927_a;
        ItemStack item50 = ItemStack.field_190927_a;
        ItemStack item51 = ItemStack.field_190927_a;
        ItemStack item52 = ItemStack.field_190927_a;
        ItemStack item53 = ItemStack.field_190927_a;
        ItemStack item54 = ItemStack.field_190927_a;
        ItemStack item55 = ItemStack.field_190927_a;
        // Each ingredientText_N ends up either as "<item:namespace:path>," with a trailing comma
        // or as the empty string, so later concatenation produces no blank entries.
        String scriptname = "";
        String recipename = "";
        String xp = "";
        String time = "";
        String Output = "";
        String ingredientText_0 = "";
        String ingredientText_1 = "";
        String ingredientText_2 = "";
        String ingredientText_3 = "";
        String ingredientText_4 = "";
        String ingredientText_5 = "";
        String ingredientText_6 = "";
        String ingredientText_7 = "";
        String ingredientText_8 = "";
        String ingredientText_9 = "";
        String ingredientText_10 = "";
        String ingredientText_11 = "";
        String ingredientText_12 = "";
        String ingredientText_13 = "";
        String ingredientText_14 = "";
        String ingredientText_15 = "";
        String ingredientText_16 = "";
        String ingredientText_17 = "";
        String ingredientText_18 = "";
        String ingredientText_19 = "";
        String ingredientText_20 = "";
        String ingredientText_21 = "";
        String ingredientText_22 = "";
        String ingredientText_23 = "";
        String ingredientText_24 = "";
        String ingredientText_25 = "";
        String ingredientText_26 = "";
        String ingredientText_27 = "";
        String ingredientText_28 = "";
        String ingredientText_29 = "";
        String ingredientText_30 = "";
        String ingredientText_31 = "";
        String ingredientText_32 = "";
        String ingredientText_33 = "";
        String ingredientText_34 = "";
        String ingredientText_35 = "";
        String ingredientText_36 = "";
        String ingredientText_37 = "";
        String ingredientText_38 = "";
        String ingredientText_39 = "";
        String ingredientText_40 = "";
        String ingredientText_41 = "";
        String ingredientText_42 = "";
        String ingredientText_43 = "";
        String ingredientText_44 = "";
        String ingredientText_45 = "";
        String ingredientText_46 = "";
        String ingredientText_47 = "";
        String ingredientText_48 = "";
        String ingredientText_49 = "";
        String ingredientText_50 = "";
        String ingredientText_51 = "";
        String ingredientText_52 = "";
        String ingredientText_53 = "";
        String ingredientText_54 = "";
        String ingredientText_55 = "";
        // Default of 1 is always replaced by the capability's countresult before it is used in the
        // recipe line.
        Integer resultcount = 1;
        // Output_first is the raw joined ingredient list with its trailing comma; Output_second is
        // the same text after that last comma is dropped.
        String Output_first = "";
        String Output_second = "";

        // Each read calls getCapability again. When the capability is absent, orElse supplies a
        // fresh PlayerVariables, so the slot takes that new object's default field value instead
        // of failing. The other 55 slot reads follow the same pattern in slot order.
        item0 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_0;
        item1 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_1;
        item2 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_2;
        item3 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_3;
        item4 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_4;
        item5 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_5;
        item6 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_6;
        item7 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_7;
        item8 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_8;
        item9 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_9;
        item10 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_10;
        item11 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_11;
        item12 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_12;
        item13 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_13;
        item14 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_14;
        item15 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_15;
        item16 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_16;
        item17 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_17;
        item18 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_18;
        item19 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_19;
        // Slots 20 to 55 are read exactly like the earlier ones. Each local takes the field with
        // the same index, so item20 holds Item_20 and so on.
        item20 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_20;
        item21 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_21;
        item22 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_22;
        item23 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_23;
        item24 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_24;
        item25 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_25;
        item26 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_26;
        item27 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_27;
        item28 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_28;
        item29 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_29;
        item30 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_30;
        item31 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_31;
        item32 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_32;
        item33 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_33;
        item34 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_34;
        item35 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_35;
        item36 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_36;
        item37 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_37;
        item38 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_38;
        item39 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_39;
        item40 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_40;
        item41 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_41;
        item42 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_42;
        item43 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_43;
        item44 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_44;
        item45 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_45;
        item46 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_46;
        item47 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_47;
        item48 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_48;
        item49 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_49;
        item50 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_50;
        item51 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_51;
        item52 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_52;
        item53 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_53;
        item54 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_54;
        item55 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_55;
        // The (int) cast narrows the stored countresult before it is boxed into resultcount. The
        // resulting number is written into the script as plain digits right after the second item
        // argument.
        resultcount = (int) (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).countresult;
        // The same scriptname field serves as the recipe name inside the script and, below, as the
        // file name, so one value controls both.
        recipename = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).scriptname;
        // The child string starts with File.separator, but File(String, String) resolves it under
        // the parent anyway. For example, scriptname "ruby" gives
        // <gamedir>/scripts/de/fusioncrafting/ruby.zs. A scriptname containing ".." segments can
        // point elsewhere, which the containment check below catches.
        newFile = new File(FMLPaths.GAMEDIR.get().toString() + "/scripts/de/fusioncrafting/", File.separator
                + (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).scriptname + ".zs");
        // Built from the same parent and child as newFile, so both name one path. This object is
        // used only for the exists() test that decides between reporting and writing.
        existingFile = new File(FMLPaths.GAMEDIR.get().toString() + "/scripts/de/fusioncrafting/", File.separator
                + (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).scriptname + ".zs");
        // Reference folder for the containment test. It is the same prefix used to build newFile,
        // so a plain name always resolves inside it.
        File scriptFolder = new File(FMLPaths.GAMEDIR.get().toString() + "/scripts/de/fusioncrafting/");
        // Runs before any slot text is built and before any capability status is changed. A
        // rejected name therefore returns with FileExists and FileCreated still holding whatever
        // an earlier call left. Example: scriptname "../x" resolves to <gamedir>/scripts/de/x.zs,
        // which lies outside the folder.
        if (!isInsideFolder(scriptFolder, newFile)) {
            RecipeGuiMod.LOGGER.warn("Script name does not resolve to a file inside the fusioncrafting scripts folder!");
            return;
        }
        // A slot counts as filled when its item differs from
        // Blocks.field_150350_a.func_199767_j(). A filled slot becomes "<item:" plus the registry
        // name plus ">,", and the registry name prints as namespace:path, e.g.
        // "<item:minecraft:diamond>,". Any other slot becomes "".
        if (!(item0.func_77973_b() == (Blocks.field_150350_a.func_199767_j()))) {
            ingredientText_0 = "<item:" + item0.func_77973_b().getRegistryName() + ">,";
        } else {
            ingredientText_0 = "";
        }

        // Slot 1 is converted with the same rule, but slots 0 and 1 are later written directly as
        // the two item arguments rather than through this text.
        if (!(item1.func_77973_b() == (Blocks.field_150350_a.func_199767_j()))) {
            ingredientText_1 = "<item:" + item1.func_77973_b().getRegistryName() + ">,";
        } else {
            ingredientText_1 = "";
        }

        // Slots 2 to 55 feed the ingredient list. Each slot is tested on its own, so filled and
        // unfilled slots may be interleaved in any pattern.
        if (!(item2.func_77973_b() == (Blocks.field_150350_a.func_199767_j()))) {
            ingredientText_2 = "<item:" + item2.func_77973_b().getRegistryName() + ">,";
        } else {
            ingredientText_2 = "";
        }

        if (!(item3.func_77973_b() == (Blocks.field_150350_a.func_199767_j()))) {
            ingredientText_3 = "<item:" + item3.func_77973_b().getRegistryName() + ">,";
        } else {
            ingredientText_3 = "";
        }

        if (!(item4.func_77973_b() == (Blocks.field_150350_a.func_199767_j()))) {
            ingredientText_4 = "<item:" + item4.func_77973_b().getRegistryName() + ">,";
        } else {
            ingredientText_4 = "";
        }

        if (!(item5.func_77973_b() == (Blocks.field_150350_a.func_199767_j()))) {
            ingredientText_5 = "<item:" + item5.func_77973_b().getRegistryName() + ">,";
        } else {
            ingredientText_5 = "";
        }

        if (!(item6.func_77973_b() == (Blocks.field_150350_a.func_199767_j()))) {
            ingredientText_6 = "<item:" + item6.func_77973_b().getRegistryName() + ">,";
        } else {
            ingredientText_6 = "";
        }

        if (!(item7.func_77973_b() == (Blocks.field_150350_a.func_199767_j()))) {
            ingredientText_7 = "<item:" + item7.func_77973_b().getRegistryName() + ">,";
        } else {
            ingredientText_7 = "";
        }

        if (!(item8.func_77973_b() == (Blocks.field_150350_a.func_199767_j()))) {
            ingredientText_8 = "<item:" + item8.func_77973_b().getRegistryName() + ">,";
        } else {
            ingredientText_8 = "";
        }

        if (!(item9.func_77973_b() == (Blocks.field_150350_a.func_199767_j()))) {
            ingredientText_9 = "<item:" + item9.func_77973_b().getRegistryName() + ">,";
        } else {
            ingredientText_9 = "";
        }

        if (!(item10.func_77973_b() == (Blocks.field_150350_a.func_199767_j()))) {
            ingredientText_10 = "<item:" + item10.func_77973_b().getRegistryName() + ">,";
        } else {
            ingredientText_10 = "";
        }

        if (!(item11.func_77973_b() == (Blocks.field_150350_a.func_199767_j()))) {
            ingredientText_11 = "<item:" + item11.func_77973_b().getRegistryName() + ">,";
        } else {
            ingredientText_11 = "";
        }

        if (!(item12.func_77973_b() == (Blocks.field_150350_a.func_199767_j()))) {
            ingredientText_12 = "<item:" + item12.func_77973_b().getRegistryName() + ">,";
        } else {
            ingredientText_12 = "";
        }

        if (!(item13.func_77973_b() == (Blocks.field_150350_a.func_199767_j()))) {
            ingredientText_13 = "<item:" + item13.func_77973_b().getRegistryName() + ">,";
        } else {
            ingredientText_13 = "";
        }

        if (!(item14.func_77973_b() == (Blocks.field_150350_a.func_199767_j()))) {
            ingredientText_14 = "<item:" + item14.func_77973_b().getRegistryName() + ">,";
        } else {
            ingredientText_14 = "";
        }

        if (!(item15.func_77973_b() == (Blocks.field_150350_a.func_199767_j()))) {
            ingredientText_15 = "<item:" + item15.func_77973_b().getRegistryName() + ">,";
        } else {
            ingredientText_15 = "";
        }

        if (!(item16.func_77973_b() == (Blocks.field_150350_a.func_199767_j()))) {
            ingredientText_16 = "<item:" + item16.func_77973_b().getRegistryName() + ">,";
        } else {
            ingredientText_16 = "";
        }

        if (!(item17.func_77973_b() == (Blocks.field_150350_a.func_199767_j()))) {
            ingredientText_17 = "<item:" + item17.func_77973_b().getRegistryName() + ">,";
        } else {
            ingredientText_17 = "";
        }

        if (!(item18.func_77973_b() == (Blocks.field_150350_a.func_199767_j()))) {
            ingredientText_18 = "<item:" + item18.func_77973_b().getRegistryName() + ">,";
        } else {
            ingredientText_18 = "";
        }

        if (!(item19.func_77973_b() == (Blocks.field_150350_a.func_199767_j()))) {
            ingredientText_19 = "<item:" + item19.func_77973_b().getRegistryName() + ">,";
        } else {
            ingredientText_19 = "";
        }

        // An unfilled slot in the middle leaves no gap in the output. For example, slots 20 and 22
        // filled with slot 21 unfilled give "<item:a:b>,<item:c:d>,", with no doubled comma.
        if (!(item20.func_77973_b() == (Blocks.field_150350_a.func_199767_j()))) {
            ingredientText_20 = "<item:" + item20.func_77973_b().getRegistryName() + ">,";
        } else {
            ingredientText_20 = "";
        }

        if (!(item21.func_77973_b() == (Blocks.field_150350_a.func_199767_j()))) {
            ingredientText_21 = "<item:" + item21.func_77973_b().getRegistryName() + ">,";
        } else {
            ingredientText_21 = "";
        }

        if (!(item22.func_77973_b() == (Blocks.field_150350_a.func_199767_j()))) {
            ingredientText_22 = "<item:" + item22.func_77973_b().getRegistryName() + ">,";
        } else {
            ingredientText_22 = "";
        }

        if (!(item23.func_77973_b() == (Blocks.field_150350_a.func_199767_j()))) {
            ingredientText_23 = "<item:" + item23.func_77973_b().getRegistryName() + ">,";
        } else {
            ingredientText_23 = "";
        }

        if (!(item24.func_77973_b() == (Blocks.field_150350_a.func_199767_j()))) {
            ingredientText_24 = "<item:" + item24.func_77973_b().getRegistryName() + ">,";
        } else {
            ingredientText_24 = "";
        }

        if (!(item25.func_77973_b() == (Blocks.field_150350_a.func_199767_j()))) {
            ingredientText_25 = "<item:" + item25.func_77973_b().getRegistryName() + ">,";
        } else {
            ingredientText_25 = "";
        }

        if (!(item26.func_77973_b() == (Blocks.field_150350_a.func_199767_j()))) {
            ingredientText_26 = "<item:" + item26.func_77973_b().getRegistryName() + ">,";
        } else {
            ingredientText_26 = "";
        }

        if (!(item27.func_77973_b() == (Blocks.field_150350_a.func_199767_j()))) {
            ingredientText_27 = "<item:" + item27.func_77973_b().getRegistryName() + ">,";
        } else {
            ingredientText_27 = "";
        }

        if (!(item28.func_77973_b() == (Blocks.field_150350_a.func_199767_j()))) {
            ingredientText_28 = "<item:" + item28.func_77973_b().getRegistryName() + ">,";
        } else {
            ingredientText_28 = "";
        }

        if (!(item29.func_77973_b() == (Blocks.field_150350_a.func_199767_j()))) {
            ingredientText_29 = "<item:" + item29.func_77973_b().getRegistryName() + ">,";
        } else {
            ingredientText_29 = "";
        }

        if (!(item30.func_77973_b() == (Blocks.field_150350_a.func_199767_j()))) {
            ingredientText_30 = "<item:" + item30.func_77973_b().getRegistryName() + ">,";
        } else {
            ingredientText_30 = "";
        }

        if (!(item31.func_77973_b() == (Blocks.field_150350_a.func_199767_j()))) {
            ingredientText_31 = "<item:" + item31.func_77973_b().getRegistryName() + ">,";
        } else {
            ingredientText_31 = "";
        }

        if (!(item32.func_77973_b() == (Blocks.field_150350_a.func_199767_j()))) {
            ingredientText_32 = "<item:" + item32.func_77973_b().getRegistryName() + ">,";
        } else {
            ingredientText_32 = "";
        }

        if (!(item33.func_77973_b() == (Blocks.field_150350_a.func_199767_j()))) {
            ingredientText_33 = "<item:" + item33.func_77973_b().getRegistryName() + ">,";
        } else {
            ingredientText_33 = "";
        }

        if (!(item34.func_77973_b() == (Blocks.field_150350_a.func_199767_j()))) {
            ingredientText_34 = "<item:" + item34.func_77973_b().getRegistryName() + ">,";
        } else {
            ingredientText_34 = "";
        }

        // Slot order here sets ingredient order in the script. Reordering these blocks without
        // reordering the concatenation below has no effect, since only the concatenation fixes the
        // sequence.
        if (!(item35.func_77973_b() == (Blocks.field_150350_a.func_199767_j()))) {
            ingredientText_35 = "<item:" + item35.func_77973_b().getRegistryName() + ">,";
        } else {
            ingredientText_35 = "";
        }

        if (!(item36.func_77973_b() == (Blocks.field_150350_a.func_199767_j()))) {
            ingredientText_36 = "<item:" + item36.func_77973_b().getRegistryName() + ">,";
        } else {
            ingredientText_36 = "";
        }

        if (!(item37.func_77973_b() == (Blocks.field_150350_a.func_199767_j()))) {
            ingredientText_37 = "<item:" + item37.func_77973_b().getRegistryName() + ">,";
        } else {
            ingredientText_37 = "";
        }

        if (!(item38.func_77973_b() == (Blocks.field_150350_a.func_199767_j()))) {
            ingredientText_38 = "<item:" + item38.func_77973_b().getRegistryName() + ">,";
        } else {
            ingredientText_38 = "";
        }

        if (!(item39.func_77973_b() == (Blocks.field_150350_a.func_199767_j()))) {
            ingredientText_39 = "<item:" + item39.func_77973_b().getRegistryName() + ">,";
        } else {
            ingredientText_39 = "";
        }

        if (!(item40.func_77973_b() == (Blocks.field_150350_a.func_199767_j()))) {
            ingredientText_40 = "<item:" + item40.func_77973_b().getRegistryName() + ">,";
        } else {
            ingredientText_40 = "";
        }

        if (!(item41.func_77973_b() == (Blocks.field_150350_a.func_199767_j()))) {
            ingredientText_41 = "<item:" + item41.func_77973_b().getRegistryName() + ">,";
        } else {
            ingredientText_41 = "";
        }

        if (!(item42.func_77973_b() == (Blocks.field_150350_a.func_199767_j()))) {
            ingredientText_42 = "<item:" + item42.func_77973_b().getRegistryName() + ">,";
        } else {
            ingredientText_42 = "";
        }

        if (!(item43.func_77973_b() == (Blocks.field_150350_a.func_199767_j()))) {
            ingredientText_43 = "<item:" + item43.func_77973_b().getRegistryName() + ">,";
        } else {
            ingredientText_43 = "";
        }

        if (!(item44.func_77973_b() == (Blocks.field_150350_a.func_199767_j()))) {
            ingredientText_44 = "<item:" + item44.func_77973_b().getRegistryName() + ">,";
        } else {
            ingredientText_44 = "";
        }

        if (!(item45.func_77973_b() == (Blocks.field_150350_a.func_199767_j()))) {
            ingredientText_45 = "<item:" + item45.func_77973_b().getRegistryName() + ">,";
        } else {
            ingredientText_45 = "";
        }

        if (!(item46.func_77973_b() == (Blocks.field_150350_a.func_199767_j()))) {
            ingredientText_46 = "<item:" + item46.func_77973_b().getRegistryName() + ">,";
        } else {
            ingredientText_46 = "";
        }

        if (!(item47.func_77973_b() == (Blocks.field_150350_a.func_199767_j()))) {
            ingredientText_47 = "<item:" + item47.func_77973_b().getRegistryName() + ">,";
        } else {
            ingredientText_47 = "";
        }

        if (!(item48.func_77973_b() == (Blocks.field_150350_a.func_199767_j()))) {
            ingredientText_48 = "<item:" + item48.func_77973_b().getRegistryName() + ">,";
        } else {
            ingredientText_48 = "";
        }

        if (!(item49.func_77973_b() == (Blocks.field_150350_a.func_199767_j()))) {
            ingredientText_49 = "<item:" + item49.func_77973_b().getRegistryName() + ">,";
        } else {
            ingredientText_49 = "";
        }

        if (!(item50.func_77973_b() == (Blocks.field_150350_a.func_199767_j()))) {
            ingredientText_50 = "<item:" + item50.func_77973_b().getRegistryName() + ">,";
        } else {
            ingredientText_50 = "";
        }

        if (!(item51.func_77973_b() == (Blocks.field_150350_a.func_199767_j()))) {
            ingredientText_51 = "<item:" + item51.func_77973_b().getRegistryName() + ">,";
        } else {
            ingredientText_51 = "";
        }

        if (!(item52.func_77973_b() == (Blocks.field_150350_a.func_199767_j()))) {
            ingredientText_52 = "<item:" + item52.func_77973_b().getRegistryName() + ">,";
        } else {
            ingredientText_52 = "";
        }

        if (!(item53.func_77973_b() == (Blocks.field_150350_a.func_199767_j()))) {
            ingredientText_53 = "<item:" + item53.func_77973_b().getRegistryName() + ">,";
        } else {
            ingredientText_53 = "";
        }

        if (!(item54.func_77973_b() == (Blocks.field_150350_a.func_199767_j()))) {
            ingredientText_54 = "<item:" + item54.func_77973_b().getRegistryName() + ">,";
        } else {
            ingredientText_54 = "";
        }

        // Slot 55 is the last one converted; after this, every ingredientText value is final and
        // the list can be assembled.
        if (!(item55.func_77973_b() == (Blocks.field_150350_a.func_199767_j()))) {
            ingredientText_55 = "<item:" + item55.func_77973_b().getRegistryName() + ">,";
        } else {
            ingredientText_55 = "";
        }

        // Joins 54 entries, slots 2 through 55 in ascending order. With slots 2 and 3 filled by
        // gold ingots and the rest unfilled, the result is
        // "<item:minecraft:gold_ingot>,<item:minecraft:gold_ingot>,", ending in a comma.
        Output_first = ingredientText_2 + ingredientText_3 + ingredientText_4 + ingredientText_5 + ingredientText_6 + ingredientText_7 + ingredientText_8
                + ingredientText_9 + ingredientText_10 + ingredientText_11 + ingredientText_12 + ingredientText_13 + ingredientText_14 + ingredientText_15
                + ingredientText_16 + ingredientText_17 + ingredientText_18 + ingredientText_19 + ingredientText_20 + ingredientText_21 + ingredientText_22
                + ingredientText_23 + ingredientText_24 + ingredientText_25 + ingredientText_26 + ingredientText_27 + ingredientText_28 + ingredientText_29
                + ingredientText_30 + ingredientText_31 + ingredientText_32 + ingredientText_33 + ingredientText_34 + ingredientText_35 + ingredientText_36
                + ingredientText_37 + ingredientText_38 + ingredientText_39 + ingredientText_40 + ingredientText_41 + ingredientText_42 + ingredientText_43
                + ingredientText_44 + ingredientText_45 + ingredientText_46 + ingredientText_47 + ingredientText_48 + ingredientText_49 + ingredientText_50
                + ingredientText_51 + ingredientText_52 + ingredientText_53 + ingredientText_54 + ingredientText_55;
        // The length guard matters when every ingredient slot is unfilled: Output_first is then
        // "", and deleteCharAt(-1) would throw StringIndexOutOfBoundsException. Otherwise exactly
        // one character, the trailing comma, is removed.
        StringBuffer sb = new StringBuffer(Output_first);
        // drop the trailing comma of the ingredient list
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        // With no ingredients this stays "", so the script gets an empty list "[]" rather than
        // failing.
        Output_second = sb.toString();
        // Uses the same filled-slot test as above. Either slot unfilled stops the call after the
        // path check but before any status string is set or any file is touched.
        if (item0.func_77973_b() == Blocks.field_150350_a.func_199767_j() || item1.func_77973_b() == Blocks.field_150350_a.func_199767_j()) {
            RecipeGuiMod.LOGGER.warn("Result and catalyst slots must hold an item!");
            return;
        }
        // Backslashes are doubled before quotes are escaped. In the reverse order, the backslash
        // added for each quote would itself be doubled. Example: recipe name a"b becomes a\"b
        // inside the quotes. With name "ruby", items minecraft:diamond and minecraft:nether_star
        // and count 1, the line reads addRecipe("ruby", <item:minecraft:diamond>,
        // <item:minecraft:nether_star>,1, TechLevel.CHAOTIC, [...]);.
        Output = "<recipetype:draconicevolution:fusion_crafting>.addRecipe(\"" + recipename.replace("\\", "\\\\").replace("\"", "\\\"")
                + "\", <item:" + item0.func_77973_b().getRegistryName() + ">, <item:"
                + item1.func_77973_b().getRegistryName() + ">," + resultcount + ", TechLevel.CHAOTIC, [" + Output_second + "]);";
        // An existing file is never opened or changed; only the two status strings are updated.
        // The exists() check and the later create are separate steps, so the check does not
        // reserve the name.
        if (existingFile.exists() == true) {
            {
                // Each status write is its own ifPresent call followed by syncPlayerVariables, so
                // a branch sends two syncs. If the capability is absent, neither the status fields
                // nor the sync are touched.
                final String _setval = "Scriptname already exist!";
                entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.FileExists = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
            {
                // Clears FileCreated so a success message from an earlier call does not appear
                // alongside the exists message.
                final String _setval = "";
                entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.FileCreated = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
        } else {
            {
                // The success text is set before the write is attempted; the catch below clears it
                // again if writing throws. If the capability is absent, the file is still written
                // but no status is recorded.
                final String _setval = "File Created!";
                entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.FileCreated = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
            {
                // Clears any leftover exists message from an earlier call that chose the same
                // name.
                final String _setval = "";
                entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.FileExists = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
            // mkdirs creates the fusioncrafting folder and any missing parents on the first use. A
            // failure in either call is only printed. Execution then continues to the FileWriter,
            // which also creates the file if needed.
            try {
                newFile.getParentFile().mkdirs();
                newFile.createNewFile();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
            // Both writers are declared as resources, so they are closed even when a write throws
            // partway through. A file created above stays on disk, empty or partial, in that case.
            try (FileWriter fileWriter = new FileWriter(newFile);
                    BufferedWriter bufferedWriter = new BufferedWriter(fileWriter)) {
                // FileWriter creates or truncates the file and uses the platform default charset.
                // Item registry names and the escaped recipe name are written in that encoding.
                // The two import lines come first so the names used in the recipe line resolve
                // when the script is loaded.
                bufferedWriter.write("import mods.draconicevolution.TechLevel;");
                // newLine writes the platform line separator, so line endings follow the machine
                // that runs this. The recipe line is written last and is not followed by a
                // newline.
                bufferedWriter.newLine();
                bufferedWriter.write("import mods.draconicevolution.FusionIngredient;");
                bufferedWriter.newLine();
                bufferedWriter.write(Output);
                // The explicit close flushes the buffered text into the file. The automatic close
                // at the end of the try then has no further effect, because closing an already
                // closed writer does nothing.
                bufferedWriter.close();
                fileWriter.close();
            } catch (IOException exception) {
                // Only FileCreated is reset here. FileExists stays "" as set earlier in this
                // branch, so after a failed write both strings are empty.
                exception.printStackTrace();
                entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.FileCreated = "";
                    capability.syncPlayerVariables(entity);
                });
            }
        }
    }

    /**
     * Returns true only when file resolves to a path strictly below folder. The method never
     * throws; an IOException counts as outside.
     */
    private static boolean isInsideFolder(File folder, File file) {
        try {
            // Canonical form resolves ".", ".." and symbolic links, so a name like "a/../../x" is
            // judged by where it really points, not by its text.
            java.nio.file.Path folderPath = folder.getCanonicalFile().toPath();
            java.nio.file.Path filePath = file.getCanonicalFile().toPath();
            // Path.startsWith compares whole name elements, not characters, so
            // <gamedir>/scripts/de/fusioncrafting2/x.zs does not count as inside
            // <gamedir>/scripts/de/fusioncrafting. The equals test rejects a path that resolves to
            // the folder itself.
            return filePath.startsWith(folderPath) && !filePath.equals(folderPath);
        } catch (IOException exception) {
            // Any path that cannot be canonicalized is refused, and the caller then returns before
            // writing.
            return false;
        }
    }
}
