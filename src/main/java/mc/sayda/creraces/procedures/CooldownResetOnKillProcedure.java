/*
 * Rewards whichever entity the damage source reports whenever any living entity dies, using that
 * killer's player-variables capability. The reward depends on IsRace: race 12.2 gains Energy, race
 * 4 has its ultimate cooldown cleared, and race 1 gains a soul stack and a message. Every change
 * is written back through the capability and synced at once, so later checks in the same call read
 * the updated values.
 */
package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CooldownResetOnKillProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			// Only the dying entity is null-checked here. Rewards go to the source's m_7639_
			// entity, which may be null, and the private overload returns early in that case.
			execute(event, event.getSource().m_7639_());
		}
	}

	/**
	 * Lets other code grant kill rewards without an event by passing a null event.
	 */
	public static void execute(Entity sourceentity) {
		execute(null, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity sourceentity) {
		if (sourceentity == null)
			return;
		// Velox (12.2) gains 20 Energy per kill; the cap below then limits it, so 190 becomes 210 and
		// is cut to 200.
		if ((sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 12.2) {
			{
				double _setval = (sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).Energy + 20;
				sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.Energy = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
			}
		}
		// This cap runs for every killer, not only race 12.2, so any Energy above 200 is clamped
		// on any kill.
		if ((sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).Energy > 200) {
			{
				double _setval = 200;
				sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.Energy = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
			}
		}
		if ((sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 4) {
			{
				double _setval = 0;
				sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.UltimateCooldown = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
			}
		}
		// Race 1 counts souls in PassiveStacks. For example, 4 stacks become 5, and the message
		// shows the rounded value as "+1 Soul (Souls: 5)".
		if ((sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 1) {
			{
				double _setval = (sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks + 1;
				sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.PassiveStacks = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
			}
			// The message is sent only to players, and only when the level's m_5776_ check is
			// false.
			if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("§4+1 Soul (Souls: "
						+ Math.round(
								(sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks)
						+ ")"), (true));
		}
	}
}
