/*
 * Adds the r_gui command on RegisterCommandsEvent with the same literal and body as CtgCommand.
 * Executing it gathers the source's world, x, y, z and entity, puts a fake player in place of a
 * missing entity, and hands the five values, keyed by name, to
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
public class RGUICommand {
    @SubscribeEvent
    public static void registerCommands(RegisterCommandsEvent event) {
        // Calling s.func_197034_c(4) filters which sources may use the command. Only sources that
        // pass it reach the executes lambda.
        event.getDispatcher()
                .register(
                        LiteralArgumentBuilder.<CommandSource>literal("r_gui").requires(s -> s.func_197034_c(4))
                                .executes(arguments -> {
                                    ServerWorld world = ((CommandSource)arguments.getSource()).func_197023_e();
                                    // The x, y and z values all come from the single position
                                    // vector that func_197036_d returns on the source.
                                    double x = ((CommandSource)arguments.getSource()).func_197036_d().func_82615_a();
                                    double y = ((CommandSource)arguments.getSource()).func_197036_d().func_82617_b();
                                    double z = ((CommandSource)arguments.getSource()).func_197036_d().func_82616_c();
                                    Entity entity = ((CommandSource)arguments.getSource()).func_197022_f();
                                    // When func_197022_f returns null,
                                    // FakePlayerFactory.getMinecraft(world) supplies a fake player
                                    // bound to the same world, so the map's entity value is filled
                                    // either way.
                                    if (entity == null) {
                                        entity = FakePlayerFactory.getMinecraft(world);
                                    }
                                    ((Entity)entity).func_174811_aO();
                                    // The stream of five entries is folded into a new HashMap with
                                    // one put per key. Because the keys are distinct, the map ends
                                    // up with exactly five entries.
                                    OpenvanillaguiProcedure.executeProcedure(Stream.<AbstractMap.SimpleEntry<String, Object>>of(
                                            new AbstractMap.SimpleEntry<>("world", world)
                                            ,new AbstractMap.SimpleEntry<>("x", x)
                                            ,new AbstractMap.SimpleEntry<>("y", y)
                                            ,new AbstractMap.SimpleEntry<>("z", z)
                                            ,new AbstractMap.SimpleEntry<>("entity", entity)
                                    ).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
                                    // The command result handed back to Brigadier is fixed at 0.
                                    return 0;
                                })
                );
    }
}
