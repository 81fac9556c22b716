/*
 * Builds the client side of a 205 by 178 textured panel for a ShapelessTableVanillaMenu, with two
 * text boxes, a checkbox and a Create button. m_7856_ creates the widgets and stores them in the
 * static guistate map that the menu also holds. The render, key and tick overrides drive the two
 * boxes by hand. Pressing Create sends a ShapelessTableVanillaButtonMessage with id 0 and the
 * menu's x, y, z to the server, then runs its handleButtonAction locally.
 */
package net.zenlavio.crafttweakergui.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.zenlavio.crafttweakergui.CrafttweakerGuiMod;
import net.zenlavio.crafttweakergui.network.ShapelessTableVanillaButtonMessage;
import net.zenlavio.crafttweakergui.world.inventory.ShapelessTableVanillaMenu;

public class ShapelessTableVanillaScreen extends AbstractContainerScreen<ShapelessTableVanillaMenu> {
	/**
	 * This is the same map object as ShapelessTableVanillaMenu.guistate. Because it is static,
	 * each m_7856_ call overwrites the entries under the same keys with the newest widgets.
	 */
	private final static HashMap<String, Object> guistate = ShapelessTableVanillaMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	EditBox recipename;
	EditBox newrecipename;
	Checkbox makeshape;

	public ShapelessTableVanillaScreen(ShapelessTableVanillaMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// m_7286_ uses these two values as both the drawn size and the texture size, so the whole
		// image fills exactly this rectangle.
		this.f_97726_ = 205;
		this.f_97727_ = 178;
	}

	private static final ResourceLocation texture = new ResourceLocation("crafttweaker_gui:textures/screens/shapeless_table_vanilla.png");

	@Override
	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		// The edit boxes are registered only with m_7787_, so they are drawn here. They come after
		// the superclass pass and m_7025_, which puts them on top.
		this.m_7333_(poseStack);
		super.m_6305_(poseStack, mouseX, mouseY, partialTicks);
		this.m_7025_(poseStack, mouseX, mouseY);
		recipename.m_6305_(poseStack, mouseX, mouseY, partialTicks);
		newrecipename.m_6305_(poseStack, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void m_7286_(PoseStack poseStack, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(poseStack, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the screen
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// A focused box receives the key and its result is returned, so the superclass handler
		// sees no keys while either box is focused.
		if (recipename.m_93696_())
			return recipename.m_7933_(key, b, c);
		if (newrecipename.m_93696_())
			return newrecipename.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		// A box left out of this list gets no m_94120_ calls.
		recipename.m_94120_();
		newrecipename.m_94120_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		this.f_96547_.m_92883_(poseStack, "Script Name", 108, 4, -12829636);
		this.f_96547_.m_92883_(poseStack, "Recipe Name", 110, 35, -12829636);
		// This is read from the player's persistent data on every frame. The offsets -103 and -16
		// place it to the left of and above the panel origin.
		this.f_96547_.m_92883_(poseStack, entity.getPersistentData().m_128461_("Item_0"), -103, -16, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Undoes the m_90926_(true) call made in m_7856_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// The message goes to the server, and handleButtonAction also runs on this client with the
		// same id 0 and position.
		this.m_142416_(new Button(this.f_97735_ + 138, this.f_97736_ + 67, 61, 20, new TextComponent("Create"), e -> {
			{
				CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new ShapelessTableVanillaButtonMessage(0, x, y, z));
				ShapelessTableVanillaButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}));
		recipename = new EditBox(this.f_96547_, this.f_97735_ + 75, this.f_97736_ + 16, 120, 20, new TextComponent("Format: your_name")) {
			{
				m_94167_("Format: your_name");
			}

			// After each value change, the hint is restored if the value is empty and cleared with
			// null otherwise. m_94192_ repeats the same check after cursor moves.
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty()) {
					m_94167_("Format: your_name");
				} else
					m_94167_(null);
			}

			public void m_94192_(int cursorPosition) {
				super.m_94192_(cursorPosition);
				if (m_94155_().isEmpty()) {
					m_94167_("Format: your_name");
				} else
					m_94167_(null);
			}
		};
		guistate.put("text:recipename", recipename);
		recipename.m_94199_(32767);
		this.m_7787_(recipename);
		newrecipename = new EditBox(this.f_96547_, this.f_97735_ + 75, this.f_97736_ + 45, 120, 20, new TextComponent("Format: recipe_name")) {
			{
				m_94167_("Format: recipe_name");
			}

			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty()) {
					m_94167_("Format: recipe_name");
				} else
					m_94167_(null);
			}

			public void m_94192_(int cursorPosition) {
				super.m_94192_(cursorPosition);
				if (m_94155_().isEmpty()) {
					m_94167_("Format: recipe_name");
				} else
					m_94167_(null);
			}
		};
		guistate.put("text:newrecipename", newrecipename);
		newrecipename.m_94199_(32767);
		this.m_7787_(newrecipename);
		// The offset of -22 puts the checkbox 22 pixels above the panel's top edge. It starts
		// unchecked.
		makeshape = new Checkbox(this.f_97735_ + 1, this.f_97736_ + -22, 20, 20, new TextComponent("Shapeless?"), false);
		guistate.put("checkbox:makeshape", makeshape);
		this.m_142416_(makeshape);
	}
}
