/*
 * Builds a client-only screen over OpenCTGui.GuiContainerMod with a 176 by 166 textured panel and
 * four buttons. Presses are reported through OpenCTGui.ButtonPressedMessage to the server first,
 * then through OpenCTGui.handleButtonAction locally. The Draconic Evolution button depends on
 * IfLoadedDracoProcedure. The same check, fed a map holding only the world, gates both what a
 * press does and whether the button's super draw runs. World, position and player come from the
 * container in the constructor and are read later by the button lambdas.
 */
package net.zenlavio.recipe_gui.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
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
import net.zenlavio.recipe_gui.procedures.IfLoadedDracoProcedure;

@OnlyIn(value = Dist.CLIENT)
public class OpenCTGuiWindow extends ContainerScreen<OpenCTGui.GuiContainerMod> {
    private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private final static HashMap guistate = OpenCTGui.guistate;

	public OpenCTGuiWindow(OpenCTGui.GuiContainerMod container, PlayerInventory inventory ,ITextComponent text) {
		super(container, inventory ,text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}
	private static final ResourceLocation texture = new ResourceLocation("recipe_gui:textures/screens/open_ct.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms,mouseX,mouseY,partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// For example, with field_230708_k_ at 200, k is (200 - 176) / 2 = 12.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		RenderSystem.disableBlend();
	}


    
	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key 256 returns true here; super gets every other key.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}


	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {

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
		// Indices 0, 1, 2 and 3 go with Vanilla, Back, X and Draconic Evolution, in the order
		// these buttons are added.
		this.func_230480_a_(new Button(this.field_147003_i + 9, this.field_147009_r + 6, 61, 20, new StringTextComponent("Vanilla"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new OpenCTGui.ButtonPressedMessage(0, x, y, z));
			OpenCTGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 5, this.field_147009_r + 141, 46, 20, new StringTextComponent("Back"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new OpenCTGui.ButtonPressedMessage(1, x, y, z));
			OpenCTGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 138, this.field_147009_r + 141, 30, 20, new StringTextComponent("X"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new OpenCTGui.ButtonPressedMessage(2, x, y, z));
			OpenCTGui.handleButtonAction(entity, 2, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 9, this.field_147009_r + 28, 119, 20, new StringTextComponent("Draconic Evolution"), e -> {
			// The map is built by collecting one SimpleEntry into a new HashMap, so it holds
			// exactly the key "world". When executeProcedure returns false, the press sends
			// nothing and calls nothing.
			if (IfLoadedDracoProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))){
				RecipeGuiMod.PACKET_HANDLER.sendToServer(new OpenCTGui.ButtonPressedMessage(3, x, y, z));
				OpenCTGui.handleButtonAction(entity, 3, x, y, z);
			}
		}) {
			// The check runs again on every call, so its result can change while the screen is
			// open. super's func_230430_a_ is skipped whenever it is false, and the press handler
			// above repeats the check on its own.
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (IfLoadedDracoProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
	}

}
