// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraftforge.client.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.eventbus.api.Event;

/** The key mappings the mod registers, in order. */
public class RegisterKeyMappingsEvent extends Event {
	public final List<KeyMapping> registered = new ArrayList<>();

	public void register(KeyMapping mapping) {
		registered.add(mapping);
	}
}
