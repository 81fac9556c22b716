/*
 * Registers an r_gui command when Forge fires RegisterCommandsEvent. Running it reads the
 * executing source's world, position and entity, uses a fake player when the source has no entity,
 * and passes all five values to OpenvanillaguiProcedure.executeProcedure as a map from name to
 * value.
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
public class CtgCommand {
   @SubscribeEvent
   public static void registerCommands(RegisterCommandsEvent event) {
      // The predicate given to requires is called with 4 on each source. Sources that fail it
      // cannot run the command, so the executes block only ever sees sources that pass.
      event.getDispatcher()
              .register(
                      LiteralArgumentBuilder.<CommandSource>literal("r_gui").requires(s -> s.func_197034_c(4))
                              .executes(arguments -> {
                                 ServerWorld world = ((CommandSource)arguments.getSource()).func_197023_e();
                                 // Each coordinate is read separately from the same position
                                 // vector of the source.
                                 double x = ((CommandSource)arguments.getSource()).func_197036_d().func_82615_a();
                                 double y = ((CommandSource)arguments.getSource()).func_197036_d().func_82617_b();
                                 double z = ((CommandSource)arguments.getSource()).func_197036_d().func_82616_c();
                                 Entity entity = ((CommandSource)arguments.getSource()).func_197022_f();
                                 // The source may have no entity. This fallback means the
                                 // procedure always receives an entity, taken from
                                 // FakePlayerFactory for this world.
                                 if (entity == null) {
                                    entity = FakePlayerFactory.getMinecraft(world);
                                 }
                                 ((Entity)entity).func_174811_aO();
                                 // Each pair is put into a fresh HashMap, with x, y and z boxed as
                                 // Double. The Map::putAll combiner only matters for a parallel
                                 // stream, and since no key repeats, no entry overwrites another.
                                 OpenvanillaguiProcedure.executeProcedure(Stream.<AbstractMap.SimpleEntry<String, Object>>of(
                                         new AbstractMap.SimpleEntry<>("world", world)
                                         ,new AbstractMap.SimpleEntry<>("x", x)
                                         ,new AbstractMap.SimpleEntry<>("y", y)
                                         ,new AbstractMap.SimpleEntry<>("z", z)
                                         ,new AbstractMap.SimpleEntry<>("entity", entity)
                                 ).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
                                 // Brigadier takes this int as the command's result, so it is 0
                                 // whatever the procedure does.
                                 return 0;
                              })
      );
   }
}
