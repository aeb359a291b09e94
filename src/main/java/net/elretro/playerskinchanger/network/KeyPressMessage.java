/*
 * Carries one int key index from client to server; the decoder and buffer must read and write that
 * single int the same way. On arrival, handler queues the press with the sending player.
 * pressAction then maps the index to at most one procedure.
 */
package net.elretro.playerskinchanger.network;

import java.util.function.Supplier;

import net.elretro.playerskinchanger.procedures.GPriNazhatiiKlavishiProcedure;
import net.elretro.playerskinchanger.procedures.HPriNazhatiiKlavishiProcedure;
import net.elretro.playerskinchanger.procedures.JPriNazhatiiKlavishiProcedure;
import net.elretro.playerskinchanger.procedures.KPriNazhatiiKlavishiProcedure;
import net.elretro.playerskinchanger.procedures.LPriNazhatiiKlavishi1Procedure;
import net.elretro.playerskinchanger.procedures.OPriNazhatiiKlavishiProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

/**
 * A press of one of the mod's keys, by its index in PlayerskinchangerModKeyMappings (G, H, J, K, L,
 * O), run on the server as it is on the client.
 */
public class KeyPressMessage {
	private final int key;

	public KeyPressMessage(FriendlyByteBuf buffer) {
		this.key = buffer.readInt();
	}

	public KeyPressMessage(int key) {
		this.key = key;
	}

	public static void buffer(KeyPressMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.key);
	}

	public static void handler(KeyPressMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The work is queued rather than run at once, so the procedure runs on the server's main
		// thread. getSender is the player whose client sent the packet.
		context.enqueueWork(() -> pressAction(context.getSender(), message.key));
		context.setPacketHandled(true);
	}

	/**
	 * An index outside 0 to 5 matches no branch and does nothing. The client calls this directly
	 * for its own player, and the server calls it through handler.
	 */
	public static void pressAction(Player entity, int key) {
		if (key == 0)
			GPriNazhatiiKlavishiProcedure.execute(entity);
		if (key == 1)
			HPriNazhatiiKlavishiProcedure.execute(entity);
		if (key == 2)
			JPriNazhatiiKlavishiProcedure.execute(entity);
		if (key == 3)
			KPriNazhatiiKlavishiProcedure.execute(entity);
		if (key == 4)
			LPriNazhatiiKlavishi1Procedure.execute(entity);
		if (key == 5)
			OPriNazhatiiKlavishiProcedure.execute(entity);
	}
}
