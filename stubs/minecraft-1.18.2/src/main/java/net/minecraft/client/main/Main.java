// Stand-in for Minecraft/Forge 1.18.2 (not the real game): the host program: loads the mods, starts the integrated server and the client, logs in one player and reads that player's input lines.
package net.minecraft.client.main;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.List;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
	private final MinecraftServer server = new MinecraftServer();
	private final Minecraft minecraft;
	private final PrintStream out;

	private Main(PrintStream out) {
		this.out = out;
		this.minecraft = new Minecraft(server, out);
	}

	public static void main(String[] args) throws Exception {
		run(args, new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)), System.out);
	}

	/** Arguments: --gameDir DIR (default run), --mods a,b (ids of other mods taken as installed) */
	public static void run(String[] args, BufferedReader in, PrintStream out) throws Exception {
		// The game defaults --gameDir to the current folder and the name to Player plus a number,
		// while here both are fixed and the name cannot be set.
		String gameDir = "run", name = "Player";
		for (int i = 0; i + 1 < args.length; i += 2)
			switch (args[i]) {
				case "--gameDir" -> gameDir = args[i + 1];
				// The game has no --mods option and finds installed mods in its mods folder.
				case "--mods" -> {
					for (String id : args[i + 1].split(","))
						if (!id.isBlank())
							ModList.get().addInstalled(id.trim());
				}
				// Any other argument throws here, while the game ignores options it does not
				// recognize.
				default -> throw new IllegalArgumentException("Unknown argument " + args[i]);
			}
		FMLPaths.GAMEDIR.set(Paths.get(gameDir));
		Main host = new Main(out);
		out.println("Loaded mods: " + String.join(", ", ModLoader.loadMods()));
		out.println("Game folder: " + FMLPaths.GAMEDIR.get());
		host.server.login(name);
		out.println(name + " joined the game");
		// Input comes as text lines here, while the game runs its render loop until the window
		// closes.
		for (String line = in.readLine(); line != null && !line.trim().equals("quit"); line = in.readLine())
			host.handle(line.trim());
		host.server.save();
		out.println("Saved and quit");
	}

	/**
	 * Apart from slash commands, these text inputs exist only in this stub, and the game takes
	 * keys and clicks from its window.
	 */
	private void handle(String line) {
		if (line.isEmpty())
			return;
		Screen before = minecraft.f_91080_;
		try {
			String[] words = line.split(" ", 3);
			if (line.startsWith("/"))
				server.m_129892_().m_82117_(server.player().m_20203_().m_81325_(server.player().permissionLevel), line.substring(1));
			else
				switch (words[0]) {
					case "screen" -> printScreen();
					case "click" -> click(line.substring(5).trim());
					case "type" -> type(words);
					case "check" -> widget(Checkbox.class, words[1]).m_5691_();
					case "put" -> put(words);
					case "take" -> take(words);
					case "move" -> move(words);
					case "shift" -> shift(words);
					case "key" -> screen().m_7933_(Integer.parseInt(words[1]), 0, 0);
					case "close" -> {
						screen();
						minecraft.f_91074_.m_6915_();
					}
					case "open" -> open(words[1]);
					default -> out.println("Unknown input: " + line + " (try /command, screen, click, type, check, put, take, move, shift, key, close, open, quit)");
				}
		} catch (IllegalStateException | IllegalArgumentException | IndexOutOfBoundsException e) {
			out.println("Cannot do that: " + e.getMessage());
		}
		if (minecraft.f_91080_ != before)
			out.println(minecraft.f_91080_ == null ? "Screen closed" : "Screen: " + minecraft.f_91080_.getClass().getSimpleName());
	}

	private AbstractContainerScreen<?> screen() {
		if (!(minecraft.f_91080_ instanceof AbstractContainerScreen<?> screen))
			throw new IllegalStateException("no screen is open");
		return screen;
	}

	/** The n-th (from 1) widget of a kind, in the order the screen added them. */
	private <T> T widget(Class<T> kind, String n) {
		List<T> found = screen().children().stream().filter(kind::isInstance).map(kind::cast).toList();
		int index = Integer.parseInt(n);
		if (index < 1 || index > found.size())
			throw new IllegalArgumentException("there is no " + kind.getSimpleName() + " " + n + " (the screen has " + found.size() + ")");
		return found.get(index - 1);
	}

	/** Focuses the field, empties it and types the text. */
	private void type(String[] words) {
		EditBox box = widget(EditBox.class, words[1]);
		for (GuiEventListener child : screen().children())
			if (child instanceof AbstractWidget widget)
				widget.setFocused(widget == box);
		box.m_94144_("");
		box.m_94164_(words.length > 2 ? words[2] : "");
	}

	private void click(String label) {
		for (GuiEventListener child : screen().children())
			if (child instanceof Button button && button.m_6035_().getString().trim().equals(label)) {
				button.m_5691_();
				return;
			}
		throw new IllegalArgumentException("there is no button \"" + label + "\"");
	}

	private void printScreen() {
		AbstractContainerScreen<?> screen = screen();
		Font font = minecraft.f_91062_;
		font.drawn.clear();
		for (GuiEventListener child : screen.children())
			if (child instanceof AbstractWidget widget)
				widget.drawn = false;
		RenderSystem.boundTexture = null;
		screen.m_6305_(new PoseStack(), 0, 0, 0);
		out.println("Screen " + screen.getClass().getSimpleName() + " (menu " + screen.m_6262_().m_6772_().getRegistryName() + ")");
		ResourceLocation texture = RenderSystem.boundTexture;
		if (texture != null)
			out.println("  texture " + texture + (Thread.currentThread().getContextClassLoader()
					.getResource("assets/" + texture.m_135827_() + "/" + texture.m_135815_()) == null ? " (missing)" : ""));
		for (Font.Drawn text : font.drawn)
			out.println("  text \"" + text.text() + "\" at " + text.x() + "," + text.y());
		int boxes = 0, checkboxes = 0;
		for (GuiEventListener child : screen.children()) {
			if (child instanceof EditBox box)
				out.println("  field " + ++boxes + ": \"" + box.m_94155_() + "\"" + (box.getSuggestion() != null ? " (hint " + box.getSuggestion() + ")" : ""));
			else if (child instanceof Checkbox checkbox)
				out.println("  checkbox " + ++checkboxes + ": [" + (checkbox.m_93840_() ? "x" : " ") + "] " + checkbox.m_6035_().getString());
			else if (child instanceof Button button)
				out.println("  button \"" + button.m_6035_().getString().trim() + "\"" + (button.drawn ? "" : " (not drawn)"));
		}
		for (Slot slot : screen.m_6262_().f_38839_)
			out.println("  slot " + slot.f_40219_ + ": " + slot.m_7993_());
	}

	/** A stack put into a slot of the open menu: on the server, then on the client as the game syncs it. */
	private void put(String[] words) {
		String[] args = String.join(" ", words).split(" ");
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(args[2]));
		if (item == null)
			throw new IllegalArgumentException("unknown item " + args[2]);
		int count = args.length > 3 ? Integer.parseInt(args[3]) : 1;
		for (AbstractContainerMenu menu : menus(Integer.parseInt(args[1])))
			menu.m_38853_(Integer.parseInt(args[1])).m_5852_(new ItemStack(item, count));
	}

	private void take(String[] words) {
		int index = Integer.parseInt(words[1]);
		for (AbstractContainerMenu menu : menus(index))
			pickUp(menu, index);
	}

	/** Takes the whole stack out of a slot, as the slot's player, and gives it back. */
	private ItemStack pickUp(AbstractContainerMenu menu, int index) {
		Slot slot = menu.m_38853_(index);
		ItemStack taken = slot.m_6201_(slot.m_7993_().m_41613_());
		slot.m_142406_(player(menu), taken);
		return taken;
	}

	/** The player a menu belongs to: the client's for the client menu, else the server's. */
	private Player player(AbstractContainerMenu menu) {
		return menu == minecraft.f_91074_.f_36096_ ? minecraft.f_91074_ : server.player();
	}

	/** Picks up the stack in one slot and puts it down in another, as two clicks do. */
	private void move(String[] words) {
		int from = Integer.parseInt(words[1]), to = Integer.parseInt(words[2]);
		menus(to);
		for (AbstractContainerMenu menu : menus(from))
			menu.m_38853_(to).m_5852_(pickUp(menu, from));
	}

	/** A shift-click: the menu moves the stack away, again while the slot still holds that item. */
	private void shift(String[] words) {
		int index = Integer.parseInt(words[1]);
		for (AbstractContainerMenu menu : menus(index))
			for (ItemStack moved = menu.m_7648_(player(menu), index); !moved.m_41619_() && moved.m_41720_() == menu.m_38853_(index).m_7993_().m_41720_();
					moved = menu.m_7648_(player(menu), index)) {
			}
	}

	private List<AbstractContainerMenu> menus(int slot) {
		screen();
		AbstractContainerMenu serverMenu = server.player().f_36096_, clientMenu = minecraft.f_91074_.f_36096_;
		if (serverMenu == null || clientMenu == null || slot < 0 || slot >= serverMenu.f_38839_.size())
			throw new IllegalArgumentException("the open window has no slot " + slot);
		return List.of(serverMenu, clientMenu);
	}

	/** Opens a registered window for the player at the player's position, as another mod's block or command would. */
	private void open(String name) {
		MenuType<?> type = ForgeRegistries.CONTAINERS.getValue(new ResourceLocation(name));
		if (type == null)
			type = ForgeRegistries.CONTAINERS.getKeys().stream().filter(k -> k.m_135815_().equals(name)).map(ForgeRegistries.CONTAINERS::getValue).findFirst()
					.orElseThrow(() -> new IllegalArgumentException("no window is registered as " + name));
		MenuType<?> opened = type;
		ServerPlayer player = server.player();
		NetworkHooks.openGui(player, new MenuProvider() {
			@Override
			public Component m_5446_() {
				return new TextComponent(name);
			}

			@Override
			public AbstractContainerMenu m_7208_(int windowId, Inventory inventory, Player p) {
				return opened.create(windowId, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(p.position));
			}
		}, player.position);
	}
}
