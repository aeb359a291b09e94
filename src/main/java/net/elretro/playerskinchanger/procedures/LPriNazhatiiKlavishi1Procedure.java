/*
 * Toggles the slimarms flag in the player-variables capability and syncs it. No other flag is
 * touched, so the 3D flags may no longer match the arms setting.
 */
package net.elretro.playerskinchanger.procedures;

import net.elretro.playerskinchanger.network.PlayerskinchangerModVariables;
import net.minecraft.world.entity.Entity;

public class LPriNazhatiiKlavishi1Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean slimarmsValue;
		// Without the capability, the negated value comes from a default instance and is not
		// stored.
		slimarmsValue = !(entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PlayerskinchangerModVariables.PlayerVariables())).slimarms;
		entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.slimarms = slimarmsValue;
			capability.syncPlayerVariables(entity);
		});
	}
}
