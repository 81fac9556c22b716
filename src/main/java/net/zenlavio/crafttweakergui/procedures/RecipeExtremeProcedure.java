/*
 * Builds a recipe of type avaritia:extreme_shapeless as JSON from the item stacks a player has
 * stored, and writes it to a .json file under the game directory. The single entry point reads 82
 * stack slots, a result count and a script name from the entity's PlayerVariables capability. Slot
 * 0 becomes the result object and slots 1 to 81 become the ingredient array, skipping any slot
 * whose item is the Blocks.f_50016_ item. Before any JSON is built, the target path is resolved
 * and checked by the private helper, using canonical paths, to lie inside the extreme recipe
 * folder. Nothing is returned; the only effects are the written file and stack traces printed on
 * I/O errors.
 */
package net.zenlavio.crafttweakergui.procedures;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.loading.FMLPaths;
import net.zenlavio.crafttweakergui.network.CrafttweakerGuiModVariables;
import net.zenlavio.crafttweakergui.network.CrafttweakerGuiModVariables.PlayerVariables;

/**
 * Holds only static methods and no fields, so each call works purely from the entity passed in,
 * and separate calls share nothing but the file system.
 */
public class RecipeExtremeProcedure {
   /**
    * Both arguments must be non-null or the call does nothing. The steps run in a fixed order:
    * read the capability, resolve and check the output path, format each slot, join and trim the
    * ingredient list, assemble the document, then create and write the file. A file that already
    * exists under the same name is overwritten. I/O exceptions are caught and printed, so the
    * caller gets no signal of success or failure.
    */
   public static void execute(Entity entity, HashMap guistate) {
      // If either argument is null, no branch runs and the method returns with no effect.
      if (entity != null && guistate != null) {
         // Empty placeholder path; the only code that creates or writes a file runs inside the
         // guarded block, after this variable has been reassigned to the real target.
         File createfile = new File("");
         // Every slot starts as ItemStack.f_41583_. These initial values are never formatted,
         // because the only code that reads the slots runs inside the guard below, after each one
         // has been reassigned from the capability.
         ItemStack s1 = ItemStack.f_41583_;
         ItemStack s2 = ItemStack.f_41583_;
         ItemStack s3 = ItemStack.f_41583_;
         ItemStack s0 = ItemStack.f_41583_;
         ItemStack s4 = ItemStack.f_41583_;
         ItemStack s5 = ItemStack.f_41583_;
         ItemStack s6 = ItemStack.f_41583_;
         ItemStack s7 = ItemStack.f_41583_;
         ItemStack s8 = ItemStack.f_41583_;
         ItemStack s9 = ItemStack.f_41583_;
         ItemStack s10 = ItemStack.f_41583_;
         ItemStack s11 = ItemStack.f_41583_;
         ItemStack s12 = ItemStack.f_41583_;
         ItemStack s13 = ItemStack.f_41583_;
         ItemStack s14 = ItemStack.f_41583_;
         ItemStack s15 = ItemStack.f_41583_;
         ItemStack s16 = ItemStack.f_41583_;
         ItemStack s17 = ItemStack.f_41583_;
         ItemStack s18 = ItemStack.f_41583_;
         ItemStack s19 = ItemStack.f_41583_;
         ItemStack s20 = ItemStack.f_41583_;
         ItemStack s21 = ItemStack.f_41583_;
         ItemStack s22 = ItemStack.f_41583_;
         ItemStack s23 = ItemStack.f_41583_;
         ItemStack s24 = ItemStack.f_41583_;
         ItemStack s25 = ItemStack.f_41583_;
         ItemStack s26 = ItemStack.f_41583_;
         ItemStack s27 = ItemStack.f_41583_;
         ItemStack s28 = ItemStack.f_41583_;
         ItemStack s29 = ItemStack.f_41583_;
         ItemStack s30 = ItemStack.f_41583_;
         ItemStack s31 = ItemStack.f_41583_;
         ItemStack s32 = ItemStack.f_41583_;
         ItemStack s33 = ItemStack.f_41583_;
         ItemStack s34 = ItemStack.f_41583_;
         ItemStack s35 = ItemStack.f_41583_;
         ItemStack s36 = ItemStack.f_41583_;
         ItemStack s37 = ItemStack.f_41583_;
         ItemStack s38 = ItemStack.f_41583_;
         ItemStack s39 = ItemStack.f_41583_;
         ItemStack s40 = ItemStack.f_41583_;
         ItemStack s41 = ItemStack.f_41583_;
         ItemStack s42 = ItemStack.f_41583_;
         ItemStack s43 = ItemStack.f_41583_;
         ItemStack s44 = ItemStack.f_41583_;
         ItemStack s45 = ItemStack.f_41583_;
         ItemStack s46 = ItemStack.f_41583_;
         ItemStack s47 = ItemStack.f_41583_;
         ItemStack s48 = ItemStack.f_41583_;
         ItemStack s49 = ItemStack.f_41583_;
         ItemStack s50 = ItemStack.f_41583_;
         ItemStack s51 = ItemStack.f_41583_;
         ItemStack s52 = ItemStack.f_41583_;
         ItemStack s53 = ItemStack.f_41583_;
         ItemStack s54 = ItemStack.f_41583_;
         ItemStack s55 = ItemStack.f_41583_;
         ItemStack s56 = ItemStack.f_41583_;
         ItemStack s57 = ItemStack.f_41583_;
         ItemStack s58 = ItemStack.f_41583_;
         ItemStack s59 = ItemStack.f_41583_;
         ItemStack s60 = ItemStack.f_41583_;
         ItemStack s61 = ItemStack.f_41583_;
         ItemStack s62 = ItemStack.f_41583_;
         ItemStack s63 = ItemStack.f_41583_;
         ItemStack s64 = ItemStack.f_41583_;
         ItemStack s65 = ItemStack.f_41583_;
         ItemStack s66 = ItemStack.f_41583_;
         ItemStack s67 = ItemStack.f_41583_;
         ItemStack s68 = ItemStack.f_41583_;
         ItemStack s69 = ItemStack.f_41583_;
         ItemStack s70 = ItemStack.f_41583_;
         ItemStack s71 = ItemStack.f_41583_;
         ItemStack s72 = ItemStack.f_41583_;
         ItemStack s73 = ItemStack.f_41583_;
         ItemStack s74 = ItemStack.f_41583_;
         ItemStack s75 = ItemStack.f_41583_;
         ItemStack s76 = ItemStack.f_41583_;
         ItemStack s77 = ItemStack.f_41583_;
         ItemStack s78 = ItemStack.f_41583_;
         ItemStack s79 = ItemStack.f_41583_;
         ItemStack s80 = ItemStack.f_41583_;
         ItemStack s81 = ItemStack.f_41583_;
         String scriptname = "";
         String recipename = "";
         String xp = "";
         String time = "";
         // Output receives the finished JSON document; it stays empty and is never written unless
         // the guard below passes.
         String Output = "";
         // sname_0 will hold the result object, and sname_1 to sname_81 will hold one ingredient
         // object each. A slot whose item is the Blocks.f_50016_ item keeps the empty string, so
         // it adds nothing when the pieces are joined.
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
         String sname_56 = "";
         String sname_57 = "";
         String sname_58 = "";
         String sname_59 = "";
         String sname_60 = "";
         String sname_61 = "";
         String sname_62 = "";
         String sname_63 = "";
         String sname_64 = "";
         String sname_65 = "";
         String sname_66 = "";
         String sname_67 = "";
         String sname_68 = "";
         String sname_69 = "";
         String sname_70 = "";
         String sname_71 = "";
         String sname_72 = "";
         String sname_73 = "";
         String sname_74 = "";
         String sname_75 = "";
         String sname_76 = "";
         String sname_77 = "";
         String sname_78 = "";
         String sname_79 = "";
         String sname_80 = "";
         String sname_81 = "";
         // Replaced from countresult before it is used, so this initial 1 never reaches the file.
         Integer resultcount = 1;
         // Output_first holds the raw joined ingredient text with its trailing comma;
         // Output_second holds the same text after that last comma is removed.
         String Output_first = "";
         String Output_second = "";
         // The whole build and write happens only when slot 0, the result slot, holds a stack
         // whose item differs from the item of ItemStack.f_41583_. If the entity lacks the
         // capability, orElse supplies a fresh PlayerVariables, and the outcome then depends on
         // that object's default Item_0.
         if (((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_0.m_41720_() != ItemStack.f_41583_.m_41720_()) {
            // Each of the 82 reads repeats the capability lookup. When the capability is present
            // they all read the same PlayerVariables; when it is absent, every line builds its own
            // fresh default object. The stacks are assigned by reference.
            s0 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_0;
            s1 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_1;
            s2 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_2;
            s3 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_3;
            s4 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_4;
            s5 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_5;
            s6 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_6;
            s7 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_7;
            s8 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_8;
            s9 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_9;
            s10 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_10;
            s11 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_11;
            s12 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_12;
            s13 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_13;
            s14 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_14;
            s15 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_15;
            s16 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_16;
            s17 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_17;
            s18 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_18;
            s19 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_19;
            s20 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_20;
            s21 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_21;
            s22 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_22;
            s23 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_23;
            s24 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_24;
            s25 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_25;
            s26 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_26;
            s27 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_27;
            s28 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_28;
            s29 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_29;
            s30 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_30;
            s31 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_31;
            s32 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_32;
            s33 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_33;
            s34 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_34;
            s35 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_35;
            s36 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_36;
            s37 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_37;
            s38 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_38;
            s39 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_39;
            s40 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_40;
            s41 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_41;
            s42 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_42;
            s43 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_43;
            s44 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_44;
            s45 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_45;
            s46 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_46;
            s47 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_47;
            s48 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_48;
            s49 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_49;
            s50 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_50;
            s51 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_51;
            s52 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_52;
            s53 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_53;
            s54 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_54;
            s55 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_55;
            s56 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_56;
            s57 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_57;
            s58 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_58;
            s59 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_59;
            s60 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_60;
            s61 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_61;
            s62 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_62;
            s63 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_63;
            s64 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_64;
            s65 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_65;
            s66 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_66;
            s67 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_67;
            s68 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_68;
            s69 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_69;
            s70 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_70;
            s71 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_71;
            s72 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_72;
            s73 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_73;
            s74 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_74;
            s75 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_75;
            s76 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_76;
            s77 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_77;
            s78 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_78;
            s79 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_79;
            s80 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_80;
            s81 = ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).Item_81;
            // countresult is narrowed to int; if it holds a floating value, the fraction is
            // dropped toward zero, so 2.9 becomes 2. This count appears only in the result object,
            // never in an ingredient.
            resultcount = (int)((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).countresult;
            // File(String, String) resolves the child against the parent, so the leading
            // File.separator does not make the name absolute. With scriptname sword, the path
            // becomes the game directory followed by
            // resources/data/recipes/avaritia/extreme/sword.json. The name is used exactly as
            // stored, so it may contain separators or "..", which is why the containment check
            // follows.
            createfile = new File(FMLPaths.GAMEDIR.get().toString() + "/resources/data/recipes/avaritia/extreme/", File.separator + ((PlayerVariables)entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).scriptname + ".json");
            // Both paths are canonicalised before they are compared, so ".." segments and symbolic
            // links are resolved first. A scriptname of ../other canonicalises to
            // .../avaritia/other.json, which is not under extreme, so the method returns before
            // any directory or file is created.
            if (!isInsideFolder(new File(FMLPaths.GAMEDIR.get().toString() + "/resources/data/recipes/avaritia/extreme/"), createfile)) {
               // Leaving here skips all formatting and writing, and prints nothing, so a rejected
               // name fails silently.
               return;
            }
            // Slot 0 is the recipe result, and it is the only slot that carries a count field. The
            // trailing comma is needed because the assembled document places the ingredients key
            // directly after this text.
            if (s0.m_41720_() != Blocks.f_50016_.m_5456_()) {
               // For a stack whose item has registry name ns:thing, with resultcount 4, this
               // produces {"item": "ns:thing","count":4} followed by a comma.
               sname_0 = "{\"item\": \"" + s0.m_41720_().getRegistryName() + "\",\"count\":" + resultcount + "},";
            } else {
               // In this case sname_0 contributes nothing to the assembled document, and the
               // result key is followed directly by the ingredients key.
               sname_0 = "";
            }

            // Slots 1 to 81 all follow this same pattern: a filled slot yields one ingredient
            // object ending in a comma, and an empty one yields nothing. Only the item's registry
            // name is written, not the stack size or any stack data, so a stack of 5 still counts
            // as a single ingredient.
            if (s1.m_41720_() != Blocks.f_50016_.m_5456_()) {
               // For an item with registry name ns:ingot, this produces {"item": "ns:ingot"}
               // followed by a comma.
               sname_1 = "{\"item\": \"" + s1.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_1 = "";
            }

            if (s2.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_2 = "{\"item\": \"" + s2.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_2 = "";
            }

            if (s3.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_3 = "{\"item\": \"" + s3.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_3 = "";
            }

            if (s4.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_4 = "{\"item\": \"" + s4.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_4 = "";
            }

            if (s5.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_5 = "{\"item\": \"" + s5.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_5 = "";
            }

            if (s6.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_6 = "{\"item\": \"" + s6.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_6 = "";
            }

            if (s7.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_7 = "{\"item\": \"" + s7.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_7 = "";
            }

            if (s8.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_8 = "{\"item\": \"" + s8.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_8 = "";
            }

            if (s9.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_9 = "{\"item\": \"" + s9.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_9 = "";
            }

            if (s10.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_10 = "{\"item\": \"" + s10.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_10 = "";
            }

            if (s11.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_11 = "{\"item\": \"" + s11.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_11 = "";
            }

            if (s12.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_12 = "{\"item\": \"" + s12.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_12 = "";
            }

            if (s13.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_13 = "{\"item\": \"" + s13.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_13 = "";
            }

            if (s14.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_14 = "{\"item\": \"" + s14.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_14 = "";
            }

            if (s15.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_15 = "{\"item\": \"" + s15.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_15 = "";
            }

            if (s16.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_16 = "{\"item\": \"" + s16.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_16 = "";
            }

            if (s17.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_17 = "{\"item\": \"" + s17.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_17 = "";
            }

            if (s18.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_18 = "{\"item\": \"" + s18.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_18 = "";
            }

            if (s19.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_19 = "{\"item\": \"" + s19.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_19 = "";
            }

            if (s20.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_20 = "{\"item\": \"" + s20.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_20 = "";
            }

            if (s21.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_21 = "{\"item\": \"" + s21.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_21 = "";
            }

            if (s22.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_22 = "{\"item\": \"" + s22.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_22 = "";
            }

            if (s23.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_23 = "{\"item\": \"" + s23.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_23 = "";
            }

            if (s24.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_24 = "{\"item\": \"" + s24.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_24 = "";
            }

            if (s25.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_25 = "{\"item\": \"" + s25.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_25 = "";
            }

            if (s26.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_26 = "{\"item\": \"" + s26.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_26 = "";
            }

            if (s27.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_27 = "{\"item\": \"" + s27.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_27 = "";
            }

            if (s28.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_28 = "{\"item\": \"" + s28.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_28 = "";
            }

            if (s29.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_29 = "{\"item\": \"" + s29.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_29 = "";
            }

            if (s30.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_30 = "{\"item\": \"" + s30.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_30 = "";
            }

            if (s31.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_31 = "{\"item\": \"" + s31.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_31 = "";
            }

            if (s32.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_32 = "{\"item\": \"" + s32.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_32 = "";
            }

            if (s33.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_33 = "{\"item\": \"" + s33.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_33 = "";
            }

            if (s34.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_34 = "{\"item\": \"" + s34.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_34 = "";
            }

            if (s35.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_35 = "{\"item\": \"" + s35.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_35 = "";
            }

            if (s36.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_36 = "{\"item\": \"" + s36.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_36 = "";
            }

            if (s37.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_37 = "{\"item\": \"" + s37.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_37 = "";
            }

            if (s38.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_38 = "{\"item\": \"" + s38.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_38 = "";
            }

            if (s39.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_39 = "{\"item\": \"" + s39.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_39 = "";
            }

            if (s40.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_40 = "{\"item\": \"" + s40.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_40 = "";
            }

            if (s41.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_41 = "{\"item\": \"" + s41.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_41 = "";
            }

            if (s42.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_42 = "{\"item\": \"" + s42.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_42 = "";
            }

            if (s43.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_43 = "{\"item\": \"" + s43.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_43 = "";
            }

            if (s44.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_44 = "{\"item\": \"" + s44.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_44 = "";
            }

            if (s45.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_45 = "{\"item\": \"" + s45.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_45 = "";
            }

            if (s46.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_46 = "{\"item\": \"" + s46.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_46 = "";
            }

            if (s47.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_47 = "{\"item\": \"" + s47.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_47 = "";
            }

            if (s48.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_48 = "{\"item\": \"" + s48.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_48 = "";
            }

            if (s49.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_49 = "{\"item\": \"" + s49.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_49 = "";
            }

            if (s50.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_50 = "{\"item\": \"" + s50.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_50 = "";
            }

            if (s51.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_51 = "{\"item\": \"" + s51.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_51 = "";
            }

            if (s52.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_52 = "{\"item\": \"" + s52.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_52 = "";
            }

            if (s53.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_53 = "{\"item\": \"" + s53.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_53 = "";
            }

            if (s54.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_54 = "{\"item\": \"" + s54.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_54 = "";
            }

            if (s55.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_55 = "{\"item\": \"" + s55.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_55 = "";
            }

            if (s56.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_56 = "{\"item\": \"" + s56.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_56 = "";
            }

            if (s57.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_57 = "{\"item\": \"" + s57.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_57 = "";
            }

            if (s58.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_58 = "{\"item\": \"" + s58.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_58 = "";
            }

            if (s59.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_59 = "{\"item\": \"" + s59.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_59 = "";
            }

            if (s60.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_60 = "{\"item\": \"" + s60.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_60 = "";
            }

            if (s61.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_61 = "{\"item\": \"" + s61.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_61 = "";
            }

            if (s62.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_62 = "{\"item\": \"" + s62.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_62 = "";
            }

            if (s63.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_63 = "{\"item\": \"" + s63.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_63 = "";
            }

            if (s64.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_64 = "{\"item\": \"" + s64.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_64 = "";
            }

            if (s65.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_65 = "{\"item\": \"" + s65.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_65 = "";
            }

            if (s66.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_66 = "{\"item\": \"" + s66.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_66 = "";
            }

            if (s67.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_67 = "{\"item\": \"" + s67.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_67 = "";
            }

            if (s68.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_68 = "{\"item\": \"" + s68.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_68 = "";
            }

            if (s69.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_69 = "{\"item\": \"" + s69.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_69 = "";
            }

            if (s70.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_70 = "{\"item\": \"" + s70.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_70 = "";
            }

            if (s71.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_71 = "{\"item\": \"" + s71.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_71 = "";
            }

            if (s72.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_72 = "{\"item\": \"" + s72.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_72 = "";
            }

            if (s73.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_73 = "{\"item\": \"" + s73.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_73 = "";
            }

            if (s74.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_74 = "{\"item\": \"" + s74.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_74 = "";
            }

            if (s75.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_75 = "{\"item\": \"" + s75.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_75 = "";
            }

            if (s76.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_76 = "{\"item\": \"" + s76.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_76 = "";
            }

            if (s77.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_77 = "{\"item\": \"" + s77.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_77 = "";
            }

            if (s78.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_78 = "{\"item\": \"" + s78.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_78 = "";
            }

            if (s79.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_79 = "{\"item\": \"" + s79.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_79 = "";
            }

            if (s80.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_80 = "{\"item\": \"" + s80.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_80 = "";
            }

            // Slot 81 is the last ingredient slot; the 81 ingredient slots plus the result slot
            // account for the 82 stack reads above.
            if (s81.m_41720_() != Blocks.f_50016_.m_5456_()) {
               sname_81 = "{\"item\": \"" + s81.m_41720_().getRegistryName() + "\"},";
            } else {
               sname_81 = "";
            }

            // The concatenation keeps slot order from 1 to 81 and drops empty slots without
            // leaving gaps, so the list stays compact even when the filled slots are scattered.
            // For example, if only slot 3 holds item a and slot 40 holds item b, the text is
            // {"item": "a"},{"item": "b"}, with a comma after each object.
            Output_first = sname_1 + sname_2 + sname_3 + sname_4 + sname_5 + sname_6 + sname_7 + sname_8 + sname_9 + sname_10 + sname_11 + sname_12 + sname_13 + sname_14 + sname_15 + sname_16 + sname_17 + sname_18 + sname_19 + sname_20 + sname_21 + sname_22 + sname_23 + sname_24 + sname_25 + sname_26 + sname_27 + sname_28 + sname_29 + sname_30 + sname_31 + sname_32 + sname_33 + sname_34 + sname_35 + sname_36 + sname_37 + sname_38 + sname_39 + sname_40 + sname_41 + sname_42 + sname_43 + sname_44 + sname_45 + sname_46 + sname_47 + sname_48 + sname_49 + sname_50 + sname_51 + sname_52 + sname_53 + sname_54 + sname_55 + sname_56 + sname_57 + sname_58 + sname_59 + sname_60 + sname_61 + sname_62 + sname_63 + sname_64 + sname_65 + sname_66 + sname_67 + sname_68 + sname_69 + sname_70 + sname_71 + sname_72 + sname_73 + sname_74 + sname_75 + sname_76 + sname_77 + sname_78 + sname_79 + sname_80 + sname_81;
            // The buffer is used only to remove a single character from the end of the joined
            // text.
            StringBuffer sb = new StringBuffer(Output_first);
            // strip the trailing comma of the last ingredient
            if (sb.length() > 0) {
               // Every non-empty piece ends in a comma, so when anything was added the last
               // character is always a comma. The length test matters when slots 1 to 81 are all
               // empty: deleteCharAt(-1) would throw StringIndexOutOfBoundsException, so the list
               // is left empty instead.
               sb.deleteCharAt(sb.length() - 1);
            }
            // Continuing the example, Output_second is {"item": "a"},{"item": "b"}, with no
            // trailing comma.
            Output_second = sb.toString();
            // sname_0 already ends in a comma, so the ingredients key follows it directly. A full
            // example: {"type": "avaritia:extreme_shapeless","result":{"item":
            // "ns:thing","count":4},"ingredients": [{"item": "a"},{"item": "b"} ]}. With no
            // ingredients, the array is written as [ ].
            Output = "{\"type\": \"avaritia:extreme_shapeless\",\"result\":" + sname_0 + "\"ingredients\": [" + Output_second + " ]}";

            try {
               // getParentFile is non-null because the path was built from an explicit parent.
               // mkdirs creates the extreme folder and any missing ancestors, and returns false
               // without error if they already exist.
               createfile.getParentFile().mkdirs();
               // createNewFile returns false without error when the file already exists; the
               // writer below then replaces its contents.
               createfile.createNewFile();
            } catch (IOException exception) {
               // A failure here is only printed, and execution still goes on to the write attempt
               // below.
               exception.printStackTrace();
            }

            // Opening, writing and closing share one catch, so an error at any of these stages is
            // printed and the method then ends normally.
            try {
               // FileWriter opens the file for overwriting, not appending, so a recipe saved again
               // under the same scriptname replaces the earlier one. It encodes text with the
               // JVM's default character set.
               FileWriter createfilewriter = new FileWriter(createfile);
               // The buffer holds the text in memory; it reaches the file when the buffered writer
               // is flushed on close.
               BufferedWriter createfilebw = new BufferedWriter(createfilewriter);
               try {
                  // The whole document is written in one call, with no newline added and no
                  // formatting beyond the spaces in the literals.
                  createfilebw.write(Output);
               } finally {
                  // Closing in the finally block releases the file even when the write throws.
                  // Closing the BufferedWriter flushes it and also closes the wrapped FileWriter.
                  createfilebw.close();
                  // The FileWriter is already closed by this point; a second close on a closed
                  // stream has no effect.
                  createfilewriter.close();
               }
            } catch (IOException exception) {
               // Catches failures from the FileWriter constructor, from the write, and from either
               // close.
               exception.printStackTrace();
            }
         }

      }
   }

   /**
    * Returns true only when file, after canonicalisation, lies at or below base. Path.startsWith
    * compares whole name elements rather than characters, so a sibling folder named extreme2 is
    * not counted as inside extreme.
    */
   private static boolean isInsideFolder(File base, File file) {
      try {
         // getCanonicalFile also works on paths that do not exist yet. This matters because the
         // recipe file, and possibly its folder, are created only after this check passes.
         return file.getCanonicalFile().toPath().startsWith(base.getCanonicalFile().toPath());
      } catch (IOException exception) {
         // Any canonicalisation error counts as outside, which makes execute return without
         // writing anything.
         return false;
      }
   }
}
