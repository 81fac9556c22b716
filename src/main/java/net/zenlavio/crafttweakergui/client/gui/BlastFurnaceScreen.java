/*
 * Lays out a 287 by 178 screen with four text boxes and three buttons, under labels such as Script
 * Name, Recipe Name, XP, TIME, Input and Output. The constructor copies the level, position and
 * player from the menu. m_7856_ adds the Create button, then builds each box and stores it in the
 * menu's static guistate map under a "text:" key, then adds Back and X. The render, key and tick
 * overrides all use the four boxes, so they need m_7856_ to have run first. Each button sends its
 * index and the position to the server and also calls the same handler locally.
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
import net.zenlavio.crafttweakergui.network.BlastFurnaceButtonMessage;
import net.zenlavio.crafttweakergui.world.inventory.BlastFurnaceMenu;

public class BlastFurnaceScreen extends AbstractContainerScreen<BlastFurnaceMenu> {
	/**
	 * This map is shared and static. m_7856_ replaces the text:recipename, text:newrecipename,
	 * text:xp and text:time entries on every call.
	 */
	private final static HashMap<String, Object> guistate = BlastFurnaceMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * All four boxes stay null until m_7856_ runs, and m_6305_, m_7933_ and m_181908_ use them
	 * without checks.
	 */
	EditBox recipename;
	EditBox newrecipename;
	EditBox xp;
	EditBox time;

	public BlastFurnaceScreen(BlastFurnaceMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The widgets fit within this width: X ends at 249 + 30 = 279, and the right-hand boxes
		// end at 161 + 120 = 281.
		this.f_97726_ = 287;
		this.f_97727_ = 178;
	}

	private static final ResourceLocation texture = new ResourceLocation("crafttweaker_gui:textures/screens/blast_furnace.png");

	/**
	 * The boxes are drawn after the inherited pass, in field order. They are added with m_7787_,
	 * so no other code shown here draws them.
	 */
	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
		recipename.m_6305_(ms, mouseX, mouseY, partialTicks);
		newrecipename.m_6305_(ms, mouseX, mouseY, partialTicks);
		xp.m_6305_(ms, mouseX, mouseY, partialTicks);
		time.m_6305_(ms, mouseX, mouseY, partialTicks);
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
		// 256 is the Escape key
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// Boxes are checked in the order recipename, newrecipename, xp, time. The first box whose
		// m_93696_ is true gets the key, and its result is returned even when it is false.
		if (recipename.m_93696_())
			return recipename.m_7933_(key, b, c);
		if (newrecipename.m_93696_())
			return newrecipename.m_7933_(key, b, c);
		if (xp.m_93696_())
			return xp.m_7933_(key, b, c);
		if (time.m_93696_())
			return time.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		// All four boxes are ticked after the inherited tick.
		recipename.m_94120_();
		newrecipename.m_94120_();
		xp.m_94120_();
		time.m_94120_();
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// The XP and TIME labels each use their own colour value, while the other four share one.
		// All coordinates are fixed and independent of the box offsets in m_7856_.
		this.f_96547_.m_92883_(ms, "Script Name", 192, 4, -12829636);
		this.f_96547_.m_92883_(ms, "Recipe Name", 192, 36, -12829636);
		this.f_96547_.m_92883_(ms, "XP", 20, 13, -13369549);
		this.f_96547_.m_92883_(ms, "TIME", 11, 35, -16777216);
		this.f_96547_.m_92883_(ms, "Input", 22, 65, -12829636);
		this.f_96547_.m_92883_(ms, "Output", 95, 65, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Clears the m_90926_ flag that m_7856_ sets to true.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Create is index 0 on this screen, whereas on the compressor screen 0 means Back. Its
		// packet and the local handleButtonAction call receive the same index and position.
		this.m_142416_(new Button(this.f_97735_ + 179, this.f_97736_ + 67, 61, 20, new TextComponent("Create"), e -> {
			if (true) {
				CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new BlastFurnaceButtonMessage(0, x, y, z));
				BlastFurnaceButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}));
		// the suggestion text is shown only while the box is empty
		recipename = new EditBox(this.f_96547_, this.f_97735_ + 161, this.f_97736_ + 16, 120, 20, new TextComponent("Format: your_name")) {
			{
				// The suggestion is set at once because the box starts empty before either
				// override runs.
				m_94167_("Format: your_name");
			}

			// Each override re-checks the text after super, so the suggestion returns whenever an
			// edit or cursor move leaves the box empty.
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_("Format: your_name");
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int cursor) {
				super.m_94192_(cursor);
				if (m_94155_().isEmpty())
					m_94167_("Format: your_name");
				else
					m_94167_(null);
			}
		};
		// Each box is published under its own key right after it is built, and before it is
		// limited and added.
		guistate.put("text:recipename", recipename);
		recipename.m_94199_(32767);
		this.m_7787_(recipename);
		newrecipename = new EditBox(this.f_96547_, this.f_97735_ + 161, this.f_97736_ + 45, 120, 20,
				new TextComponent("Format: recipe_name")) {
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
			public void m_94192_(int cursor) {
				super.m_94192_(cursor);
				if (m_94155_().isEmpty())
					m_94167_("Format: recipe_name");
				else
					m_94167_(null);
			}
		};
		guistate.put("text:newrecipename", newrecipename);
		newrecipename.m_94199_(32767);
		this.m_7787_(newrecipename);
		// xp and time share the left x offset of 34, with y offsets 8 and 31, which places them 23
		// apart vertically.
		xp = new EditBox(this.f_96547_, this.f_97735_ + 34, this.f_97736_ + 8, 120, 20, new TextComponent("1.0")) {
			{
				m_94167_("1.0");
			}

			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_("1.0");
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int cursor) {
				super.m_94192_(cursor);
				if (m_94155_().isEmpty())
					m_94167_("1.0");
				else
					m_94167_(null);
			}
		};
		guistate.put("text:xp", xp);
		xp.m_94199_(32767);
		this.m_7787_(xp);
		time = new EditBox(this.f_96547_, this.f_97735_ + 34, this.f_97736_ + 31, 120, 20, new TextComponent("30")) {
			{
				m_94167_("30");
			}

			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_("30");
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int cursor) {
				super.m_94192_(cursor);
				if (m_94155_().isEmpty())
					m_94167_("30");
				else
					m_94167_(null);
			}
		};
		guistate.put("text:time", time);
		time.m_94199_(32767);
		this.m_7787_(time);
		// On this screen Back is index 1 and X is index 2.
		this.m_142416_(new Button(this.f_97735_ + 9, this.f_97736_ + 147, 46, 20, new TextComponent("Back"), e -> {
			if (true) {
				CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new BlastFurnaceButtonMessage(1, x, y, z));
				BlastFurnaceButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}));
		this.m_142416_(new Button(this.f_97735_ + 249, this.f_97736_ + 147, 30, 20, new TextComponent("X"), e -> {
			if (true) {
				CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new BlastFurnaceButtonMessage(2, x, y, z));
				BlastFurnaceButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}));
	}
}
