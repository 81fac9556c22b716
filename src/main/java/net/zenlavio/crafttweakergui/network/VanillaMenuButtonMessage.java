/*
 * Hub for the vanilla recipe screens. IDs 0 to 5 and 8 open, in order, the crafting table,
 * furnace, blast furnace, campfire, smoking, brewing and stone cutter screens. ID 6 closes the
 * screen and ID 7 opens the mode selection screen. The campfire, furnace, smoking, smithing and
 * stone cutter handlers use ID 1 to come back here, and the crafting table handler uses ID 0.
 */
package net.zenlavio.crafttweakergui.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.zenlavio.crafttweakergui.CrafttweakerGuiMod;
import net.zenlavio.crafttweakergui.init.CrafttweakerGuiModMenus;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class VanillaMenuButtonMessage extends ButtonMessage {
	public VanillaMenuButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z);
	}

	public VanillaMenuButtonMessage(FriendlyByteBuf buffer) {
		super(buffer);
	}

	@Override
	protected void handle(Player entity, int buttonID, int x, int y, int z) {
		handleButtonAction(entity, buttonID, x, y, z);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// The inherited onServer check must pass before any screen opens.
		if (!onServer(entity, x, y, z))
			return;
		// Each open passes on the message's x, y, z unchanged.
		if (buttonID == 0)
			open(entity, CrafttweakerGuiModMenus.OPEN_CRAFTING_TABLE, x, y, z);
		if (buttonID == 1)
			open(entity, CrafttweakerGuiModMenus.FURNACE_MENU, x, y, z);
		if (buttonID == 2)
			open(entity, CrafttweakerGuiModMenus.BLAST_FURNACE, x, y, z);
		if (buttonID == 3)
			open(entity, CrafttweakerGuiModMenus.CAMPFIRE, x, y, z);
		if (buttonID == 4)
			open(entity, CrafttweakerGuiModMenus.SMOKING, x, y, z);
		if (buttonID == 5)
			open(entity, CrafttweakerGuiModMenus.BREWING, x, y, z);
		if (buttonID == 6)
			close(entity);
		// IDs 7 and 8 come after close in the code, but the ID value, not the order of the if
		// statements, decides the action, because only one branch can match.
		if (buttonID == 7)
			open(entity, CrafttweakerGuiModMenus.SELECT_MODE_VANILLA, x, y, z);
		if (buttonID == 8)
			open(entity, CrafttweakerGuiModMenus.STONE_CUTTER, x, y, z);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// The FriendlyByteBuf constructor decodes; encoding and handling come from ButtonMessage.
		CrafttweakerGuiMod.addNetworkMessage(VanillaMenuButtonMessage.class, ButtonMessage::buffer, VanillaMenuButtonMessage::new, ButtonMessage::handler);
	}
}
