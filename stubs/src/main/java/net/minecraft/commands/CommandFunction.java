// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.commands;

import net.minecraft.resources.ResourceLocation;

/** A datapack function, known by its id only: its commands belong to the datapacks of the host. */
public class CommandFunction {
	private final ResourceLocation id;

	public CommandFunction(ResourceLocation id) {
		this.id = id;
	}

	public ResourceLocation m_77981_() {
		return id;
	}
}
