/*
 * Blows up a touched entity with a block-destroying explosion of power 3.0 at the given point,
 * then calls m_146870_ on it, only when the team filter marks the target as a foe of the source.
 */
package mc.sayda.creraces.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class BabombTouchProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// untamed entities of another race team, or tamed ones whose owner is in another race team
		if ((!(("" + sourceentity).equals("" + entity)))
				&& (((((entity instanceof TamableAnimal _tamIsTame && _tamIsTame.m_21824_())
						|| (entity.getPersistentData().m_128461_("raceTeam"))
								.equals((sourceentity.getPersistentData().m_128461_("raceTeam")))) ? 0 : 1)
						^ ((entity instanceof TamableAnimal _tamIsTame1 && _tamIsTame1.m_21824_()
								&& (entity instanceof TamableAnimal _tamMO ? _tamMO.m_21826_() : null) != null
								&& !((entity instanceof TamableAnimal _tmaMb ? _tmaMb.m_21826_() : null)
										.getPersistentData().m_128461_("raceTeam"))
										.equals((sourceentity.getPersistentData().m_128461_("raceTeam")))) ? 1 : 0)) != 0)) {
			// The two XOR terms can't both be 1, because one needs m_21824_ false and the other
			// needs it true, so the XOR acts as an OR. For example, an untamed target in team elf
			// touched by a source in team orc gives 1 XOR 0, and the explosion fires.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_46518_(entity, x, y, z, 3.0F, true, Explosion.BlockInteraction.DESTROY);
				}
			}
			if (!entity.f_19853_.m_5776_())
				entity.m_146870_();
		}
	}
}
