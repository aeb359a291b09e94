/*
 * Derives the two 3D arm flags from slimarms and threedon and stores them in the entity's player
 * variables. For example, slimarms false with threedon true gives threedslim false and
 * threednormal true. An entity without the capability reads as defaults and has nothing written.
 */
package net.elretro.playerskinchanger.procedures;

import net.elretro.playerskinchanger.network.PlayerskinchangerModVariables;
import net.minecraft.world.entity.Entity;

public class ThreeDSkinRendererProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// With threedon, exactly one of threedslim and threednormal is true, chosen by slimarms;
		// without it, both are false.
		boolean threedslimValue = (entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PlayerskinchangerModVariables.PlayerVariables())).slimarms
				&& (entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PlayerskinchangerModVariables.PlayerVariables())).threedon;
		// A sync is sent after each flag is written, so a server player's client receives two
		// messages per call.
		entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.threedslim = threedslimValue;
			capability.syncPlayerVariables(entity);
		});
		boolean threednormalValue = !(entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PlayerskinchangerModVariables.PlayerVariables())).slimarms
				&& (entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PlayerskinchangerModVariables.PlayerVariables())).threedon;
		entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.threednormal = threednormalValue;
			capability.syncPlayerVariables(entity);
		});
	}
}
