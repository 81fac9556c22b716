/*
 * Client-side screen for a 287 by 178 container that collects four text inputs and offers three
 * buttons. The constructor copies the world, position and player from the container. The init
 * override then builds the buttons and text fields; render, tick and key handling use those
 * fields, so they rely on init having run first. Each field is stored in the static map shared
 * with FurnaceMenuGui.guistate, so code holding that map reaches the live widgets. Every button
 * sends a ButtonPressedMessage with its id and position to the server and also calls
 * FurnaceMenuGui.handleButtonAction locally with the same arguments.
 */
package net.zenlavio.recipe_gui.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.zenlavio.recipe_gui.RecipeGuiMod;
import net.zenlavio.recipe_gui.RecipeGuiModVariables;

@OnlyIn(Dist.CLIENT)
public class FurnaceMenuGuiWindow extends ContainerScreen<FurnaceMenuGui.GuiContainerMod> {
	private World world;
	/**
	 * Copied from the container and passed unchanged in every button message, so all three actions
	 * refer to the same position.
	 */
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * The same map object as FurnaceMenuGui.guistate, not a copy, so entries put here are visible
	 * there.
	 */
	private static final HashMap guistate = FurnaceMenuGui.guistate;
	TextFieldWidget recipename;
	TextFieldWidget newrecipename;
	TextFieldWidget xp;
	TextFieldWidget time;

	public FurnaceMenuGuiWindow(FurnaceMenuGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Sets the GUI width and height; the background blit also uses them as the texture size,
		// so they must match the image dimensions or the image is scaled.
		this.field_146999_f = 287;
		this.field_147000_g = 178;
	}

	private static final ResourceLocation texture = new ResourceLocation("recipe_gui:textures/screens/furnace_menu.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		// Order matters: the dimmed backdrop first, then super draws the container, then hover
		// tooltips. The text fields are drawn last because they are only added to the children
		// list for input and are never registered as buttons.
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
		recipename.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		newrecipename.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		xp.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		time.func_230430_a_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centres the window. For example, a 427-wide screen gives (427 - 287) / 2 = 70; an odd
		// difference is rounded down by integer division.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		// The region size equals the texture size, so the whole image maps one to one onto the
		// window.
		func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// 256 is the GLFW escape key code; the player's close-screen call runs and true stops any
		// further handling.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		// A focused field gets the key first and its result is returned even when false. As a
		// result, while typing, keys such as the inventory key never reach super and cannot close
		// the screen.
		if (recipename.func_230999_j_())
			return recipename.func_231046_a_(key, scanCode, modifiers);
		if (newrecipename.func_230999_j_())
			return newrecipename.func_231046_a_(key, scanCode, modifiers);
		if (xp.func_230999_j_())
			return xp.func_231046_a_(key, scanCode, modifiers);
		if (time.func_230999_j_())
			return time.func_231046_a_(key, scanCode, modifiers);
		return super.func_231046_a_(key, scanCode, modifiers);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
		// Ticks each field so its cursor keeps blinking.
		recipename.func_146178_a();
		newrecipename.func_146178_a();
		xp.func_146178_a();
		time.func_146178_a();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Coordinates are relative to the window's top-left corner; the colour arguments are
		// packed ARGB ints, which is why they are negative.
		this.field_230712_o_.func_238421_b_(ms, "Script Name", 192, 4, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Recipe Name", 192, 36, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "XP", 20, 13, -13369549);
		this.field_230712_o_.func_238421_b_(ms, "TIME", 11, 35, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Input", 22, 65, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Output", 95, 65, -12829636);
		// If the player lacks the capability, orElse supplies a fresh default PlayerVariables, so
		// the draw still succeeds. Both values are drawn at y -16, above the window's top edge.
		this.field_230712_o_.func_238421_b_(ms,
				"" + (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RecipeGuiModVariables.PlayerVariables())).FileExists + "",
				3, -16, -65536);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RecipeGuiModVariables.PlayerVariables())).FileCreated + "",
				3, -16, -13369549);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Turns off the key repeat that init turned on, so it does not stay active after the
		// screen closes.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Enables key repeat so holding a key repeats characters in the text fields.
		minecraft.field_195559_v.func_197967_a(true);
		// Positions are offsets from guiLeft and guiTop, which super.init recomputes, so every
		// widget is rebuilt at the right place whenever init runs again, e.g. on resize.
		this.func_230480_a_(new Button(this.field_147003_i + 179, this.field_147009_r + 67, 61, 20,
				new StringTextComponent("Create"), e -> {
					RecipeGuiMod.PACKET_HANDLER
							.sendToServer(new FurnaceMenuGui.ButtonPressedMessage(0, x, y, z));
					// Runs the same action on the client right after queuing the server message,
					// with id 0 for Create.
					FurnaceMenuGui.handleButtonAction(entity, 0, x, y, z);
				}));
		recipename = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 161, this.field_147009_r + 16, 120,
				20, new StringTextComponent("Format: your_name")) {
			{
				// The instance initializer shows the suggestion from the start, because a new
				// field's text is empty.
				func_195612_c("Format: your_name");
			}

			@Override
			public void func_146191_b(String text) {
				// After each write, the suggestion is shown only while the text is empty and
				// cleared otherwise; the cursor override below repeats the same check.
				super.func_146191_b(text);
				if (this.func_146179_b().isEmpty()) {
					this.func_195612_c("Format: your_name");
				} else {
					this.func_195612_c(null);
				}
			}

			@Override
			public void func_146190_e(int pos) {
				super.func_146190_e(pos);
				if (this.func_146179_b().isEmpty()) {
					this.func_195612_c("Format: your_name");
				} else {
					this.func_195612_c(null);
				}
			}
		};
		// Re-running init overwrites this key, so the map always holds the widget currently on
		// screen.
		guistate.put("text:recipename", recipename);
		// Raises the length limit to 32767 characters.
		recipename.func_146203_f(32767);
		// Adding the field to the children list lets it receive focus, clicks and typed
		// characters.
		this.field_230705_e_.add(this.recipename);
		newrecipename = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 161, this.field_147009_r + 45,
				120, 20, new StringTextComponent("Format: recipe_name")) {
			{
				func_195612_c("Format: recipe_name");
			}

			@Override
			public void func_146191_b(String text) {
				super.func_146191_b(text);
				if (this.func_146179_b().isEmpty()) {
					this.func_195612_c("Format: recipe_name");
				} else {
					this.func_195612_c(null);
				}
			}

			@Override
			public void func_146190_e(int pos) {
				super.func_146190_e(pos);
				if (this.func_146179_b().isEmpty()) {
					this.func_195612_c("Format: recipe_name");
				} else {
					this.func_195612_c(null);
				}
			}
		};
		guistate.put("text:newrecipename", newrecipename);
		newrecipename.func_146203_f(32767);
		this.field_230705_e_.add(this.newrecipename);
		// "1.0" is only a suggestion drawn while the field is empty, so a reader of the field's
		// text still gets an empty string until the user types.
		xp = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 34, this.field_147009_r + 8, 120, 20,
				new StringTextComponent("1.0")) {
			{
				func_195612_c("1.0");
			}

			@Override
			public void func_146191_b(String text) {
				super.func_146191_b(text);
				if (this.func_146179_b().isEmpty()) {
					this.func_195612_c("1.0");
				} else {
					this.func_195612_c(null);
				}
			}

			@Override
			public void func_146190_e(int pos) {
				super.func_146190_e(pos);
				if (this.func_146179_b().isEmpty()) {
					this.func_195612_c("1.0");
				} else {
					this.func_195612_c(null);
				}
			}
		};
		guistate.put("text:xp", xp);
		xp.func_146203_f(32767);
		this.field_230705_e_.add(this.xp);
		// Like xp, "30" is only a displayed hint, not the field's value.
		time = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 34, this.field_147009_r + 31, 120, 20,
				new StringTextComponent("30")) {
			{
				func_195612_c("30");
			}

			@Override
			public void func_146191_b(String text) {
				super.func_146191_b(text);
				if (this.func_146179_b().isEmpty()) {
					this.func_195612_c("30");
				} else {
					this.func_195612_c(null);
				}
			}

			@Override
			public void func_146190_e(int pos) {
				super.func_146190_e(pos);
				if (this.func_146179_b().isEmpty()) {
					this.func_195612_c("30");
				} else {
					this.func_195612_c(null);
				}
			}
		};
		guistate.put("text:time", time);
		time.func_146203_f(32767);
		this.field_230705_e_.add(this.time);
		// Back sends id 1 and the X button sends id 2, both through the same
		// message-plus-local-call path as Create.
		this.func_230480_a_(new Button(this.field_147003_i + 8, this.field_147009_r + 147, 46, 20,
				new StringTextComponent("Back"), e -> {
					RecipeGuiMod.PACKET_HANDLER
							.sendToServer(new FurnaceMenuGui.ButtonPressedMessage(1, x, y, z));
					FurnaceMenuGui.handleButtonAction(entity, 1, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 251, this.field_147009_r + 147, 30, 20,
				new StringTextComponent("X"), e -> {
					RecipeGuiMod.PACKET_HANDLER
							.sendToServer(new FurnaceMenuGui.ButtonPressedMessage(2, x, y, z));
					FurnaceMenuGui.handleButtonAction(entity, 2, x, y, z);
				}));
	}
}
