/*
 * Client-only container screen for the compressor recipe form. It draws a 265-by-166 background
 * texture centred on screen, two editable text fields for cost and name with placeholder text
 * while empty, fixed labels, and two player capability values. Its three buttons each send a
 * ButtonPressedMessage carrying the button index and the stored x, y, z to the server, and also
 * call AvaritiaCompressorGui.handleButtonAction locally with the same arguments. The text fields
 * are created in func_231158_b_ and published into the guistate map shared with
 * AvaritiaCompressorGui. Rendering, ticking and key handling use those fields, so they depend on
 * that method having run first.
 */
package net.zenlavio.recipe_gui.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.TextFieldWidget;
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
import net.zenlavio.recipe_gui.RecipeGuiModVariables;

@OnlyIn(Dist.CLIENT)
public class AvaritiaCompressorGuiWindow extends ContainerScreen<AvaritiaCompressorGui.GuiContainerMod> {
    /**
     * World, position and player are copied from the container once in the constructor, and the
     * button handlers send these values unchanged.
     */
    private World world;
    private int x, y, z;
    private PlayerEntity entity;
    /**
     * This is the same map object as AvaritiaCompressorGui.guistate, so entries put here are
     * visible through that class too.
     */
    private static final HashMap guistate = AvaritiaCompressorGui.guistate;
    TextFieldWidget cost;
    TextFieldWidget name;


    public AvaritiaCompressorGuiWindow(AvaritiaCompressorGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        // These sizes match the texture's dimensions, which func_230450_a_ blits at full size.
        this.field_146999_f = 265;
        this.field_147000_g = 166;
    }

    private static final ResourceLocation texture = new ResourceLocation("recipe_gui:textures/screens/avaritia_compressor.png");

    /**
     * Drawing order matters: the background first, then the container, then func_230459_a_, and
     * finally the two text fields so that they appear on top.
     */
    @Override
    public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
        this.func_230446_a_(ms);
        super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
            this.func_230459_a_(ms, mouseX, mouseY);
        cost.func_230430_a_(ms, mouseX, mouseY, partialTicks);
        name.func_230430_a_(ms, mouseX, mouseY, partialTicks);
    }

    @Override
    protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
        RenderSystem.color4f(1, 1, 1, 1);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
        // Half the leftover space centres the panel. For example, with field_230708_k_ = 427, k =
        // (427 - 265) / 2 = 81.
        int k = (this.field_230708_k_ - this.field_146999_f) / 2;
        int l = (this.field_230709_l_ - this.field_147000_g) / 2;
        this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);

        RenderSystem.disableBlend();
    }


    @Override
    public boolean func_231046_a_(int key, int b, int c) {
        // Key code 256 is handled before the text fields: it calls func_71053_j on the client
        // player and consumes the key. Otherwise the key goes only to a field that reports true
        // from func_230999_j_, with cost checked before name.
        if (key == 256) {
            this.field_230706_i_.field_71439_g.func_71053_j();
            return true;
        }
        if (cost.func_230999_j_())
            return cost.func_231046_a_(key, b, c);
        if (name.func_230999_j_())
            return name.func_231046_a_(key, b, c);
        return super.func_231046_a_(key, b, c);
    }

    @Override
    public void func_231023_e_() {
        super.func_231023_e_();
        // Both text fields are advanced every tick after the screen's own tick.
        this.cost.func_146178_a();
        this.name.func_146178_a();
    }

    @Override
    protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
        this.field_230712_o_.func_238421_b_(ms, "Cost", 176, 4, -12829636);
        this.field_230712_o_.func_238421_b_(ms, "Recipe Name", 159, 33, -12829636);
        this.field_230712_o_.func_238421_b_(ms, "Input", 15, 11, -12829636);
        this.field_230712_o_.func_238421_b_(ms, "Output", 10, 29, -12829636);
        // The capability is read with an empty PlayerVariables as the fallback when the player
        // lacks it. FileExists and FileCreated are drawn at the same point (92, 66) in different
        // colours, so the second is painted over the first.
        this.field_230712_o_.func_238421_b_(ms, "" + ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).FileExists, 92, 66, -65536);
        this.field_230712_o_.func_238421_b_(ms, "" + ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).FileCreated, 92, 66, -16711936);
    }

    @Override
    public void func_231164_f_() {
        super.func_231164_f_();
        // Turns off the func_197967_a flag that func_231158_b_ set to true, so the setting does
        // not outlive the screen.
        Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
    }

    @Override
    public void func_231158_b_(Minecraft minecraft, int width, int height) {
        super.func_231158_b_(minecraft, width, height);
        minecraft.field_195559_v.func_197967_a(true);
        // Widget positions are offsets from field_147003_i and field_147009_r. Those are set by
        // super.func_231158_b_, which is why the super call comes first.
        this.cost = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 129, this.field_147009_r + 13, 120, 20, new StringTextComponent("100")) {
            {
                // The initializer and both overrides keep the same rule: after any edit or cursor
                // move, "100" is passed to func_195612_c while func_146179_b() is empty, and null
                // is passed otherwise. For example, deleting the last character brings "100" back.
                func_195612_c("100");
            }

            @Override
            public void func_146191_b(String text) {
                super.func_146191_b(text);
                if (func_146179_b().isEmpty())
                    func_195612_c("100");
                else
                    func_195612_c(null);
            }

            @Override
            public void func_146190_e(int pos) {
                super.func_146190_e(pos);
                if (func_146179_b().isEmpty())
                    func_195612_c("100");
                else
                    func_195612_c(null);
            }
        };
        // Each field is stored under its key and also added to field_230705_e_, so the screen
        // routes input to it.
        guistate.put("text:cost", this.cost);
        this.cost.func_146203_f(32767);
        this.field_230705_e_.add(this.cost);
        this.name = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 129, this.field_147009_r + 42, 120, 20, new StringTextComponent("example_name")) {
            {
                func_195612_c("example_name");
            }

            @Override
            public void func_146191_b(String text) {
                super.func_146191_b(text);
                if (func_146179_b().isEmpty())
                    func_195612_c("example_name");
                else
                    func_195612_c(null);
            }

            @Override
            public void func_146190_e(int pos) {
                super.func_146190_e(pos);
                if (func_146179_b().isEmpty())
                    func_195612_c("example_name");
                else
                    func_195612_c(null);
            }
        };
        guistate.put("text:name", this.name);
        this.name.func_146203_f(32767);
        this.field_230705_e_.add(this.name);


        // Indices 0, 1 and 2 identify Back, X and Create to both the server message and the local
        // handleButtonAction call, so each button's index must be the same in both calls.
        this.func_230480_a_(new Button(this.field_147003_i + 3, this.field_147009_r + 140, 46, 20, new StringTextComponent("Back"), e -> {
            RecipeGuiMod.PACKET_HANDLER.sendToServer(new AvaritiaCompressorGui.ButtonPressedMessage(0, x, y, z));
            AvaritiaCompressorGui.handleButtonAction(entity, 0, x, y, z);
        }));
        this.func_230480_a_(new Button(this.field_147003_i + 225, this.field_147009_r + 140, 30, 20, new StringTextComponent("X"), e -> {
            RecipeGuiMod.PACKET_HANDLER.sendToServer(new AvaritiaCompressorGui.ButtonPressedMessage(1, x, y, z));
            AvaritiaCompressorGui.handleButtonAction(entity, 1, x, y, z);
        }));
        this.func_230480_a_(new Button(this.field_147003_i + 32, this.field_147009_r + 57, 56, 20, new StringTextComponent("Create"), e -> {
            RecipeGuiMod.PACKET_HANDLER.sendToServer(new AvaritiaCompressorGui.ButtonPressedMessage(2, x, y, z));
            AvaritiaCompressorGui.handleButtonAction(entity, 2, x, y, z);
        }));
    }
}
