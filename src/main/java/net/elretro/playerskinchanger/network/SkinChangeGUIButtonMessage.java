/*
 * Sends a button id and the screen's block position to the server. There handleButtonAction checks
 * that the position is loaded, then runs the procedure for that id. The four ints are written and
 * read in the same order: id, x, y, z. Procedures receive the widget map held in a static field of
 * SkinChangeGUIMenu, shared by every menu in the process rather than kept per player.
 */
package net.elretro.playerskinchanger.network;

import java.util.HashMap;
import java.util.function.Supplier;

import net.elretro.playerskinchanger.procedures.DownProcedure;
import net.elretro.playerskinchanger.procedures.GPriNazhatiiKlavishiProcedure;
import net.elretro.playerskinchanger.procedures.PlayerTextureSetProcedure;
import net.elretro.playerskinchanger.procedures.UpProcedure;
import net.elretro.playerskinchanger.world.inventory.SkinChangeGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkEvent;

/**
 * A press of one of the skin change screen's buttons (0 to 3), run on the server as it is on the
 * client.
 */
public class SkinChangeGUIButtonMessage {
	private final int buttonID, x, y, z;

	public SkinChangeGUIButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public SkinChangeGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(SkinChangeGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(SkinChangeGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Queued for the main thread, with the sender as the player who pressed the button.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		HashMap guistate = SkinChangeGUIMenu.guistate;
		// The position must be loaded, so a message cannot make the server load chunks.
		if (!world.m_46749_(new BlockPos(x, y, z)))
			return;
		// Each id selects at most one procedure, and ids outside 0 to 3 do nothing. Id 1 runs the
		// same procedure as the G key.
		if (buttonID == 0) {
			PlayerTextureSetProcedure.execute(entity, guistate);
		}
		if (buttonID == 1) {
			GPriNazhatiiKlavishiProcedure.execute(entity);
		}
		if (buttonID == 2) {
			DownProcedure.execute(entity, guistate);
		}
		if (buttonID == 3) {
			UpProcedure.execute(entity, guistate);
		}
	}
}
