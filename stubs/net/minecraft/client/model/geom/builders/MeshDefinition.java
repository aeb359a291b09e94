// Stand-in for Minecraft's MeshDefinition.
package net.minecraft.client.model.geom.builders;

public class MeshDefinition {
	final PartDefinition root = new PartDefinition(new CubeListBuilder(), new PartPose(0, 0, 0));

	public PartDefinition m_171576_() {
		return root;
	}
}
