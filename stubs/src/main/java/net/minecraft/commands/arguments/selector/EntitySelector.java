// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.commands.arguments.selector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

/** What an entity argument names, found against the source's server when the command runs. */
public class EntitySelector {
	private final char kind;
	private final String playerName;
	private final double minDistance;
	private final double maxDistance;
	private final String nameOption;
	private final int limit;

	private EntitySelector(char kind, String playerName, double minDistance, double maxDistance, String nameOption, int limit) {
		this.kind = kind;
		this.playerName = playerName;
		this.minDistance = minDistance;
		this.maxDistance = maxDistance;
		this.nameOption = nameOption;
		this.limit = limit;
	}

	/** Reads a player name or UUID (kind ' '), or a selector such as @p[distance=..2]. */
	public static EntitySelector parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		if (!reader.canRead() || reader.peek() != '@') {
			String name = reader.readUnquotedString();
			if (name.isEmpty())
				throw new CommandSyntaxException("Invalid name or UUID", reader.getString(), start);
			return new EntitySelector(' ', name, 0, Double.MAX_VALUE, null, 1);
		}
		reader.skip();
		char kind = reader.canRead() ? reader.read() : ' ';
		if ("spare".indexOf(kind) < 0)
			throw new CommandSyntaxException("Unknown selector type '@" + kind + "'", reader.getString(), start);
		double min = 0;
		double max = Double.MAX_VALUE;
		String name = null;
		int limit = kind == 'a' || kind == 'e' ? Integer.MAX_VALUE : 1;
		if (reader.canRead() && reader.peek() == '[') {
			reader.skip();
			while (reader.canRead() && reader.peek() != ']') {
				int at = reader.getCursor();
				String key = reader.readUnquotedString();
				if (!reader.canRead() || reader.read() != '=')
					throw new CommandSyntaxException("Expected value for option '" + key + "'", reader.getString(), reader.getCursor());
				switch (key) {
					case "distance" -> {
						String range = readUntilSeparator(reader);
						int dots = range.indexOf("..");
						try {
							if (dots < 0) {
								min = max = Double.parseDouble(range);
							} else {
								if (dots > 0)
									min = Double.parseDouble(range.substring(0, dots));
								if (dots + 2 < range.length())
									max = Double.parseDouble(range.substring(dots + 2));
							}
						} catch (NumberFormatException e) {
							throw new CommandSyntaxException("Invalid distance '" + range + "'", reader.getString(), at);
						}
					}
					case "name" -> name = reader.readString();
					case "limit" -> {
						String value = readUntilSeparator(reader);
						try {
							limit = Integer.parseInt(value);
						} catch (NumberFormatException e) {
							throw new CommandSyntaxException("Invalid integer '" + value + "'", reader.getString(), at);
						}
					}
					default -> throw new CommandSyntaxException("Option '" + key + "' is not known to the host", reader.getString(), at);
				}
				if (reader.canRead() && reader.peek() == ',')
					reader.skip();
			}
			if (!reader.canRead())
				throw new CommandSyntaxException("Expected end of options", reader.getString(), reader.getCursor());
			reader.skip();
		}
		return new EntitySelector(kind, null, min, max, name, limit);
	}

	private static String readUntilSeparator(StringReader reader) {
		int start = reader.getCursor();
		while (reader.canRead() && reader.peek() != ',' && reader.peek() != ']')
			reader.skip();
		return reader.getString().substring(start, reader.getCursor());
	}

	/** The most entities this can find. */
	public int getMaxResults() {
		return limit;
	}

	public boolean playersOnly() {
		return kind != 'e' || playerName != null;
	}

	public List<? extends Entity> findEntities(CommandSourceStack source) {
		MinecraftServer server = source.m_81377_();
		List<Entity> found = new ArrayList<>();
		if (playerName != null) {
			for (ServerPlayer player : server.m_6846_().m_11314_())
				if (player.m_7755_().getString().equals(playerName))
					return List.of(player);
			UUID uuid = uuidOrNull(playerName);
			if (uuid != null)
				for (ServerLevel level : server.m_129785_())
					for (Entity entity : level.entities)
						if (entity.m_20148_().equals(uuid))
							return List.of(entity);
			return found;
		}
		if (kind == 's') {
			if (source.m_81373_() != null)
				found.add(source.m_81373_());
		} else if (kind == 'e') {
			for (ServerLevel level : server.m_129785_())
				found.addAll(level.entities);
		} else {
			found.addAll(server.m_6846_().m_11314_());
		}
		Vec3 from = source.m_81371_();
		found.removeIf(e -> {
			double dx = e.m_20185_() - from.f_82479_;
			double dy = e.m_20186_() - from.f_82480_;
			double dz = e.m_20189_() - from.f_82481_;
			double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
			return distance < minDistance || distance > maxDistance || nameOption != null && !e.m_7755_().getString().equals(nameOption);
		});
		if (kind == 'p')
			found.sort(Comparator.comparingDouble(e -> {
				double dx = e.m_20185_() - from.f_82479_;
				double dy = e.m_20186_() - from.f_82480_;
				double dz = e.m_20189_() - from.f_82481_;
				return dx * dx + dy * dy + dz * dz;
			}));
		else if (kind == 'r')
			Collections.shuffle(found);
		return found.size() > limit ? found.subList(0, limit) : found;
	}

	public Entity findSingleEntity(CommandSourceStack source) throws CommandSyntaxException {
		List<? extends Entity> found = findEntities(source);
		if (found.isEmpty())
			throw new CommandSyntaxException(playerName != null || kind == 'p' || kind == 'a' || kind == 'r' ? "No player was found" : "No entity was found");
		if (found.size() > 1)
			throw new CommandSyntaxException("Only one entity is allowed, but the provided selector allows more than one");
		return found.get(0);
	}

	private static UUID uuidOrNull(String text) {
		try {
			return UUID.fromString(text);
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
