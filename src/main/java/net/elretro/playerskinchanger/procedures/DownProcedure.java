/*
 * Moves the skin number h by a step, shows the new value in the GUI's "text:skinnumb" field, sets
 * the slimarms, threedslim, threednormal and threedon flags from the "checkbox:slim" and
 * "checkbox:skin" entries of guistate, and then rebuilds playertexture from h. All of this state
 * lives in the entity's player-variables capability, and every write goes through ifPresent
 * followed by syncPlayerVariables. The order of steps matters: the text field and the texture both
 * read h back only after it has been written in the same call.
 */
package net.elretro.playerskinchanger.procedures;

import java.text.DecimalFormat;
import java.util.HashMap;

import net.elretro.playerskinchanger.network.PlayerskinchangerModVariables;
import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.world.entity.Entity;

public class DownProcedure {
	/**
	 * Default entry point; it delegates with a step of 1. Nothing clamps h, so a step of -1 from 1
	 * gives 0.
	 */
	public static void execute(Entity entity, HashMap guistate) {
		execute(entity, guistate, 1);
	}

	/**
	 * step is added to h: 1 here, -1 for UpProcedure.
	 */
	public static void execute(Entity entity, HashMap guistate, double step) {
		// Both arguments are required; if either is null, nothing is changed or synced.
		if (entity == null || guistate == null)
			return;
		// The read falls back to a default instance via orElse, but the write uses ifPresent, so
		// an entity without the capability gets nothing stored. A step of 1 turns 3 into 4.
		double hValue = (entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PlayerskinchangerModVariables.PlayerVariables())).h
				+ step;
		entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.h = hValue;
			capability.syncPlayerVariables(entity);
		});
		// The shown number is read back from the capability, not from hValue. An h of 4.0 is cast
		// to 4 and formatted with "#" as "4". If the key is missing, get returns null, instanceof
		// fails, and the field is left alone.
		if (guistate.get("text:skinnumb") instanceof EditBox _tf)
			_tf.m_94144_(new DecimalFormat("#").format(
					(int) ((entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new PlayerskinchangerModVariables.PlayerVariables())).h)));
		// A key missing from guistate counts as off, and m_93840_ returning true counts as 1. The
		// branches cover three cases: slim on with skin off, both on, and slim off with skin on.
		// With both off, no flag is touched and only h and the texture change. A present key
		// holding a non-Checkbox value throws ClassCastException at the cast.
		if (((guistate.containsKey("checkbox:slim") && ((Checkbox) guistate.get("checkbox:slim")).m_93840_()) ? 1 : 0) == 1
				&& ((guistate.containsKey("checkbox:skin")) && ((Checkbox) guistate.get("checkbox:skin")).m_93840_()
						? 1
						: 0) == 0) {
			// This repeats the branch test, so it is always true here. slimarms ends true and the
			// three 3D flags end false.
			boolean slimarmsValue = ((guistate.containsKey("checkbox:slim"))
					&& ((Checkbox) guistate.get("checkbox:slim")).m_93840_() ? true : false) == (true)
					&& ((guistate.containsKey("checkbox:skin")) && ((Checkbox) guistate.get("checkbox:skin")).m_93840_()
							? true
							: false) == (false) ? true : false;
			entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.slimarms = slimarmsValue;
						capability.syncPlayerVariables(entity);
					});
			// Each block syncs on its own, so one branch sends four syncs.
			entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.threedslim = false;
						capability.syncPlayerVariables(entity);
					});
			entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.threednormal = false;
						capability.syncPlayerVariables(entity);
					});
			entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.threedon = false;
						capability.syncPlayerVariables(entity);
					});
		} else if (((guistate.containsKey("checkbox:slim") && ((Checkbox) guistate.get("checkbox:slim")).m_93840_())
				? 1
				: 0) == 1
				&& ((guistate.containsKey("checkbox:skin")) && ((Checkbox) guistate.get("checkbox:skin")).m_93840_()
						? 1
						: 0) == 1) {
			// Always true inside this branch. With both boxes on, threedslim, threedon and
			// slimarms end true and threednormal ends false.
			boolean threedslimValue = ((guistate.containsKey("checkbox:slim"))
					&& ((Checkbox) guistate.get("checkbox:slim")).m_93840_() ? true : false) == (true)
					&& ((guistate.containsKey("checkbox:skin")) && ((Checkbox) guistate.get("checkbox:skin")).m_93840_()
							? true
							: false) == (true) ? true : false;
			entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.threedslim = threedslimValue;
						capability.syncPlayerVariables(entity);
					});
			entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.threedon = true;
						capability.syncPlayerVariables(entity);
					});
			entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.threednormal = false;
						capability.syncPlayerVariables(entity);
					});
			entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.slimarms = true;
						capability.syncPlayerVariables(entity);
					});
		} else if (((guistate.containsKey("checkbox:slim") && ((Checkbox) guistate.get("checkbox:slim")).m_93840_())
				? 1
				: 0) == 0
				&& ((guistate.containsKey("checkbox:skin")) && ((Checkbox) guistate.get("checkbox:skin")).m_93840_()
						? 1
						: 0) == 1) {
			// Always true inside this branch. With only skin on, threednormal and threedon end
			// true, and threedslim and slimarms end false.
			boolean threednormalValue = ((guistate.containsKey("checkbox:slim"))
					&& ((Checkbox) guistate.get("checkbox:slim")).m_93840_() ? true : false) == (false)
					&& ((guistate.containsKey("checkbox:skin")) && ((Checkbox) guistate.get("checkbox:skin")).m_93840_()
							? true
							: false) == (true) ? true : false;
			entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.threednormal = threednormalValue;
						capability.syncPlayerVariables(entity);
					});
			entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.threedon = true;
						capability.syncPlayerVariables(entity);
					});
			entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.threedslim = false;
						capability.syncPlayerVariables(entity);
					});
			entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.slimarms = false;
						capability.syncPlayerVariables(entity);
					});
		} else if (((guistate.containsKey("checkbox:skin")) && ((Checkbox) guistate.get("checkbox:skin")).m_93840_()
				? 1
				: 0) == 1) {
			boolean threedonValue = ((guistate.containsKey("checkbox:skin"))
					&& ((Checkbox) guistate.get("checkbox:skin")).m_93840_() ? true : false) == (true)
					? true
					: false;
			entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.threedon = threedonValue;
						capability.syncPlayerVariables(entity);
					});
		}
		// Runs last so the path uses the updated h. For example, h 4 gives ".../skin4.png".
		PlayerTextureSet1Procedure.execute(entity);
	}
}
