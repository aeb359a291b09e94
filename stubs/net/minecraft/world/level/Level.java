// Stand-in for Minecraft's Level: one side of the game.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public class Level {
	public boolean m_46749_(BlockPos pos) {
		return true;
	}
}
