/*
 * Builds the label "Toggled: true" or "Toggled: false" from g. A null entity gives "", and a
 * missing capability reads a new PlayerVariables.
 */
package net.elretro.playerskinchanger.procedures;

import net.elretro.playerskinchanger.network.PlayerskinchangerModVariables;
import net.minecraft.world.entity.Entity;

public class SkinGet2Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "Toggled: " + (entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerskinchangerModVariables.PlayerVariables())).g;
	}
}
