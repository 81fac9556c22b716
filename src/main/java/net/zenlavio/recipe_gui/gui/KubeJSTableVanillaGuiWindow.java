/*
 * Builds a client-only screen over KubeJSTableVanillaGui.GuiContainerMod with a 329 by 178
 * textured panel, one text field called amount and four buttons. func_231158_b_ must run before
 * func_230430_a_, func_231046_a_ or func_231023_e_, because it creates amount, which those three
 * then use. It also stores amount under "text:amount" in the guistate map shared with
 * KubeJSTableVanillaGui, and adds the buttons. Each button sends a ButtonPressedMessage with its
 * index and the container's x, y, z to the server. It then runs
 * KubeJSTableVanillaGui.handleButtonAction with the same values on this side.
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
public class KubeJSTableVanillaGuiWindow extends ContainerScreen<KubeJSTableVanillaGui.GuiContainerMod> {
    private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Static and final, it holds the same map object that KubeJSTableVanillaGui.guistate refers
	 * to, so entries put here are seen through that field too.
	 */
	private final static HashMap guistate = KubeJSTableVanillaGui.guistate;

	public KubeJSTableVanillaGuiWindow(KubeJSTableVanillaGui.GuiContainerMod container, PlayerInventory inventory ,ITextComponent text) {
		super(container, inventory ,text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 329;
		this.field_147000_g = 178;
	}
	private static final ResourceLocation texture = new ResourceLocation("recipe_gui:textures/screens/kube_js_table_vanilla.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms,mouseX,mouseY,partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
		amount.func_230430_a_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// k and l are half of what is left once the panel size is taken off. For example, with
		// field_230708_k_ at 429 and field_146999_f at 329, k is (429 - 329) / 2 = 50; integer
		// division drops any remainder.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		RenderSystem.disableBlend();
	}

    TextFieldWidget amount;

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key 256 returns true at once, so neither amount nor super ever sees it.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		// While amount.func_230999_j_() is true, every other key goes to amount alone and its
		// answer is returned. super gets keys only otherwise.
		if(amount.func_230999_j_())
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
		this.field_230712_o_.func_238421_b_(ms, "Output Amount", 113, 8, -12829636);
		// With no PLAYER_VARIABLES_CAPABILITY, orElse supplies a fresh PlayerVariables whose
		// FileExists is printed. The capability is looked up anew on each call, and both values
		// land at (3, -18), differing only in colour int.
		this.field_230712_o_.func_238421_b_(ms, ""+(entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY,null).orElse(new RecipeGuiModVariables.PlayerVariables())).FileExists, 3, -18, -65536);
		this.field_230712_o_.func_238421_b_(ms, ""+(entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY,null).orElse(new RecipeGuiModVariables.PlayerVariables())).FileCreated, 3, -18, -13369600);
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

		amount =  new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 91, this.field_147009_r + 22, 120, 20, new StringTextComponent("64")) {{
			func_195612_c("64");
		}
			@Override
			public void func_146191_b(String text) {
				super.func_146191_b(text);
				if(func_146179_b().isEmpty())
					func_195612_c("64");
				else
					func_195612_c(null);
			}

			@Override
			public void func_146190_e(int pos) {
				super.func_146190_e(pos);
				if(func_146179_b().isEmpty())
					func_195612_c("64");
				else
					func_195612_c(null);
			}
		};
		guistate.put("text:amount", amount);
		amount.func_146203_f(32767);
		this.field_230705_e_.add(this.amount);


		// The message goes to the server before the local handleButtonAction call. Indices 0 to 3
		// follow the order of these add calls (Back, X, Create Shaped, Create Shapeless), not the
		// layout.
		this.func_230480_a_(new Button(this.field_147003_i + 9, this.field_147009_r + 150, 46, 20, new StringTextComponent("Back"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new KubeJSTableVanillaGui.ButtonPressedMessage(0, x, y, z));
			KubeJSTableVanillaGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 291, this.field_147009_r + 150, 30, 20, new StringTextComponent("X"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new KubeJSTableVanillaGui.ButtonPressedMessage(1, x, y, z));
			KubeJSTableVanillaGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 222, this.field_147009_r + 26, 93, 20, new StringTextComponent("Create Shaped"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new KubeJSTableVanillaGui.ButtonPressedMessage(2, x, y, z));
			KubeJSTableVanillaGui.handleButtonAction(entity, 2, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 214, this.field_147009_r + 5, 108, 20, new StringTextComponent("Create Shapeless"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new KubeJSTableVanillaGui.ButtonPressedMessage(3, x, y, z));
			KubeJSTableVanillaGui.handleButtonAction(entity, 3, x, y, z);
		}));
	}

}
