/*
 * Client-side form screen for a blast recipe, with one amount field, labels, status text and three
 * buttons. The constructor copies the world, position and player from the container and sets a 287
 * by 178 size. func_231158_b_ then builds the Create button, the amount field, and the Back and X
 * buttons. The field is created only in func_231158_b_, yet the draw, key and tick overrides all
 * dereference it, so that call must come before them. Each button sends a
 * KubeJSBlastGui.ButtonPressedMessage to the server and calls KubeJSBlastGui.handleButtonAction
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
public class KubeJSBlastGuiWindow extends ContainerScreen<KubeJSBlastGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * This is the same map object as KubeJSBlastGui.guistate, and the field is stored in it as
	 * "text:amount".
	 */
	private final static HashMap guistate = KubeJSBlastGui.guistate;
	/**
	 * Stays null until func_231158_b_ assigns it, and each later run of that method replaces it
	 * with a new widget.
	 */
	TextFieldWidget amount;

	public KubeJSBlastGuiWindow(KubeJSBlastGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 287;
		this.field_147000_g = 178;
	}
	private static final ResourceLocation texture = new ResourceLocation("recipe_gui:textures/screens/kube_js_blast.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
		// amount is drawn here explicitly, as the last step, because it is added to
		// field_230705_e_ rather than through func_230480_a_.
		amount.func_230430_a_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		// With a field_230709_l_ of 250, l = (250 - 178) / 2 = 36; any height under 178 gives a
		// negative l.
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
		// While amount passes this check, every key other than 256 goes only to the field, and its
		// result is returned.
		if (amount.func_230999_j_())
			return amount.func_231046_a_(key, b, c);
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
		amount.func_146178_a();
	}
	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		this.field_230712_o_.func_238421_b_(ms, "Amount", 134, 6, -12829636);

		this.field_230712_o_.func_238421_b_(ms, "Input", 113, 52, -12829636);

		this.field_230712_o_.func_238421_b_(ms, "Output", 108, 70, -12829636);

		// A missing capability falls back to a fresh PlayerVariables. This string and the next
		// share the position 5, -17, so the second is drawn over the first, and the y of -17
		// places both above the y = 0 used as the labels' origin.
		this.field_230712_o_.func_238421_b_(ms, "" + ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).FileExists + "", 5, -17, -65536);

		this.field_230712_o_.func_238421_b_(ms, "" + ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).FileCreated + "", 5, -17, -13369600);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Create is index 0, Back is 1 and X is 2, the same numbering that InscribeGuiWindow uses.
		this.func_230480_a_(new Button(field_147003_i + 162, field_147009_r + 66, 61, 20, new StringTextComponent("Create"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new KubeJSBlastGui.ButtonPressedMessage(0, x, y, z));
			KubeJSBlastGui.handleButtonAction(entity, 0, x, y, z);
		}));
		// "64" goes to func_195612_c at construction, and again after any text or cursor change
		// that leaves func_146179_b() empty; any non-empty text passes null instead.
		amount = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 92, this.field_147009_r + 19, 120, 20, new StringTextComponent("64")) {
			{
				this.func_195612_c("64");
			}
			@Override
			public void func_146191_b(String text) {
				super.func_146191_b(text);
				if (func_146179_b().isEmpty())
					func_195612_c("64");
				else
					func_195612_c(null);
			}

			@Override
			public void func_146190_e(int pos) {
				super.func_146190_e(pos);
				if (func_146179_b().isEmpty())
					func_195612_c("64");
				else
					func_195612_c(null);
			}
		};
		// put replaces the earlier widget stored under "text:amount" each time this method runs
		// again.
		guistate.put("text:amount", amount);
		amount.func_146203_f(32767);
		this.field_230705_e_.add(amount);
		this.func_230480_a_(new Button(field_147003_i + 9, field_147009_r + 147, 46, 20, new StringTextComponent("Back"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new KubeJSBlastGui.ButtonPressedMessage(1, x, y, z));
			KubeJSBlastGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(field_147003_i + 249, field_147009_r + 147, 30, 20, new StringTextComponent("X"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new KubeJSBlastGui.ButtonPressedMessage(2, x, y, z));
			KubeJSBlastGui.handleButtonAction(entity, 2, x, y, z);
		}));
	}
}
