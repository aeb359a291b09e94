/*
 * Resets the entity's player variables, setting g, slimarms, threedslim, threednormal and threedon
 * to false and h to 1. Each field is written and synced in its own ifPresent block, which makes
 * six syncs per call. Unlike the K procedure, it does not rebuild playertexture, so the stored
 * texture path keeps its old number until something else rebuilds it.
 */
package net.elretro.playerskinchanger.procedures;

import net.elretro.playerskinchanger.network.PlayerskinchangerModVariables;
import net.minecraft.world.entity.Entity;

public class JPriNazhatiiKlavishiProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.g = false;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.slimarms = false;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.threedslim = false;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.threednormal = false;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.threedon = false;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			// Without the capability, none of these six writes happen.
			capability.h = 1;
			capability.syncPlayerVariables(entity);
		});
	}
}
