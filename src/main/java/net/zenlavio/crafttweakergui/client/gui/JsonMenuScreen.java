/*
 * Container screen on a 176 by 166 panel offering Avaritia, AE2, Back and X buttons. The
 * constructor copies world, position and player from JsonMenuMenu, and m_7856_ adds the buttons.
 * The Avaritia and AE2 buttons are gated by IfLoadedAvaritiaProcedure and IfLoadedAETWOProcedure
 * on the stored world: each is drawn only when its procedure returns true, and its click sends a
 * JsonMenuButtonMessage and calls handleButtonAction locally only under the same check. Back and X
 * do this without any check.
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
import net.zenlavio.crafttweakergui.network.JsonMenuButtonMessage;
import net.zenlavio.crafttweakergui.procedures.IfLoadedAETWOProcedure;
import net.zenlavio.crafttweakergui.procedures.IfLoadedAvaritiaProcedure;
import net.zenlavio.crafttweakergui.world.inventory.JsonMenuMenu;

public class JsonMenuScreen extends AbstractContainerScreen<JsonMenuMenu> {
    private final static HashMap<String, Object> guistate = JsonMenuMenu.guistate;
    /**
     * world is kept because both procedures take it on every draw and every click.
     */
    private final Level world;
    private final int x, y, z;
    private final Player entity;

    public JsonMenuScreen(JsonMenuMenu container, Inventory inventory, Component text) {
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

    private static final ResourceLocation texture = new ResourceLocation("crafttweaker_gui:textures/screens/json_menu.png");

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
        // Key 256 calls m_6915_ on the client player; all other keys go to super.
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
     * The body is empty, so no labels are drawn.
     */
    @Override
    protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
    }

    @Override
    public void m_7379_() {
        super.m_7379_();
        // Clears the m_90926_ flag set to true in m_7856_.
        Minecraft.m_91087_().f_91068_.m_90926_(false);
    }

    @Override
    public void m_7856_() {
        super.m_7856_();
        f_96541_.f_91068_.m_90926_(true);
        // The procedure is checked again on click because the button is still added through
        // m_142416_ while hidden, so this check alone stops a click on the hidden button from
        // sending the message.
        this.m_142416_(new Button(this.f_97735_ + 10, this.f_97736_ + 7, 67, 20, new TextComponent("Avaritia"), e -> {
            if (IfLoadedAvaritiaProcedure.execute(world)) {
                CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new JsonMenuButtonMessage(0, x, y, z));
                JsonMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
            }
        }) {
            // The check runs every frame, so the button appears or disappears as the procedure's
            // result changes, without reopening the screen.
            @Override
            public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
                if (IfLoadedAvaritiaProcedure.execute(world))
                    super.m_6305_(ms, gx, gy, ticks);
            }
        });
        // AE2 uses the same gating through IfLoadedAETWOProcedure and sends index 1.
        this.m_142416_(new Button(this.f_97735_ + 80, this.f_97736_ + 7, 40, 20, new TextComponent("AE2"), e -> {
            if (IfLoadedAETWOProcedure.execute(world)) {
                CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new JsonMenuButtonMessage(1, x, y, z));
                JsonMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
            }
        }) {
            @Override
            public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
                if (IfLoadedAETWOProcedure.execute(world))
                    super.m_6305_(ms, gx, gy, ticks);
            }
        });
        // Back sends index 2 and X sends index 3, both without a check; the message index and the
        // local call always match.
        this.m_142416_(new Button(this.f_97735_ + 5, this.f_97736_ + 141, 46, 20, new TextComponent("Back"), e -> {
            CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new JsonMenuButtonMessage(2, x, y, z));
            JsonMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
        }));
        this.m_142416_(new Button(this.f_97735_ + 140, this.f_97736_ + 141, 30, 20, new TextComponent("X"), e -> {
            CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new JsonMenuButtonMessage(3, x, y, z));
            JsonMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
        }));
    }
}
