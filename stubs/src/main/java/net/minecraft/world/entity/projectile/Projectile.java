// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.world.entity.projectile;

import java.util.ArrayList;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/** Something thrown or shot: it has an owner, and each tick flies by its motion and hits the first living entity on its path. */
public abstract class Projectile extends Entity {
	private Entity owner;
	private boolean leftOwner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
		f_19861_ = false;
	}

	public void m_5602_(Entity owner) {
		this.owner = owner;
	}

	public Entity m_37282_() {
		return owner;
	}

	/** Aims along (x, y, z) at the given speed, spread by the inaccuracy as in the game. */
	/** Shoots it along the direction at that speed; the host gives it no spread. */
	public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
		double length = Math.max(Math.sqrt(x * x + y * y + z * z), 1.0E-4);
		m_20334_(x / length * velocity, y / length * velocity, z / length * velocity);
		m_146922_((float) Math.toDegrees(Math.atan2(x, z)));
		m_146926_((float) Math.toDegrees(Math.atan2(y, Math.sqrt(x * x + z * z))));
	}

	/** What the projectile's path met: an entity goes to onHitEntity. */
	protected void m_6532_(HitResult result) {
		if (result.m_6662_() == HitResult.Type.ENTITY)
			m_5790_((EntityHitResult) result);
	}

	protected void m_5790_(EntityHitResult result) {
	}

	/** The first living entity (other than this, and its owner until it has left the owner) whose box, grown by 0.3, the path crosses. */
	protected LivingEntity findHitEntity(Vec3 from, Vec3 to) {
		LivingEntity found = null;
		double best = Double.MAX_VALUE;
		boolean insideOwner = false;
		for (Entity entity : new ArrayList<>(f_19853_.entities)) {
			// The game may also hit pickable entities that are not living, such as boats; here
			// only living ones count.
			if (entity == this || !(entity instanceof LivingEntity living) || !living.m_6084_())
				continue;
			double t = crossing(entity, from, to, 0.3);
			if (entity == owner && !leftOwner) {
				insideOwner |= t >= 0;
				continue;
			}
			if (t >= 0 && t < best) {
				best = t;
				found = living;
			}
		}
		if (!insideOwner)
			leftOwner = true;
		return found;
	}

	/** Where along the segment (0 to 1) it first enters the entity's box grown by the margin, or -1. */
	private static double crossing(Entity entity, Vec3 from, Vec3 to, double grow) {
		AABB box = entity.m_20191_().m_82400_(grow);
		double[] min = { box.f_82288_, box.f_82289_, box.f_82290_ };
		double[] max = { box.f_82291_, box.f_82292_, box.f_82293_ };
		double[] start = { from.f_82479_, from.f_82480_, from.f_82481_ };
		double[] delta = { to.f_82479_ - from.f_82479_, to.f_82480_ - from.f_82480_, to.f_82481_ - from.f_82481_ };
		double enter = 0, exit = 1;
		for (int i = 0; i < 3; i++) {
			if (Math.abs(delta[i]) < 1.0E-9) {
				if (start[i] < min[i] || start[i] > max[i])
					return -1;
				continue;
			}
			double t1 = (min[i] - start[i]) / delta[i], t2 = (max[i] - start[i]) / delta[i];
			enter = Math.max(enter, Math.min(t1, t2));
			exit = Math.min(exit, Math.max(t1, t2));
			if (enter > exit)
				return -1;
		}
		return enter;
	}
}
