// Stand-in for Minecraft's KeyMapping.
package net.minecraft.client;

public class KeyMapping {
	public final int key;

	public KeyMapping(String name, int key, String category) {
		this.key = key;
	}

	/**
	 * Keeps no down state, unlike the game's setter.
	 */
	public void m_7249_(boolean isDown) {
	}
}
