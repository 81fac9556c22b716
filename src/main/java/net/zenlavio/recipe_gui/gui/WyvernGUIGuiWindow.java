/*
 * Client-side container screen that draws a 267 by 238 textured panel, two text fields, four
 * buttons and several labels, two of which show values read from the player's capability data. The
 * constructor copies the world, the position and the entity from the container. func_231158_b_
 * builds the widgets at offsets from field_147003_i and field_147009_r and stores the text fields
 * in the shared guistate map. Each button sends a ButtonPressedMessage with its id, 0 to 3, and
 * the stored position to the server, then runs WyvernGUIGui.handleButtonAction with the same
 * arguments on this side. Key presses go to a focused text field before the superclass.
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
public class WyvernGUIGuiWindow extends ContainerScreen<WyvernGUIGui.GuiContainerMod> {
	/**
	 * Copied from the container once, in the constructor; x, y and z are the values sent with
	 * every button message.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;

	public WyvernGUIGuiWindow(WyvernGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size, used as both the drawn region and the texture size in the background draw,
		// so the whole image maps one to one; changing it also shifts the offsets k and l.
		this.field_146999_f = 267;
		this.field_147000_g = 238;
	}

	private static final ResourceLocation texture = new ResourceLocation("recipe_gui:textures/screens/wyvern_gui.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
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
		// Integer halving of the leftover space; for example 427 minus 267 leaves 160, so k is 80,
		// and an odd leftover rounds down.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 is checked before the text fields, so it calls func_71053_j even while a
		// field is focused, and returns true to mark the key as handled.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		// A focused field takes every other key and its result is returned directly, so the
		// superclass never sees keys typed into it.
		if (scriptname.func_230999_j_()) {
			return this.scriptname.func_231046_a_(key, b, c);
		}
		if (energy.func_230999_j_()) {
			return this.energy.func_231046_a_(key, b, c);
		}
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		// Also calls func_146178_a on both fields; those fields stay null until func_231158_b_ has
		// run.
		super.func_231023_e_();
		this.scriptname.func_146178_a();
		this.energy.func_146178_a();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		this.field_230712_o_.func_238421_b_(ms, "Recipe Name", 106, 7, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Energy Cost", 105, 39, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Output", 116, 110, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Middle Input", 102, 73, -12829636);
		// If the capability is absent, orElse supplies a fresh PlayerVariables, so the label shows
		// that object's default FileExists value; the lookup repeats on every call.
		this.field_230712_o_.func_238421_b_(ms, ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).FileExists + "", -76, 143, -65536);
		this.field_230712_o_.func_238421_b_(ms, ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).FileCreated + "", -76, 143, -13369600);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the func_197967_a(true) made in func_231158_b_; the two calls are a pair.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	TextFieldWidget scriptname;
	TextFieldWidget energy;

	/**
	 * The same map object as WyvernGUIGui.guistate, so the fields stored here under
	 * "text:scriptname" and "text:energy" can be reached through it, and each rebuild replaces
	 * those entries with the new widgets.
	 */
	private static final HashMap guistate = WyvernGUIGui.guistate;

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The anonymous subclass keeps func_195612_c in step with the text: it is set to
		// "recipe_name" while func_146179_b() is empty and to null otherwise, and it is checked
		// again after both overridden calls.
		this.scriptname = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 100, this.field_147009_r + 16, 70, 20, new StringTextComponent("recipe_name")) {
			{
				this.func_195612_c("recipe_name");
			}

			@Override
			public void func_146191_b(String text) {
				super.func_146191_b(text);
				if (func_146179_b().isEmpty())
					this.func_195612_c("recipe_name");
				else
					this.func_195612_c(null);
			}

			@Override
			public void func_146190_e(int pos) {
				super.func_146190_e(pos);
				if (func_146179_b().isEmpty())
					this.func_195612_c("recipe_name");
				else
					this.func_195612_c(null);
			}
		};
		guistate.put("text:scriptname", this.scriptname);
		this.scriptname.func_146203_f(32767);
		this.field_230705_e_.add(this.scriptname);
		// Same pattern as scriptname; here "50000" is passed only to func_195612_c and as the
		// widget's component.
		this.energy = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 100, this.field_147009_r + 51, 70, 20, new StringTextComponent("50000")) {
			{
				this.func_195612_c("50000");
			}

			@Override
			public void func_146191_b(String text) {
				super.func_146191_b(text);
				if (func_146179_b().isEmpty())
					this.func_195612_c("50000");
				else
					this.func_195612_c(null);
			}

			@Override
			public void func_146190_e(int pos) {
				super.func_146190_e(pos);
				if (func_146179_b().isEmpty())
					this.func_195612_c("50000");
				else
					this.func_195612_c(null);
			}
		};
		guistate.put("text:energy", this.energy);
		this.energy.func_146203_f(32767);
		this.field_230705_e_.add(this.energy);
		// Each handler sends the message to the server and then calls handleButtonAction locally
		// with the same id, entity and position; Save uses 0, Create 1, Back 2 and X 3.
		this.func_230480_a_(new Button(this.field_147003_i + 75, this.field_147009_r + 133, 42, 20, new StringTextComponent("Save"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new WyvernGUIGui.ButtonPressedMessage(0, x, y, z));
			WyvernGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 143, this.field_147009_r + 133, 50, 20, new StringTextComponent("Create"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new WyvernGUIGui.ButtonPressedMessage(1, x, y, z));
			WyvernGUIGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 4, this.field_147009_r + 212, 42, 20, new StringTextComponent("Back"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new WyvernGUIGui.ButtonPressedMessage(2, x, y, z));
			WyvernGUIGui.handleButtonAction(entity, 2, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 222, this.field_147009_r + 212, 26, 20, new StringTextComponent("X"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new WyvernGUIGui.ButtonPressedMessage(3, x, y, z));
			WyvernGUIGui.handleButtonAction(entity, 3, x, y, z);
		}));
	}
}
