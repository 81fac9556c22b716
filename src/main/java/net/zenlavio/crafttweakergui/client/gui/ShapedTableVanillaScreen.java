/*
 * A client screen over ShapedTableVanillaMenu with two text fields and four buttons on a 330 by
 * 178 texture. m_7856_ builds both fields, stores them in the static guistate map shared with the
 * menu under "text:recipename" and "text:newrecipename", and registers them. m_6305_, m_7933_ and
 * m_181908_ all use both fields, so m_7856_ must run before them. Each button sends a
 * ShapedTableVanillaButtonMessage with its id (0 Back, 1 X, 2 Create Shaped, 3 Create Shapeless)
 * to the server, then runs handleButtonAction on the client with the same id and the x, y, z and
 * entity copied in the constructor.
 */
package net.zenlavio.crafttweakergui.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.zenlavio.crafttweakergui.CrafttweakerGuiMod;
import net.zenlavio.crafttweakergui.network.ShapedTableVanillaButtonMessage;
import net.zenlavio.crafttweakergui.world.inventory.ShapedTableVanillaMenu;

public class ShapedTableVanillaScreen extends AbstractContainerScreen<ShapedTableVanillaMenu> {
	private final static HashMap<String, Object> guistate = ShapedTableVanillaMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * The upper field, at offset +137, +16; assigned only in m_7856_.
	 */
	EditBox recipename;
	/**
	 * The second field, 29 units lower at +137, +45.
	 */
	EditBox newrecipename;

	public ShapedTableVanillaScreen(ShapedTableVanillaMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Wider than the other screens; the X button at +291 with width 30 ends at 321, inside the
		// 330 width.
		this.f_97726_ = 330;
		this.f_97727_ = 178;
	}

	private static final ResourceLocation texture = new ResourceLocation("crafttweaker_gui:textures/screens/shaped_table_vanilla.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
		// Both fields get their own m_6305_ after m_7025_, recipename first.
		recipename.m_6305_(ms, mouseX, mouseY, partialTicks);
		newrecipename.m_6305_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);


		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// The fields are checked in order: when recipename.m_93696_() is true, newrecipename is
		// never asked, and a key reaches super.m_7933_ only when neither is true.
		if (recipename.m_93696_())
			return recipename.m_7933_(key, b, c);
		if (newrecipename.m_93696_())
			return newrecipename.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		recipename.m_94120_();
		newrecipename.m_94120_();
	}

	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		this.f_96547_.m_92883_(poseStack, "Script Name", 170, 4, -12829636);
		this.f_96547_.m_92883_(poseStack, "Recipe Name", 172, 35, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// The initial m_94167_ value matches the branch taken for empty text, since the box starts
		// with no text.
		recipename = new EditBox(this.f_96547_, this.f_97735_ + 137, this.f_97736_ + 16, 120, 20, new TextComponent("Format: your_name")) {
			{
				m_94167_("Format: your_name");
			}

			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				// After super runs, text "" gives "Format: your_name" and any non-empty text gives
				// null.
				if (m_94155_().isEmpty())
					m_94167_("Format: your_name");
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_("Format: your_name");
				else
					m_94167_(null);
			}
		};
		// put replaces any earlier box under this key when m_7856_ runs again.
		guistate.put("text:recipename", recipename);
		recipename.m_94199_(32767);
		this.m_7787_(this.recipename);
		// Follows the same pattern as recipename, with "Format: recipe_name" as the string and its
		// own key in guistate.
		newrecipename = new EditBox(this.f_96547_, this.f_97735_ + 137, this.f_97736_ + 45, 120, 20, new TextComponent("Format: recipe_name")) {
			{
				m_94167_("Format: recipe_name");
			}

			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_("Format: recipe_name");
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_("Format: recipe_name");
				else
					m_94167_(null);
			}
		};
		guistate.put("text:newrecipename", newrecipename);
		newrecipename.m_94199_(32767);
		this.m_7787_(this.newrecipename);
		this.m_142416_(new Button(this.f_97735_ + 9, this.f_97736_ + 150, 46, 20, new TextComponent("Back"), e -> {
			CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new ShapedTableVanillaButtonMessage(0, x, y, z));
			ShapedTableVanillaButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 291, this.f_97736_ + 150, 30, 20, new TextComponent("X"), e -> {
			CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new ShapedTableVanillaButtonMessage(1, x, y, z));
			ShapedTableVanillaButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
		// Create Shaped is id 2 and Create Shapeless is id 3, even though Shapeless sits further
		// left, at +83.
		this.m_142416_(new Button(this.f_97735_ + 217, this.f_97736_ + 67, 93, 20, new TextComponent("Create Shaped"), e -> {
			CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new ShapedTableVanillaButtonMessage(2, x, y, z));
			ShapedTableVanillaButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 83, this.f_97736_ + 67, 108, 20, new TextComponent("Create Shapeless"), e -> {
			CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new ShapedTableVanillaButtonMessage(3, x, y, z));
			ShapedTableVanillaButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}));
	}
}
