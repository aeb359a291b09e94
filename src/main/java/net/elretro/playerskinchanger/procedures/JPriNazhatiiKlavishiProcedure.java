package net.elretro.playerskinchanger.procedures;

import net.elretro.playerskinchanger.network.PlayerskinchangerModVariables;
import net.minecraft.world.entity.Entity;

/**
 * Resets g, slimarms and the three 3D flags to false and h to 1. Each field write has its own
 * syncPlayerVariables call.
 */
public class JPriNazhatiiKlavishiProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean gValue = false;
		entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.g = gValue;
			capability.syncPlayerVariables(entity);
		});
		boolean slimarmsValue = false;
		entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.slimarms = slimarmsValue;
			capability.syncPlayerVariables(entity);
		});
		boolean threedslimValue = false;
		entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.threedslim = threedslimValue;
			capability.syncPlayerVariables(entity);
		});
		boolean threednormalValue = false;
		entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.threednormal = threednormalValue;
			capability.syncPlayerVariables(entity);
		});
		boolean threedonValue = false;
		entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.threedon = threedonValue;
			capability.syncPlayerVariables(entity);
		});
		// Unlike KPriNazhatiiKlavishiProcedure, this does not call PlayerTextureSet1Procedure, so
		// the stored playertexture is left as it was.
		double hValue = 1;
		entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.h = hValue;
			capability.syncPlayerVariables(entity);
		});
	}
}
