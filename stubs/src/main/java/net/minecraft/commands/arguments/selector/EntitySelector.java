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

/** The one entity an entity argument names, found against the source's server when the command runs. */
public class EntitySelector {
	private final char kind;
	private final String playerName;
	private final double minDistance;
	private final double maxDistance;

	private EntitySelector(char kind, String playerName, double minDistance, double maxDistance) {
		this.kind = kind;
		this.playerName = playerName;
		this.minDistance = minDistance;
		this.maxDistance = maxDistance;
	}

	/** Reads a player name or UUID (kind ' '), or a selector of one entity such as @p[distance=..2]. */
	public static EntitySelector parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		if (!reader.canRead() || reader.peek() != '@') {
			String name = reader.readUnquotedString();
			if (name.isEmpty())
				throw new CommandSyntaxException("Invalid name or UUID", reader.getString(), start);
			return new EntitySelector(' ', name, 0, Double.MAX_VALUE);
		}
		reader.skip();
		char kind = reader.canRead() ? reader.read() : ' ';
		if ("spare".indexOf(kind) < 0)
			throw new CommandSyntaxException("Unknown selector type '@" + kind + "'", reader.getString(), start);
		if (kind == 'a' || kind == 'e') {
			reader.setCursor(start);
			throw new CommandSyntaxException("Only one entity is allowed, but the provided selector allows more than one", reader.getString(), start);
		}
		double min = 0;
		double max = Double.MAX_VALUE;
		if (reader.canRead() && reader.peek() == '[') {
			reader.skip();
			while (reader.canRead() && reader.peek() != ']') {
				int at = reader.getCursor();
				String key = reader.readUnquotedString();
				if (!reader.canRead() || reader.read() != '=')
					throw new CommandSyntaxException("Expected value for option '" + key + "'", reader.getString(), reader.getCursor());
				// Only the distance option is understood here, and every other key is rejected,
				// while the game's selector also accepts options such as type, tag, limit and
				// sort.
				if (!key.equals("distance"))
					throw new CommandSyntaxException("Option '" + key + "' is not known to the host", reader.getString(), at);
				int from = reader.getCursor();
				while (reader.canRead() && reader.peek() != ',' && reader.peek() != ']')
					reader.skip();
				String range = reader.getString().substring(from, reader.getCursor());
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
				if (reader.canRead() && reader.peek() == ',')
					reader.skip();
			}
			if (!reader.canRead())
				throw new CommandSyntaxException("Expected end of options", reader.getString(), reader.getCursor());
			reader.skip();
		}
		return new EntitySelector(kind, null, min, max);
	}

	/** The player of that name, else the entity of that UUID; or @s the source's entity, @p the nearest player, @r one at random. */
	public Entity findSingleEntity(CommandSourceStack source) throws CommandSyntaxException {
		// No permission check is made here, while the game refuses a selector to a source below
		// permission level 2.
		MinecraftServer server = source.m_81377_();
		List<Entity> found = new ArrayList<>();
		if (playerName != null) {
			for (ServerPlayer player : server.m_6846_().m_11314_())
				if (player.m_7755_().getString().equals(playerName))
					return player;
			UUID uuid = uuidOrNull(playerName);
			for (ServerLevel level : server.m_129785_()) {
				Entity entity = uuid == null ? null : level.m_8791_(uuid);
				if (entity != null)
					return entity;
			}
			throw new CommandSyntaxException("No player was found");
		}
		if (kind == 's') {
			if (source.m_81373_() != null)
				found.add(source.m_81373_());
		} else {
			found.addAll(server.m_6846_().m_11314_());
		}
		Vec3 from = source.m_81371_();
		found.removeIf(e -> Math.sqrt(e.m_20238_(from)) < minDistance || Math.sqrt(e.m_20238_(from)) > maxDistance);
		if (found.isEmpty())
			throw new CommandSyntaxException(kind == 's' ? "No entity was found" : "No player was found");
		if (kind == 'p')
			found.sort(Comparator.comparingDouble(e -> e.m_20238_(from)));
		else if (kind == 'r')
			Collections.shuffle(found);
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
