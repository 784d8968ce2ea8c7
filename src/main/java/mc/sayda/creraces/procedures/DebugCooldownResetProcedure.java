package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

/**
 * The cdreset button of the debug menu: the running ability and passive cooldowns end, as TestProcedure's sprinting
 * branch ends them.
 */
public class DebugCooldownResetProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// Each timer is written and synced on its own, so clients get three updates.
			double _setval = 0;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.UltimateCooldown = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.UltimateCooldown2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// With all three at 0, CooldownTickProcedure stops syncing on later ticks.
			double _setval = 0;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PassiveCooldown = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
