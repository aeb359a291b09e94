/*
 * Flips the g flag stored in the entity's player-variables capability and syncs it.
 */
package net.elretro.playerskinchanger.procedures;

import net.elretro.playerskinchanger.network.PlayerskinchangerModVariables;
import net.minecraft.world.entity.Entity;

public class GPriNazhatiiKlavishiProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean gValue;
		// Without the capability, this reads g from a fresh default instance, and the ifPresent
		// write below stores nothing.
		gValue = !(entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PlayerskinchangerModVariables.PlayerVariables())).g;
		entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.g = gValue;
			capability.syncPlayerVariables(entity);
		});
	}
}
