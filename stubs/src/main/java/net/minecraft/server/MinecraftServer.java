// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.server;

import java.util.List;

import net.minecraft.commands.Commands;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;

/** The integrated server: its levels, its players, its commands, its advancements and the datapack functions of the host. */
public class MinecraftServer {
	private final ServerLevel overworld = new ServerLevel(this);
	/** The game's three dimensions: the overworld, the nether and the end. */
	private final List<ServerLevel> levels = List.of(overworld, new ServerLevel(this, ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("the_nether"))),
			new ServerLevel(this, ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("the_end"))));
	private final PlayerList playerList = new PlayerList(this);
	private final Commands commands = new Commands();
	private final ServerFunctionManager functions = new ServerFunctionManager();
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();

	/** Starting, the server loads its data packs' tags. */
	public MinecraftServer() {
		host.Tags.load();
	}

	public ServerLevel m_129783_() {
		return overworld;
	}

	public Iterable<ServerLevel> m_129785_() {
		return levels;
	}

	/** The level of that dimension, or null: the host has the game's three only. */
	public ServerLevel m_129880_(ResourceKey<Level> dimension) {
		for (ServerLevel level : m_129785_())
			if (level.m_46472_().equals(dimension))
				return level;
		return null;
	}

	public PlayerList m_6846_() {
		return playerList;
	}

	public Commands m_129892_() {
		return commands;
	}

	public Commands getCommands() {
		return m_129892_();
	}

	public ServerFunctionManager m_129890_() {
		return functions;
	}

	public ServerAdvancementManager m_129889_() {
		return advancements;
	}
}
