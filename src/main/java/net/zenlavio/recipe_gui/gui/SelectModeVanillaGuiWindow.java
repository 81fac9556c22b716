/*
 * Client-side container screen that lets the player pick a mode. It draws a 176 by 166 textured
 * panel with no text labels and four buttons: Normal, Custom, Back and X. Setup turns on key
 * repeat and adds the buttons, and closing turns key repeat off. Each click sends the button's
 * index, 0 to 3 in that order, with the stored block position to the server, then runs
 * SelectModeVanillaGui's handler locally with the same arguments.
 */
package net.zenlavio.recipe_gui.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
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

@OnlyIn(Dist.CLIENT)
public class SelectModeVanillaGuiWindow extends ContainerScreen<SelectModeVanillaGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Holds the same map object as SelectModeVanillaGui.guistate; this screen puts nothing in it.
	 */
	private final static HashMap guistate = SelectModeVanillaGui.guistate;

	public SelectModeVanillaGuiWindow(SelectModeVanillaGui.GuiContainerMod container, PlayerInventory inventory,
			ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 176 by 166 panel; the background drawing centres on these values.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation(
			"recipe_gui:textures/screens/select_mode_vanilla.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Dims the world behind first, then draws the panel and buttons through the base screen,
		// then the hovered-slot tooltip on top.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Vertical centring works the same way: with a screen height of 240, (240 - 166) / 2 = 37
		// pixels from the top.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f,
				this.field_147000_g);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// 256 is the Escape key: close the screen
		if (key == 256) {
			// Escape closes the container through the player, which also closes this screen;
			// returning true stops any further handling of the key.
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	/**
	 * Left empty, so no title or inventory labels are drawn over the panel.
	 */
	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Pairs with the key-repeat enable in setup.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Button positions add the panel's left and top offsets, so the buttons follow the centred
		// panel at any screen size.
		this.func_230480_a_(new Button(this.field_147003_i + 23, this.field_147009_r + 16, 56, 20,
				new StringTextComponent("Normal"), e -> {
					// Normal sends index 0, and Custom, Back and X send 1, 2 and 3; the local
					// handler call receives the same index and position.
					RecipeGuiMod.PACKET_HANDLER.sendToServer(new SelectModeVanillaGui.ButtonPressedMessage(0, x, y, z));
					SelectModeVanillaGui.handleButtonAction(entity, 0, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 23, this.field_147009_r + 41, 56, 20,
				new StringTextComponent("Custom"), e -> {
					RecipeGuiMod.PACKET_HANDLER.sendToServer(new SelectModeVanillaGui.ButtonPressedMessage(1, x, y, z));
					SelectModeVanillaGui.handleButtonAction(entity, 1, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 5, this.field_147009_r + 138, 46, 20,
				new StringTextComponent("Back"), e -> {
					RecipeGuiMod.PACKET_HANDLER.sendToServer(new SelectModeVanillaGui.ButtonPressedMessage(2, x, y, z));
					SelectModeVanillaGui.handleButtonAction(entity, 2, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 140, this.field_147009_r + 139, 30, 20,
				new StringTextComponent("X"), e -> {
					RecipeGuiMod.PACKET_HANDLER.sendToServer(new SelectModeVanillaGui.ButtonPressedMessage(3, x, y, z));
					SelectModeVanillaGui.handleButtonAction(entity, 3, x, y, z);
				}));
	}
}
