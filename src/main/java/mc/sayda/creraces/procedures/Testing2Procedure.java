/*
 * Flips the entity's RaceStyle capability field between 0 and 1, then runs the identity unequip
 * command as that entity. Any other RaceStyle value is left unchanged, but the command still runs.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public class Testing2Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// toggle RaceStyle between 0 and 1
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).RaceStyle == 0) {
			{
				// The else-if is not evaluated once this branch runs, so a value just set to 1 is
				// not flipped straight back to 0.
				double _setval = 1;
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.RaceStyle = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).RaceStyle == 1) {
			{
				double _setval = 0;
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.RaceStyle = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		{
			// The command runs at permission level 4 from the entity's position, with the entity
			// as its source, so @s selects it. It is skipped when m_5776_ returns true or m_20194_
			// returns null.
			Entity _ent = entity;
			if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
				_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
						_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
						_ent.f_19853_.m_7654_(), _ent), "identity unequip @s");
		}
	}
}
