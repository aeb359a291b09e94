/*
 * Copies four config values onto a player's capability when an entity joins a level, and can also
 * be run directly for one entity. Non-player entities are skipped. NUM goes into h, TGL into g, SL
 * into slimarms and VOL into threedon, each write synced separately. PlayerTextureSet1Procedure
 * and ThreeDSkinRendererProcedure run only after all four writes.
 */
package net.elretro.playerskinchanger.procedures;

import javax.annotation.Nullable;

import net.elretro.playerskinchanger.configuration.ConfigConfiguration;
import net.elretro.playerskinchanger.network.PlayerskinchangerModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SetSkinFromCFGProcedure {
	@SubscribeEvent
	public static void onEntityJoin(EntityJoinLevelEvent event) {
		// This fires for every entity that joins a level, so the Player check below is what limits
		// the work to players.
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player) {
			{
				// Unlike the GUI path, the parsed number is not truncated: a config value of "2.5"
				// stores 2.5, and text that does not parse stores 0.
				double _setval = new Object() {
					double convert(String s) {
						try {
							return Double.parseDouble(s.trim());
						} catch (Exception e) {
						}
						return 0;
					}
				}.convert(ConfigConfiguration.NUM.get());
				entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.h = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = ConfigConfiguration.TGL.get();
				entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.g = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = ConfigConfiguration.SL.get();
				entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.slimarms = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = ConfigConfiguration.VOL.get();
				entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.threedon = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			PlayerTextureSet1Procedure.execute(entity);
			ThreeDSkinRendererProcedure.execute(entity);
		}
	}
}
