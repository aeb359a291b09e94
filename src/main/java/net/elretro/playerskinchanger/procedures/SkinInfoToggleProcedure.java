/*
 * Flips the skininfoon flag on the entity's capability and syncs it. A null entity does nothing.
 */
package net.elretro.playerskinchanger.procedures;

import net.elretro.playerskinchanger.network.PlayerskinchangerModVariables;
import net.minecraft.world.entity.Entity;

public class SkinInfoToggleProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// The current value falls back to a new PlayerVariables, but the write only happens if
			// the capability is present.
			boolean _setval = !(entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerskinchangerModVariables.PlayerVariables())).skininfoon;
			entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.skininfoon = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
