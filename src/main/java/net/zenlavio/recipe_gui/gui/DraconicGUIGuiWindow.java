/*
 * Client screen for a container, laid out like the CT variant but backed by DraconicGUIGui and its
 * own texture: a 267x238 panel with two text fields, four buttons and two status strings from the
 * player's capability data. The init override creates the widgets and registers the text fields in
 * the static guistate map owned by DraconicGUIGui, which is how typed values become reachable
 * outside the screen. Button presses go to the server as index plus x, y, z and are also handled
 * locally. Key repeat is enabled at init and disabled on close.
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
public class DraconicGUIGuiWindow extends ContainerScreen<DraconicGUIGui.GuiContainerMod> {
	/**
	 * Shares the DraconicGUIGui map itself, so the text fields put here can be looked up there by
	 * key.
	 */
	private static final HashMap guistate = DraconicGUIGui.guistate;
	private World world;
	/**
	 * Container position, forwarded as-is with every button action.
	 */
	private int x, y, z;
	private PlayerEntity entity;
	TextFieldWidget scriptname;
	TextFieldWidget energy;

	public DraconicGUIGuiWindow(DraconicGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two fields act as panel width and height for centring and texture drawing below.
		this.field_146999_f = 267;
		this.field_147000_g = 238;
	}

	private static final ResourceLocation texture = new ResourceLocation("recipe_gui:textures/screens/draconic_gui.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Backdrop, base screen and hover text come before the text fields, which are drawn by
		// hand because they sit only in the child list and the base pass does not paint them.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
		scriptname.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		energy.func_230430_a_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// With a 480x270 screen: k = (480 - 267) / 2 = 106 and l = (270 - 238) / 2 = 16.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Escape (GLFW code 256) closes the screen via the player and returns true so no field or
		// base binding handles it.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		// While a field is focused, the key goes only to it, scriptname before energy; the base
		// class sees keys only when neither has focus.
		if (scriptname.func_230999_j_())
			return scriptname.func_231046_a_(key, b, c);
		if (energy.func_230999_j_())
			return energy.func_231046_a_(key, b, c);
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		// Base tick, then a tick for each text field.
		super.func_231023_e_();
		scriptname.func_146178_a();
		energy.func_146178_a();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Coordinates are relative to the panel corner; "Energy Cost" at y 39 sits above the
		// energy field at +51.
		this.field_230712_o_.func_238421_b_(ms, ("Recipe Name"), (float) (106), 7, -12829636);
		this.field_230712_o_.func_238421_b_(ms, ("Energy Cost"), (float) (105), 39, -12829636);
		this.field_230712_o_.func_238421_b_(ms, ("Output"), (float) (116), 110, -12829636);
		this.field_230712_o_.func_238421_b_(ms, ("Middle Input"), (float) (102), 73, -12829636);
		// The capability read falls back to a new default PlayerVariables when missing. Both
		// strings are drawn at x -75, y 143, outside the panel's left edge, and the second
		// overdraws the first.
		this.field_230712_o_.func_238421_b_(ms,(""+(entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).FileExists+""), (float) (-75), 143, -65536);
		this.field_230712_o_.func_238421_b_(ms,(""+(entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).FileCreated+""), (float) (-75), 143, -13369600);
	}

	@Override
	public void func_231164_f_() {
		// Turns off the key repeat that the init method switched on.
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		// Called on open and resize; super first fixes the panel offsets used for every widget.
		// Rebuilding replaces the guistate entries, so the map tracks the current fields.
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Overrides keep the "recipe_name" hint visible only while the field is empty, rechecked
		// after each write and each cursor move.
		this.scriptname = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 100, this.field_147009_r + 16, 70, 20, new StringTextComponent("recipe_name")) {
			{
				func_195612_c("recipe_name");
			}

			@Override
			public void func_146191_b(String text) {
				super.func_146191_b(text);
				if (func_146179_b().isEmpty()) {
					func_195612_c("recipe_name");
				} else {
					func_195612_c(null);
				}
			}

			@Override
			public void func_146190_e(int cursorPos) {
				super.func_146190_e(cursorPos);
				if (func_146179_b().isEmpty()) {
					func_195612_c("recipe_name");
				} else {
					func_195612_c(null);
				}
			}
		};
		guistate.put("text:scriptname", scriptname);
		// Allows up to 32767 characters of input.
		scriptname.func_146203_f(32767);
		this.field_230705_e_.add(this.scriptname);
		// Same empty-field hint logic, with "50000" as the hint text.
		this.energy = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 100, this.field_147009_r + 51, 70, 20, new StringTextComponent("50000")) {
			{
				func_195612_c("50000");
			}

			@Override
			public void func_146191_b(String text) {
				super.func_146191_b(text);
				if (func_146179_b().isEmpty()) {
					func_195612_c("50000");
				} else {
					func_195612_c(null);
				}
			}

			@Override
			public void func_146190_e(int cursorPos) {
				super.func_146190_e(cursorPos);
				if (func_146179_b().isEmpty()) {
					func_195612_c("50000");
				} else {
					func_195612_c(null);
				}
			}
		};
		guistate.put("text:energy", energy);
		energy.func_146203_f(32767);
		this.field_230705_e_.add(this.energy);

		// Indices 0 to 3 (Save, Create, Back, X) go to the server with x, y, z, and the same call
		// runs locally right after.
		func_230480_a_(new Button(this.field_147003_i + 75, this.field_147009_r + 133, 42, 20, new StringTextComponent("Save"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new DraconicGUIGui.ButtonPressedMessage(0, x, y, z));
			DraconicGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
		func_230480_a_(new Button(this.field_147003_i + 143, this.field_147009_r + 133, 50, 20, new StringTextComponent("Create"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new DraconicGUIGui.ButtonPressedMessage(1, x, y, z));
			DraconicGUIGui.handleButtonAction(entity, 1, x, y, z);
		}));
		func_230480_a_(new Button(this.field_147003_i + 4, this.field_147009_r + 212, 42, 20, new StringTextComponent("Back"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new DraconicGUIGui.ButtonPressedMessage(2, x, y, z));
			DraconicGUIGui.handleButtonAction(entity, 2, x, y, z);
		}));
		func_230480_a_(new Button(this.field_147003_i + 222, this.field_147009_r + 212, 26, 20, new StringTextComponent("X"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new DraconicGUIGui.ButtonPressedMessage(3, x, y, z));
			DraconicGUIGui.handleButtonAction(entity, 3, x, y, z);
		}));
	}
}
