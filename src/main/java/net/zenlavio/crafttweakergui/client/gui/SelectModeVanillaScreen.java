/*
 * A client screen over SelectModeVanillaMenu that draws a fixed 176 by 166 texture and four
 * buttons: Normal, Custom, Back and X. The constructor copies world, x, y, z and entity from the
 * menu for the button lambdas to use. Back and X each send a SelectModeVanillaButtonMessage with
 * id 2 or 3 to the server through CrafttweakerGuiMod.PACKET_HANDLER, then run
 * SelectModeVanillaButtonMessage.handleButtonAction on the client with the same id.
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
import net.zenlavio.crafttweakergui.network.SelectModeVanillaButtonMessage;
import net.zenlavio.crafttweakergui.world.inventory.SelectModeVanillaMenu;

public class SelectModeVanillaScreen extends AbstractContainerScreen<SelectModeVanillaMenu> {
	/**
	 * This is the same static map object as SelectModeVanillaMenu.guistate, shared by every
	 * instance of this screen.
	 */
	private final static HashMap<String, Object> guistate = SelectModeVanillaMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public SelectModeVanillaScreen(SelectModeVanillaMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both values are passed twice to m_93133_ in m_7286_, so the texture is drawn at 176 by
		// 166.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("crafttweaker_gui:textures/screens/select_mode_vanilla.png");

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
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);


		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
			// Returning true stops key 256 from reaching super.m_7933_.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Uses Minecraft.m_91087_() rather than f_96541_, and sets to false the flag that m_7856_
		// sets to true.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// The two upper buttons share x offset 23 and are 25 apart in y, at 16 and 41.
		this.m_142416_(new Button(this.f_97735_ + 23, this.f_97736_ + 16, 56, 20, new TextComponent("Normal"), e -> {
		}));
		this.m_142416_(new Button(this.f_97735_ + 23, this.f_97736_ + 41, 56, 20, new TextComponent("Custom"), e -> {
		}));
		// Back's y offset is 138 and X's is 139, so the two buttons sit one unit apart vertically.
		this.m_142416_(new Button(this.f_97735_ + 5, this.f_97736_ + 138, 46, 20, new TextComponent("Back"), e -> {
			// This screen sends only ids 2 and 3, and the same id goes both to the message and to
			// the local handleButtonAction call.
			CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new SelectModeVanillaButtonMessage(2, x, y, z));
			SelectModeVanillaButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 140, this.f_97736_ + 139, 30, 20, new TextComponent("X"), e -> {
			CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new SelectModeVanillaButtonMessage(3, x, y, z));
			SelectModeVanillaButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}));
	}
}
