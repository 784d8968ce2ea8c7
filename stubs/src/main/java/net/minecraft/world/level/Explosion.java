// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;

/** An explosion the host only prints: it breaks nothing and hurts no one. */
public class Explosion {
	public Explosion(Level level, Entity source, double x, double y, double z, float radius, boolean fire, BlockInteraction blockInteraction) {
	}

	public enum BlockInteraction {
		NONE, DESTROY
	}
}
