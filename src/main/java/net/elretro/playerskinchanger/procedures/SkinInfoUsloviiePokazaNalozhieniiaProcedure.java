/*
 * Returns the entity's skininfoon flag as a yes-or-no check. A null entity gives false, and a
 * missing capability falls back to a new PlayerVariables.
 */
package net.elretro.playerskinchanger.procedures;

import net.elretro.playerskinchanger.network.PlayerskinchangerModVariables;
import net.minecraft.world.entity.Entity;

public class SkinInfoUsloviiePokazaNalozhieniiaProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerskinchangerModVariables.PlayerVariables())).skininfoon;
	}
}
