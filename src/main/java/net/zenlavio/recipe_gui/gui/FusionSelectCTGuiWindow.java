/*
 * Client-side 176 by 166 tier selection screen with no text fields: it draws its background and
 * one label and offers five buttons. Each button sends a ButtonPressedMessage to the server with
 * its id and the container position: 0 to 2 for the Wyvern, Draconic and Chaotic tiers, 3 for
 * Back, 4 for X. It also calls FusionSelectCTGui.handleButtonAction locally with the same
 * arguments. Key repeat is switched on in init and off again when the screen closes.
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
public class FusionSelectCTGuiWindow extends ContainerScreen<FusionSelectCTGui.GuiContainerMod> {
	private World world;
	/**
	 * Taken from the container in the constructor and included in every button message.
	 */
	private int x, y, z;
	private PlayerEntity entity;
	private static final HashMap guistate = FusionSelectCTGui.guistate;

	public FusionSelectCTGuiWindow(FusionSelectCTGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Window size for centring, also passed as the texture size so the image is drawn
		// unscaled.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("recipe_gui:textures/screens/fusion_select_ct.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		// The backdrop, the container and hover tooltips are drawn in that order; the buttons are
		// drawn by super because they are registered with addButton.
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// For example, a 320-wide screen gives (320 - 176) / 2 = 72 as the left edge.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// 256 is the GLFW escape code; the player's close-screen call runs and true ends handling,
		// so super never sees the key.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, scanCode, modifiers);
	}

	@Override
	public void func_231023_e_() {
		// Only the base tick runs, since there are no fields to tick.
		super.func_231023_e_();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Drawn relative to the window; the colour is a packed ARGB int.
		this.field_230712_o_.func_238421_b_(ms, "Select Tier:", 6, 10, -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the key repeat enabled in init.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Turned on here and off in the close override, so the two calls stay paired.
		minecraft.field_195559_v.func_197967_a(true);
		// The tier buttons are stacked at y offsets 25, 47 and 69; with 20-pixel height that
		// leaves a 2-pixel gap between them.
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 25, 56, 20,
				new StringTextComponent("Wyvern"), e -> {
					RecipeGuiMod.PACKET_HANDLER
							.sendToServer(new FusionSelectCTGui.ButtonPressedMessage(0, x, y, z));
					// The client-side handler runs alongside the server message with the same id.
					FusionSelectCTGui.handleButtonAction(entity, 0, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 47, 67, 20,
				new StringTextComponent("Draconic"), e -> {
					RecipeGuiMod.PACKET_HANDLER
							.sendToServer(new FusionSelectCTGui.ButtonPressedMessage(1, x, y, z));
					FusionSelectCTGui.handleButtonAction(entity, 1, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 69, 61, 20,
				new StringTextComponent("Chaotic"), e -> {
					RecipeGuiMod.PACKET_HANDLER
							.sendToServer(new FusionSelectCTGui.ButtonPressedMessage(2, x, y, z));
					FusionSelectCTGui.handleButtonAction(entity, 2, x, y, z);
				}));
		// Back (id 3) and X (id 4) share the bottom row at offset 140, at the window's left and
		// right ends.
		this.func_230480_a_(new Button(this.field_147003_i + 4, this.field_147009_r + 140, 46, 20,
				new StringTextComponent("Back"), e -> {
					RecipeGuiMod.PACKET_HANDLER
							.sendToServer(new FusionSelectCTGui.ButtonPressedMessage(3, x, y, z));
					FusionSelectCTGui.handleButtonAction(entity, 3, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 139, this.field_147009_r + 140, 30, 20,
				new StringTextComponent("X"), e -> {
					RecipeGuiMod.PACKET_HANDLER
							.sendToServer(new FusionSelectCTGui.ButtonPressedMessage(4, x, y, z));
					FusionSelectCTGui.handleButtonAction(entity, 4, x, y, z);
				}));
	}
}
