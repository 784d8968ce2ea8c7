// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraftforge.eventbus.api;

/** What the buses post. The mod cancels none, so the stand-in has no cancelling. */
public class Event {
}
