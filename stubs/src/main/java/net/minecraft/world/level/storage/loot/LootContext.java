// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.world.level.storage.loot;

import net.minecraft.server.level.ServerLevel;

public class LootContext {
	public static class Builder {
		/**
		 * Drops the level; Minecraft's builder keeps it.
		 */
		public Builder(ServerLevel level) {
		}
	}
}
