/*
 * Button-only container screen on a 176 by 166 panel, with no text boxes and no labels. It copies
 * position and player from InscriberMenuMenu, and m_7856_ adds four buttons. Every button follows
 * the same pattern: it sends an InscriberMenuButtonMessage with its index and x, y, z to the
 * server, then calls InscriberMenuButtonMessage.handleButtonAction locally with the same values.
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
import net.zenlavio.crafttweakergui.network.InscriberMenuButtonMessage;
import net.zenlavio.crafttweakergui.world.inventory.InscriberMenuMenu;

public class InscriberMenuScreen extends AbstractContainerScreen<InscriberMenuMenu> {
    /**
     * Static map shared with InscriberMenuMenu; this screen never writes to it.
     */
    private final static HashMap<String, Object> guistate = InscriberMenuMenu.guistate;
    private final Level world;
    private final int x, y, z;
    private final Player entity;

    public InscriberMenuScreen(InscriberMenuMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        // These values serve as both the drawn size and the texture size in m_7286_.
        this.f_97726_ = 176;
        this.f_97727_ = 166;
    }

    private static final ResourceLocation texture = new ResourceLocation("crafttweaker_gui:textures/screens/inscriber_menu.png");

    @Override
    public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
        // Background via m_7333_ first, then super, then m_7025_.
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
        // Key 256 is handled here by calling m_6915_ on the client player; since there are no
        // boxes, every other key goes straight to super.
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
     * The body is empty, so nothing extra is drawn at this step.
     */
    @Override
    protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
    }

    @Override
    public void m_7379_() {
        super.m_7379_();
        // Clears the m_90926_ flag that m_7856_ sets.
        Minecraft.m_91087_().f_91068_.m_90926_(false);
    }

    @Override
    public void m_7856_() {
        super.m_7856_();
        f_96541_.f_91068_.m_90926_(true);
        // Indexes here run X=0, Back=1, Inscribe=2, Press=3. InscribeScreen uses Back=1 and X=2,
        // so each message handler must follow its own screen's order.
        this.m_142416_(new Button(this.f_97735_ + 138, this.f_97736_ + 140, 30, 20, new TextComponent("X"), e -> {
            CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new InscriberMenuButtonMessage(0, x, y, z));
            InscriberMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
        }));
        this.m_142416_(new Button(this.f_97735_ + 5, this.f_97736_ + 140, 46, 20, new TextComponent("Back"), e -> {
            CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new InscriberMenuButtonMessage(1, x, y, z));
            InscriberMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
        }));
        // Inscribe and Press are stacked in the top-left corner, 23 pixels apart.
        this.m_142416_(new Button(this.f_97735_ + 13, this.f_97736_ + 9, 67, 20, new TextComponent("Inscribe"), e -> {
            CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new InscriberMenuButtonMessage(2, x, y, z));
            InscriberMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
        }));
        this.m_142416_(new Button(this.f_97735_ + 13, this.f_97736_ + 32, 51, 20, new TextComponent("Press"), e -> {
            CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new InscriberMenuButtonMessage(3, x, y, z));
            InscriberMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
        }));
    }
}
