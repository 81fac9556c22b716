/*
 * Builds the client-side screen for KubeJSCampfireGui's container: a centred 287 by 178 textured
 * panel with three labels, two status values from the player's capability, an amount field and
 * Create, Back and X buttons. Widgets are made in the setup override, which also turns on key
 * repeat until the close override turns it off. A button press is sent to the server as a
 * ButtonPressedMessage with its id (0, 1 or 2) and the container's x, y, z, and the same id is
 * handled locally through handleButtonAction. The amount field is published in the shared guistate
 * map under "text:amount" and takes keystrokes whenever it is focused.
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
public class KubeJSCampfireGuiWindow extends ContainerScreen<KubeJSCampfireGui.GuiContainerMod> {
    private World world;

    /**
     * Position of the container's block, forwarded with each button id.
     */
    private int x, y, z;

    private PlayerEntity entity;

    /**
     * An alias to KubeJSCampfireGui.guistate; setup writes through the class name, but both names
     * point to one map.
     */
    private final static HashMap guistate = KubeJSCampfireGui.guistate;

    /**
     * Holds the widget created in setup; it stays null before setup, and the methods that draw,
     * tick or route keys to it assume it exists.
     */
    TextFieldWidget amount;

    public KubeJSCampfireGuiWindow(KubeJSCampfireGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        // Sets the panel size that the centring arithmetic and the texture blit both use.
        this.field_146999_f = 287;
        this.field_147000_g = 178;
    }

    private static final ResourceLocation texture = new ResourceLocation("recipe_gui:textures/screens/kube_js_campfire.png");

    @Override
    public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
        this.func_230446_a_(ms);
        super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
        this.func_230459_a_(ms, mouseX, mouseY);
        // The amount field is not in the parent's render list, so it is drawn here after the
        // tooltip so that it stays on top.
        this.amount.func_230430_a_(ms, mouseX, mouseY, partialTicks);
    }

    @Override
    protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
        RenderSystem.color4f(1, 1, 1, 1);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
        // Left and top edges that centre the panel: a 480 by 270 screen gives k = (480 - 287) / 2
        // = 96 and l = (270 - 178) / 2 = 46.
        int k = (this.field_230708_k_ - this.field_146999_f) / 2;
        int l = (this.field_230709_l_ - this.field_147000_g) / 2;
        // The source region and the texture size both equal the panel size, so the image is
        // stretched by nothing and drawn whole.
        this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
        RenderSystem.disableBlend();
    }

    @Override
    public boolean func_231046_a_(int key, int b, int c) {
        // Escape (GLFW code 256) closes the screen through the client player and reports the key
        // as handled.
        if (key == 256) {
            this.field_230706_i_.field_71439_g.func_71053_j();
            return true;
        }
        // A focused field gets every other key, and its answer is final, so typing digits never
        // triggers the parent's own key bindings.
        if (this.amount.func_230999_j_()) {
            return this.amount.func_231046_a_(key, b, c);
        }
        return super.func_231046_a_(key, b, c);
    }

    @Override
    public void func_231023_e_() {
        super.func_231023_e_();
        // Keeps the field's cursor blink timer moving.
        this.amount.func_146178_a();
    }

    @Override
    protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
        // Label positions are measured from the panel's top-left, not from the screen.
        this.field_230712_o_.func_238421_b_(ms, "Amount", 127, 8, -12829636);
        this.field_230712_o_.func_238421_b_(ms, "Input", 115, 52, -12829636);
        this.field_230712_o_.func_238421_b_(ms, "Output", 110, 70, -12829636);

            // Capability values are converted to text and drawn at y = -16, above the top edge of
            // the panel; if the capability is missing, a fresh default object supplies the values.
            this.field_230712_o_.func_238421_b_(ms, ""+((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).FileExists+"", 4, -16, -65536);
            this.field_230712_o_.func_238421_b_(ms, ""+((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).FileCreated+"", 4, -16, -13369600);
    }

    @Override
    public void func_231164_f_() {
        super.func_231164_f_();
        // Turns off the key repeat that setup enabled, so it does not carry over to other screens.
        Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
    }

    @Override
    public void func_231158_b_(Minecraft minecraft, int width, int height) {
        super.func_231158_b_(minecraft, width, height);
        // Setup runs again on every resize, so key repeat is re-enabled and all widgets are
        // rebuilt at offsets from the panel's left and top.
        minecraft.field_195559_v.func_197967_a(true);
        this.func_230480_a_(new Button(this.field_147003_i + 163, this.field_147009_r + 65, 61, 20, new StringTextComponent("Create"), e -> {
            // Id 0 tells the receiver that Create was pressed; the call after it handles the same
            // id on the client without waiting for the server.
            RecipeGuiMod.PACKET_HANDLER.sendToServer(new KubeJSCampfireGui.ButtonPressedMessage(0, x, y, z));
            KubeJSCampfireGui.handleButtonAction(entity, 0, x, y, z);
        }));
        // The field starts empty with "64" as a grey hint, so nothing is filled in unless the
        // player types it.
        amount = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 83, this.field_147009_r + 21, 120, 20, new StringTextComponent("64")) {
            {   /* hint text is shown only while the field is empty */
                this.func_195612_c("64");
            }
            @Override
            public void func_146191_b(String text) {
                // After the parent inserts the text, the hint is shown again only if the field is
                // still empty; null hides it.
                super.func_146191_b(text);
                if (func_146179_b().isEmpty()) {
                    this.func_195612_c("64");
                } else {
                    this.func_195612_c(null);
                }
            }

            @Override
            public void func_146190_e(int cursor) {
                // The same check is repeated on each cursor change.
                super.func_146190_e(cursor);
                if (func_146179_b().isEmpty()) {
                    this.func_195612_c("64");
                } else {
                    this.func_195612_c(null);
                }
            }
        };
        // Keyed entry that lets code outside the screen read the current amount; a later setup
        // call replaces it with the new widget.
        KubeJSCampfireGui.guistate.put("text:amount", amount);
        // Lifts the length cap to 32767 characters.
        amount.func_146203_f(32767);
        // As a child the field receives clicks and can gain focus.
        this.field_230705_e_.add(this.amount);
        // Back sends id 1 and handles it locally in the same way.
        this.func_230480_a_(new Button(this.field_147003_i + 7, this.field_147009_r + 147, 46, 20, new StringTextComponent("Back"), e -> {
            RecipeGuiMod.PACKET_HANDLER.sendToServer(new KubeJSCampfireGui.ButtonPressedMessage(1, x, y, z));
            KubeJSCampfireGui.handleButtonAction(entity, 1, x, y, z);
        }));
        // X sends id 2 and handles it locally in the same way.
        this.func_230480_a_(new Button(this.field_147003_i + 250, this.field_147009_r + 147, 30, 20, new StringTextComponent("X"), e -> {
            RecipeGuiMod.PACKET_HANDLER.sendToServer(new KubeJSCampfireGui.ButtonPressedMessage(2, x, y, z));
            KubeJSCampfireGui.handleButtonAction(entity, 2, x, y, z);
        }));
    }
}
