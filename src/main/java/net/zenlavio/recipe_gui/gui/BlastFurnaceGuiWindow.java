/*
 * Client-only container screen with four text fields and three buttons drawn over a 287 by 178
 * background image. The constructor copies the block position and player from the container.
 * func_231158_b_ then builds the widgets and registers each text field in the static guistate map
 * shared with BlastFurnaceGui. It also wires each button to send a ButtonPressedMessage to the
 * server and to call BlastFurnaceGui.handleButtonAction locally with the same id. The tick, key
 * and render overrides all touch the four fields, so they rely on func_231158_b_ having assigned
 * them first.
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
public class BlastFurnaceGuiWindow extends ContainerScreen<BlastFurnaceGui.GuiContainerMod> {
    private World world;
    private int x, y, z;
    private PlayerEntity entity;
    /**
     * This is the same map object as BlastFurnaceGui.guistate, so widgets stored here under
     * "text:" keys can be reached through that class; being static, it is shared by every window
     * instance.
     */
    private final static HashMap guistate = BlastFurnaceGui.guistate;
    TextFieldWidget recipename;
    TextFieldWidget newrecipename;
    TextFieldWidget xp;
    TextFieldWidget time;

    public BlastFurnaceGuiWindow(BlastFurnaceGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
        super(container, inventory, text);
        this.world = container.world;
        // x, y and z are read only by the button lambdas, which pass them with every message and
        // handleButtonAction call.
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        // 287 and 178 must match the texture's pixel size, since func_230450_a_ passes these two
        // values both as the draw size and as the texture size.
        this.field_146999_f = 287;
        this.field_147000_g = 178;
    }

    private static final ResourceLocation texture = new ResourceLocation("recipe_gui:textures/screens/blast_furnace.png");

    @Override
    public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
        // Order matters: func_230446_a_ runs before super, func_230459_a_ after it, and the four
        // text fields come last so they sit on top. They are only in field_230705_e_, not added
        // through func_230480_a_ like the buttons, so they are drawn explicitly here.
        this.func_230446_a_(ms);
        super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
        this.func_230459_a_(ms, mouseX, mouseY);
        recipename.func_230430_a_(ms, mouseX, mouseY, partialTicks);
        newrecipename.func_230430_a_(ms, mouseX, mouseY, partialTicks);
        xp.func_230430_a_(ms, mouseX, mouseY, partialTicks);
        time.func_230430_a_(ms, mouseX, mouseY, partialTicks);
    }

    @Override
    protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
        // Colour is reset to opaque white so earlier rendering does not tint the image, and
        // blending is enabled for its alpha until the disable call at the end.
        RenderSystem.color4f(1, 1, 1, 1);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
        // This centres the panel: with field_230708_k_ = 427 and field_230709_l_ = 240, k = (427 -
        // 287) / 2 = 70 and l = (240 - 178) / 2 = 31, and integer division drops any half pixel.
        // The gx and gy arguments are not used.
        int k = (this.field_230708_k_ - this.field_146999_f) / 2;
        int l = (this.field_230709_l_ - this.field_147000_g) / 2;
        // With source origin 0,0 and a region equal to the full texture size, the image is drawn
        // once at 1:1 scale.
        this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
        RenderSystem.disableBlend();
    }

    @Override
    public boolean func_231046_a_(int key, int b, int c) {
        // Key code 256 is checked before any field, so it always calls func_71053_j on the player
        // and reports the event handled, even while a field holds focus.
        if (key == 256) {
            this.field_230706_i_.field_71439_g.func_71053_j();
            return true;
        }
        // Only the first field whose func_230999_j_ is true gets the key, in the order recipename,
        // newrecipename, xp, time. Its result is returned without reaching super, and super
        // handles the key only when no field matches.
        if (recipename.func_230999_j_()) {
            return recipename.func_231046_a_(key, b, c);
        }
        if (newrecipename.func_230999_j_()) {
            return newrecipename.func_231046_a_(key, b, c);
        }
        if (xp.func_230999_j_()) {
            return xp.func_231046_a_(key, b, c);
        }
        if (time.func_230999_j_()) {
            return time.func_231046_a_(key, b, c);
        }
        return super.func_231046_a_(key, b, c);
    }

    @Override
    public void func_231023_e_() {
        // func_146178_a runs on every field once per call, after super. The fields exist only
        // after func_231158_b_, so this depends on it having run.
        super.func_231023_e_();
        recipename.func_146178_a();
        newrecipename.func_146178_a();
        xp.func_146178_a();
        time.func_146178_a();
    }

    @Override
    protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
        // Coordinates and colours are fixed, and these labels are literal strings that are not
        // taken from the fields.
        this.field_230712_o_.func_238421_b_(ms, "Script Name", 192, 4, -12829636);
        this.field_230712_o_.func_238421_b_(ms, "Recipe Name", 192, 36, -12829636);
        this.field_230712_o_.func_238421_b_(ms, "XP", 20, 13, -13369549);
        this.field_230712_o_.func_238421_b_(ms, "TIME", 11, 35, -16777216);
        this.field_230712_o_.func_238421_b_(ms, "Input", 22, 65, -12829636);
        this.field_230712_o_.func_238421_b_(ms, "Output", 95, 65, -12829636);
        // The player's capability is read, falling back to a fresh default PlayerVariables when it
        // is absent. FileCreated is drawn after FileExists at the same 5, -17 in another colour,
        // so it lands over the FileExists text.
        this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).FileExists, 5, -17, -65536);
        this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RecipeGuiModVariables.PlayerVariables())).FileCreated, 5, -17, -13369600);
    }

    @Override
    public void func_231164_f_() {
        super.func_231164_f_();
        // This passes false to the same func_197967_a call that func_231158_b_ makes with true, so
        // the two calls bracket the screen's lifetime.
        Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
    }

    @Override
    public void func_231158_b_(Minecraft minecraft, int width, int height) {
        // Everything here runs on each call, with positions as offsets from field_147003_i and
        // field_147009_r, so the widgets are rebuilt at the current panel position and the
        // guistate entries are overwritten with the new field instances.
        super.func_231158_b_(minecraft, width, height);
        minecraft.field_195559_v.func_197967_a(true);
        // Button id 0, Create: the server message and the local handleButtonAction call both carry
        // id 0 and this screen's x, y, z.
        this.func_230480_a_(new Button(this.field_147003_i + 179, this.field_147009_r + 67, 61, 20, new StringTextComponent("Create"), e -> {
            RecipeGuiMod.PACKET_HANDLER.sendToServer(new BlastFurnaceGui.ButtonPressedMessage(0, x, y, z));
            BlastFurnaceGui.handleButtonAction(entity, 0, x, y, z);
        }));
        // After both func_146191_b and func_146190_e, each field subclass checks func_146179_b().
        // If it is empty, the format string goes to func_195612_c; otherwise null does. The
        // instance initializer makes the same call once, because a new field starts empty.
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
        // Each field is stored under its "text:" key in the shared map, capped with func_146203_f,
        // then added to field_230705_e_, and the same steps repeat for every field.
        guistate.put("text:recipename", recipename);
        recipename.func_146203_f(32767);
        this.field_230705_e_.add(this.recipename);
        newrecipename = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 161, this.field_147009_r + 45, 120, 20, new StringTextComponent("Format: recipe_name")) {
            {
                func_195612_c("Format: recipe_name");
            }

            @Override
            public void func_146191_b(String text) {
                super.func_146191_b(text);
                if (func_146179_b().isEmpty())
                    func_195612_c("Format: recipe_name");
                else
                    func_195612_c(null);
            }

            @Override
            public void func_146190_e(int pos) {
                super.func_146190_e(pos);
                if (func_146179_b().isEmpty())
                    func_195612_c("Format: recipe_name");
                else
                    func_195612_c(null);
            }
        };
        guistate.put("text:newrecipename", newrecipename);
        newrecipename.func_146203_f(32767);
        this.field_230705_e_.add(this.newrecipename);
        // xp and time follow the same pattern with "1.0" and "30" as their strings. Nothing in
        // this screen parses or checks what is typed into them.
        xp = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 34, this.field_147009_r + 8, 120, 20, new StringTextComponent("1.0")) {
            {
                func_195612_c("1.0");
            }

            @Override
            public void func_146191_b(String text) {
                super.func_146191_b(text);
                if (func_146179_b().isEmpty())
                    func_195612_c("1.0");
                else
                    func_195612_c(null);
            }

            @Override
            public void func_146190_e(int pos) {
                super.func_146190_e(pos);
                if (func_146179_b().isEmpty())
                    func_195612_c("1.0");
                else
                    func_195612_c(null);
            }
        };
        guistate.put("text:xp", xp);
        xp.func_146203_f(32767);
        this.field_230705_e_.add(this.xp);
        time = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 34, this.field_147009_r + 31, 120, 20, new StringTextComponent("30")) {
            {
                func_195612_c("30");
            }

            @Override
            public void func_146191_b(String text) {
                super.func_146191_b(text);
                if (func_146179_b().isEmpty())
                    func_195612_c("30");
                else
                    func_195612_c(null);
            }

            @Override
            public void func_146190_e(int pos) {
                super.func_146190_e(pos);
                if (func_146179_b().isEmpty())
                    func_195612_c("30");
                else
                    func_195612_c(null);
            }
        };
        guistate.put("text:time", time);
        time.func_146203_f(32767);
        this.field_230705_e_.add(this.time);
        // Back and X follow the Create pattern with ids 1 and 2, so ids 0 to 2 are the only values
        // this screen sends.
        this.func_230480_a_(new Button(this.field_147003_i + 9, this.field_147009_r + 147, 46, 20, new StringTextComponent("Back"), e -> {
            RecipeGuiMod.PACKET_HANDLER.sendToServer(new BlastFurnaceGui.ButtonPressedMessage(1, x, y, z));
            BlastFurnaceGui.handleButtonAction(entity, 1, x, y, z);
        }));
        this.func_230480_a_(new Button(this.field_147003_i + 249, this.field_147009_r + 147, 30, 20, new StringTextComponent("X"), e -> {
            RecipeGuiMod.PACKET_HANDLER.sendToServer(new BlastFurnaceGui.ButtonPressedMessage(2, x, y, z));
            BlastFurnaceGui.handleButtonAction(entity, 2, x, y, z);
        }));
    }
}
