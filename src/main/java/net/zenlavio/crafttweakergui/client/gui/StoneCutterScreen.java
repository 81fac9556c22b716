/*
 * Client-side panel for a StoneCutterMenu with a 287 by 178 textured background, four fixed text
 * labels, two editable fields and three buttons. The constructor copies the menu's world, position
 * and player once, and m_7856_ builds every widget from those copies and from the
 * f_97735_/f_97736_ origin. Each button sends a StoneCutterButtonMessage with its id and the
 * stored x, y, z to the server through the mod's packet handler, then runs the same message
 * class's handleButtonAction locally. The two fields are stored in the guistate map shared with
 * StoneCutterMenu. The draw, key and tick overrides dereference both fields, so m_7856_ must have
 * run before any of them.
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
import net.zenlavio.crafttweakergui.network.StoneCutterButtonMessage;
import net.zenlavio.crafttweakergui.world.inventory.StoneCutterMenu;

public class StoneCutterScreen extends AbstractContainerScreen<StoneCutterMenu> {
	/**
	 * This is the same map object as StoneCutterMenu.guistate, so entries put here under
	 * "text:..." keys can be read through the menu class.
	 */
	private final static HashMap<String, Object> guistate = StoneCutterMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Both fields are assigned only in m_7856_. They stay null until then, and each later m_7856_
	 * call replaces them with new instances.
	 */
	EditBox recipename;
	EditBox newrecipename;

	public StoneCutterScreen(StoneCutterMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel width and height, which also bound the widget offsets: the fields at 161 with
		// width 120 end at 281, and the X button at 251 plus 30 also ends at 281, inside 287.
		this.f_97726_ = 287;
		this.f_97727_ = 178;

	}

	private static final ResourceLocation texture = new ResourceLocation("crafttweaker_gui:textures/screens/stone_cutter.png");

	/**
	 * Drawing runs in a fixed order: m_7333_, the superclass pass, m_7025_, and both fields last,
	 * so the fields are painted over everything drawn before them.
	 */
	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
		recipename.m_6305_(ms, mouseX, mouseY, partialTicks);
		newrecipename.m_6305_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// The colour is set to 1,1,1,1 and m_69478_ and m_69453_ run before the texture is bound
		// to unit 0. m_69461_ follows the draw, so the pair encloses only this one blit.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		// f_97726_ and f_97727_ each appear twice, with texture origin 0,0. The draw sits at
		// f_97735_/f_97736_, the same origin that every widget offset in m_7856_ uses.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled before the fields see it: it calls m_6915_ on the client player
		// and returns true.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// The key goes to the first field whose m_93696_ returns true, recipename checked first.
		// That field's result is returned as is, so the superclass does not get the key in that
		// case.
		if(recipename.m_93696_())
			return recipename.m_7933_(key, b, c);
		if(newrecipename.m_93696_())
			return newrecipename.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		// Both fields get m_94120_ on every call, after the superclass work.
		super.m_181908_();
		recipename.m_94120_();
		newrecipename.m_94120_();
	}

	@Override
	protected void m_7027_(PoseStack _ms, int _mouseX, int _mouseY) {
		// The four labels share one colour value, and their coordinates are constants, not derived
		// from the widget offsets.
		this.f_96547_.m_92883_(_ms, "Script Name", 192, 4, -12829636);
		this.f_96547_.m_92883_(_ms, "Recipe Name", 192, 36, -12829636);
		this.f_96547_.m_92883_(_ms, "Input", 22, 65, -12829636);
		this.f_96547_.m_92883_(_ms, "Output", 95, 65, -12829636);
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
		// Passes true to m_90926_; m_7379_ later passes false.
		this.f_96541_.f_91068_.m_90926_(true);
		// Create is id 0. The packet goes to the server first, then the local handler runs with
		// identical arguments, so one click reaches both sides.
		this.m_142416_(new Button(this.f_97735_ + 179, this.f_97736_ + 67, 61, 20, new TextComponent("Create"), e -> {
			if (true) {
				CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new StoneCutterButtonMessage(0, x, y, z));
				StoneCutterButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}));
		// The anonymous subclass keeps the hint in step with the content. The initializer sets the
		// hint, and after every m_94164_ or m_94192_ the hint is restored when the value is empty
		// and cleared with null otherwise. For example, typing "a" clears it, and deleting back to
		// "" shows it again.
		recipename = new EditBox(this.f_96547_, this.f_97735_ + 161, this.f_97736_ + 16, 120, 20, new TextComponent("Format: your_name")) {
			{
				m_94167_("Format: your_name");
			}

			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (this.m_94155_().isEmpty())
					m_94167_("Format: your_name");
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int cursor) {
				super.m_94192_(cursor);
				if (this.m_94155_().isEmpty())
					m_94167_("Format: your_name");
				else
					m_94167_(null);
			}
		};
		// Stored under "text:recipename" before m_7787_, so the map holds the field from the most
		// recent m_7856_ call.
		guistate.put("text:recipename", recipename);
		// The same value, 32767, is passed to m_94199_ for both fields.
		recipename.m_94199_(32767);
		this.m_7787_(recipename);
		// Follows the same pattern as recipename, with the "recipe_name" hint, and is stored under
		// "text:newrecipename".
		newrecipename = new EditBox(this.f_96547_, this.f_97735_ + 161, this.f_97736_ + 45, 120, 20, new TextComponent("Format: recipe_name")) {
			{
				m_94167_("Format: recipe_name");
			}

			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (this.m_94155_().isEmpty())
					m_94167_("Format: recipe_name");
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int cursor) {
				super.m_94192_(cursor);
				if (this.m_94155_().isEmpty())
					m_94167_("Format: recipe_name");
				else
					m_94167_(null);
			}
		};
		guistate.put("text:newrecipename", newrecipename);
		newrecipename.m_94199_(32767);
		this.m_7787_(newrecipename);
		// Back is id 1 and X is id 2. The id is the only value that differs between the three
		// callbacks, so changing it changes what both the server and the local handler receive.
		this.m_142416_(new Button(this.f_97735_ + 4, this.f_97736_ + 147, 46, 20, new TextComponent("Back"), e -> {
			if (true) {
				CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new StoneCutterButtonMessage(1, x, y, z));
				StoneCutterButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}));
		this.m_142416_(new Button(this.f_97735_ + 251, this.f_97736_ + 147, 30, 20, new TextComponent("X"), e -> {
			if (true) {
				CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new StoneCutterButtonMessage(2, x, y, z));
				StoneCutterButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}));
	}
}
