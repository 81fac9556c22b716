/*
 * Registers r_gui on RegisterCommandsEvent, with the same literal and body found in CtgCommand and
 * RGUICommand. When run, it collects the source's world, its three coordinates and its entity,
 * uses a FakePlayerFactory player if there is no entity, and passes the values by name to
 * OpenvanillaguiProcedure.executeProcedure.
 */
package net.zenlavio.recipe_gui.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.zenlavio.recipe_gui.procedures.OpenvanillaguiProcedure;

@Mod.EventBusSubscriber
public class RGUIKUBEJSCommand {
    @SubscribeEvent
    public static void registerCommands(RegisterCommandsEvent event) {
        // Every source is tested with func_197034_c(4) through requires, and only passing sources
        // can execute the command.
        event.getDispatcher()
                .register(
                        LiteralArgumentBuilder.<CommandSource>literal("r_gui").requires(s -> s.func_197034_c(4))
                                .executes(arguments -> {
                                    ServerWorld world = ((CommandSource)arguments.getSource()).func_197023_e();
                                    // The three doubles are read one by one from the source's
                                    // position vector, which func_197036_d returns each time.
                                    double x = ((CommandSource)arguments.getSource()).func_197036_d().func_82615_a();
                                    double y = ((CommandSource)arguments.getSource()).func_197036_d().func_82617_b();
                                    double z = ((CommandSource)arguments.getSource()).func_197036_d().func_82616_c();
                                    Entity entity = ((CommandSource)arguments.getSource()).func_197022_f();
                                    // A source without an entity would otherwise put null under
                                    // "entity". The fake player for this world is used instead, so
                                    // the map always holds an entity.
                                    if (entity == null) {
                                        entity = FakePlayerFactory.getMinecraft(world);
                                    }
                                    ((Entity)entity).func_174811_aO();
                                    // Five SimpleEntry pairs are collected into a new HashMap
                                    // keyed "world", "x", "y", "z" and "entity". The coordinates
                                    // are stored as boxed Double values, and the putAll combiner
                                    // is only used if the stream runs in parallel.
                                    OpenvanillaguiProcedure.executeProcedure(Stream.<AbstractMap.SimpleEntry<String, Object>>of(
                                            new AbstractMap.SimpleEntry<>("world", world)
                                            ,new AbstractMap.SimpleEntry<>("x", x)
                                            ,new AbstractMap.SimpleEntry<>("y", y)
                                            ,new AbstractMap.SimpleEntry<>("z", z)
                                            ,new AbstractMap.SimpleEntry<>("entity", entity)
                                    ).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
                                    // Returns 0 to Brigadier no matter what executeProcedure did.
                                    return 0;
                                })
                );
    }
}
