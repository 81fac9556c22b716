/*
 * Client screen with four text boxes, a Create button and Back and X buttons over a 287 by 178
 * background, with labels for each field and for the input and output areas. In m_7856_ the boxes
 * are built with default strings, stored in the menu's static guistate map under "text:" keys and
 * registered for input; the drawing, key and tick methods then use all four without null checks.
 * Each button click sends a FurnaceMenuButtonMessage carrying its id (Create 0, Back 1, X 2) and
 * the menu's block position to the server, and runs handleButtonAction locally with the same
 * arguments. Opening the screen passes true to m_90926_ and closing passes false.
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
import net.zenlavio.crafttweakergui.network.FurnaceMenuButtonMessage;
import net.zenlavio.crafttweakergui.world.inventory.FurnaceMenuMenu;

public class FurnaceMenuScreen extends AbstractContainerScreen<FurnaceMenuMenu> {
    /**
     * Same map object as the menu's static field; the four "text:" entries are replaced each time
     * m_7856_ runs.
     */
    private static final HashMap<String, Object> guistate = FurnaceMenuMenu.guistate;
    private final Level world;
    private final int x, y, z;
    private final Player entity;
    /**
     * All four boxes are package-private and null until m_7856_ assigns them.
     */
    EditBox recipename;
    EditBox newrecipename;
    EditBox xp;
    EditBox time;

    public FurnaceMenuScreen(FurnaceMenuMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;

        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        // Width 287 leaves room for the right-hand column: boxes starting at offset 161 and 120
        // wide end at 281.
        this.f_97726_ = 287;
        this.f_97727_ = 178;
    }

    private static final ResourceLocation texture = new ResourceLocation("crafttweaker_gui:textures/screens/furnace_menu.png");

    @Override
    public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
        this.m_7333_(ms);
        super.m_6305_(ms, mouseX, mouseY, partialTicks);
        this.m_7025_(ms, mouseX, mouseY);
        // The four boxes are drawn after the inherited pass and m_7025_, so they sit on top; a new
        // box must be added here, in m_7933_ and in m_181908_ as well as in m_7856_.
        recipename.m_6305_(ms, mouseX, mouseY, partialTicks);
        newrecipename.m_6305_(ms, mouseX, mouseY, partialTicks);
        xp.m_6305_(ms, mouseX, mouseY, partialTicks);
        time.m_6305_(ms, mouseX, mouseY, partialTicks);
    }

    @Override
    protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
        // Same background routine as the other screens: full texture at the screen origin, with
        // m_69478_ and m_69461_ around the draw.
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
        // Boxes are asked in declaration order and the first one reporting focus takes the key, so
        // the inherited handler runs only when none of the four is focused.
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

    @Override
    public void m_181908_() {
        // Each box gets m_94120_ once per tick, after the inherited tick.
        super.m_181908_();
        recipename.m_94120_();
        newrecipename.m_94120_();
        xp.m_94120_();
        time.m_94120_();
    }

    @Override
    protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
        // The three color ints differ: the XP and TIME labels each use their own value, and the
        // remaining labels share one.
        this.f_96547_.m_92883_(poseStack, "Script Name", 192, 4, -12829636);
        this.f_96547_.m_92883_(poseStack, "Recipe Name", 192, 36, -12829636);
        this.f_96547_.m_92883_(poseStack, "XP", 20, 13, -13369549);
        this.f_96547_.m_92883_(poseStack, "TIME", 11, 35, -16777216);
        this.f_96547_.m_92883_(poseStack, "Input", 22, 65, -12829636);
        this.f_96547_.m_92883_(poseStack, "Output", 95, 65, -12829636);
    }

    /**
     * Restores what m_7856_ set with m_90926_(true), after the inherited close handling.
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
        // Create is id 0; each click sends the message to the server and then calls the local
        // handler with identical values.
        this.m_142416_(new Button(this.f_97735_ + 179, this.f_97736_ + 67, 61, 20, new TextComponent("Create"), e -> {
            CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new FurnaceMenuButtonMessage(0, x, y, z));
            FurnaceMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
        }));
        // Default "Format: your_name" is shown while the value is empty; the initializer and both
        // overrides keep that rule after the inherited calls.
        recipename = new EditBox(this.f_96547_, this.f_97735_ + 161, this.f_97736_ + 16, 120, 20, new TextComponent("Format: your_name")) {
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
        // Readers of guistate find this box under "text:recipename", the same key FadsfafaScreen
        // uses in its own menu's map.
        guistate.put("text:recipename", recipename);
        recipename.m_94199_(32767);
        this.m_7787_(this.recipename);
        // 29 pixels below recipename in the right column, with "Format: recipe_name" as its
        // default string.
        newrecipename = new EditBox(this.f_96547_, this.f_97735_ + 161, this.f_97736_ + 45, 120, 20, new TextComponent("Format: recipe_name")) {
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
        // Left-column box at offset 34,8 whose default string "1.0" appears while it is empty;
        // time sits at 34,31, so with both 20 high there is a 3-pixel gap between them.
        xp = new EditBox(this.f_96547_, this.f_97735_ + 34, this.f_97736_ + 8, 120, 20, new TextComponent("1.0")) {
            {
                m_94167_("1.0");
            }

            @Override
            public void m_94164_(String text) {
                super.m_94164_(text);
                if (m_94155_().isEmpty())
                    m_94167_("1.0");
                else
                    m_94167_(null);
            }

            @Override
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
        // Same pattern with "30" as the default string; an empty box keeps showing "30" through
        // m_94167_.
        time = new EditBox(this.f_96547_, this.f_97735_ + 34, this.f_97736_ + 31, 120, 20, new TextComponent("30")) {
            {
                m_94167_("30");
            }

            @Override
            public void m_94164_(String text) {
                super.m_94164_(text);
                if (m_94155_().isEmpty())
                    m_94167_("30");
                else
                    m_94167_(null);
            }

            @Override
            public void m_94192_(int pos) {
                super.m_94192_(pos);
                if (m_94155_().isEmpty())
                    m_94167_("30");
                else
                    m_94167_(null);
            }
        };
        guistate.put("text:time", time);
        time.m_94199_(32767);
        this.m_7787_(this.time);

        // Back (id 1) and X (id 2) share the bottom row at y offset 147; X starts at 251 and,
        // being 30 wide, ends at 281, level with the right edge of the boxes.
        this.m_142416_(new Button(this.f_97735_ + 8, this.f_97736_ + 147, 46, 20, new TextComponent("Back"), e -> {
            CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new FurnaceMenuButtonMessage(1, x, y, z));
            FurnaceMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
        }));
        this.m_142416_(new Button(this.f_97735_ + 251, this.f_97736_ + 147, 30, 20, new TextComponent("X"), e -> {
            CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new FurnaceMenuButtonMessage(2, x, y, z));
            FurnaceMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
        }));
    }
}
