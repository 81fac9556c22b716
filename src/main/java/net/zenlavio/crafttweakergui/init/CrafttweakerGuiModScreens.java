/*
 * Client-side setup that pairs each menu type from CrafttweakerGuiModMenus with the constructor of
 * the screen drawn for it. On the client setup event it queues one task that passes all
 * twenty-four menu types, each with its screen constructor reference, to MenuScreens.m_96206_.
 * Reading the menu fields initializes CrafttweakerGuiModMenus, so the types exist when the task
 * runs, and the registry events that register them come before client setup in the mod loading
 * order.
 */
package net.zenlavio.crafttweakergui.init;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.zenlavio.crafttweakergui.client.gui.AvaritiaCompressorScreen;
import net.zenlavio.crafttweakergui.client.gui.AvaritiaMenuScreen;
import net.zenlavio.crafttweakergui.client.gui.BlastFurnaceScreen;
import net.zenlavio.crafttweakergui.client.gui.BrewingScreen;
import net.zenlavio.crafttweakergui.client.gui.CampfireScreen;
import net.zenlavio.crafttweakergui.client.gui.DownloadAvaritiaScreen;
import net.zenlavio.crafttweakergui.client.gui.ExtremeCraftingScreen;
import net.zenlavio.crafttweakergui.client.gui.FadsfafaScreen;
import net.zenlavio.crafttweakergui.client.gui.FurnaceMenuScreen;
import net.zenlavio.crafttweakergui.client.gui.HellfireForgeScreen;
import net.zenlavio.crafttweakergui.client.gui.InscribeScreen;
import net.zenlavio.crafttweakergui.client.gui.InscriberMenuScreen;
import net.zenlavio.crafttweakergui.client.gui.JsonMenuScreen;
import net.zenlavio.crafttweakergui.client.gui.MenuScreen;
import net.zenlavio.crafttweakergui.client.gui.OpenCraftingTableScreen;
import net.zenlavio.crafttweakergui.client.gui.PressScreen;
import net.zenlavio.crafttweakergui.client.gui.SelectModeVanillaScreen;
import net.zenlavio.crafttweakergui.client.gui.ShapedTableVanillaScreen;
import net.zenlavio.crafttweakergui.client.gui.ShapelessTableVanillaScreen;
import net.zenlavio.crafttweakergui.client.gui.SmithingScreen;
import net.zenlavio.crafttweakergui.client.gui.SmokingScreen;
import net.zenlavio.crafttweakergui.client.gui.StoneCutterScreen;
import net.zenlavio.crafttweakergui.client.gui.VanillaMenuNormalScreen;
import net.zenlavio.crafttweakergui.client.gui.VanillaMenuScreen;

/**
 * Dist.CLIENT keeps this class from being registered on a dedicated server, where the screen
 * classes it names are client-only and not present.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CrafttweakerGuiModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork defers the lambda to the main thread after the parallel setup phase, so
		// these calls are not made from the concurrent mod-loading threads.
		event.enqueueWork(() -> {
			// Each line passes the exact MenuType instance that CrafttweakerGuiModMenus
			// registered, together with a screen constructor reference; a menu type with no line
			// here gets no screen from this class.
			MenuScreens.m_96206_(CrafttweakerGuiModMenus.FADSFAFA, FadsfafaScreen::new);
			MenuScreens.m_96206_(CrafttweakerGuiModMenus.SHAPED_TABLE_VANILLA, ShapedTableVanillaScreen::new);
			MenuScreens.m_96206_(CrafttweakerGuiModMenus.SHAPELESS_TABLE_VANILLA, ShapelessTableVanillaScreen::new);
			MenuScreens.m_96206_(CrafttweakerGuiModMenus.MENU, MenuScreen::new);
			MenuScreens.m_96206_(CrafttweakerGuiModMenus.VANILLA_MENU, VanillaMenuScreen::new);
			MenuScreens.m_96206_(CrafttweakerGuiModMenus.BLAST_FURNACE, BlastFurnaceScreen::new);
			MenuScreens.m_96206_(CrafttweakerGuiModMenus.FURNACE_MENU, FurnaceMenuScreen::new);
			MenuScreens.m_96206_(CrafttweakerGuiModMenus.BREWING, BrewingScreen::new);
			MenuScreens.m_96206_(CrafttweakerGuiModMenus.SMOKING, SmokingScreen::new);
			MenuScreens.m_96206_(CrafttweakerGuiModMenus.SMITHING, SmithingScreen::new);
			MenuScreens.m_96206_(CrafttweakerGuiModMenus.CAMPFIRE, CampfireScreen::new);
			MenuScreens.m_96206_(CrafttweakerGuiModMenus.STONE_CUTTER, StoneCutterScreen::new);
			MenuScreens.m_96206_(CrafttweakerGuiModMenus.EXTREME_CRAFTING, ExtremeCraftingScreen::new);
			MenuScreens.m_96206_(CrafttweakerGuiModMenus.OPEN_CRAFTING_TABLE, OpenCraftingTableScreen::new);
			MenuScreens.m_96206_(CrafttweakerGuiModMenus.VANILLA_MENU_NORMAL, VanillaMenuNormalScreen::new);
			MenuScreens.m_96206_(CrafttweakerGuiModMenus.SELECT_MODE_VANILLA, SelectModeVanillaScreen::new);
			MenuScreens.m_96206_(CrafttweakerGuiModMenus.DOWNLOAD_AVARITIA, DownloadAvaritiaScreen::new);
			MenuScreens.m_96206_(CrafttweakerGuiModMenus.AVARITIA_COMPRESSOR, AvaritiaCompressorScreen::new);
			MenuScreens.m_96206_(CrafttweakerGuiModMenus.HELLFIRE_FORGE, HellfireForgeScreen::new);
			MenuScreens.m_96206_(CrafttweakerGuiModMenus.PRESS, PressScreen::new);
			MenuScreens.m_96206_(CrafttweakerGuiModMenus.INSCRIBE, InscribeScreen::new);
			MenuScreens.m_96206_(CrafttweakerGuiModMenus.INSCRIBER_MENU, InscriberMenuScreen::new);
			MenuScreens.m_96206_(CrafttweakerGuiModMenus.JSON_MENU, JsonMenuScreen::new);
			// The calls follow the same order as the fields in CrafttweakerGuiModMenus, which
			// makes a missed pairing easy to spot when a menu type is added or removed there.
			MenuScreens.m_96206_(CrafttweakerGuiModMenus.AVARITIA_MENU, AvaritiaMenuScreen::new);
		});
	}
}
