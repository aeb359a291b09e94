/*
 * Shows the current TGL, VOL, SL and NUM config values to a player as four separate chat messages
 * sent through m_5661_ with false; any other entity gets nothing.
 */
package net.elretro.playerskinchanger.procedures;

import net.elretro.playerskinchanger.configuration.ConfigConfiguration;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class GetCFGProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each message repeats the Player check and calls get() when it is built, so the values
		// are the ones current at the moment of the call.
		if (entity instanceof Player _player)
			_player.m_5661_(Component.m_237113_("§e[In-Game Player Skin Changer] Toggled: " + ConfigConfiguration.TGL.get()), (false));
		if (entity instanceof Player _player)
			_player.m_5661_(Component.m_237113_("§e[In-Game Player Skin Changer] Volumetric: " + ConfigConfiguration.VOL.get()), (false));
		if (entity instanceof Player _player)
			_player.m_5661_(Component.m_237113_("§e[In-Game Player Skin Changer] Slim: " + ConfigConfiguration.SL.get()), (false));
		if (entity instanceof Player _player)
			_player.m_5661_(Component.m_237113_("§e[In-Game Player Skin Changer] Number: " + ConfigConfiguration.NUM.get()), (false));
	}
}
