/*
 * Client-side screen for a 267 by 238 container, with two text fields and Save and Create buttons.
 * The constructor takes the position and player from the container, and init builds the widgets
 * that render, tick and key handling then use. The fields are published in the map shared with
 * FusionGUIGui.guistate under "text:scriptname" and "text:energy". Each button sends a
 * ButtonPressedMessage, 0 for Save and 1 for Create, to the server and also runs
 * FusionGUIGui.handleButtonAction on the client with the same values.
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
public class FusionGUIGuiWindow extends ContainerScreen<FusionGUIGui.GuiContainerMod> {
	private World world;
	/**
	 * Copied from the container and sent with both button ids.
	 */
	private int x, y, z;
	private PlayerEntity entity;
	private static final HashMap guistate = FusionGUIGui.guistate;
	TextFieldWidget scriptname;
	TextFieldWidget energy;

	public FusionGUIGuiWindow(FusionGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Window size used for centring and as the texture size in the blit, so it must match the
		// image.
		this.field_146999_f = 267;
		this.field_147000_g = 238;
	}

	private static final ResourceLocation texture = new ResourceLocation("recipe_gui:textures/screens/fusion_gui.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		// The backdrop, the container and then tooltips are drawn; the two text fields are drawn
		// afterwards, on top, since nothing else renders them.
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
		scriptname.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		energy.func_230430_a_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		// Centres vertically. For example, a 480-high screen gives (480 - 238) / 2 = 121.
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// GLFW escape closes the screen immediately, even while a field is focused.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		// The script name field is checked before energy. A focused field's result is returned as
		// is, so unhandled keys go no further while typing.
		if (scriptname.func_230999_j_())
			return scriptname.func_231046_a_(key, scanCode, modifiers);
		if (energy.func_230999_j_())
			return energy.func_231046_a_(key, scanCode, modifiers);
		return super.func_231046_a_(key, scanCode, modifiers);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
		// Advances each field's cursor blink.
		scriptname.func_146178_a();
		energy.func_146178_a();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Labels sit at window-relative coordinates above each input area.
		this.field_230712_o_.func_238421_b_(ms, "Recipe Name", 106, 7, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Energy Cost", 105, 39, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Output", 116, 110, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Middle Input", 102, 73, -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Switches off the key repeat enabled in init.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Key repeat stays on for the screen's lifetime so held keys repeat in the text fields.
		minecraft.field_195559_v.func_197967_a(true);
		// "recipe_name" is only a hint shown while the field is empty; it is not the field's text.
		scriptname = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 104, this.field_147009_r + 16, 120,
				20, new StringTextComponent("recipe_name")) {
			{
				func_195612_c("recipe_name");
			}

			@Override
			public void func_146191_b(String text) {
				super.func_146191_b(text);
				// Writing or moving the cursor re-evaluates the hint, so it vanishes as soon as
				// any text exists and returns when the field is cleared.
				if (this.func_146179_b().isEmpty()) {
					this.func_195612_c("recipe_name");
				} else {
					this.func_195612_c(null);
				}
			}

			@Override
			public void func_146190_e(int pos) {
				super.func_146190_e(pos);
				if (this.func_146179_b().isEmpty()) {
					this.func_195612_c("recipe_name");
				} else {
					this.func_195612_c(null);
				}
			}
		};
		guistate.put("text:scriptname", scriptname);
		// Raises the length limit to 32767 characters.
		scriptname.func_146203_f(32767);
		this.field_230705_e_.add(this.scriptname);
		// "50000" is a suggestion only, so the energy text stays empty until the user types.
		energy = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 104, this.field_147009_r + 51, 120,
				20, new StringTextComponent("50000")) {
			{
				func_195612_c("50000");
			}

			@Override
			public void func_146191_b(String text) {
				super.func_146191_b(text);
				if (this.func_146179_b().isEmpty()) {
					this.func_195612_c("50000");
				} else {
					this.func_195612_c(null);
				}
			}

			@Override
			public void func_146190_e(int pos) {
				super.func_146190_e(pos);
				if (this.func_146179_b().isEmpty()) {
					this.func_195612_c("50000");
				} else {
					this.func_195612_c(null);
				}
			}
		};
		// Re-running init replaces this entry, keeping the map pointed at the current widget.
		guistate.put("text:energy", energy);
		energy.func_146203_f(32767);
		this.field_230705_e_.add(this.energy);
		// Save uses id 0 and Create uses id 1; both the server message and the local handler get
		// the same id and position.
		this.func_230480_a_(new Button(this.field_147003_i + 75, this.field_147009_r + 133, 46, 20,
				new StringTextComponent("Save"), e -> {
					RecipeGuiMod.PACKET_HANDLER
							.sendToServer(new FusionGUIGui.ButtonPressedMessage(0, x, y, z));
					FusionGUIGui.handleButtonAction(entity, 0, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 143, this.field_147009_r + 133, 56, 20,
				new StringTextComponent("Create"), e -> {
					RecipeGuiMod.PACKET_HANDLER
							.sendToServer(new FusionGUIGui.ButtonPressedMessage(1, x, y, z));
					FusionGUIGui.handleButtonAction(entity, 1, x, y, z);
				}));
	}
}
