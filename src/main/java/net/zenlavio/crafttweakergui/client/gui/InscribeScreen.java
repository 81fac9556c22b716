/*
 * Container screen with a single recipe-name text box and three buttons on a 250 by 238 panel. The
 * constructor copies position and player from InscribeMenu, and m_7856_ creates the box and
 * buttons. The draw, key and tick overrides use name without a null check, so they depend on
 * m_7856_ having run. Each button sends an InscribeButtonMessage carrying its index and x, y, z to
 * the server, then calls InscribeButtonMessage.handleButtonAction with the same arguments on the
 * client. The box is also published in the static guistate map shared with InscribeMenu.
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
import net.zenlavio.crafttweakergui.network.InscribeButtonMessage;
import net.zenlavio.crafttweakergui.world.inventory.InscribeMenu;

public class InscribeScreen extends AbstractContainerScreen<InscribeMenu> {
    /**
     * This is a static alias of InscribeMenu.guistate, so entries written here are visible to any
     * reader of that map.
     */
    private final static HashMap<String, Object> guistate = InscribeMenu.guistate;
    private final Level world;
    /**
     * The block position is passed unchanged into every button message and local handler call.
     */
    private final int x, y, z;
    private final Player entity;
    EditBox name;

    public InscribeScreen(InscribeMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        // These values serve as both the drawn size and the texture size in the m_93133_ call in
        // m_7286_.
        this.f_97726_ = 250;
        this.f_97727_ = 238;
    }

    private static final ResourceLocation texture = new ResourceLocation("crafttweaker_gui:textures/screens/inscribe.png");

    @Override
    public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
        this.m_7333_(ms);
        super.m_6305_(ms, mouseX, mouseY, partialTicks);
        this.m_7025_(ms, mouseX, mouseY);
        // The box is drawn after super and m_7025_, so it ends up above what they draw.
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
        // Key 256 is intercepted before the box can take it, and m_6915_ is called on the client
        // player.
        if (key == 256) {
            this.f_96541_.f_91074_.m_6915_();
            return true;
        }
        // While name reports m_93696_ true, its result is returned even when false, so super never
        // sees the key.
        if (this.name.m_93696_()) {
            return this.name.m_7933_(key, b, c);
        }
        return super.m_7933_(key, b, c);
    }

    @Override
    public void m_181908_() {
        super.m_181908_();
        // m_94120_ is forwarded to the box every tick.
        name.m_94120_();
    }

    @Override
    protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
        // All labels are positioned relative to the panel and share colour -12829636.
        this.f_96547_.m_92883_(ms, "Recipe Name", 155, 3, -12829636);
        this.f_96547_.m_92883_(ms, "Top", 25, 14, -12829636);
        this.f_96547_.m_92883_(ms, "Middle", 9, 32, -12829636);
        this.f_96547_.m_92883_(ms, "Bottom", 9, 50, -12829636);
        this.f_96547_.m_92883_(ms, "Result", 60, 32, -12829636);
    }

    @Override
    public void m_7379_() {
        super.m_7379_();
        // This clears the m_90926_ flag that m_7856_ sets to true.
        Minecraft.m_91087_().f_91068_.m_90926_(false);
    }

    @Override
    public void m_7856_() {
        super.m_7856_();
        f_96541_.f_91068_.m_90926_(true);
        // Once m_94164_ or m_94192_ finishes, m_94167_ gets "recipe_name" if m_94155_() is empty
        // and null otherwise. The initializer block covers the initial empty state.
        this.name = new EditBox(this.f_96547_, this.f_97735_ + 126, this.f_97736_ + 13, 120, 20, new TextComponent("recipe_name")) {
            {
                m_94167_("recipe_name");
            }

            @Override
            public void m_94164_(String text) {
                super.m_94164_(text);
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
        guistate.put("text:name", name);
        name.m_94199_(32767);
        // The box is registered with m_7787_ but drawn by hand in m_6305_.
        this.m_7787_(this.name);
        this.m_142416_(new Button(this.f_97735_ + 126, this.f_97736_ + 48, 56, 20, new TextComponent("Create"), e -> {
            // The message is sent first and the local call follows, both with index 0. In this
            // screen the indexes 0, 1 and 2 correspond to Create, Back and X.
            CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new InscribeButtonMessage(0, x, y, z));
            InscribeButtonMessage.handleButtonAction(entity, 0, x, y, z);
        }));
        this.m_142416_(new Button(this.f_97735_ + 4, this.f_97736_ + 211, 46, 20, new TextComponent("Back"), e -> {
            CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new InscribeButtonMessage(1, x, y, z));
            InscribeButtonMessage.handleButtonAction(entity, 1, x, y, z);
        }));
        this.m_142416_(new Button(this.f_97735_ + 214, this.f_97736_ + 211, 30, 20, new TextComponent("X"), e -> {
            CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new InscribeButtonMessage(2, x, y, z));
            InscribeButtonMessage.handleButtonAction(entity, 2, x, y, z);
        }));
    }
}
