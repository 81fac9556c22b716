/*
 * Builds a KubeJS shaped crafting recipe for a full 3x3 grid from the player's
 * RecipeGuiModVariables capability and inserts it into kubejs/server_scripts/rgui_table.js under
 * the game directory. Only the "entity" dependency is checked. When Item_0's item differs from
 * that of ItemStack.field_190927_a, Item_0 and countresult give the result while Item_1 through
 * Item_9 fill the nine grid keys. The recipe line is inserted into the script's lines and the file
 * is written back in full.
 */
package net.zenlavio.recipe_gui.procedures;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.loading.FMLPaths;
import net.zenlavio.recipe_gui.RecipeGuiMod;
import net.zenlavio.recipe_gui.RecipeGuiModVariables;

public class KubeJSShapedVanillaProcedure {

    public static void executeProcedure(Map<String, Object> dependencies) {
        // An absent key warns and returns; a key mapped to null returns without a message.
        if (dependencies.get("entity") == null) {
            if (!dependencies.containsKey("entity"))
                RecipeGuiMod.LOGGER.warn("Failed to load dependency entity for procedure Update!");
            return;
        }
        Entity entity = (Entity) dependencies.get("entity");
        // These defaults are overwritten when the branch below runs and unused otherwise.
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
        Integer Amount = 1;
        String Output = "";
        // The capability is fetched again for each field, with a new PlayerVariables standing in
        // when the entity has none.
        if (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables()).Item_0
                .func_77973_b() != ItemStack.field_190927_a.func_77973_b()) {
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
        // The pattern rows are ABC, DEF, GHI, so Item_1 is the top-left cell, Item_3 top-right,
        // Item_5 the centre and Item_9 bottom-right. Every one of the nine keys is emitted
        // whatever its slot holds, unlike the shapeless procedure, which leaves out slots matching
        // Blocks.field_150350_a.func_199767_j(). Example: countresult 1 and result a:out start the
        // line as event.shaped('1x a:out', ['ABC','DEF','GHI'], {A: '...',B: '...',...}).
        Output="event.shaped('" + Amount + "x " + ITEM0.func_77973_b().getRegistryName() + "', "+
            "['ABC','DEF','GHI'], "+
                "{A: '"+ITEM1.func_77973_b().getRegistryName()+"',"+
                "B: '"+ITEM2.func_77973_b().getRegistryName()+"',"+
                "C: '"+ITEM3.func_77973_b().getRegistryName()+"',"+
                "D: '"+ITEM4.func_77973_b().getRegistryName()+"',"+
                "E: '"+ITEM5.func_77973_b().getRegistryName()+"',"+
                "F: '"+ITEM6.func_77973_b().getRegistryName()+"',"+
                "G: '"+ITEM7.func_77973_b().getRegistryName()+"',"+
                "H: '"+ITEM8.func_77973_b().getRegistryName()+"',"+
                "I: '"+ITEM9.func_77973_b().getRegistryName()+"'"+
                "})";
            try  {
                // The same rgui_table.js also receives shapeless recipes, so both kinds of
                // crafting recipe accumulate in one script.
                Path path = Paths.get(FMLPaths.GAMEDIR.get().toString() + "/kubejs/server_scripts/rgui_table.js");
                // The script needs at least two lines; with fewer, the negative index makes
                // List.add throw IndexOutOfBoundsException, which is not caught, while IOException
                // from a missing file is only logged.
                List<String> fileContent = Files.readAllLines(path);
                // insert the recipe above the script's last two lines
                fileContent.add(fileContent.size()-2,Output);
                Files.write(path, fileContent);
            } catch (IOException e) {
                RecipeGuiMod.LOGGER.error("Failed to save shaped recipe " + Output + " to rgui_table.js", e);
            }
        }
    }
}
