/*
 * Client-side screen for entering an inscribe recipe. The constructor copies the world, position
 * and player from the container and sets a 250 by 238 size, and func_231158_b_ builds the name
 * field and the Create, Back and X buttons. The draw, key and tick overrides all dereference the
 * field, which exists only after func_231158_b_ has run, so that call must come first. Each button
 * sends an InscribeGui.ButtonPressedMessage to the server and also runs
 * InscribeGui.handleButtonAction locally with the same index.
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
public class InscribeGuiWindow extends ContainerScreen<InscribeGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * This is the same map object as InscribeGui.guistate, and func_231158_b_ stores the field in
	 * it under "text:name".
	 */
	private final static HashMap guistate = InscribeGui.guistate;
	/**
	 * Stays null until func_231158_b_ assigns it, and each later run of that method replaces it
	 * with a new widget.
	 */
	TextFieldWidget name;

	public InscribeGuiWindow(InscribeGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 250;
		this.field_147000_g = 238;
	}
	private static final ResourceLocation texture = new ResourceLocation("recipe_gui:textures/screens/inscribe.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
		// name is added to field_230705_e_ rather than through func_230480_a_, so it is drawn here
		// explicitly, as the last step.
		name.func_230430_a_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Halves the leftover width, so a field_230708_k_ of 450 gives k = (450 - 250) / 2 = 100;
		// below 250, k goes negative.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		// While this check on name holds, every key except 256 goes to the field and its result is
		// returned, so super never sees it.
		if (name.func_230999_j_())
			return name.func_231046_a_(key, b, c);
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
		name.func_146178_a();
	}
	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		this.field_230712_o_.func_238421_b_(ms, "Recipe Name", 155, 3, -12829636);

		this.field_230712_o_.func_238421_b_(ms, "Top", 25, 14, -12829636);

		this.field_230712_o_.func_238421_b_(ms, "Middle", 9, 32, -12829636);

		this.field_230712_o_.func_238421_b_(ms, "Bottom", 9, 50, -12829636);

		this.field_230712_o_.func_238421_b_(ms, "Result", 60, 32, -12829636);

		// A missing capability falls back to a fresh PlayerVariables, and the string concatenation
		// turns the field into text even when it is null.
		this.field_230712_o_.func_238421_b_(ms, "" + ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).FileExists + "", 43, 87, -65536);

		// This shares 43, 87 with the line above but uses another colour, so when both strings are
		// non-empty they overlap.
		this.field_230712_o_.func_238421_b_(ms, "" + ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).FileCreated + "", 43, 87, -13369600);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the true that func_231158_b_ passes to the same call.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// "recipe_name" goes to func_195612_c at construction, and again after any text or cursor
		// change that leaves func_146179_b() empty; any other text passes null instead.
		name = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 126, this.field_147009_r + 13, 120, 20, new StringTextComponent("recipe_name")) {
			{
				this.func_195612_c("recipe_name");
			}
			@Override
			public void func_146191_b(String text) {
				super.func_146191_b(text);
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
		guistate.put("text:name", name);
		name.func_146203_f(32767);
		this.field_230705_e_.add(name);
		// Create is index 0, Back is 1 and X is 2, and the server message and the local handler
		// both receive the same number.
		this.func_230480_a_(new Button(field_147003_i + 126, field_147009_r + 48, 56, 20, new StringTextComponent("Create"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new InscribeGui.ButtonPressedMessage(0, x, y, z));
			InscribeGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(field_147003_i + 4, field_147009_r + 211, 46, 20, new StringTextComponent("Back"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new InscribeGui.ButtonPressedMessage(1, x, y, z));
			InscribeGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(field_147003_i + 214, field_147009_r + 211, 30, 20, new StringTextComponent("X"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new InscribeGui.ButtonPressedMessage(2, x, y, z));
			InscribeGui.handleButtonAction(entity, 2, x, y, z);
		}));
	}
}
