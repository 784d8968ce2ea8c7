// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.IndirectEntityDamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

/**
 * An arrow: flies with gravity 0.05; the first living entity on its path takes damage from its speed times
 * its base damage (an "arrow" source), gets one more stuck arrow and the post-hurt effects; either way the arrow is gone.
 */
public abstract class AbstractArrow extends Projectile {
	private final double baseDamage = 2.0;
	private boolean inGround;
	private int life;
	public Pickup f_36705_ = Pickup.DISALLOWED;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level) {
		this(type, level);
		m_6034_(x, y, z);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
		this(type, shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_(), level);
		m_5602_(shooter);
		if (shooter instanceof Player)
			f_36705_ = Pickup.ALLOWED;
	}

	protected abstract ItemStack m_7941_();

	protected void m_7761_(LivingEntity target) {
	}

	@Override
	protected void tickMotion() {
		if (inGround) {
			if (++life >= 1200)
				m_146870_();
			return;
		}
		Vec3 motion = m_20184_();
		Vec3 from = m_20182_();
		Vec3 to = new Vec3(from.f_82479_ + motion.f_82479_, from.f_82480_ + motion.f_82480_, from.f_82481_ + motion.f_82481_);
		if (isSolidBlockAt(to.f_82479_, to.f_82480_, to.f_82481_)) {
			inGround = true;
			m_20334_(0, 0, 0);
			return;
		}
		LivingEntity hit = findHitEntity(from, to);
		if (hit != null && !f_19853_.m_5776_()) {
			m_6532_(new EntityHitResult(hit));
			if (m_213877_() || m_20184_() != motion)
				return;
		}
		m_6034_(to.f_82479_, to.f_82480_, to.f_82481_);
		double gravity = m_20068_() ? 0 : 0.05;
		// The game also scales flying speed by 0.99 each tick, 0.6 in water.
		m_20334_(motion.f_82479_, motion.f_82480_ - gravity, motion.f_82481_);
	}

	/** The hit: damage from speed times base damage, then the post-hurt effects; no damage sends it back. */
	@Override
	protected void m_5790_(EntityHitResult result) {
		if (!(result.m_82443_() instanceof LivingEntity target))
			return;
		Vec3 motion = m_20184_();
		int damage = (int) Math.ceil(Math.max(0, Math.min(motion.m_82553_() * baseDamage, Integer.MAX_VALUE)));
		Entity owner = m_37282_();
		DamageSource source = new IndirectEntityDamageSource("arrow", this, owner == null ? this : owner);
		int fireTicks = target.m_20094_();
		if (m_6060_())
			target.m_20254_(5);
		if (target.m_6469_(source, damage)) {
			target.m_21317_(target.m_21234_() + 1);
			m_7761_(target);
			if (!m_20067_())
				host.HostLauncher.out.println("[sound] minecraft:entity.arrow.hit");
			m_146870_();
		} else {
			target.m_7311_(fireTicks);
			// The game turns the arrow back at a tenth of its speed and removes it only when
			// nearly still.
			m_146870_();
		}
	}

	/** A player picks up an arrow lying on the ground when its pickup rule lets them. */
	@Override
	public void m_6123_(Player player) {
		if (f_19853_.m_5776_() || !inGround)
			return;
		boolean taken = switch (f_36705_) {
			case ALLOWED -> player.m_150109_().m_36054_(m_7941_());
			case CREATIVE_ONLY -> player.m_150110_().f_35937_;
			default -> false;
		};
		if (taken)
			m_146870_();
	}

	public enum Pickup {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}
