/*
 * Builds a panel with one text box and three buttons over a BrewingMenu, drawing a fixed image and
 * three labels each frame. The constructor copies the block coordinates and player from the menu.
 * m_7856_ then creates the box and the buttons, and the other overrides read the box field, so
 * they depend on m_7856_ having run first. The box is also put into the static map shared with
 * BrewingMenu. Each button sends its index with the coordinates to the server and also runs the
 * same handler on this side.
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
import net.zenlavio.crafttweakergui.network.BrewingButtonMessage;
import net.zenlavio.crafttweakergui.world.inventory.BrewingMenu;

public class BrewingScreen extends AbstractContainerScreen<BrewingMenu> {
    /**
     * Holds the same map object as BrewingMenu.guistate, not a copy, so an entry put here can be
     * read by any code using that map. Because the field is static, entries outlive a single
     * screen instance.
     */
    private final static HashMap<String, Object> guistate = BrewingMenu.guistate;
    private final Level world;
    /**
     * Copied once from the menu and sent unchanged with every button message.
     */
    private final int x, y, z;
    private final Player entity;

    /**
     * Replaced by a new box every time m_7856_ runs and null before the first run; m_6305_,
     * m_7933_ and m_181908_ read it without a null check.
     */
    EditBox recipename;

    public BrewingScreen(BrewingMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        // These two values are also passed as both the drawn region size and the texture size to
        // m_93133_ in m_7286_, so changing them changes both.
        this.f_97726_ = 287;
        this.f_97727_ = 178;
    }

    private static final ResourceLocation texture = new ResourceLocation("crafttweaker_gui:textures/screens/brewing.png");

    @Override
    public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
        this.m_7333_(ms);
        super.m_6305_(ms, mouseX, mouseY, partialTicks);
        this.m_7025_(ms, mouseX, mouseY);

        // The box is drawn after the superclass call and m_7025_, making it the last thing drawn
        // in the frame.
        this.recipename.m_6305_(ms, mouseX, mouseY, partialTicks);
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
        // Key code 256 is checked before the box, so it is never forwarded to the box even while
        // the box has focus. It calls m_6915_ on the client's player and consumes the key.
        if (key == 256) {
            this.f_96541_.f_91074_.m_6915_();
            return true;
        }
        // While the box reports focus, every other key goes only to it and its return value is
        // passed back; the superclass never sees that key.
        if (recipename.m_93696_())
            return recipename.m_7933_(key, b, c);
        return super.m_7933_(key, b, c);
    }

    public void m_181908_() {
        super.m_181908_();
        recipename.m_94120_();
    }

    @Override
    public void m_7379_() {
        super.m_7379_();
        // Reverses the m_90926_(true) call made in m_7856_.
        Minecraft.m_91087_().f_91068_.m_90926_(false);
    }

    @Override
    protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
        this.f_96547_.m_92883_(poseStack, "Script Name", 192, 4, -12829636);
        this.f_96547_.m_92883_(poseStack, "Input", 11, 17, -12829636);
        this.f_96547_.m_92883_(poseStack, "Output", 95, 65, -12829636);
    }

    @Override
    public void m_7856_() {
        super.m_7856_();
        this.f_96541_.f_91068_.m_90926_(true);

        // Index 0 here, with 1 for Back and 2 for X below; the server message and the local
        // handleButtonAction call get identical arguments.
        this.m_142416_(new Button(this.f_97735_ + 179, this.f_97736_ + 67, 61, 20, new TextComponent("Create"), e -> {
            CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new BrewingButtonMessage(0, x, y, z));
            BrewingButtonMessage.handleButtonAction(entity, 0, x, y, z);
        }));
        // The box spans 161 to 281 horizontally, which fits inside the 287-wide panel.
        recipename = new EditBox(this.f_96547_, this.f_97735_ + 161, f_97736_ + 16, 120, 20, new TextComponent("Format: your_name")) {
            {
                // This instance initializer sets the format text at creation, because the box
                // starts out empty.
                m_94167_("Format: your_name");
            }

            public void m_94164_(String text) {
                super.m_94164_(text);
                // After either overridden call, the format text is restored when the content is
                // empty and cleared to null otherwise. For example, deleting the last character
                // brings it back.
                if (m_94155_().isEmpty())
                    m_94167_("Format: your_name");
                else
                    m_94167_(null);
            }

            public void m_94192_(int pos) {
                super.m_94192_(pos);
                if (m_94155_().isEmpty())
                    m_94167_("Format: your_name");
                else
                    m_94167_(null);
            }
        };
        // Overwrites the previous entry under this key on each m_7856_ run, so the map holds the
        // box from the latest run.
        guistate.put("text:recipename", recipename);
        recipename.m_94199_(32767);
        this.m_7787_(this.recipename);

        this.m_142416_(new Button(this.f_97735_ + 7, this.f_97736_ + 147, 46, 20, new TextComponent("Back"), e -> {
            CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new BrewingButtonMessage(1, x, y, z));
            BrewingButtonMessage.handleButtonAction(entity, 1, x, y, z);
        }));
        this.m_142416_(new Button(this.f_97735_ + 250, this.f_97736_ + 147, 30, 20, new TextComponent("X"), e -> {
            CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new BrewingButtonMessage(2, x, y, z));
            BrewingButtonMessage.handleButtonAction(entity, 2, x, y, z);
        }));
    }
}
