/*
 * Builds a panel with four text boxes, six labels and three buttons over a CampfireMenu, on a
 * fixed background image. The constructor copies the block coordinates and player from the menu.
 * m_7856_ creates all four boxes, registers each one, and stores each in the static map shared
 * with CampfireMenu under a "text:" key. m_6305_, m_7933_ and m_181908_ dereference all four box
 * fields, so m_7856_ must run before any of them. Each button sends its index and the coordinates
 * to the server through CampfireButtonMessage and also calls the same handler locally.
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
import net.zenlavio.crafttweakergui.network.CampfireButtonMessage;
import net.zenlavio.crafttweakergui.world.inventory.CampfireMenu;

public class CampfireScreen extends AbstractContainerScreen<CampfireMenu> {
    /**
     * Holds the same static map object as CampfireMenu.guistate. Four keys are written here:
     * text:recipename, text:newrecipename, text:xp and text:time.
     */
    private final static HashMap<String, Object> guistate = CampfireMenu.guistate;
    private final Level world;
    /**
     * Copied from the menu in the constructor and passed with every button message.
     */
    private final int x, y, z;
    private final Player entity;

    /**
     * All four box fields are reassigned on each m_7856_ run and stay null until the first run.
     */
    EditBox recipename;
    EditBox newrecipename;
    EditBox xp;
    EditBox time;

    public CampfireScreen(CampfireMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        // Reused in m_7286_ as both the region and the texture dimensions for m_93133_.
        this.f_97726_ = 287;
        this.f_97727_ = 178;
    }

    private static final ResourceLocation texture = new ResourceLocation("crafttweaker_gui:textures/screens/campfire.png");

    @Override
    public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
        this.m_7333_(ms);
        super.m_6305_(ms, mouseX, mouseY, partialTicks);
        this.m_7025_(ms, mouseX, mouseY);

        // The boxes are drawn in field order after the superclass call and m_7025_, so they are
        // the last things drawn.
        this.recipename.m_6305_(ms, mouseX, mouseY, partialTicks);
        this.newrecipename.m_6305_(ms, mouseX, mouseY, partialTicks);
        this.xp.m_6305_(ms, mouseX, mouseY, partialTicks);
        this.time.m_6305_(ms, mouseX, mouseY, partialTicks);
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
        // Key code 256 is tested before any box, so a focused box never receives it. The key is
        // consumed after m_6915_ is called on the client's player.
        if (key == 256) {
            this.f_96541_.f_91074_.m_6915_();
            return true;
        }
        // Boxes are checked in a fixed order: recipename, newrecipename, xp, then time. The first
        // that reports focus gets the key and its result is returned. If none is focused, the
        // superclass handles the key.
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

    public void m_181908_() {
        super.m_181908_();
        // Every box is advanced each call, whether or not it has focus.
        recipename.m_94120_();
        newrecipename.m_94120_();
        xp.m_94120_();
        time.m_94120_();
    }

    @Override
    protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
        this.f_96547_.m_92883_(poseStack, "Script Name", 192, 4, -12829636);
        this.f_96547_.m_92883_(poseStack, "Recipe Name", 192, 36, -12829636);
        // "XP" and "TIME" sit just left of the xp and time boxes, which start at offset 34. The
        // colour values differ from the other labels and are kept as given.
        this.f_96547_.m_92883_(poseStack, "XP", 20, 13, -13369549);
        this.f_96547_.m_92883_(poseStack, "TIME", 11, 35, -16777216);
        this.f_96547_.m_92883_(poseStack, "Input", 22, 65, -12829636);
        this.f_96547_.m_92883_(poseStack, "Output", 95, 65, -12829636);
    }

    @Override
    public void m_7379_() {
        super.m_7379_();
        // Reverses the m_90926_(true) call in m_7856_.
        Minecraft.m_91087_().f_91068_.m_90926_(false);
    }

    @Override
    public void m_7856_() {
        super.m_7856_();
        this.f_96541_.f_91068_.m_90926_(true);

        // Index 0; Back uses 1 and X uses 2. Each index reaches both the server message and the
        // local handleButtonAction call.
        this.m_142416_(new Button(this.f_97735_ + 179, this.f_97736_ + 67, 61, 20, new TextComponent("Create"), e -> {
            CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new CampfireButtonMessage(0, x, y, z));
            CampfireButtonMessage.handleButtonAction(entity, 0, x, y, z);
        }));
        // The two name boxes share a column from 161 to 281 and sit at vertical offsets 16 and 45,
        // beside the "Script Name" and "Recipe Name" labels at 4 and 36.
        recipename = new EditBox(this.f_96547_, this.f_97735_ + 161, f_97736_ + 16, 120, 20, new TextComponent("Format: your_name")) {
            {
                m_94167_("Format: your_name");
            }

            public void m_94164_(String text) {
                super.m_94164_(text);
                // The format text is restored whenever the content is empty and cleared to null
                // once any character is present.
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
        guistate.put("text:recipename", recipename);
        recipename.m_94199_(32767);
        this.m_7787_(this.recipename);
        newrecipename = new EditBox(this.f_96547_, this.f_97735_ + 161, f_97736_ + 45, 120, 20, new TextComponent("Format: recipe_name")) {
            {
                m_94167_("Format: recipe_name");
            }

            public void m_94164_(String text) {
                super.m_94164_(text);
                if (m_94155_().isEmpty())
                    m_94167_("Format: recipe_name");
                else
                    m_94167_(null);
            }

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
        // The box's own text is never set to "1.0" here; that string only goes to m_94167_. When
        // nothing is typed, m_94155_ on this box returns an empty string.
        xp = new EditBox(this.f_96547_, this.f_97735_ + 34, f_97736_ + 8, 120, 20, new TextComponent("1.0")) {
            {
                m_94167_("1.0");
            }

            public void m_94164_(String text) {
                super.m_94164_(text);
                // The same empty check as the name boxes, with "1.0" as the format text.
                if (m_94155_().isEmpty())
                    m_94167_("1.0");
                else
                    m_94167_(null);
            }

            public void m_94192_(int pos) {
                super.m_94192_(pos);
                if (m_94155_().isEmpty())
                    m_94167_("1.0");
                else
                    m_94167_(null);
            }
        };
        guistate.put("text:xp", xp);
        xp.m_94199_(32767);
        this.m_7787_(this.xp);
        // As with xp, "30" is only passed to m_94167_; the content itself stays empty until the
        // user types.
        time = new EditBox(this.f_96547_, this.f_97735_ + 34, f_97736_ + 31, 120, 20, new TextComponent("30")) {
            {
                m_94167_("30");
            }

            public void m_94164_(String text) {
                super.m_94164_(text);
                if (m_94155_().isEmpty())
                    m_94167_("30");
                else
                    m_94167_(null);
            }

            public void m_94192_(int pos) {
                super.m_94192_(pos);
                if (m_94155_().isEmpty())
                    m_94167_("30");
                else
                    m_94167_(null);
            }
        };
        // Overwrites any earlier entry under text:time from a previous m_7856_ run.
        guistate.put("text:time", time);
        time.m_94199_(32767);
        this.m_7787_(this.time);

        this.m_142416_(new Button(this.f_97735_ + 7, this.f_97736_ + 147, 46, 20, new TextComponent("Back"), e -> {
            CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new CampfireButtonMessage(1, x, y, z));
            CampfireButtonMessage.handleButtonAction(entity, 1, x, y, z);
        }));
        // The X button sits at offsets 250 to 280, inside the 287-wide panel, on the same row as
        // Back.
        this.m_142416_(new Button(this.f_97735_ + 250, this.f_97736_ + 147, 30, 20, new TextComponent("X"), e -> {
            CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new CampfireButtonMessage(2, x, y, z));
            CampfireButtonMessage.handleButtonAction(entity, 2, x, y, z);
        }));
    }
}
