// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.advancements;

import java.util.List;

import net.minecraft.resources.ResourceLocation;

/** An advancement and the names of its criteria (the host has no advancement files: one criterion each). */
public class Advancement {
	private final ResourceLocation id;
	private final List<String> criteria;

	public Advancement(ResourceLocation id, List<String> criteria) {
		this.id = id;
		this.criteria = List.copyOf(criteria);
	}

	public List<String> criteria() {
		return criteria;
	}

	@Override
	public String toString() {
		// Just the id, unlike the game's.
		return id.toString();
	}
}
