/*
 * Sends the fixed text Message to the entity through func_146105_b, with true as the second
 * argument. This happens only when the entity is a PlayerEntity and its
 * field_70170_p.func_201670_d() returns false. Only the entity dependency is required.
 */
package net.zenlavio.recipe_gui.procedures;

import com.google.gson.JsonObject;

import java.io.File;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.StringTextComponent;
import net.zenlavio.recipe_gui.RecipeGuiMod;

public class GdsgsgProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A present key with a null value ends the call silently; a warning is logged only when
		// the key itself is absent.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				RecipeGuiMod.LOGGER.warn("Failed to load dependency entity for procedure Gdsgsg!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack s1 = ItemStack.field_190927_a;
		ItemStack s2 = ItemStack.field_190927_a;
		ItemStack s3 = ItemStack.field_190927_a;
		ItemStack s4 = ItemStack.field_190927_a;
		ItemStack s5 = ItemStack.field_190927_a;
		ItemStack s6 = ItemStack.field_190927_a;
		ItemStack s7 = ItemStack.field_190927_a;
		ItemStack s8 = ItemStack.field_190927_a;
		ItemStack s9 = ItemStack.field_190927_a;
		ItemStack s0 = ItemStack.field_190927_a;
		String scriptname = "";
		String itemname = "";
		String itemname1 = "";
		String itemname2 = "";
		String itemname3 = "";
		String itemname4 = "";
		String itemname5 = "";
		String itemname6 = "";
		String itemname7 = "";
		String itemname8 = "";
		String recipeitem = "";
		File f = new File("");
		File config = new File("");
		JsonObject clearedconfig = new JsonObject();
		boolean found = false;
		// The instanceof test comes first so the cast to PlayerEntity cannot fail; for any other
		// entity, or when func_201670_d() is true, the method ends with no effect.
		if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
			((PlayerEntity) entity).func_146105_b(new StringTextComponent("Message"), (true));
	}
}
