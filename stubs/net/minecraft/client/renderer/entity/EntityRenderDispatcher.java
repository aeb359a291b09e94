// Stand-in for Minecraft's EntityRenderDispatcher.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.Entity;

public class EntityRenderDispatcher {
	private final ItemInHandRenderer itemInHandRenderer;

	public EntityRenderDispatcher(ItemInHandRenderer itemInHandRenderer) {
		this.itemInHandRenderer = itemInHandRenderer;
	}

	public PlayerRenderer m_114382_(Entity entity) {
		return new PlayerRenderer();
	}

	public ItemInHandRenderer m_234586_() {
		return itemInHandRenderer;
	}
}
