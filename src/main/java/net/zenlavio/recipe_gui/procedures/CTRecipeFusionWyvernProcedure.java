/*
 * Reads 56 item slots, a result count and a script name from the player's capability data. It
 * turns them into one fusion_crafting addRecipe line at TechLevel.WYVERN and saves that line as a
 * new .zs file under scripts/de/fusioncrafting in the game directory. executeProcedure works in a
 * fixed order: check the dependency map, read the capability, resolve the target path and confine
 * it with isInsideDirectory, build the ingredient list, reject a recipe whose slot 0 or 1 is
 * blank, then either report that the file exists or create and write it. The outcome is reported
 * only through the FileExists and FileCreated strings on the same capability, which are synced
 * after each change.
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
 * The class has no fields, so each call works only on the dependency map it receives and on the
 * entity's capability data.
 */
public class CTRecipeFusionWyvernProcedure {
    /**
     * Expects an Entity under "entity" and a HashMap under "guistate"; nothing is returned, and
     * all results are side effects on disk and on the capability.
     */
    public static void executeProcedure(
            Map<String, Object> dependencies) {
        // A key that maps to null also stops the call, but the warning is logged only when the key
        // is missing entirely, so a present-but-null entity returns silently.
        if (dependencies.get("entity") == null) {
            if (!dependencies.containsKey("entity"))
                RecipeGuiMod.LOGGER.warn("Failed to load dependency entity for procedure Update!");
            return;
        }
        if (dependencies.get("guistate") == null) {
            if (!dependencies.containsKey("guistate"))
                RecipeGuiMod.LOGGER.warn("Failed to load dependency guistate for procedure Update!");
            return;
        }
        // The null checks above guarantee only that the values are non-null; a value of another
        // type makes these casts throw ClassCastException.
        Entity entity = (Entity) dependencies.get("entity");
        HashMap guistate = (HashMap) dependencies.get("guistate");

        // Both are reassigned below to the same path once the script name is known; createfile is
        // used for the containment check and the write, f only for the exists test.
        File createfile = new File("");
        File f = new File("");

        // Every slot variable is overwritten from the capability before it is first read, so this
        // start value never reaches the output.
        ItemStack s0 =ItemStack.field_190927_a;
        ItemStack s1 =ItemStack.field_190927_a;
        ItemStack s2 =ItemStack.field_190927_a;
        ItemStack s3 =ItemStack.field_190927_a;
        ItemStack s4 =ItemStack.field_190927_a;
        ItemStack s5 =ItemStack.field_190927_a;
        ItemStack s6 =ItemStack.field_190927_a;
        ItemStack s7 =ItemStack.field_190927_a;
        ItemStack s8 =ItemStack.field_190927_a;
        ItemStack s9 =ItemStack.field_190927_a;
        ItemStack s10 =ItemStack.field_190927_a;
        ItemStack s11 =ItemStack.field_190927_a;
        ItemStack s12 =ItemStack.field_190927_a;
        ItemStack s13 =ItemStack.field_190927_a;
        ItemStack s14 =ItemStack.field_190927_a;
        ItemStack s15 =ItemStack.field_190927_a;
        ItemStack s16 =ItemStack.field_190927_a;
        ItemStack s17 =ItemStack.field_190927_a;
        ItemStack s18 =ItemStack.field_190927_a;
        ItemStack s19 =ItemStack.field_190927_a;
        ItemStack s20 =ItemStack.field_190927_a;
        ItemStack s21 =ItemStack.field_190927_a;
        ItemStack s22 =ItemStack.field_190927_a;
        ItemStack s23 =ItemStack.field_190927_a;
        ItemStack s24 =ItemStack.field_190927_a;
        ItemStack s25 =ItemStack.field_190927_a;
        ItemStack s26 =ItemStack.field_190927_a;
        ItemStack s27 =ItemStack.field_190927_a;
        ItemStack s28 =ItemStack.field_190927_a;
        ItemStack s29 =ItemStack.field_190927_a;
        ItemStack s30 =ItemStack.field_190927_a;
        ItemStack s31 =ItemStack.field_190927_a;
        ItemStack s32 =ItemStack.field_190927_a;
        ItemStack s33 =ItemStack.field_190927_a;
        ItemStack s34 =ItemStack.field_190927_a;
        ItemStack s35 =ItemStack.field_190927_a;
        ItemStack s36 =ItemStack.field_190927_a;
        ItemStack s37 =ItemStack.field_190927_a;
        ItemStack s38 =ItemStack.field_190927_a;
        ItemStack s39 =ItemStack.field_190927_a;
        ItemStack s40 =ItemStack.field_190927_a;
        ItemStack s41 =ItemStack.field_190927_a;
        ItemStack s42 =ItemStack.field_190927_a;
        ItemStack s43 =ItemStack.field_190927_a;
        ItemStack s44 =ItemStack.field_190927_a;
        ItemStack s45 =ItemStack.field_190927_a;
        ItemStack s46 =ItemStack.field_190927_a;
        ItemStack s47 =ItemStack.field_190927_a;
        ItemStack s48 =ItemStack.field_190927_a;
        ItemStack s49 =ItemStack.field_190927_a;
        ItemStack s50 =ItemStack.field_190927_a;
        ItemStack s51 =ItemStack.field_190927_a;
        ItemStack s52 =ItemStack.field_190927_a;
        ItemStack s53 =ItemStack.field_190927_a;
        ItemStack s54 =ItemStack.field_190927_a;
        ItemStack s55 =ItemStack.field_190927_a;

        String scriptname="";
        String recipename="";
        String xp="";
        String time="";

        // Ends up holding the single recipe line that is written after the two import lines.
        String Output="";

        // One string per slot: either "<item:namespace:path>," with its own trailing comma, or ""
        // for a blank slot, so concatenating them yields a comma-terminated list with blanks
        // simply dropped.
        String sname_0="";
        String sname_1="";
        String sname_2="";
        String sname_3="";
        String sname_4="";
        String sname_5="";
        String sname_6="";
        String sname_7="";
        String sname_8="";
        String sname_9="";

        String sname_10="";
        String sname_11="";
        String sname_12="";
        String sname_13="";
        String sname_14="";
        String sname_15="";
        String sname_16="";
        String sname_17="";
        String sname_18="";
        String sname_19="";

        String sname_20="";
        String sname_21="";
        String sname_22="";
        String sname_23="";
        String sname_24="";
        String sname_25="";
        String sname_26="";
        String sname_27="";
        String sname_28="";
        String sname_29="";

        String sname_30="";
        String sname_31="";
        String sname_32="";
        String sname_33="";
        String sname_34="";
        String sname_35="";
        String sname_36="";
        String sname_37="";
        String sname_38="";
        String sname_39="";

        String sname_40="";
        String sname_41="";
        String sname_42="";
        String sname_43="";
        String sname_44="";
        String sname_45="";
        String sname_46="";
        String sname_47="";
        String sname_48="";
        String sname_49="";

        String sname_50="";
        String sname_51="";
        String sname_52="";
        String sname_53="";
        String sname_54="";
        String sname_55="";

        // The start value 1 is always replaced by countresult before use.
        Integer resultcount=1;

        // Output_first holds the raw comma-terminated ingredient list, and Output_second holds the
        // same list without its final comma.
        String Output_first="";
        String Output_second="";


        // Each read asks the entity for the capability again; when it is absent, orElse supplies a
        // fresh PlayerVariables, so the slot takes that new object's Item_0 instead of failing.
        s0 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_0;
        s1 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_1;
        s2 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_2;
        s3 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_3;
        s4 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_4;
        s5 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_5;
        s6 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_6;
        s7 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_7;
        s8 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_8;
        s9 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_9;
        s10 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_10;
        s11 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_11;
        s12 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_12;
        s13 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_13;
        s14 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_14;
        s15 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_15;
        s16 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_16;
        s17 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_17;
        s18 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_18;
        s19 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_19;
        s20 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_20;
        s21 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_21;
        s22 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_22;
        s23 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_23;
        s24 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_24;
        s25 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_25;
        s26 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_26;
        s27 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_27;
        s28 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_28;
        s29 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_29;
        s30 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_30;
        s31 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_31;
        s32 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_32;
        s33 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_33;
        s34 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_34;
        s35 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_35;
        s36 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_36;
        s37 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_37;
        s38 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_38;
        s39 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_39;
        s40 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_40;
        s41 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_41;
        s42 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_42;
        s43 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_43;
        s44 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_44;
        s45 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_45;
        s46 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_46;
        s47 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_47;
        s48 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_48;
        s49 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_49;
        s50 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_50;
        s51 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_51;
        s52 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_52;
        s53 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_53;
        s54 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_54;
        s55 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).Item_55;

        // countresult is cast to int before boxing and is written into the script as it is,
        // without a range check, so a count of 0 or a negative count reaches the file unchanged.
        resultcount = (int) (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).countresult;
        // The same scriptname serves both as the recipe id inside the script, after escaping
        // below, and as the file name.
        recipename = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).scriptname;

        // The child begins with File.separator, and File(parent, child) resolves it under the
        // parent folder; for example, scriptname "r1" gives
        // <gamedir>/scripts/de/fusioncrafting/r1.zs. Separators or '..' inside the name are not
        // handled here but by isInsideDirectory.
        createfile = new File(FMLPaths.GAMEDIR.get().toString()+"/scripts/de/fusioncrafting/"
                ,File.separator + (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).scriptname +".zs");
        // Built from the identical expression, so f names the same file as createfile.
        f = new File(FMLPaths.GAMEDIR.get().toString()+"/scripts/de/fusioncrafting/"
                ,File.separator + (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new RecipeGuiModVariables.PlayerVariables())).scriptname +".zs");

        // The containment check is only as strict as this folder, so this string has to stay
        // identical to the parent string used for createfile and f.
        File scriptdir = new File(FMLPaths.GAMEDIR.get().toString()+"/scripts/de/fusioncrafting/");
        // Runs before any slot is examined or any status string is touched, so a rejected name
        // writes nothing and leaves FileExists and FileCreated as they were. For example,
        // scriptname "../x" resolves to scripts/de/x.zs, which lies outside the folder, so the
        // call returns here.
        if (!isInsideDirectory(scriptdir, createfile)) {
            RecipeGuiMod.LOGGER.warn("Script name does not resolve to a file inside the fusioncrafting scripts folder!");
            return;
        }


        // A slot counts as blank when its func_77973_b() is the same item instance that
        // Blocks.field_150350_a.func_199767_j() returns; otherwise the registry name goes in, e.g.
        // an item registered as minecraft:stone gives "<item:minecraft:stone>,".
        if(s0.func_77973_b() != Blocks.field_150350_a.func_199767_j())sname_0="<item:"+s0.func_77973_b().getRegistryName()+">,";else sname_0="";
        if(s1.func_77973_b() != Blocks.field_150350_a.func_199767_j())sname_1="<item:"+s1.func_77973_b().getRegistryName()+">,";else sname_1="";
        if(s2.func_77973_b() != Blocks.field_150350_a.func_199767_j())sname_2="<item:"+s2.func_77973_b().getRegistryName()+">,";else sname_2="";
        if(s3.func_77973_b() != Blocks.field_150350_a.func_199767_j())sname_3="<item:"+s3.func_77973_b().getRegistryName()+">,";else sname_3="";
        if(s4.func_77973_b() != Blocks.field_150350_a.func_199767_j())sname_4="<item:"+s4.func_77973_b().getRegistryName()+">,";else sname_4="";
        if(s5.func_77973_b() != Blocks.field_150350_a.func_199767_j())sname_5="<item:"+s5.func_77973_b().getRegistryName()+">,";else sname_5="";
        if(s6.func_77973_b() != Blocks.field_150350_a.func_199767_j())sname_6="<item:"+s6.func_77973_b().getRegistryName()+">,";else sname_6="";
        if(s7.func_77973_b() != Blocks.field_150350_a.func_199767_j())sname_7="<item:"+s7.func_77973_b().getRegistryName()+">,";else sname_7="";
        if(s8.func_77973_b() != Blocks.field_150350_a.func_199767_j())sname_8="<item:"+s8.func_77973_b().getRegistryName()+">,";else sname_8="";
        if(s9.func_77973_b() != Blocks.field_150350_a.func_199767_j())sname_9="<item:"+s9.func_77973_b().getRegistryName()+">,";else sname_9="";

        if(s10.func_77973_b() != Blocks.field_150350_a.func_199767_j())sname_10="<item:"+s10.func_77973_b().getRegistryName()+">,";else sname_10="";
        if(s11.func_77973_b() != Blocks.field_150350_a.func_199767_j())sname_11="<item:"+s11.func_77973_b().getRegistryName()+">,";else sname_11="";
        if(s12.func_77973_b() != Blocks.field_150350_a.func_199767_j())sname_12="<item:"+s12.func_77973_b().getRegistryName()+">,";else sname_12="";
        if(s13.func_77973_b() != Blocks.field_150350_a.func_199767_j())sname_13="<item:"+s13.func_77973_b().getRegistryName()+">,";else sname_13="";
        if(s14.func_77973_b() != Blocks.field_150350_a.func_199767_j())sname_14="<item:"+s14.func_77973_b().getRegistryName()+">,";else sname_14="";
        if(s15.func_77973_b() != Blocks.field_150350_a.func_199767_j())sname_15="<item:"+s15.func_77973_b().getRegistryName()+">,";else sname_15="";
        if(s16.func_77973_b() != Blocks.field_150350_a.func_199767_j())sname_16="<item:"+s16.func_77973_b().getRegistryName()+">,";else sname_16="";
        if(s17.func_77973_b() != Blocks.field_150350_a.func_199767_j())sname_17="<item:"+s17.func_77973_b().getRegistryName()+">,";else sname_17="";
        if(s18.func_77973_b() != Blocks.field_150350_a.func_199767_j())sname_18="<item:"+s18.func_77973_b().getRegistryName()+">,";else sname_18="";
        if(s19.func_77973_b() != Blocks.field_150350_a.func_199767_j())sname_19="<item:"+s19.func_77973_b().getRegistryName()+">,";else sname_19="";

        if(s20.func_77973_b() != Blocks.field_150350_a.func_199767_j())sname_20="<item:"+s20.func_77973_b().getRegistryName()+">,";else sname_20="";
        if(s21.func_77973_b() != Blocks.field_150350_a.func_199767_j())sname_21="<item:"+s21.func_77973_b().getRegistryName()+">,";else sname_21="";
        if(s22.func_77973_b() != Blocks.field_150350_a.func_199767_j())sname_22="<item:"+s22.func_77973_b().getRegistryName()+">,";else sname_22="";
        if(s23.func_77973_b() != Blocks.field_150350_a.func_199767_j())sname_23="<item:"+s23.func_77973_b().getRegistryName()+">,";else sname_23="";
        if(s24.func_77973_b() != Blocks.field_150350_a.func_199767_j())sname_24="<item:"+s24.func_77973_b().getRegistryName()+">,";else sname_24="";
        if(s25.func_77973_b() != Blocks.field_150350_a.func_199767_j())sname_25="<item:"+s25.func_77973_b().getRegistryName()+">,";else sname_25="";
        if(s26.func_77973_b() != Blocks.field_150350_a.func_199767_j())sname_26="<item:"+s26.func_77973_b().getRegistryName()+">,";else sname_26="";
        if(s27.func_77973_b() != Blocks.field_150350_a.func_199767_j())sname_27="<item:"+s27.func_77973_b().getRegistryName()+">,";else sname_27="";
        if(s28.func_77973_b() != Blocks.field_150350_a.func_199767_j())sname_28="<item:"+s28.func_77973_b().getRegistryName()+">,";else sname_28="";
        if(s29.func_77973_b() != Blocks.field_150350_a.func_199767_j())sname_29="<item:"+s29.func_77973_b().getRegistryName()+">,";else sname_29="";

        if(s30.func_77973_b() != Blocks.field_150350_a.func_199767_j())sname_30="<item:"+s30.func_77973_b().getRegistryName()+">,";else sname_30="";
        if(s31.func_77973_b() != Blocks.field_150350_a.func_199767_j())sname_31="<item:"+s31.func_77973_b().getRegistryName()+">,";else sname_31="";
        if(s32.func_77973_b() != Blocks.field_150350_a.func_199767_j())sname_32="<item:"+s32.func_77973_b().getRegistryName()+">,";else sname_32="";
        if(s33.func_77973_b() != Blocks.field_150350_a.func_199767_j())sname_33="<item:"+s33.func_77973_b().getRegistryName()+">,";else sname_33="";
        if(s34.func_77973_b() != Blocks.field_150350_a.func_199767_j())sname_34="<item:"+s34.func_77973_b().getRegistryName()+">,";else sname_34="";
        if(s35.func_77973_b() != Blocks.field_150350_a.func_199767_j())sname_35="<item:"+s35.func_77973_b().getRegistryName()+">,";else sname_35="";
        if(s36.func_77973_b() != Blocks.field_150350_a.func_199767_j())sname_36="<item:"+s36.func_77973_b().getRegistryName()+">,";else sname_36="";
        if(s37.func_77973_b() != Blocks.field_150350_a.func_199767_j())sname_37="<item:"+s37.func_77973_b().getRegistryName()+">,";else sname_37="";
        if(s38.func_77973_b() != Blocks.field_150350_a.func_199767_j())sname_38="<item:"+s38.func_77973_b().getRegistryName()+">,";else sname_38="";
        if(s39.func_77973_b() != Blocks.field_150350_a.func_199767_j())sname_39="<item:"+s39.func_77973_b().getRegistryName()+">,";else sname_39="";

        if(s40.func_77973_b() != Blocks.field_150350_a.func_199767_j())sname_40="<item:"+s40.func_77973_b().getRegistryName()+">,";else sname_40="";
        if(s41.func_77973_b() != Blocks.field_150350_a.func_199767_j())sname_41="<item:"+s41.func_77973_b().getRegistryName()+">,";else sname_41="";
        if(s42.func_77973_b() != Blocks.field_150350_a.func_199767_j())sname_42="<item:"+s42.func_77973_b().getRegistryName()+">,";else sname_42="";
        if(s43.func_77973_b() != Blocks.field_150350_a.func_199767_j())sname_43="<item:"+s43.func_77973_b().getRegistryName()+">,";else sname_43="";
        if(s44.func_77973_b() != Blocks.field_150350_a.func_199767_j())sname_44="<item:"+s44.func_77973_b().getRegistryName()+">,";else sname_44="";
        if(s45.func_77973_b() != Blocks.field_150350_a.func_199767_j())sname_45="<item:"+s45.func_77973_b().getRegistryName()+">,";else sname_45="";
        if(s46.func_77973_b() != Blocks.field_150350_a.func_199767_j())sname_46="<item:"+s46.func_77973_b().getRegistryName()+">,";else sname_46="";
        if(s47.func_77973_b() != Blocks.field_150350_a.func_199767_j())sname_47="<item:"+s47.func_77973_b().getRegistryName()+">,";else sname_47="";
        if(s48.func_77973_b() != Blocks.field_150350_a.func_199767_j())sname_48="<item:"+s48.func_77973_b().getRegistryName()+">,";else sname_48="";
        if(s49.func_77973_b() != Blocks.field_150350_a.func_199767_j())sname_49="<item:"+s49.func_77973_b().getRegistryName()+">,";else sname_49="";

        if(s50.func_77973_b() != Blocks.field_150350_a.func_199767_j())sname_50="<item:"+s50.func_77973_b().getRegistryName()+">,";else sname_50="";
        if(s51.func_77973_b() != Blocks.field_150350_a.func_199767_j())sname_51="<item:"+s51.func_77973_b().getRegistryName()+">,";else sname_51="";
        if(s52.func_77973_b() != Blocks.field_150350_a.func_199767_j())sname_52="<item:"+s52.func_77973_b().getRegistryName()+">,";else sname_52="";
        if(s53.func_77973_b() != Blocks.field_150350_a.func_199767_j())sname_53="<item:"+s53.func_77973_b().getRegistryName()+">,";else sname_53="";
        if(s54.func_77973_b() != Blocks.field_150350_a.func_199767_j())sname_54="<item:"+s54.func_77973_b().getRegistryName()+">,";else sname_54="";
        if(s55.func_77973_b() != Blocks.field_150350_a.func_199767_j())sname_55="<item:"+s55.func_77973_b().getRegistryName()+">,";else sname_55="";







        // Starts at slot 2 because slots 0 and 1 fill the two fixed item arguments of addRecipe,
        // so sname_0 and sname_1 are left out. Slot order is kept and blanks leave no gap: with
        // slots 2 and 5 filled and slots 3 and 4 blank, the result is "<item:a>,<item:b>,".
        Output_first = sname_2
                        + sname_3 + sname_4
                        + sname_5 + sname_6
                        + sname_7 + sname_8
                        + sname_9 + sname_10
                        + sname_11 + sname_12
                        + sname_13 + sname_14
                        + sname_15 + sname_16
                        + sname_17 + sname_18
                        + sname_19 + sname_20
                        + sname_21 + sname_22
                        + sname_23 + sname_24
                        + sname_25 + sname_26
                        + sname_27 + sname_28
                        + sname_29 + sname_30
                        + sname_31 + sname_32
                        + sname_33 + sname_34
                        + sname_35 + sname_36
                        + sname_37 + sname_38
                        + sname_39 + sname_40
                        + sname_41 + sname_42
                        + sname_43 + sname_44
                        + sname_45 + sname_46
                        + sname_47 + sname_48
                        + sname_49 + sname_50
                        + sname_51 + sname_52
                        + sname_53 + sname_54
                        + sname_55;

        // drop the trailing comma of the ingredient list
        StringBuffer sb = new StringBuffer(Output_first);
        // Every non-empty list ends in a comma, so removing the last character is enough. The
        // length guard keeps an all-blank list from throwing StringIndexOutOfBoundsException and
        // leaves it empty, which becomes [] in the script.
        if (sb.length() > 0)
            sb.deleteCharAt(sb.length()-1);

        // For example, "<item:a>,<item:b>," becomes "<item:a>,<item:b>".
        Output_second = sb.toString();

        // Produces one line of the form addRecipe("name", <item:A>, <item:B>,count,
        // TechLevel.WYVERN, [ingredients]);. Example: recipename "r1", resultcount 2 and one
        // ingredient give addRecipe("r1", <item:A>, <item:B>,2, TechLevel.WYVERN, [<item:c>]);.
        // No recipe is written when slot 0 or 1 is empty.
        if (s0.func_77973_b() == Blocks.field_150350_a.func_199767_j() || s1.func_77973_b() == Blocks.field_150350_a.func_199767_j()) {
            // This check comes after the list is built but before any file or status work, so a
            // rejected recipe changes neither the disk nor FileExists or FileCreated, and the
            // warning goes only to the log.
            RecipeGuiMod.LOGGER.warn("Result and catalyst slots must hold an item!");
            return;
        }
        // Backslashes are escaped before quotes so that the backslash added in front of a quote is
        // not doubled again. The name a"b becomes a\"b, whereas escaping quotes first would give
        // a\\"b and end the string early. Registry names and the count are inserted without
        // escaping.
        Output = "<recipetype:draconicevolution:fusion_crafting>.addRecipe(\""+recipename.replace("\\", "\\\\").replace("\"", "\\\"")+"\", <item:"+s0.func_77973_b().getRegistryName()+">, <item:"+s1.func_77973_b().getRegistryName()+">,"+resultcount+", TechLevel.WYVERN, ["
                +Output_second+"]);";

        {
            // Existence is tested once, before creation. The two branches set the same pair of
            // strings in opposite ways, so when the capability is present at most one of them is
            // non-empty afterwards, and an existing file is never opened.
            if (f.exists()){
                // _setval and _setval0 are separate effectively-final locals because the lambdas
                // passed to ifPresent can capture only such variables.
                String _setval = "Scriptname already exist!";
                // ifPresent does nothing when the entity lacks the capability, in which case no
                // status is recorded; syncPlayerVariables runs after each individual field change.
                entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    ((RecipeGuiModVariables.PlayerVariables) capability).FileExists = _setval;
                    capability.syncPlayerVariables(entity);
                });
                String _setval0 = "";
                entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    ((RecipeGuiModVariables.PlayerVariables) capability).FileCreated = _setval0;
                    capability.syncPlayerVariables(entity);
                });
            }else{
                // FileCreated is set before the file is actually written; the catch at the end
                // clears it again if writing fails.
                String _setval = "File Created!";
                entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    ((RecipeGuiModVariables.PlayerVariables) capability).FileCreated = _setval;
                    capability.syncPlayerVariables(entity);
                });
                String _setval0 = "";
                entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    ((RecipeGuiModVariables.PlayerVariables) capability).FileExists = _setval0;
                    capability.syncPlayerVariables(entity);
                });

                //Tworzenie plików i folderów
                try {

                    // mkdirs creates the fusioncrafting folder and any missing parents; its false
                    // result when the folder already exists is ignored. A failure in createNewFile
                    // is only printed, and the code goes on to the writer, which opens or creates
                    // the file by itself.
                    createfile.getParentFile().mkdirs();
                    createfile.createNewFile();

                }catch (IOException exception) {
                    exception.printStackTrace();
                }

                // FileWriter truncates, but the exists test above means this runs only for a file
                // that was absent a moment earlier. The try-with-resources block closes both
                // writers even when a write throws.
                try (FileWriter createfilewriter = new FileWriter(createfile);
                        BufferedWriter createfilebw = new BufferedWriter(createfilewriter)) {
                    // The file receives two import lines followed by the recipe line, with no line
                    // break after the recipe.
                    createfilebw.write("import mods.draconicevolution.TechLevel;");
                    // newLine writes the platform line separator, so the file's line endings
                    // follow the operating system.
                    createfilebw.newLine();
                    createfilebw.write("import mods.draconicevolution.FusionIngredient;");
                    createfilebw.newLine();
                    createfilebw.write(Output);

                    // Try-with-resources closes these writers again on exit; closing a Writer a
                    // second time has no effect.
                    createfilebw.close();
                    createfilewriter.close();
                }catch (IOException exception) {
                    // Only a write failure clears FileCreated. FileExists was already emptied
                    // above, so both strings end up empty, while a partly written or empty file
                    // may remain on disk.
                    exception.printStackTrace();
                    entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.FileCreated = "";
                        capability.syncPlayerVariables(entity);
                    });
                }
            }
        }
    }

    /**
     * Compares canonical paths, which resolve '.', '..' and, where the platform supports them,
     * symbolic links. The file's path must then start with the folder's path plus a separator.
     * Example: base /g/scripts/de/fusioncrafting gives the prefix /g/scripts/de/fusioncrafting/,
     * so r1.zs passes, while a file in a sibling folder fusioncrafting2 fails because of that
     * trailing separator.
     */
    private static boolean isInsideDirectory(File base, File file) {
        try {
            // Appending the separator also means the folder itself never counts as inside itself,
            // because its canonical path lacks the trailing separator.
            String basePath = base.getCanonicalPath() + File.separator;
            // startsWith is a plain string prefix test, so it relies on both paths being in the
            // same canonical form, which getCanonicalPath provides.
            return file.getCanonicalPath().startsWith(basePath);
        } catch (IOException exception) {
            // A path that cannot be resolved is treated as outside, so nothing is written for it.
            return false;
        }
    }
}
