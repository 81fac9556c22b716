// Stand-in for Minecraft/Forge 1.18.2 (not the real game): the id of an entry that a DeferredRegister registers when the registry event runs.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

public class RegistryObject<T> {
	private final ResourceLocation name;

	RegistryObject(ResourceLocation name) {
		this.name = name;
	}

	public ResourceLocation getId() {
		return name;
	}
}
