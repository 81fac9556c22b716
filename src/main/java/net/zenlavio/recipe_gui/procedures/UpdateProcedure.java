/*
 * Saves what a window shows into the player's PlayerVariables capability by reflection. First, if
 * the player's open container is a Supplier that yields a Map of slot id to Slot, a copy of each
 * slot's stack goes into the field Item_<id>. Then each TEXT_TO_VARIABLE row whose key is in the
 * guistate map writes that text field's text into the named field. Rows run in array order, so the
 * later row wins when two keys name one variable: with both text:recipename and text:scriptname
 * present, scriptname ends up holding the text:scriptname text. Every value goes through set,
 * which syncs after each field.
 */
package net.zenlavio.recipe_gui.procedures;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Slot;
import net.zenlavio.recipe_gui.RecipeGuiMod;
import net.zenlavio.recipe_gui.RecipeGuiModVariables;

/**
 * The update step of a window: copies its slots, empty ones too, into Item_<slot id> and its text fields
 * into the player variables their keys name, each followed by a sync.
 */
public class UpdateProcedure {
	/** Text field key, player variable; a number variable gets 0 for a text that is not a number. */
	private static final String[][] TEXT_TO_VARIABLE = { { "text:recipename", "scriptname" }, { "text:newrecipename", "recipename" },
			{ "text:RecipeName", "scriptname" }, { "text:scriptname", "scriptname" }, { "text:name", "recipename" }, { "text:cost", "cost" },
			{ "text:countresult", "countresult" }, { "text:amount", "countresult" }, { "text:turns", "countresult" }, { "text:energy", "countresult" } };

	/**
	 * A missing key logs a warning, while a key present with null returns silently; both cases
	 * stop before any field is written.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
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
		if (entity instanceof ServerPlayerEntity && ((ServerPlayerEntity) entity).field_71070_bA instanceof Supplier
				&& ((Supplier) ((ServerPlayerEntity) entity).field_71070_bA).get() instanceof Map) {
			Map<Integer, Slot> slots = (Map<Integer, Slot>) ((Supplier) ((ServerPlayerEntity) entity).field_71070_bA).get();
			for (Map.Entry<Integer, Slot> slot : slots.entrySet())
				set(entity, "Item_" + slot.getKey(), slot.getValue().func_75211_c().func_77946_l());
		}
		for (String[] textToVariable : TEXT_TO_VARIABLE) {
			if (!guistate.containsKey(textToVariable[0]))
				continue;
			String text = ((TextFieldWidget) guistate.get(textToVariable[0])).func_146179_b();
			try {
				if (RecipeGuiModVariables.PlayerVariables.class.getField(textToVariable[1]).getType() == double.class) {
					double number = 0;
					try {
						// The text is trimmed first, so " 12.5 " gives 12.5 rather than 0.
						number = Double.parseDouble(text.trim());
					} catch (NumberFormatException exception) {
					}
					set(entity, textToVariable[1], number);
				} else {
					set(entity, textToVariable[1], text);
				}
			} catch (NoSuchFieldException exception) {
				throw new RuntimeException(exception);
			}
		}
	}

	private static void set(Entity entity, String variable, Object value) {
		entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			try {
				// Each name must match a public field of PlayerVariables, so an Item_<id> with no
				// matching field throws.
				Field field = RecipeGuiModVariables.PlayerVariables.class.getField(variable);
				field.set(capability, value);
			} catch (ReflectiveOperationException exception) {
				throw new RuntimeException(exception);
			}
			// The sync runs once per written field, so one update sends one sync per slot plus one
			// per text field found.
			capability.syncPlayerVariables(entity);
		});
	}
}
