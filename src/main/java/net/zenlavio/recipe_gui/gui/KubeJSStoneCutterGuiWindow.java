/*
 * Client-side screen for the stonecutter recipe container. It has the same layout and flow as the
 * smoking screen: a 287x178 textured panel, an amount field with a "64" hint, labels, two
 * capability status strings, and Create, Back and X buttons. Setup creates the field, stores it
 * under "text:amount" in the static KubeJSStoneCutterGui.guistate map and adds it to
 * field_230705_e_. The draw, key and tick overrides then forward to the field, so they depend on
 * setup having run first. Button indices 0 Create, 1 Back and 2 X go to the server as
 * ButtonPressedMessage and to KubeJSStoneCutterGui.handleButtonAction on the client.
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
public class KubeJSStoneCutterGuiWindow extends ContainerScreen<KubeJSStoneCutterGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Rebuilt on every setup call, so after a resize it holds a new widget whose text starts
	 * empty.
	 */
	TextFieldWidget amount;
	private static final HashMap guistate = KubeJSStoneCutterGui.guistate;

	public KubeJSStoneCutterGuiWindow(KubeJSStoneCutterGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 287;
		this.field_147000_g = 178;
	}

	private static final ResourceLocation texture = new ResourceLocation("recipe_gui:textures/screens/kube_js_stone_cutter.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
		// Drawn last, above the output of the three calls before it.
		amount.func_230430_a_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Same centring as the other screens: with a window 500 wide, k = (500 - 287) / 2 = 106,
		// rounded down.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k + 0, l + 0, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Escape closes the screen
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		// A focused field takes every key other than 256 and its return value is passed straight
		// back; only an unfocused field lets keys reach the superclass.
		if (amount.func_230999_j_())
			return amount.func_231046_a_(key, b, c);
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
		// The field must be ticked by its owning screen; this happens after the superclass tick.
		amount.func_146178_a();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Label positions are panel-relative; this screen places "Amount" a few pixels lower than
		// the smoking screen to sit above the field at offset 26.
		this.field_230712_o_.func_238421_b_(ms, "Amount", 128, 13, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Input", 116, 54, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Output", 111, 72, -12829636);
		// Reads the capability separately for each string on every draw and falls back to a new
		// PlayerVariables when it is missing. Both strings share the point (2, -18), so
		// FileCreated, drawn second in its own colour, covers FileExists.
		this.field_230712_o_.func_238421_b_(ms, (((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).FileExists) + "", 2, -18, -65536);
		this.field_230712_o_.func_238421_b_(ms, (((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).FileCreated) + "", 2, -18, -16711936);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Turned on here and off in the close override; the pair keeps the setting limited to the
		// screen's lifetime.
		minecraft.field_195559_v.func_197967_a(true);
		// Each button handler sends the message before running the client action, using the x, y,
		// z copied in the constructor.
		this.func_230480_a_(new Button(this.field_147003_i + 163, this.field_147009_r + 67, 61, 20, new StringTextComponent("Create"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new KubeJSStoneCutterGui.ButtonPressedMessage(0, x, y, z));
			KubeJSStoneCutterGui.handleButtonAction(entity, 0, x, y, z);
		}));
		// Shows "64" as a hint while the field is empty
		amount = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 83, this.field_147009_r + 26, 120, 20, new StringTextComponent("64")) {
			{
				// Shows "64" straight away, because a new field has empty text.
				func_195612_c("64");
			}

			@Override
			public void func_146191_b(String text) {
				// After inserted text, the hint is "64" only when the resulting text is empty;
				// otherwise it is cleared with null.
				super.func_146191_b(text);
				if (func_146179_b().isEmpty())
					func_195612_c("64");
				else
					func_195612_c(null);
			}

			@Override
			public void func_146190_e(int pos) {
				// Moving the cursor runs the same empty-text test, so both overrides keep the hint
				// consistent with the current text.
				super.func_146190_e(pos);
				if (func_146179_b().isEmpty())
					func_195612_c("64");
				else
					func_195612_c(null);
			}
		};
		// The map is static in KubeJSStoneCutterGui, so the entry is overwritten with the newest
		// field on each setup.
		guistate.put("text:amount", amount);
		amount.func_146203_f(32767);
		// Registered through field_230705_e_ rather than func_230480_a_, which the buttons use.
		this.field_230705_e_.add(this.amount);
		this.func_230480_a_(new Button(this.field_147003_i + 4, this.field_147009_r + 147, 46, 20, new StringTextComponent("Back"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new KubeJSStoneCutterGui.ButtonPressedMessage(1, x, y, z));
			KubeJSStoneCutterGui.handleButtonAction(entity, 1, x, y, z);
		}));
		// X sends index 2, the last of the three indices this screen uses.
		this.func_230480_a_(new Button(this.field_147003_i + 251, this.field_147009_r + 147, 30, 20, new StringTextComponent("X"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new KubeJSStoneCutterGui.ButtonPressedMessage(2, x, y, z));
			KubeJSStoneCutterGui.handleButtonAction(entity, 2, x, y, z);
		}));
	}
}
