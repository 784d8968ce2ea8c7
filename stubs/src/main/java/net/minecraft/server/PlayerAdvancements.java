// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import host.HostLauncher;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;

/** One player's progress; an advancement that becomes done prints "[advancement] id" once. */
public class PlayerAdvancements {
	private final Map<Advancement, AdvancementProgress> progress = new HashMap<>();

	public synchronized AdvancementProgress m_135996_(Advancement advancement) {
		return progress.computeIfAbsent(advancement, a -> new AdvancementProgress(a.criteria()));
	}

	public synchronized boolean m_135988_(Advancement advancement, String criterion) {
		AdvancementProgress p = m_135996_(advancement);
		boolean wasDone = p.m_8193_();
		if (!p.m_8196_(criterion))
			return false;
		// Unlike the game, no rewards and no chat announcement.
		if (!wasDone && p.m_8193_())
			HostLauncher.out.println("[advancement] " + advancement);
		return true;
	}
}
