// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.server;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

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
	/** The game's three dimensions (the overworld, the nether and the end), then one for each dimension the data packs ship. */
	private final List<ServerLevel> levels = new ArrayList<>(List.of(overworld, new ServerLevel(this, ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("the_nether"))),
			new ServerLevel(this, ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("the_end")))));
	private final PlayerList playerList = new PlayerList(this);
	private final Commands commands = new Commands();
	private final ServerFunctionManager functions = new ServerFunctionManager();
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();

	/** Starting, the server loads its data packs' tags and makes a level for each of their dimensions. */
	public MinecraftServer() {
		host.Tags.load();
		for (ResourceLocation dimension : shippedDimensions())
			levels.add(new ServerLevel(this, ResourceKey.m_135785_(Registry.f_122819_, dimension)));
	}

	/** NAMESPACE:NAME for each data/NAMESPACE/dimension/NAME.json on the class path (the dimension's settings are not read). */
	private static Set<ResourceLocation> shippedDimensions() {
		Set<ResourceLocation> found = new LinkedHashSet<>();
		try {
			for (String path : host.HostLauncher.resources("data").keySet()) {
				String[] parts = path.split("/");
				if (parts.length == 3 && parts[1].equals("dimension") && parts[2].endsWith(".json"))
					found.add(new ResourceLocation(parts[0], parts[2].substring(0, parts[2].length() - 5)));
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return found;
	}

	public ServerLevel m_129783_() {
		return overworld;
	}

	public Iterable<ServerLevel> m_129785_() {
		return levels;
	}

	/** The level of that dimension, or null: the host has the game's three and the shipped ones only. */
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
