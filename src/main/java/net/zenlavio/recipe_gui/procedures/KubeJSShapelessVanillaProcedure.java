/*
 * Builds a KubeJS shapeless crafting recipe from the player's RecipeGuiModVariables capability and
 * inserts it into kubejs/server_scripts/rgui_table.js, the script that also holds the shaped
 * recipes. Only the "entity" dependency is checked. Item_0 and countresult give the result; each
 * of Item_1 to Item_9 whose item is not Blocks.field_150350_a.func_199767_j() adds its quoted
 * registry name to the ingredient list, in slot order. The trailing comma is trimmed, the line is
 * assembled and the script is rewritten with it inserted.
 */
package net.zenlavio.recipe_gui.procedures;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.loading.FMLPaths;
import net.zenlavio.recipe_gui.RecipeGuiMod;
import net.zenlavio.recipe_gui.RecipeGuiModVariables;

public class KubeJSShapelessVanillaProcedure {

    public static void executeProcedure(Map<String, Object> dependencies) {
        // Only an absent key is logged; a null value under a present key just returns, and nothing
        // is written.
        if (dependencies.get("entity") == null) {
            if (!dependencies.containsKey("entity"))
                RecipeGuiMod.LOGGER.warn("Failed to load dependency entity for procedure Update!");
            return;
        }
        Entity entity = (Entity) dependencies.get("entity");
        // These defaults, the empty name fragments and Amount 1 are replaced inside the branch; if
        // it is skipped none of them is used.
        ItemStack ITEM1 = ItemStack.field_190927_a;
        ItemStack ITEM2 = ItemStack.field_190927_a;
        ItemStack ITEM3 = ItemStack.field_190927_a;
        ItemStack ITEM0 = ItemStack.field_190927_a;
        ItemStack ITEM4 = ItemStack.field_190927_a;
        ItemStack ITEM5 = ItemStack.field_190927_a;
        ItemStack ITEM6 = ItemStack.field_190927_a;
        ItemStack ITEM7 = ItemStack.field_190927_a;
        ItemStack ITEM8 = ItemStack.field_190927_a;
        ItemStack ITEM9 = ItemStack.field_190927_a;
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
        Integer Amount = 1;
        String Output = "";
        String Output_first = "";
        String Output_second="";
        // Everything below runs only when Item_0's item differs from that of
        // ItemStack.field_190927_a. Otherwise the file is untouched.
        if (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables()).Item_0
                .func_77973_b() != ItemStack.field_190927_a.func_77973_b()) {
            // Each field read looks the capability up again and falls back to a new
            // PlayerVariables if the entity lacks it.
            ITEM0 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_0;
            ITEM1 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_1;
            ITEM2 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_2;
            ITEM3 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_3;
            ITEM4 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_4;
            ITEM5 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_5;
            ITEM6 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_6;
            ITEM7 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_7;
            ITEM8 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_8;
            ITEM9 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_9;
            Amount = (int) (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).countresult;

            // Each slot becomes either its quoted registry name followed by a comma, or an empty
            // string when its item equals Blocks.field_150350_a.func_199767_j(), so matching slots
            // vanish from the ingredient list instead of leaving gaps.
            if (ITEM0.func_77973_b() != Blocks.field_150350_a.func_199767_j()){
                sname_0 ="'"+ITEM0.func_77973_b().getRegistryName()+"',";
            }else{
                sname_0 ="";
            }
            if (ITEM1.func_77973_b() != Blocks.field_150350_a.func_199767_j()){
                sname_1 ="'"+ITEM1.func_77973_b().getRegistryName()+"',";
            }else{
                sname_1 ="";
            }
            if (ITEM2.func_77973_b() != Blocks.field_150350_a.func_199767_j()){
                sname_2 ="'"+ITEM2.func_77973_b().getRegistryName()+"',";
            }else{
                sname_2 ="";
            }
            if (ITEM3.func_77973_b() != Blocks.field_150350_a.func_199767_j()){
                sname_3 ="'"+ITEM3.func_77973_b().getRegistryName()+"',";
            }else{
                sname_3 ="";
            }
            if (ITEM4.func_77973_b() != Blocks.field_150350_a.func_199767_j()){
                sname_4 ="'"+ITEM4.func_77973_b().getRegistryName()+"',";
            }else{
                sname_4 ="";
            }
            if (ITEM5.func_77973_b() != Blocks.field_150350_a.func_199767_j()){
                sname_5 ="'"+ITEM5.func_77973_b().getRegistryName()+"',";
            }else{
                sname_5 ="";
            }
            if (ITEM6.func_77973_b() != Blocks.field_150350_a.func_199767_j()){
                sname_6 ="'"+ITEM6.func_77973_b().getRegistryName()+"',";
            }else{
                sname_6 ="";
            }
            if (ITEM7.func_77973_b() != Blocks.field_150350_a.func_199767_j()){
                sname_7 ="'"+ITEM7.func_77973_b().getRegistryName()+"',";
            }else{
                sname_7 ="";
            }
            if (ITEM8.func_77973_b() != Blocks.field_150350_a.func_199767_j()){
                sname_8 ="'"+ITEM8.func_77973_b().getRegistryName()+"',";
            }else{
                sname_8 ="";
            }
            if (ITEM9.func_77973_b() != Blocks.field_150350_a.func_199767_j()){
                sname_9 ="'"+ITEM9.func_77973_b().getRegistryName()+"',";
            }else{
                sname_9 ="";
            }

            // Slots are joined in order 1 to 9; with only slots 2 and 5 filled by a:x and a:y this
            // gives 'a:x','a:y', with one trailing comma.
            Output_first = sname_1+sname_2+sname_3+sname_4+sname_5+sname_6+sname_7+sname_8+sname_9;

            // drop the trailing comma
            StringBuffer sb = new StringBuffer(Output_first);
            // When all nine slots match the excluded item, Output_first is empty; the guard keeps
            // deleteCharAt from receiving index -1, which would throw
            // StringIndexOutOfBoundsException, and the list comes out as [].
            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length()-1);
            }
            Output_second = sb.toString();

            // Continuing the example with countresult 3 and result a:out gives event.shapeless('3x
            // a:out', ['a:x','a:y']).
            Output="event.shapeless('" + Amount + "x " + ITEM0.func_77973_b().getRegistryName() + "', "+
            "["+Output_second+"])";

            try {
                Path path = Paths.get(FMLPaths.GAMEDIR.get().toString() + "/kubejs/server_scripts/rgui_table.js");
                // For a six-line script the recipe lands at index 4, ahead of the final two lines.
                // A script with fewer than two lines gives a negative index, and List.add throws
                // IndexOutOfBoundsException, which this catch does not handle; IOException, such
                // as a missing file, is only logged along with the built line.
                List<String> fileContent = Files.readAllLines(path);
                // insert the recipe above the script's last two lines
                fileContent.add(fileContent.size()-2,Output);
                Files.write(path, fileContent);
            } catch (IOException e) {
                RecipeGuiMod.LOGGER.error("Failed to save shapeless recipe " + Output + " to rgui_table.js", e);
            }
        }
    }
}
