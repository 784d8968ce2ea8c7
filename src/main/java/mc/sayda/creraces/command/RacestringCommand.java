package mc.sayda.creraces.command;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.common.util.FakePlayerFactory;

import net.minecraft.world.entity.Entity;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.commands.Commands;

import mc.sayda.creraces.network.CreracesModVariables;

import com.mojang.brigadier.arguments.StringArgumentType;

// Inferred from SpringFairyUltimateProcedure: "Use /racestring \"entity\" to select what kind of entity you want to
// breed!", after which it breeds the RaceString entity type. The argument is quoted there, as an id such as
// minecraft:cow must be. No procedure of the tree handles it, so the command writes RaceString itself.
@Mod.EventBusSubscriber
public class RacestringCommand {
	/**
	 * Registers /racestring with no permission requirement, so any command source can set
	 * RaceString.
	 */
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("racestring")

				.then(Commands.m_82129_("entity", StringArgumentType.string()).executes(arguments -> {
					ServerLevel world = arguments.getSource().m_81372_();
					Entity entity = arguments.getSource().m_81373_();
					// A source with no entity, such as the server console, writes to a fake player
					// instead, which changes no real player's RaceString.
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);

					Entity _ent = entity;
					String _setval = StringArgumentType.getString(arguments, "entity");
					// Without the capability nothing is stored, yet the command still returns 0.
					_ent.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.RaceString = _setval;
						capability.syncPlayerVariables(_ent);
					});
					return 0;
				})));
	}
}
