// Stand-in for Minecraft's EntityRenderDispatcher.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.ItemInHandRenderer;

public class EntityRenderDispatcher {
	private final ItemInHandRenderer itemInHandRenderer;

	/**
	 * Takes the renderer directly; Minecraft's builds its own.
	 */
	public EntityRenderDispatcher(ItemInHandRenderer itemInHandRenderer) {
		this.itemInHandRenderer = itemInHandRenderer;
	}

	public ItemInHandRenderer m_234586_() {
		return itemInHandRenderer;
	}
}
