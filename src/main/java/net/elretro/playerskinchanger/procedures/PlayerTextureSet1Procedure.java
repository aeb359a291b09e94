/*
 * Builds a texture location from the integer part of h and stores it as playertexture in the
 * capability.
 */
package net.elretro.playerskinchanger.procedures;

import net.elretro.playerskinchanger.network.PlayerskinchangerModVariables;
import net.minecraft.world.entity.Entity;

public class PlayerTextureSet1Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The cast truncates h. For example, 4.0 gives ".../skin4.png" and -1.0 gives
		// ".../skin-1.png". Without the capability, the default instance's h is used and nothing
		// is stored.
		String playertextureValue = "playerskinchanger:textures/entities/skin" + (int) (entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PlayerskinchangerModVariables.PlayerVariables())).h + ".png";
		entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.playertexture = playertextureValue;
			capability.syncPlayerVariables(entity);
		});
	}
}
