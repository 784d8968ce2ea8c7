package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Handler of the Golem, race 8, called from IfRaceProcedure each tick, in the shape of IfMermaid: GolemInfoGUI's
 * innate passive, the golem can barely move in either rain or water, but leveling agility in the golem tablet
 * improves it.
 */
public class IfGolemProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Compared exactly with 8.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 8) {
			// The page gives no number: Slowness V at agility 0, one level less per agility level (TempValue4, the
			// tablet's skill4Level, as GolemAttributeUpdate copies it), down to Slowness I at the page's max level
			// of 4. Lasting 2 ticks, it holds only while this runs each tick in rain or water, as IfMermaid's
			// Strength.
			if (entity.m_20071_()) {
				// With TempValue4 at 1 the amplifier is 3, Slowness IV. At 1.5 the int cast
				// truncates 2.5 to 2, and at 5 or more the max holds it at 0, Slowness I. A
				// negative value raises it past V.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 2, (int) Math.max(0, 4
							- (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).TempValue4),
							false, false));
			}
		}
	}
}
