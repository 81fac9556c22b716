/*
 * Builds a container screen with two text boxes and three buttons, drawn from one texture at a
 * size of 265 by 166 set through f_97726_ and f_97727_. The constructor copies the level, block
 * position and player from the menu. m_7856_ then creates the boxes, puts them in the menu's
 * static guistate map and adds the buttons. The render, key and tick overrides all use those boxes
 * afterwards, so they need m_7856_ to have run first. Each button sends its index and the position
 * to the server and also runs the same handler on this client.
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
import net.zenlavio.crafttweakergui.network.AvaritiaCompressorButtonMessage;
import net.zenlavio.crafttweakergui.world.inventory.AvaritiaCompressorMenu;

public class AvaritiaCompressorScreen extends AbstractContainerScreen<AvaritiaCompressorMenu> {
	/**
	 * The map is static and belongs to the menu class, so every instance of this screen writes
	 * into the same map. Each m_7856_ call replaces the "text:cost" and "text:name" entries with
	 * its newest boxes.
	 */
	private final static HashMap<String, Object> guistate = AvaritiaCompressorMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Both boxes stay null until m_7856_ runs, and m_6305_, m_7933_ and m_181908_ dereference them
	 * without checks.
	 */
	EditBox cost;
	EditBox name;

	public AvaritiaCompressorScreen(AvaritiaCompressorMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 265 and 166 are each passed twice to m_93133_ in m_7286_. Every widget offset in m_7856_
		// is added to the f_97735_/f_97736_ origin, for example X at 225 + 30 = 255, which stays
		// inside 265.
		this.f_97726_ = 265;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("crafttweaker_gui:textures/screens/avaritia_compressor.png");

	/**
	 * Calls m_7333_ before the inherited pass and m_7025_ after it, then draws both boxes. The
	 * boxes are drawn here by hand because m_7856_ adds them with m_7787_, while the buttons use
	 * m_142416_.
	 */
	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
		cost.m_6305_(ms, mouseX, mouseY, partialTicks);
		name.m_6305_(ms, mouseX, mouseY, partialTicks);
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

	/**
	 * Escape is tested before any box, so a box that is taking keys cannot swallow it. The method
	 * calls m_6915_ on the player and reports the key as handled.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// Only the first box whose m_93696_ is true receives the key, and its answer is returned
		// even when it is false, so the inherited handler is skipped. cost is checked before name.
		if (cost.m_93696_())
			return cost.m_7933_(key, b, c);
		if (name.m_93696_())
			return name.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		// Each box is ticked once per call, after the inherited tick.
		cost.m_94120_();
		name.m_94120_();
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// These labels use fixed coordinates that are independent of the box offsets in m_7856_,
		// so moving a box needs a matching change here.
		this.f_96547_.m_92883_(ms, "Cost", 176, 4, -12829636);
		this.f_96547_.m_92883_(ms, "Recipe Name", 159, 33, -12829636);
		this.f_96547_.m_92883_(ms, "Input", 15, 11, -12829636);
		this.f_96547_.m_92883_(ms, "Output", 10, 29, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Clears the m_90926_ flag that m_7856_ sets to true, so the flag does not stay set after
		// this screen.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// the suggestion text is shown only while the box is empty
		cost = new EditBox(this.f_96547_, this.f_97735_ + 129, this.f_97736_ + 13, 120, 20, new TextComponent("100")) {
			{
				// The suggestion is also set in the initializer because the box starts empty
				// before either override has run.
				m_94167_("100");
			}

			// Both m_94164_ and m_94192_ re-check the text after the super call, so the suggestion
			// follows every change that goes through either method.
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_("100");
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int cursor) {
				super.m_94192_(cursor);
				if (m_94155_().isEmpty())
					m_94167_("100");
				else
					m_94167_(null);
			}
		};
		// The box is stored after it is built, so a reader of guistate gets this box rather than
		// one from an earlier m_7856_ call.
		guistate.put("text:cost", cost);
		cost.m_94199_(32767);
		this.m_7787_(cost);
		name = new EditBox(this.f_96547_, this.f_97735_ + 129, this.f_97736_ + 42, 120, 20, new TextComponent("example_name")) {
			{
				m_94167_("example_name");
			}

			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_("example_name");
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int cursor) {
				super.m_94192_(cursor);
				if (m_94155_().isEmpty())
					m_94167_("example_name");
				else
					m_94167_(null);
			}
		};
		guistate.put("text:name", name);
		name.m_94199_(32767);
		this.m_7787_(name);
		// The indices are Back 0, X 1 and Create 2. Each lambda sends the index and position in a
		// packet and also calls handleButtonAction with the same values; the index alone tells the
		// buttons apart.
		this.m_142416_(new Button(this.f_97735_ + 3, this.f_97736_ + 140, 46, 20, new TextComponent("Back"), e -> {
			if (true) {
				CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new AvaritiaCompressorButtonMessage(0, x, y, z));
				AvaritiaCompressorButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}));
		this.m_142416_(new Button(this.f_97735_ + 225, this.f_97736_ + 140, 30, 20, new TextComponent("X"), e -> {
			if (true) {
				CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new AvaritiaCompressorButtonMessage(1, x, y, z));
				AvaritiaCompressorButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}));
		this.m_142416_(new Button(this.f_97735_ + 32, this.f_97736_ + 57, 56, 20, new TextComponent("Create"), e -> {
			if (true) {
				CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new AvaritiaCompressorButtonMessage(2, x, y, z));
				AvaritiaCompressorButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}));
	}
}
