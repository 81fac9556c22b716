/*
 * Client-side container screen for building a vanilla crafting-table recipe. It draws a 330 by 178
 * textured panel with two text fields, for a script name and a recipe name, plus Back, X, Create
 * Shaped and Create Shapeless buttons. Both fields are stored in the guistate map shared with
 * ShapedTableVanillaGui under "text:recipename" and "text:newrecipename". Key presses go to
 * whichever field has focus, checked in that order, before the base screen sees them. Each button
 * click sends its index and the block position to the server and runs the same handler locally.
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
import net.zenlavio.recipe_gui.RecipeGuiModVariables;

@OnlyIn(Dist.CLIENT)
public class ShapedTableVanillaGuiWindow extends ContainerScreen<ShapedTableVanillaGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Holds the same map object as ShapedTableVanillaGui.guistate, so the fields put in it here
	 * are reachable from that class.
	 */
	private final static HashMap guistate = ShapedTableVanillaGui.guistate;
	/**
	 * Field under the "Script Name" label, stored as "text:recipename".
	 */
	TextFieldWidget recipename;
	/**
	 * Field under the "Recipe Name" label, stored as "text:newrecipename".
	 */
	TextFieldWidget newrecipename;

	public ShapedTableVanillaGuiWindow(ShapedTableVanillaGui.GuiContainerMod container, PlayerInventory inventory,
			ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Wider than the other pages: on a 320-wide screen (320 - 330) / 2 = -5, so the panel
		// starts 5 pixels past the left edge.
		this.field_146999_f = 330;
		this.field_147000_g = 178;
	}

	private static final ResourceLocation texture = new ResourceLocation(
			"recipe_gui:textures/screens/shaped_table_vanilla.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
		// Both fields are only in the children list, so they are drawn here after the tooltip; the
		// base render does not draw them.
		recipename.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		newrecipename.func_230430_a_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f,
				this.field_147000_g);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// 256 is the Escape key: close the screen
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		// Focus is checked on recipename first, and the first focused field takes the key and
		// returns its result, so at most one field gets each key.
		if (recipename.func_230999_j_())
			return recipename.func_231046_a_(key, b, c);
		if (newrecipename.func_230999_j_())
			return newrecipename.func_231046_a_(key, b, c);
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
		// Each field ticks on every client tick so its cursor blinks.
		recipename.func_146178_a();
		newrecipename.func_146178_a();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		this.field_230712_o_.func_238421_b_(ms, "Script Name", 170, 4, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Recipe Name", 172, 35, -12829636);
		// y = -18 places this status text above the panel's top edge; FileCreated is drawn second
		// at the same point, over FileExists, and a missing capability falls back to default
		// values.
		this.field_230712_o_.func_238421_b_(ms,
				("" + (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RecipeGuiModVariables.PlayerVariables())).FileExists),
				3, -18, -65536);
		this.field_230712_o_.func_238421_b_(ms,
				("" + (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RecipeGuiModVariables.PlayerVariables())).FileCreated),
				3, -18, -13369600);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the key-repeat setting turned on during setup.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// text fields that show a hint while they are empty
		this.recipename = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 137,
				this.field_147009_r + 16, 120, 20, new StringTextComponent("Format: your_name")) {
			{
				this.func_195612_c("Format: your_name");
			}

			// Each write or cursor move re-checks the text: empty text shows the format hint
			// again, and anything else removes it.
			@Override
			public void func_146191_b(String text) {
				super.func_146191_b(text);
				if (this.func_146179_b().isEmpty())
					this.func_195612_c("Format: your_name");
				else
					this.func_195612_c(null);
			}

			@Override
			public void func_146190_e(int cursor) {
				super.func_146190_e(cursor);
				if (this.func_146179_b().isEmpty())
					this.func_195612_c("Format: your_name");
				else
					this.func_195612_c(null);
			}
		};
		// put replaces any widget left from an earlier setup, so after a resize the map holds the
		// live field.
		guistate.put("text:recipename", recipename);
		// Raises the length cap so long names are accepted.
		recipename.func_146203_f(32767);
		// Adding the field to children routes clicks and typed characters to it.
		this.field_230705_e_.add(this.recipename);
		// Built the same way as the first field, 29 pixels lower and with its own hint.
		this.newrecipename = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 137,
				this.field_147009_r + 45, 120, 20, new StringTextComponent("Format: recipe_name")) {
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
			public void func_146190_e(int cursor) {
				super.func_146190_e(cursor);
				if (this.func_146179_b().isEmpty())
					this.func_195612_c("Format: recipe_name");
				else
					this.func_195612_c(null);
			}
		};
		guistate.put("text:newrecipename", newrecipename);
		newrecipename.func_146203_f(32767);
		this.field_230705_e_.add(this.newrecipename);
		// Button indices are 0 Back, 1 X, 2 Create Shaped and 3 Create Shapeless; left to right on
		// screen the order is Back, Shapeless, Shaped, X, so the indices do not follow position.
		this.func_230480_a_(new Button(this.field_147003_i + 9, this.field_147009_r + 150, 46, 20,
				new StringTextComponent("Back"), e -> {
					RecipeGuiMod.PACKET_HANDLER.sendToServer(new ShapedTableVanillaGui.ButtonPressedMessage(0, x, y, z));
					ShapedTableVanillaGui.handleButtonAction(entity, 0, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 291, this.field_147009_r + 150, 30, 20,
				new StringTextComponent("X"), e -> {
					RecipeGuiMod.PACKET_HANDLER.sendToServer(new ShapedTableVanillaGui.ButtonPressedMessage(1, x, y, z));
					ShapedTableVanillaGui.handleButtonAction(entity, 1, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 217, this.field_147009_r + 67, 93, 20,
				new StringTextComponent("Create Shaped"), e -> {
					// The message goes to the server first, and then the handler runs on this
					// client with the same index and position.
					RecipeGuiMod.PACKET_HANDLER.sendToServer(new ShapedTableVanillaGui.ButtonPressedMessage(2, x, y, z));
					ShapedTableVanillaGui.handleButtonAction(entity, 2, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 83, this.field_147009_r + 67, 108, 20,
				new StringTextComponent("Create Shapeless"), e -> {
					RecipeGuiMod.PACKET_HANDLER.sendToServer(new ShapedTableVanillaGui.ButtonPressedMessage(3, x, y, z));
					ShapedTableVanillaGui.handleButtonAction(entity, 3, x, y, z);
				}));
	}
}
