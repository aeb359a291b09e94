/*
 * Builds and draws a two-part arm model whose boxes are sized by an arm width, so one builder
 * serves this 4-wide layer and the 3-wide subclass. createArmsLayer names the parts, the
 * constructor looks them up by those names, and the render method draws both arms with the
 * caller's pose, buffer, light and colour.
 */
package net.elretro.playerskinchanger.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.model.geom.builders.PartPose;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * The outer (sleeve) layer of normal, 4 px wide arms: the arm boxes grown by 0.25, textured from
 * the sleeve areas of a 64x64 skin.
 */
public class Modelskinnormalbettter<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("playerskinchanger", "modelskinnormalbettter"), "main");
	public final ModelPart LeftArm;
	public final ModelPart RightArm;

	public Modelskinnormalbettter(ModelPart root) {
		// These names must match those given in createArmsLayer, or the child lookup fails.
		this.LeftArm = root.m_171324_("LeftArm");
		this.RightArm = root.m_171324_("RightArm");
	}

	public static LayerDefinition createBodyLayer() {
		return createArmsLayer(4);
	}

	static LayerDefinition createArmsLayer(float width) {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// The left arm keeps its body-side edge at x = -1 and grows away from the body. Width 4
		// spans -1 to 3; width 3 spans -1 to 2. Texture offset 48,48 picks that arm's area of the
		// skin.
		partdefinition.m_171599_("LeftArm", CubeListBuilder.m_171558_().m_171514_(48, 48).m_171488_(-1.0F, -2.0F, -2.0F, width, 12.0F, 4.0F, new CubeDeformation(0.25F)),
				PartPose.m_171419_(5.0F, 2.0F, 0.0F));
		// Starting at 1 - width keeps the right arm's body-side edge at x = 1. Width 4 spans -3 to
		// 1; width 3 spans -2 to 1. With the pivots at x = 5 and -5, both arms meet the body at x
		// = 4 and -4.
		partdefinition.m_171599_("RightArm", CubeListBuilder.m_171558_().m_171514_(40, 32).m_171488_(1.0F - width, -2.0F, -2.0F, width, 12.0F, 4.0F, new CubeDeformation(0.25F)),
				PartPose.m_171419_(-5.0F, 2.0F, 0.0F));
		// The 64 by 64 texture size matches the skin layout that the offsets above assume.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * Nothing is posed from the entity here, so the parts keep the poses set when the layer was
	 * built.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
