/*
 * Shows the client screen for KubeJSFurnaceGui's container as a centred 287 by 178 panel with a
 * background image, labels, two capability-driven status values, an amount field and three
 * buttons. Setup creates the widgets and enables key repeat, and closing disables it. Every button
 * sends its id (0 Create, 1 Back, 2 X) with the block's x, y, z to the server and also passes that
 * id to handleButtonAction on the client. The field is shared through guistate under "text:amount"
 * and receives keys while focused.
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
public class KubeJSFurnaceGuiWindow extends ContainerScreen<KubeJSFurnaceGui.GuiContainerMod> {
	private World world;

	/**
	 * Block position taken from the container and forwarded unchanged with every button id.
	 */
	private int x, y, z;

	private PlayerEntity entity;

	/**
	 * Same map instance as KubeJSFurnaceGui.guistate.
	 */
	private final static HashMap guistate = KubeJSFurnaceGui.guistate;
	
	/**
	 * Assigned only in setup; rendering, ticking and key routing all read it afterwards.
	 */
	TextFieldWidget amount;

	public KubeJSFurnaceGuiWindow(KubeJSFurnaceGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Size of the panel and of the texture image the background expects.
		this.field_146999_f = 287;
		this.field_147000_g = 178;
	}

	private static final ResourceLocation texture = new ResourceLocation("recipe_gui:textures/screens/kube_js_furnace.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
		// Drawn by hand because the field is registered for input only, not for rendering.
		this.amount.func_230430_a_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// For a 320-pixel-tall screen, l = (320 - 178) / 2 = 71, so the panel's top edge sits 71
		// pixels down.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// GLFW Escape closes the screen through the client player.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		// The focused field keeps all other keys, even those it does not use.
		if (this.amount.func_230999_j_()) {
			return this.amount.func_231046_a_(key, b, c);
		}
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
		// Advances the field's cursor blink.
		this.amount.func_146178_a();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Positions are relative to the panel's top-left corner.
		this.field_230712_o_.func_238421_b_(ms, "Amount", 127, 12, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Input", 116, 52, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Output", 111, 69, -12829636);

			// Reads both status values from the player capability, using a default object when it
			// is missing, and draws them above the panel at x = 3, y = -16.
			this.field_230712_o_.func_238421_b_(ms, ""+((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).FileExists+"", 3, -16, -65536);
			this.field_230712_o_.func_238421_b_(ms, ""+((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).FileCreated+"", 3, -16, -13369549);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Switches off the key repeat that setup switched on.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Setup repeats on resize, so all widgets are rebuilt relative to the panel's new
		// position.
		minecraft.field_195559_v.func_197967_a(true);
		this.func_230480_a_(new Button(this.field_147003_i + 162, this.field_147009_r + 65, 61, 20, new StringTextComponent("Create"), e -> {
			// Id 0 is sent to the server and also run on the client.
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new KubeJSFurnaceGui.ButtonPressedMessage(0, x, y, z));
			KubeJSFurnaceGui.handleButtonAction(entity, 0, x, y, z);
		}));
		// "64" appears only as a placeholder hint, not as the field's value.
		amount = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 83, this.field_147009_r + 23, 120, 20, new StringTextComponent("64")) {
			{   /* hint text is shown only while the field is empty */
				this.func_195612_c("64");
			}
			@Override
			public void func_146191_b(String text) {
				// The hint is rechecked after each insertion and hidden once any text is present.
				super.func_146191_b(text);
				if (func_146179_b().isEmpty()) {
					this.func_195612_c("64");
				} else {
					this.func_195612_c(null);
				}
			}

			@Override
			public void func_146190_e(int cursor) {
				// Cursor changes get the same check.
				super.func_146190_e(cursor);
				if (func_146179_b().isEmpty()) {
					this.func_195612_c("64");
				} else {
					this.func_195612_c(null);
				}
			}
		};
		// Exposes the live field to other code, replacing the widget stored by an earlier setup.
		KubeJSFurnaceGui.guistate.put("text:amount", amount);
		// The length limit becomes 32767 characters.
		amount.func_146203_f(32767);
		this.field_230705_e_.add(this.amount);
		// Id 1 follows the same send-and-run pattern.
		this.func_230480_a_(new Button(this.field_147003_i + 8, this.field_147009_r + 147, 46, 20, new StringTextComponent("Back"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new KubeJSFurnaceGui.ButtonPressedMessage(1, x, y, z));
			KubeJSFurnaceGui.handleButtonAction(entity, 1, x, y, z);
		}));
		// Id 2 follows the same pattern.
		this.func_230480_a_(new Button(this.field_147003_i + 251, this.field_147009_r + 147, 30, 20, new StringTextComponent("X"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new KubeJSFurnaceGui.ButtonPressedMessage(2, x, y, z));
			KubeJSFurnaceGui.handleButtonAction(entity, 2, x, y, z);
		}));
	}
}
