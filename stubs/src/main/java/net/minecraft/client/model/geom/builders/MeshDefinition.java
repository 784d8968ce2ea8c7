// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.client.model.geom.builders;

/** A model's parts: the mod's models (blank placeholders) add none. */
public class MeshDefinition {
}
