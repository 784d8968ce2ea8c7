/*
 * Handles the word given as the "command" argument of the creraces command. "help" prints three
 * usage lines, "reset" issues a reset for the caller itself, "setrace" does nothing here, and any
 * other word prints an error. Messages go only to players, and only when the level's m_5776_ check
 * is false.
 */
package mc.sayda.creraces.procedures;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class CreracesHelpCommandExecutedProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		if (StringArgumentType.getString(arguments, "command").equals("help")) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component
						.m_237113_("§7- /creraces reset <entity> (Resets the users race and opens the RaceSelectionGUI)"),
						(false));
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("§7- /creraces setrace <entity> <raceID> (Sets the race of the user)"),
						(false));
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("§7- /creraces help (Brings up this help guide for the user)"),
						(false));
		} else {
			// The caller's own UUID is used as the reset target, so this form of reset always acts
			// on whoever ran it.
			if (StringArgumentType.getString(arguments, "command").equals("reset")) {
				Entity _ent = entity;
				// Runs "creraces reset <own UUID>" as the caller at permission level 4, so the
				// caller's own permission does not limit it.
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
					// The new source keeps the caller's position, rotation, level, name and
					// display name, so the reset runs as if the caller had typed it.
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
							_ent.m_20182_(), _ent.m_20155_(),
							_ent.f_19853_ instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(),
							_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent), ("creraces reset " + entity.m_20149_()));
				}
			} else {
				// Only words other than the three known ones reach the error message; "setrace"
				// falls through silently.
				if (!StringArgumentType.getString(arguments, "command").equals("reset")
						&& !StringArgumentType.getString(arguments, "command").equals("setrace")
						&& !StringArgumentType.getString(arguments, "command").equals("help")) {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component
								.m_237113_("§cUnkown command, Try \"/creraces help\" for a list of commands"),
								(false));
				}
			}
		}
	}
}
