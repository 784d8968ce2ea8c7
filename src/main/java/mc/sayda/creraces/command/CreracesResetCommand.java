package mc.sayda.creraces.command;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.common.util.FakePlayerFactory;

import net.minecraft.world.entity.Entity;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.Commands;

import mc.sayda.creraces.procedures.CreracesResetCommandExecutedProcedure;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;

// Inferred from CreracesResetCommandExecutedProcedure, which reads the word "command" and the entity "target":
// /creraces <command> <target>, under the same "creraces" and "command" nodes as CreracesHelpCommand. The help text
// names /creraces setrace <entity> <raceID> and RunicControlPanelActivateProcedure runs
// "creraces reset @p[distance=..2] 420", so a number may follow the target; the procedure does not read it.
// Naming a target needs operator level 2; a player resets themselves with /creraces reset, which the help
// procedure re-dispatches at level 4.
@Mod.EventBusSubscriber
public class CreracesResetCommand {
	/**
	 * This tree merges with the one in CreracesHelpCommand. A merged node keeps the requirement it
	 * was first registered with, so neither file should give its shared nodes their own
	 * requirement.
	 */
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("creraces")

				.then(Commands.m_82129_("command", StringArgumentType.word())
						.then(Commands.m_82129_("target", EntityArgument.m_91449_()).requires(s -> s.m_6761_(2)).executes(arguments -> {
							// The position is that of the command source, not that of the target.
							ServerLevel world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							// With no source entity, as from the console or a command block, a
							// fake player is passed as the caller.
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);

							CreracesResetCommandExecutedProcedure.execute(world, x, y, z, arguments, entity);
							return 0;
						}).then(Commands.m_82129_("raceID", DoubleArgumentType.doubleArg()).executes(arguments -> {
							ServerLevel world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);

							CreracesResetCommandExecutedProcedure.execute(world, x, y, z, arguments, entity);
							return 0;
						})))));
	}
}
