/*
 * Builds the client-side form for a stone cutter recipe: a 287 by 178 panel centered on screen,
 * two text fields for a script name and a recipe name, four fixed labels, and Create, Back and X
 * buttons. The widgets are created in func_231158_b_, so rendering, key handling and ticking
 * depend on that method having run first. Each button sends its index and the stored coordinates
 * to the server and also runs StoneCutterGui.handleButtonAction with the same index on this side.
 * Both text fields are put into the shared StoneCutterGui.guistate map under "text:" keys.
 */
package net.zenlavio.crafttweakergui.gui;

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
import net.zenlavio.crafttweakergui.CrafttweakerGuiMod;

@OnlyIn(Dist.CLIENT)
public class StoneCutterGuiWindow extends ContainerScreen<StoneCutterGui.GuiContainerMod> {
	/**
	 * Copied from the container in the constructor, so button callbacks can pass the same position
	 * and entity without going back to the container.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;

	public StoneCutterGuiWindow(StoneCutterGui.GuiContainerMod container, PlayerInventory inventory,
			ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size: func_230450_a_ centers the panel on these values and draws the whole texture
		// at this size.
		this.field_146999_f = 287;
		this.field_147000_g = 178;
	}

	private static final ResourceLocation texture = new ResourceLocation(
			"crafttweaker_gui:textures/screens/stone_cutter.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// The background is drawn first, then super, then func_230459_a_, then the two text
		// fields, so the fields are painted after everything the base class draws.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
		recipename.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		newrecipename.func_230430_a_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centering offset: with a field_230708_k_ of 427 this gives (427 - 287) / 2 = 70, and an
		// odd leftover such as 428 also truncates to 70.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		// The panel size is passed as both the drawn region and the texture size, so the full
		// image is drawn once at 1:1, starting from its corner.
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f,
				this.field_147000_g);
		RenderSystem.disableBlend();
	}

	/**
	 * Null until func_231158_b_ creates them; the render, key and tick methods dereference both
	 * without a check.
	 */
	TextFieldWidget recipename;
	TextFieldWidget newrecipename;
	/**
	 * Same map object as StoneCutterGui.guistate, so entries put here are visible through that
	 * class.
	 */
	private static final HashMap guistate = StoneCutterGui.guistate;

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key 256 is checked before the text fields, so it takes effect even while a field has
		// focus and is never typed into one. Returning true keeps the base handler from seeing it.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		// Only the focused field gets the key, and recipename is checked first. If neither field
		// has focus, the base screen handles the key.
		if (recipename.func_230999_j_())
			return recipename.func_231046_a_(key, b, c);
		if (newrecipename.func_230999_j_())
			return newrecipename.func_231046_a_(key, b, c);
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
		// Each tick is forwarded to both fields through func_146178_a.
		recipename.func_146178_a();
		newrecipename.func_146178_a();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// The labels sit at x 192 above fields that start at x 161; all four labels use the same
		// color value.
		this.field_230712_o_.func_238421_b_(ms, "Script Name", (float) (192), (float) (4), -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Recipe Name", (float) (192), (float) (36), -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Input", (float) (22), (float) (65), -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Output", (float) (95), (float) (65), -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the func_197967_a(true) call made in func_231158_b_, so that setting does not
		// outlast this screen.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Widget positions are offsets from field_147003_i and field_147009_r, so they move with
		// the panel. Index 0 is Create, and the server message and the local call must carry the
		// same index.
		this.func_230480_a_(new Button(this.field_147003_i + 179, this.field_147009_r + 67, 61, 20,
				new StringTextComponent("Create"), e -> {
					CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new StoneCutterGui.ButtonPressedMessage(0, x, y, z));
					StoneCutterGui.handleButtonAction(entity, 0, x, y, z);
				}));
		recipename = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 161, this.field_147009_r + 16, 120,
				20, new StringTextComponent("Format: your_name")) {
			{
				func_195612_c("Format: your_name");
			}

			// Both overrides call super first so that func_146179_b reflects the change. They then
			// pass the format hint when the text is empty and null otherwise.
			@Override
			public void func_146191_b(String text) {
				super.func_146191_b(text);
				if (this.func_146179_b().isEmpty()) {
					this.func_195612_c("Format: your_name");
				} else {
					this.func_195612_c(null);
				}
			}

			@Override
			public void func_146190_e(int cursor) {
				super.func_146190_e(cursor);
				if (this.func_146179_b().isEmpty()) {
					this.func_195612_c("Format: your_name");
				} else {
					this.func_195612_c(null);
				}
			}
		};
		// Each run of this method replaces the map entry, so readers of guistate reach the most
		// recently created field.
		guistate.put("text:recipename", recipename);
		recipename.func_146203_f(32767);

		// The fields go into field_230705_e_ directly, not through func_230480_a_, and are drawn
		// explicitly in func_230430_a_.
		this.field_230705_e_.add(this.recipename);
		newrecipename = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 161, this.field_147009_r + 45,
				120, 20, new StringTextComponent("Format: recipe_name")) {
			{
				func_195612_c("Format: recipe_name");
			}

			@Override
			public void func_146191_b(String text) {
				super.func_146191_b(text);
				if (this.func_146179_b().isEmpty()) {
					this.func_195612_c("Format: recipe_name");
				} else {
					this.func_195612_c(null);
				}
			}

			@Override
			public void func_146190_e(int cursor) {
				super.func_146190_e(cursor);
				if (this.func_146179_b().isEmpty()) {
					this.func_195612_c("Format: recipe_name");
				} else {
					this.func_195612_c(null);
				}
			}
		};
		guistate.put("text:newrecipename", newrecipename);
		newrecipename.func_146203_f(32767);

		this.field_230705_e_.add(this.newrecipename);
		// Back uses index 1 and X uses index 2; both sit on the bottom row at y offset 147.
		this.func_230480_a_(new Button(this.field_147003_i + 4, this.field_147009_r + 147, 46, 20,
				new StringTextComponent("Back"), e -> {
					CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new StoneCutterGui.ButtonPressedMessage(1, x, y, z));
					StoneCutterGui.handleButtonAction(entity, 1, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 251, this.field_147009_r + 147, 30, 20,
				new StringTextComponent("X"), e -> {
					CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new StoneCutterGui.ButtonPressedMessage(2, x, y, z));
					StoneCutterGui.handleButtonAction(entity, 2, x, y, z);
				}));
	}
}
