package net.elretro.playerskinchanger.procedures;

import java.util.HashMap;

import net.minecraft.world.entity.Entity;

/**
 * The counterpart of DownProcedure: steps h down by one, with the same box, checkbox and texture
 * handling.
 */
public class UpProcedure {
	public static void execute(Entity entity, HashMap guistate) {
		DownProcedure.execute(entity, guistate, -1);
	}
}
