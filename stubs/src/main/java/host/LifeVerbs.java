// Stand-in for the host (Minecraft 1.19.2 with Forge 43): the verbs of the player's life, its death and the respawn
// that follows it, as the game does them.
package host;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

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
	 * whose message the server prints. A death that the mod cancels leaves Player alive, and says so.
	 */
	private static void die(HostLauncher host) {
		ServerPlayer player = host.player;
		player.m_6074_();
		if (!player.m_21224_())
			HostLauncher.out.println("[death] Player did not die: health " + player.m_21223_());
	}

	/**
	 * As the game's PlayerList.respawn after a death: a new ServerPlayer for the same profile takes the old one's place at
	 * the world spawn in the overworld, with its game mode and (through PlayerEvent.Clone, wasDeath) what the mods copy;
	 * the client makes a new LocalPlayer of the same UUID, whose data comes only through the mod's sync; then
	 * PlayerRespawnEvent. Only a dead player can respawn.
	 */
	private static void respawn(HostLauncher host) {
		ServerPlayer old = host.player;
		if (!old.m_21224_()) {
			HostLauncher.out.println("[respawn] Player is alive: nothing to respawn");
			return;
		}
		ServerLevel level = host.server.m_129783_();
		String name = old.m_5446_().getString();
		ServerPlayer player = new ServerPlayer(host.server, level, name, old.m_20148_());
		player.m_143403_(old.f_8941_.m_9290_());
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, true));
		old.m_146870_();
		host.server.m_6846_().m_11314_().remove(old);
		player.m_6034_(0.5, 64, 0.5);
		level.m_7967_(player);
		host.server.m_6846_().m_11314_().add(player);
		host.player = player;
		LocalPlayer local = new LocalPlayer(host.client.f_91073_, name, old.m_20148_());
		local.m_6034_(0.5, 64, 0.5);
		host.client.f_91074_.m_146870_();
		host.client.f_91073_.m_7967_(local);
		host.client.f_91074_ = local;
		HostLauncher.out.println("[respawn] Player at 0.5 64.0 0.5 in " + level.m_46472_());
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
	}
}
