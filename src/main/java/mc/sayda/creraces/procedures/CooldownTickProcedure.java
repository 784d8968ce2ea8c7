package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Runs the cooldown timers down by one a tick on the server, as the "Wait N ticks" messages, the zero checks of
 * the abilities and the HUD's cooldown strip read them. They stop at 0, since several checks wait for exactly 0.
 */
@Mod.EventBusSubscriber
public class CooldownTickProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase on the server counts, so each timer drops by exactly one per tick.
		if (event.phase == TickEvent.Phase.END && !event.player.f_19853_.m_5776_()) {
			execute(event.player);
		}
	}

	public static void execute(Entity entity) {
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			// Syncing only while a timer runs avoids sending a packet every tick once all three
			// sit at 0.
			if (capability.UltimateCooldown > 0 || capability.UltimateCooldown2 > 0 || capability.PassiveCooldown > 0) {
				// The clamp also catches fractions, so 0.5 lands on 0 instead of -0.5.
				capability.UltimateCooldown = Math.max(0, capability.UltimateCooldown - 1);
				capability.UltimateCooldown2 = Math.max(0, capability.UltimateCooldown2 - 1);
				capability.PassiveCooldown = Math.max(0, capability.PassiveCooldown - 1);
				capability.syncPlayerVariables(entity);
			}
		});
	}
}
