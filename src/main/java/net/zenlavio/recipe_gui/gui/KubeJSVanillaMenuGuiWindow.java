/*
 * Builds a client-only screen over KubeJSVanillaMenuGui.GuiContainerMod: a 176 by 166 textured
 * panel with eight buttons and no text of its own. func_231158_b_ adds the buttons each time it
 * runs. Each button sends a KubeJSVanillaMenuGui.ButtonPressedMessage with its index and the
 * container's x, y, z to the server, then calls KubeJSVanillaMenuGui.handleButtonAction with the
 * same values locally. Key 256 is consumed in func_231046_a_, and func_231164_f_ passes false to
 * the same call that func_231158_b_ passes true to.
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

@OnlyIn(value = Dist.CLIENT)
public class KubeJSVanillaMenuGuiWindow extends ContainerScreen<KubeJSVanillaMenuGui.GuiContainerMod> {
    private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * The same map object as KubeJSVanillaMenuGui.guistate; nothing in this class reads or writes
	 * it.
	 */
	private final static HashMap guistate = KubeJSVanillaMenuGui.guistate;

	public KubeJSVanillaMenuGuiWindow(KubeJSVanillaMenuGui.GuiContainerMod container, PlayerInventory inventory ,ITextComponent text) {
		super(container, inventory ,text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These sizes drive the offsets in func_230450_a_. With field_230709_l_ at 266, l is (266
		// - 166) / 2 = 50.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}
	private static final ResourceLocation texture = new ResourceLocation("recipe_gui:textures/screens/kube_js_vanilla_menu.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms,mouseX,mouseY,partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Blending is on only for this one textured draw and is switched off right after it.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		RenderSystem.disableBlend();
	}


    
	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key 256 returns true before super is reached; all other keys go to super unchanged.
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

	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
        minecraft.field_195559_v.func_197967_a(true);
		// Indices 0 to 7 are written out per button and follow the order of these add calls, not
		// the layout. Stone Cutter is 7, though it sits at (14, 80) on the same row as Smoking,
		// which is 4. Moving a call therefore does not change which number its press sends.
		this.func_230480_a_(new Button(this.field_147003_i + 14, this.field_147009_r + 14, 98, 20, new StringTextComponent("Crafting Table"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new KubeJSVanillaMenuGui.ButtonPressedMessage(0, x, y, z));
			KubeJSVanillaMenuGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 14, this.field_147009_r + 36, 61, 20, new StringTextComponent("Smelting"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new KubeJSVanillaMenuGui.ButtonPressedMessage(1, x, y, z));
			KubeJSVanillaMenuGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 77, this.field_147009_r + 36, 67, 20, new StringTextComponent("Blasting"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new KubeJSVanillaMenuGui.ButtonPressedMessage(2, x, y, z));
			KubeJSVanillaMenuGui.handleButtonAction(entity, 2, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 14, this.field_147009_r + 58, 108, 20, new StringTextComponent("Campfire Cooking"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new KubeJSVanillaMenuGui.ButtonPressedMessage(3, x, y, z));
			KubeJSVanillaMenuGui.handleButtonAction(entity, 3, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 103, this.field_147009_r + 80, 61, 20, new StringTextComponent("Smoking"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new KubeJSVanillaMenuGui.ButtonPressedMessage(4, x, y, z));
			KubeJSVanillaMenuGui.handleButtonAction(entity, 4, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 136, this.field_147009_r + 140, 30, 20, new StringTextComponent("X"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new KubeJSVanillaMenuGui.ButtonPressedMessage(5, x, y, z));
			KubeJSVanillaMenuGui.handleButtonAction(entity, 5, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 7, this.field_147009_r + 140, 46, 20, new StringTextComponent("Back"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new KubeJSVanillaMenuGui.ButtonPressedMessage(6, x, y, z));
			KubeJSVanillaMenuGui.handleButtonAction(entity, 6, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 14, this.field_147009_r + 80, 87, 20, new StringTextComponent("Stone Cutter"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new KubeJSVanillaMenuGui.ButtonPressedMessage(7, x, y, z));
			KubeJSVanillaMenuGui.handleButtonAction(entity, 7, x, y, z);
		}));
	}

}
