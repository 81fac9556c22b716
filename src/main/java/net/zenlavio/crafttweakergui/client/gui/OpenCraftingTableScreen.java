/*
 * A client screen over OpenCraftingTableMenu that draws one fixed texture and offers three
 * buttons, Back, X and Shaped. The constructor copies world, x, y, z and entity from the menu, and
 * the button lambdas use the copied x, y, z and entity. Each button sends an
 * OpenCraftingTableButtonMessage with its id (0, 1 or 2) to the server through
 * CrafttweakerGuiMod.PACKET_HANDLER, then calls OpenCraftingTableButtonMessage.handleButtonAction
 * on the client with the same id. m_7856_ sets f_91068_.m_90926_ to true and m_7379_ sets it back
 * to false.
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
import net.zenlavio.crafttweakergui.network.OpenCraftingTableButtonMessage;
import net.zenlavio.crafttweakergui.world.inventory.OpenCraftingTableMenu;

public class OpenCraftingTableScreen extends AbstractContainerScreen<OpenCraftingTableMenu> {
	/**
	 * This is the same static map object as OpenCraftingTableMenu.guistate, so every instance
	 * shares it; no method in this screen reads or writes it.
	 */
	private final static HashMap<String, Object> guistate = OpenCraftingTableMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public OpenCraftingTableScreen(OpenCraftingTableMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both values go into m_93133_ twice in m_7286_, so the texture is drawn at 176 by 166
		// starting from texture offset 0, 0.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("crafttweaker_gui:textures/screens/open_crafting_table.png");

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
			// Returning true here means super.m_7933_ never receives key 256.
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
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Runs on every m_7856_ call; m_7379_ sets the same flag back to false.
		this.f_96541_.f_91068_.m_90926_(true);
		// Button positions are offsets from f_97735_ and f_97736_, so they move with those values;
		// ids 0, 1 and 2 belong to Back, X and Shaped, in the order the buttons are created.
		this.m_142416_(new Button(this.f_97735_ + 8, this.f_97736_ + 137, 46, 20, new TextComponent("Back"), e -> {
			// The message is sent to the server first, then the same action runs on the client
			// with the same id, entity and x, y, z.
			CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new OpenCraftingTableButtonMessage(0, x, y, z));
			OpenCraftingTableButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 137, this.f_97736_ + 137, 30, 20, new TextComponent("X"), e -> {
			CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new OpenCraftingTableButtonMessage(1, x, y, z));
			OpenCraftingTableButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 10, this.f_97736_ + 13, 56, 20, new TextComponent("Shaped"), e -> {
			CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new OpenCraftingTableButtonMessage(2, x, y, z));
			OpenCraftingTableButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}));
	}
}
