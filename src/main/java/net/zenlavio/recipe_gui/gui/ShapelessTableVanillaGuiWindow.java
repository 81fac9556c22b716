/*
 * Builds the client-side screen for a shapeless-table recipe form on top of
 * ShapelessTableVanillaGui.GuiContainerMod. It draws a fixed background texture and adds two text
 * fields, a checkbox and a Create button. func_231158_b_ creates the widgets and puts them into
 * the static guistate map shared with ShapelessTableVanillaGui. The draw, key and tick overrides
 * dereference those fields, so they rely on func_231158_b_ having run first. Pressing Create sends
 * a ButtonPressedMessage with id 0 and the container's x, y, z to the server, and also runs
 * ShapelessTableVanillaGui.handleButtonAction locally with the same arguments.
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
public class ShapelessTableVanillaGuiWindow extends ContainerScreen<ShapelessTableVanillaGui.GuiContainerMod> {
	private World world;
	/**
	 * Block coordinates copied from the container; they are forwarded unchanged with every button
	 * message and local handler call.
	 */
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * This holds the same map object as ShapelessTableVanillaGui.guistate, not a copy, so widgets
	 * stored here are reachable through that class.
	 */
	private static final HashMap guistate = ShapelessTableVanillaGui.guistate;
	TextFieldWidget recipename;
	TextFieldWidget newrecipename;
	CheckboxButton makeshape;
	public ShapelessTableVanillaGuiWindow(ShapelessTableVanillaGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 205 and 178 set the panel size that centres the background, and they are also passed as
		// both its drawn and its texture dimensions.
		this.field_146999_f = 205;
		this.field_147000_g = 178;
	}

	private static final ResourceLocation texture = new ResourceLocation("recipe_gui:textures/screens/shapeless_table_vanilla.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
		// The text fields are drawn after the super call and func_230459_a_, so they end up on top
		// of whatever those draw.
		recipename.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		newrecipename.func_230430_a_(ms, mouseX, mouseY, partialTicks);
	}

	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centres the panel horizontally: with a screen value of 400 and a width of 205, k is (400
		// - 205) / 2 = 97, because integer division drops the remainder.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 is checked before any text field, so it is consumed here and returns true
		// even while a field is focused.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		// The first focused field receives the key and its result is returned directly, so super's
		// handling is skipped while either field is focused.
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

	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		this.field_230712_o_.func_238421_b_(ms, "Script Name", 108, 4, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Recipe Name", 110, 35, -12829636);
		// "Item_" + 0 concatenates to the key "Item_0". The string stored under that key in the
		// entity's persistent data is drawn at the negative offset (-103, -16).
		this.field_230712_o_.func_238421_b_(ms, "" + entity.getPersistentData().func_74779_i("Item_" + 0) + "", -103, -16, -12829636);

	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Reverses the func_197967_a(true) call made in func_231158_b_, so the two calls stay
		// paired.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Widget positions are offsets from field_147003_i and field_147009_r, which are read
		// after the super call.
		this.func_230480_a_(new Button(this.field_147003_i + 138, this.field_147009_r + 67, 61, 20, new StringTextComponent("Create"), e -> {
				RecipeGuiMod.PACKET_HANDLER.sendToServer(new ShapelessTableVanillaGui.ButtonPressedMessage(0, x, y, z));
				// The server message and the local handler receive the same id and coordinates, so
				// the action runs on both sides.
				ShapelessTableVanillaGui.handleButtonAction(entity, 0, x, y, z);
			}));
		recipename = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 75, this.field_147009_r + 16, 120, 20, new StringTextComponent("Format: your_name")) {
			{
				// The instance initializer applies the format hint once, when the widget is
				// created.
				func_195612_c("Format: your_name");
			}

			@Override
			public void func_146191_b(String text) {
				// After super updates the content, the hint is re-applied through func_195612_c
				// when the text is empty and cleared with null otherwise. The cursor override
				// below repeats the same check.
				super.func_146191_b(text);
				if (func_146179_b().isEmpty())
					this.func_195612_c("Format: your_name");
				else
					this.func_195612_c(null);
			}

			@Override
			public void func_146190_e(int cursor) {
				super.func_146190_e(cursor);
				if (func_146179_b().isEmpty())
					this.func_195612_c("Format: your_name");
				else
					this.func_195612_c(null);
			}
		};
		// The field is stored under "text:recipename" so holders of the shared map can look it up
		// by key. Each later run of this method replaces the entry.
		guistate.put("text:recipename", recipename);
		recipename.func_146203_f(32767);
		this.field_230705_e_.add(recipename);
		newrecipename = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 75, this.field_147009_r + 45, 120, 20, new StringTextComponent("Format: recipe_name")) {
			{
				func_195612_c("Format: recipe_name");
			}

			@Override
			public void func_146191_b(String text) {
				super.func_146191_b(text);
				if (func_146179_b().isEmpty())
					this.func_195612_c("Format: recipe_name");
				else
					this.func_195612_c(null);
			}

			@Override
			public void func_146190_e(int cursor) {
				super.func_146190_e(cursor);
				if (func_146179_b().isEmpty())
					this.func_195612_c("Format: recipe_name");
				else
					this.func_195612_c(null);
			}
		};
		guistate.put("text:newrecipename", newrecipename);
		newrecipename.func_146203_f(32767);
		this.field_230705_e_.add(newrecipename);
		// The checkbox starts unchecked and sits 22 above field_147009_r, above the panel's offset
		// origin.
		makeshape = new CheckboxButton(this.field_147003_i + 1, this.field_147009_r - 22, 20, 20, new StringTextComponent("Shapeless?"), false);
		// This writes through ShapelessTableVanillaGui.guistate directly, which is the same map as
		// the guistate field.
		ShapelessTableVanillaGui.guistate.put("checkbox:makeshape", makeshape);
		this.func_230480_a_(makeshape);
	}
}
