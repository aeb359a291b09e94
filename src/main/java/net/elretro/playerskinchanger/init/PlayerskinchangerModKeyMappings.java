/*
 * Defines six client key bindings in one category and registers them on the mod event bus. Each
 * binding acts only when it changes from released to pressed. At that point it sends its index to
 * the server and runs the same action for the local player, so one press runs the action once on
 * each side.
 */
package net.elretro.playerskinchanger.init;

import org.lwjgl.glfw.GLFW;

import net.elretro.playerskinchanger.PlayerskinchangerMod;
import net.elretro.playerskinchanger.network.KeyPressMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * A press of each key is sent to the server and run locally with the same index, as the screen's
 * buttons are.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class PlayerskinchangerModKeyMappings {
	/**
	 * Each index must match a branch in KeyPressMessage.pressAction: G is 0, H 1, J 2, K 3, L 4
	 * and O 5.
	 */
	public static final KeyMapping G = create("key.playerskinchanger.g", GLFW.GLFW_KEY_G, 0);
	public static final KeyMapping H = create("key.playerskinchanger.h", GLFW.GLFW_KEY_H, 1);
	public static final KeyMapping J = create("key.playerskinchanger.j", GLFW.GLFW_KEY_J, 2);
	public static final KeyMapping K = create("key.playerskinchanger.k", GLFW.GLFW_KEY_K, 3);
	public static final KeyMapping L = create("key.playerskinchanger.l", GLFW.GLFW_KEY_L, 4);
	public static final KeyMapping O = create("key.playerskinchanger.o", GLFW.GLFW_KEY_O, 5);

	private static KeyMapping create(String name, int key, int index) {
		return new KeyMapping(name, key, "key.categories.playerskinchanger") {
			// The state seen on the previous call, so repeated calls with true while the key is
			// held fire only once.
			private boolean isDownOld = false;

			@Override
			public void m_7249_(boolean isDown) {
				// The base state is updated first, so anything else reading this binding still
				// sees it as pressed or released.
				super.m_7249_(isDown);
				if (isDownOld != isDown && isDown) {
					PlayerskinchangerMod.PACKET_HANDLER.sendToServer(new KeyPressMessage(index));
					KeyPressMessage.pressAction(Minecraft.m_91087_().f_91074_, index);
				}
				// The state is stored on every call, releases included, so the next press counts
				// as a change again.
				isDownOld = isDown;
			}
		};
	}

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(G);
		event.register(H);
		event.register(J);
		event.register(K);
		event.register(L);
		event.register(O);
	}
}
