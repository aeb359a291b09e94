/*
 * Builds the label "3D: true" or "3D: false" from threedon. A null entity gives "", and a missing
 * capability reads a new PlayerVariables.
 */
package net.elretro.playerskinchanger.procedures;

import net.elretro.playerskinchanger.network.PlayerskinchangerModVariables;
import net.minecraft.world.entity.Entity;

public class SkinGet3Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "3D: " + (entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerskinchangerModVariables.PlayerVariables())).threedon;
	}
}
