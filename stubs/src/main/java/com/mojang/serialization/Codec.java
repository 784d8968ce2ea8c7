// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package com.mojang.serialization;

/** How a value is read and written; the host reads no data files, so a codec is only passed along. */
public interface Codec<A> {
}
