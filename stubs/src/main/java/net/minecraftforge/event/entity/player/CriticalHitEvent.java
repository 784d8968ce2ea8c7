// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * Posted when a player attacks, before the hit, whether or not it is a vanilla critical. No listener of the mod changes
 * the critical or its damage modifier, so the event carries neither.
 */
public class CriticalHitEvent extends PlayerEvent {
	private final Entity target;

	public CriticalHitEvent(Player player, Entity target) {
		super(player);
		this.target = target;
	}

	public Entity getTarget() {
		return target;
	}
}
