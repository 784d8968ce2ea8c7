// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.world.entity.ai.goal;

/** The goals of a mob: the host runs no goals, so an added goal is not kept. */
public class GoalSelector {
	public void m_25352_(int priority, Goal goal) {
	}
}
