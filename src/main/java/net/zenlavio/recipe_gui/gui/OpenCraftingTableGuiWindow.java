/*
 * Builds a client-only screen over OpenCraftingTableGui.GuiContainerMod: a 176 by 166 textured
 * panel, nothing drawn by func_230451_b_, and three buttons added in func_231158_b_. Each button
 * sends an OpenCraftingTableGui.ButtonPressedMessage with its index and the container's x, y, z to
 * the server. It then calls OpenCraftingTableGui.handleButtonAction with the same values on this
 * side.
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
public class OpenCraftingTableGuiWindow extends ContainerScreen<OpenCraftingTableGui.GuiContainerMod> {
    private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Refers to the map object in OpenCraftingTableGui.guistate; this class never uses it.
	 */
	private final static HashMap guistate = OpenCraftingTableGui.guistate;

	public OpenCraftingTableGuiWindow(OpenCraftingTableGui.GuiContainerMod container, PlayerInventory inventory ,ITextComponent text) {
		super(container, inventory ,text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}
	private static final ResourceLocation texture = new ResourceLocation("recipe_gui:textures/screens/open_crafting_table.png");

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
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Odd leftovers are dropped: with field_230709_l_ at 251, l is (251 - 166) / 2 = 42.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		RenderSystem.disableBlend();
	}


    
	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key 256 is answered here with true and never reaches super.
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
		// Counterpart of the true passed at the start of func_231158_b_.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
        minecraft.field_195559_v.func_197967_a(true);
		// Back is 0, X is 1 and Shaped is 2. Back and X share row 137 below field_147009_r, and
		// each press sends its server message before the local handler runs.
		this.func_230480_a_(new Button(this.field_147003_i + 8, this.field_147009_r + 137, 46, 20, new StringTextComponent("Back"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new OpenCraftingTableGui.ButtonPressedMessage(0, x, y, z));
			OpenCraftingTableGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 137, this.field_147009_r + 137, 30, 20, new StringTextComponent("X"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new OpenCraftingTableGui.ButtonPressedMessage(1, x, y, z));
			OpenCraftingTableGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 10, this.field_147009_r + 13, 56, 20, new StringTextComponent("Shaped"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new OpenCraftingTableGui.ButtonPressedMessage(2, x, y, z));
			OpenCraftingTableGui.handleButtonAction(entity, 2, x, y, z);
		}));
	}

}
