// Stand-in for Minecraft/Forge 1.18.2 (not the real game): the vanilla items a player can put into slots, registered before any mod loads.
package net.minecraft.world.item;

import java.util.List;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item AIR = register("air");

	static {
		// Only the ids listed here exist as items in this stub, and only AIR has a field; the game
		// registers every vanilla item.
		for (String id : List.of("stone", "stone_slab", "stone_bricks", "cobblestone", "dirt", "sand", "glass", "oak_log", "oak_planks", "oak_slab",
				"stick", "torch", "crafting_table", "furnace", "chest", "coal", "charcoal", "iron_ore", "raw_iron", "iron_ingot", "iron_block",
				"iron_nugget", "gold_ore", "raw_gold", "gold_ingot", "gold_block", "copper_ingot", "diamond", "diamond_block", "diamond_sword",
				"diamond_pickaxe", "emerald", "redstone", "lapis_lazuli", "quartz", "netherite_ingot", "netherite_sword",
				"beef", "cooked_beef", "porkchop", "cooked_porkchop", "potato", "baked_potato", "wheat", "bread", "apple", "golden_apple", "sugar",
				"egg", "string", "leather", "feather", "bone", "gunpowder", "paper", "book", "glass_bottle", "potion", "nether_wart",
				"blaze_powder", "ender_pearl", "slime_ball", "nether_star", "white_wool", "kelp", "dried_kelp"))
			register(id);
	}

	private static Item register(String id) {
		Item item = new Item().setRegistryName("minecraft:" + id);
		ForgeRegistries.ITEMS.register(item);
		return item;
	}

	public static void bootstrap() {
	}
}
