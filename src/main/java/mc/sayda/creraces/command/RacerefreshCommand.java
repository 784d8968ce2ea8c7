/*
 * Registers the argument-free /racerefresh and hands the caller to RaceRefresherProcedure; no
 * world or position is passed on.
 */
package mc.sayda.creraces.command;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.common.util.FakePlayerFactory;

import net.minecraft.world.entity.Entity;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.commands.Commands;

import mc.sayda.creraces.procedures.RaceRefresherProcedure;

// Inferred from IfJoinProcedure and RespawnRaceProcedure, which tell the player to run "/racerefresh", and from
// RaceRefresherProcedure: open to every player.
@Mod.EventBusSubscriber
public class RacerefreshCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("racerefresh")

				.executes(arguments -> {
					// The level is read only to build the fake player below.
					ServerLevel world = arguments.getSource().m_81372_();
					Entity entity = arguments.getSource().m_81373_();
					// With no entity behind the source, as from the server console, a fake player
					// from the level is refreshed instead.
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);

					RaceRefresherProcedure.execute(entity);
					// Brigadier receives 0 whatever the procedure did.
					return 0;
				}));
	}
}
