/*
 * Reads nine slot items (Item_1 to Item_9) and an output item (Item_0) from the entity's
 * PlayerVariables capability and turns each into a ",<item:registry name>" fragment. It then
 * copies the text of the "text:recipename" and "text:newrecipename" widgets in guistate into the
 * capability's scriptname and recipename fields, calling syncPlayerVariables after each. Last, it
 * creates a .zs file named from scriptname under the game directory's scripts folder and writes
 * into it. Both the entity and guistate dependencies must be present and non-null, or the
 * procedure returns before touching anything.
 */
package net.zenlavio.crafttweakergui.procedures;

import com.google.gson.JsonObject;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.loading.FMLPaths;
import net.zenlavio.crafttweakergui.CrafttweakerGuiMod;
import net.zenlavio.crafttweakergui.CrafttweakerGuiModVariables;

public class FakeVanillaShapelessProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value and a missing key both stop the procedure, but the warning is logged only
		// when the key is absent, so a key mapped to null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CrafttweakerGuiMod.LOGGER.warn("Failed to load dependency entity for procedure FakeVanillaShapeless!");
			return;
		}
		if (dependencies.get("guistate") == null) {
			if (!dependencies.containsKey("guistate"))
				CrafttweakerGuiMod.LOGGER.warn("Failed to load dependency guistate for procedure FakeVanillaShapeless!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// guistate maps widget keys such as "text:recipename" to the screen's widgets; as a raw
		// HashMap its values must be cast at each lookup.
		HashMap guistate = (HashMap) dependencies.get("guistate");
		ItemStack slot1 = ItemStack.field_190927_a;
		ItemStack slot2 = ItemStack.field_190927_a;
		ItemStack slot3 = ItemStack.field_190927_a;
		ItemStack slot4 = ItemStack.field_190927_a;
		ItemStack slot5 = ItemStack.field_190927_a;
		ItemStack slot6 = ItemStack.field_190927_a;
		ItemStack slot7 = ItemStack.field_190927_a;
		ItemStack slot8 = ItemStack.field_190927_a;
		ItemStack slot9 = ItemStack.field_190927_a;
		ItemStack output = ItemStack.field_190927_a;
		String scriptname = "";
		String item_1 = "";
		String item_2 = "";
		String item_3 = "";
		String item_4 = "";
		String item_5 = "";
		String item_6 = "";
		String item_7 = "";
		String item_8 = "";
		String item_9 = "";
		String item_10 = "";
		File createscript = new File("");
		File createrecipefolder = new File("");
		JsonObject entityble = new JsonObject();
		// The condition is constant, so this block runs on every call that gets past the
		// dependency checks.
		if (true) {
			// Each read fetches the capability again; if the entity lacks it, orElse supplies a
			// fresh PlayerVariables and its initial field values are used. A slot holding an item
			// registered as minecraft:stick gives the fragment ",<item:minecraft:stick>".
			slot1 = (entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CrafttweakerGuiModVariables.PlayerVariables())).Item_1;
			item_1 = ",<item:" + slot1.func_77973_b().getRegistryName() + ">";
			slot2 = (entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CrafttweakerGuiModVariables.PlayerVariables())).Item_2;
			item_2 = ",<item:" + slot2.func_77973_b().getRegistryName() + ">";
			slot3 = (entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CrafttweakerGuiModVariables.PlayerVariables())).Item_3;
			item_3 = ",<item:" + slot3.func_77973_b().getRegistryName() + ">";
			slot4 = (entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CrafttweakerGuiModVariables.PlayerVariables())).Item_4;
			item_4 = ",<item:" + slot4.func_77973_b().getRegistryName() + ">";
			slot5 = (entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CrafttweakerGuiModVariables.PlayerVariables())).Item_5;
			item_5 = ",<item:" + slot5.func_77973_b().getRegistryName() + ">";
			slot6 = (entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CrafttweakerGuiModVariables.PlayerVariables())).Item_6;
			item_6 = ",<item:" + slot6.func_77973_b().getRegistryName() + ">";
			slot7 = (entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CrafttweakerGuiModVariables.PlayerVariables())).Item_7;
			item_7 = ",<item:" + slot7.func_77973_b().getRegistryName() + ">";
			slot8 = (entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CrafttweakerGuiModVariables.PlayerVariables())).Item_8;
			item_8 = ",<item:" + slot8.func_77973_b().getRegistryName() + ">";
			slot9 = (entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CrafttweakerGuiModVariables.PlayerVariables())).Item_9;
			item_9 = ",<item:" + slot9.func_77973_b().getRegistryName() + ">";
			// The output item comes from Item_0, not a tenth slot field, and its fragment lands in
			// item_10.
			output = (entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CrafttweakerGuiModVariables.PlayerVariables())).Item_0;
			item_10 = ",<item:" + output.func_77973_b().getRegistryName() + ">";
			{
				// A missing widget under this key yields an empty string rather than null, so the
				// later file name becomes ".zs".
				String _setval = ((new Object() {
					public String getText() {
						String _setval = "";
						TextFieldWidget _tf = (TextFieldWidget) guistate.get("text:recipename");
						if (_tf != null)
							_setval = _tf.func_146179_b();
						return _setval;
					}
				}.getText()));
				// The value is kept locally because the file name below is built from this local,
				// not read back from the capability.
				scriptname = _setval;
				entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.scriptname = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				String _setval = ((new Object() {
					public String getText() {
						String _setval = "";
						TextFieldWidget _tf = (TextFieldWidget) guistate.get("text:newrecipename");
						if (_tf != null)
							_setval = _tf.func_146179_b();
						return _setval;
					}
				}.getText()));
				// The new recipe name is stored only in the capability; nothing later in this
				// procedure reads it.
				entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.recipename = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			// The script name comes from the local scriptname, the same value stored in the
			// capability just above; File joins it to the scripts folder under the game directory, and
			// a missing folder is created before writing.
			createscript = new File(FMLPaths.GAMEDIR.get().toString()+"/scripts/", File.separator + scriptname + ".zs");
			try {
				// createNewFile leaves an existing file untouched; any IOException here is only
				// printed, and the write below is still attempted.
				createscript.getParentFile().mkdirs();
				createscript.createNewFile();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
			// FileWriter opens without append, so an existing script with this name loses its
			// earlier contents.
			try (FileWriter createscriptwriter = new FileWriter(createscript);
					BufferedWriter createscriptbw = new BufferedWriter(createscriptwriter)) {
				createscriptbw.write("test");
				createscriptbw.close();
				createscriptwriter.close();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
		}
	}
}
