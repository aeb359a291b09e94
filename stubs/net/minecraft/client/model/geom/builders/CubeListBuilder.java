// Stand-in for Minecraft's CubeListBuilder: keeps each box's size.
package net.minecraft.client.model.geom.builders;

public class CubeListBuilder {
	final StringBuilder boxes = new StringBuilder();

	public static CubeListBuilder m_171558_() {
		return new CubeListBuilder();
	}

	public CubeListBuilder m_171514_(int u, int v) {
		// Drops the texture offsets, where the game's builder applies them to later boxes.
		return this;
	}

	public CubeListBuilder m_171488_(float x, float y, float z, float width, float height, float depth, CubeDeformation deformation) {
		boxes.append(" box ").append((int) width).append('x').append((int) height).append('x').append((int) depth);
		if (deformation.grow != 0)
			boxes.append('+').append(deformation.grow);
		return this;
	}
}
