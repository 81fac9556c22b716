/*
 * Writes an AE2 inscriber recipe in inscribe mode as JSON, built from the player's stored slots
 * Item_0 to Item_3. The file goes in the game directory's resources/data/recipes/ae2/inscriber
 * folder and is named after the stored recipename plus .json. execute reads the capability, checks
 * the target path with isInside, turns each slot into a JSON fragment, joins the fragments and
 * overwrites the file.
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

public class InscribeInscribeProcedure {
	/**
	 * Both paths are made absolute and normalized, so .. segments are resolved before the prefix
	 * test. For example, a recipename of ../x gives inscriber/../x.json, which normalizes into the
	 * ae2 folder and returns false. The base folder itself, or an unparsable path, also returns
	 * false.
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
	 * guistate is only checked for null. Every value comes from the entity's capability, which is
	 * fetched again for each field and falls back to a fresh PlayerVariables when it is absent.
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
		// Work continues only when the item of Item_0 differs from that of ItemStack.f_41583_;
		// otherwise nothing touches the disk.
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
			// The child starts with File.separator, but the two-argument File constructor still
			// resolves it under basedir. The isInside check below rejects names that climb out.
			createfile = new File(basedir,
					File.separator + (entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CrafttweakerGuiModVariables.PlayerVariables())).recipename + ".json");
			if (!isInside(new File(basedir), createfile))
				return;
			// Each slot whose item differs from Blocks.f_50016_'s item becomes a fragment ending
			// in a comma. Item_0 feeds result, and Item_1 to Item_3 feed top, middle and bottom.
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
			// With only top and bottom set, this reads "top": {...},"bottom": {...}, with a final
			// comma. If no slot is set, the buffer stays empty, the trim is skipped, and
			// ingredients becomes { }.
			outputFirst = itemText1 + itemText2 + itemText3;
			StringBuffer sb = new StringBuffer(outputFirst);
			// drop the trailing comma of the last ingredient
			if (sb.length() > 0)
				sb.deleteCharAt(sb.length() - 1);
			outputSecond = sb.toString();
			output = "{\"type\": \"ae2:inscriber\",\"mode\": \"inscribe\",\"result\":" + itemText0 + "\"ingredients\": {" + outputSecond + " }}";
			try {
				// mkdirs creates the folder on first use. An IOException here is only printed, and
				// the write below is still attempted.
				createfile.getParentFile().mkdirs();
				createfile.createNewFile();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
			// FileWriter truncates, so an existing recipe with the same name is replaced.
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
