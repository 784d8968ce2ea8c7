package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The Giant (race 11) takes less fall damage, from GiantInfoGUI's innate passive.
 */
@Mod.EventBusSubscriber
public class GiantFallDamageProcedure {
	@SubscribeEvent
	public static void onEntityFall(LivingFallEvent event) {
		// This is the only caller, so the event passed on is always a LivingFallEvent.
		execute(event, event.getEntity());
	}

	/**
	 * The method is private and reached only from the listener, so the instanceof test below
	 * always holds.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// The page gives no number and no sibling lessens a fall: half, as a plain choice.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 11
				&& event instanceof LivingFallEvent _fall) {
			// The multiplier is scaled, not set, so changes from other listeners are kept, and 1.0
			// becomes 0.5.
			_fall.setDamageMultiplier(_fall.getDamageMultiplier() * 0.5F);
		}
	}
}
