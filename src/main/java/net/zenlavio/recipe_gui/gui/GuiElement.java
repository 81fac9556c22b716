package net.zenlavio.recipe_gui.gui;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.client.gui.IHasContainer;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.IContainerFactory;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;
import net.zenlavio.recipe_gui.RecipeGuiModElements;
import net.zenlavio.recipe_gui.procedures.UpdateProcedure;

/**
 * What every XxxGui shares. An XxxGui window calls XxxGui.GuiContainerMod, XxxGui.ButtonPressedMessage
 * and XxxGui.handleButtonAction, which are these, inherited; the XxxGui itself only names its
 * registry name, its slot count, its guistate, its window and what each button does:
 *
 * <pre>
 * &#64;RecipeGuiModElements.ModElement.Tag
 * public class StoneCutterGui extends GuiElement {
 * 	public static HashMap&lt;String, Object&gt; guistate = new HashMap&lt;&gt;();
 *
 * 	public StoneCutterGui(RecipeGuiModElements instance) {
 * 		super(instance, "stone_cutter", 2, guistate, StoneCutterGuiWindow::new);
 * 		create(0, RecipeStoneCutterProcedure::executeProcedure);
 * 		open(1, "vanilla_menu");
 * 		close(2);
 * 	}
 * }
 * </pre>
 */
public abstract class GuiElement extends RecipeGuiModElements.ModElement {
	/** The windows by registry name, for the buttons that open one. */
	private static final Map<String, GuiElement> GUIS = new HashMap<>();
	private final String name;
	private final int slots;
	private final HashMap<String, Object> guistate;
	private final Runnable registerScreen;
	private final ContainerType<GuiContainerMod> containerType;
	private final Map<Integer, Consumer<Map<String, Object>>> actions = new HashMap<>();

	protected <U extends Screen & IHasContainer<GuiContainerMod>> GuiElement(RecipeGuiModElements instance, String name, int slots,
			HashMap<String, Object> guistate, ScreenManager.IScreenFactory<GuiContainerMod, U> screen) {
		super(instance);
		if (GUIS.isEmpty())
			elements.addNetworkMessage(ButtonPressedMessage.class, ButtonPressedMessage::buffer, ButtonPressedMessage::new, ButtonPressedMessage::handler);
		GUIS.put(name, this);
		this.name = name;
		this.slots = slots;
		this.guistate = guistate;
		containerType = new ContainerType<>((IContainerFactory<GuiContainerMod>) (id, inventory, data) -> new GuiContainerMod(this, id, inventory, data));
		containerType.setRegistryName("recipe_gui:" + name);
		registerScreen = () -> ScreenManager.func_216911_a(containerType, screen);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerContainer(RegistryEvent.Register<ContainerType<?>> event) {
		event.getRegistry().register(containerType);
	}

	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		event.enqueueWork(registerScreen);
	}

	/** The button opens the window registered as target, at the same x, y, z. */
	protected void open(int button, String target) {
		actions.put(button, dependencies -> openGui(target, (ServerPlayerEntity) dependencies.get("entity"),
				new BlockPos((int) dependencies.get("x"), (int) dependencies.get("y"), (int) dependencies.get("z"))));
	}

	/** The button closes the window. */
	protected void close(int button) {
		actions.put(button, dependencies -> ((PlayerEntity) dependencies.get("entity")).func_71053_j());
	}

	/** The button runs the update step (UpdateProcedure), then the procedure. */
	protected void create(int button, Consumer<Map<String, Object>> procedure) {
		actions.put(button, dependencies -> {
			UpdateProcedure.executeProcedure(dependencies);
			procedure.accept(dependencies);
		});
	}

	/** The button runs the procedure alone (a Save button runs UpdateProcedure this way). */
	protected void run(int button, Consumer<Map<String, Object>> procedure) {
		actions.put(button, procedure);
	}

	/** Opens the window registered as name (e.g. "vanilla_menu") for the player at pos. */
	public static void openGui(String name, ServerPlayerEntity player, BlockPos pos) {
		GuiElement gui = GUIS.get(name);
		NetworkHooks.openGui(player, new INamedContainerProvider() {
			@Override
			public ITextComponent func_145748_c_() {
				return new StringTextComponent(name);
			}

			@Override
			public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
				return new GuiContainerMod(gui, id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(pos));
			}
		}, pos);
	}

	/**
	 * Runs the button's action with the window's dependencies. Each window calls this on the client
	 * too, right after sending the message; only the server acts.
	 */
	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		World world = entity.field_70170_p;
		if (world.func_201670_d() || !(entity.field_71070_bA instanceof GuiContainerMod))
			return;
		GuiElement gui = ((GuiContainerMod) entity.field_71070_bA).gui;
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", entity);
		dependencies.put("x", x);
		dependencies.put("y", y);
		dependencies.put("z", z);
		dependencies.put("world", world);
		dependencies.put("guistate", gui.guistate);
		if (gui.actions.containsKey(buttonID))
			gui.actions.get(buttonID).accept(dependencies);
	}

	/** The window's container: its slots (ids from 0) over an item handler, then the player's inventory, and where it was opened. */
	public static class GuiContainerMod extends Container implements Supplier<Map<Integer, Slot>> {
		public final GuiElement gui;
		public final World world;
		public final PlayerEntity entity;
		public int x, y, z;
		private final Map<Integer, Slot> customSlots = new HashMap<>();
		private final ItemStackHandler internal;

		public GuiContainerMod(GuiElement gui, int id, PlayerInventory inv, PacketBuffer extraData) {
			super(gui.containerType, id);
			this.gui = gui;
			this.entity = inv.field_70458_d;
			this.world = entity.field_70170_p;
			BlockPos pos = extraData.func_179259_c();
			this.x = pos.func_177958_n();
			this.y = pos.func_177956_o();
			this.z = pos.func_177952_p();
			this.internal = new ItemStackHandler(gui.slots);
			for (int i = 0; i < gui.slots; i++)
				customSlots.put(i, this.func_75146_a(new SlotItemHandler(internal, i, 8 + 18 * (i % 9), 18 + 18 * (i / 9))));
			// The player's inventory below the window's rows, as a chest lays it out: slots 9 to
			// 35, then the hotbar.
			int top = 31 + 18 * ((gui.slots + 8) / 9);
			for (int si = 0; si < 3; ++si)
				for (int sj = 0; sj < 9; ++sj)
					this.func_75146_a(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, top + si * 18));
			for (int si = 0; si < 9; ++si)
				this.func_75146_a(new Slot(inv, si, 8 + si * 18, top + 58));
		}

		@Override
		public boolean func_75145_c(PlayerEntity player) {
			return true;
		}

		/** Shift-click moves nothing, so the click does not repeat forever on a slot that keeps its stack. */
		@Override
		public ItemStack func_82846_b(PlayerEntity player, int index) {
			return ItemStack.field_190927_a;
		}

		/** Gives the items left in the slots back to the player, on the server. */
		@Override
		public void func_75134_a(PlayerEntity playerIn) {
			super.func_75134_a(playerIn);
			if (world.func_201670_d())
				return;
			for (int j = 0; j < internal.getSlots(); ++j) {
				ItemStack stack = internal.extractItem(j, internal.getStackInSlot(j).func_190916_E(), false);
				if (!stack.func_190926_b())
					playerIn.field_71071_by.func_191975_a(world, stack);
			}
		}

		@Override
		public Map<Integer, Slot> get() {
			return customSlots;
		}
	}

	public static class ButtonPressedMessage {
		int buttonID, x, y, z;

		public ButtonPressedMessage(PacketBuffer buffer) {
			this.buttonID = buffer.readInt();
			this.x = buffer.readInt();
			this.y = buffer.readInt();
			this.z = buffer.readInt();
		}

		public ButtonPressedMessage(int buttonID, int x, int y, int z) {
			this.buttonID = buttonID;
			this.x = x;
			this.y = y;
			this.z = z;
		}

		public static void buffer(ButtonPressedMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.buttonID);
			buffer.writeInt(message.x);
			buffer.writeInt(message.y);
			buffer.writeInt(message.z);
		}

		public static void handler(ButtonPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
			context.setPacketHandled(true);
		}
	}
}
