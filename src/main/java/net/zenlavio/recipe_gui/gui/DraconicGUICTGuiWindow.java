/*
 * Client screen for a container: it draws a fixed 267x238 textured panel with labels for recipe
 * name, energy cost, output and middle input, two text fields, four action buttons and two status
 * strings read from the player's capability data. The init override builds the widgets and stores
 * the text fields in the static guistate map shared with DraconicGUICTGui, so code there can reach
 * what was typed. Each button sends its index and the container's x, y, z to the server, then runs
 * the same handler locally. Key repeat is switched on at init and off again when the screen
 * closes.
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
public class DraconicGUICTGuiWindow extends ContainerScreen<DraconicGUICTGui.GuiContainerMod> {
	/**
	 * Same map object as DraconicGUICTGui.guistate, not a copy, so entries put here are visible
	 * there.
	 */
	private static final HashMap guistate = DraconicGUICTGui.guistate;
	private World world;
	/**
	 * Block position copied from the container; it is passed unchanged in every button message and
	 * local handler call.
	 */
	private int x, y, z;
	private PlayerEntity entity;
	TextFieldWidget scriptname;
	TextFieldWidget energy;

	public DraconicGUICTGuiWindow(DraconicGUICTGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The background code below uses these two fields as the panel's width and height, so they
		// must be set before any drawing or init.
		this.field_146999_f = 267;
		this.field_147000_g = 238;
	}

	private static final ResourceLocation texture = new ResourceLocation("recipe_gui:textures/screens/draconic_guict.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Draw order matters: backdrop first, then the base screen, then hover text, then both
		// text fields last. The fields are painted by hand because they were only added to the
		// child list, not through the button-adding call, so the base pass does not draw them.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
		scriptname.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		energy.func_230430_a_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centres the panel: on a 427-wide screen k = (427 - 267) / 2 = 80; integer division drops
		// the half pixel on odd differences.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		// Draws the whole texture at its own size, so the image matches the 267 by 238 panel.
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// 256 is GLFW's Escape key: it closes the screen through the player and consumes the key,
		// so a focused field never sees it.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		// A focused field takes the key and its result is returned, scriptname tested first; only
		// with neither focused does the base class get it, which keeps typed letters from firing
		// its key bindings.
		if (scriptname.func_230999_j_())
			return scriptname.func_231046_a_(key, b, c);
		if (energy.func_230999_j_())
			return energy.func_231046_a_(key, b, c);
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		// Runs the base tick first, then lets each text field advance its own per-tick state.
		super.func_231023_e_();
		scriptname.func_146178_a();
		energy.func_146178_a();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Label positions are relative to the panel's top-left corner, so x 106, y 7 sits just
		// above the name field placed at +100, +16.
		this.field_230712_o_.func_238421_b_(ms, ("Recipe Name"), (float) (106), 7, -12829636);
		this.field_230712_o_.func_238421_b_(ms, ("Energy Cost"), (float) (105), 39, -12829636);
		this.field_230712_o_.func_238421_b_(ms, ("Output"), (float) (116), 110, -12829636);
		this.field_230712_o_.func_238421_b_(ms, ("Middle Input"), (float) (102), 73, -12829636);
		// Both status strings read the player's variables capability, falling back to a fresh
		// default object when it is absent; the empty-string concatenation turns the value into
		// text. They share one spot at x -72, left of the panel, so the second is drawn over the
		// first.
		this.field_230712_o_.func_238421_b_(ms,(""+(entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).FileExists+""), (float) (-72), 142, -65536);
		this.field_230712_o_.func_238421_b_(ms,(""+(entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).FileCreated+""), (float) (-72), 142, -13369600);
	}

	@Override
	public void func_231164_f_() {
		// Undoes the repeat setting switched on in the init method, after the base close logic has
		// run.
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		// Runs on open and on every resize; super comes first so the panel's left and top offsets
		// used below are current. Widgets are rebuilt each time and the guistate entries
		// overwritten, so the map points at the fields on screen.
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The anonymous subclass shows the hint "recipe_name" only while the field is empty: after
		// text is written or the cursor moves, it restores the hint when empty and clears it
		// otherwise.
		this.scriptname = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 100, this.field_147009_r + 16, 70, 20, new StringTextComponent("recipe_name")) {
			{
				func_195612_c("recipe_name");
			}

			@Override
			public void func_146191_b(String text) {
				super.func_146191_b(text);
				if (func_146179_b().isEmpty()) {
					func_195612_c("recipe_name");
				} else {
					func_195612_c(null);
				}
			}

			@Override
			public void func_146190_e(int cursorPos) {
				super.func_146190_e(cursorPos);
				if (func_146179_b().isEmpty()) {
					func_195612_c("recipe_name");
				} else {
					func_195612_c(null);
				}
			}
		};
		guistate.put("text:scriptname", scriptname);
		// Raises the input length limit to 32767 characters.
		scriptname.func_146203_f(32767);
		// Added to the child list so it receives clicks and focus; painting happens in the render
		// override.
		this.field_230705_e_.add(this.scriptname);
		this.energy = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 100, this.field_147009_r + 51, 70, 20, new StringTextComponent("50000")) {
			{
				func_195612_c("50000");
			}

			@Override
			public void func_146191_b(String text) {
				super.func_146191_b(text);
				if (func_146179_b().isEmpty()) {
					func_195612_c("50000");
				} else {
					func_195612_c(null);
				}
			}

			@Override
			public void func_146190_e(int cursorPos) {
				super.func_146190_e(cursorPos);
				if (func_146179_b().isEmpty()) {
					func_195612_c("50000");
				} else {
					func_195612_c(null);
				}
			}
		};
		guistate.put("text:energy", energy);
		energy.func_146203_f(32767);
		this.field_230705_e_.add(this.energy);

		// Each button sends its index (Save 0, Create 1, Back 2, X 3) with x, y, z to the server
		// and also runs the same handler on the client with identical arguments, so both sides act
		// on one press.
		func_230480_a_(new Button(this.field_147003_i + 75, this.field_147009_r + 133, 42, 20, new StringTextComponent("Save"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new DraconicGUICTGui.ButtonPressedMessage(0, x, y, z));
			DraconicGUICTGui.handleButtonAction(entity, 0, x, y, z);
		}));
		func_230480_a_(new Button(this.field_147003_i + 143, this.field_147009_r + 133, 50, 20, new StringTextComponent("Create"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new DraconicGUICTGui.ButtonPressedMessage(1, x, y, z));
			DraconicGUICTGui.handleButtonAction(entity, 1, x, y, z);
		}));
		func_230480_a_(new Button(this.field_147003_i + 4, this.field_147009_r + 212, 42, 20, new StringTextComponent("Back"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new DraconicGUICTGui.ButtonPressedMessage(2, x, y, z));
			DraconicGUICTGui.handleButtonAction(entity, 2, x, y, z);
		}));
		func_230480_a_(new Button(this.field_147003_i + 222, this.field_147009_r + 212, 26, 20, new StringTextComponent("X"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new DraconicGUICTGui.ButtonPressedMessage(3, x, y, z));
			DraconicGUICTGui.handleButtonAction(entity, 3, x, y, z);
		}));
	}
}
