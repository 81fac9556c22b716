/*
 * A client-only container screen for a campfire recipe form with four text fields, three buttons,
 * fixed labels and two values read from the player's capability. func_231158_b_ builds every
 * widget on each call and stores each text field in the static guistate map shared with
 * CampfireGui under a "text:" key, so code there reaches the newest instance. The other overrides
 * use the stored fields without null checks, so they rely on func_231158_b_ having run first. Each
 * button sends a ButtonPressedMessage to the server and then calls CampfireGui.handleButtonAction
 * locally, with the same id and block position.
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
public class CampfireGuiWindow extends ContainerScreen<CampfireGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Same map object as CampfireGui.guistate, not a copy, so entries put here are visible there
	 * at once.
	 */
	private final static HashMap guistate = CampfireGui.guistate;
	TextFieldWidget recipename;
	TextFieldWidget newrecipename;
	TextFieldWidget xp;
	TextFieldWidget time;

	public CampfireGuiWindow(CampfireGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel's width and height; func_230450_a_ reuses this pair both to centre the panel
		// and as the size passed for the texture, so changing them changes both.
		this.field_146999_f = 287;
		this.field_147000_g = 178;
	}

	private static final ResourceLocation texture = new ResourceLocation("recipe_gui:textures/screens/campfire.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order matters: func_230446_a_ runs before the superclass pass, func_230459_a_ runs after
		// it, and the four fields are called last with the same arguments.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
		recipename.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		newrecipename.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		xp.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		time.func_230430_a_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centres the panel; for example, a field_230708_k_ of 427 gives k = (427 - 287) / 2 = 70,
		// and integer division turns 428 into 70 as well.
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
		// Only the first field whose func_230999_j_() is true gets the key, in the order
		// recipename, newrecipename, xp, time; its result is returned, so later fields and the
		// superclass never see that key.
		if (recipename.func_230999_j_())
			return recipename.func_231046_a_(key, b, c);
		if (newrecipename.func_230999_j_())
			return newrecipename.func_231046_a_(key, b, c);
		if (xp.func_230999_j_())
			return xp.func_231046_a_(key, b, c);
		if (time.func_230999_j_())
			return time.func_231046_a_(key, b, c);
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
		// Every field gets func_146178_a once per call, after the superclass step.
		this.recipename.func_146178_a();
		this.newrecipename.func_146178_a();
		this.xp.func_146178_a();
		this.time.func_146178_a();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		this.field_230712_o_.func_238421_b_(ms, "Script Name", 192, 4, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Recipe Name", 192, 36, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "XP", 20, 13, -13369549);
		this.field_230712_o_.func_238421_b_(ms, "TIME", 11, 35, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Input", 22, 65, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Output", 95, 65, -12829636);
		// Both capability values are drawn at the same spot (4, -16) in different colours, so they
		// overlap. When the capability is absent, orElse supplies a fresh PlayerVariables and its
		// default values are shown. The lookup is repeated on every call.
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).FileExists + "", 4, -16, -65536);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).FileCreated + "", 4, -16, -13369600);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the func_197967_a(true) made in func_231158_b_, so the flag holds only while this
		// screen is set up.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Button id 0; the server message goes out before the local handler runs.
		this.func_230480_a_(new Button(this.field_147003_i + 179, this.field_147009_r + 67, 61, 20, new StringTextComponent("Create"),
				e -> {
					RecipeGuiMod.PACKET_HANDLER.sendToServer(new CampfireGui.ButtonPressedMessage(0, x, y, z));
					CampfireGui.handleButtonAction(entity, 0, x, y, z);
				}));
		// Text fields show their hint text only while empty
		recipename = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 161, this.field_147009_r + 16, 120, 20,
				new StringTextComponent("Format: your_name")) {
			{
				// The initializer sets the hint at construction, because the two overrides below
				// act only on later changes.
				func_195612_c("Format: your_name");
			}

			@Override
			public void func_146191_b(String text) {
				super.func_146191_b(text);
				// The text is re-read after the superclass call, so the hint matches the result:
				// the constructor's string when empty, null otherwise.
				if (func_146179_b().isEmpty())
					func_195612_c("Format: your_name");
				else
					func_195612_c(null);
			}

			@Override
			public void func_146190_e(int pos) {
				super.func_146190_e(pos);
				if (func_146179_b().isEmpty())
					func_195612_c("Format: your_name");
				else
					func_195612_c(null);
			}
		};
		// Each new call to func_231158_b_ creates a new widget, and put replaces the old one under
		// the same key.
		guistate.put("text:recipename", recipename);
		recipename.func_146203_f(32767);
		this.field_230705_e_.add(this.recipename);
		newrecipename = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 161, this.field_147009_r + 45, 120, 20,
				new StringTextComponent("Format: recipe_name")) {
			{
				func_195612_c("Format: recipe_name");
			}

			@Override
			public void func_146191_b(String text) {
				super.func_146191_b(text);
				if (func_146179_b().isEmpty())
					func_195612_c("Format: recipe_name");
				else
					func_195612_c(null);
			}

			@Override
			public void func_146190_e(int pos) {
				super.func_146190_e(pos);
				if (func_146179_b().isEmpty())
					func_195612_c("Format: recipe_name");
				else
					func_195612_c(null);
			}
		};
		guistate.put("text:newrecipename", newrecipename);
		newrecipename.func_146203_f(32767);
		this.field_230705_e_.add(this.newrecipename);
		// The xp and time fields use "1.0" and "30" as their hint strings; these are the same
		// strings passed as the constructor's message.
		xp = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 34, this.field_147009_r + 8, 120, 20, new StringTextComponent("1.0")) {
			{
				func_195612_c("1.0");
			}

			@Override
			public void func_146191_b(String text) {
				super.func_146191_b(text);
				if (func_146179_b().isEmpty())
					func_195612_c("1.0");
				else
					func_195612_c(null);
			}

			@Override
			public void func_146190_e(int pos) {
				super.func_146190_e(pos);
				if (func_146179_b().isEmpty())
					func_195612_c("1.0");
				else
					func_195612_c(null);
			}
		};
		guistate.put("text:xp", xp);
		xp.func_146203_f(32767);
		this.field_230705_e_.add(this.xp);
		time = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 34, this.field_147009_r + 31, 120, 20, new StringTextComponent("30")) {
			{
				func_195612_c("30");
			}

			@Override
			public void func_146191_b(String text) {
				super.func_146191_b(text);
				if (func_146179_b().isEmpty())
					func_195612_c("30");
				else
					func_195612_c(null);
			}

			@Override
			public void func_146190_e(int pos) {
				super.func_146190_e(pos);
				if (func_146179_b().isEmpty())
					func_195612_c("30");
				else
					func_195612_c(null);
			}
		};
		guistate.put("text:time", time);
		time.func_146203_f(32767);
		this.field_230705_e_.add(this.time);
		// Button id 1, with the same send-then-handle order as the other buttons.
		this.func_230480_a_(new Button(this.field_147003_i + 7, this.field_147009_r + 147, 46, 20, new StringTextComponent("Back"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new CampfireGui.ButtonPressedMessage(1, x, y, z));
			CampfireGui.handleButtonAction(entity, 1, x, y, z);
		}));
		// Button id 2.
		this.func_230480_a_(new Button(this.field_147003_i + 250, this.field_147009_r + 147, 30, 20, new StringTextComponent("X"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new CampfireGui.ButtonPressedMessage(2, x, y, z));
			CampfireGui.handleButtonAction(entity, 2, x, y, z);
		}));
	}
}
