/*
 * Builds the client side of a 287 by 178 textured panel for a SmithingMenu, with four text boxes
 * and Create, Back and X buttons. m_7856_ creates the widgets and publishes each box in the static
 * guistate map shared with the menu, under "text:recipename", "text:newrecipename", "text:xp" and
 * "text:time". Every button sends a SmithingButtonMessage carrying its id (0 Create, 1 Back, 2 X)
 * and the menu's x, y, z to the server, then runs handleButtonAction with the same arguments on
 * the client. The boxes are added with m_7787_, so the overrides draw, tick and route keys to them
 * by hand.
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
import net.zenlavio.crafttweakergui.network.SmithingButtonMessage;
import net.zenlavio.crafttweakergui.world.inventory.SmithingMenu;

public class SmithingScreen extends AbstractContainerScreen<SmithingMenu> {
	/**
	 * This is the same map object as SmithingMenu.guistate. Each m_7856_ call overwrites the four
	 * keys with the newest boxes.
	 */
	private final static HashMap<String, Object> guistate = SmithingMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	EditBox recipename;
	EditBox newrecipename;
	EditBox xp;
	EditBox time;

	public SmithingScreen(SmithingMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// m_7286_ uses these values as both the drawn size and the texture size. Every widget
		// position below is the panel origin plus an offset within 287 by 178.
		this.f_97726_ = 287;
		this.f_97727_ = 178;
	}

	private static final ResourceLocation texture = new ResourceLocation("crafttweaker_gui:textures/screens/smithing.png");

	@Override
	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		// The four boxes are drawn last, after the superclass pass and m_7025_, so they appear
		// above both.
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
		// The texture is drawn from 0,0 at f_97735_, f_97736_, which is the same origin that every
		// widget offset in m_7856_ adds to.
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
		// The boxes are checked in a fixed order and the first focused one takes the key. The
		// superclass handler sees nothing while any box is focused.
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
		// Adding a new box requires a matching m_94120_ call here, or it gets no ticks.
		recipename.m_94120_();
        newrecipename.m_94120_();
        xp.m_94120_();
        time.m_94120_();
    }

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		this.f_96547_.m_92883_(poseStack, "Script Name", 192, 4, -12829636);
		this.f_96547_.m_92883_(poseStack, "Recipe Name", 192, 36, -12829636);
		// The XP and TIME labels sit left of their boxes: the boxes start at x 34, while the
		// labels start at 20 and 11.
		this.f_96547_.m_92883_(poseStack, "XP", 20, 13, -13369549);
		this.f_96547_.m_92883_(poseStack, "TIME", 11, 35, -16777216);
		this.f_96547_.m_92883_(poseStack, "Input", 22, 65, -12829636);
		this.f_96547_.m_92883_(poseStack, "Output", 95, 65, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Resets the flag that m_7856_ sets with m_90926_(true).
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Create starts at 179 and is 61 wide, so it ends at 240. Id 0 is both sent to the server
		// and handled locally.
		this.m_142416_(new Button(this.f_97735_ + 179, this.f_97736_ + 67, 61, 20, new TextComponent("Create"), e -> {
			{
				CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new SmithingButtonMessage(0, x, y, z));
				SmithingButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}));
		recipename = new EditBox(this.f_96547_, this.f_97735_ + 161, this.f_97736_ + 16, 120, 20, new TextComponent("Format: your_name")) {
			{
				m_94167_("Format: your_name");
			}

			// The hint is restored whenever the value becomes empty and cleared with null
			// otherwise. m_94192_ repeats the check after cursor moves.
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
		// As with the name boxes, "1.0" is only hint text shown while the value is empty. Nothing
		// here writes it into the value.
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
		// This box is stacked 23 pixels below xp (31 versus 8), with the same 120 width and a "30"
		// hint.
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
		// Back sends id 1 from the bottom row at top offset 147, through the same
		// server-then-local path as Create.
		this.m_142416_(new Button(this.f_97735_ + 10, this.f_97736_ + 147, 46, 20, new TextComponent("Back"), e -> {
			{
				CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new SmithingButtonMessage(1, x, y, z));
				SmithingButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}));
		// X sends id 2. Its left edge at 251 plus width 30 ends at 281, 6 pixels inside the 287
		// panel width.
		this.m_142416_(new Button(this.f_97735_ + 251, this.f_97736_ + 147, 30, 20, new TextComponent("X"), e -> {
			{
				CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new SmithingButtonMessage(2, x, y, z));
				SmithingButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}));
	}
}
