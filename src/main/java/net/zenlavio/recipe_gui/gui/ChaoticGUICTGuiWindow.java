/*
 * A client-only container screen for a recipe form with two text fields, four buttons, fixed
 * labels and two values read from the player's capability. func_231158_b_ creates the widgets on
 * every call and puts each text field into the static guistate map shared with ChaoticGUICTGui.
 * The key, tick and drawing overrides use those fields directly, so func_231158_b_ must have run
 * before them. Buttons 0 to 3 each send a ButtonPressedMessage to the server and then run
 * ChaoticGUICTGui.handleButtonAction locally with the same id.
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

@OnlyIn(value = Dist.CLIENT)
public class ChaoticGUICTGuiWindow extends ContainerScreen<ChaoticGUICTGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * A reference to ChaoticGUICTGui.guistate itself, so the widgets stored here are visible to
	 * that class.
	 */
	private final static HashMap guistate = ChaoticGUICTGui.guistate;
	TextFieldWidget scriptname;
	TextFieldWidget energy;

	public ChaoticGUICTGuiWindow(ChaoticGUICTGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size 267 by 238, which func_230450_a_ also uses for centring and as the texture
		// size.
		this.field_146999_f = 267;
		this.field_147000_g = 238;
	}

	private static final ResourceLocation texture = new ResourceLocation("recipe_gui:textures/screens/chaotic_guict.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// func_230446_a_ runs first, then the superclass pass, then func_230459_a_, and finally
		// the two fields.
		this.func_230446_a_(ms);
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
		// Centring example: with field_230709_l_ = 300, l = (300 - 238) / 2 = 31.
		int k = (this.field_230708_k_ - field_146999_f) / 2;
		int l = (this.field_230709_l_ - field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, field_146999_f, field_147000_g, field_146999_f, field_147000_g);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// 256 is the Escape key: close the screen
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		// scriptname is checked before energy; the first field for which func_230999_j_() is true
		// takes the key, and its return value ends the method.
		if (scriptname.func_230999_j_())
			return scriptname.func_231046_a_(key, b, c);
		if (energy.func_230999_j_())
			return energy.func_231046_a_(key, b, c);
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
		// Both fields get func_146178_a after the superclass step.
		this.scriptname.func_146178_a();
		this.energy.func_146178_a();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		this.field_230712_o_.func_238421_b_(ms, "Recipe Name", 106, 7, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Energy Cost", 105, 39, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Output", 116, 110, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Middle Input", 102, 73, -12829636);
		// Both values are drawn at (-73, 142) in different colours and overlap. If the capability
		// is missing, a default PlayerVariables is shown instead.
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).FileExists + "", -73, 142, -65536);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).FileCreated + "", -73, 142, -16711936);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Matches the func_197967_a(true) call in func_231158_b_.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Text fields show their hint text only while empty
		scriptname = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 100, this.field_147009_r + 16, 70, 20,
				new StringTextComponent("recipe_name")) {
			{
				// Set here because the overrides react only when the text or cursor changes after
				// construction.
				func_195612_c("recipe_name");
			}

			@Override
			public void func_146191_b(String text) {
				super.func_146191_b(text);
				// Rechecked after super: the hint comes back when the field is empty and is
				// cleared otherwise.
				if (func_146179_b().isEmpty())
					func_195612_c("recipe_name");
				else
					func_195612_c(null);
			}

			@Override
			public void func_146190_e(int pos) {
				super.func_146190_e(pos);
				if (func_146179_b().isEmpty())
					func_195612_c("recipe_name");
				else
					func_195612_c(null);
			}
        };
		// Overwrites the entry from any earlier func_231158_b_ call with the new widget.
		guistate.put("text:scriptname", scriptname);
		scriptname.func_146203_f(32767);
		this.field_230705_e_.add(this.scriptname);
		energy = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 100, this.field_147009_r + 51, 70, 20,
				new StringTextComponent("50000")) {
			{
				// "50000" is the hint, the same string given as the widget's message.
				func_195612_c("50000");
			}

			@Override
			public void func_146191_b(String text) {
				super.func_146191_b(text);
				if (func_146179_b().isEmpty())
					func_195612_c("50000");
				else
					func_195612_c(null);
			}

			@Override
			public void func_146190_e(int pos) {
				super.func_146190_e(pos);
				if (func_146179_b().isEmpty())
					func_195612_c("50000");
				else
					func_195612_c(null);
			}
        };
		guistate.put("text:energy", energy);
		energy.func_146203_f(32767);
		this.field_230705_e_.add(this.energy);
		// Ids follow the order the buttons are created: Save 0, Create 1, Back 2, X 3; each id is
		// both sent and handled locally.
		this.func_230480_a_(new Button(this.field_147003_i + 75, this.field_147009_r + 133, 42, 20, new StringTextComponent("Save"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new ChaoticGUICTGui.ButtonPressedMessage(0, x, y, z));
			ChaoticGUICTGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 143, this.field_147009_r + 133, 50, 20, new StringTextComponent("Create"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new ChaoticGUICTGui.ButtonPressedMessage(1, x, y, z));
			ChaoticGUICTGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 4, this.field_147009_r + 212, 42, 20, new StringTextComponent("Back"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new ChaoticGUICTGui.ButtonPressedMessage(2, x, y, z));
			ChaoticGUICTGui.handleButtonAction(entity, 2, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 222, this.field_147009_r + 212, 26, 20, new StringTextComponent("X"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new ChaoticGUICTGui.ButtonPressedMessage(3, x, y, z));
			ChaoticGUICTGui.handleButtonAction(entity, 3, x, y, z);
		}));
	}
}
