/*
 * Client-side container screen for the press recipe page. It draws a 250 by 238 textured panel
 * with labels for the top, middle, bottom and result slots, one recipe-name text field and three
 * buttons. Setup builds the widgets and turns on key repeat, and closing turns key repeat off
 * again. Each button click sends its index and the stored block position to the server, then runs
 * the same handler locally through PressGui. The text field is stored under "text:name" in the
 * guistate map this class shares with PressGui.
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
public class PressGuiWindow extends ContainerScreen<PressGui.GuiContainerMod> {
	private World world;
	/**
	 * Block position copied from the container; every button message carries it so the handler
	 * acts on the same spot.
	 */
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Holds the same map object as PressGui.guistate, not a copy, so widgets put here are
	 * reachable through PressGui as well.
	 */
	private final static HashMap guistate = PressGui.guistate;
	TextFieldWidget name;

	public PressGuiWindow(PressGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel width and height: the background is centred on these values and the texture is
		// drawn at exactly this size.
		this.field_146999_f = 250;
		this.field_147000_g = 238;
	}

	private static final ResourceLocation texture = new ResourceLocation("recipe_gui:textures/screens/press.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order matters: dim the world behind first, then the panel, slots and buttons through the
		// base screen, then the hovered-slot tooltip.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
		// The text field was added only to the children list, not as a button, so the base render
		// does not draw it and it is drawn here by hand.
		name.func_230430_a_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centre the panel horizontally; on a 480-wide screen (480 - 250) / 2 = 115, and integer
		// division drops the half pixel when the difference is odd.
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
		// While the field has focus, every key goes to it and its result is returned as is, so
		// typed letters are not treated as screen shortcuts.
		if (name.func_230999_j_())
			return name.func_231046_a_(key, b, c);
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
		// Advances the field's per-tick state, such as the cursor blink.
		name.func_146178_a();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Label coordinates are relative to the panel's top-left corner.
		this.field_230712_o_.func_238421_b_(ms, "Recipe Name", 155, 3, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Top", 25, 14, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Middle", 9, 32, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Bottom", 9, 50, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Result", 60, 32, -12829636);
		// If the player has no variables capability, a fresh PlayerVariables supplies default
		// values; FileExists and FileCreated are drawn at the same point, the second on top of the
		// first.
		this.field_230712_o_.func_238421_b_(ms,
				("" + (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RecipeGuiModVariables.PlayerVariables())).FileExists),
				43, 88, -65536);
		this.field_230712_o_.func_238421_b_(ms, ("" + (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).FileCreated), 43, 88, -16711936);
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
		// Key repeat lets a held key keep typing into the text field.
		minecraft.field_195559_v.func_197967_a(true);
		// text field that shows a hint while it is empty
		this.name = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 126, this.field_147009_r + 13, 120,
				20, new StringTextComponent("recipe_name")) {
			{
				this.func_195612_c("recipe_name");
			}

			// After text is written, and after the cursor moves, the hint comes back when the text
			// is empty and is cleared otherwise, so it never overlaps typed text.
			@Override
			public void func_146191_b(String text) {
				super.func_146191_b(text);
				if (this.func_146179_b().isEmpty())
					this.func_195612_c("recipe_name");
				else
					this.func_195612_c(null);
			}

			@Override
			public void func_146190_e(int cursor) {
				super.func_146190_e(cursor);
				if (this.func_146179_b().isEmpty())
					this.func_195612_c("recipe_name");
				else
					this.func_195612_c(null);
			}
		};
		// Setup runs again on every resize, so put replaces the earlier widget under this key with
		// the new one.
		guistate.put("text:name", name);
		// Raises the length cap so long names are accepted.
		name.func_146203_f(32767);
		// Adding the field to children routes mouse clicks and typed characters to it.
		this.field_230705_e_.add(this.name);
		this.func_230480_a_(new Button(this.field_147003_i + 126, this.field_147009_r + 48, 56, 20,
				new StringTextComponent("Create"), e -> {
					// The server receives index 0 for Create with the position, and the same call
					// then runs on this client; Back and X follow the same pattern with 1 and 2.
					RecipeGuiMod.PACKET_HANDLER.sendToServer(new PressGui.ButtonPressedMessage(0, x, y, z));
					PressGui.handleButtonAction(entity, 0, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 4, this.field_147009_r + 211, 46, 20,
				new StringTextComponent("Back"), e -> {
					RecipeGuiMod.PACKET_HANDLER.sendToServer(new PressGui.ButtonPressedMessage(1, x, y, z));
					PressGui.handleButtonAction(entity, 1, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 214, this.field_147009_r + 211, 30, 20,
				new StringTextComponent("X"), e -> {
					RecipeGuiMod.PACKET_HANDLER.sendToServer(new PressGui.ButtonPressedMessage(2, x, y, z));
					PressGui.handleButtonAction(entity, 2, x, y, z);
				}));
	}
}
