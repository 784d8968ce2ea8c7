// Stand-in for the host (Minecraft 1.19.2 with Forge 43): the verbs of the player's life, its death and the respawn
// that follows it, as the game does them.
package host;

import net.minecraft.server.level.ServerPlayer;

public class LifeVerbs implements Verbs {
	@Override
	public boolean perform(HostLauncher host, String[] words) {
		switch (words[0]) {
			case "die" -> die(host);
			case "respawn" -> respawn(host);
			default -> {
				return false;
			}
		}
		return true;
	}

	/**
	 * As /kill: damage from out of the world through the game's hurt path, then at 0 health the death (LivingDeathEvent),
	 * whose message the server prints. A player whose health the mod gives back on the way stays alive, and it says so.
	 */
	private static void die(HostLauncher host) {
		ServerPlayer player = host.player;
		player.m_6074_();
		if (!player.m_21224_())
			HostLauncher.out.println("[death] Player did not die: health " + player.m_21223_());
	}

	/**
	 * As the game's respawn after a death: a new player at the world spawn in the overworld, which keeps only what the mods
	 * copy (HostLauncher.respawn); its client's data comes only through the mod's sync. Only a dead player can respawn.
	 */
	private static void respawn(HostLauncher host) {
		if (!host.player.m_21224_()) {
			HostLauncher.out.println("[respawn] Player is alive: nothing to respawn");
			return;
		}
		// Always the world spawn here; the game respawns at the player's set bed or respawn anchor
		// first.
		host.respawn(host.server.m_129783_(), true, "[respawn] Player at 0.5 64.0 0.5 in " + host.server.m_129783_().m_46472_().m_135782_());
	}
}
