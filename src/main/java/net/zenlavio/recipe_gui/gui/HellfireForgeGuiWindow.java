/*
 * Client-side container screen for a panel with three stacked text fields, numbered colored labels
 * and Create/Back/X buttons. func_231158_b_ builds name, minimumDrain and drain, registers each in
 * the shared HellfireForgeGui.guistate map under a "text:" key and in field_230705_e_, then adds
 * the buttons. The render, key and tick overrides each walk the three fields in that same order.
 * They need func_231158_b_ to have run first, because the fields are null until then. Each button
 * sends a HellfireForgeGui.ButtonPressedMessage to the server, then calls
 * HellfireForgeGui.handleButtonAction locally with the same index and block coordinates.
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

@OnlyIn(Dist.CLIENT)
public class HellfireForgeGuiWindow extends ContainerScreen<HellfireForgeGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Shared with HellfireForgeGui: entries put here under "text:name", "text:minimumDrain" and
	 * "text:drain" are reachable through HellfireForgeGui.guistate.
	 */
	private final static HashMap guistate = HellfireForgeGui.guistate;
	TextFieldWidget name;
	TextFieldWidget minimumDrain;
	TextFieldWidget drain;

	public HellfireForgeGuiWindow(HellfireForgeGui.GuiContainerMod container, PlayerInventory inventory,
								  ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The width and height are used both for centering in func_230450_a_ and as the texture
		// size passed to func_238463_a_.
		this.field_146999_f = 256;
		this.field_147000_g = 236;
	}

	private static final ResourceLocation texture = new ResourceLocation(
			"recipe_gui:textures/screens/hellfire_forge.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
		// The fields are added to field_230705_e_ but not through func_230480_a_, so they are
		// drawn explicitly after super and the func_230459_a_ call.
		name.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		minimumDrain.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		drain.func_230430_a_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// On a screen 400 wide, k = (400 - 256) / 2 = 72. On a screen narrower than 256, for
		// example 240, k is -8 and the panel starts off the left edge.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f,
				this.field_147000_g);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		// Escape-code handling stays first. After it, the first focused field in the order name,
		// minimumDrain, drain takes the key and returns its result, so super only sees keys when
		// no field has focus.
		if (name.func_230999_j_())
			return name.func_231046_a_(key, b, c);
		if (minimumDrain.func_230999_j_())
			return minimumDrain.func_231046_a_(key, b, c);
		if (drain.func_230999_j_())
			return drain.func_231046_a_(key, b, c);
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		// Forwards the tick to each of the three fields in the same order as the render and key
		// overrides.
		super.func_231023_e_();
		name.func_146178_a();
		minimumDrain.func_146178_a();
		drain.func_146178_a();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// The label y values 5, 34 and 64 pair with the field rows placed at field_147009_r + 13,
		// 43 and 73 in func_231158_b_.
		this.field_230712_o_.func_238421_b_(ms, "Name", 172, 5, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "minimumDrain", 154, 34, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "drain", 170, 64, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Output", 117, 98, -12829636);

		// The digits 1 to 5 are drawn at x 22 in rows about 22 apart, each in its own color.
		this.field_230712_o_.func_238421_b_(ms, "1", 22, 8, -103);
		this.field_230712_o_.func_238421_b_(ms, "2", 22, 29, -65536);
		this.field_230712_o_.func_238421_b_(ms, "3", 22, 51, -16711936);
		this.field_230712_o_.func_238421_b_(ms, "4", 22, 73, -6750055);
		this.field_230712_o_.func_238421_b_(ms, "5", 22, 95, -16763905);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Paired with the func_197967_a(true) call in func_231158_b_, so the flag is switched off
		// again when this screen closes.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int sizeX, int sizeY) {
		super.func_231158_b_(minecraft, sizeX, sizeY);
		minecraft.field_195559_v.func_197967_a(true);
		// After each func_146191_b or func_146190_e call, the anonymous subclass sets
		// "example_name" through func_195612_c when func_146179_b() is empty and null otherwise.
		// The string is never written as the field's text.
		name = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 124, this.field_147009_r + 13, 120, 20,
				new StringTextComponent("example_name")) {
			{
				this.func_195612_c("example_name");
			}

			@Override
			public void func_146191_b(String text) {
				super.func_146191_b(text);
				if (func_146179_b().isEmpty())
					this.func_195612_c("example_name");
				else
					this.func_195612_c(null);
			}

			@Override
			public void func_146190_e(int cursor) {
				super.func_146190_e(cursor);
				if (func_146179_b().isEmpty())
					this.func_195612_c("example_name");
				else
					this.func_195612_c(null);
			}
		};
		// put overwrites the entry under the same key, so each new run of func_231158_b_ replaces
		// the stored field with the one just built.
		guistate.put("text:name", name);
		name.func_146203_f(32767);
		this.field_230705_e_.add(this.name);
		// minimumDrain and drain keep the name field's x and width and step down 30 pixels each.
		// Their "500.0" and "50.0" strings are only passed to func_195612_c and the title, so both
		// fields start with empty text.
		minimumDrain = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 124, this.field_147009_r + 43,
				120, 20, new StringTextComponent("500.0")) {
			{
				this.func_195612_c("500.0");
			}

			@Override
			public void func_146191_b(String text) {
				super.func_146191_b(text);
				if (func_146179_b().isEmpty())
					this.func_195612_c("500.0");
				else
					this.func_195612_c(null);
			}

			@Override
			public void func_146190_e(int cursor) {
				super.func_146190_e(cursor);
				if (func_146179_b().isEmpty())
					this.func_195612_c("500.0");
				else
					this.func_195612_c(null);
			}
		};
		// Each key is "text:" plus the field's own name.
		guistate.put("text:minimumDrain", minimumDrain);
		minimumDrain.func_146203_f(32767);
		this.field_230705_e_.add(this.minimumDrain);
		drain = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 124, this.field_147009_r + 73, 120,
				20, new StringTextComponent("50.0")) {
			{
				this.func_195612_c("50.0");
			}

			@Override
			public void func_146191_b(String text) {
				super.func_146191_b(text);
				if (func_146179_b().isEmpty())
					this.func_195612_c("50.0");
				else
					this.func_195612_c(null);
			}

			@Override
			public void func_146190_e(int cursor) {
				super.func_146190_e(cursor);
				if (func_146179_b().isEmpty())
					this.func_195612_c("50.0");
				else
					this.func_195612_c(null);
			}
		};
		guistate.put("text:drain", drain);
		drain.func_146203_f(32767);
		this.field_230705_e_.add(this.drain);
		// Create sits at field_147009_r + 94, level with the Output label. Ids are Create 0, Back
		// 1 and X 2, and they restart at 0 on each screen.
		this.func_230480_a_(new Button(this.field_147003_i + 179, this.field_147009_r + 94, 56, 20,
				new StringTextComponent("Create"), e -> {
			// The message goes to the server first; the local call then gets the same index and
			// the block coordinates copied in the constructor.
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new HellfireForgeGui.ButtonPressedMessage(0, x, y, z));
			HellfireForgeGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 4, this.field_147009_r + 206, 46, 20,
				new StringTextComponent("Back"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new HellfireForgeGui.ButtonPressedMessage(1, x, y, z));
			HellfireForgeGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 219, this.field_147009_r + 204, 30, 20,
				new StringTextComponent("X"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new HellfireForgeGui.ButtonPressedMessage(2, x, y, z));
			HellfireForgeGui.handleButtonAction(entity, 2, x, y, z);
		}));
	}
}
