/*
 * Builds a shapeless crafting-table script line from a ten-slot menu and writes it to a .zs file
 * under the game directory's scripts folder. execute reads keys 0 to 8 as inputs and key 9 as the
 * output from the server player's f_36096_ supplier map. It echoes each item's registry name to
 * the player, reorders the stacks into the shared stackcheck array, and joins the inputs into an
 * item list with air entries stripped. The file name and the recipe name come from two EditBox
 * entries in guistate, and isInsideFolder must accept the resolved path before anything is created
 * or written.
 */
package net.zenlavio.crafttweakergui.procedures;

import com.google.gson.JsonObject;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.loading.FMLPaths;

public class VanillaShapelessProcedure {
	/**
	 * Replaced on every execute call; index 0 holds the output, 1 to 8 hold slots 2 to 9, and
	 * index 9 holds slot 1, so slot 1's item ends up last in the input list.
	 */
	public static ItemStack[] stackcheck;

	/**
	 * Both paths are resolved canonically, so ".." segments and links collapse before the
	 * comparison. Appending the separator makes a base of /game/scripts reject /game/scriptsx/a.zs
	 * and also reject the folder itself. An IOException while resolving counts as outside.
	 */
	private static boolean isInsideFolder(File base, File file) {
		try {
			String basePath = base.getCanonicalPath();
			String filePath = file.getCanonicalPath();
			return filePath.startsWith(basePath + File.separator);
		} catch (IOException exception) {
			return false;
		}
	}

	/**
	 * Returns without effect when entity or guistate is null. Each slot read falls back to
	 * ItemStack.f_41583_ when the entity is not a ServerPlayer, or when its f_36096_ value is not
	 * a Supplier yielding a Map.
	 */
	public static void execute(Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		String Writeliner = "";
		ItemStack slot1 = ItemStack.f_41583_;
		ItemStack slot2 = ItemStack.f_41583_;
		ItemStack slot3 = ItemStack.f_41583_;
		ItemStack slot4 = ItemStack.f_41583_;
		ItemStack slot5 = ItemStack.f_41583_;
		ItemStack slot6 = ItemStack.f_41583_;
		ItemStack slot7 = ItemStack.f_41583_;
		ItemStack slot8 = ItemStack.f_41583_;
		ItemStack slot9 = ItemStack.f_41583_;
		ItemStack output = ItemStack.f_41583_;
		String shapename_1 = " ";
		String shapename_2 = " ";
		String shapename_3 = " ";
		String shapename_4 = " ";
		String shapename_5 = " ";
		String shapename_6 = " ";
		String shapename_7 = " ";
		String shapename_8 = " ";
		String shapename_9 = " ";
		String shapename_10 = " ";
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
		Boolean finish_1 = false;
		Boolean finish_2 = false;
		Boolean finish_3 = false;
		Boolean finish_4 = false;
		Boolean finish_5 = false;
		Boolean finish_6 = false;
		Boolean finish_7 = false;
		Boolean finish_8 = false;
		Boolean finish_9 = false;
		Boolean finish_10 = false;
		Boolean WritelinerDone = false;
		File createscript = new File("");
		File scriptPath = new File("");
		Boolean fileCheck = true;
		JsonObject compiledItems = new JsonObject();
		{
			Entity _ent = entity;
			// Takes the Slot stored under key 0 of that map and reads its stack with m_7993_; the
			// following blocks repeat this for keys 1 to 9, with key 9 as the output.
			slot1 = _ent instanceof ServerPlayer _serverPlayer
					&& _serverPlayer.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
							? ((Slot) _slots.get(0)).m_7993_()
							: ItemStack.f_41583_;
			// Each finish flag is set whatever the read returned, so the all-flags check before
			// writing always passes once the ten blocks have run.
			finish_1 = true;
			// The registry name is echoed through m_5661_ only when m_5776_ on the player's
			// f_19853_ returns false.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Slot1" + slot1.m_41720_().getRegistryName()), (true));
		}
		{
			Entity _ent = entity;
			slot2 = _ent instanceof ServerPlayer _serverPlayer
					&& _serverPlayer.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
							? ((Slot) _slots.get(1)).m_7993_()
							: ItemStack.f_41583_;
			finish_2 = true;
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Slot2" + slot2.m_41720_().getRegistryName()), (true));
		}
		{
			Entity _ent = entity;
			slot3 = _ent instanceof ServerPlayer _serverPlayer
					&& _serverPlayer.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
							? ((Slot) _slots.get(2)).m_7993_()
							: ItemStack.f_41583_;
			finish_3 = true;
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Slot3" + slot3.m_41720_().getRegistryName()), (true));
		}
		{
			Entity _ent = entity;
			slot4 = _ent instanceof ServerPlayer _serverPlayer
					&& _serverPlayer.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
							? ((Slot) _slots.get(3)).m_7993_()
							: ItemStack.f_41583_;
			finish_4 = true;
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Slot4" + slot4.m_41720_().getRegistryName()), (true));
		}
		{
			Entity _ent = entity;
			slot5 = _ent instanceof ServerPlayer _serverPlayer
					&& _serverPlayer.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
							? ((Slot) _slots.get(4)).m_7993_()
							: ItemStack.f_41583_;
			finish_5 = true;
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Slot5" + slot5.m_41720_().getRegistryName()), (true));
		}
		{
			Entity _ent = entity;
			slot6 = _ent instanceof ServerPlayer _serverPlayer
					&& _serverPlayer.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
							? ((Slot) _slots.get(5)).m_7993_()
							: ItemStack.f_41583_;
			finish_6 = true;
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Slot6" + slot6.m_41720_().getRegistryName()), (true));
		}
		{
			Entity _ent = entity;
			slot7 = _ent instanceof ServerPlayer _serverPlayer
					&& _serverPlayer.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
							? ((Slot) _slots.get(6)).m_7993_()
							: ItemStack.f_41583_;
			finish_7 = true;
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Slot7" + slot7.m_41720_().getRegistryName()), (true));
		}
		{
			Entity _ent = entity;
			slot8 = _ent instanceof ServerPlayer _serverPlayer
					&& _serverPlayer.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
							? ((Slot) _slots.get(7)).m_7993_()
							: ItemStack.f_41583_;
			finish_8 = true;
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Slot8" + slot8.m_41720_().getRegistryName()), (true));
		}
		{
			Entity _ent = entity;
			slot9 = _ent instanceof ServerPlayer _serverPlayer
					&& _serverPlayer.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
							? ((Slot) _slots.get(8)).m_7993_()
							: ItemStack.f_41583_;
			finish_9 = true;
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Slot9" + slot9.m_41720_().getRegistryName()), (true));
		}
		{
			Entity _ent = entity;
			output = _ent instanceof ServerPlayer _serverPlayer
					&& _serverPlayer.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
							? ((Slot) _slots.get(9)).m_7993_()
							: ItemStack.f_41583_;
			finish_10 = true;
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Slot10" + output.m_41720_().getRegistryName()), (true));
		}
		stackcheck = new ItemStack[10];
		stackcheck[9] = slot1;
		stackcheck[1] = slot2;
		stackcheck[2] = slot3;
		stackcheck[3] = slot4;
		stackcheck[4] = slot5;
		stackcheck[5] = slot6;
		stackcheck[6] = slot7;
		stackcheck[7] = slot8;
		stackcheck[8] = slot9;
		stackcheck[0] = output;
		// Every entry starts with a comma, and only this first input entry also opens the bracket;
		// the output entry built below also begins with a comma, so it follows the quoted recipe
		// name directly.
		shapename_2 = (",[<item:" + (stackcheck[1].m_41720_().getRegistryName())+">");
		shapename_3 = ((",<item:" + (stackcheck[2].m_41720_().getRegistryName()))+">");
		shapename_4 = ((",<item:" + (stackcheck[3].m_41720_().getRegistryName()))+">");
		shapename_5 = ((",<item:" + (stackcheck[4].m_41720_().getRegistryName()))+">");
		shapename_6 = ((",<item:" + (stackcheck[5].m_41720_().getRegistryName()))+">");
		shapename_7 = ((",<item:" + (stackcheck[6].m_41720_().getRegistryName()))+">");
		shapename_8 = ((",<item:" + (stackcheck[7].m_41720_().getRegistryName()))+">");
		shapename_9 = ((",<item:" + (stackcheck[8].m_41720_().getRegistryName()))+">");
		shapename_10 = ((",<item:" + (stackcheck[9].m_41720_().getRegistryName()))+">");
		shapename_1 = ((",<item:" + (stackcheck[0].m_41720_().getRegistryName()))+">");
		
		String combinedinputs = shapename_2 + shapename_3  + shapename_4 + shapename_5 + shapename_6+ shapename_7+ shapename_8+ shapename_9+ shapename_10; 
		// With slot 3 holding stone and every other input air, the joined text is
		// ",[<item:minecraft:air>,<item:minecraft:stone>" followed by seven
		// ",<item:minecraft:air>". This pass drops each air entry followed by a comma, leaving
		// ",[<item:minecraft:stone>,<item:minecraft:air>".
		String newcombinedinputs = combinedinputs.replace("<item:minecraft:air>,", "");
		// The last entry has no trailing comma, so this second pass removes it, turning the
		// example into ",[<item:minecraft:stone>,". The output entry is outside this string and is
		// never stripped.
		String dnewcombinedinputs = newcombinedinputs.replace("<item:minecraft:air>", "");
		// Reads the text of the EditBox stored under "text:recipename"; a missing key gives an
		// empty name and so a file called ".zs".
		scriptname = (new Object() {
			public String getText() {
				String _setval = guistate.containsKey("text:recipename") ? ((EditBox) guistate.get("text:recipename")).m_94155_() : "";
				return _setval;
			}
		}.getText());
		// The child name is joined under the scripts folder; a name containing ".." can resolve
		// outside it, which the following check detects.
		createscript = new File((FMLPaths.GAMEDIR.get().toString()) + "/scripts/", File.separator + scriptname + ".zs");
		File scriptsDir = new File((FMLPaths.GAMEDIR.get().toString()) + "/scripts/");
		// Nothing is created or written unless the resolved file lies strictly below the scripts
		// folder.
		if (!isInsideFolder(scriptsDir, createscript))
			return;
		{
			int _repeat49 = 2;
			// The create-and-write sequence runs twice; FileWriter truncates the file each time,
			// so both passes leave the same content.
			for (int index1 = 0; index1 < _repeat49; index1++) {
				try {
					// mkdirs also creates any subfolders named in the recipe name, and
					// createNewFile does nothing when the file already exists. An IOException here
					// is only printed, so the write is still attempted.
					createscript.getParentFile().mkdirs();
					createscript.createNewFile();
				} catch (IOException exception) {
					exception.printStackTrace();
				}
				if (finish_1 && finish_2 && finish_3 && finish_4 && finish_5 && finish_6 && finish_7 && finish_8 && finish_9 && finish_10) {
				
					// Backslashes are doubled before quotes are escaped, so the backslashes added
					// for quotes are not doubled again; a"b becomes a\"b. The example above with a
					// torch output yields
					// craftingTable.addShapeless("name",<item:minecraft:torch>,[<item:minecraft:stone>,]);
					Writeliner = "craftingTable.addShapeless(\"" + (new Object() {
						public String getText() {
							String _setval = guistate.containsKey("text:newrecipename") ? ((EditBox) guistate.get("text:newrecipename")).m_94155_() : "";
							return _setval;
						}
					}.getText()).replace("\\", "\\\\").replace("\"", "\\\"") + "\"" +shapename_1+ dnewcombinedinputs +"]);";
					WritelinerDone = true;
				}
				if (WritelinerDone) {
					try (FileWriter createscriptwriter = new FileWriter(createscript);
							BufferedWriter createscriptbw = new BufferedWriter(createscriptwriter)) {
						// The file is overwritten rather than appended, ending up with "#nowarn",
						// the platform line separator and the single recipe line.
						createscriptbw.write("#nowarn");
						createscriptbw.write(System.lineSeparator());
						createscriptbw.write(Writeliner);
						createscriptbw.close();
						createscriptwriter.close();
					} catch (IOException exception) {
						exception.printStackTrace();
					}
				}
			}
		}
	}
}
