// Stand-in for Minecraft/Forge 1.18.2 (not the real game): a capability provider whose data is saved with its object.
package net.minecraftforge.common.capabilities;

import net.minecraft.nbt.Tag;

public interface ICapabilitySerializable<T extends Tag> extends ICapabilityProvider {
	T serializeNBT();

	void deserializeNBT(T nbt);
}
