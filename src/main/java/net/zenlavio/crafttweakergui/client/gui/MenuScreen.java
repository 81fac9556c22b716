/*
 * Draws the main menu on the client as a 176 by 166 panel textured with menu.png. It adds three
 * buttons, Vanilla, JSON and X, with ids 0, 1 and 2. Each button sends a MenuButtonMessage
 * carrying its id and the container's position to the server, then calls the same
 * handleButtonAction locally, where the server check makes it do nothing. Key 256 closes the
 * window from the keyboard.
 */
package net.zenlavio.crafttweakergui.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.zenlavio.crafttweakergui.CrafttweakerGuiMod;
import net.zenlavio.crafttweakergui.network.MenuButtonMessage;
import net.zenlavio.crafttweakergui.world.inventory.MenuMenu;

/**
 * The main menu: 0 Vanilla, 1 JSON, 2 X.
 */
public class MenuScreen extends AbstractContainerScreen<MenuMenu> {
	/**
	 * The static map shared with MenuMenu, so screen and menu see the same entries.
	 */
	private final static HashMap<String, Object> guistate = MenuMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public MenuScreen(MenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// The position and player are copied from the container so the buttons can put them in
		// their messages.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel is 176 wide and 166 high. The texture is drawn at this same size, and the
		// button offsets are measured from its top-left corner.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("crafttweaker_gui:textures/screens/menu.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		// Draws the texture from its corner 0,0 at the panel's top-left, at full panel size, with
		// no scaling.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key 256 closes the container and reports the key handled. Every other key goes to the
		// parent screen.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Switches back off the keyboard setting that m_7856_ turns on when the screen is set up.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Vanilla sits 46 pixels in from the left edge and 30 down, with JSON 25 pixels lower. X
		// sits at 138, 139 near the bottom-right corner.
		this.m_142416_(new Button(this.f_97735_ + 46, this.f_97736_ + 30, 77, 20, new TextComponent("Vanilla"), e -> {
			CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new MenuButtonMessage(0, x, y, z));
			// The local call returns at once on the client, because onServer fails there.
			MenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 46, this.f_97736_ + 55, 77, 20, new TextComponent("JSON"), e -> {
			CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new MenuButtonMessage(1, x, y, z));
			MenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 138, this.f_97736_ + 139, 30, 20, new TextComponent("X"), e -> {
			CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new MenuButtonMessage(2, x, y, z));
			MenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}));
	}
}
