/*
 * Client screen that draws a 205 by 178 background, two labelled text boxes, a Create button and a
 * "Shapeless?" checkbox, plus one line of text read from the player's persistent data. When
 * m_7856_ runs, both boxes and the checkbox are put into the menu's static guistate map under
 * "text:" and "checkbox:" keys. Clicking Create sends FadsfafaButtonMessage id 0 with the menu's
 * block position to the server and also calls its handleButtonAction locally with the same values.
 * Drawing, key handling and ticking use the boxes without null checks, so they depend on m_7856_
 * having built them.
 */
package net.zenlavio.crafttweakergui.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.zenlavio.crafttweakergui.CrafttweakerGuiMod;
import net.zenlavio.crafttweakergui.network.FadsfafaButtonMessage;
import net.zenlavio.crafttweakergui.world.inventory.FadsfafaMenu;

public class FadsfafaScreen extends AbstractContainerScreen<FadsfafaMenu> {
    /**
     * Shared with the menu class and every screen of this type; each m_7856_ call overwrites the
     * three entries.
     */
    private static final HashMap<String, Object> guistate = FadsfafaMenu.guistate;
    private final Level world;
    private final int x, y, z;
    private final Player entity;
    /**
     * Assigned only in m_7856_; the box fields stay null before that.
     */
    EditBox recipename;
    EditBox newrecipename;
    Checkbox makeshape;

    public FadsfafaScreen(FadsfafaMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;

        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        // These sizes also serve as the texture dimensions in the blit in m_7286_.
        this.f_97726_ = 205;
        this.f_97727_ = 178;
    }

    private static final ResourceLocation texture = new ResourceLocation("crafttweaker_gui:textures/screens/fadsfafa.png");

    @Override
    public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
        this.m_7333_(ms);
        super.m_6305_(ms, mouseX, mouseY, partialTicks);
        this.m_7025_(ms, mouseX, mouseY);
        // Only the two edit boxes are drawn by hand; the button and checkbox go through m_142416_
        // instead.
        recipename.m_6305_(ms, mouseX, mouseY, partialTicks);
        newrecipename.m_6305_(ms, mouseX, mouseY, partialTicks);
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
        // Key routing order is recipename, then newrecipename, then the inherited handler; a
        // focused box consumes the key and its result is returned directly.
        if (recipename.m_93696_())
            return recipename.m_7933_(key, b, c);
        if (newrecipename.m_93696_())
            return newrecipename.m_7933_(key, b, c);
        return super.m_7933_(key, b, c);
    }

    /**
     * Only the edit boxes get m_94120_ here; the checkbox is left to the inherited tick.
     */
    @Override
    public void m_181908_() {
        super.m_181908_();
        recipename.m_94120_();
        newrecipename.m_94120_();
    }

    @Override
    protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
        this.f_96547_.m_92883_(poseStack, "Script Name", 108, 4, -12829636);
        this.f_96547_.m_92883_(poseStack, "Recipe Name", 110, 35, -12829636);
        // Read from the player's persistent data under "Item_0" on every label pass, so the shown
        // text follows changes to that entry; the negative offsets place it left of and above the
        // point the other labels are measured from.
        this.f_96547_.m_92883_(poseStack, "" + entity.getPersistentData().m_128461_("Item_0"), -103, -16, -12829636);
    }

    /**
     * Pairs with the m_90926_(true) in m_7856_.
     */
    @Override
    public void m_7379_() {
        super.m_7379_();
        Minecraft.m_91087_().f_91068_.m_90926_(false);
    }

    @Override
    public void m_7856_() {
        super.m_7856_();
        this.f_96541_.f_91068_.m_90926_(true);
        // The only button, id 0; the id goes to the server and to the local handler alike.
        this.m_142416_(new Button(this.f_97735_ + 138, this.f_97736_ + 67, 61, 20, new TextComponent("Create"), e -> {
            CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new FadsfafaButtonMessage(0, x, y, z));
            FadsfafaButtonMessage.handleButtonAction(entity, 0, x, y, z);
        }));
        // Stays 120 wide at x offset 75, so it ends at 195 inside the 205-wide panel; "Format:
        // your_name" is shown via m_94167_ while the value is empty.
        recipename = new EditBox(this.f_96547_, this.f_97735_ + 75, this.f_97736_ + 16, 120, 20, new TextComponent("Format: your_name")) {
            {
                m_94167_("Format: your_name");
            }

            @Override
            public void m_94164_(String text) {
                super.m_94164_(text);
                if (m_94155_().isEmpty())
                    m_94167_("Format: your_name");
                else
                    m_94167_(null);
            }

            @Override
            public void m_94192_(int pos) {
                super.m_94192_(pos);
                if (m_94155_().isEmpty())
                    m_94167_("Format: your_name");
                else
                    m_94167_(null);
            }
        };
        guistate.put("text:recipename", recipename);
        recipename.m_94199_(32767);
        this.m_7787_(this.recipename);
        // Placed 29 pixels below recipename, with "Format: recipe_name" as its default string, and
        // the same empty-value override pair.
        newrecipename = new EditBox(this.f_96547_, this.f_97735_ + 75, this.f_97736_ + 45, 120, 20, new TextComponent("Format: recipe_name")) {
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
            public void m_94192_(int pos) {
                super.m_94192_(pos);
                if (m_94155_().isEmpty())
                    m_94167_("Format: recipe_name");
                else
                    m_94167_(null);
            }
        };
        guistate.put("text:newrecipename", newrecipename);
        newrecipename.m_94199_(32767);
        this.m_7787_(this.newrecipename);
        // Starts unchecked and sits 22 pixels above f_97736_, outside the top edge of the drawn
        // background; it is registered like the button and takes no part in the key or tick
        // routing.
        makeshape = new Checkbox(this.f_97735_ + 1, this.f_97736_ + -22, 20, 20, new TextComponent("Shapeless?"), false);
        guistate.put("checkbox:makeshape", makeshape);
        this.m_142416_(makeshape);
    }
}
