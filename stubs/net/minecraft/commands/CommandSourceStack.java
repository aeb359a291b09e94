// Stand-in for Minecraft's CommandSourceStack (with Forge's getUnsidedLevel).
package net.minecraft.commands;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class CommandSourceStack {
	private final Entity entity;

	public CommandSourceStack(Entity entity) {
		this.entity = entity;
	}

	/**
	 * Unlike the real stack, read from the entity.
	 */
	public Level getUnsidedLevel() {
		return entity.m_9236_();
	}

	public Entity m_81373_() {
		return entity;
	}
}
