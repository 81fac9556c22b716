/*
 * Client-side container screen for a larger panel with two text fields, Create/Back/X buttons and
 * two status strings read from a player capability. func_231158_b_ creates the fields and buttons.
 * It stores each field in the shared GrinderGui.guistate map under "text:name" and "text:turns",
 * where any code holding that map can reach them. The render, key and tick overrides all
 * dereference name and turns, so they depend on func_231158_b_ having run first. Each button press
 * sends a GrinderGui.ButtonPressedMessage to the server, then calls GrinderGui.handleButtonAction
 * locally with the same index.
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
public class GrinderGuiWindow extends ContainerScreen<GrinderGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * This is the same map object as GrinderGui.guistate, so the puts in func_231158_b_ are
	 * visible through GrinderGui.
	 */
	private final static HashMap guistate = GrinderGui.guistate;
	/**
	 * Both fields stay null until func_231158_b_ assigns them.
	 */
	TextFieldWidget name;
	TextFieldWidget turns;

	public GrinderGuiWindow(GrinderGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 250;
		this.field_147000_g = 238;
	}

	private static final ResourceLocation texture = new ResourceLocation("recipe_gui:textures/screens/grinder.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
		// The fields are added only to field_230705_e_, not through func_230480_a_, so they are
		// drawn explicitly here. Drawing them after super and the func_230459_a_ call puts them on
		// top.
		name.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		turns.func_230430_a_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// On a screen 400 wide, k = (400 - 250) / 2 = 75.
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
		// A focused field takes the key, and its result is returned even when false, so super
		// never sees a key while either field has focus. name is checked before turns.
		if (name.func_230999_j_())
			return name.func_231046_a_(key, b, c);
		if (turns.func_230999_j_())
			return turns.func_231046_a_(key, b, c);
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
		// Forwards the tick to each field through func_146178_a.
		name.func_146178_a();
		turns.func_146178_a();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		this.field_230712_o_.func_238421_b_(ms, "Recipe Name", 155, 3, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Input", 10, 32, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Result", 60, 32, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Turns", 173, 34, -12829636);
		// Reads FileExists from the player capability and falls back to a fresh PlayerVariables
		// when the capability is absent. The "" + turns the value into its string form.
		this.field_230712_o_
				.func_238421_b_(ms,
						"" + (entity
								.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).FileExists,
						42, 90, -65536);
		// The capability is looked up a second time here. This string is drawn at the same 42, 90
		// position as FileExists in a different color, and after it, so it covers the first where
		// their pixels overlap.
		this.field_230712_o_.func_238421_b_(ms, "" + (entity
				.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).FileCreated, 42,
				90, -16711936);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int sizeX, int sizeY) {
		super.func_231158_b_(minecraft, sizeX, sizeY);
		minecraft.field_195559_v.func_197967_a(true);
		// After each func_146191_b or func_146190_e call, the anonymous subclass checks
		// func_146179_b(). An empty field gets "recipe_name" through func_195612_c and any other
		// content gets null, so that string is set only while the field is empty. It is never set
		// as the field's text.
		name = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 126, this.field_147009_r + 13, 120, 20,
				new StringTextComponent("recipe_name")) {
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
			public void func_146190_e(int cursor) {
				super.func_146190_e(cursor);
				if (func_146179_b().isEmpty())
					this.func_195612_c("recipe_name");
				else
					this.func_195612_c(null);
			}
		};
		// put overwrites the entry under the same key, so after repeated calls to func_231158_b_
		// the map holds the field built by the latest call.
		guistate.put("text:name", name);
		name.func_146203_f(32767);
		this.field_230705_e_.add(this.name);
		// Ids are Create 0, Back 1 and X 2. Back and X sit at field_147009_r + 211 on the 238-high
		// panel, and X spans 214 to 244 of the 250 width.
		this.func_230480_a_(new Button(this.field_147003_i + 42, this.field_147009_r + 61, 56, 20,
				new StringTextComponent("Create"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new GrinderGui.ButtonPressedMessage(0, x, y, z));
			GrinderGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 4, this.field_147009_r + 211, 46, 20,
				new StringTextComponent("Back"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new GrinderGui.ButtonPressedMessage(1, x, y, z));
			GrinderGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 214, this.field_147009_r + 211, 30, 20,
				new StringTextComponent("X"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new GrinderGui.ButtonPressedMessage(2, x, y, z));
			GrinderGui.handleButtonAction(entity, 2, x, y, z);
		}));
		// Follows the same pattern as name, with "8". That value is only handed to func_195612_c
		// and the constructor title, so an untouched turns field still holds empty text.
		turns = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 126, this.field_147009_r + 45, 120,
				20, new StringTextComponent("8")) {
			{
				this.func_195612_c("8");
			}

			@Override
			public void func_146191_b(String text) {
				super.func_146191_b(text);
				if (func_146179_b().isEmpty())
					this.func_195612_c("8");
				else
					this.func_195612_c(null);
			}

			@Override
			public void func_146190_e(int cursor) {
				super.func_146190_e(cursor);
				if (func_146179_b().isEmpty())
					this.func_195612_c("8");
				else
					this.func_195612_c(null);
			}
		};
		guistate.put("text:turns", turns);
		turns.func_146203_f(32767);
		this.field_230705_e_.add(this.turns);
	}
}
