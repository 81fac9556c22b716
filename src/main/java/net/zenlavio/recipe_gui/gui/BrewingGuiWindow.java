/*
 * Client-only container screen with a single text field and three buttons drawn over a 287 by 178
 * background image. The constructor copies the block position and player from the container.
 * func_231158_b_ builds the widgets, registers the field in the static guistate map shared with
 * BrewingGui, and wires buttons 0 to 2 to send a ButtonPressedMessage to the server while also
 * calling BrewingGui.handleButtonAction locally. The render, key and tick overrides all use
 * recipename, which exists only after func_231158_b_ has run.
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
public class BrewingGuiWindow extends ContainerScreen<BrewingGui.GuiContainerMod> {
    private World world;
    private int x, y, z;
    private PlayerEntity entity;
    /**
     * This is the same static map object as BrewingGui.guistate, shared by every instance of this
     * window.
     */
    private final static HashMap guistate = BrewingGui.guistate;
    TextFieldWidget recipename;

    public BrewingGuiWindow(BrewingGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        this.field_146999_f = 287;
        // These values are used both as the draw size and as the texture size in func_230450_a_,
        // so they must match the image's pixel dimensions.
        this.field_147000_g = 178;
    }

    private static final ResourceLocation texture = new ResourceLocation("recipe_gui:textures/screens/brewing.png");

    @Override
    public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
        this.func_230446_a_(ms);
        super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
        this.func_230459_a_(ms, mouseX, mouseY);
        // The field is only in field_230705_e_, not added with func_230480_a_ like the buttons, so
        // it is drawn explicitly after super and func_230459_a_ to sit on top.
        recipename.func_230430_a_(ms, mouseX, mouseY, partialTicks);
    }

    @Override
    protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
        RenderSystem.color4f(1, 1, 1, 1);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
        // Centring uses integer division: a width of 320 gives (320 - 287) / 2 = 16, dropping the
        // half pixel. The gx and gy arguments are ignored.
        int k = (this.field_230708_k_ - this.field_146999_f) / 2;
        int l = (this.field_230709_l_ - this.field_147000_g) / 2;
        this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
        RenderSystem.disableBlend();
    }

    @Override
    public boolean func_231046_a_(int key, int b, int c) {
        // Key code 256 is handled before the focused field can consume it, calling func_71053_j
        // and returning true. Otherwise a focused recipename gets the key and its result is
        // returned, and super sees the key only when the field is not focused.
        if (key == 256) {
            this.field_230706_i_.field_71439_g.func_71053_j();
            return true;
        }
        if (recipename.func_230999_j_()) {
            return recipename.func_231046_a_(key, b, c);
        }
        return super.func_231046_a_(key, b, c);
    }

    @Override
    public void func_231023_e_() {
        super.func_231023_e_();
        // This relies on recipename having been assigned in func_231158_b_.
        recipename.func_146178_a();
    }

    @Override
    protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
        this.field_230712_o_.func_238421_b_(ms, "Script Name", 192, 4, -12829636);
        this.field_230712_o_.func_238421_b_(ms, "Input", 11, 17, -12829636);
        this.field_230712_o_.func_238421_b_(ms, "Output", 95, 65, -12829636);
        // The capability falls back to a new default PlayerVariables when it is absent.
        // FileCreated is drawn after FileExists at the same 4, -16, so it overlaps it.
        this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).FileExists, 4, -16, -65536);
        this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).FileCreated, 4, -16, -13369600);
    }

    @Override
    public void func_231164_f_() {
        super.func_231164_f_();
        // This reverses the func_197967_a(true) call made in func_231158_b_.
        Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
    }

    @Override
    public void func_231158_b_(Minecraft minecraft, int width, int height) {
        super.func_231158_b_(minecraft, width, height);
        // This runs on every call, rebuilding the widgets at offsets from field_147003_i and
        // field_147009_r and replacing the guistate entry with the new field.
        minecraft.field_195559_v.func_197967_a(true);
        this.func_230480_a_(new Button(this.field_147003_i + 179, this.field_147009_r + 67, 61, 20, new StringTextComponent("Create"), e -> {
            RecipeGuiMod.PACKET_HANDLER.sendToServer(new BrewingGui.ButtonPressedMessage(0, x, y, z));
            BrewingGui.handleButtonAction(entity, 0, x, y, z);
        }));
        // func_195612_c receives the format string whenever func_146179_b() is empty after
        // func_146191_b or func_146190_e, and null otherwise. The initializer covers the field's
        // starting empty state.
        recipename = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 161, this.field_147009_r + 16, 120, 20, new StringTextComponent("Format: your_name")) {
            {
                func_195612_c("Format: your_name");
            }

            @Override
            public void func_146191_b(String text) {
                super.func_146191_b(text);
                if (func_146179_b().isEmpty())
                    func_195612_c("Format: your_name");
                else
                    func_195612_c(null);
            }

            @Override
            public void func_146190_e(int pos) {
                super.func_146190_e(pos);
                if (func_146179_b().isEmpty())
                    func_195612_c("Format: your_name");
                else
                    func_195612_c(null);
            }
        };
        guistate.put("text:recipename", recipename);
        recipename.func_146203_f(32767);
        this.field_230705_e_.add(this.recipename);
        // Back and X send ids 1 and 2 exactly as Create sends 0, both to the server and locally.
        this.func_230480_a_(new Button(this.field_147003_i + 7, this.field_147009_r + 147, 46, 20, new StringTextComponent("Back"), e -> {
            RecipeGuiMod.PACKET_HANDLER.sendToServer(new BrewingGui.ButtonPressedMessage(1, x, y, z));
            BrewingGui.handleButtonAction(entity, 1, x, y, z);
        }));
        this.func_230480_a_(new Button(this.field_147003_i + 250, this.field_147009_r + 147, 30, 20, new StringTextComponent("X"), e -> {
            RecipeGuiMod.PACKET_HANDLER.sendToServer(new BrewingGui.ButtonPressedMessage(2, x, y, z));
            BrewingGui.handleButtonAction(entity, 2, x, y, z);
        }));
    }
}
