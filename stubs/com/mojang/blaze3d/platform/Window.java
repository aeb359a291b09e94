// Stand-in for Minecraft's Window: a gui-scaled 640x480.
package com.mojang.blaze3d.platform;

public class Window {
	public int m_85445_() {
		return 640;
	}

	public int m_85446_() {
		return 480;
	}
}
