/*
 * Appends a KubeJS smoking recipe to kubejs/server_scripts/rgui_smoker.js in the game directory,
 * taken from the per-player RecipeGuiModVariables capability. executeProcedure needs non-null
 * "entity" and "guistate" entries, then checks that Item_0's item is not the item of
 * ItemStack.field_190927_a. When it is not, Item_0, Item_1 and countresult become one
 * event.smoking line, which is inserted into the script's lines before the file is rewritten in
 * full.
 */
package net.zenlavio.recipe_gui.procedures;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.loading.FMLPaths;
import net.zenlavio.recipe_gui.RecipeGuiMod;
import net.zenlavio.recipe_gui.RecipeGuiModVariables;

public class KubeJSRecipeSmokerProcedure {

    public static void executeProcedure(Map<String, Object> dependencies) {
        // Only a wholly absent key is logged; a key whose value is null ends the call quietly.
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
        Entity entity = (Entity) dependencies.get("entity");
        HashMap guistate = (HashMap) dependencies.get("guistate");
        ItemStack ITEM0 = ItemStack.field_190927_a;
        ItemStack ITEM1 = ItemStack.field_190927_a;
        Integer Amount = 1;
        String Output = "";
        // orElse yields a new PlayerVariables when the entity has no such capability, and every
        // field below repeats the lookup.
        if (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables()).Item_0
                .func_77973_b() != ItemStack.field_190927_a.func_77973_b()) {
            ITEM0 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_0;
            ITEM1 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).Item_1;
            Amount = (int) (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).countresult;
            // Example: countresult 4, Item_0 named a:out and Item_1 named a:in produce
            // event.smoking('4x a:out', 'a:in').
            Output="event.smoking('" + Amount + "x " + ITEM0.func_77973_b().getRegistryName() + "', '" + ITEM1.func_77973_b().getRegistryName() + "')";
            try {
                Path path = Paths.get(FMLPaths.GAMEDIR.get().toString() + "/kubejs/server_scripts/rgui_smoker.js");
                // Files.write rewrites the whole file from the edited list. A script shorter than
                // two lines makes the index negative, and List.add then throws
                // IndexOutOfBoundsException, which escapes this IOException handler.
                List<String> fileContent = Files.readAllLines(path);
                // insert the recipe above the script's last two lines
                fileContent.add(fileContent.size()-2,Output);
                Files.write(path, fileContent);
            } catch (IOException e) {
                RecipeGuiMod.LOGGER.error("Failed to save smoking recipe " + Output + " to rgui_smoker.js", e);
            }
        }
    }
}
