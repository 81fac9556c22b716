/*
 * Client screen for a container menu that lays out labels, two text boxes and four buttons over a
 * 337 by 240 background texture. The menu supplies the world, block position and player. Both edit
 * boxes go into the menu's static guistate map under "text:" keys, so other code holding that map
 * can read what was typed. Each button click sends a numbered ExtremeCraftingButtonMessage to the
 * server through the mod's packet handler and also runs handleButtonAction locally with the same
 * number. The boxes are built in m_7856_, and the drawing, key and tick methods use them without
 * null checks, so they rely on that method having run first.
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
import net.zenlavio.crafttweakergui.network.ExtremeCraftingButtonMessage;
import net.zenlavio.crafttweakergui.world.inventory.ExtremeCraftingMenu;

public class ExtremeCraftingScreen extends AbstractContainerScreen<ExtremeCraftingMenu> {
    /**
     * This is the menu's own static map object, so entries put here are shared by every screen of
     * this type; reopening the screen replaces the entries under the same keys with the new boxes.
     */
    private static final HashMap<String, Object> guistate = ExtremeCraftingMenu.guistate;
    private final Level world;
    /**
     * Block position copied from the menu; it is sent unchanged with every button message.
     */
    private final int x, y, z;
    private final Player entity;

    /**
     * Package-private and assigned only in m_7856_, so it is null until that method runs.
     */
    EditBox RecipeName;
    EditBox countresult;

    /**
     * Copies the position and player from the menu and sets the two inherited size fields, which
     * m_7286_ then uses both as the drawn region and as the texture dimensions.
     */
    public ExtremeCraftingScreen(ExtremeCraftingMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;

        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        this.f_97726_ = 337;
        this.f_97727_ = 240;
    }

    private static final ResourceLocation texture = new ResourceLocation("crafttweaker_gui:textures/screens/extreme_crafting.png");

    /**
     * The edit boxes are drawn last, after the inherited pass and m_7025_, so they appear above
     * everything else; unlike the buttons they are registered with m_7787_ and drawn explicitly
     * here, so any new box must be added to this list as well.
     */
    @Override
    public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
        this.m_7333_(ms);
        super.m_6305_(ms, mouseX, mouseY, partialTicks);
        this.m_7025_(ms, mouseX, mouseY);
        RecipeName.m_6305_(ms, mouseX, mouseY, partialTicks);
        countresult.m_6305_(ms, mouseX, mouseY, partialTicks);
    }

    @Override
    protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
        // m_69478_ and m_69461_ bracket the single draw, and the texture is bound to slot 0 right
        // before it.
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
        // A focused box takes the key and its result is returned unchanged, so the inherited
        // handler never sees keys typed into a box; RecipeName is asked first, so it wins if both
        // boxes report focus.
        if (RecipeName.m_93696_())
            return RecipeName.m_7933_(key, b, c);
        if (countresult.m_93696_())
            return countresult.m_7933_(key, b, c);
        return super.m_7933_(key, b, c);
    }

    /**
     * Ticks each edit box after the inherited tick; a box left out of this method can still be
     * drawn and typed into but never gets m_94120_.
     */
    @Override
    public void m_181908_() {
        super.m_181908_();
        RecipeName.m_94120_();
        countresult.m_94120_();
    }

    /**
     * Label positions are fixed numbers and do not add f_97735_ or f_97736_, unlike the widgets
     * placed in m_7856_; the two instruction lines use a different color int from the other
     * labels.
     */
    @Override
    protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
        this.f_96547_.m_92883_(poseStack, "Recipe Name", 243, 6, -12829636);
        this.f_96547_.m_92883_(poseStack, "Inputs", 12, 13, -12829636);
        this.f_96547_.m_92883_(poseStack, "Output", 237, 83, -12829636);
        this.f_96547_.m_92883_(poseStack, "After finish hit Save", 212, 104, -65536);
        this.f_96547_.m_92883_(poseStack, "and then Create!", 211, 116, -65536);
        this.f_96547_.m_92883_(poseStack, "Result Amount", 237, 43, -12829636);
    }

    /**
     * Undoes the m_90926_(true) from m_7856_, after the inherited close logic has run.
     */
    @Override
    public void m_7379_() {
        super.m_7379_();
        Minecraft.m_91087_().f_91068_.m_90926_(false);
    }

    /**
     * Widgets are rebuilt on every call, at offsets from f_97735_ and f_97736_; for example
     * RecipeName starts 210 to the right and, being 120 wide, ends at 330 inside the 337-wide
     * panel.
     */
    @Override
    public void m_7856_() {
        super.m_7856_();
        this.f_96541_.f_91068_.m_90926_(true);
        // The anonymous subclass keeps a default string while the box is empty: the initializer
        // sets it on creation, and both overrides pass it to m_94167_ after the inherited call
        // whenever m_94155_() is empty, and pass null otherwise.
        RecipeName = new EditBox(this.f_96547_, this.f_97735_ + 210, this.f_97736_ + 19, 120, 20, new TextComponent("recipe_name")) {
            {
                m_94167_("recipe_name");
            }

            @Override
            public void m_94164_(String text) {
                // The check runs after super, so it sees the value that the inherited call left.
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
        // Readers of guistate must use this exact key, including its capital letters.
        guistate.put("text:RecipeName", RecipeName);
        RecipeName.m_94199_(32767);
        this.m_7787_(this.RecipeName);

        // Button ids 0 to 3 go to Back, X, Save and Create in that order, and each id is sent to
        // the server and given to the local handleButtonAction together, so changing a number here
        // changes the action on both sides.
        this.m_142416_(new Button(this.f_97735_ + 5, this.f_97736_ + 215, 46, 20, new TextComponent("Back"), e -> {
            CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new ExtremeCraftingButtonMessage(0, x, y, z));
            ExtremeCraftingButtonMessage.handleButtonAction(entity, 0, x, y, z);
        }));
        this.m_142416_(new Button(this.f_97735_ + 54, this.f_97736_ + 215, 30, 20, new TextComponent("X"), e -> {
            CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new ExtremeCraftingButtonMessage(1, x, y, z));
            ExtremeCraftingButtonMessage.handleButtonAction(entity, 1, x, y, z);
        }));
        this.m_142416_(new Button(this.f_97735_ + 212, this.f_97736_ + 136, 46, 20, new TextComponent("Save"), e -> {
            CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new ExtremeCraftingButtonMessage(2, x, y, z));
            ExtremeCraftingButtonMessage.handleButtonAction(entity, 2, x, y, z);
        }));
        this.m_142416_(new Button(this.f_97735_ + 270, this.f_97736_ + 136, 56, 20, new TextComponent("Create"), e -> {
            CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new ExtremeCraftingButtonMessage(3, x, y, z));
            ExtremeCraftingButtonMessage.handleButtonAction(entity, 3, x, y, z);
        }));
        // Same pattern as RecipeName, with "1" as the default string, placed 35 pixels lower at
        // the same x offset.
        countresult = new EditBox(this.f_96547_, this.f_97735_ + 210, this.f_97736_ + 54, 120, 20, new TextComponent("1")) {
            {
                m_94167_("1");
            }

            @Override
            public void m_94164_(String text) {
                super.m_94164_(text);
                if (m_94155_().isEmpty())
                    m_94167_("1");
                else
                    m_94167_(null);
            }

            @Override
            public void m_94192_(int pos) {
                super.m_94192_(pos);
                if (m_94155_().isEmpty())
                    m_94167_("1");
                else
                    m_94167_(null);
            }
        };
        guistate.put("text:countresult", countresult);
        countresult.m_94199_(32767);
        this.m_7787_(this.countresult);

    }
}
