/*
 * Attaches a store of skin settings to each player through a Forge capability, saves it with the
 * player's data as NBT, and copies it from server to client in a sync message. The provider owns
 * one PlayerVariables per player. writeNBT and readNBT define one key layout, used both for saving
 * and on the network, so a field added to one must be added to the other.
 */
package net.elretro.playerskinchanger.network;

import java.util.function.Supplier;

import net.elretro.playerskinchanger.PlayerskinchangerMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * The skin variables every player carries. A server player's copy is sent to its client on each
 * syncPlayerVariables call; a client's copy is changed only where it is set.
 */
public class PlayerskinchangerModVariables {
	/**
	 * The handle is looked up by its type token, and getCapability compares against this exact
	 * instance.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	/**
	 * Subscribed on the default Forge bus, so onAttachCapabilities sees every entity as it is
	 * created, but only players get a provider.
	 */
	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<CompoundTag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation(PlayerskinchangerMod.MODID, "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * Wraps the one instance, so every lookup on this player returns the same PlayerVariables,
		 * and changes made through one lookup are seen by the next.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability gives empty. The side argument is not checked, so the null that
			// callers pass works.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public CompoundTag serializeNBT() {
			// Forge calls this pair when the player's data is saved and loaded.
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(CompoundTag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	public static class PlayerVariables {
		public double h = 0;
		public boolean g = false;
		public boolean slimarms = false;
		public boolean threedon = false;
		public boolean threedslim = false;
		public boolean threednormal = false;
		public boolean skininfoon = false;
		public String playertexture = "";

		/**
		 * Sends this whole set only to the player it belongs to. For anything other than a
		 * ServerPlayer, including the client's own player, it sends nothing.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				PlayerskinchangerMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public CompoundTag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("h", h);
			nbt.m_128379_("g", g);
			nbt.m_128379_("slimarms", slimarms);
			nbt.m_128379_("threedon", threedon);
			nbt.m_128379_("threedslim", threedslim);
			nbt.m_128379_("threednormal", threednormal);
			nbt.m_128379_("skininfoon", skininfoon);
			nbt.m_128359_("playertexture", playertexture);
			return nbt;
		}

		/**
		 * A missing key reads back as 0, false or "", the same as the field defaults, so an empty
		 * tag leaves a fresh set.
		 */
		public void readNBT(CompoundTag nbt) {
			h = nbt.m_128459_("h");
			g = nbt.m_128471_("g");
			slimarms = nbt.m_128471_("slimarms");
			threedon = nbt.m_128471_("threedon");
			threedslim = nbt.m_128471_("threedslim");
			threednormal = nbt.m_128471_("threednormal");
			skininfoon = nbt.m_128471_("skininfoon");
			playertexture = nbt.m_128461_("playertexture");
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			// Decoding builds a new set from the tag that buffer wrote with m_130079_.
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			// Keeps a reference to the live set, not a copy of it.
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// On the client's main thread, copies every field into the local player's set by
			// writing this set to NBT and reading it back. If the local player has no capability,
			// the update is dropped.
			context.enqueueWork(() -> Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(variables -> variables.readNBT(message.data.writeNBT())));
			context.setPacketHandled(true);
		}
	}
}
