/*
 * Client-side container screen that draws a centred 176×166 background texture and nine labelled
 * buttons. The constructor copies the world, block position and player from the container. init
 * lays out the buttons, and each button reports its id together with that stored position. Key
 * repeat is turned on in init and off again when the screen closes.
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
public class VanillaMenuGuiWindow extends ContainerScreen<VanillaMenuGui.GuiContainerMod> {
	private World world;
	/**
	 * Block position the screen was opened for, copied once from the container and passed
	 * unchanged with every button message.
	 */
	private int x, y, z;
	private PlayerEntity entity;
	private static final HashMap guistate = VanillaMenuGui.guistate;

	public VanillaMenuGuiWindow(VanillaMenuGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel width and height; the background blit and the centring arithmetic both use these
		// two values.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("recipe_gui:textures/screens/vanilla_menu.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// The world behind is darkened first, then the superclass draws the panel and its widgets,
		// and the hovered-slot tooltip comes last so that it is painted on top of everything.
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
		// Centres the texture with integer division: on a screen 427 wide, k = (427 - 176) / 2 =
		// 125, and the half pixel is dropped; l is worked out the same way from the height.
		int k = (this.field_230708_k_ - field_146999_f) / 2;
		int l = (this.field_230709_l_ - field_147000_g) / 2;
		// The texture size is passed as the same 176×166 as the drawn area, so the image is copied
		// one to one from its top-left corner with no scaling.
		this.func_238463_a_(ms, k, l, 0, 0, field_146999_f, field_147000_g, field_146999_f, field_147000_g);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 closes the screen through the player and returns true, so the superclass
		// never sees that key; every other key falls through to the default handling.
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

	/**
	 * Left empty, so no title or inventory label text is drawn over the background.
	 */
	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
	}
	
	@Override
	public void func_231164_f_() {
        // Switches key repeat back off, pairing with the call made in init.
        super.func_231164_f_();
        Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
    }

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
        // super must run before the buttons are built, because it sets the panel's left and top
        // offsets that every button position below is added to.
        super.func_231158_b_(minecraft, width, height);
        minecraft.field_195559_v.func_197967_a(true);
		// Button ids follow the order of creation rather than the layout: Stone Cutter is id 8
		// even though it sits above Back and X. VanillaMenuGui has to match actions by these
		// numbers.
		this.func_230480_a_(new Button(this.field_147003_i + 14, this.field_147009_r + 14, 98, 20, new StringTextComponent("Crafting Table"), e -> {
			// The press is first sent to the server as a message, then the same id and position
			// are handled locally, so both sides act on identical arguments.
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new VanillaMenuGui.ButtonPressedMessage(0, x, y, z));
			VanillaMenuGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 15, this.field_147009_r + 40, 61, 20, new StringTextComponent("Smelting"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new VanillaMenuGui.ButtonPressedMessage(1, x, y, z));
			VanillaMenuGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 82, this.field_147009_r + 40, 67, 20, new StringTextComponent("Blasting"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new VanillaMenuGui.ButtonPressedMessage(2, x, y, z));
			VanillaMenuGui.handleButtonAction(entity, 2, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 14, this.field_147009_r + 64, 108, 20, new StringTextComponent("Campfire Cooking"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new VanillaMenuGui.ButtonPressedMessage(3, x, y, z));
			VanillaMenuGui.handleButtonAction(entity, 3, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 87, this.field_147009_r + 89, 61, 20, new StringTextComponent("Smoking"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new VanillaMenuGui.ButtonPressedMessage(4, x, y, z));
			VanillaMenuGui.handleButtonAction(entity, 4, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 15, this.field_147009_r + 89, 66, 20, new StringTextComponent("Brewing "), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new VanillaMenuGui.ButtonPressedMessage(5, x, y, z));
			VanillaMenuGui.handleButtonAction(entity, 5, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 136, this.field_147009_r + 140, 30, 20, new StringTextComponent("X"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new VanillaMenuGui.ButtonPressedMessage(6, x, y, z));
			VanillaMenuGui.handleButtonAction(entity, 6, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 7, this.field_147009_r + 140, 46, 20, new StringTextComponent("Back"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new VanillaMenuGui.ButtonPressedMessage(7, x, y, z));
			VanillaMenuGui.handleButtonAction(entity, 7, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 15, this.field_147009_r + 113, 87, 20, new StringTextComponent("Stone Cutter"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new VanillaMenuGui.ButtonPressedMessage(8, x, y, z));
			VanillaMenuGui.handleButtonAction(entity, 8, x, y, z);
		}));
	}

}
