// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraftforge.eventbus.api;

/** What the buses post. */
public class Event {
	/** None of the events the mod cancels is posted by the host, so nothing reads a cancel and none is kept. */
	public void setCanceled(boolean cancel) {
	}
}
