/*
 * Client-side screen for a 337-by-240 recipe editor tied to an ExtremeCraftingGui container at a
 * block position. The constructor fixes the layout, and func_231158_b_ rebuilds the widgets; it
 * must run before the render, key and tick overrides, which all dereference both text fields. Both
 * text fields go into the static guistate map shared with ExtremeCraftingGui. Each of the four
 * buttons sends a ButtonPressedMessage with its id and the position to the server, then runs
 * ExtremeCraftingGui.handleButtonAction locally with the same arguments.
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
public class ExtremeCraftingGuiWindow extends ContainerScreen<ExtremeCraftingGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * This is the same static map object as ExtremeCraftingGui.guistate, so entries written here
	 * are visible to other users of that map and outlive this screen instance; each rebuild
	 * overwrites them.
	 */
	private static final HashMap<String, Object> guistate = ExtremeCraftingGui.guistate;
	TextFieldWidget RecipeName;
	TextFieldWidget countresult;

	public ExtremeCraftingGuiWindow(ExtremeCraftingGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two sizes drive the centering in func_230450_a_, and they serve both as the drawn
		// region and as the texture size.
		this.field_146999_f = 337;
		this.field_147000_g = 240;
	}

	private static final ResourceLocation texture = new ResourceLocation("recipe_gui:textures/screens/extreme_crafting.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
		// Text fields are only added to field_230705_e_, not passed to func_230480_a_ like the
		// buttons, so they are drawn here after everything else and end up on top.
		RecipeName.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		countresult.func_230430_a_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// This centers the image: with field_230708_k_ at 437 and width 337, k is (437-337)/2 =
		// 50. Integer division drops an odd leftover pixel.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 is consumed before any field sees it and calls func_71053_j on the client
		// player, so that key never reaches a text field.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		// A focused field takes the key and its result is returned as-is. RecipeName is checked
		// first, so if both report focus, countresult gets nothing.
		if (RecipeName.func_230999_j_())
			return RecipeName.func_231046_a_(key, b, c);
		if (countresult.func_230999_j_())
			return countresult.func_231046_a_(key, b, c);
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
		// Each text field gets func_146178_a once per tick from here.
		RecipeName.func_146178_a();
		countresult.func_146178_a();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		this.field_230712_o_.func_238421_b_(ms, "Recipe Name", (int) (243), (int) (6), -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Inputs", (int) (12), (int) (13), -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Output", (int) (237), (int) (83), -12829636);
		this.field_230712_o_.func_238421_b_(ms, "After finish hit Save", (int) (212), (int) (104), -65536);
		this.field_230712_o_.func_238421_b_(ms, "and then Create!", (int) (211), (int) (116), -65536);
		this.field_230712_o_.func_238421_b_(ms, "Result Amount", (int) (237), (int) (43), -12829636);
		// The player capability is looked up on every frame; when it is absent, a newly built
		// PlayerVariables supplies the FileExists value shown. The next call draws FileCreated at
		// the same coordinates after this one.
		this.field_230712_o_.func_238421_b_(ms,
				""
						+ entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new RecipeGuiModVariables.PlayerVariables()).FileExists + "",
				(int) (171), (int) (170), -65536);
		this.field_230712_o_.func_238421_b_(ms,
				""
						+ entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new RecipeGuiModVariables.PlayerVariables()).FileCreated + "",
				(int) (171), (int) (170), -16711936);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// This pairs with the true passed in func_231158_b_, setting false when this screen's
		// func_231164_f_ runs.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The field is rebuilt on every call, replacing the previous widget and its guistate
		// entry. Its position is offset from field_147003_i and field_147009_r, so it follows the
		// centered background.
		RecipeName = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 210, this.field_147009_r + 19, 120, 20,
				new StringTextComponent("recipe_name")) {
			{
				this.func_195612_c("recipe_name");
			}

			@Override
			public void func_146191_b(String text) {
				super.func_146191_b(text);
				if (this.func_146179_b().isEmpty())
					this.func_195612_c("recipe_name");
				else
					this.func_195612_c(null);
			}

			@Override
			public void func_146190_e(int pos) {
				super.func_146190_e(pos);
				if (this.func_146179_b().isEmpty())
					this.func_195612_c("recipe_name");
				else
					this.func_195612_c(null);
			}
		};
		guistate.put("text:RecipeName", RecipeName);
		RecipeName.func_146203_f(32767);
		this.field_230705_e_.add(this.RecipeName);
		// Each button passes the same id to both the server message and the local
		// handleButtonAction: 0 Back, 1 X, 2 Save, 3 Create.
		this.func_230480_a_(new Button(this.field_147003_i + 175, this.field_147009_r + 216, 46, 20, new StringTextComponent("Back"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new ExtremeCraftingGui.ButtonPressedMessage(0, x, y, z));
			ExtremeCraftingGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 222, this.field_147009_r + 216, 30, 20, new StringTextComponent("X"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new ExtremeCraftingGui.ButtonPressedMessage(1, x, y, z));
			ExtremeCraftingGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 212, this.field_147009_r + 136, 46, 20, new StringTextComponent("Save"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new ExtremeCraftingGui.ButtonPressedMessage(2, x, y, z));
			ExtremeCraftingGui.handleButtonAction(entity, 2, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 270, this.field_147009_r + 136, 56, 20, new StringTextComponent("Create"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new ExtremeCraftingGui.ButtonPressedMessage(3, x, y, z));
			ExtremeCraftingGui.handleButtonAction(entity, 3, x, y, z);
		}));
		// This field follows the same empty-text rule as RecipeName but with "1"; nothing here
		// restricts input to digits.
		countresult = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 210, this.field_147009_r + 54, 120, 20,
				new StringTextComponent("1")) {
			{
				this.func_195612_c("1");
			}

			@Override
			public void func_146191_b(String text) {
				super.func_146191_b(text);
				if (this.func_146179_b().isEmpty())
					this.func_195612_c("1");
				else
					this.func_195612_c(null);
			}

			@Override
			public void func_146190_e(int pos) {
				super.func_146190_e(pos);
				if (this.func_146179_b().isEmpty())
					this.func_195612_c("1");
				else
					this.func_195612_c(null);
			}
		};
		// It is stored under its own key so that readers of guistate can fetch each field by name.
		guistate.put("text:countresult", countresult);
		countresult.func_146203_f(32767);
		this.field_230705_e_.add(this.countresult);
	}
}
