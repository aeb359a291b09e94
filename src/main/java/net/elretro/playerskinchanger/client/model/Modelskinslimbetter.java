/*
 * Reuses the parent's parts and rendering, changing only the layer id and building the layer at
 * width 3. That narrows each arm by one unit on the side away from the body.
 */
package net.elretro.playerskinchanger.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * The outer (sleeve) layer of slim, 3 px wide arms; otherwise as Modelskinnormalbettter.
 */
public class Modelskinslimbetter<T extends Entity> extends Modelskinnormalbettter<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("playerskinchanger", "modelskinslimbetter"), "main");

	public Modelskinslimbetter(ModelPart root) {
		super(root);
	}

	public static LayerDefinition createBodyLayer() {
		// Hides the parent's static createBodyLayer. Width 3 gives the left arm x = -1 to 2 and
		// the right arm x = -2 to 1.
		return createArmsLayer(3);
	}
}
