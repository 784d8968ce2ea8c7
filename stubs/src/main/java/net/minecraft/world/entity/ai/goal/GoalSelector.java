// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The goals of a mob by priority (lower first), of which one runs at a time: each tick a running goal that can no
 * longer go on stops, a goal of higher priority that can start takes its place, and the running goal ticks.
 */
public class GoalSelector {
	private final List<Map.Entry<Integer, Goal>> goals = new ArrayList<>();
	/**
	 * Unlike Minecraft, goals with different flags never run side by side.
	 */
	private Map.Entry<Integer, Goal> running;

	public void m_25352_(int priority, Goal goal) {
		goals.add(Map.entry(priority, goal));
		goals.sort(Map.Entry.comparingByKey());
	}

	public void m_25373_() {
		if (running != null && !running.getValue().m_8045_()) {
			running.getValue().m_8041_();
			running = null;
		}
		for (Map.Entry<Integer, Goal> entry : goals) {
			if (running != null && entry.getKey() >= running.getKey())
				break;
			if (entry.getValue().m_8036_()) {
				if (running != null)
					running.getValue().m_8041_();
				running = entry;
				entry.getValue().m_8056_();
				break;
			}
		}
		if (running != null)
			running.getValue().m_8037_();
	}
}
