// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.server;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;

/** The server's advancements: the host has no advancement files, so an id makes its advancement (one criterion) on first use. */
public class ServerAdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

	public synchronized Advancement m_136041_(ResourceLocation id) {
		// The game gives null for unknown ids.
		return advancements.computeIfAbsent(id, key -> new Advancement(key, List.of("impossible")));
	}
}
