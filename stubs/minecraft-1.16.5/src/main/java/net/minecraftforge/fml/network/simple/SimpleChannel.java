// Stand-in for Forge 36 (Minecraft 1.16.5): only what the mod and the host call.
package net.minecraftforge.fml.network.simple;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

/** Each message is encoded into a buffer, then decoded and handled on the other side. */
public class SimpleChannel {
	private static class Codec<M> {
		Class<M> type;
		BiConsumer<M, PacketBuffer> encoder;
		Function<PacketBuffer, M> decoder;
		BiConsumer<M, Supplier<NetworkEvent.Context>> handler;
	}

	private final List<Codec<?>> codecs = new ArrayList<>();

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		Codec<M> codec = new Codec<>();
		codec.type = type;
		codec.encoder = encoder;
		codec.decoder = decoder;
		codec.handler = handler;
		codecs.add(index, codec);
	}

	/** Handled on the server with the sender being the server's player. */
	public <M> void sendToServer(M message) {
		ServerPlayerEntity sender = Minecraft.func_71410_x().integratedServer.player;
		deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, sender));
	}

	/** Handled on the client when the target is the player this client plays. */
	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		if (target.player == Minecraft.func_71410_x().integratedServer.player)
			deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT, null));
	}

	@SuppressWarnings("unchecked")
	private <M> void deliver(M message, NetworkEvent.Context context) {
		PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
		for (int index = 0; index < codecs.size(); index++)
			if (codecs.get(index).type == message.getClass()) {
				buffer.func_150787_b(index);
				((Codec<M>) codecs.get(index)).encoder.accept(message, buffer);
			}
		if (buffer.readableBytes() == 0)
			throw new IllegalArgumentException("Unregistered message " + message.getClass().getName());
		Codec<Object> codec = (Codec<Object>) codecs.get(buffer.func_150792_a());
		codec.handler.accept(codec.decoder.apply(buffer), () -> context);
	}
}
