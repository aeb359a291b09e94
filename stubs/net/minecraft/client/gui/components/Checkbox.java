// Stand-in for Minecraft's Checkbox.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Checkbox extends AbstractWidget {
	private boolean selected;

	public Checkbox(int x, int y, int width, int height, Component message, boolean selected) {
		super(x, y, width, height, message);
		this.selected = selected;
	}

	@Override
	public void m_5716_(double mouseX, double mouseY) {
		m_5691_();
	}

	public void m_5691_() {
		selected = !selected;
	}

	public boolean m_93840_() {
		return selected;
	}

	/**
	 * Text form for this stub; Minecraft's Checkbox is drawn instead.
	 */
	@Override
	protected String describe() {
		return "checkbox \"" + m_6035_().getString() + "\" " + (selected ? "[x]" : "[ ]");
	}
}
