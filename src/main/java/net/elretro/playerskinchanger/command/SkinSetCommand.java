/*
 * Registers the client-side skinmanage command tree, whose four branches, set, reset, info and
 * getConfig, each hand the sender entity to one procedure. Every branch resolves the entity the
 * same way and returns 0, whatever the procedure does.
 */
package net.elretro.playerskinchanger.command;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.elretro.playerskinchanger.procedures.GetCFGProcedure;
import net.elretro.playerskinchanger.procedures.JPriNazhatiiKlavishiProcedure;
import net.elretro.playerskinchanger.procedures.SkinInfoToggleProcedure;
import net.elretro.playerskinchanger.procedures.SkinSetCommandProcProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterClientCommandsEvent;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class SkinSetCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterClientCommandsEvent event) {
		event.getDispatcher()
				.register(Commands.m_82127_("skinmanage")
						.then(Commands.m_82127_("set").then(Commands.m_82129_("number", DoubleArgumentType.doubleArg())
								.then(Commands.m_82129_("toggled", BoolArgumentType.bool())
										.then(Commands.m_82129_("volumetric", BoolArgumentType.bool()).then(Commands.m_82129_("slim", BoolArgumentType.bool()).executes(arguments -> {
											Level world = arguments.getSource().getUnsidedLevel();
											Entity entity = arguments.getSource().m_81373_();
											// Falls back to a fake player only when the source has
											// no entity and the level is a ServerLevel; in any
											// other case a null entity reaches the procedure.
											if (entity == null && world instanceof ServerLevel _servLevel)
												entity = FakePlayerFactory.getMinecraft(_servLevel);
											SkinSetCommandProcProcedure.execute(arguments, entity);
											// Brigadier treats this int as the command result, and
											// it stays 0 regardless of the outcome.
											return 0;
										}))))))
						.then(Commands.m_82127_("reset").executes(arguments -> {
							// reset, info and getConfig take no arguments and repeat the same
							// entity resolution before calling their procedure.
							Level world = arguments.getSource().getUnsidedLevel();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null && world instanceof ServerLevel _servLevel)
								entity = FakePlayerFactory.getMinecraft(_servLevel);
							JPriNazhatiiKlavishiProcedure.execute(entity);
							return 0;
						})).then(Commands.m_82127_("info").executes(arguments -> {
							Level world = arguments.getSource().getUnsidedLevel();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null && world instanceof ServerLevel _servLevel)
								entity = FakePlayerFactory.getMinecraft(_servLevel);
							SkinInfoToggleProcedure.execute(entity);
							return 0;
						}))
						.then(Commands.m_82127_("getConfig").executes(arguments -> {
							Level world = arguments.getSource().getUnsidedLevel();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null && world instanceof ServerLevel _servLevel)
								entity = FakePlayerFactory.getMinecraft(_servLevel);
							GetCFGProcedure.execute(entity);
							return 0;
						})));
	}
}
