/*
 * Opens the skin change screen for a server player at the block position the player occupies. The
 * provider gives the screen's title and builds a SkinChangeGUIMenu from a buffer holding that
 * position. openScreen sends the same position to the client so that its menu gets it too. A null
 * entity or one that is not a server player does nothing.
 */
package net.elretro.playerskinchanger.procedures;

import io.netty.buffer.Unpooled;
import net.elretro.playerskinchanger.world.inventory.SkinChangeGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.network.NetworkHooks;

public class OPriNazhatiiKlavishiProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Only the server opens the screen; the client gets it from NetworkHooks.
		if (entity instanceof ServerPlayer _ent) {
			BlockPos _bpos = entity.m_20183_();
			NetworkHooks.openScreen(_ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("SkinChangeGUI");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// A fresh buffer holding only the position, which the menu constructor reads
					// back as x, y and z.
					return new SkinChangeGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
	}
}
