// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

/** A bolt: printed when it strikes (the mod's are all visual only: they burn and hurt nothing); gone after 2 ticks. */
public class LightningBolt extends Entity {
	private int life = 2;
	private boolean visualOnly;

	public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
		super(type, level);
	}

	/**
	 * Only changes what is printed; the game's bolt burns and hurts when this is false.
	 */
	public void m_20874_(boolean visualOnly) {
		this.visualOnly = visualOnly;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (life == 2 && !f_19853_.m_5776_())
			host.HostLauncher.out.println("[lightning] " + String.format(java.util.Locale.ROOT, "%.1f %.1f %.1f", m_20185_(), m_20186_(), m_20189_()) + (visualOnly ? " (visual only)" : ""));
		if (--life < 0)
			m_146870_();
	}
}
