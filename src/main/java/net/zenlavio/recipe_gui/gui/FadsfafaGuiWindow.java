/*
 * Client-side 205-by-178 screen for a FadsfafaGui container at a block position, with two text
 * fields, a Create button and a checkbox. The widgets are built in func_231158_b_, which must run
 * before the render, key and tick overrides, since those use recipename and newrecipename. Both
 * fields and the checkbox are stored in FadsfafaGui's static guistate map. The Create button sends
 * ButtonPressedMessage id 0 with the position to the server and also runs
 * FadsfafaGui.handleButtonAction locally.
 */
package net.zenlavio.recipe_gui.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.client.gui.widget.button.CheckboxButton;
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
public class FadsfafaGuiWindow extends ContainerScreen<FadsfafaGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * This is the same map object as FadsfafaGui.guistate; the checkbox is put in through
	 * FadsfafaGui.guistate directly, which reaches this same map.
	 */
	private static final HashMap<String, Object> guistate = FadsfafaGui.guistate;
	TextFieldWidget recipename;
	TextFieldWidget newrecipename;
	CheckboxButton makeshape;

	public FadsfafaGuiWindow(FadsfafaGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 205;
		this.field_147000_g = 178;
	}

	private static final ResourceLocation texture = new ResourceLocation("recipe_gui:textures/screens/fadsfafa.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
		// Only the two text fields are drawn explicitly; the button and checkbox are registered
		// through func_230480_a_ instead.
		recipename.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		newrecipename.func_230430_a_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// For example, with field_230709_l_ at 278 and height 178, l is (278-178)/2 = 50, the top
		// edge of the centered image.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		// recipename is checked before newrecipename; the first focused one takes the key, and its
		// result is returned.
		if (recipename.func_230999_j_())
			return recipename.func_231046_a_(key, b, c);
		if (newrecipename.func_230999_j_())
			return newrecipename.func_231046_a_(key, b, c);
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
		recipename.func_146178_a();
		newrecipename.func_146178_a();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		this.field_230712_o_.func_238421_b_(ms, "Script Name", (int) (108), (int) (4), -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Recipe Name", (int) (110), (int) (35), -12829636);
		// This reads the string stored under "Item_0" in the player's persistent data on every
		// frame and draws it at negative offsets (-103, -16).
		this.field_230712_o_.func_238421_b_(ms, "" + entity.getPersistentData().func_74779_i("Item_0") + "", (int) (-103), (int) (-16), -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// This undoes the true set in func_231158_b_.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Its id 0 goes both to the server and to the local handler, so both sides see the same
		// value.
		this.func_230480_a_(new Button(this.field_147003_i + 138, this.field_147009_r + 67, 61, 20, new StringTextComponent("Create"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new FadsfafaGui.ButtonPressedMessage(0, x, y, z));
			FadsfafaGui.handleButtonAction(entity, 0, x, y, z);
		}));
		// Each call replaces this field and its guistate entry; the hint string also serves as the
		// initial func_195612_c value.
		recipename = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 75, this.field_147009_r + 16, 120, 20,
				new StringTextComponent("Format: your_name")) {
			{
				this.func_195612_c("Format: your_name");
			}

			@Override
			public void func_146191_b(String text) {
				// If the text is empty after the change, "Format: your_name" is set again; any
				// text clears it with null.
				super.func_146191_b(text);
				if (this.func_146179_b().isEmpty())
					this.func_195612_c("Format: your_name");
				else
					this.func_195612_c(null);
			}

			@Override
			public void func_146190_e(int pos) {
				super.func_146190_e(pos);
				if (this.func_146179_b().isEmpty())
					this.func_195612_c("Format: your_name");
				else
					this.func_195612_c(null);
			}
		};
		guistate.put("text:recipename", recipename);
		recipename.func_146203_f(32767);
		this.field_230705_e_.add(this.recipename);
		// This field sits 29 pixels below recipename (45 minus 16), at the same x and width.
		newrecipename = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 75, this.field_147009_r + 45, 120, 20,
				new StringTextComponent("Format: recipe_name")) {
			{
				this.func_195612_c("Format: recipe_name");
			}

			@Override
			public void func_146191_b(String text) {
				super.func_146191_b(text);
				if (this.func_146179_b().isEmpty())
					this.func_195612_c("Format: recipe_name");
				else
					this.func_195612_c(null);
			}

			@Override
			public void func_146190_e(int pos) {
				super.func_146190_e(pos);
				if (this.func_146179_b().isEmpty())
					this.func_195612_c("Format: recipe_name");
				else
					this.func_195612_c(null);
			}
		};
		guistate.put("text:newrecipename", newrecipename);
		newrecipename.func_146203_f(32767);
		this.field_230705_e_.add(this.newrecipename);
		// The checkbox is placed 22 pixels above field_147009_r, outside the top of the
		// background, and starts unchecked. It is stored in guistate so its state can be read by
		// key.
		makeshape = new CheckboxButton(this.field_147003_i + 1, this.field_147009_r - 22, 20, 20, new StringTextComponent("Shapeless?"), false);
		FadsfafaGui.guistate.put("checkbox:makeshape", makeshape);
		this.func_230480_a_(makeshape);
	}
}
