package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.ForgeMod;

/**
 * Handler of the Giant, race 11, called from IfRaceProcedure each tick and from MakeGiantProcedure once the race
 * is set, in the shape of IfMermaid and IfTroll: GiantInfoGUI's innate passive, immune to levitation and able to
 * scale 1-block heights without jumping (IfRace takes the step back from any other race). Its 4-heart shield on
 * respawn is RespawnRace's, its lighter falls GiantFallDamage's.
 */
public class IfGiantProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Compared exactly, so only IsRace 11 matches. Calls from both the tick and MakeGiant
		// write the same 0.4, so running twice changes nothing.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 11) {
			// Removed on every call, so levitation lasts at most until the next tick.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19620_);
			// 0.4 on a player's step of 0.6 makes the 1-block step of the page.
			((LivingEntity) entity).m_21051_((Attribute) ForgeMod.STEP_HEIGHT_ADDITION.get()).m_22100_(0.4);
		}
	}
}
