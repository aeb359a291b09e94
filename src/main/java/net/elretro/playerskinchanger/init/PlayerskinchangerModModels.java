/*
 * During the client-only layer-definition event on the mod bus, registers the layer shapes of the
 * two custom player models under their layer locations. Later code, such as ArmsShowProcedure, can
 * then bake those models by location.
 */
package net.elretro.playerskinchanger.init;

import net.elretro.playerskinchanger.client.model.Modelskinnormalbettter;
import net.elretro.playerskinchanger.client.model.Modelskinslimbetter;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class PlayerskinchangerModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// Without these registrations, baking either LAYER_LOCATION from the model set would find
		// no definition.
		event.registerLayerDefinition(Modelskinslimbetter.LAYER_LOCATION, Modelskinslimbetter::createBodyLayer);
		event.registerLayerDefinition(Modelskinnormalbettter.LAYER_LOCATION, Modelskinnormalbettter::createBodyLayer);
	}
}
