/*
 * Registers /creraces <word> and passes the whole command context plus the caller to
 * CreracesHelpCommandExecutedProcedure, which reads the word itself.
 */
package mc.sayda.creraces.command;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.common.util.FakePlayerFactory;

import net.minecraft.world.entity.Entity;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.commands.Commands;

import mc.sayda.creraces.procedures.CreracesHelpCommandExecutedProcedure;

import com.mojang.brigadier.arguments.StringArgumentType;

// Inferred from CreracesHelpCommandExecutedProcedure, which reads the word "command" and re-dispatches
// "creraces reset <name>": /creraces <command>, open to every player.
@Mod.EventBusSubscriber
public class CreracesHelpCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Brigadier merges this literal with the one CreracesResetCommand registers, so a bare
		// word stops here and a word followed by a target continues into that tree.
		event.getDispatcher().register(Commands.m_82127_("creraces")

				.then(Commands.m_82129_("command", StringArgumentType.word()).executes(arguments -> {
					ServerLevel world = arguments.getSource().m_81372_();
					Entity entity = arguments.getSource().m_81373_();
					// Console and command-block sources have no entity, so a fake player is used
					// instead.
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);

					CreracesHelpCommandExecutedProcedure.execute(arguments, entity);
					return 0;
				})));
	}
}
