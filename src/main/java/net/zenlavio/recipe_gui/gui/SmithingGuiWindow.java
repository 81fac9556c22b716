/*
 * Builds the client-side screen for a smithing recipe form on SmithingGui.GuiContainerMod, with a
 * 287 by 178 background and four text fields: recipename, newrecipename, xp and time. It also adds
 * Create, Back and X buttons with ids 0, 1 and 2. func_231158_b_ creates every widget and
 * registers the text fields in the static guistate map shared with SmithingGui. The draw, key and
 * tick overrides dereference those fields, so they rely on func_231158_b_ having run. Each button
 * sends a SmithingGui.ButtonPressedMessage with its id and the container's x, y, z to the server,
 * and also calls SmithingGui.handleButtonAction locally with the same values.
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
public class SmithingGuiWindow extends ContainerScreen<SmithingGui.GuiContainerMod> {
	private World world;
	/**
	 * Copied from the container and passed unchanged with every button id to both the server
	 * message and the local handler.
	 */
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * The same map object as SmithingGui.guistate, so the entries put here under "text:..." keys
	 * are visible through SmithingGui.
	 */
	private static final HashMap guistate = SmithingGui.guistate;
	TextFieldWidget recipename;
	TextFieldWidget newrecipename;
	TextFieldWidget xp;
	TextFieldWidget time;

	public SmithingGuiWindow(SmithingGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The 287 width is used both to centre the background and as its drawn and texture width.
		this.field_146999_f = 287;
		this.field_147000_g = 178;
	}

	private static final ResourceLocation texture = new ResourceLocation("recipe_gui:textures/screens/smithing.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
		// All four fields are drawn after super and func_230459_a_, so they end up over those
		// layers.
		recipename.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		newrecipename.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		xp.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		time.func_230430_a_(ms, mouseX, mouseY, partialTicks);
	}

	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// With a screen value of 400, k is (400 - 287) / 2 = 56, because integer division drops
		// the .5.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 is tested first and returns true, so no focused field ever receives it.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		// The fields are checked in a fixed order and the first focused one takes the key,
		// returning its result. super only handles the key when none of the four is focused.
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
		// Each of the four fields gets func_146178_a once per call, after super.
		recipename.func_146178_a();
		newrecipename.func_146178_a();
		xp.func_146178_a();
		time.func_146178_a();
	}

	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		this.field_230712_o_.func_238421_b_(ms, "Script Name", 192, 4, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Recipe Name", 192, 36, -12829636);
		// Labels are positioned relative to the panel. The int arguments are colour values, and
		// they differ for the XP and TIME labels.
		this.field_230712_o_.func_238421_b_(ms, "XP", 20, 13, -13369549);
		this.field_230712_o_.func_238421_b_(ms, "TIME", 11, 35, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Input", 22, 65, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Output", 95, 65, -12829636);
	   // If the capability is absent, orElse supplies a fresh PlayerVariables, so FileExists and
	   // FileCreated show that new object's defaults rather than failing. Both values are
	   // converted to text by string concatenation.
	   this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RecipeGuiModVariables.PlayerVariables())).FileExists + "", 5, -15, -65536);
				// This is drawn at the same (5, -15) position as FileExists, with a different
				// colour value, so it is painted after it.
				this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RecipeGuiModVariables.PlayerVariables())).FileCreated + "", 5, -15, -16711936);
	 }

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the func_197967_a(true) call from func_231158_b_, keeping the two paired.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Every widget position is an offset from field_147003_i and field_147009_r, which are
		// read after super has run.
		this.func_230480_a_(new Button(this.field_147003_i + 179, this.field_147009_r + 67, 61, 20, new StringTextComponent("Create"), e -> {
				RecipeGuiMod.PACKET_HANDLER.sendToServer(new SmithingGui.ButtonPressedMessage(0, x, y, z));
				// The handler runs locally as well as through the packet, with the same id 0 and
				// coordinates.
				SmithingGui.handleButtonAction(entity, 0, x, y, z);
			}));
		recipename = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 161, this.field_147009_r + 16, 120, 20, new StringTextComponent("Format: your_name")) {
			{
				func_195612_c("Format: your_name");
			}

			@Override
			public void func_146191_b(String text) {
				// After super changes the content, the hint is restored through func_195612_c when
				// the text is empty and cleared with null otherwise. The same check follows cursor
				// moves.
				super.func_146191_b(text);
				if (func_146179_b().isEmpty())
					this.func_195612_c("Format: your_name");
				else
					this.func_195612_c(null);
			}

			@Override
			public void func_146190_e(int cursor) {
				super.func_146190_e(cursor);
				if (func_146179_b().isEmpty())
					this.func_195612_c("Format: your_name");
				else
					this.func_195612_c(null);
			}
		};
		// Each field is registered under a "text:" key in the shared map and also added to
		// field_230705_e_; a repeated run of this method overwrites the map entry.
		guistate.put("text:recipename", recipename);
		// The same 32767 value is passed to func_146203_f for all four fields.
		recipename.func_146203_f(32767);
		this.field_230705_e_.add(recipename);
		newrecipename = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 161, this.field_147009_r + 45, 120, 20, new StringTextComponent("Format: recipe_name")) {
			{
				func_195612_c("Format: recipe_name");
			}

			@Override
			public void func_146191_b(String text) {
				super.func_146191_b(text);
				if (func_146179_b().isEmpty())
					this.func_195612_c("Format: recipe_name");
				else
					this.func_195612_c(null);
			}

			@Override
			public void func_146190_e(int cursor) {
				super.func_146190_e(cursor);
				if (func_146179_b().isEmpty())
					this.func_195612_c("Format: recipe_name");
				else
					this.func_195612_c(null);
			}
		};
		guistate.put("text:newrecipename", newrecipename);
		newrecipename.func_146203_f(32767);
		this.field_230705_e_.add(newrecipename);
		// "1.0" is given only as the constructor message and the hint; no text is put into the
		// field here, so it starts with empty content.
		xp = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 34, this.field_147009_r + 8, 120, 20, new StringTextComponent("1.0")) {
			{
				func_195612_c("1.0");
			}

			@Override
			public void func_146191_b(String text) {
				super.func_146191_b(text);
				if (func_146179_b().isEmpty())
					this.func_195612_c("1.0");
				else
					this.func_195612_c(null);
			}

			@Override
			public void func_146190_e(int cursor) {
				super.func_146190_e(cursor);
				if (func_146179_b().isEmpty())
					this.func_195612_c("1.0");
				else
					this.func_195612_c(null);
			}
		};
		guistate.put("text:xp", xp);
		xp.func_146203_f(32767);
		this.field_230705_e_.add(xp);
		// "30" is likewise only a hint, shown while the field's content is empty.
		time = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 34, this.field_147009_r + 31, 120, 20, new StringTextComponent("30")) {
			{
				func_195612_c("30");
			}

			@Override
			public void func_146191_b(String text) {
				super.func_146191_b(text);
				if (func_146179_b().isEmpty())
					this.func_195612_c("30");
				else
					this.func_195612_c(null);
			}

			@Override
			public void func_146190_e(int cursor) {
				super.func_146190_e(cursor);
				if (func_146179_b().isEmpty())
					this.func_195612_c("30");
				else
					this.func_195612_c(null);
			}
		};
		guistate.put("text:time", time);
		time.func_146203_f(32767);
		this.field_230705_e_.add(time);
		// Back sends id 1; the id is the only thing that tells it apart from Create in both calls.
		this.func_230480_a_(new Button(this.field_147003_i + 10, this.field_147009_r + 147, 46, 20, new StringTextComponent("Back"), e -> {
				RecipeGuiMod.PACKET_HANDLER.sendToServer(new SmithingGui.ButtonPressedMessage(1, x, y, z));
				SmithingGui.handleButtonAction(entity, 1, x, y, z);
			}));
		// X sends id 2 through the same server message and local handler path.
		this.func_230480_a_(new Button(this.field_147003_i + 251, this.field_147009_r + 147, 30, 20, new StringTextComponent("X"), e -> {
				RecipeGuiMod.PACKET_HANDLER.sendToServer(new SmithingGui.ButtonPressedMessage(2, x, y, z));
				SmithingGui.handleButtonAction(entity, 2, x, y, z);
			}));
	}

}
