/*
 * Client-side container screen with three text boxes and three buttons on a 256 by 236 panel. The
 * constructor copies world, position and player from HellfireForgeMenu, and m_7856_ then builds
 * the boxes and buttons relative to the panel origin f_97735_, f_97736_. m_7856_ must run before
 * m_6305_, m_7933_ or m_181908_, because these use the box fields without null checks. Each box is
 * also put into the static guistate map shared with HellfireForgeMenu, so other code can reach the
 * live boxes by key.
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
import net.zenlavio.crafttweakergui.world.inventory.HellfireForgeMenu;

public class HellfireForgeScreen extends AbstractContainerScreen<HellfireForgeMenu> {
    /**
     * This is the same static map object as HellfireForgeMenu.guistate, so every screen instance
     * and the menu share it. Each m_7856_ call overwrites the "text:*" entries with the newest
     * boxes.
     */
    private final static HashMap<String, Object> guistate = HellfireForgeMenu.guistate;
    private final Level world;
    private final int x, y, z;
    private final Player entity;
    /**
     * These fields are package-private and stay null until m_7856_ assigns them. The draw, key and
     * tick overrides all read them.
     */
    EditBox name;
    EditBox minimumDrain;
    EditBox drain;

    public HellfireForgeScreen(HellfireForgeMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        // Both values are passed twice to m_93133_ in m_7286_, once as the drawn region and once
        // as the texture dimensions, so changing them changes both together.
        this.f_97726_ = 256;
        this.f_97727_ = 236;
    }

    private static final ResourceLocation texture = new ResourceLocation("crafttweaker_gui:textures/screens/hellfire_forge.png");

    @Override
    public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
        // Drawing order sets layering: m_7333_ first, then super, then m_7025_, and the three
        // boxes last so they sit on top of everything drawn before them.
        this.m_7333_(ms);
        super.m_6305_(ms, mouseX, mouseY, partialTicks);
        this.m_7025_(ms, mouseX, mouseY);
        name.m_6305_(ms, mouseX, mouseY, partialTicks);
        minimumDrain.m_6305_(ms, mouseX, mouseY, partialTicks);
        drain.m_6305_(ms, mouseX, mouseY, partialTicks);
    }

    @Override
    protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
        RenderSystem.m_157429_(1, 1, 1, 1);
        RenderSystem.m_69478_();
        RenderSystem.m_69453_();
        RenderSystem.m_157456_(0, texture);
        // The texture is drawn at the panel origin f_97735_, f_97736_ with texture offset 0,0.
        this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
        RenderSystem.m_69461_();
    }

    @Override
    public boolean m_7933_(int key, int b, int c) {
        // Key 256 is consumed here before any box sees it; the screen calls m_6915_ on the client
        // player f_96541_.f_91074_ and reports the key as handled.
        if (key == 256) {
            this.f_96541_.f_91074_.m_6915_();
            return true;
        }
        // Only the first box whose m_93696_ is true gets the key, checked in the order name,
        // minimumDrain, drain. Its result is returned as is, so a key the box refuses never
        // reaches super.
        if (this.name.m_93696_()) {
            return this.name.m_7933_(key, b, c);
        }
        if (this.minimumDrain.m_93696_()) {
            return this.minimumDrain.m_7933_(key, b, c);
        }
        if (this.drain.m_93696_()) {
            return this.drain.m_7933_(key, b, c);
        }
        return super.m_7933_(key, b, c);
    }

    @Override
    public void m_181908_() {
        // Every tick forwards m_94120_ to all three boxes after the superclass tick.
        super.m_181908_();
        name.m_94120_();
        minimumDrain.m_94120_();
        drain.m_94120_();
    }

    @Override
    protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
        // Label coordinates are relative to the panel. The numbered labels 1 to 5 each get their
        // own colour value, and the other labels share -12829636.
        this.f_96547_.m_92883_(ms, "Name", 172, 5, -12829636);
        this.f_96547_.m_92883_(ms, "minimumDrain", 154, 34, -12829636);
        this.f_96547_.m_92883_(ms, "drain", 170, 64, -12829636);
        this.f_96547_.m_92883_(ms, "Output", 117, 98, -12829636);
        this.f_96547_.m_92883_(ms, "1", 22, 8, -103);
        this.f_96547_.m_92883_(ms, "2", 22, 29, -65536);
        this.f_96547_.m_92883_(ms, "3", 22, 51, -16711936);
        this.f_96547_.m_92883_(ms, "4", 22, 73, -6750055);
        this.f_96547_.m_92883_(ms, "5", 22, 95, -16763905);
    }

    @Override
    public void m_7379_() {
        // m_90926_(false) here pairs with m_90926_(true) in m_7856_, so the flag set on open is
        // cleared on close.
        super.m_7379_();
        Minecraft.m_91087_().f_91068_.m_90926_(false);
    }

    @Override
    public void m_7856_() {
        super.m_7856_();
        // Each call creates fresh boxes and replaces the old ones in both the fields and guistate.
        f_96541_.f_91068_.m_90926_(true);
        // The anonymous subclass keeps m_94167_ in step with the content. After m_94164_ or
        // m_94192_ has run, "example_name" is passed when m_94155_() is empty and null otherwise.
        // For example, deleting the last character puts the string back.
        this.name = new EditBox(this.f_96547_, this.f_97735_ + 124, this.f_97736_ + 13, 120, 20, new TextComponent("example_name")) {
            {
                // This is set at construction because the box starts empty and neither override
                // has run yet.
                m_94167_("example_name");
            }

            @Override
            public void m_94164_(String text) {
                super.m_94164_(text);
                if (m_94155_().isEmpty())
                    m_94167_("example_name");
                else
                    m_94167_(null);
            }

            @Override
            public void m_94192_(int pos) {
                super.m_94192_(pos);
                if (m_94155_().isEmpty())
                    m_94167_("example_name");
                else
                    m_94167_(null);
            }
        };
        // The map holds this same object, so the m_94199_ and m_7787_ steps below apply to the
        // stored entry too.
        guistate.put("text:name", name);
        name.m_94199_(32767);
        // The box is registered through m_7787_ and drawn explicitly in m_6305_.
        this.m_7787_(this.name);
        // Same pattern as name, 30 pixels lower at +43, with "500.0" as its empty-state string.
        this.minimumDrain = new EditBox(this.f_96547_, this.f_97735_ + 124, this.f_97736_ + 43, 120, 20, new TextComponent("500.0")) {
            {
                m_94167_("500.0");
            }

            @Override
            public void m_94164_(String text) {
                super.m_94164_(text);
                if (m_94155_().isEmpty())
                    m_94167_("500.0");
                else
                    m_94167_(null);
            }

            @Override
            public void m_94192_(int pos) {
                super.m_94192_(pos);
                if (m_94155_().isEmpty())
                    m_94167_("500.0");
                else
                    m_94167_(null);
            }
        };
        guistate.put("text:minimumDrain", minimumDrain);
        minimumDrain.m_94199_(32767);
        this.m_7787_(this.minimumDrain);
        // A further 30 pixels down at +73, with empty-state string "50.0".
        this.drain = new EditBox(this.f_96547_, this.f_97735_ + 124, this.f_97736_ + 73, 120, 20, new TextComponent("50.0")) {
            {
                m_94167_("50.0");
            }

            @Override
            public void m_94164_(String text) {
                super.m_94164_(text);
                if (m_94155_().isEmpty())
                    m_94167_("50.0");
                else
                    m_94167_(null);
            }

            @Override
            public void m_94192_(int pos) {
                super.m_94192_(pos);
                if (m_94155_().isEmpty())
                    m_94167_("50.0");
                else
                    m_94167_(null);
            }
        };
        guistate.put("text:drain", drain);
        drain.m_94199_(32767);
        this.m_7787_(this.drain);
        // Button positions are relative to the panel origin: Create sits to the right under the
        // boxes, and Back and X are near the bottom edge.
        this.m_142416_(new Button(this.f_97735_ + 179, this.f_97736_ + 94, 56, 20, new TextComponent("Create"), e -> {
        }));
        this.m_142416_(new Button(this.f_97735_ + 4, this.f_97736_ + 206, 46, 20, new TextComponent("Back"), e -> {
        }));
        this.m_142416_(new Button(this.f_97735_ + 219, this.f_97736_ + 204, 30, 20, new TextComponent("X"), e -> {
        }));
    }
}
