/*
 * Client-side container screen that draws a fixed textured panel with a caption and five buttons,
 * and sends each button press to the server. The constructor copies the world, block coordinates
 * and player from the container. func_231158_b_ places the buttons relative to field_147003_i and
 * field_147009_r. The render override draws the background, then super's content, then the
 * func_230459_a_ pass. Every button press sends a FusionSelectGui.ButtonPressedMessage through
 * RecipeGuiMod.PACKET_HANDLER and also calls FusionSelectGui.handleButtonAction locally with the
 * same index and coordinates. func_231158_b_ passes true to func_197967_a on field_195559_v, and
 * func_231164_f_ passes false.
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
public class FusionSelectGuiWindow extends ContainerScreen<FusionSelectGui.GuiContainerMod> {
	/**
	 * Copied from the container once in the constructor; x, y and z travel with every button
	 * message sent from func_231158_b_.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private final static HashMap guistate = FusionSelectGui.guistate;

	public FusionSelectGuiWindow(FusionSelectGui.GuiContainerMod container, PlayerInventory inventory,
								 ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two sizes serve as both the drawn size and the texture size in func_230450_a_. The
		// button offsets in func_231158_b_ stay inside them: the X button spans 139 to 169 of the
		// 176 width.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("recipe_gui:textures/screens/fusion_select.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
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
		// Centers the panel: on a screen 400 wide, k = (400 - 176) / 2 = 112. Integer division
		// drops the half pixel when the difference is odd.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f,
				this.field_147000_g);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 is tested before super, so that key closes through the player's
		// func_71053_j and is reported as handled. Every other key goes to the superclass.
		if (key == 256) {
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
		// The offsets 6 and 10 are not added to field_147003_i or field_147009_r, unlike the
		// button positions in func_231158_b_.
		this.field_230712_o_.func_238421_b_(ms, "Select Tier:", 6, 10, -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the func_197967_a(true) call made in func_231158_b_, so the flag does not stay on
		// after this screen closes.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int sizeX, int sizeY) {
		super.func_231158_b_(minecraft, sizeX, sizeY);
		minecraft.field_195559_v.func_197967_a(true);
		// Button ids 0 to 4 follow the order Wyvern, Draconic, Chaotic, Back, X. The index is the
		// only per-button value in the message, so changing one changes which branch the receivers
		// see.
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 25, 56, 20,
				new StringTextComponent("Wyvern"), e -> {
			// The message is sent before the local call, and both get the same index and the
			// coordinates captured in the constructor.
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new FusionSelectGui.ButtonPressedMessage(0, x, y, z));
			FusionSelectGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 47, 67, 20,
				new StringTextComponent("Draconic"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new FusionSelectGui.ButtonPressedMessage(1, x, y, z));
			FusionSelectGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 69, 61, 20,
				new StringTextComponent("Chaotic"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new FusionSelectGui.ButtonPressedMessage(2, x, y, z));
			FusionSelectGui.handleButtonAction(entity, 2, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 4, this.field_147009_r + 140, 46, 20,
				new StringTextComponent("Back"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new FusionSelectGui.ButtonPressedMessage(3, x, y, z));
			FusionSelectGui.handleButtonAction(entity, 3, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 139, this.field_147009_r + 140, 30, 20,
				new StringTextComponent("X"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new FusionSelectGui.ButtonPressedMessage(4, x, y, z));
			FusionSelectGui.handleButtonAction(entity, 4, x, y, z);
		}));
	}
}
