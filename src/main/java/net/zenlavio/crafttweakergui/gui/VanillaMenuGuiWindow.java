/*
 * Builds a 176 by 166 client-side menu of nine buttons, one for each vanilla recipe type plus Back
 * and X, drawn over a centered texture. Each button sends VanillaMenuGui.ButtonPressedMessage with
 * its index and the coordinates copied from the container. It then calls
 * VanillaMenuGui.handleButtonAction locally with the same index. Key code 256 is intercepted
 * before it reaches the base screen. func_231158_b_ and func_231164_f_ switch func_197967_a on and
 * off across the screen's lifetime.
 */
package net.zenlavio.crafttweakergui.gui;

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
import net.zenlavio.crafttweakergui.CrafttweakerGuiMod;

@OnlyIn(Dist.CLIENT)
public class VanillaMenuGuiWindow extends ContainerScreen<VanillaMenuGui.GuiContainerMod> {
	/**
	 * Taken from the container once, in the constructor; the button callbacks capture these
	 * values.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;

	public VanillaMenuGuiWindow(VanillaMenuGui.GuiContainerMod container, PlayerInventory inventory,
			ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size, used both to center the panel and as the texture dimensions in
		// func_230450_a_.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation(
			"crafttweaker_gui:textures/screens/vanilla_menu.png");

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
		// Centering: with a field_230708_k_ of 400, the panel starts at (400 - 176) / 2 = 112.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f,
				this.field_147000_g);
		RenderSystem.disableBlend();
	}

	/**
	 * Refers to the same map object as VanillaMenuGui.guistate; this class puts nothing into it.
	 */
	private static final HashMap guistate = VanillaMenuGui.guistate;

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Returns true here, so the base screen never handles key 256.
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
	 * No labels are drawn; all text on this screen comes from the button captions.
	 */
	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Pairs with the func_197967_a(true) call in func_231158_b_.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Indices do not follow screen order. Indices 0 to 5 are the recipe types, 6 is X, 7 is
		// Back and 8 is Stone Cutter, and the handler on both sides must use the same numbering.
		// Positions are offsets from field_147003_i and field_147009_r.
		this.func_230480_a_(new Button(this.field_147003_i + 14, this.field_147009_r + 14, 98, 20,
				new StringTextComponent("Crafting Table"), e -> {
					CrafttweakerGuiMod.PACKET_HANDLER
							.sendToServer(new VanillaMenuGui.ButtonPressedMessage(0, x, y, z));
					VanillaMenuGui.handleButtonAction(entity, 0, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 15, this.field_147009_r + 40, 61, 20,
				new StringTextComponent("Smelting"), e -> {
					CrafttweakerGuiMod.PACKET_HANDLER
							.sendToServer(new VanillaMenuGui.ButtonPressedMessage(1, x, y, z));
					VanillaMenuGui.handleButtonAction(entity, 1, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 82, this.field_147009_r + 40, 67, 20,
				new StringTextComponent("Blasting"), e -> {
					CrafttweakerGuiMod.PACKET_HANDLER
							.sendToServer(new VanillaMenuGui.ButtonPressedMessage(2, x, y, z));
					VanillaMenuGui.handleButtonAction(entity, 2, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 14, this.field_147009_r + 64, 108, 20,
				new StringTextComponent("Campfire Cooking"), e -> {
					CrafttweakerGuiMod.PACKET_HANDLER
							.sendToServer(new VanillaMenuGui.ButtonPressedMessage(3, x, y, z));
					VanillaMenuGui.handleButtonAction(entity, 3, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 87, this.field_147009_r + 89, 61, 20,
				new StringTextComponent("Smoking"), e -> {
					CrafttweakerGuiMod.PACKET_HANDLER
							.sendToServer(new VanillaMenuGui.ButtonPressedMessage(4, x, y, z));
					VanillaMenuGui.handleButtonAction(entity, 4, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 15, this.field_147009_r + 89, 66, 20,
				new StringTextComponent("Brewing "), e -> {
					CrafttweakerGuiMod.PACKET_HANDLER
							.sendToServer(new VanillaMenuGui.ButtonPressedMessage(5, x, y, z));
					VanillaMenuGui.handleButtonAction(entity, 5, x, y, z);
				}));
		// X and Back share the bottom row at y offset 140. Their indices, 6 and 7, fall between
		// Brewing (5) and Stone Cutter (8).
		this.func_230480_a_(new Button(this.field_147003_i + 136, this.field_147009_r + 140, 30, 20,
				new StringTextComponent("X"), e -> {
					CrafttweakerGuiMod.PACKET_HANDLER
							.sendToServer(new VanillaMenuGui.ButtonPressedMessage(6, x, y, z));
					VanillaMenuGui.handleButtonAction(entity, 6, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 7, this.field_147009_r + 140, 46, 20,
				new StringTextComponent("Back"), e -> {
					CrafttweakerGuiMod.PACKET_HANDLER
							.sendToServer(new VanillaMenuGui.ButtonPressedMessage(7, x, y, z));
					VanillaMenuGui.handleButtonAction(entity, 7, x, y, z);
				}));
		// Index 8 is added last, although it sits above the bottom row at y offset 113.
		this.func_230480_a_(new Button(this.field_147003_i + 15, this.field_147009_r + 113, 87, 20,
				new StringTextComponent("Stone Cutter"), e -> {
					CrafttweakerGuiMod.PACKET_HANDLER
							.sendToServer(new VanillaMenuGui.ButtonPressedMessage(8, x, y, z));
					VanillaMenuGui.handleButtonAction(entity, 8, x, y, z);
				}));
	}
}
