package mc.sayda.creraces.command;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.common.util.FakePlayerFactory;

import net.minecraft.world.entity.Entity;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.commands.Commands;

import mc.sayda.creraces.procedures.RaceListLeadersProcedure;

// Inferred from RaceListLeadersProcedure, which sends the caller the Rat King: named after the procedure, as
// /racerefresh is after RaceRefresherProcedure; open to every player.
@Mod.EventBusSubscriber
public class RaceListLeadersCommand {
	/**
	 * This takes no argument and has no requirement, so any player, the console or a command block
	 * can run it.
	 */
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("racelistleaders")

				.executes(arguments -> {
					ServerLevel world = arguments.getSource().m_81372_();
					Entity entity = arguments.getSource().m_81373_();
					// With no source entity, a fake player is passed, so the procedure never
					// receives null.
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);

					RaceListLeadersProcedure.execute(world, entity);
					return 0;
				}));
	}
}
