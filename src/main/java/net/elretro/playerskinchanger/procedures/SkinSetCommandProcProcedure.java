/*
 * Applies a command's arguments to the entity's capability. The number goes into h, toggled into
 * g, volumetric into threedon and slim into slimarms, each write synced separately. It then
 * derives two flags from slim and volumetric, and calls PlayerTextureSet1Procedure only after all
 * six fields are written.
 */
package net.elretro.playerskinchanger.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.elretro.playerskinchanger.network.PlayerskinchangerModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;

public class SkinSetCommandProcProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		{
			// Unlike the GUI path, the number is stored as given, so 4.5 stays 4.5.
			double _setval = DoubleArgumentType.getDouble(arguments, "number");
			entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.h = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = BoolArgumentType.getBool(arguments, "toggled");
			entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.g = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = BoolArgumentType.getBool(arguments, "volumetric");
			entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.threedon = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = BoolArgumentType.getBool(arguments, "slim");
			entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.slimarms = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// threedslim is true only when both slim and volumetric are true. With slim=true and
			// volumetric=false it is false.
			boolean _setval = BoolArgumentType.getBool(arguments, "slim") && BoolArgumentType.getBool(arguments, "volumetric");
			entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.threedslim = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// threednormal covers the other case: slim=false with volumetric=true gives true. At
			// most one of threedslim and threednormal is true, and both are false whenever
			// volumetric is false.
			boolean _setval = !BoolArgumentType.getBool(arguments, "slim") && BoolArgumentType.getBool(arguments, "volumetric");
			entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.threednormal = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		PlayerTextureSet1Procedure.execute(entity);
	}
}
