/*
 * Reads the skin number typed into the GUI's "text:skinnumb" box and stores it on the entity's
 * capability twice: once as a texture path string and once as a truncated number in h. Each write
 * is synced on its own. Only after both writes does it call PlayerTextureSet1Procedure and then
 * LPriNazhatiiKlavishiProcedure, passing the same GUI state on.
 */
package net.elretro.playerskinchanger.procedures;

import java.util.HashMap;

import net.elretro.playerskinchanger.network.PlayerskinchangerModVariables;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.world.entity.Entity;

public class PlayerTextureSetProcedure {
	public static void execute(Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		{
			// The text is used as typed here; PlayerTextureSet1Procedure below rebuilds the path
			// from the stored h, so "3" and "3.0" both give
			// "playerskinchanger:textures/entities/skin3.png".
			String _setval = "playerskinchanger:textures/entities/skin" + ((guistate.containsKey("text:skinnumb") ? ((EditBox) guistate.get("text:skinnumb")).m_94155_() : "")) + ".png";
			entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.playertexture = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// The (int) cast truncates toward zero before widening back to double, so "3.7" stores
			// 3.0 and "-2.5" stores -2.0. An empty box or text that fails to parse, such as "abc",
			// stores 0.
			double _setval = (int) new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert(((guistate.containsKey("text:skinnumb") ? ((EditBox) guistate.get("text:skinnumb")).m_94155_() : "")));
			entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.h = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		PlayerTextureSet1Procedure.execute(entity);
		LPriNazhatiiKlavishiProcedure.execute(entity, guistate);
	}
}
