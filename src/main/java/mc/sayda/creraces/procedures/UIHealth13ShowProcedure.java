/*
 * Lights health segment 13 of 15. Anything that is not a LivingEntity, null included, gives false.
 */
package mc.sayda.creraces.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class UIHealth13ShowProcedure {
	/**
	 * If m_21233_() is 20, then m_21223_() must reach 260 / 15, about 17.33.
	 */
	public static boolean execute(Entity entity) {
		if (!(entity instanceof LivingEntity _livEnt))
			return false;
		// Segment 13 of 15: lit from 13/15 of max health.
		return _livEnt.m_21223_() * 15 >= _livEnt.m_21233_() * 13;
	}
}
