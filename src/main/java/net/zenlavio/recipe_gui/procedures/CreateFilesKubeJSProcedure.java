/*
 * On each world load, when the kubejs mod is loaded, makes sure seven script files, rgui_furnace,
 * rgui_table, rgui_blastfurnace, rgui_smoker, rgui_brewing, rgui_campfire and rgui_stonecutter,
 * exist under kubejs/server_scripts in the game directory. GlobalTrigger puts the loaded world and
 * the event into a dependencies map and passes it to executeProcedure, which returns early when
 * there is no world. A file is written only when it does not exist yet, so a file that is already
 * there keeps its contents on later loads. Every file gets the same recipes callback template, and
 * an I/O error is printed while the next file is still processed.
 */
package net.zenlavio.recipe_gui.procedures;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.IWorld;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLPaths;
import net.zenlavio.recipe_gui.RecipeGuiMod;

public class CreateFilesKubeJSProcedure {
	/**
	 * The annotation registers this class on the event bus; WorldEvent.Load can fire more than
	 * once per session, and the existence checks below keep repeated runs from rewriting files.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onWorldLoad(WorldEvent.Load event) {
			IWorld world = event.getWorld();
			// The "world" key is always put here, so the missing-dependency warning in
			// executeProcedure can only come from other callers that leave it out.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("world", world);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// There are two cases: a missing "world" key logs a warning and returns, while a key
		// mapped to null returns silently; in both cases no file is touched.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				RecipeGuiMod.LOGGER.warn("Failed to load dependency world for procedure CreateFilesKubeJS!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// These start as placeholders and are reassigned only inside the kubejs branch, so without
		// kubejs the method ends having done nothing on disk.
		File tablewriterfile = new File("");
		File furnacewriterfile = new File("");
		File blastfurnacewriterfile = new File("");
		File smokerwriterfile = new File("");
		File campfirewriterfile = new File("");
		File brewingwriterfile = new File("");
		File stonecutterwriterfile = new File("");
		// ModList reports whether a mod with id "kubejs" is loaded; the seven names below become
		// the base names of the .js files.
		if (ModList.get().isLoaded("kubejs")) {
			String tablefilename = "rgui_table";
			String furnacefilename = "rgui_furnace";
			String smokerfilename = "rgui_smoker";
			String blastfurnacefilename = "rgui_blastfurnace";
			String brewingfilename = "rgui_brewing";
			String campfirefilename = "rgui_campfire";
			String stonecutterfilename = "rgui_stonecutter";
			// File joins kubejs/server_scripts under the game directory with the
			// separator-prefixed child, giving kubejs/server_scripts/rgui_furnace.js there; the
			// furnace file comes first, then table, blast furnace, smoker, brewing, campfire and
			// stonecutter.
			furnacewriterfile = new File((FMLPaths.GAMEDIR.get().toString() + "/kubejs/server_scripts/"), (File.separator + furnacefilename + ".js"));
			{
				// Only a missing file is created and filled; for example, on the second world load
				// the file exists and this whole block is skipped, which keeps anything added to
				// the file since.
				if (!furnacewriterfile.exists()) {
					try {
						// mkdirs creates kubejs/server_scripts when it is absent; if this try
						// fails, the trace is printed and the FileWriter below still tries to open
						// the file, and a failure there ends in the second catch.
						furnacewriterfile.getParentFile().mkdirs();
						furnacewriterfile.createNewFile();
					} catch (IOException exception) {
						exception.printStackTrace();
					}
					try (FileWriter furnacewriterwriter = new FileWriter(furnacewriterfile);
							BufferedWriter furnacewriter = new BufferedWriter(furnacewriterwriter)) {
						// FileWriter creates or truncates the file and uses the platform default
						// charset.
						// The template is one recipes callback: an opening line, a banner of
						// comment lines, two lines of spaces, then a closing "})" on the last
						// line. Text appended after that line falls outside the callback.
						furnacewriter.write("onEvent('recipes', event => {");
						// newLine writes the platform line separator, so the file's line endings
						// depend on the operating system it was created on.
						furnacewriter.newLine();
						furnacewriter.write("	///////////////////////////////////////////////////////////");
						furnacewriter.newLine();
						furnacewriter.write("	///////////////////////////////////////////////////////////");
						furnacewriter.newLine();
						furnacewriter.write("	///////////////////////////////////////////////////////////");
						furnacewriter.newLine();
						furnacewriter.write("	///////////////////////////////////////////////////////////");
						furnacewriter.newLine();
						// The marker sits inside the callback; everything after the leading tab
						// and slashes is a JavaScript line comment and has no effect when the
						// script runs.
						furnacewriter.write("	/////DONT REMOVE!	///////////////////////////////////////");
						furnacewriter.newLine();
						furnacewriter.write("	///////////////////////////////////////////////////////////");
						furnacewriter.newLine();
						furnacewriter.write("	///////////////////////////////////////////////////////////");
						furnacewriter.newLine();
						furnacewriter.write("	///////////////////////////////////////////////////////////");
						furnacewriter.newLine();
						furnacewriter.write("                                                       ");
						furnacewriter.newLine();
						furnacewriter.write("                                                       ");
						furnacewriter.newLine();
						// After "})" the rest of the line is a JavaScript comment, so the marker
						// text does not break the script.
						furnacewriter.write("})//////DONT ADD MORE CODE AFTER THIS LINE");
						furnacewriter.newLine();
						// try-with-resources closes both writers again on exit; closing a Writer a
						// second time has no effect.
						furnacewriter.close();
						furnacewriterwriter.close();
					} catch (IOException exception) {
						// A failure partway through can leave the file empty or partial, and
						// because it now exists, later loads will not write it again.
						exception.printStackTrace();
					}
				}
			}
			// Same steps for rgui_table.js, with tablefilename supplying the base name.
			tablewriterfile = new File((FMLPaths.GAMEDIR.get().toString() + "/kubejs/server_scripts/"), (File.separator + tablefilename + ".js"));
			{
				// Each file is checked on its own, so one existing file never stops another from
				// being created.
				if (!tablewriterfile.exists()) {
					try {
						tablewriterfile.getParentFile().mkdirs();
						tablewriterfile.createNewFile();
					} catch (IOException exception) {
						exception.printStackTrace();
					}
					// The table template is identical to the furnace one, so a change to the
					// template has to be made in all seven blocks.
					try (FileWriter tablewriterwriter = new FileWriter(tablewriterfile);
							BufferedWriter tablewriter = new BufferedWriter(tablewriterwriter)) {
						tablewriter.write("onEvent('recipes', event => {");
						tablewriter.newLine();
						tablewriter.write("	///////////////////////////////////////////////////////////");
						tablewriter.newLine();
						tablewriter.write("	///////////////////////////////////////////////////////////");
						tablewriter.newLine();
						tablewriter.write("	///////////////////////////////////////////////////////////");
						tablewriter.newLine();
						tablewriter.write("	///////////////////////////////////////////////////////////");
						tablewriter.newLine();
						tablewriter.write("	/////DONT REMOVE!	///////////////////////////////////////");
						tablewriter.newLine();
						tablewriter.write("	///////////////////////////////////////////////////////////");
						tablewriter.newLine();
						tablewriter.write("	///////////////////////////////////////////////////////////");
						tablewriter.newLine();
						tablewriter.write("	///////////////////////////////////////////////////////////");
						tablewriter.newLine();
						tablewriter.write("                                                       ");
						tablewriter.newLine();
						tablewriter.write("                                                       ");
						tablewriter.newLine();
						tablewriter.write("})//////DONT ADD MORE CODE AFTER THIS LINE");
						tablewriter.newLine();
						tablewriter.close();
						tablewriterwriter.close();
					} catch (IOException exception) {
						exception.printStackTrace();
					}
				}
			}
			// The blast furnace name comes from blastfurnacefilename, so the file is
			// rgui_blastfurnace.js, with no separator between the words.
			blastfurnacewriterfile = new File((FMLPaths.GAMEDIR.get().toString() + "/kubejs/server_scripts/"), (File.separator + blastfurnacefilename + ".js"));
			{
				if (!blastfurnacewriterfile.exists()) {
					try {
						blastfurnacewriterfile.getParentFile().mkdirs();
						blastfurnacewriterfile.createNewFile();
					} catch (IOException exception) {
						exception.printStackTrace();
					}
					try (FileWriter blastfurnacewriterwriter = new FileWriter(blastfurnacewriterfile);
							BufferedWriter blastfurnacewriter = new BufferedWriter(blastfurnacewriterwriter)) {
						blastfurnacewriter.write("onEvent('recipes', event => {");
						blastfurnacewriter.newLine();
						blastfurnacewriter.write("	///////////////////////////////////////////////////////////");
						blastfurnacewriter.newLine();
						blastfurnacewriter.write("	///////////////////////////////////////////////////////////");
						blastfurnacewriter.newLine();
						blastfurnacewriter.write("	///////////////////////////////////////////////////////////");
						blastfurnacewriter.newLine();
						blastfurnacewriter.write("	///////////////////////////////////////////////////////////");
						blastfurnacewriter.newLine();
						blastfurnacewriter.write("	/////DONT REMOVE!	///////////////////////////////////////");
						blastfurnacewriter.newLine();
						blastfurnacewriter.write("	///////////////////////////////////////////////////////////");
						blastfurnacewriter.newLine();
						blastfurnacewriter.write("	///////////////////////////////////////////////////////////");
						blastfurnacewriter.newLine();
						blastfurnacewriter.write("	///////////////////////////////////////////////////////////");
						blastfurnacewriter.newLine();
						blastfurnacewriter.write("                                                       ");
						blastfurnacewriter.newLine();
						blastfurnacewriter.write("                                                       ");
						blastfurnacewriter.newLine();
						blastfurnacewriter.write("})//////DONT ADD MORE CODE AFTER THIS LINE");
						blastfurnacewriter.newLine();
						blastfurnacewriter.close();
						blastfurnacewriterwriter.close();
					} catch (IOException exception) {
						exception.printStackTrace();
					}
				}
			}
			// The smoker file is fourth in processing order, though smokerfilename is declared
			// third.
			smokerwriterfile = new File((FMLPaths.GAMEDIR.get().toString() + "/kubejs/server_scripts/"), (File.separator + smokerfilename + ".js"));
			{
				if (!smokerwriterfile.exists()) {
					try {
						smokerwriterfile.getParentFile().mkdirs();
						smokerwriterfile.createNewFile();
					} catch (IOException exception) {
						exception.printStackTrace();
					}
					// Nothing in the template says which recipe kind a file is for; only the file
					// name tells the seven files apart.
					try (FileWriter smokerwriterwriter = new FileWriter(smokerwriterfile);
							BufferedWriter smokerwriter = new BufferedWriter(smokerwriterwriter)) {
						smokerwriter.write("onEvent('recipes', event => {");
						smokerwriter.newLine();
						smokerwriter.write("	///////////////////////////////////////////////////////////");
						smokerwriter.newLine();
						smokerwriter.write("	///////////////////////////////////////////////////////////");
						smokerwriter.newLine();
						smokerwriter.write("	///////////////////////////////////////////////////////////");
						smokerwriter.newLine();
						smokerwriter.write("	///////////////////////////////////////////////////////////");
						smokerwriter.newLine();
						smokerwriter.write("	/////DONT REMOVE!	///////////////////////////////////////");
						smokerwriter.newLine();
						smokerwriter.write("	///////////////////////////////////////////////////////////");
						smokerwriter.newLine();
						smokerwriter.write("	///////////////////////////////////////////////////////////");
						smokerwriter.newLine();
						smokerwriter.write("	///////////////////////////////////////////////////////////");
						smokerwriter.newLine();
						smokerwriter.write("                                                       ");
						smokerwriter.newLine();
						smokerwriter.write("                                                       ");
						smokerwriter.newLine();
						smokerwriter.write("})//////DONT ADD MORE CODE AFTER THIS LINE");
						smokerwriter.newLine();
						smokerwriter.close();
						smokerwriterwriter.close();
					} catch (IOException exception) {
						exception.printStackTrace();
					}
				}
			}
			brewingwriterfile = new File((FMLPaths.GAMEDIR.get().toString() + "/kubejs/server_scripts/"), (File.separator + brewingfilename + ".js"));
			{
				// An error while creating the brewing file does not stop the campfire and
				// stonecutter blocks after it, because each catch only prints the trace.
				if (!brewingwriterfile.exists()) {
					try {
						brewingwriterfile.getParentFile().mkdirs();
						brewingwriterfile.createNewFile();
					} catch (IOException exception) {
						exception.printStackTrace();
					}
					try (FileWriter brewingwriterwriter = new FileWriter(brewingwriterfile);
							BufferedWriter brewingwriter = new BufferedWriter(brewingwriterwriter)) {
						brewingwriter.write("onEvent('recipes', event => {");
						brewingwriter.newLine();
						brewingwriter.write("	///////////////////////////////////////////////////////////");
						brewingwriter.newLine();
						brewingwriter.write("	///////////////////////////////////////////////////////////");
						brewingwriter.newLine();
						brewingwriter.write("	///////////////////////////////////////////////////////////");
						brewingwriter.newLine();
						brewingwriter.write("	///////////////////////////////////////////////////////////");
						brewingwriter.newLine();
						brewingwriter.write("	/////DONT REMOVE!	///////////////////////////////////////");
						brewingwriter.newLine();
						brewingwriter.write("	///////////////////////////////////////////////////////////");
						brewingwriter.newLine();
						brewingwriter.write("	///////////////////////////////////////////////////////////");
						brewingwriter.newLine();
						brewingwriter.write("	///////////////////////////////////////////////////////////");
						brewingwriter.newLine();
						brewingwriter.write("                                                       ");
						brewingwriter.newLine();
						brewingwriter.write("                                                       ");
						brewingwriter.newLine();
						brewingwriter.write("})//////DONT ADD MORE CODE AFTER THIS LINE");
						brewingwriter.newLine();
						brewingwriter.close();
						brewingwriterwriter.close();
					} catch (IOException exception) {
						exception.printStackTrace();
					}
				}
			}
			// The campfire file is built the same way and lands in the same server_scripts
			// directory as the others.
			campfirewriterfile = new File((FMLPaths.GAMEDIR.get().toString() + "/kubejs/server_scripts/"), (File.separator + campfirefilename + ".js"));
			{
				if (!campfirewriterfile.exists()) {
					try {
						campfirewriterfile.getParentFile().mkdirs();
						campfirewriterfile.createNewFile();
					} catch (IOException exception) {
						exception.printStackTrace();
					}
					// The same twelve-line template: an opening line, eight banner lines, two
					// lines of spaces and the closing line.
					try (FileWriter campfirewriterwriter = new FileWriter(campfirewriterfile);
							BufferedWriter campfirewriter = new BufferedWriter(campfirewriterwriter)) {
						campfirewriter.write("onEvent('recipes', event => {");
						campfirewriter.newLine();
						campfirewriter.write("	///////////////////////////////////////////////////////////");
						campfirewriter.newLine();
						campfirewriter.write("	///////////////////////////////////////////////////////////");
						campfirewriter.newLine();
						campfirewriter.write("	///////////////////////////////////////////////////////////");
						campfirewriter.newLine();
						campfirewriter.write("	///////////////////////////////////////////////////////////");
						campfirewriter.newLine();
						campfirewriter.write("	/////DONT REMOVE!	///////////////////////////////////////");
						campfirewriter.newLine();
						campfirewriter.write("	///////////////////////////////////////////////////////////");
						campfirewriter.newLine();
						campfirewriter.write("	///////////////////////////////////////////////////////////");
						campfirewriter.newLine();
						campfirewriter.write("	///////////////////////////////////////////////////////////");
						campfirewriter.newLine();
						campfirewriter.write("                                                       ");
						campfirewriter.newLine();
						campfirewriter.write("                                                       ");
						campfirewriter.newLine();
						campfirewriter.write("})//////DONT ADD MORE CODE AFTER THIS LINE");
						campfirewriter.newLine();
						campfirewriter.close();
						campfirewriterwriter.close();
					} catch (IOException exception) {
						exception.printStackTrace();
					}
				}
			}
			// The last file, rgui_stonecutter.js; after this block the method returns nothing, so
			// callers cannot tell which files were created or which failed.
			stonecutterwriterfile = new File((FMLPaths.GAMEDIR.get().toString() + "/kubejs/server_scripts/"), (File.separator + stonecutterfilename + ".js"));
			{
				if (!stonecutterwriterfile.exists()) {
					try {
						stonecutterwriterfile.getParentFile().mkdirs();
						stonecutterwriterfile.createNewFile();
					} catch (IOException exception) {
						exception.printStackTrace();
					}
					try (FileWriter stonecutterwriterwriter = new FileWriter(stonecutterwriterfile);
							BufferedWriter stonecutterwriter = new BufferedWriter(stonecutterwriterwriter)) {
						stonecutterwriter.write("onEvent('recipes', event => {");
						stonecutterwriter.newLine();
						stonecutterwriter.write("	///////////////////////////////////////////////////////////");
						stonecutterwriter.newLine();
						stonecutterwriter.write("	///////////////////////////////////////////////////////////");
						stonecutterwriter.newLine();
						stonecutterwriter.write("	///////////////////////////////////////////////////////////");
						stonecutterwriter.newLine();
						stonecutterwriter.write("	///////////////////////////////////////////////////////////");
						stonecutterwriter.newLine();
						stonecutterwriter.write("	/////DONT REMOVE!	///////////////////////////////////////");
						stonecutterwriter.newLine();
						stonecutterwriter.write("	///////////////////////////////////////////////////////////");
						stonecutterwriter.newLine();
						stonecutterwriter.write("	///////////////////////////////////////////////////////////");
						stonecutterwriter.newLine();
						stonecutterwriter.write("	///////////////////////////////////////////////////////////");
						stonecutterwriter.newLine();
						stonecutterwriter.write("                                                       ");
						stonecutterwriter.newLine();
						stonecutterwriter.write("                                                       ");
						stonecutterwriter.newLine();
						stonecutterwriter.write("})//////DONT ADD MORE CODE AFTER THIS LINE");
						stonecutterwriter.newLine();
						stonecutterwriter.close();
						stonecutterwriterwriter.close();
					} catch (IOException exception) {
						// Printing the trace is the only handling here; the method then finishes
						// normally.
						exception.printStackTrace();
					}
				}
			}
		}
	}
}
