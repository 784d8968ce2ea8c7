// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.world.entity;

import java.util.ArrayList;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;

/** A bolt: printed when it strikes; unless visual only, it burns and hurts the entities within 3 blocks; gone after 2 ticks. */
public class LightningBolt extends Entity {
	private int life = 2;
	private boolean visualOnly;

	public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
		super(type, level);
	}

	public void m_20874_(boolean visualOnly) {
		this.visualOnly = visualOnly;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (life == 2 && !f_19853_.m_5776_()) {
			host.HostLauncher.out.println("[lightning] " + String.format(java.util.Locale.ROOT, "%.1f %.1f %.1f", m_20185_(), m_20186_(), m_20189_()) + (visualOnly ? " (visual only)" : ""));
			if (!visualOnly) {
				for (Entity entity : new ArrayList<>(f_19853_.entities)) {
					if (entity != this && entity.m_6084_() && entity.m_20275_(m_20185_(), m_20186_(), m_20189_()) <= 9.0) {
						entity.m_20254_(8);
						entity.m_6469_(DamageSource.f_19306_, 5.0F);
					}
				}
			}
		}
		if (--life < 0)
			m_146870_();
	}
}
