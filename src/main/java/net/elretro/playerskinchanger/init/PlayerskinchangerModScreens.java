/*
 * During client setup, binds the skin change menu type to the SkinChangeGUIScreen constructor, so
 * opening that menu on the client shows that screen.
 */
package net.elretro.playerskinchanger.init;

import net.elretro.playerskinchanger.client.gui.SkinChangeGUIScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class PlayerskinchangerModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork runs the binding on the main thread after the parallel setup work, and get()
		// is safe here because menu registration has finished by client setup.
		event.enqueueWork(() -> MenuScreens.m_96206_(PlayerskinchangerModMenus.SKIN_CHANGE_GUI.get(), SkinChangeGUIScreen::new));
	}
}
