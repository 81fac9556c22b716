/*
 * Client-side screen for a smoking recipe form. It draws a 287x178 textured panel with labels,
 * four text fields and three buttons over a SmokingGui container, which supplies the world, block
 * position and player. Each text field is stored under a "text:" key in a static map shared with
 * SmokingGui, so code holding that map can read the typed values. Each button sends its id and the
 * block position to the server and runs the same action on the client. Key repeat is switched on
 * in init and off again when the screen closes.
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
public class SmokingGuiWindow extends ContainerScreen<SmokingGui.GuiContainerMod> {
	private World world;
	/**
	 * Block position copied from the container. It is never changed here; each button press
	 * carries it to the server and to the local handler.
	 */
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * This is the same map object as SmokingGui.guistate. Each init run replaces the four "text:"
	 * entries, so the map refers to the widgets of the latest layout.
	 */
	private static final HashMap guistate = SmokingGui.guistate;
	/**
	 * The fields are created in init, so they are null until then. render, tick and key handling
	 * dereference them without checks, so they rely on init having run first.
	 */
	TextFieldWidget recipename;
	TextFieldWidget newrecipename;
	TextFieldWidget xp;
	TextFieldWidget time;

	public SmokingGuiWindow(SmokingGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The size must be set before init, because the inherited init centres the panel from
		// these values, and every button and field offset below is measured from that panel
		// corner.
		this.field_146999_f = 287;
		this.field_147000_g = 178;
	}

	private static final ResourceLocation texture = new ResourceLocation("recipe_gui:textures/screens/smoking.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Draws the dimmed backdrop first, then the inherited render (background layer, slots,
		// labels), then the hover tooltip, and the text fields last, so they paint over everything
		// else.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
		this.recipename.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.newrecipename.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.xp.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.time.func_230430_a_(ms, mouseX, mouseY, partialTicks);
	}

	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Resets the colour to opaque white so a tint left by earlier drawing doesn't colour the
		// texture, and enables blending so the texture's alpha is honoured.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centres the panel. On a 427x240 screen, k = (427-287)/2 = 70 and l = (240-178)/2 = 31.
		// The texture size passed equals the drawn size, so the whole image is drawn once at 1:1.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 closes the player's open screen and consumes the event before any field can
		// see it.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		// Only the first focused field, in this order, receives the key, and its result is
		// returned. If no field has focus, the key falls through to the inherited container
		// handling.
		if (recipename.func_230999_j_())
			return recipename.func_231046_a_(key, b, c);
		if (newrecipename.func_230999_j_())
			return newrecipename.func_231046_a_(key, b, c);
		if (xp.func_230999_j_())
			return xp.func_231046_a_(key, b, c);
		if (time.func_230999_j_())
			return time.func_231046_a_(key, b, c);
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		// Forwards the tick to every field so that each field's cursor blink keeps advancing.
		super.func_231023_e_();
		this.recipename.func_146178_a();
		this.newrecipename.func_146178_a();
		this.xp.func_146178_a();
		this.time.func_146178_a();
	}

	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Label positions are relative to the panel corner.
		this.field_230712_o_.func_238421_b_(ms, "Script Name", 192, 4, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Recipe Name", 192, 36, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "XP", 20, 13, -13369549);
		this.field_230712_o_.func_238421_b_(ms, "TIME", 11, 35, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Input", 22, 65, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Output", 95, 65, -12829636);
		// Reads the player's capability. When it is absent, orElse supplies a fresh
		// PlayerVariables, so the default value of the flag is shown. The negative y places the
		// text above the panel.
		this.field_230712_o_.func_238421_b_(ms,""+((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).FileExists+"", 3, -14, -65536);
		this.field_230712_o_.func_238421_b_(ms,""+((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).FileCreated+"", 3, -14, -13369600);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Turns key repeat off again, matching the enable in init.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Key repeat lets a held key keep typing or deleting in the text fields.
		minecraft.field_195559_v.func_197967_a(true);
		this.func_230480_a_(new Button(this.field_147003_i + 179, this.field_147009_r + 67, 61, 20, new StringTextComponent("Create"), e -> {
			// The packet tells the server that button 0 was pressed at this position, and the
			// client runs the same action at once with identical arguments.
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new SmokingGui.ButtonPressedMessage(0, x, y, z));
			SmokingGui.handleButtonAction(entity, 0, x, y, z);
		}));
		// The grey suggestion acts as a placeholder. It is set in the initializer because the
		// field starts empty. The overrides check it again after the inherited call returns, so it
		// shows only while the text is empty.
		recipename = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 161, this.field_147009_r + 16, 120, 20, new StringTextComponent("Format: your_name")) {
			{
				func_195612_c("Format: your_name");
			}

			@Override
			public void func_146191_b(String text) {
				super.func_146191_b(text);
				if (func_146179_b().isEmpty())
					func_195612_c("Format: your_name");
				else
					func_195612_c(null);
			}

			@Override
			public void func_146190_e(int pos) {
				super.func_146190_e(pos);
				if (func_146179_b().isEmpty())
					func_195612_c("Format: your_name");
				else
					func_195612_c(null);
			}
		};
		// The map holds the widget itself, not its text, so later lookups see the current
		// contents.
		guistate.put("text:recipename", recipename);
		// Raises the character limit to 32767.
		recipename.func_146203_f(32767);
		// Being in the children list lets the field receive clicks and typed characters. It is
		// drawn explicitly in render, not by the button list.
		this.field_230705_e_.add(this.recipename);
		newrecipename = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 161, this.field_147009_r + 45, 120, 20, new StringTextComponent("Format: recipe_name")) {
			{
				func_195612_c("Format: recipe_name");
			}

			@Override
			public void func_146191_b(String text) {
				super.func_146191_b(text);
				if (func_146179_b().isEmpty())
					func_195612_c("Format: recipe_name");
				else
					func_195612_c(null);
			}

			@Override
			public void func_146190_e(int pos) {
				super.func_146190_e(pos);
				if (func_146179_b().isEmpty())
					func_195612_c("Format: recipe_name");
				else
					func_195612_c(null);
			}
		};
		guistate.put("text:newrecipename", newrecipename);
		newrecipename.func_146203_f(32767);
		this.field_230705_e_.add(this.newrecipename);
		// "1.0" is only a displayed hint. An untouched field's text stays empty, so anything
		// reading it through guistate gets "", not "1.0".
		xp = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 34, this.field_147009_r + 8, 120, 20, new StringTextComponent("1.0")) {
			{
				func_195612_c("1.0");
			}

			@Override
			public void func_146191_b(String text) {
				super.func_146191_b(text);
				if (func_146179_b().isEmpty())
					func_195612_c("1.0");
				else
					func_195612_c(null);
			}

			@Override
			public void func_146190_e(int pos) {
				super.func_146190_e(pos);
				if (func_146179_b().isEmpty())
					func_195612_c("1.0");
				else
					func_195612_c(null);
			}
		};
		guistate.put("text:xp", xp);
		xp.func_146203_f(32767);
		this.field_230705_e_.add(this.xp);
		// Same as xp: "30" is a hint only, and the stored text stays empty until the player types.
		time = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 34, this.field_147009_r + 31, 120, 20, new StringTextComponent("30")) {
			{
				func_195612_c("30");
			}

			@Override
			public void func_146191_b(String text) {
				super.func_146191_b(text);
				if (func_146179_b().isEmpty())
					func_195612_c("30");
				else
					func_195612_c(null);
			}

			@Override
			public void func_146190_e(int pos) {
				super.func_146190_e(pos);
				if (func_146179_b().isEmpty())
					func_195612_c("30");
				else
					func_195612_c(null);
			}
		};
		guistate.put("text:time", time);
		time.func_146203_f(32767);
		this.field_230705_e_.add(this.time);
		this.func_230480_a_(new Button(this.field_147003_i + 5, this.field_147009_r + 149, 46, 20, new StringTextComponent("Back"), e -> {
			// Button 1 follows the same two-step pattern as Create: a packet to the server, then
			// the local handler.
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new SmokingGui.ButtonPressedMessage(1, x, y, z));
			SmokingGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 250, this.field_147009_r + 149, 30, 20, new StringTextComponent("X"), e -> {
			// Button 2 is sent and handled the same way. Only the id tells the handlers which
			// button was pressed.
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new SmokingGui.ButtonPressedMessage(2, x, y, z));
			SmokingGui.handleButtonAction(entity, 2, x, y, z);
		}));
	}
}
