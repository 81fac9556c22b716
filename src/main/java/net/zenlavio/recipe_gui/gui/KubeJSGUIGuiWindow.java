/*
 * Client-side screen for a recipe menu container that draws one 176x166 texture centred in the
 * window and offers four buttons. The constructor copies world, x, y, z and the player from the
 * container. The setup override turns a keyboard setting on and adds the buttons, and the close
 * override turns that setting off again. Each button sends a ButtonPressedMessage with its index
 * (0 Back, 1 X, 2 Draconic Evolution, 3 Vanilla) to the server, then calls
 * KubeJSGUIGui.handleButtonAction on the client with the same index. The Draconic Evolution button
 * is hidden and does nothing unless IfLoadedDracoProcedure returns true.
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

@OnlyIn(Dist.CLIENT)
public class KubeJSGUIGuiWindow extends ContainerScreen<KubeJSGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private static final HashMap guistate = KubeJSGUIGui.guistate;

	public KubeJSGUIGuiWindow(KubeJSGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two values are both the size used for centring and the drawn and total size of the
		// texture, so the image has to match them.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("recipe_gui:textures/screens/kube_jsgui.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white and turns blending on before binding the texture, then
		// turns blending off again so later drawing is not blended.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centring offsets: if field_230708_k_ is 427, k = (427 - 176) / 2 = 125; integer division
		// rounds an odd difference down.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		// Draws the whole texture from its origin; because the drawn size equals the texture size
		// given in the last four arguments, nothing is scaled.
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
		// Undoes the true set in the setup override, so the setting does not outlast the screen.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Runs on every setup, including a repeat setup after a resize, and pairs with the false
		// call in the close override.
		minecraft.field_195559_v.func_197967_a(true);
		// Button positions are offsets from the panel corner fields, so the buttons move with the
		// panel when it is centred again. Each handler first sends its index to the server and
		// then runs the same action on the client.
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 138, 46, 20, new StringTextComponent("Back"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new KubeJSGUIGui.ButtonPressedMessage(0, x, y, z));
			KubeJSGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 138, this.field_147009_r + 138, 30, 20, new StringTextComponent("X"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new KubeJSGUIGui.ButtonPressedMessage(1, x, y, z));
			KubeJSGUIGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 5, this.field_147009_r + 27, 119, 20, new StringTextComponent("Draconic Evolution"), e -> {
			// Builds a one-entry map {"world": world} for the procedure; if the procedure returns
			// false, the click sends nothing and runs no action.
			if (IfLoadedDracoProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				RecipeGuiMod.PACKET_HANDLER.sendToServer(new KubeJSGUIGui.ButtonPressedMessage(2, x, y, z));
				KubeJSGUIGui.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			// Only drawn while the procedure reports the mod as present
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				// The same check runs on every draw, so the button appears or disappears as the
				// procedure's result changes, while it stays registered in both cases.
				if (IfLoadedDracoProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		this.func_230480_a_(new Button(this.field_147003_i + 5, this.field_147009_r + 5, 61, 20, new StringTextComponent("Vanilla"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new KubeJSGUIGui.ButtonPressedMessage(3, x, y, z));
			KubeJSGUIGui.handleButtonAction(entity, 3, x, y, z);
		}));
	}
}
