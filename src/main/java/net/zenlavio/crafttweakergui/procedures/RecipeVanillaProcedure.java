/*
 * Turns the ten item slots and the recipe name held in an entity's player-variables capability
 * into one CraftTweaker shaped crafting-table call, and writes it as the whole content of
 * scriptname.zs under the game directory's scripts/craftingtable/shaped folder. execute reads slot
 * 0 as the result and slots 1 to 9 as a three-by-three grid, builds one text piece per slot and
 * joins them. It writes only when isInside confirms the target stays inside that folder.
 * escapeString prepares the recipe name for the quoted string literal.
 */
package net.zenlavio.crafttweakergui.procedures;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.loading.FMLPaths;
import net.zenlavio.crafttweakergui.network.CrafttweakerGuiModVariables;

public class RecipeVanillaProcedure {
	/**
	 * Does nothing for a null entity, or when the Item_0 item equals the item of
	 * ItemStack.f_41583_. Each capability lookup falls back to a fresh PlayerVariables when the
	 * entity lacks the capability.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		File createfile = new File("");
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
		/*Crafttable Recipe CraftTweaker*/

		if ((entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CrafttweakerGuiModVariables.PlayerVariables())).Item_0.m_41720_() != (ItemStack.f_41583_).m_41720_()) {
			// Slot 0 is the recipe result, and slots 1 to 9 fill the grid row by row, three per
			// row.
			s0 = ((entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CrafttweakerGuiModVariables.PlayerVariables())).Item_0);
			s1 = ((entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CrafttweakerGuiModVariables.PlayerVariables())).Item_1);
			s2 = ((entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CrafttweakerGuiModVariables.PlayerVariables())).Item_2);
			s3 = ((entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CrafttweakerGuiModVariables.PlayerVariables())).Item_3);
			s4 = ((entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CrafttweakerGuiModVariables.PlayerVariables())).Item_4);
			s5 = ((entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CrafttweakerGuiModVariables.PlayerVariables())).Item_5);
			s6 = ((entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CrafttweakerGuiModVariables.PlayerVariables())).Item_6);
			s7 = ((entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CrafttweakerGuiModVariables.PlayerVariables())).Item_7);
			s8 = ((entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CrafttweakerGuiModVariables.PlayerVariables())).Item_8);
			s9 = ((entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CrafttweakerGuiModVariables.PlayerVariables())).Item_9);
			recipename = ((entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CrafttweakerGuiModVariables.PlayerVariables())).recipename);

			// The child starts with a separator, which File treats as relative to the parent,
			// giving parent/scriptname.zs. A scriptname containing .. could still climb out, which
			// the next check catches.
			createfile = new File((FMLPaths.GAMEDIR.get().toString() + ("/scripts/craftingtable/shaped/")),
					File.separator + ((entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CrafttweakerGuiModVariables.PlayerVariables())).scriptname + ".zs"));
			if (!isInside(new File(FMLPaths.GAMEDIR.get().toString() + ("/scripts/craftingtable/shaped/")), createfile))
				return;
			// Compares by reference with ItemStack.f_41583_. The brackets built into each piece
			// give, for slots a to i, <item:R>,
			// [[<item:a>,<item:b>,<item:c>],[<item:d>,<item:e>,<item:f>],[<item:g>,<item:h>,<item:i>]]);.
			// Slots that match ItemStack.f_41583_ become minecraft:air, so every row stays three
			// wide and each item keeps its position.
			if (s0 != ItemStack.f_41583_) {
				sname_0 = "<item:" + s0.m_41720_().getRegistryName() + ">, [[";
			}else{
				sname_0 = "";
			}

			if (s1 != ItemStack.f_41583_){
				sname_1 = "<item:" + s1.m_41720_().getRegistryName() +">,";
			}else{
				sname_1 = "<item:minecraft:air>,";
			}

			if (s2 != ItemStack.f_41583_){
				sname_2 = "<item:" + s2.m_41720_().getRegistryName() + ">,";
			}else{
				sname_2 = "<item:minecraft:air>,";
			}

			if (s3 != ItemStack.f_41583_){
				sname_3 = "<item:" + s3.m_41720_().getRegistryName() + ">],";
			}else{
				sname_3 = "<item:minecraft:air>],";
			}

			if (s4 != ItemStack.f_41583_){
				sname_4 = "[<item:" + s4.m_41720_().getRegistryName() + ">,";
			}else{
				sname_4 ="[<item:minecraft:air>,";
			}

			if (s5 != ItemStack.f_41583_){
				sname_5 = "<item:" + s5.m_41720_().getRegistryName() + ">,";
			}else{
				sname_5 ="<item:minecraft:air>,";
			}

			if (s6 != ItemStack.f_41583_){
				sname_6 = "<item:" + s6.m_41720_().getRegistryName() + ">],";
			}else{
				sname_6 ="<item:minecraft:air>],";
			}

			if (s7 != ItemStack.f_41583_){
				sname_7 = "[<item:" + s7.m_41720_().getRegistryName() + ">,";
			}
			else{
				sname_7 ="[<item:minecraft:air>,";
			}
			if (s8 != ItemStack.f_41583_){
				sname_8 = "<item:" + s8.m_41720_().getRegistryName() + ">,";
			}else{
				sname_8 ="<item:minecraft:air>,";
			}

			if (s9 != ItemStack.f_41583_){
				sname_9 = "<item:" + s9.m_41720_().getRegistryName() + ">]]);";
			}else{
				sname_9 ="<item:minecraft:air>]]);";
			}




			// The recipe name is escaped so a quote or backslash in it cannot end or break the
			// string literal.
			Output =	"craftingTable.addShaped(\""+escapeString(recipename)+"\","+sname_0+sname_1+sname_2+sname_3+sname_4+sname_5+sname_6+sname_7+sname_8+sname_9;
			try {
				// The result of createNewFile is ignored. Failures here are only printed, and the
				// write below still runs and fails inside its own catch.
				createfile.getParentFile().mkdirs();
				createfile.createNewFile();
			} catch (IOException exception) {
				exception.printStackTrace();
			}

			// FileWriter truncates an existing file, so after each call the script holds only this
			// one recipe.
			try (FileWriter createfilewriter = new FileWriter(createfile);
					BufferedWriter createfilebw = new BufferedWriter(createfilewriter)) {

				createfilebw.write(Output);

				createfilebw.close();
				createfilewriter.close();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
		}

	}

	/**
	 * Canonical paths resolve .. and links first. Appending the separator makes the prefix test
	 * match whole folder names, so a sibling such as shapedX does not pass. Any IOException counts
	 * as outside, which stops the write.
	 */
	private static boolean isInside(File base, File file) {
		try {
			String basePath = base.getCanonicalPath() + File.separator;
			return file.getCanonicalPath().startsWith(basePath);
		} catch (IOException exception) {
			return false;
		}
	}

	/**
	 * Backslashes are doubled before quotes are escaped, so the backslashes added for quotes are
	 * not doubled again. Example: a"b\c becomes a\"b\\c. The value must be non-null.
	 */
	private static String escapeString(String value) {
		return value.replace("\\", "\\\\").replace("\"", "\\\"");
	}



}
