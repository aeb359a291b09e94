/*
 * Replaces the first-person arm drawing with the player's chosen skin when the player-variables
 * capability has g set to true. On each arm render event it builds a renderer context, poses a
 * reference player model in a fixed state and cancels the vanilla draw. It then redraws only the
 * requested arm with a standard or slim player model using the stored texture. If the matching 3D
 * flag is also on, an arm from a custom model is drawn on top with the same texture and pose. Each
 * check rereads the capability.
 */
package net.elretro.playerskinchanger.procedures;

import javax.annotation.Nullable;

import net.elretro.playerskinchanger.client.model.Modelskinnormalbettter;
import net.elretro.playerskinchanger.client.model.Modelskinslimbetter;
import net.elretro.playerskinchanger.network.PlayerskinchangerModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderArmEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class ArmsShowProcedure {
	/**
	 * Forge calls this for each arm render, passing the event's player as the entity whose
	 * capability is read.
	 */
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public static void onEventTriggered(RenderArmEvent event) {
		execute(event, event.getPlayer());
	}

	/**
	 * With no event this overload always returns at once, because the method below needs a
	 * non-null event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		// The event supplies the pose stack, buffers and light, so nothing can be drawn without
		// it.
		if (event == null || entity == null)
			return;
		// The cast relies on onEventTriggered being the only caller that passes a non-null event.
		RenderArmEvent _evt = (RenderArmEvent) event;
		Minecraft mc = Minecraft.m_91087_();
		EntityRenderDispatcher dis = mc.m_91290_();
		// A new context is assembled from client accessors on every call, so layers can be baked
		// here.
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(dis, mc.m_91291_(),
				mc.m_91289_(), dis.m_234586_(), mc.m_91098_(), mc.m_167973_(), mc.f_91062_);
		ResourceLocation _texture;
		MultiBufferSource bufferSource = _evt.getMultiBufferSource();
		int packedLight = _evt.getPackedLight();
		// Reference model whose arm poses are copied onto the custom models
		PlayerModel<AbstractClientPlayer> customPlayerOverlayModel = new PlayerModel(context.m_174023_(ModelLayers.f_171162_), false);
		// Three fields are reset and the model is posed against the event's player with all-zero
		// arguments. Then the f_104203_ value of both arm parts is zeroed, so the copies below
		// always start from this same state.
		customPlayerOverlayModel.f_102608_ = 0;
		customPlayerOverlayModel.f_102817_ = false;
		customPlayerOverlayModel.f_102818_ = 0;
		customPlayerOverlayModel.m_6973_(_evt.getPlayer(), 0, 0, 0, 0, 0);
		customPlayerOverlayModel.f_102812_.f_104203_ = 0;
		customPlayerOverlayModel.f_102811_.f_104203_ = 0;
		HumanoidArm arm = _evt.getArm();
		// A player without the capability gets a freshly constructed PlayerVariables instead of
		// null, so that object's g decides the outcome.
		if ((entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PlayerskinchangerModVariables.PlayerVariables())).g) {

			// Cancelling stops the vanilla arm draw, so the arm drawn below replaces it instead of
			// overlapping it.
			_evt.setCanceled(true);
			// This fixed texture is the fallback, and playertexture replaces it only when
			// m_135820_ returns non-null for that string.
			_texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");

			if (ResourceLocation
					.m_135820_((entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new PlayerskinchangerModVariables.PlayerVariables())).playertexture) != null) {
				_texture = new ResourceLocation(
						(entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new PlayerskinchangerModVariables.PlayerVariables())).playertexture);
			}
			// slimarms picks both the layer and the constructor flag, so they match: true gives
			// f_171166_ with true, and false gives f_171162_ with false, the reference model's
			// layer.
			PlayerModel customModel = new PlayerModel(context.m_174023_(
					(entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new PlayerskinchangerModVariables.PlayerVariables())).slimarms ? ModelLayers.f_171166_ : ModelLayers.f_171162_), 
									(entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new PlayerskinchangerModVariables.PlayerVariables())).slimarms);
			
			// Copy the arm poses from the reference model to our custom model
			customModel.f_102812_.m_104315_(customPlayerOverlayModel.f_102812_);
			// Both arms take the reference pose even though only one is drawn.
			customModel.f_102811_.m_104315_(customPlayerOverlayModel.f_102811_);

			// Render the arm using the custom texture
			if (arm == HumanoidArm.LEFT) {
				customModel.f_102812_.m_104301_(_evt.getPoseStack(),
						bufferSource.m_6299_(RenderType.m_110470_(_texture)), packedLight,
						OverlayTexture.f_118083_);
			} else {
				customModel.f_102811_.m_104301_(_evt.getPoseStack(),
						bufferSource.m_6299_(RenderType.m_110470_(_texture)), packedLight,
						OverlayTexture.f_118083_);
			}
			// This block adds the normal-model 3D layer when slimarms is false and threednormal is
			// true. The block after it covers the slim case, so at most one extra arm is drawn per
			// call.
			if (!(entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new PlayerskinchangerModVariables.PlayerVariables())).slimarms) {
				if ((entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PlayerskinchangerModVariables.PlayerVariables())).threednormal) {
					_texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation
							.m_135820_(
									(entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new PlayerskinchangerModVariables.PlayerVariables()))
											.playertexture) != null) {
						_texture = new ResourceLocation(
								(entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new PlayerskinchangerModVariables.PlayerVariables())).playertexture);
					}
					// This model is baked from the layer registered in PlayerskinchangerModModels.
					// Its arms copy the reference pose so they line up with the flat arm drawn
					// above.
					Modelskinnormalbettter customModel1 = new Modelskinnormalbettter<>(
							context.m_174023_(Modelskinnormalbettter.LAYER_LOCATION));
					customModel1.LeftArm.m_104315_(customPlayerOverlayModel.f_102812_);
					customModel1.RightArm.m_104315_(customPlayerOverlayModel.f_102811_);
					// The same arm is chosen as in the flat draw, so the extra layer covers the
					// arm that was just drawn.
					if (arm == HumanoidArm.LEFT) {
						customModel1.LeftArm.m_104301_(_evt.getPoseStack(),
								bufferSource.m_6299_(RenderType.m_110470_(_texture)), packedLight,
								OverlayTexture.f_118083_);
					} else {
						customModel1.RightArm.m_104301_(_evt.getPoseStack(),
								bufferSource.m_6299_(RenderType.m_110470_(_texture)), packedLight,
								OverlayTexture.f_118083_);
					}
				}
			}
			// This is the slim counterpart: when slimarms and threedslim are both true, a
			// Modelskinslimbetter arm is drawn over the slim flat arm.
			if ((entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new PlayerskinchangerModVariables.PlayerVariables())).slimarms) {
				if ((entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PlayerskinchangerModVariables.PlayerVariables())).threedslim) {

					_texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation
							.m_135820_(
									(entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new PlayerskinchangerModVariables.PlayerVariables()))
											.playertexture) != null) {
						_texture = new ResourceLocation(
								(entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new PlayerskinchangerModVariables.PlayerVariables())).playertexture);
					}
					// This reuses the name customModel1 in its own block scope, and it is baked
					// from the slim layer location registered in PlayerskinchangerModModels.
					Modelskinslimbetter customModel1 = new Modelskinslimbetter<>(
							context.m_174023_(Modelskinslimbetter.LAYER_LOCATION));
					customModel1.LeftArm.m_104315_(customPlayerOverlayModel.f_102812_);
					customModel1.RightArm.m_104315_(customPlayerOverlayModel.f_102811_);
					if (arm == HumanoidArm.LEFT) {
						customModel1.LeftArm.m_104301_(_evt.getPoseStack(),
								bufferSource.m_6299_(RenderType.m_110470_(_texture)), packedLight,
								OverlayTexture.f_118083_);
					} else {
						customModel1.RightArm.m_104301_(_evt.getPoseStack(),
								bufferSource.m_6299_(RenderType.m_110470_(_texture)), packedLight,
								OverlayTexture.f_118083_);
					}
				}
			}
		}
	}
}
