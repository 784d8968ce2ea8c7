// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.network.protocol;

/** A message from one side to the other; the host prints those it does not model. */
public interface Packet<T> {
}
