/*
 * Sets h to 1 and then rebuilds playertexture, so the stored path ends in "skin1.png" when the
 * capability is present.
 */
package net.elretro.playerskinchanger.procedures;

import net.elretro.playerskinchanger.network.PlayerskinchangerModVariables;
import net.minecraft.world.entity.Entity;

public class KPriNazhatiiKlavishiProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.h = 1;
			capability.syncPlayerVariables(entity);
		});
		// Must follow the h write; called first, it would build the path from the old number.
		PlayerTextureSet1Procedure.execute(entity);
	}
}
