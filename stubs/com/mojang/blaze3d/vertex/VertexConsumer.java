// Stand-in for Minecraft's VertexConsumer: knows the texture it draws with.
package com.mojang.blaze3d.vertex;

import net.minecraft.resources.ResourceLocation;

public class VertexConsumer {
	public final ResourceLocation texture;

	public VertexConsumer(ResourceLocation texture) {
		this.texture = texture;
	}
}
