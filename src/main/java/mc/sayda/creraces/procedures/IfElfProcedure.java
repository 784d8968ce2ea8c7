package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Handler of the Elf, race 12.1, called from IfRaceProcedure each tick, in the shape of IfHarpy: ElfInfoGUI's innate
 * passive, no fall damage while the air element is active. Its 1.1 height is ELFHEIGHT's, its 2 extra damage from
 * iron tools ElfIronDamage's.
 */
public class IfElfProcedure {
	/**
	 * A null entity returns before the capability is read.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Compared exactly with 12.1. A value stored from the same double literal matches, while
		// 12 or any other 12.x variant does not.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 12.1) {
			// Resets the fall distance on every call while the air rune is active, so landing adds up no fall damage.
			if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CreracesModMobEffects.AIR_ELEMENT_EFFECT.get()))
				entity.f_19789_ = 0;
		}
	}
}
