/*
 * A client screen over PressMenu with one text field, three buttons and five labels drawn at fixed
 * positions. m_7856_ builds the field, stores it under "text:name" in the static guistate map it
 * shares with PressMenu, and registers it. m_6305_, m_7933_ and m_181908_ all use that field, so
 * they depend on m_7856_ having run first, because name is null until then. Create, Back and X
 * each send a PressButtonMessage with id 0, 1 or 2 to the server and also call
 * PressButtonMessage.handleButtonAction on the client with the same id.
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
import net.zenlavio.crafttweakergui.network.PressButtonMessage;
import net.zenlavio.crafttweakergui.world.inventory.PressMenu;

public class PressScreen extends AbstractContainerScreen<PressMenu> {
	private final static HashMap<String, Object> guistate = PressMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Assigned only in m_7856_, and each call to it replaces the field with a fresh box.
	 */
	EditBox name;

	public PressScreen(PressMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 250;
		this.f_97727_ = 238;
	}

	private static final ResourceLocation texture = new ResourceLocation("crafttweaker_gui:textures/screens/press.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
		// Called after m_7025_, so the field's own m_6305_ is the last step of each call.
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

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// Key 256 is checked first, so it still closes the screen while name.m_93696_() is true.
		// Any other key then goes only to name, and its result is returned without super.m_7933_
		// seeing the key.
		if (name.m_93696_())
			return name.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		// Passes each m_181908_ call on to the field; without this line name.m_94120_ would never
		// run.
		name.m_94120_();
	}

	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {

		// All five labels use the same color value, -12829636; "Middle" and "Bottom" share x 9 and
		// are 18 apart in y, at 32 and 50.
		this.f_96547_.m_92883_(poseStack, "Recipe Name", 155, 3, -12829636);
		this.f_96547_.m_92883_(poseStack, "Top", 25, 14, -12829636);
		this.f_96547_.m_92883_(poseStack, "Middle", 9, 32, -12829636);
		this.f_96547_.m_92883_(poseStack, "Bottom", 9, 50, -12829636);
		this.f_96547_.m_92883_(poseStack, "Result", 60, 32, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// The anonymous subclass keeps m_94167_ in step with the text. The initializer sets
		// "recipe_name" because the box starts empty, and both overrides call super first, so
		// m_94155_() already reflects the change when it is checked.
		name = new EditBox(this.f_96547_, this.f_97735_ + 126, this.f_97736_ + 13, 120, 20, new TextComponent("recipe_name")) {
			{
				m_94167_("recipe_name");
			}

			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				// Example: when a call leaves the text "a", m_94167_(null) runs; when one leaves
				// "", m_94167_("recipe_name") runs again.
				if (m_94155_().isEmpty())
					m_94167_("recipe_name");
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_("recipe_name");
				else
					m_94167_(null);
			}
		};
		// HashMap.put replaces any earlier entry, so after m_7856_ runs again "text:name" points
		// to the newest box, which PressMenu.guistate can also reach.
		guistate.put("text:name", name);
		name.m_94199_(32767);
		this.m_7787_(this.name);
		// Create is placed at +126, +48, which lines it up with the field's left edge at +126.
		this.m_142416_(new Button(this.f_97735_ + 126, this.f_97736_ + 48, 56, 20, new TextComponent("Create"), e -> {
			CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new PressButtonMessage(0, x, y, z));
			PressButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 4, this.f_97736_ + 211, 46, 20, new TextComponent("Back"), e -> {
			CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new PressButtonMessage(1, x, y, z));
			PressButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 214, this.f_97736_ + 211, 30, 20, new TextComponent("X"), e -> {
			CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new PressButtonMessage(2, x, y, z));
			PressButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}));
	}
}
