/*
 * Lights health segment 2 of 15. Anything that is not a LivingEntity, null included, gives false.
 */
package mc.sayda.creraces.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class UIHealth2ShowProcedure {
	/**
	 * If m_21233_() is 20, then m_21223_() must reach 40 / 15, about 2.67.
	 */
	public static boolean execute(Entity entity) {
		if (!(entity instanceof LivingEntity _livEnt))
			return false;
		// Segment 2 of 15: lit from 2/15 of max health.
		return _livEnt.m_21223_() * 15 >= _livEnt.m_21233_() * 2;
	}
}
