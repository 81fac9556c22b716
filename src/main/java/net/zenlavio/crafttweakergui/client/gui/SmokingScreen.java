/*
 * Builds the client side of a 287 by 178 textured panel for a SmokingMenu, with four text boxes
 * and Create, Back and X buttons. m_7856_ creates the widgets and publishes each box in the static
 * guistate map shared with the menu, under "text:recipename", "text:newrecipename", "text:xp" and
 * "text:time". Each button sends a SmokingButtonMessage with its id (0 Create, 1 Back, 2 X) plus
 * the menu's x, y, z to the server, then calls handleButtonAction with the same arguments on the
 * client. The boxes are added with m_7787_, so the overrides draw, tick and route keys to them by
 * hand.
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
import net.zenlavio.crafttweakergui.network.SmokingButtonMessage;
import net.zenlavio.crafttweakergui.world.inventory.SmokingMenu;

public class SmokingScreen extends AbstractContainerScreen<SmokingMenu> {
	/**
	 * This is the same map object as SmokingMenu.guistate, not a separate map. Every m_7856_ call
	 * replaces the four box entries with the newest instances.
	 */
	private final static HashMap<String, Object> guistate = SmokingMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	EditBox recipename;
	EditBox newrecipename;
	EditBox xp;
	EditBox time;

	public SmokingScreen(SmokingMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two values serve m_7286_ as both the drawn size and the texture size. All widget
		// offsets in m_7856_ fall inside this 287 by 178 area, apart from nothing here.
		this.f_97726_ = 287;
		this.f_97727_ = 178;
	}

	private static final ResourceLocation texture = new ResourceLocation("crafttweaker_gui:textures/screens/smoking.png");

	@Override
	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		// The boxes are drawn after the superclass pass and m_7025_, which keeps them above both.
		this.m_7333_(poseStack);
		super.m_6305_(poseStack, mouseX, mouseY, partialTicks);
		this.m_7025_(poseStack, mouseX, mouseY);
		recipename.m_6305_(poseStack, mouseX, mouseY, partialTicks);
		newrecipename.m_6305_(poseStack, mouseX, mouseY, partialTicks);
		xp.m_6305_(poseStack, mouseX, mouseY, partialTicks);
		time.m_6305_(poseStack, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void m_7286_(PoseStack poseStack, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		// The panel origin f_97735_, f_97736_ used here is the base that every widget position in
		// m_7856_ is offset from.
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
		// Only the first focused box in this order gets the key, and its result is returned. The
		// superclass handler is skipped while any box has focus.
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
		// Each box needs its own m_94120_ call here; a box missing from this list receives no
		// ticks.
		recipename.m_94120_();
        newrecipename.m_94120_();
        xp.m_94120_();
        time.m_94120_();
    }

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		this.f_96547_.m_92883_(poseStack, "Script Name", 192, 4, -12829636);
		this.f_96547_.m_92883_(poseStack, "Recipe Name", 192, 36, -12829636);
		// The XP and TIME labels are placed at x 20 and 11, left of their boxes, which begin at x
		// 34.
		this.f_96547_.m_92883_(poseStack, "XP", 20, 13, -13369549);
		this.f_96547_.m_92883_(poseStack, "TIME", 11, 35, -16777216);
		this.f_96547_.m_92883_(poseStack, "Input", 22, 65, -12829636);
		this.f_96547_.m_92883_(poseStack, "Output", 95, 65, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Clears the flag that m_7856_ set with m_90926_(true).
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Create spans 179 to 240 horizontally. Its id 0 goes to the server and is also handled on
		// this client.
		this.m_142416_(new Button(this.f_97735_ + 179, this.f_97736_ + 67, 61, 20, new TextComponent("Create"), e -> {
			{
				CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new SmokingButtonMessage(0, x, y, z));
				SmokingButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}));
		recipename = new EditBox(this.f_96547_, this.f_97735_ + 161, this.f_97736_ + 16, 120, 20, new TextComponent("Format: your_name")) {
			{
				m_94167_("Format: your_name");
			}

			// On every value change, the hint returns when the value is empty and is removed with
			// null otherwise. m_94192_ applies the same rule after cursor moves.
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
		newrecipename = new EditBox(this.f_96547_, this.f_97735_ + 161, this.f_97736_ + 45, 120, 20, new TextComponent("Format: recipe_name")) {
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
		// "1.0" is hint text only, shown while the value is empty. No code here puts it into the
		// value.
		xp = new EditBox(this.f_96547_, this.f_97735_ + 34, this.f_97736_ + 8, 120, 20, new TextComponent("1.0")) {
			{
				m_94167_("1.0");
			}

			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty()) {
					m_94167_("1.0");
				} else
					m_94167_(null);
			}

			public void m_94192_(int cursorPosition) {
				super.m_94192_(cursorPosition);
				if (m_94155_().isEmpty()) {
					m_94167_("1.0");
				} else
					m_94167_(null);
			}
		};
		guistate.put("text:xp", xp);
		xp.m_94199_(32767);
		this.m_7787_(xp);
		// This box sits 23 pixels below xp (top offsets 31 and 8), with the same width of 120 and
		// "30" as its hint.
		time = new EditBox(this.f_96547_, this.f_97735_ + 34, this.f_97736_ + 31, 120, 20, new TextComponent("30")) {
			{
				m_94167_("30");
			}

			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty()) {
					m_94167_("30");
				} else
					m_94167_(null);
			}

			public void m_94192_(int cursorPosition) {
				super.m_94192_(cursorPosition);
				if (m_94155_().isEmpty()) {
					m_94167_("30");
				} else
					m_94167_(null);
			}
		};
		guistate.put("text:time", time);
		time.m_94199_(32767);
		this.m_7787_(time);
		// Back sends id 1 from the bottom row at top offset 149, using the same server-then-local
		// path as Create.
		this.m_142416_(new Button(this.f_97735_ + 5, this.f_97736_ + 149, 46, 20, new TextComponent("Back"), e -> {
			{
				CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new SmokingButtonMessage(1, x, y, z));
				SmokingButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}));
		// X sends id 2. It starts at 250 and is 30 wide, so it ends at 280, 7 pixels inside the
		// 287 panel width.
		this.m_142416_(new Button(this.f_97735_ + 250, this.f_97736_ + 149, 30, 20, new TextComponent("X"), e -> {
			{
				CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new SmokingButtonMessage(2, x, y, z));
				SmokingButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}));
	}
}
