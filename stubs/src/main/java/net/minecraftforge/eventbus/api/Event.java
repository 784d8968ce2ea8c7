// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraftforge.eventbus.api;

/** What the buses post. The host's own posts do not read a cancel, since none of the events the mod cancels is posted here. */
public class Event {
	private boolean canceled;

	public void setCanceled(boolean cancel) {
		canceled = cancel;
	}
}
