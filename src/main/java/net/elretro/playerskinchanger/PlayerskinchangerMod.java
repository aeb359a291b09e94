/*
 * Sets up the mod when Forge constructs it, before any world loads. It registers the menu registry
 * on the mod event bus and the client config file, then puts three message types on one network
 * channel. Each message type takes the next integer id from a shared counter, so the order of the
 * addNetworkMessage calls fixes the ids that client and server must agree on.
 */
package net.elretro.playerskinchanger;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.elretro.playerskinchanger.configuration.ConfigConfiguration;
import net.elretro.playerskinchanger.init.PlayerskinchangerModMenus;
import net.elretro.playerskinchanger.network.KeyPressMessage;
import net.elretro.playerskinchanger.network.PlayerskinchangerModVariables;
import net.elretro.playerskinchanger.network.SkinChangeGUIButtonMessage;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * The mod's start: the network channel and its messages, the menus registry on the mod bus and the
 * config spec, read from config/playerskinchanger-client.toml.
 */
@Mod("playerskinchanger")
public class PlayerskinchangerMod {
	public static final String MODID = "playerskinchanger";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both sides offer and accept only version "1", so a client and server whose version strings
	 * differ refuse to connect.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals,
			PROTOCOL_VERSION::equals);
	/**
	 * Next message id to hand out; it starts at 0, so the sync message gets 0, the button message
	 * 1 and the key message 2.
	 */
	private static int messageID = 0;

	public PlayerskinchangerMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		PlayerskinchangerModMenus.REGISTRY.register(bus);
		// A CLIENT-type config, which Forge loads on the physical client only.
		ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, ConfigConfiguration.SPEC, "playerskinchanger-client.toml");
		addNetworkMessage(PlayerskinchangerModVariables.PlayerVariablesSyncMessage.class, PlayerskinchangerModVariables.PlayerVariablesSyncMessage::buffer,
				PlayerskinchangerModVariables.PlayerVariablesSyncMessage::new, PlayerskinchangerModVariables.PlayerVariablesSyncMessage::handler);
		addNetworkMessage(SkinChangeGUIButtonMessage.class, SkinChangeGUIButtonMessage::buffer, SkinChangeGUIButtonMessage::new, SkinChangeGUIButtonMessage::handler);
		addNetworkMessage(KeyPressMessage.class, KeyPressMessage::buffer, KeyPressMessage::new, KeyPressMessage::handler);
	}

	/**
	 * Registers the type with its encoder, decoder and handler under the current id, then advances
	 * the id. Ids depend only on call order, so both sides must register the same types in the
	 * same order.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}
}
