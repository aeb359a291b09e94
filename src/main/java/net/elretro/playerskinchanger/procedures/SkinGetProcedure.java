/*
 * Builds "Skin number: " plus h. Since h is a double, 3 prints as "Skin number: 3.0". A null
 * entity gives "".
 */
package net.elretro.playerskinchanger.procedures;

import net.elretro.playerskinchanger.network.PlayerskinchangerModVariables;
import net.minecraft.world.entity.Entity;

public class SkinGetProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "Skin number: " + (entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerskinchangerModVariables.PlayerVariables())).h;
	}
}
