/*
 * Builds twenty-four menu types and hands them to the game's menu-type registry. Each static field
 * calls register, which wraps a constructor lambda in a MenuType, names it and appends it to the
 * shared REGISTRY list, so the list fills in field order as the class initializes. When the mod
 * event bus fires the menu-type registry event, registerContainers submits the whole list in one
 * call. Each factory lambda forwards the window id, the player inventory and the extra data buffer
 * that the container factory receives, so every menu constructor gets the same three arguments.
 */
package net.zenlavio.crafttweakergui.init;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.IContainerFactory;
import net.zenlavio.crafttweakergui.world.inventory.AvaritiaCompressorMenu;
import net.zenlavio.crafttweakergui.world.inventory.AvaritiaMenuMenu;
import net.zenlavio.crafttweakergui.world.inventory.BlastFurnaceMenu;
import net.zenlavio.crafttweakergui.world.inventory.BrewingMenu;
import net.zenlavio.crafttweakergui.world.inventory.CampfireMenu;
import net.zenlavio.crafttweakergui.world.inventory.DownloadAvaritiaMenu;
import net.zenlavio.crafttweakergui.world.inventory.ExtremeCraftingMenu;
import net.zenlavio.crafttweakergui.world.inventory.FadsfafaMenu;
import net.zenlavio.crafttweakergui.world.inventory.FurnaceMenuMenu;
import net.zenlavio.crafttweakergui.world.inventory.HellfireForgeMenu;
import net.zenlavio.crafttweakergui.world.inventory.InscribeMenu;
import net.zenlavio.crafttweakergui.world.inventory.InscriberMenuMenu;
import net.zenlavio.crafttweakergui.world.inventory.JsonMenuMenu;
import net.zenlavio.crafttweakergui.world.inventory.MenuMenu;
import net.zenlavio.crafttweakergui.world.inventory.OpenCraftingTableMenu;
import net.zenlavio.crafttweakergui.world.inventory.PressMenu;
import net.zenlavio.crafttweakergui.world.inventory.SelectModeVanillaMenu;
import net.zenlavio.crafttweakergui.world.inventory.ShapedTableVanillaMenu;
import net.zenlavio.crafttweakergui.world.inventory.ShapelessTableVanillaMenu;
import net.zenlavio.crafttweakergui.world.inventory.SmithingMenu;
import net.zenlavio.crafttweakergui.world.inventory.SmokingMenu;
import net.zenlavio.crafttweakergui.world.inventory.StoneCutterMenu;
import net.zenlavio.crafttweakergui.world.inventory.VanillaMenuMenu;
import net.zenlavio.crafttweakergui.world.inventory.VanillaMenuNormalMenu;

/**
 * Bound to the mod bus, where registry events are fired; by the time registerContainers is
 * invoked, the JVM has run every static field initializer of this class, so REGISTRY already holds
 * all the types.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CrafttweakerGuiModMenus {
	/**
	 * Collects each MenuType that register creates until registerContainers submits them. It must
	 * stay declared above every field that calls register, because static initializers run top to
	 * bottom, and a field placed earlier would find this list still null and fail during class
	 * initialization.
	 */
	private static final List<MenuType<?>> REGISTRY = new ArrayList<>();
	/**
	 * Field order sets the order in which types enter REGISTRY and so the order registerAll
	 * receives them. Each of these fields is read by CrafttweakerGuiModScreens to pair it with a
	 * screen, so a new field here also needs a line there.
	 */
	public static final MenuType<FadsfafaMenu> FADSFAFA = register("fadsfafa", (id, inv, extraData) -> new FadsfafaMenu(id, inv, extraData));
	public static final MenuType<ShapedTableVanillaMenu> SHAPED_TABLE_VANILLA = register("shaped_table_vanilla",
			(id, inv, extraData) -> new ShapedTableVanillaMenu(id, inv, extraData));
	public static final MenuType<ShapelessTableVanillaMenu> SHAPELESS_TABLE_VANILLA = register("shapeless_table_vanilla",
			(id, inv, extraData) -> new ShapelessTableVanillaMenu(id, inv, extraData));
	public static final MenuType<MenuMenu> MENU = register("menu", (id, inv, extraData) -> new MenuMenu(id, inv, extraData));
	public static final MenuType<VanillaMenuMenu> VANILLA_MENU = register("vanilla_menu", (id, inv, extraData) -> new VanillaMenuMenu(id, inv, extraData));
	public static final MenuType<BlastFurnaceMenu> BLAST_FURNACE = register("blast_furnace", (id, inv, extraData) -> new BlastFurnaceMenu(id, inv, extraData));
	public static final MenuType<FurnaceMenuMenu> FURNACE_MENU = register("furnace_menu", (id, inv, extraData) -> new FurnaceMenuMenu(id, inv, extraData));
	public static final MenuType<BrewingMenu> BREWING = register("brewing", (id, inv, extraData) -> new BrewingMenu(id, inv, extraData));
	public static final MenuType<SmokingMenu> SMOKING = register("smoking", (id, inv, extraData) -> new SmokingMenu(id, inv, extraData));
	public static final MenuType<SmithingMenu> SMITHING = register("smithing", (id, inv, extraData) -> new SmithingMenu(id, inv, extraData));
	public static final MenuType<CampfireMenu> CAMPFIRE = register("campfire", (id, inv, extraData) -> new CampfireMenu(id, inv, extraData));
	public static final MenuType<StoneCutterMenu> STONE_CUTTER = register("stone_cutter", (id, inv, extraData) -> new StoneCutterMenu(id, inv, extraData));
	public static final MenuType<ExtremeCraftingMenu> EXTREME_CRAFTING = register("extreme_crafting",
			(id, inv, extraData) -> new ExtremeCraftingMenu(id, inv, extraData));
	public static final MenuType<OpenCraftingTableMenu> OPEN_CRAFTING_TABLE = register("open_crafting_table",
			(id, inv, extraData) -> new OpenCraftingTableMenu(id, inv, extraData));
	public static final MenuType<VanillaMenuNormalMenu> VANILLA_MENU_NORMAL = register("vanilla_menu_normal",
			(id, inv, extraData) -> new VanillaMenuNormalMenu(id, inv, extraData));
	public static final MenuType<SelectModeVanillaMenu> SELECT_MODE_VANILLA = register("select_mode_vanilla",
			(id, inv, extraData) -> new SelectModeVanillaMenu(id, inv, extraData));
	public static final MenuType<DownloadAvaritiaMenu> DOWNLOAD_AVARITIA = register("download_avaritia",
			(id, inv, extraData) -> new DownloadAvaritiaMenu(id, inv, extraData));
	public static final MenuType<AvaritiaCompressorMenu> AVARITIA_COMPRESSOR = register("avaritia_compressor",
			(id, inv, extraData) -> new AvaritiaCompressorMenu(id, inv, extraData));
	public static final MenuType<HellfireForgeMenu> HELLFIRE_FORGE = register("hellfire_forge",
			(id, inv, extraData) -> new HellfireForgeMenu(id, inv, extraData));
	public static final MenuType<PressMenu> PRESS = register("press", (id, inv, extraData) -> new PressMenu(id, inv, extraData));
	public static final MenuType<InscribeMenu> INSCRIBE = register("inscribe", (id, inv, extraData) -> new InscribeMenu(id, inv, extraData));
	public static final MenuType<InscriberMenuMenu> INSCRIBER_MENU = register("inscriber_menu", (id, inv, extraData) -> new InscriberMenuMenu(id, inv, extraData));
	public static final MenuType<JsonMenuMenu> JSON_MENU = register("json_menu", (id, inv, extraData) -> new JsonMenuMenu(id, inv, extraData));
	public static final MenuType<AvaritiaMenuMenu> AVARITIA_MENU = register("avaritia_menu", (id, inv, extraData) -> new AvaritiaMenuMenu(id, inv, extraData));

	/**
	 * Only creates and queues the type; nothing reaches the game registry until registerContainers
	 * runs, so these objects exist before registration but are not yet registered.
	 */
	private static <T extends AbstractContainerMenu> MenuType<T> register(String registryname, IContainerFactory<T> containerFactory) {
		// Uses the raw MenuType constructor with the container factory, so the generic T is not
		// checked here; the caller's lambda alone decides which menu class is built.
		MenuType<T> menuType = new MenuType(containerFactory);
		// Only the path, such as "press", is given; no namespace is written in this class.
		menuType.setRegistryName(registryname);
		REGISTRY.add(menuType);
		return menuType;
	}

	@SubscribeEvent
	public static void registerContainers(RegistryEvent.Register<MenuType<?>> event) {
		// A zero-length array lets toArray allocate one sized to the list, 24 entries here; an
		// empty list would register nothing and raise no error.
		event.getRegistry().registerAll(REGISTRY.toArray(new MenuType[0]));
	}
}
