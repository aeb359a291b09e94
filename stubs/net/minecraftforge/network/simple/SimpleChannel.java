// Stand-in for Forge's SimpleChannel: encodes a message and queues its decoding and handling on the other side.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.client.main.Main;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	private record Handler<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) {
	}

	private final Map<Class<?>, Handler<?>> handlers = new HashMap<>();

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) {
		// Index is ignored, unlike Forge's discriminator; the message class alone picks the
		// handler.
		handlers.put(type, new Handler<>(encoder, decoder, consumer));
	}

	public <M> void sendToServer(M message) {
		Main.TO_SERVER.add(delivery(message, true));
	}

	/**
	 * Target is ignored; Forge sends only to the players it names.
	 */
	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		Main.TO_CLIENT.add(delivery(message, false));
	}

	@SuppressWarnings("unchecked")
	private <M> Runnable delivery(M message, boolean toServer) {
		Handler<M> handler = (Handler<M>) handlers.get(message.getClass());
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		handler.encoder().accept(message, buffer);
		return () -> {
			NetworkEvent.Context context = new NetworkEvent.Context(toServer ? Main.serverPlayer : null);
			handler.consumer().accept(handler.decoder().apply(buffer), () -> context);
		};
	}
}
