/*
 * Client-side panel for a VanillaMenuNormalMenu: a 176 by 166 textured background with nine
 * buttons and no labels or text fields. The constructor copies the menu's world, position and
 * player, and m_7856_ creates the buttons, each tied to a fixed id from 0 to 8. A click sends a
 * VanillaMenuNormalButtonMessage carrying that id and the stored x, y, z to the server through the
 * mod's packet handler. It then calls that class's handleButtonAction locally with the same
 * arguments.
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
import net.zenlavio.crafttweakergui.network.VanillaMenuNormalButtonMessage;
import net.zenlavio.crafttweakergui.world.inventory.VanillaMenuNormalMenu;

public class VanillaMenuNormalScreen extends AbstractContainerScreen<VanillaMenuNormalMenu> {
	private final static HashMap<String, Object> guistate = VanillaMenuNormalMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public VanillaMenuNormalScreen(VanillaMenuNormalMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size. The farthest widget edges stay inside it: the X button at 136 plus width 30
		// ends at 166 of 176, and its row at 140 plus height 20 ends at 160 of 166.
		this.f_97726_ = 176;
		this.f_97727_ = 166;

	}

	private static final ResourceLocation texture = new ResourceLocation("crafttweaker_gui:textures/screens/vanilla_menu_normal.png");

	/**
	 * The order is fixed: m_7333_ first, then the superclass pass, then m_7025_ drawn over them.
	 */
	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// The colour is set to 1,1,1,1 and m_69478_ and m_69453_ run before the texture is bound
		// to unit 0. m_69461_ follows the draw, so the pair encloses only this blit.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		// The panel width and height each appear twice, with texture origin 0,0. The draw is
		// placed at f_97735_/f_97736_, the same origin that all button offsets use.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on the client player and returns true without reaching the
		// superclass. Every other key is passed to the superclass.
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

	/**
	 * This empty override draws nothing in this pass and replaces the superclass version.
	 */
	@Override
	protected void m_7027_(PoseStack _ms, int _mouseX, int _mouseY) {
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Passes false to m_90926_, the counterpart of the true passed in m_7856_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Ids by label: Crafting Table 0, Smelting 1, Blasting 2, Campfire Cooking 3, Smoking 4,
		// Brewing 5, X 6, Back 7, Stone Cutter 8. The id is the only value that differs between
		// callbacks.
		this.m_142416_(new Button(this.f_97735_ + 14, this.f_97736_ + 14, 98, 20, new TextComponent("Crafting Table"), e -> {
			if (true) {
				// The server packet is sent first, then the local handler runs with identical
				// arguments, so one click reaches both sides.
				CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new VanillaMenuNormalButtonMessage(0, x, y, z));
				VanillaMenuNormalButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}));
		this.m_142416_(new Button(this.f_97735_ + 15, this.f_97736_ + 40, 61, 20, new TextComponent("Smelting"), e -> {
			if (true) {
				CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new VanillaMenuNormalButtonMessage(1, x, y, z));
				VanillaMenuNormalButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}));
		this.m_142416_(new Button(this.f_97735_ + 82, this.f_97736_ + 40, 67, 20, new TextComponent("Blasting"), e -> {
			if (true) {
				CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new VanillaMenuNormalButtonMessage(2, x, y, z));
				VanillaMenuNormalButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}));
		this.m_142416_(new Button(this.f_97735_ + 14, this.f_97736_ + 64, 108, 20, new TextComponent("Campfire Cooking"), e -> {
			if (true) {
				CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new VanillaMenuNormalButtonMessage(3, x, y, z));
				VanillaMenuNormalButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}));
		this.m_142416_(new Button(this.f_97735_ + 87, this.f_97736_ + 89, 61, 20, new TextComponent("Smoking"), e -> {
			if (true) {
				CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new VanillaMenuNormalButtonMessage(4, x, y, z));
				VanillaMenuNormalButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}));
		// The label has a trailing space. It affects only the displayed text, not the id sent.
		this.m_142416_(new Button(this.f_97735_ + 15, this.f_97736_ + 89, 66, 20, new TextComponent("Brewing "), e -> {
			if (true) {
				CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new VanillaMenuNormalButtonMessage(5, x, y, z));
				VanillaMenuNormalButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}));
		// X and Back share the bottom row at offset 140, with X at 136 and Back at 7.
		this.m_142416_(new Button(this.f_97735_ + 136, this.f_97736_ + 140, 30, 20, new TextComponent("X"), e -> {
			if (true) {
				CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new VanillaMenuNormalButtonMessage(6, x, y, z));
				VanillaMenuNormalButtonMessage.handleButtonAction(entity, 6, x, y, z);
			}
		}));
		this.m_142416_(new Button(this.f_97735_ + 7, this.f_97736_ + 140, 46, 20, new TextComponent("Back"), e -> {
			if (true) {
				CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new VanillaMenuNormalButtonMessage(7, x, y, z));
				VanillaMenuNormalButtonMessage.handleButtonAction(entity, 7, x, y, z);
			}
		}));
		// Added last with id 8, yet placed at offset 113, between the row at 89 and the bottom row
		// at 140, so the on-screen order differs from the id order.
		this.m_142416_(new Button(this.f_97735_ + 15, this.f_97736_ + 113, 87, 20, new TextComponent("Stone Cutter"), e -> {
			if (true) {
				CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new VanillaMenuNormalButtonMessage(8, x, y, z));
				VanillaMenuNormalButtonMessage.handleButtonAction(entity, 8, x, y, z);
			}
		}));
	}
}
