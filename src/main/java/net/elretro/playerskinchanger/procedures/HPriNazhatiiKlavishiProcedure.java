/*
 * Increments the entity's player variable h by one, syncs it, then runs
 * PlayerTextureSet1Procedure.
 */
package net.elretro.playerskinchanger.procedures;

import net.elretro.playerskinchanger.network.PlayerskinchangerModVariables;
import net.minecraft.world.entity.Entity;

public class HPriNazhatiiKlavishiProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// If the capability is absent, h is read from a fresh PlayerVariables and nothing is
		// stored below.
		double _setval = ((entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PlayerskinchangerModVariables.PlayerVariables())).h + 1);
		entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> {
					capability.h = _setval;
					capability.syncPlayerVariables(entity);
				});
		// Runs after the increment, and also when the capability is absent.
		PlayerTextureSet1Procedure.execute(entity);
	}
}
