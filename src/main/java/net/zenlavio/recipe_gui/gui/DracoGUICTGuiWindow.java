/*
 * Client-side container screen that asks the player to pick a recipe type: a 176x166 textured
 * panel with one title line and three buttons. Each button sends a
 * DracoGUICTGui.ButtonPressedMessage with its id and the container's block position to the server,
 * and runs DracoGUICTGui.handleButtonAction on the client with the same values. Escape closes the
 * screen.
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
public class DracoGUICTGuiWindow extends ContainerScreen<DracoGUICTGui.GuiContainerMod> {
	private World world;
	/**
	 * Block position from the container, carried unchanged in each button message.
	 */
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Same map object as DracoGUICTGui.guistate; nothing is added to it here.
	 */
	private static final HashMap guistate = DracoGUICTGui.guistate;

	public DracoGUICTGuiWindow(DracoGUICTGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size; the background method centres the texture using these values.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("recipe_gui:textures/screens/draco_guict.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		// Drawn over the background, with the tooltip pass last so tooltips are on top.
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Vertical centring: a screen height of 246 puts the top edge at (246 - 166) / 2 = 40.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// 256 is the Escape key: close the screen
		if (key == 256) {
			// Consumes the key by returning true, so the default key handling never sees it.
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Title text, positioned relative to the panel's top-left corner.
		this.field_230712_o_.func_238421_b_(ms, "Select Recipetype", 6, 10, -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// This flag stays on only while the screen is open; func_231164_f_ turns it off again.
		minecraft.field_195559_v.func_197967_a(true);
		// Ids follow creation order, not screen layout: Back 0, X 1, Fusion Crafting 2, even
		// though Fusion Crafting sits at the top.
		this.func_230480_a_(new Button(this.field_147003_i + 4, this.field_147009_r + 140, 46, 20, new StringTextComponent("Back"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new DracoGUICTGui.ButtonPressedMessage(0, x, y, z));
			DracoGUICTGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 139, this.field_147009_r + 140, 30, 20, new StringTextComponent("X"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new DracoGUICTGui.ButtonPressedMessage(1, x, y, z));
			DracoGUICTGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 4, this.field_147009_r + 23, 103, 20, new StringTextComponent("Fusion Crafting"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new DracoGUICTGui.ButtonPressedMessage(2, x, y, z));
			DracoGUICTGui.handleButtonAction(entity, 2, x, y, z);
		}));
	}
}
