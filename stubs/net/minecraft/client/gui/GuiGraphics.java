// Stand-in for Minecraft's GuiGraphics: each draw prints one line; offsetX/offsetY stand for the pose's translation.
package net.minecraft.client.gui;

import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	public int offsetX, offsetY;

	public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
		return m_280056_(font, text.getString(), x, y, color, shadow);
	}

	public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
		System.out.println("text \"" + text + "\" at " + (x + offsetX) + "," + (y + offsetY));
		// Assumes six pixels per character instead of measuring the text with the font.
		return x + text.length() * 6;
	}

	public void m_280557_(Font font, Component text, int x, int y) {
		System.out.println("tooltip \"" + text.getString() + "\" at " + x + "," + y);
	}

	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		// Ignores the offsets that text gets.
		System.out.println("image " + Main.texture(texture) + " at " + x + "," + y + " " + width + "x" + height);
	}
}
