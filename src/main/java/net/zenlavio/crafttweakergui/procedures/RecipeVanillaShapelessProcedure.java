/*
 * Builds a CraftTweaker shapeless crafting-table call from the same per-entity capability slots,
 * with slot 0 as the result and slots 1 to 9 as an ingredient list. execute drops each slot whose
 * item matches Blocks.f_50016_.m_5456_(), joins the remaining items with commas, and trims the
 * final comma. It writes the line as the whole content of scriptname.zs under
 * scripts/craftingtable/shapeless in the game directory. isInside keeps the target inside that
 * folder, and escapeString prepares the recipe name, just as in the shaped version.
 */
package net.zenlavio.crafttweakergui.procedures;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.loading.FMLPaths;
import net.zenlavio.crafttweakergui.network.CrafttweakerGuiModVariables;

public class RecipeVanillaShapelessProcedure {
	/**
	 * Returns without writing for a null entity, when the Item_0 item equals that of
	 * ItemStack.f_41583_, or when the target path leaves the shapeless folder.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return ;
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
		String	recipename	 		 	= "";
		String	sname_0= "";
		String	sname_1= "";
		String	sname_2= "";
		String	sname_3= "";
		String	sname_4= "";
		String	sname_5= "";
		String	sname_6= "";
		String	sname_7= "";
		String	sname_8= "";
		String	sname_9= "";


		String	Output_first =		"";
		String	Output_second =		"";
		String	Output   =		 					"";

		/*Shapeless Crafttable Recipe CraftTweaker*/




		if ((entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CrafttweakerGuiModVariables.PlayerVariables())).Item_0.m_41720_() != (ItemStack.f_41583_).m_41720_()){
			s0  = ((entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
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
			recipename 		=      (entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CrafttweakerGuiModVariables.PlayerVariables())).recipename;

			// A leading separator in the child is still resolved under the parent folder. Path
			// segments such as .. inside scriptname are rejected by the isInside check below.
			createfile = new File((FMLPaths.GAMEDIR.get().toString()+("/scripts/craftingtable/shapeless/")), File.separator	+ (entity.getCapability(CrafttweakerGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CrafttweakerGuiModVariables.PlayerVariables())).scriptname +".zs");
			if (!isInside(new File(FMLPaths.GAMEDIR.get().toString()+("/scripts/craftingtable/shapeless/")), createfile))
				return;
			// Unlike the shaped grid, matching slots are dropped rather than written as air,
			// because a shapeless list has no positions. Slot 0 carries the opening bracket of the
			// ingredient list.
			if(s0.m_41720_() != Blocks.f_50016_.m_5456_())
				sname_0 = ("<item:"+s0.m_41720_().getRegistryName()+">" +", [");
			else sname_0 = ("");
			if(s1.m_41720_() != Blocks.f_50016_.m_5456_())
				sname_1 = ("<item:"+s1.m_41720_().getRegistryName()+">"+",");
			else sname_1 = ("");
			if(s2.m_41720_() != Blocks.f_50016_.m_5456_())
				sname_2 = ("<item:"+s2.m_41720_().getRegistryName()+">"+",");
			else sname_2 = ("");
			if(s3.m_41720_() != Blocks.f_50016_.m_5456_())
				sname_3 = ("<item:"+s3.m_41720_().getRegistryName()+">"+",");
			else sname_3 = ("");
			if(s4.m_41720_() != Blocks.f_50016_.m_5456_())
				sname_4 = ("<item:"+s4.m_41720_().getRegistryName()+">"+",");
			else sname_4 = ("");
			if(s5.m_41720_() != Blocks.f_50016_.m_5456_())
				sname_5 = ("<item:"+s5.m_41720_().getRegistryName()+">"+",");
			else sname_5 = ("");
			if(s6.m_41720_() != Blocks.f_50016_.m_5456_())
				sname_6 = ("<item:"+s6.m_41720_().getRegistryName()+">"+",");
			else sname_6 = ("");
			if(s7.m_41720_() != Blocks.f_50016_.m_5456_())
				sname_7 = ("<item:"+s7.m_41720_().getRegistryName()+">"+",");
			else sname_7 = ("");
			if(s8.m_41720_() != Blocks.f_50016_.m_5456_())
				sname_8 = ("<item:"+s8.m_41720_().getRegistryName()+">"+",");
			else sname_8 = ("");
			if(s9.m_41720_() != Blocks.f_50016_.m_5456_())
				sname_9 = ("<item:"+s9.m_41720_().getRegistryName()+">"+",");
			else sname_9 = ("");

			// Each kept ingredient piece ends with a comma, so the joined text ends with exactly
			// one extra comma unless all nine slots were dropped.
			Output_first="" +sname_1+sname_2+sname_3+sname_4+sname_5+sname_6+sname_7+sname_8+sname_9;
			// The length check matters when all nine slots were dropped, since deleteCharAt(-1) on
			// an empty buffer would throw.
			StringBuffer sb = new StringBuffer(Output_first);
			// drop the trailing comma of the ingredient list
			if (sb.length() > 0)
				sb.deleteCharAt(sb.length() -1);
			Output_second = sb.toString();
			// Example: result R, slots 1 and 2 holding a and b, the rest dropped. Output_first is
			// <item:a>,<item:b>, and trimming gives <item:a>,<item:b>, so the line is
			// craftingTable.addShapeless("name",<item:R>, [<item:a>,<item:b>]);.
			Output = "craftingTable.addShapeless(\""+escapeString(recipename)+"\","+sname_0+Output_second+"]);";


			// The result of createNewFile is ignored. Errors are only printed, and the write below
			// then fails in its own catch.
			try {
				createfile.getParentFile().mkdirs();
				createfile.createNewFile();
			} catch (IOException exception) {
				exception.printStackTrace();
			}

			// FileWriter truncates, so each call replaces whatever recipe the script held before.
			try (FileWriter createfilewriter = new FileWriter(createfile);
					BufferedWriter createfilebw = new BufferedWriter(createfilewriter))
			{

				createfilebw.write(Output);

				createfilebw.close();
				createfilewriter.close();
			}
			catch (IOException exception)
			{
				exception.printStackTrace();
			}
		}




	}

	/**
	 * Compares canonical paths, with .. and links resolved. The trailing separator stops a sibling
	 * folder such as shapelessX from passing the prefix test. An IOException is treated as
	 * outside.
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
	 * Backslashes are doubled first, then quotes are escaped, so a"b\c becomes a\"b\\c. A null
	 * value is not accepted.
	 */
	private static String escapeString(String value) {
		return value.replace("\\", "\\\\").replace("\"", "\\\"");
	}



}
