// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.commands;

import java.util.Arrays;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import host.HostLauncher;
import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameType;
import net.minecraftforge.server.ServerLifecycleHooks;
import net.minecraft.network.chat.Component;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;

/**
 * The server's commands. As in Forge, making them posts RegisterCommandsEvent on the game bus; a command whose first word
 * the mod registered runs through the dispatcher (a failure prints its message, with where in the text it failed), any
 * other is the host's engine and prints as [command]; of those, the host carries out gamemode (for the source's player, or the
 * player named), time set (day, night or a tick of the day, on every level and the client's) and weather (rain or thunder:
 * raining on every level and on the client's; clear). One of these three with an argument the engine does not know is refused
 * with a failure message, and nothing changes.
 */
public class Commands {
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	public Commands() {
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
	}

	public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	public static <T> RequiredArgumentBuilder<CommandSourceStack, T> m_82129_(String name, ArgumentType<T> type) {
		return RequiredArgumentBuilder.argument(name, type);
	}

	public int m_230957_(CommandSourceStack source, String command) {
		String text = command.startsWith("/") ? command.substring(1) : command;
		int space = text.indexOf(' ');
		if (dispatcher.getRoot().getChild(space < 0 ? text : text.substring(0, space)) == null) {
			String[] words = text.split(" ");
			String refusal = refusal(words);
			if (refusal != null) {
				source.m_81352_(Component.m_237113_(refusal));
				return 0;
			}
			// Any command the mod did not register is accepted here; the game fails an unknown
			// one.
			HostLauncher.out.println("[command] " + text);
			MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
			if (words[0].equals("gamemode") && words.length > 1)
				for (ServerPlayer player : server.m_6846_().m_11314_())
					if (words.length > 2 ? player.m_36316_().getName().equals(words[2]) : player == source.m_81373_())
						player.m_143403_(GameType.valueOf(words[1].toUpperCase()));
			if (words[0].equals("time") && words.length > 2 && words[1].equals("set")) {
				long time = words[2].equals("day") ? 1000 : words[2].equals("night") ? 13000 : Long.parseLong(words[2]);
				for (ServerLevel level : server.m_129785_())
					level.m_8615_(time);
				Minecraft.m_91087_().f_91073_.m_8615_(time);
			}
			if (words[0].equals("weather") && words.length > 1) {
				for (ServerLevel level : server.m_129785_())
					level.raining = !words[1].equals("clear");
				Minecraft.m_91087_().f_91073_.raining = !words[1].equals("clear");
			}
			return 0;
		}
		try {
			return dispatcher.execute(text, source);
		} catch (CommandSyntaxException e) {
			source.m_81352_(Component.m_237113_(e.getMessage()));
		} catch (RuntimeException e) {
			e.printStackTrace();
			source.m_81352_(Component.m_237115_("command.failed"));
		}
		return 0;
	}

	/** Why the engine refuses a gamemode, time set or weather command whose argument it does not know, or null. */
	private static String refusal(String[] words) {
		if (words.length < 2)
			return null;
		// Any case passes here; the game takes only the lowercase names.
		if (words[0].equals("gamemode") && Arrays.stream(GameType.values()).noneMatch(type -> type.name().equalsIgnoreCase(words[1])))
			return "Unknown game mode: " + words[1];
		// The game also takes noon, midnight, and times ending in d, s or t.
		if (words[0].equals("time") && words[1].equals("set") && words.length > 2 && !words[2].matches("day|night|\\d+"))
			return "Invalid time: " + words[2];
		if (words[0].equals("weather") && !words[1].matches("clear|rain|thunder"))
			return "Unknown weather: " + words[1];
		return null;
	}

	public int performPrefixedCommand(CommandSourceStack source, String command) {
		return m_230957_(source, command);
	}
}
