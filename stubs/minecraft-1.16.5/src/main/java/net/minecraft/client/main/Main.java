// Stand-in for Minecraft 1.16.5: the host program that starts the game for the mods.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.client.gui.IHasContainer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.client.gui.widget.button.CheckboxButton;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Loads the mods, starts the worlds, logs in one player and reads that player's input lines:
 * /COMMAND, screen, click LABEL, type N TEXT, check N, put SLOT ITEM_ID [COUNT], take SLOT, key CODE,
 * close, open NAME, quit (see README).
 * Arguments: --gameDir DIR (default run), --mods ID,ID (other mods installed), --permission N (default 4).
 */
public class Main {
	public final Minecraft minecraft;
	public final MinecraftServer server;

	private Main(Minecraft minecraft, MinecraftServer server) {
		this.minecraft = minecraft;
		this.server = server;
	}

	/**
	 * Unlike the game's Main, which opens a window and runs the game loop, this one reads standard
	 * input a line at a time, stops at end of input or at quit, and then saves.
	 */
	public static void main(String[] args) throws Exception {
		Main host = start(args, System.out);
		BufferedReader reader = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = reader.readLine()) != null && host.handle(line);)
			;
		host.quit();
	}

	public static Main start(String[] args, PrintStream out) throws Exception {
		String gameDir = "run";
		int permission = 4;
		// Options are read as name-value pairs, so a final name without a value is ignored; the
		// game defaults --gameDir to the current folder, not run.
		for (int i = 0; i + 1 < args.length; i += 2) {
			if (args[i].equals("--gameDir"))
				gameDir = args[i + 1];
			else if (args[i].equals("--mods"))
				ModList.get().ids.addAll(Arrays.asList(args[i + 1].split(",")));
			else if (args[i].equals("--permission"))
				permission = Integer.parseInt(args[i + 1]);
		}
		FMLPaths.GAMEDIR.set(Files.createDirectories(Paths.get(gameDir)).toAbsolutePath());
		Minecraft minecraft = new Minecraft(out);
		ModLoader.loadMods();
		MinecraftServer server = new MinecraftServer();
		minecraft.integratedServer = server;
		server.login("Dev", permission);
		out.println("Loaded " + ModList.get().ids + "; game folder " + FMLPaths.GAMEDIR.get() + "; player Dev, permission level " + permission);
		return new Main(minecraft, server);
	}

	/** One input line; false once the line is quit. A line that cannot be done prints why. */
	public boolean handle(String line) {
		line = line.trim();
		String[] words = line.split("\\s+");
		try {
			if (line.equals("quit"))
				return false;
			else if (line.startsWith("/"))
				server.func_195571_aL().func_197059_a(server.player.func_195051_bN(), line);
			else if (line.equals("screen"))
				printScreen();
			else if (words[0].equals("click"))
				click(line.substring("click".length()).trim());
			else if (words[0].equals("type") && words.length > 1)
				type(Integer.parseInt(words[1]) - 1, line.split("\\s+", 3).length > 2 ? line.split("\\s+", 3)[2] : "");
			else if (words[0].equals("check") && words.length == 2)
				widgets(CheckboxButton.class, "checkbox").get(Integer.parseInt(words[1]) - 1).onPress();
			else if (words[0].equals("put") && (words.length == 3 || words.length == 4))
				put(Integer.parseInt(words[1]), words[2], words.length == 4 ? Integer.parseInt(words[3]) : 1);
			else if (words[0].equals("take") && words.length == 2)
				take(Integer.parseInt(words[1]));
			else if (words[0].equals("move") && words.length == 3)
				move(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
			else if (words[0].equals("shift") && words.length == 2)
				shift(Integer.parseInt(words[1]));
			else if (words[0].equals("key") && words.length == 2)
				minecraft.field_195559_v.onKeyEvent(minecraft, Integer.parseInt(words[1]));
			else if (line.equals("close") && screen() != null)
				minecraft.field_71439_g.func_71053_j();
			else if (words[0].equals("open") && words.length == 2)
				open(words[1]);
			else if (!line.isEmpty())
				minecraft.out.println("Unknown input line: " + line);
		} catch (RuntimeException e) {
			// An IllegalStateException, thrown for expected cases such as no open screen, prints
			// only its message; any other runtime error, e.g. NumberFormatException for "type x",
			// also prints its class.
			minecraft.out.println("Cannot do \"" + line + "\": " + (e instanceof IllegalStateException ? e.getMessage() : e));
		}
		// The screen ticks once per input line, failed lines included, rather than twenty times a
		// second as in the game.
		if (minecraft.field_71462_r != null)
			minecraft.field_71462_r.func_231023_e_();
		return true;
	}

	private Screen screen() {
		if (minecraft.field_71462_r == null)
			throw new IllegalStateException("no screen is open");
		return minecraft.field_71462_r;
	}

	private <T> List<T> widgets(Class<T> type, String what) {
		List<T> widgets = new ArrayList<>();
		for (IGuiEventListener child : screen().getChildren())
			if (type.isInstance(child))
				widgets.add(type.cast(child));
		if (widgets.isEmpty())
			throw new IllegalStateException("the screen has no " + what);
		return widgets;
	}

	/** The screen is drawn: its class, the strings its font drew, its fields, checkboxes, buttons and slots. */
	private void printScreen() {
		Screen screen = screen();
		minecraft.font.drawn.clear();
		for (Widget widget : screen.buttons)
			widget.drawn = false;
		screen.func_230430_a_(new MatrixStack(), 0, 0, 0);
		PrintStream out = minecraft.out;
		out.println("Screen " + screen.getClass().getSimpleName());
		out.println("  drawn: " + String.join(", ", minecraft.font.drawn));
		int n = 0;
		for (IGuiEventListener child : screen.getChildren())
			if (child instanceof TextFieldWidget)
				out.println("  text field " + ++n + ": \"" + ((TextFieldWidget) child).func_146179_b() + "\""
						+ (((TextFieldWidget) child).getSuggestion() != null ? " (" + ((TextFieldWidget) child).getSuggestion() + ")" : ""));
		n = 0;
		for (Widget widget : screen.buttons)
			if (widget instanceof CheckboxButton)
				out.println("  checkbox " + ++n + ": [" + (((CheckboxButton) widget).func_212942_a() ? "x" : " ") + "] " + widget.getMessage().getString());
		StringBuilder buttons = new StringBuilder();
		for (Widget widget : screen.buttons)
			if (widget instanceof Button)
				buttons.append(widget.drawn ? " [" + widget.getMessage().getString().trim() + "]" : " (not drawn: " + widget.getMessage().getString().trim() + ")");
		out.println("  buttons:" + buttons);
		if (screen instanceof IHasContainer)
			for (Slot slot : ((IHasContainer<?>) screen).getContainer().field_75151_b)
				out.println("  slot " + slot.field_75222_d + ": " + (slot.func_75211_c().func_190926_b() ? "empty" : slot.func_75211_c()));
	}

	private void click(String label) {
		for (Widget widget : screen().buttons)
			if (widget instanceof Button && widget.getMessage().getString().trim().equalsIgnoreCase(label)) {
				((Button) widget).onPress();
				return;
			}
		throw new IllegalStateException("the screen has no button " + label);
	}

	/** The field gets the focus, its text is cleared, then the text is typed into it. */
	private void type(int index, String text) {
		List<TextFieldWidget> fields = widgets(TextFieldWidget.class, "text field");
		for (TextFieldWidget field : fields)
			field.setFocused(false);
		fields.get(index).setFocused(true);
		fields.get(index).setText("");
		fields.get(index).func_146191_b(text);
	}

	/** Both sides' containers: the server's, where the click lands, then the client's copy. */
	private Container[] containers() {
		// Both sides' containers are changed directly here; in the game a client click goes to the
		// server as a packet, and the server sends back the slot contents.
		if (server.player.field_71070_bA == null || minecraft.field_71439_g.field_71070_bA == null)
			throw new IllegalStateException("no window with slots is open");
		return new Container[] { server.player.field_71070_bA, minecraft.field_71439_g.field_71070_bA };
	}

	private void checkSlot(Container container, int slot) {
		if (slot < 0 || slot >= container.field_75151_b.size())
			throw new IllegalStateException("the window has no slot " + slot + " (it has " + container.field_75151_b.size() + ")");
	}

	private void put(int slot, String id, int count) {
		Container[] containers = containers();
		checkSlot(containers[0], slot);
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
		if (item == null || new ItemStack(item, count).func_190926_b())
			throw new IllegalStateException("no item " + id + " is known (known: " + ForgeRegistries.ITEMS.getValues().size() + " vanilla items, e.g. minecraft:stone)");
		for (Container container : containers)
			container.func_75139_a(slot).func_75215_d(new ItemStack(item, count));
		minecraft.out.println("Put " + new ItemStack(item, count) + " into slot " + slot);
	}

	private void take(int slot) {
		Container[] containers = containers();
		ItemStack stack = containers[0].func_75139_a(slot).func_75211_c();
		if (stack.func_190926_b())
			throw new IllegalStateException("slot " + slot + " is empty");
		for (Container container : containers)
			container.func_75139_a(slot).func_75215_d(ItemStack.field_190927_a);
		minecraft.out.println("Took " + stack + " from slot " + slot);
	}

	/** Picks up the stack in one slot and puts it down in another, as two clicks do. */
	private void move(int from, int to) {
		Container[] containers = containers();
		checkSlot(containers[0], from);
		checkSlot(containers[0], to);
		for (Container container : containers) {
			ItemStack stack = container.func_75139_a(from).func_75211_c();
			container.func_75139_a(from).func_75215_d(ItemStack.field_190927_a);
			container.func_75139_a(to).func_75215_d(stack);
		}
	}

	/** A shift-click: the container moves the stack away, again while the slot still holds that item. */
	private void shift(int slot) {
		Container[] containers = containers();
		PlayerEntity[] players = { server.player, minecraft.field_71439_g };
		for (int i = 0; i < containers.length; i++)
			for (ItemStack moved = containers[i].func_82846_b(players[i], slot); !moved.func_190926_b()
					&& moved.func_77973_b() == containers[i].func_75139_a(slot).func_75211_c().func_77973_b(); moved = containers[i].func_82846_b(players[i], slot)) {
			}
	}

	/** Opens a registered window (recipe_gui:vanilla_menu, or just vanilla_menu) where the player stands. */
	private void open(String name) {
		ContainerType<?> type = null;
		// When several registered types match the name, the last one found is used.
		for (ContainerType<?> registered : ForgeRegistries.CONTAINERS.getValues())
			if (registered.getRegistryName().toString().equals(name) || registered.getRegistryName().getPath().equals(name))
				type = registered;
		if (type == null)
			throw new IllegalStateException("no window is registered as " + name);
		ContainerType<?> chosen = type;
		BlockPos pos = new BlockPos(server.player.position.x, server.player.position.y, server.player.position.z);
		NetworkHooks.openGui(server.player, new INamedContainerProvider() {
			@Override
			public ITextComponent func_145748_c_() {
				return new StringTextComponent(name);
			}

			@Override
			public Container createMenu(int windowId, PlayerInventory inventory, PlayerEntity player) {
				return chosen.create(windowId, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(pos));
			}
		}, pos);
	}

	/** The player's data is saved to the game folder. */
	public void quit() throws IOException {
		server.save();
		minecraft.out.println("Saved and quit");
	}
}
