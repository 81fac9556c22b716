/*
 * Shows a fixed-size panel over a DownloadAvaritiaMenu with three text lines and three buttons,
 * and no input boxes. Key handling only intercepts code 256 and passes everything else to the
 * superclass. m_7856_ adds the buttons: index 0 labelled "Mod Page", 1 "Back" and 2 "X". Each
 * sends a DownloadAvaritiaButtonMessage with the block coordinates to the server and also calls
 * handleButtonAction on this side with the same arguments. The constructor copies the coordinates
 * and player from the menu so that these callbacks can use them.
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
import net.zenlavio.crafttweakergui.network.DownloadAvaritiaButtonMessage;
import net.zenlavio.crafttweakergui.world.inventory.DownloadAvaritiaMenu;

public class DownloadAvaritiaScreen extends AbstractContainerScreen<DownloadAvaritiaMenu> {
    /**
     * Holds the same static map object as DownloadAvaritiaMenu.guistate; this screen puts no
     * entries into it.
     */
    private final static HashMap<String, Object> guistate = DownloadAvaritiaMenu.guistate;
    private final Level world;
    /**
     * Read by the three button callbacks and sent unchanged to the server.
     */
    private final int x, y, z;
    private final Player entity;

    public DownloadAvaritiaScreen(DownloadAvaritiaMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        // 176 and 166 are passed again in m_7286_ as both the drawn region size and the texture
        // size for m_93133_.
        this.f_97726_ = 176;
        this.f_97727_ = 166;
    }

    private static final ResourceLocation texture = new ResourceLocation("crafttweaker_gui:textures/screens/download_avaritia.png");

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
        m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
        RenderSystem.m_69461_();
    }

    @Override
    public boolean m_7933_(int key, int b, int c) {
        // Code 256 triggers m_6915_ on the client's player and returns true, so the superclass
        // never receives that key.
        if (key == 256) {
            this.f_96541_.f_91074_.m_6915_();
            return true;
        }
        return super.m_7933_(key, b, c);
    }

    public void m_181908_() {
        // There are no boxes to update, so this only defers to the superclass.
        super.m_181908_();
    }

    @Override
    protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
        // The three lines are stacked at offsets 14, 29 and 45 and share one colour value.
        this.f_96547_.m_92883_(poseStack, "For JSON Recipes", 8, 14, -65536);
        this.f_96547_.m_92883_(poseStack, "Please download the Mod", 8, 29, -65536);
        this.f_96547_.m_92883_(poseStack, "Load My Resources by Sample Dev", 8, 45, -65536);
    }

    @Override
    public void m_7379_() {
        super.m_7379_();
        // Reverses the m_90926_(true) call made in m_7856_.
        Minecraft.m_91087_().f_91068_.m_90926_(false);
    }

    @Override
    public void m_7856_() {
        super.m_7856_();
        this.f_96541_.f_91068_.m_90926_(true);

        // The same index and coordinates go to both the server message and the local call. The
        // 66-wide button spans offsets 52 to 118 in the 176-wide panel.
        this.m_142416_(new Button(this.f_97735_ + 52, this.f_97736_ + 97, 66, 20, new TextComponent("Mod Page"), e -> {
            CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new DownloadAvaritiaButtonMessage(0, x, y, z));
            DownloadAvaritiaButtonMessage.handleButtonAction(entity, 0, x, y, z);
        }));
        this.m_142416_(new Button(this.f_97735_ + 3, this.f_97736_ + 139, 46, 20, new TextComponent("Back"), e -> {
            CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new DownloadAvaritiaButtonMessage(1, x, y, z));
            DownloadAvaritiaButtonMessage.handleButtonAction(entity, 1, x, y, z);
        }));
        // Placed at vertical offset 138, one less than Back at 139. It spans 140 to 170
        // horizontally, inside the panel width.
        this.m_142416_(new Button(this.f_97735_ + 140, this.f_97736_ + 138, 30, 20, new TextComponent("X"), e -> {
            CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new DownloadAvaritiaButtonMessage(2, x, y, z));
            DownloadAvaritiaButtonMessage.handleButtonAction(entity, 2, x, y, z);
        }));
    }
}
