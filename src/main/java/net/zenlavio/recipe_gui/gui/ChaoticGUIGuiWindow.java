/*
 * Client-side container screen for defining a recipe: it draws a 267x238 textured panel, two text
 * fields for a recipe name and an energy cost, fixed labels, two player-variable values and four
 * buttons. A button press sends a ButtonPressedMessage carrying the button id and the container's
 * block position to the server, then runs ChaoticGUIGui.handleButtonAction on the client with the
 * same id. When the screen initialises, both text fields are published under string keys into the
 * static guistate map shared with ChaoticGUIGui. Escape closes the screen, and a focused text
 * field takes every other key.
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
public class ChaoticGUIGuiWindow extends ContainerScreen<ChaoticGUIGui.GuiContainerMod> {
	private World world;
	/**
	 * Block position copied from the container; every button message carries these three values
	 * unchanged.
	 */
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Same map object as ChaoticGUIGui.guistate, so the widgets put into it here can be reached
	 * through that class.
	 */
	private static final HashMap guistate = ChaoticGUIGui.guistate;
	/**
	 * Built in func_231158_b_ and null until then; the render, key and tick methods all
	 * dereference it, so they rely on initialisation having run first.
	 */
	TextFieldWidget scriptname;
	TextFieldWidget energy;

	public ChaoticGUIGuiWindow(ChaoticGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel width and height; func_230450_a_ centres the texture with these and draws it at
		// exactly this size.
		this.field_146999_f = 267;
		this.field_147000_g = 238;
	}

	private static final ResourceLocation texture = new ResourceLocation("recipe_gui:textures/screens/chaotic_gui.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
		// The text fields are drawn last, after the container contents and the tooltip pass, so
		// nothing drawn earlier covers them.
		scriptname.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		energy.func_230430_a_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centres the panel: with a screen width of 427 the left edge is (427 - 267) / 2 = 80;
		// integer division drops the half pixel when the difference is odd.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// 256 is the Escape key: close the screen
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		// A focused field receives the key and its result ends the handling, so typed characters
		// never reach the container screen's default key handling.
		if (scriptname.func_230999_j_())
			return scriptname.func_231046_a_(key, b, c);
		if (energy.func_230999_j_())
			return energy.func_231046_a_(key, b, c);
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
		// Each screen tick is passed on to both fields.
		scriptname.func_146178_a();
		energy.func_146178_a();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		this.field_230712_o_.func_238421_b_(ms, "Recipe Name", 106, 7, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Energy Cost", 105, 39, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Output", 116, 110, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Middle Input", 102, 73, -12829636);
		// Both player-variable values are drawn at the same point, left of the panel at x = -75;
		// if the player lacks the capability, a fresh PlayerVariables supplies the defaults.
		this.field_230712_o_.func_238421_b_(ms, ("" + (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).FileExists), -75, 143, -3407872);
		this.field_230712_o_.func_238421_b_(ms, ("" + (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).FileCreated), -75, 143, -16711936);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// The flag on field_195559_v is set here and cleared in func_231164_f_, so it stays on
		// only while this screen is open.
		minecraft.field_195559_v.func_197967_a(true);
		// Positions are offsets from the panel origin (field_147003_i, field_147009_r), so the
		// widgets are rebuilt in the right place whenever this method runs again after a resize.
		this.scriptname = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 100, this.field_147009_r + 16, 70, 20, new StringTextComponent("recipe_name")) {
			{
				this.func_195612_c("recipe_name");
			}

			// The hint string shows only while the text is empty: after each edit it is restored
			// if the field became empty and cleared otherwise.
			public void func_146191_b(String text) {
				super.func_146191_b(text);
				if (func_146179_b().isEmpty()) {
					this.func_195612_c("recipe_name");
				} else {
					func_195612_c(null);
				}
			}

			@Override
			public void func_146190_e(int pos) {
				super.func_146190_e(pos);
				if (this.func_146179_b().isEmpty())
					func_195612_c("recipe_name");
				else
					func_195612_c(null);
			}
		};
		// Each re-initialisation overwrites this key with the new widget, so the map holds the
		// field currently on screen.
		guistate.put("text:scriptname", this.scriptname);
		// Limits the text to 32767 characters.
		this.scriptname.func_146203_f(32767);
		this.field_230705_e_.add(this.scriptname);
		this.energy = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 100, this.field_147009_r + 51, 70, 20, new StringTextComponent("50000")) {
			{
				// "50000" is only the empty-state hint; the field's text stays empty until the
				// player types.
				this.func_195612_c("50000");
			}

			public void func_146191_b(String text) {
				super.func_146191_b(text);
				if (func_146179_b().isEmpty()) {
					this.func_195612_c("50000");
				} else {
					func_195612_c(null);
				}
			}

			@Override
			public void func_146190_e(int pos) {
				super.func_146190_e(pos);
				if (this.func_146179_b().isEmpty())
					func_195612_c("50000");
				else
					func_195612_c(null);
			}
		};
		guistate.put("text:energy", this.energy);
		this.energy.func_146203_f(32767);
		this.field_230705_e_.add(this.energy);
		// Button ids follow creation order: Save 0, Create 1, Back 2, X 3. Each button sends its
		// id to the server and then runs the same action on the client.
		this.func_230480_a_(new Button(this.field_147003_i + 75, this.field_147009_r + 133, 42, 20, new StringTextComponent("Save"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new ChaoticGUIGui.ButtonPressedMessage(0, x, y, z));
			ChaoticGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 143, this.field_147009_r + 133, 50, 20, new StringTextComponent("Create"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new ChaoticGUIGui.ButtonPressedMessage(1, x, y, z));
			ChaoticGUIGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 4, this.field_147009_r + 212, 42, 20, new StringTextComponent("Back"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new ChaoticGUIGui.ButtonPressedMessage(2, x, y, z));
			ChaoticGUIGui.handleButtonAction(entity, 2, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 222, this.field_147009_r + 212, 26, 20, new StringTextComponent("X"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new ChaoticGUIGui.ButtonPressedMessage(3, x, y, z));
			ChaoticGUIGui.handleButtonAction(entity, 3, x, y, z);
		}));
	}
}
