/*
 * Client-side screen for the smoking recipe container: a 287x178 textured panel with an amount
 * text field, labels, two status strings taken from the player's capability, and Create, Back and
 * X buttons. Setup builds the field and the buttons, stores the field in the static
 * KubeJSSmokingGui.guistate map under "text:amount", and adds it to field_230705_e_. The draw, key
 * and tick overrides all dereference amount, so setup must have run before any of them is called.
 * The buttons send ButtonPressedMessage indices 0 Create, 1 Back and 2 X to the server, then call
 * handleButtonAction on the client with the same index.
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
public class KubeJSSmokingGuiWindow extends ContainerScreen<KubeJSSmokingGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Package-private and assigned anew on each setup call; it is read by the draw, key and tick
	 * overrides.
	 */
	TextFieldWidget amount;
	private static final HashMap guistate = KubeJSSmokingGui.guistate;

	public KubeJSSmokingGuiWindow(KubeJSSmokingGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// A wider panel than the 176-wide menu; with a window 480 wide the centring offset is (480
		// - 287) / 2 = 96, rounded down from 96.5.
		this.field_146999_f = 287;
		this.field_147000_g = 178;
	}

	private static final ResourceLocation texture = new ResourceLocation("recipe_gui:textures/screens/kube_js_smoking.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
		// The field is drawn after the other three calls, so it lies on top of everything they
		// draw.
		amount.func_230430_a_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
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
		// While the field reports focus, it gets every key except 256 and its result is returned
		// directly, so the superclass never sees those keys even when the field does not use them.
		if (amount.func_230999_j_())
			return amount.func_231046_a_(key, b, c);
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
		// Advances the field once per screen tick, after the superclass tick.
		amount.func_146178_a();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		this.field_230712_o_.func_238421_b_(ms, "Amount", 127, 7, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Input", 116, 53, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Output", 111, 71, -12829636);
		// Each status string comes from the player's PlayerVariables capability, or from a fresh
		// PlayerVariables when the capability is absent, looked up again on every draw. Both are
		// drawn at the same point, so FileCreated is drawn over FileExists.
		this.field_230712_o_.func_238421_b_(ms, (((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).FileExists) + "", 3, -14, -65536);
		this.field_230712_o_.func_238421_b_(ms, (((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).FileCreated) + "", 3, -14, -13369600);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Paired with the false call in the close override.
		minecraft.field_195559_v.func_197967_a(true);
		// Create sends index 0; like the other buttons, it is placed relative to the panel corner
		// fields.
		this.func_230480_a_(new Button(this.field_147003_i + 163, this.field_147009_r + 66, 61, 20, new StringTextComponent("Create"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new KubeJSSmokingGui.ButtonPressedMessage(0, x, y, z));
			KubeJSSmokingGui.handleButtonAction(entity, 0, x, y, z);
		}));
		// Shows "64" as a hint while the field is empty
		amount = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 83, this.field_147009_r + 20, 120, 20, new StringTextComponent("64")) {
			{
				// Sets the hint once at creation, because the field starts with no text.
				func_195612_c("64");
			}

			// Rechecks the hint after text is inserted: typing "12" leaves non-empty text, so the
			// hint is set to null; if the text is empty afterwards, "64" comes back.
			@Override
			public void func_146191_b(String text) {
				super.func_146191_b(text);
				if (func_146179_b().isEmpty())
					func_195612_c("64");
				else
					func_195612_c(null);
			}

			// The same check after a cursor move, so the hint is also updated when a change goes
			// through this method instead of through text insertion.
			@Override
			public void func_146190_e(int pos) {
				super.func_146190_e(pos);
				if (func_146179_b().isEmpty())
					func_195612_c("64");
				else
					func_195612_c(null);
			}
		};
		// Because guistate is the static map of KubeJSSmokingGui, each setup replaces the previous
		// entry under this key with the new field.
		guistate.put("text:amount", amount);
		amount.func_146203_f(32767);
		// The field is added to field_230705_e_ directly, while the buttons go through
		// func_230480_a_.
		this.field_230705_e_.add(this.amount);
		this.func_230480_a_(new Button(this.field_147003_i + 5, this.field_147009_r + 149, 46, 20, new StringTextComponent("Back"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new KubeJSSmokingGui.ButtonPressedMessage(1, x, y, z));
			KubeJSSmokingGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 250, this.field_147009_r + 149, 30, 20, new StringTextComponent("X"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new KubeJSSmokingGui.ButtonPressedMessage(2, x, y, z));
			KubeJSSmokingGui.handleButtonAction(entity, 2, x, y, z);
		}));
	}
}
