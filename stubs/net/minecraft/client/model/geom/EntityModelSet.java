// Stand-in for Minecraft's EntityModelSet: the game's player layers and those the mods register.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
	public final Map<String, LayerDefinition> roots = new HashMap<>();

	public EntityModelSet() {
		// Filled at construction, where the game's set stays empty until a resource reload fills
		// it.
		roots.put(ModelLayers.f_171162_.toString(), LayerDefinition.m_171565_(PlayerModel.m_170825_(CubeDeformation.NONE, false), 64, 64));
		roots.put(ModelLayers.f_171166_.toString(), LayerDefinition.m_171565_(PlayerModel.m_170825_(CubeDeformation.NONE, true), 64, 64));
	}

	public ModelPart m_171103_(ModelLayerLocation location) {
		LayerDefinition definition = roots.get(location.toString());
		if (definition == null)
			throw new IllegalArgumentException("No model for layer " + location);
		return definition.bake(location.toString());
	}
}
