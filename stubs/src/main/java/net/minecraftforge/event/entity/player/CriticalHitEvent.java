// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * Posted when a player attacks, before the hit, whether or not it is a vanilla critical. The host reads back the damage
 * modifier and whether the hit is a vanilla critical (ForgeHooks.getCriticalHit): no listener of the mod changes them.
 */
public class CriticalHitEvent extends PlayerEvent {
	private final Entity target;
	private final float damageModifier;
	private final boolean vanillaCritical;

	public CriticalHitEvent(Player player, Entity target, float damageModifier, boolean vanillaCritical) {
		super(player);
		this.target = target;
		this.damageModifier = damageModifier;
		this.vanillaCritical = vanillaCritical;
	}

	public float getDamageModifier() {
		return damageModifier;
	}

	public boolean isVanillaCritical() {
		return vanillaCritical;
	}

	public Entity getTarget() {
		return target;
	}
}
