/*
 * Copies the GUI's "checkbox:slim" state into slimarms. It then copies "checkbox:skin" into
 * threedslim if slim is on, or into threednormal if it is off; the other of those two flags keeps
 * its previous value. A key missing from guistate counts as off.
 */
package net.elretro.playerskinchanger.procedures;

import java.util.HashMap;

import net.elretro.playerskinchanger.network.PlayerskinchangerModVariables;
import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.world.entity.Entity;

public class LPriNazhatiiKlavishiProcedure {
	public static void execute(Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		// A present key whose value is not a Checkbox throws ClassCastException at this cast.
		boolean slimarmsValue = (guistate.containsKey("checkbox:slim")) && ((Checkbox) guistate.get("checkbox:slim")).m_93840_() ? true : false;
		entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.slimarms = slimarmsValue;
			capability.syncPlayerVariables(entity);
		});
		// The two conditions are complements, so exactly one branch runs. For example, slim on and
		// skin off gives slimarms true and threedslim false, with threednormal unchanged.
		if (((guistate.containsKey("checkbox:slim") && ((Checkbox) guistate.get("checkbox:slim")).m_93840_()) ? 1 : 0) == 1) {
			boolean threedslimValue = (guistate.containsKey("checkbox:skin")) && ((Checkbox) guistate.get("checkbox:skin")).m_93840_() ? true : false;
			entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.threedslim = threedslimValue;
				capability.syncPlayerVariables(entity);
			});
		} else if (((guistate.containsKey("checkbox:slim") && ((Checkbox) guistate.get("checkbox:slim")).m_93840_()) ? 1 : 0) == 0) {
			boolean threednormalValue = (guistate.containsKey("checkbox:skin")) && ((Checkbox) guistate.get("checkbox:skin")).m_93840_() ? true : false;
			entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.threednormal = threednormalValue;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
