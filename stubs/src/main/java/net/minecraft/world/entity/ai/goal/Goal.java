// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.world.entity.ai.goal;

/**
 * A goal the mod gives a mob, run by the mob's GoalSelector: whether it can start and go on, and what it does when it
 * starts, stops and each tick. The ones that only move or turn the mob (stroll, look around, float) never start, as the
 * host does not steer mobs.
 */
public abstract class Goal {
	public boolean m_8036_() {
		return false;
	}

	public boolean m_8045_() {
		return m_8036_();
	}

	public void m_8056_() {
	}

	public void m_8041_() {
	}

	public void m_8037_() {
	}
}
