/*
 * Builds the label "Slim: true" or "Slim: false" from slimarms. A null entity gives "", and a
 * missing capability reads a new PlayerVariables.
 */
package net.elretro.playerskinchanger.procedures;

import net.elretro.playerskinchanger.network.PlayerskinchangerModVariables;
import net.minecraft.world.entity.Entity;

public class SkinGet1Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "Slim: " + (entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerskinchangerModVariables.PlayerVariables())).slimarms;
	}
}
