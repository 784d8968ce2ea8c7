// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.server;

import java.util.Optional;

import host.HostLauncher;
import net.minecraft.commands.CommandFunction;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;

/** Datapack functions belong to the host's datapacks, like the commands of its engine: running one prints it as [function]. */
public class ServerFunctionManager {
	public Optional<CommandFunction> m_136118_(ResourceLocation id) {
		// The game gives empty for unknown ids.
		return Optional.of(new CommandFunction(id));
	}

	public int m_136112_(CommandFunction function, CommandSourceStack source) {
		HostLauncher.out.println("[function] " + function.m_77981_());
		return 0;
	}
}
