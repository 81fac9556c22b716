// Stand-in for Forge 36 (Minecraft 1.16.5): only what the mod and the host call.
package net.minecraftforge.registries;

import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;

public class ForgeRegistries {
	/** The vanilla items a player may name; "minecraft:air" is the empty item. */
	public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>();
	public static final IForgeRegistry<ContainerType<?>> CONTAINERS = new IForgeRegistry<>();
	static {
		// Only these ids are registered here, while Forge's item registry holds every game item
		// and each loaded mod's items.
		for (String id : ("air stone stone_slab cobblestone cobblestone_slab smooth_stone stone_bricks stone_brick_slab granite andesite diorite"
				+ " iron_ore iron_ingot iron_nugget iron_block gold_ore gold_ingot gold_nugget diamond diamond_ore diamond_block emerald coal charcoal"
				+ " redstone lapis_lazuli quartz netherite_ingot netherite_scrap stick oak_log oak_planks oak_slab glass sand gravel flint clay_ball brick"
				+ " dirt torch crafting_table furnace chest beef cooked_beef porkchop cooked_porkchop chicken cooked_chicken potato baked_potato"
				+ " kelp dried_kelp wheat bread apple golden_apple string diamond_sword diamond_pickaxe netherite_sword netherite_pickaxe"
				+ " blaze_powder nether_wart glass_bottle potion water_bucket bucket sugar spider_eye").split(" "))
			ITEMS.register(new Item().setRegistryName("minecraft:" + id));
	}
}
