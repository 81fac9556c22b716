/*
 * Client-side menu screen whose AE2 button only appears and acts when IfLoadedAETWOProcedure
 * returns true for the current world; Back and X have no such check. The constructor copies the
 * world, position and player from the container and sets a 176 by 166 size, and func_231158_b_
 * adds the three buttons. Each active button sends a JsonMenuGui.ButtonPressedMessage to the
 * server and also runs JsonMenuGui.handleButtonAction locally with the same index.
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
import net.zenlavio.recipe_gui.procedures.IfLoadedAETWOProcedure;

@OnlyIn(Dist.CLIENT)
public class JsonMenuGuiWindow extends ContainerScreen<JsonMenuGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private final static HashMap guistate = JsonMenuGui.guistate;

	public JsonMenuGuiWindow(JsonMenuGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}
	private static final ResourceLocation texture = new ResourceLocation("recipe_gui:textures/screens/json_menu.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// k and l are the offsets for the 176 by 166 image, so a field_230709_l_ of 240 gives l =
		// (240 - 166) / 2 = 37.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key 256 closes the screen through the player and returns true before super can see it.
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
		// Reverses the true that func_231158_b_ passes to func_197967_a.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		this.func_230480_a_(new Button(field_147003_i + 7, field_147009_r + 6, 40, 20, new StringTextComponent("AE2"), e -> {
			// The procedure receives a one-entry HashMap, built from a stream, that holds world
			// under the key "world". A false result makes the click do nothing, so the hidden
			// button cannot send index 0 even though it stays registered.
			if (IfLoadedAETWOProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				RecipeGuiMod.PACKET_HANDLER.sendToServer(new JsonMenuGui.ButtonPressedMessage(0, x, y, z));
				JsonMenuGui.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			// The same check runs on every draw call with a newly built map, and super draws the
			// button only when the check passes, so its visibility follows the procedure's answer
			// frame by frame.
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (IfLoadedAETWOProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Back is index 1 and X is 2, while the AE2 button holds 0.
		this.func_230480_a_(new Button(field_147003_i + 5, field_147009_r + 141, 46, 20, new StringTextComponent("Back"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new JsonMenuGui.ButtonPressedMessage(1, x, y, z));
			JsonMenuGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(field_147003_i + 140, field_147009_r + 141, 30, 20, new StringTextComponent("X"), e -> {
			RecipeGuiMod.PACKET_HANDLER.sendToServer(new JsonMenuGui.ButtonPressedMessage(2, x, y, z));
			JsonMenuGui.handleButtonAction(entity, 2, x, y, z);
		}));
	}
}
