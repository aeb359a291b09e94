/*
 * Returns the given entity unchanged, or null for null.
 */
package net.elretro.playerskinchanger.procedures;

import net.minecraft.world.entity.Entity;

public class PlayerReturnProcedure {
	public static Entity execute(Entity entity) {
		if (entity == null)
			return null;
		return (entity);
	}
}
