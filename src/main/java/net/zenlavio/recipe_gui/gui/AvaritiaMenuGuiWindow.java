/*
 * Client-only container screen for the Avaritia menu. It draws a 176-by-166 background texture
 * centred on screen and offers four buttons: Extreme Crafting, Compressor, Back and X. Each click
 * sends an AvaritiaMenuGui.ButtonPressedMessage with the button's index and the stored x, y, z to
 * the server, and runs AvaritiaMenuGui.handleButtonAction locally with the same values. There are
 * no text fields, so key handling and ticking only add the close key check to the inherited
 * behaviour.
 */
package net.zenlavio.recipe_gui.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.zenlavio.recipe_gui.RecipeGuiMod;

@OnlyIn(Dist.CLIENT)
public class AvaritiaMenuGuiWindow extends ContainerScreen<AvaritiaMenuGui.GuiContainerMod> {
    private World world;
    /**
     * Position and player are taken from the container in the constructor and reused for every
     * button message.
     */
    private int x, y, z;
    private PlayerEntity entity;
    /**
     * Points to the same map as AvaritiaMenuGui.guistate. This screen puts nothing into it.
     */
    private static final HashMap guistate = AvaritiaMenuGui.guistate;

    public AvaritiaMenuGuiWindow(AvaritiaMenuGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        // The width and height equal the texture size, because the background blit draws the whole
        // texture at these sizes.
        this.field_146999_f = 176;
        this.field_147000_g = 166;
    }

    private static final ResourceLocation texture = new ResourceLocation("recipe_gui:textures/screens/avaritia_menu.png");

    @Override
    public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
        this.func_230446_a_(ms);
        super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
            this.func_230459_a_(ms, mouseX, mouseY);
    }

    @Override
    protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
        RenderSystem.color4f(1, 1, 1, 1);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
        // Centres the panel. With field_230708_k_ = 300, k = (300 - 176) / 2 = 62.
        int k = (this.field_230708_k_ - this.field_146999_f) / 2;
        int l = (this.field_230709_l_ - this.field_147000_g) / 2;
        this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);

        RenderSystem.disableBlend();
    }


    @Override
    public boolean func_231046_a_(int key, int b, int c) {
        // Key code 256 calls func_71053_j on the client player and returns true, while every other
        // key goes to the inherited handler.
        if (key == 256) {
            this.field_230706_i_.field_71439_g.func_71053_j();
            return true;
        }
        return super.func_231046_a_(key, b, c);
    }

    @Override
    public void func_231023_e_() {
        super.func_231023_e_();
    }

    /**
     * The foreground pass is empty, so no labels are drawn over the texture.
     */
    @Override
    protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
    }

    @Override
    public void func_231164_f_() {
        super.func_231164_f_();
        // Resets the func_197967_a flag to false, matching the true set when the screen
        // initialises.
        Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
    }

    @Override
    public void func_231158_b_(Minecraft minecraft, int width, int height) {
        super.func_231158_b_(minecraft, width, height);
        // Set right after super.func_231158_b_, which also fixes field_147003_i and field_147009_r
        // used for the button offsets below.
        minecraft.field_195559_v.func_197967_a(true);

        // Button indices run 0 to 3 in the order Extreme Crafting, Compressor, Back and X. The
        // same index goes into both the packet and the local handleButtonAction call, so both
        // sides act on the same button.
        this.func_230480_a_(new Button(this.field_147003_i + 31, this.field_147009_r + 53, 108, 20, new StringTextComponent("Extreme Crafting"), e -> {
            RecipeGuiMod.PACKET_HANDLER.sendToServer(new AvaritiaMenuGui.ButtonPressedMessage(0, x, y, z));
            AvaritiaMenuGui.handleButtonAction(entity, 0, x, y, z);
        }));
        this.func_230480_a_(new Button(this.field_147003_i + 46, this.field_147009_r + 76, 77, 20, new StringTextComponent("Compressor"), e -> {
            RecipeGuiMod.PACKET_HANDLER.sendToServer(new AvaritiaMenuGui.ButtonPressedMessage(1, x, y, z));
            AvaritiaMenuGui.handleButtonAction(entity, 1, x, y, z);
        }));
        this.func_230480_a_(new Button(this.field_147003_i + 5, this.field_147009_r + 139, 46, 20, new StringTextComponent("Back"), e -> {
            RecipeGuiMod.PACKET_HANDLER.sendToServer(new AvaritiaMenuGui.ButtonPressedMessage(2, x, y, z));
            AvaritiaMenuGui.handleButtonAction(entity, 2, x, y, z);
        }));
        this.func_230480_a_(new Button(this.field_147003_i + 138, this.field_147009_r + 139, 30, 20, new StringTextComponent("X"), e -> {
            RecipeGuiMod.PACKET_HANDLER.sendToServer(new AvaritiaMenuGui.ButtonPressedMessage(3, x, y, z));
            AvaritiaMenuGui.handleButtonAction(entity, 3, x, y, z);
        }));
    }

}
