// Stand-in for Minecraft's PlayerModel (with HumanoidModel's members): the arms only.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartPose;
import net.minecraft.world.entity.LivingEntity;

public class PlayerModel<T extends LivingEntity> extends EntityModel<T> {
	public final ModelPart f_102812_, f_102811_;
	public boolean f_102817_;
	public float f_102818_;

	public PlayerModel(ModelPart root, boolean slim) {
		f_102812_ = root.m_171324_("left_arm");
		f_102811_ = root.m_171324_("right_arm");
	}

	public static MeshDefinition m_170825_(CubeDeformation deformation, boolean slim) {
		MeshDefinition mesh = new MeshDefinition();
		int width = slim ? 3 : 4;
		// Slim arms stay at height 2 here, where the game offsets them to 2.5.
		mesh.m_171576_().m_171599_("left_arm", CubeListBuilder.m_171558_().m_171488_(-1, -2, -2, width, 12, 4, deformation), PartPose.m_171419_(5, 2, 0));
		mesh.m_171576_().m_171599_("right_arm", CubeListBuilder.m_171558_().m_171488_(1 - width, -2, -2, width, 12, 4, deformation), PartPose.m_171419_(-5, 2, 0));
		return mesh;
	}
}
