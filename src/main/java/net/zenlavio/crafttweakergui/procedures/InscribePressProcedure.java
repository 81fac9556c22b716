/*
 * Writes an AE2 inscriber recipe in press mode as JSON, built from the player's stored slots
 * Item_0 to Item_3. The file goes in the game directory's resources/data/recipes/ae2/inscriber
 * folder and is named after the stored recipename plus .json. The flow matches the inscribe
 * writer: read the capability, confirm the path stays inside the folder, build one fragment per
 * slot, then overwrite the file.
 */
package net.zenlavio.crafttweakergui.procedures;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.util.HashMap;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.loading.FMLPaths;
import net.zenlavio.crafttweakergui.network.CrafttweakerGuiModVariables;

public class InscribePressProcedure {
	/**
	 * Comparing normalized absolute paths means a name such as ../x, which becomes
	 * inscriber/../x.json, resolves outside the folder and is rejected. The folder itself is also
	 * rejected, and an InvalidPathException yields false rather than propagating.
	 */
	private static boolean isInside(File base, File file) {
		try {
			Path basePath = base.toPath().toAbsolutePath().normalize();
			Path filePath = file.toPath().toAbsolutePath().normalize();
			return filePath.startsWith(basePath) && !filePath.equals(basePath);
		} catch (InvalidPathException exception) {
			return false;
		}
	}

	/**
	 * Only the null check touches guistate. Slots, the count and recipename are read from the
	 * capability, with a default PlayerVariables used when the entity has none.
	 */
	public static void execute(Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		File createfile = new File("");
		ItemStack item1 = ItemStack.f_41583_;
		ItemStack item2 = ItemStack.f_41583_;
		ItemStack item3 = ItemStack.f_41583_;
		ItemStack item0 = ItemStack.f_41583_;
		String scriptname = "";
		String recipename = "";
		String xp = "";
		String time = "";
		String output = "";
		String itemText0 = "";
		String itemText1 = "";
		String itemText2 = "";
		String itemText3 = "";
		Integer resultcount = 1;
		String outputFirst = "";
		String outputSecond = "";
		// If the item of Item_0 equals that of ItemStack.f_41583_, the method ends without
		// creating anything.
		if ((entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CrafttweakerGuiModVariables.PlayerVariables())).Item_0.m_41720_() != ItemStack.f_41583_.m_41720_()) {
			item0 = (entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CrafttweakerGuiModVariables.PlayerVariables())).Item_0;
			item1 = (entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CrafttweakerGuiModVariables.PlayerVariables())).Item_1;
			item2 = (entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CrafttweakerGuiModVariables.PlayerVariables())).Item_2;
			item3 = (entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CrafttweakerGuiModVariables.PlayerVariables())).Item_3;
			resultcount = (int) (entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CrafttweakerGuiModVariables.PlayerVariables())).countresult;
			String basedir = FMLPaths.GAMEDIR.get().toString() + "/resources/data/recipes/ae2/inscriber/";
			// The leading separator does not make the child absolute under this constructor; it is
			// still placed beneath basedir before the containment test.
			createfile = new File(basedir,
					File.separator + (entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CrafttweakerGuiModVariables.PlayerVariables())).recipename + ".json");
			if (!isInside(new File(basedir), createfile))
				return;
			// A slot is emitted only when its item differs from Blocks.f_50016_'s item. Each
			// fragment carries a trailing comma, so joined fragments need no separator logic.
			if (item0.m_41720_() != Blocks.f_50016_.m_5456_()) {
				itemText0 = "{\"item\": \"" + item0.m_41720_().getRegistryName() + "\"},";
			} else {
				itemText0 = "";
			}
			if (item1.m_41720_() != Blocks.f_50016_.m_5456_()) {
				itemText1 = "\"top\": {\"item\": \"" + item1.m_41720_().getRegistryName() + "\"},";
			} else {
				itemText1 = "";
			}
			if (item2.m_41720_() != Blocks.f_50016_.m_5456_()) {
				itemText2 = "\"middle\": {\"item\": \"" + item2.m_41720_().getRegistryName() + "\"},";
			} else {
				itemText2 = "";
			}
			if (item3.m_41720_() != Blocks.f_50016_.m_5456_()) {
				itemText3 = "\"bottom\": {\"item\": \"" + item3.m_41720_().getRegistryName() + "\"},";
			} else {
				itemText3 = "";
			}
			// For example, only middle set gives "middle": {...}, and the trim below leaves
			// "middle": {...}. An empty buffer is left alone, so no characters are removed.
			outputFirst = itemText1 + itemText2 + itemText3;
			StringBuffer sb = new StringBuffer(outputFirst);
			// drop the trailing comma of the last ingredient
			if (sb.length() > 0)
				sb.deleteCharAt(sb.length() - 1);
			outputSecond = sb.toString();
			// The only difference from the inscribe writer is that mode is press.
			output = "{\"type\": \"ae2:inscriber\",\"mode\": \"press\",\"result\":" + itemText0 + "\"ingredients\": {" + outputSecond + " }}";
			try {
				// The parent folder is created first so createNewFile and the writer can succeed.
				// Errors are printed, not rethrown.
				createfile.getParentFile().mkdirs();
				createfile.createNewFile();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
			// Opening FileWriter without append truncates the file, so repeated saves under one
			// name keep only the latest recipe.
			try (FileWriter createfilewriter = new FileWriter(createfile);
					BufferedWriter createfilebw = new BufferedWriter(createfilewriter)) {
				createfilebw
						.write(output);
				createfilebw.close();
				createfilewriter.close();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
		}
	}
}
