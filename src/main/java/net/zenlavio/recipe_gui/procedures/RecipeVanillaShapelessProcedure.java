/*
 * Builds a shapeless crafting line from the ten item slots and the names in a player's capability,
 * then writes it as a new .zs file in the game directory's scripts/craftingtable/shapeless folder.
 * executeProcedure reads Item_0 to Item_9, recipename and scriptname, and confirms through
 * isInsideFolder that the target stays inside that folder. Item_0 becomes the result and the other
 * nine slots become a comma-separated ingredient list. The procedure then reports an existing file
 * or writes a new one, and passes the outcome back through FileExists and FileCreated, with
 * syncPlayerVariables called after each change.
 */
package net.zenlavio.recipe_gui.procedures;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.loading.FMLPaths;
import net.zenlavio.recipe_gui.RecipeGuiMod;
import net.zenlavio.recipe_gui.RecipeGuiModVariables;

public class RecipeVanillaShapelessProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing "entity" key logs a warning and returns. A present key holding null returns
		// silently, with nothing read or written.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				RecipeGuiMod.LOGGER.warn("Failed to load dependency entity for procedure Update!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		File createfile = new File("");
		File f = new File("");
		ItemStack s1 = ItemStack.field_190927_a;
		ItemStack s2 = ItemStack.field_190927_a;
		ItemStack s3 = ItemStack.field_190927_a;
		ItemStack s0 = ItemStack.field_190927_a;
		ItemStack s4 = ItemStack.field_190927_a;
		ItemStack s5 = ItemStack.field_190927_a;
		ItemStack s6 = ItemStack.field_190927_a;
		ItemStack s7 = ItemStack.field_190927_a;
		ItemStack s8 = ItemStack.field_190927_a;
		ItemStack s9 = ItemStack.field_190927_a;
		String scriptname = "";
		String recipename = "";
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
		String Output = "";
		String Output_first = "";
		String Output_second = "";
		// Work continues only when the func_77973_b of Item_0 differs from that of
		// ItemStack.field_190927_a. Otherwise no file is written and no status string changes.
		if (((entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_0)
						.func_77973_b() != (ItemStack.field_190927_a).func_77973_b()) {
			{
				// Reads fall back to a fresh default PlayerVariables when the capability is
				// absent. The status writes below use ifPresent and are then skipped.
				final ItemStack _setval = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_0;
				s0 = _setval;
			}
			{
				final ItemStack _setval = (entity
						.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_1;
				s1 = _setval;
			}
			{
				final ItemStack _setval = (entity
						.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_2;
				s2 = _setval;
			}
			{
				final ItemStack _setval = (entity
						.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_3;
				s3 = _setval;
			}
			{
				final ItemStack _setval = (entity
						.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_4;
				s4 = _setval;
			}
			{
				final ItemStack _setval = (entity
						.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_5;
				s5 = _setval;
			}
			{
				final ItemStack _setval = (entity
						.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_6;
				s6 = _setval;
			}
			{
				final ItemStack _setval = (entity
						.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_7;
				s7 = _setval;
			}
			{
				final ItemStack _setval = (entity
						.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_8;
				s8 = _setval;
			}
			{
				final ItemStack _setval = (entity
						.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_9;
				s9 = _setval;
			}
			{
				final String _setval = (entity
						.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RecipeGuiModVariables.PlayerVariables())).recipename;
				recipename = _setval;
			}
			// The target is scriptname plus ".zs" in the shapeless folder. The name is used as
			// read, so only the containment check below keeps paths such as "../x" inside the
			// folder.
			createfile = new File((FMLPaths.GAMEDIR.get().toString()) + "/scripts/craftingtable/shapeless/",
					File.separator
							+ (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new RecipeGuiModVariables.PlayerVariables())).scriptname
							+ ".zs");
			f = new File((FMLPaths.GAMEDIR.get().toString()) + "/scripts/craftingtable/shapeless/",
					File.separator
							+ (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new RecipeGuiModVariables.PlayerVariables())).scriptname
							+ ".zs");

			// A rejected path returns before any status string is set, so the player sees no
			// message.
			if (!isInsideFolder(new File((FMLPaths.GAMEDIR.get().toString()) + "/scripts/craftingtable/shapeless/"),
					createfile)) {
				return;
			}

			// Output arguments; air slots are left out

			if (s0.func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
				// The result item is followed by ", [", which opens the ingredient list that the
				// final "]);" closes.
				sname_0 = "<item:" + s0.func_77973_b().getRegistryName() + ">, [";

			} else {
				sname_0 = "";
			}
			if (s1.func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
				sname_1 = "<item:" + s1.func_77973_b().getRegistryName() + ">,";
			} else {
				sname_1 = "";
			}
			if (s2.func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
				sname_2 = "<item:" + s2.func_77973_b().getRegistryName() + ">,";
			} else {
				sname_2 = "";
			}
			if (s3.func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
				sname_3 = "<item:" + s3.func_77973_b().getRegistryName() + ">,";
			} else {
				sname_3 = "";
			}
			if (s4.func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
				sname_4 = "<item:" + s4.func_77973_b().getRegistryName() + ">,";
			} else {
				sname_4 = "";
			}
			if (s5.func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
				sname_5 = "<item:" + s5.func_77973_b().getRegistryName() + ">,";
			} else {
				sname_5 = "";
			}
			if (s6.func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
				sname_6 = "<item:" + s6.func_77973_b().getRegistryName() + ">,";
			} else {
				sname_6 = "";
			}
			if (s7.func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
				sname_7 = "<item:" + s7.func_77973_b().getRegistryName() + ">,";
			} else {
				sname_7 = "";
			}
			if (s8.func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
				sname_8 = "<item:" + s8.func_77973_b().getRegistryName() + ">,";
			} else {
				sname_8 = "";
			}
			if (s9.func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
				sname_9 = "<item:" + s9.func_77973_b().getRegistryName() + ">,";
			} else {
				sname_9 = "";
			}
			// Every included ingredient ends with a comma, so this text ends in one unless all
			// nine slots were skipped.
			Output_first = sname_1 + sname_2 + sname_3 + sname_4 + sname_5 + sname_6 + sname_7 + sname_8
					+ sname_9;

			// drop the trailing comma
			StringBuffer sb = new StringBuffer(Output_first);
			// The length check keeps deleteCharAt from being called with index -1 when the text is
			// empty. In that case the list is written as [].
			if (sb.length() > 0)
				sb.deleteCharAt(sb.length() - 1);
			Output_second = sb.toString();
			// Backslashes are escaped before quotes so added backslashes are not doubled. With
			// result X and ingredients only in slots 1 and 5, Output_first is <item:a>,<item:b>,
			// and Output becomes craftingTable.addShapeless("name",<item:X>,
			// [<item:a>,<item:b>]);.
			Output = "craftingTable.addShapeless(\"" + recipename.replace("\\", "\\\\").replace("\"", "\\\"") + "\","
					+ sname_0 + Output_second + "]);";

			// An existing file is left untouched. The player gets the exists message, and
			// FileCreated is cleared so an older success message does not remain.
			if (f.exists()) {
				{
					final String _setval = "Scriptname already exist!";
					entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.FileExists = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					final String _setval = "";
					entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.FileCreated = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			} else {
				{
					// Success is set before writing. The catch below clears it again if the write
					// fails.
					final String _setval = "File Created!";
					entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.FileCreated = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					final String _setval = "";
					entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.FileExists = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				try {
					// mkdirs builds the folder chain on first use. An IOException is only printed,
					// and the writer below still tries to open the file.
					createfile.getParentFile().mkdirs();
					createfile.createNewFile();
				} catch (IOException exception) {
					exception.printStackTrace();
				}
				// try-with-resources closes the BufferedWriter, which flushes Output into the
				// file. An IOException clears FileCreated and leaves FileExists empty.
				try (FileWriter createfilewriter = new FileWriter(createfile);
						BufferedWriter createfilebw = new BufferedWriter(createfilewriter)) {
					createfilebw.write(Output);
				} catch (IOException exception) {
					exception.printStackTrace();
					entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.FileCreated = "";
								capability.syncPlayerVariables(entity);
							});
				}
			}
		}
	}

	/**
	 * Canonical paths resolve ".." parts and symbolic links before the prefix test. The added
	 * separator keeps a sibling such as shapeless2 from matching, and an IOException counts as
	 * outside.
	 */
	private static boolean isInsideFolder(File folder, File file) {
		try {
			String base = folder.getCanonicalPath() + File.separator;
			return file.getCanonicalPath().startsWith(base);
		} catch (IOException exception) {
			return false;
		}
	}
}
