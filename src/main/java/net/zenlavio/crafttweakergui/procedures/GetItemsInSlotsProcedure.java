/*
 * Reads ten slots, keys 0 to 9, from a ServerPlayer's menu and writes one recipe line to a .zs
 * file under the game directory's scripts folder. When the "checkbox:makeshape" Checkbox's
 * m_93840_() is true, it builds a craftingTable.addShapeless call and snapshots the stacks into
 * the static stackcheck; otherwise it builds a 3x3 craftingTable.addShaped call. Both branches
 * take the file name from "text:recipename" and the recipe name from "text:newrecipename". Neither
 * writes unless isInScriptsFolder confirms the file stays inside scripts. Keys 0 to 8 are the grid
 * in row order and key 9 is the output.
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

import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.loading.FMLPaths;

public class GetItemsInSlotsProcedure {
	/**
	 * Holds the last shapeless snapshot, rebuilt as a new ten-element array on each shapeless run:
	 * indices 0 to 8 hold grid keys 0 to 8 and index 9 holds the output. It is static and public,
	 * so every caller shares one array, and the shaped branch never touches it.
	 */
	public static ItemStack[] stackcheck;

	/**
	 * guistate maps widget keys such as "checkbox:makeshape", "text:recipename" and
	 * "text:newrecipename" to GUI widgets. A missing key falls back to the shaped branch or an
	 * empty string, but a present key must hold a Checkbox or EditBox, or the casts throw
	 * ClassCastException.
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
		File FilePath = new File("");
		// IsShaped starts true and only the shapeless branch clears it, so each call enters
		// exactly one of the two branches below.
		Boolean IsShaped = true;
		JsonObject jsonValues = new JsonObject();

		if (((guistate.containsKey("checkbox:makeshape")) && (((Checkbox) guistate.get("checkbox:makeshape")).m_93840_()))) {
			IsShaped = false;
			// A slot is read only when the entity is a ServerPlayer whose f_36096_ is a Supplier
			// returning a Map. The int key is boxed to Integer for the lookup, so the map must
			// hold a Slot under each key 0 to 9. Any other entity yields the shared f_41583_
			// stack.
			slot1 = (entity instanceof ServerPlayer _plr0 && _plr0.f_36096_ instanceof Supplier _mmS && _mmS.get() instanceof Map _mmMap ? ((Slot) _mmMap.get((int) (0))).m_7993_() : ItemStack.f_41583_);
			finish_1 = true;
			// The slot's registry name is appended with no separator: "Slot1" followed by
			// minecraft:stone shows "Slot1minecraft:stone". It is sent only when
			// f_19853_.m_5776_() is false.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent((("Slot1" + "") + slot1.m_41720_().getRegistryName())), (true));
			slot2 = (entity instanceof ServerPlayer _plr0 && _plr0.f_36096_ instanceof Supplier _mmS && _mmS.get() instanceof Map _mmMap ? ((Slot) _mmMap.get((int) (1))).m_7993_() : ItemStack.f_41583_);
			finish_2 = true;
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent((("Slot2" + "") + slot2.m_41720_().getRegistryName())), (true));
			slot3 = (entity instanceof ServerPlayer _plr0 && _plr0.f_36096_ instanceof Supplier _mmS && _mmS.get() instanceof Map _mmMap ? ((Slot) _mmMap.get((int) (2))).m_7993_() : ItemStack.f_41583_);
			finish_3 = true;
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent((("Slot3" + "") + slot3.m_41720_().getRegistryName())), (true));
			slot4 = (entity instanceof ServerPlayer _plr0 && _plr0.f_36096_ instanceof Supplier _mmS && _mmS.get() instanceof Map _mmMap ? ((Slot) _mmMap.get((int) (3))).m_7993_() : ItemStack.f_41583_);
			finish_4 = true;
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent((("Slot4" + "") + slot4.m_41720_().getRegistryName())), (true));
			slot5 = (entity instanceof ServerPlayer _plr0 && _plr0.f_36096_ instanceof Supplier _mmS && _mmS.get() instanceof Map _mmMap ? ((Slot) _mmMap.get((int) (4))).m_7993_() : ItemStack.f_41583_);
			finish_5 = true;
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent((("Slot5" + "") + slot5.m_41720_().getRegistryName())), (true));
			slot6 = (entity instanceof ServerPlayer _plr0 && _plr0.f_36096_ instanceof Supplier _mmS && _mmS.get() instanceof Map _mmMap ? ((Slot) _mmMap.get((int) (5))).m_7993_() : ItemStack.f_41583_);
			finish_6 = true;
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent((("Slot6" + "") + slot6.m_41720_().getRegistryName())), (true));
			slot7 = (entity instanceof ServerPlayer _plr0 && _plr0.f_36096_ instanceof Supplier _mmS && _mmS.get() instanceof Map _mmMap ? ((Slot) _mmMap.get((int) (6))).m_7993_() : ItemStack.f_41583_);
			finish_7 = true;
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent((("Slot7" + "") + slot7.m_41720_().getRegistryName())), (true));
			slot8 = (entity instanceof ServerPlayer _plr0 && _plr0.f_36096_ instanceof Supplier _mmS && _mmS.get() instanceof Map _mmMap ? ((Slot) _mmMap.get((int) (7))).m_7993_() : ItemStack.f_41583_);
			finish_8 = true;
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent((("Slot8" + "") + slot8.m_41720_().getRegistryName())), (true));
			slot9 = (entity instanceof ServerPlayer _plr0 && _plr0.f_36096_ instanceof Supplier _mmS && _mmS.get() instanceof Map _mmMap ? ((Slot) _mmMap.get((int) (8))).m_7993_() : ItemStack.f_41583_);
			finish_9 = true;
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent((("Slot9" + "") + slot9.m_41720_().getRegistryName())), (true));
			output = (entity instanceof ServerPlayer _plr0 && _plr0.f_36096_ instanceof Supplier _mmS && _mmS.get() instanceof Map _mmMap ? ((Slot) _mmMap.get((int) (9))).m_7993_() : ItemStack.f_41583_);
			finish_10 = true;
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent((("Slot10" + "") + output.m_41720_().getRegistryName())), (true));
			stackcheck = new ItemStack[10];
			stackcheck[0] = slot1;
			stackcheck[1] = slot2;
			stackcheck[2] = slot3;
			stackcheck[3] = slot4;
			stackcheck[4] = slot5;
			stackcheck[5] = slot6;
			stackcheck[6] = slot7;
			stackcheck[7] = slot8;
			stackcheck[8] = slot9;
			stackcheck[9] = output;
			// This is a reference comparison, so only the shared f_41583_ instance counts as
			// skipped. A skipped piece keeps its single-space default, which is dropped when the
			// line is written.
			if (!(stackcheck[0] == ItemStack.f_41583_)) {
				// Each ingredient piece carries a leading comma so the pieces can be concatenated
				// directly; the one surplus comma in front of the first present piece is removed
				// by replaceFirst when the line is built.
				shapename_2 = ((",<item:" + "") + slot1.m_41720_().getRegistryName()) + ">";
			}
			if (!(stackcheck[1] == ItemStack.f_41583_)) {
				shapename_3 = ((",<item:" + "") + slot2.m_41720_().getRegistryName()) + ">";
			}
			if (!(stackcheck[2] == ItemStack.f_41583_)) {
				shapename_4 = ((",<item:" + "") + slot3.m_41720_().getRegistryName()) + ">";
			}
			if (!(stackcheck[3] == ItemStack.f_41583_)) {
				shapename_5 = ((",<item:" + "") + slot4.m_41720_().getRegistryName()) + ">";
			}
			if (!(stackcheck[4] == ItemStack.f_41583_)) {
				shapename_6 = ((",<item:" + "") + slot5.m_41720_().getRegistryName()) + ">";
			}
			if (!(stackcheck[5] == ItemStack.f_41583_)) {
				shapename_7 = ((",<item:" + "") + slot6.m_41720_().getRegistryName()) + ">";
			}
			if (!(stackcheck[6] == ItemStack.f_41583_)) {
				shapename_8 = ((",<item:" + "") + slot7.m_41720_().getRegistryName()) + ">";
			}
			if (!(stackcheck[7] == ItemStack.f_41583_)) {
				shapename_9 = ((",<item:" + "") + slot8.m_41720_().getRegistryName()) + ">";
			}
			if (!(stackcheck[8] == ItemStack.f_41583_)) {
				shapename_10 = ((",<item:" + "") + slot9.m_41720_().getRegistryName()) + ">";
			}
			if (!(stackcheck[9] == ItemStack.f_41583_)) {
				// The output piece has no leading comma because it stands alone before the
				// ingredient list rather than inside it.
				shapename_1 = ("<item:" + "") + output.m_41720_().getRegistryName() + ">";
			}
			// This box names the file, not the recipe: "sub/r" becomes scripts/sub/r.zs, and the
			// missing parent folders are created below.
			scriptname = guistate.containsKey("text:recipename") ? ((EditBox) guistate.get("text:recipename")).m_94155_() : "";
			createscript = new File((FMLPaths.GAMEDIR.get()).toString() + "/scripts/", File.separator + scriptname + ".zs");
			// Returning here skips creating and writing the file, for example for a name like
			// "../r" whose canonical path leaves scripts. IsShaped is already false, so the shaped
			// branch does not run either.
			if (!isInScriptsFolder(createscript))
				return;
			try {
				// mkdirs creates the folders needed by nested names, and createNewFile leaves an
				// existing file alone. An IOException here is only printed, so the write below is
				// still attempted.
				createscript.getParentFile().mkdirs();
				createscript.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
			// Every finish flag is set true above, so this condition holds whenever the branch
			// gets this far. Backslashes in the recipe name are doubled before quotes are escaped,
			// so the backslashes added for quotes are not doubled again: a"b\ becomes a\"b\\.
			if (finish_1 && finish_2 && finish_3 && finish_4 && finish_5 && finish_6 && finish_7 && finish_8 && finish_9 && finish_10) {
				// The output piece and the ingredient pieces go into one craftingTable.addShapeless
				// call, named by "text:newrecipename". For example, the name "r", output a and
				// ingredient b give: craftingTable.addShapeless("r",<item:a>,[<item:b>]);
				Writeliner = "craftingTable.addShapeless(\"" + (guistate.containsKey("text:newrecipename") ? ((EditBox) guistate.get("text:newrecipename")).m_94155_() : "").replace("\\", "\\\\").replace("\"", "\\\"") + "\"," + shapename_1
						+ ",[" + (shapename_2 + shapename_3 + shapename_4 + shapename_5 + shapename_6 + shapename_7 + shapename_8 + shapename_9 + shapename_10).replace(" ", "").replaceFirst(",", "") + "]);";
				WritelinerDone = true;
			}
			if (WritelinerDone) {
				// FileWriter opens the file for overwriting, so each run replaces the whole file
				// with this single line, written without a trailing newline. The explicit close
				// calls flush the buffer, and try-with-resources then closes both writers again,
				// which these writers treat as a no-op.
				try (FileWriter createscriptwriter = new FileWriter(createscript);
						BufferedWriter createscriptbw = new BufferedWriter(createscriptwriter)) {
					createscriptbw.write(Writeliner);
					createscriptbw.close();
					createscriptwriter.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		// Unlike the shapeless branch, every grid cell is written, so the line always names nine
		// ingredients plus the output.
		if ((IsShaped)) {
			item_1 = "craftingTable.addShaped(\"";
			item_2 = "\", <item:";
			item_3 = ">, [ [<item:";
			item_4 = ">, <item:";
			scriptname = guistate.containsKey("text:recipename") ? ((EditBox) guistate.get("text:recipename")).m_94155_() : "";

			// Empty slots are written out as air
			if (((entity instanceof ServerPlayer _plr0 && _plr0.f_36096_ instanceof Supplier _mmS && _mmS.get() instanceof Map _mmMap ? ((Slot) _mmMap.get((int) (0))).m_7993_() : ItemStack.f_41583_).m_41720_() == (ItemStack.f_41583_).m_41720_())) {
				slot1 = new ItemStack(Blocks.f_50016_);
				finish_1 = true;
			} else {
				slot1 = (entity instanceof ServerPlayer _plr0 && _plr0.f_36096_ instanceof Supplier _mmS && _mmS.get() instanceof Map _mmMap ? ((Slot) _mmMap.get((int) (0))).m_7993_() : ItemStack.f_41583_);
				finish_1 = true;
			}
			if (((entity instanceof ServerPlayer _plr0 && _plr0.f_36096_ instanceof Supplier _mmS && _mmS.get() instanceof Map _mmMap ? ((Slot) _mmMap.get((int) (1))).m_7993_() : ItemStack.f_41583_).m_41720_() == (ItemStack.f_41583_).m_41720_())) {
				slot2 = new ItemStack(Blocks.f_50016_);
				finish_2 = true;
			} else {
				slot2 = (entity instanceof ServerPlayer _plr0 && _plr0.f_36096_ instanceof Supplier _mmS && _mmS.get() instanceof Map _mmMap ? ((Slot) _mmMap.get((int) (1))).m_7993_() : ItemStack.f_41583_);
				finish_2 = true;
			}
			if (((entity instanceof ServerPlayer _plr0 && _plr0.f_36096_ instanceof Supplier _mmS && _mmS.get() instanceof Map _mmMap ? ((Slot) _mmMap.get((int) (2))).m_7993_() : ItemStack.f_41583_).m_41720_() == (ItemStack.f_41583_).m_41720_())) {
				slot3 = new ItemStack(Blocks.f_50016_);
				finish_3 = true;
			} else {
				slot3 = (entity instanceof ServerPlayer _plr0 && _plr0.f_36096_ instanceof Supplier _mmS && _mmS.get() instanceof Map _mmMap ? ((Slot) _mmMap.get((int) (2))).m_7993_() : ItemStack.f_41583_);
				finish_3 = true;
			}
			if (((entity instanceof ServerPlayer _plr0 && _plr0.f_36096_ instanceof Supplier _mmS && _mmS.get() instanceof Map _mmMap ? ((Slot) _mmMap.get((int) (3))).m_7993_() : ItemStack.f_41583_).m_41720_() == (ItemStack.f_41583_).m_41720_())) {
				slot4 = new ItemStack(Blocks.f_50016_);
				finish_4 = true;
			} else {
				slot4 = (entity instanceof ServerPlayer _plr0 && _plr0.f_36096_ instanceof Supplier _mmS && _mmS.get() instanceof Map _mmMap ? ((Slot) _mmMap.get((int) (3))).m_7993_() : ItemStack.f_41583_);
				finish_4 = true;
			}
			if (((entity instanceof ServerPlayer _plr0 && _plr0.f_36096_ instanceof Supplier _mmS && _mmS.get() instanceof Map _mmMap ? ((Slot) _mmMap.get((int) (4))).m_7993_() : ItemStack.f_41583_).m_41720_() == (ItemStack.f_41583_).m_41720_())) {
				slot5 = new ItemStack(Blocks.f_50016_);
				finish_5 = true;
			} else {
				slot5 = (entity instanceof ServerPlayer _plr0 && _plr0.f_36096_ instanceof Supplier _mmS && _mmS.get() instanceof Map _mmMap ? ((Slot) _mmMap.get((int) (4))).m_7993_() : ItemStack.f_41583_);
				finish_5 = true;
			}
			if (((entity instanceof ServerPlayer _plr0 && _plr0.f_36096_ instanceof Supplier _mmS && _mmS.get() instanceof Map _mmMap ? ((Slot) _mmMap.get((int) (5))).m_7993_() : ItemStack.f_41583_).m_41720_() == (ItemStack.f_41583_).m_41720_())) {
				slot6 = new ItemStack(Blocks.f_50016_);
				finish_6 = true;
			} else {
				slot6 = (entity instanceof ServerPlayer _plr0 && _plr0.f_36096_ instanceof Supplier _mmS && _mmS.get() instanceof Map _mmMap ? ((Slot) _mmMap.get((int) (5))).m_7993_() : ItemStack.f_41583_);
				finish_6 = true;
			}
			if (((entity instanceof ServerPlayer _plr0 && _plr0.f_36096_ instanceof Supplier _mmS && _mmS.get() instanceof Map _mmMap ? ((Slot) _mmMap.get((int) (6))).m_7993_() : ItemStack.f_41583_).m_41720_() == (ItemStack.f_41583_).m_41720_())) {
				slot7 = new ItemStack(Blocks.f_50016_);
				finish_7 = true;
			} else {
				slot7 = (entity instanceof ServerPlayer _plr0 && _plr0.f_36096_ instanceof Supplier _mmS && _mmS.get() instanceof Map _mmMap ? ((Slot) _mmMap.get((int) (6))).m_7993_() : ItemStack.f_41583_);
				finish_7 = true;
			}
			if (((entity instanceof ServerPlayer _plr0 && _plr0.f_36096_ instanceof Supplier _mmS && _mmS.get() instanceof Map _mmMap ? ((Slot) _mmMap.get((int) (7))).m_7993_() : ItemStack.f_41583_).m_41720_() == (ItemStack.f_41583_).m_41720_())) {
				slot8 = new ItemStack(Blocks.f_50016_);
				finish_8 = true;
			} else {
				slot8 = (entity instanceof ServerPlayer _plr0 && _plr0.f_36096_ instanceof Supplier _mmS && _mmS.get() instanceof Map _mmMap ? ((Slot) _mmMap.get((int) (7))).m_7993_() : ItemStack.f_41583_);
				finish_8 = true;
			}
			if (((entity instanceof ServerPlayer _plr0 && _plr0.f_36096_ instanceof Supplier _mmS && _mmS.get() instanceof Map _mmMap ? ((Slot) _mmMap.get((int) (8))).m_7993_() : ItemStack.f_41583_).m_41720_() == (ItemStack.f_41583_).m_41720_())) {
				slot9 = new ItemStack(Blocks.f_50016_);
				finish_9 = true;
			} else {
				slot9 = (entity instanceof ServerPlayer _plr0 && _plr0.f_36096_ instanceof Supplier _mmS && _mmS.get() instanceof Map _mmMap ? ((Slot) _mmMap.get((int) (8))).m_7993_() : ItemStack.f_41583_);
				finish_9 = true;
			}
			// The output slot gets the same replacement, so an empty output slot also puts a
			// f_50016_ item in the output position.
			if (((entity instanceof ServerPlayer _plr0 && _plr0.f_36096_ instanceof Supplier _mmS && _mmS.get() instanceof Map _mmMap ? ((Slot) _mmMap.get((int) (9))).m_7993_() : ItemStack.f_41583_).m_41720_() == (ItemStack.f_41583_).m_41720_())) {
				output = new ItemStack(Blocks.f_50016_);
				finish_10 = true;
			} else {
				output = (entity instanceof ServerPlayer _plr0 && _plr0.f_36096_ instanceof Supplier _mmS && _mmS.get() instanceof Map _mmMap ? ((Slot) _mmMap.get((int) (9))).m_7993_() : ItemStack.f_41583_);
				finish_10 = true;
			}

			// Uses the same path construction and containment check as the shapeless branch; a
			// rejected name returns before any file is created.
			createscript = new File((FMLPaths.GAMEDIR.get()).toString() + "/scripts/", File.separator + scriptname + ".zs");
			if (!isInScriptsFolder(createscript))
				return;
			try {
				createscript.getParentFile().mkdirs();
				createscript.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
			// With the name "r", output o and grid items a to i in key order, item_1 to item_4 and
			// the row separators join into: craftingTable.addShaped("r", <item:o>, [ [<item:a>,
			// <item:b>, <item:c>],[<item:d>, <item:e>, <item:f>],[<item:g>, <item:h>, <item:i>]]);
			// The recipe name is escaped as in the shapeless line.
			if (finish_1 && finish_2 && finish_3 && finish_4 && finish_5 && finish_6 && finish_7 && finish_8 && finish_9 && finish_10) {
				Writeliner = item_1 + (guistate.containsKey("text:newrecipename") ? ((EditBox) guistate.get("text:newrecipename")).m_94155_() : "").replace("\\", "\\\\").replace("\"", "\\\"") + item_2 + output.m_41720_().getRegistryName()
						+ item_3 + slot1.m_41720_().getRegistryName()
						+ item_4 + slot2.m_41720_().getRegistryName()
						+ item_4 + slot3.m_41720_().getRegistryName()
						+ ">],[<item:" + slot4.m_41720_().getRegistryName()
						+ item_4 + slot5.m_41720_().getRegistryName()
						+ item_4 + slot6.m_41720_().getRegistryName()
						+ ">],[<item:" + slot7.m_41720_().getRegistryName()
						+ item_4 + slot8.m_41720_().getRegistryName()
						+ item_4 + slot9.m_41720_().getRegistryName()
						+ ">]]);";
				WritelinerDone = true;
			}

			// Uses the same overwrite pattern as the shapeless branch, so the file ends up holding
			// only this one line.
			if (WritelinerDone) {
				try (FileWriter createscriptwriter = new FileWriter(createscript);
						BufferedWriter createscriptbw = new BufferedWriter(createscriptwriter)) {
					createscriptbw.write(Writeliner);
					createscriptbw.close();
					createscriptwriter.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

		}

	}

	/**
	 * Guards both branches against names that resolve outside the scripts folder, returning true
	 * only when the file's canonical path lies under the canonical scripts directory.
	 */
	private static boolean isInScriptsFolder(File file) {
		try {
			// getCanonicalFile resolves "." and ".." segments and symbolic links, so a name such
			// as "a/../../x" is judged by where it really points.
			File base = new File((FMLPaths.GAMEDIR.get()).toString() + "/scripts/").getCanonicalFile();
			// Path.startsWith compares whole name elements, so a sibling folder such as scripts2
			// does not count as lying inside scripts.
			return file.getCanonicalFile().toPath().startsWith(base.toPath());
		} catch (IOException e) {
			e.printStackTrace();
			// A failure to resolve either path counts as outside, so the callers return without
			// creating or writing the file.
			return false;
		}
	}
}
