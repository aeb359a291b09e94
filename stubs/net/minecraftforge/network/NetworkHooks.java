// Stand-in for Forge's NetworkHooks.openScreen: the server menu now, the client menu and its screen on delivery.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.main.Main;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class NetworkHooks {
	public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
		// Always uses container id 1, unlike Forge, which closes any open menu and takes the
		// player's next counter.
		AbstractContainerMenu menu = provider.m_7208_(1, player.m_150109_(), player);
		player.f_36096_ = menu;
		MenuType<?> type = menu.m_6772_();
		Component title = provider.m_5446_();
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos);
		Main.TO_CLIENT.add(() -> {
			LocalPlayer client = Minecraft.m_91087_().f_91074_;
			client.f_36096_ = type.factory.create(1, client.m_150109_(), buffer);
			MenuScreens.open(type, client.f_36096_, client.m_150109_(), title);
		});
	}
}
