// Stand-in for Minecraft 1.16.5: only what the mod and the host call.
package net.minecraft.network;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;

/** A netty buffer with the game's own encodings. */
public class PacketBuffer {
	private final ByteBuf buf;

	public PacketBuffer(ByteBuf buf) {
		this.buf = buf;
	}

	public int readableBytes() {
		return buf.readableBytes();
	}

	public PacketBuffer writeInt(int value) {
		buf.writeInt(value);
		return this;
	}

	public int readInt() {
		return buf.readInt();
	}

	public PacketBuffer func_150787_b(int value) {
		while ((value & -128) != 0) {
			buf.writeByte(value & 127 | 128);
			value >>>= 7;
		}
		buf.writeByte(value);
		return this;
	}

	public int func_150792_a() {
		int value = 0;
		for (int shift = 0;; shift += 7) {
			byte b = buf.readByte();
			value |= (b & 127) << shift;
			if ((b & 128) == 0)
				return value;
		}
	}

	public PacketBuffer func_179255_a(BlockPos pos) {
		// Three ints, not the game's single packed long.
		return writeInt(pos.func_177958_n()).writeInt(pos.func_177956_o()).writeInt(pos.func_177952_p());
	}

	public BlockPos func_179259_c() {
		return new BlockPos(readInt(), readInt(), readInt());
	}

	public PacketBuffer func_150786_a(CompoundNBT nbt) {
		// Length-prefixed JSON text, not the game's binary NBT.
		byte[] bytes = nbt.toString().getBytes(StandardCharsets.UTF_8);
		func_150787_b(bytes.length);
		buf.writeBytes(bytes);
		return this;
	}

	public CompoundNBT func_150793_b() {
		byte[] bytes = new byte[func_150792_a()];
		buf.readBytes(bytes);
		return CompoundNBT.parse(new String(bytes, StandardCharsets.UTF_8));
	}
}
