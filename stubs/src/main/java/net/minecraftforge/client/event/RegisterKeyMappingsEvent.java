// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraftforge.client.event;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.eventbus.api.Event;

/** Registering puts a key mapping in the options screen; the host has none, and a mapping is known (KeyMapping.ALL) once made. */
public class RegisterKeyMappingsEvent extends Event {
	public void register(KeyMapping mapping) {
	}
}
