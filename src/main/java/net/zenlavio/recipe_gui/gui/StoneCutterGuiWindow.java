/*
 * Client-side stonecutting recipe screen over a StoneCutterGui container. It uses the same 287x178
 * centred panel, two text fields and three id-numbered buttons as the smoking screen, with no XP
 * or time inputs. Both fields are registered in StoneCutterGui's static guistate map, so typed
 * values can be read from there. Key repeat is switched on in init and off again on close.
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
public class StoneCutterGuiWindow extends ContainerScreen<StoneCutterGui.GuiContainerMod> {
	private World world;
	/**
	 * Block position from the container, sent along with every button id.
	 */
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Shared with StoneCutterGui rather than copied. init overwrites the two "text:" entries each
	 * time it runs.
	 */
	private static final HashMap guistate = StoneCutterGui.guistate;
	/**
	 * Both fields stay null until init runs, yet render, tick and key handling call them directly.
	 */
	TextFieldWidget recipename;
	TextFieldWidget newrecipename;

	public StoneCutterGuiWindow(StoneCutterGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These dimensions have to be set before the inherited init reads them to compute the
		// panel corner.
		this.field_146999_f = 287;
		this.field_147000_g = 178;
	}

	private static final ResourceLocation texture = new ResourceLocation("recipe_gui:textures/screens/stone_cutter.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// The fields are drawn after the inherited render and the tooltip, so they appear on top.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
		this.recipename.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.newrecipename.func_230430_a_(ms, mouseX, mouseY, partialTicks);
	}

	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centring example: on a 320x240 screen, k = (320-287)/2 = 16 with integer division, and l
		// = (240-178)/2 = 31.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key 256 closes the screen outright, even while a field has focus.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		// A focused field takes the key and its result is returned. The inherited handling runs
		// only when neither field has focus.
		if (recipename.func_230999_j_())
			return recipename.func_231046_a_(key, b, c);
		if (newrecipename.func_230999_j_())
			return newrecipename.func_231046_a_(key, b, c);
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
		// Advances each field's cursor blink once per tick.
		this.recipename.func_146178_a();
		this.newrecipename.func_146178_a();
	}

	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		this.field_230712_o_.func_238421_b_(ms, "Script Name", 192, 4, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Recipe Name", 192, 36, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Input", 22, 65, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Output", 95, 65, -12829636);
		// If the capability is missing, a new default PlayerVariables is used, so a default flag
		// value is printed instead of failing. y = -18 draws it above the panel.
		this.field_230712_o_.func_238421_b_(ms,""+((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).FileExists+"", 2, -18, -65536);
		this.field_230712_o_.func_238421_b_(ms,""+((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).FileCreated+"", 2, -18, -16711936);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the key-repeat enable from init.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Key repeat is enabled while the screen is open so that held keys repeat in the fields.
		minecraft.field_195559_v.func_197967_a(true);
		this.func_230480_a_(new Button(this.field_147003_i + 179, this.field_147009_r + 67, 61, 20, new StringTextComponent("Create"), e -> {
			// Button 0 is sent to the server with the position and also handled locally with the
			// same arguments.
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new StoneCutterGui.ButtonPressedMessage(0, x, y, z));
			StoneCutterGui.handleButtonAction(entity, 0, x, y, z);
		}));
		// The suggestion text acts as a placeholder. After the inherited call returns, each
		// override shows it only while the field is empty and clears it otherwise.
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
		// The widget itself is stored, so a lookup by "text:recipename" reads the live contents.
		guistate.put("text:recipename", recipename);
		// The limit of 32767 characters applies to the text only, not to the placeholder.
		recipename.func_146203_f(32767);
		// Registering the field as a child routes mouse clicks and typed characters to it.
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
		// Stored under "text:newrecipename", the same key the smoking screen uses, but in
		// StoneCutterGui's own map.
		guistate.put("text:newrecipename", newrecipename);
		newrecipename.func_146203_f(32767);
		this.field_230705_e_.add(this.newrecipename);
		this.func_230480_a_(new Button(this.field_147003_i + 4, this.field_147009_r + 147, 46, 20, new StringTextComponent("Back"), e -> {
			// Button 1 uses the same packet-then-local pattern as the other buttons.
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new StoneCutterGui.ButtonPressedMessage(1, x, y, z));
			StoneCutterGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 251, this.field_147009_r + 147, 30, 20, new StringTextComponent("X"), e -> {
			// Button 2 differs from the others only by its id.
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new StoneCutterGui.ButtonPressedMessage(2, x, y, z));
			StoneCutterGui.handleButtonAction(entity, 2, x, y, z);
		}));
	}
}
