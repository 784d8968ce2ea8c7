/*
 * Rewrites whole-number race codes into fractional ones once per player tick. A stored IsRace of
 * 14 becomes 14.1, 13 becomes 12.2 and 12 becomes 12.1, with IsRace2 set to the same value and
 * RaceUpdate set to true. The tick handler feeds each player into the private execute at the END
 * phase. The public execute lets other code run the same remap without an event. Every field write
 * is followed by a sync of the player's variables.
 */
package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class FixIDProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so each player is checked once per tick rather than once
		// per phase.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// The capability is read with a fresh default PlayerVariables as the fallback. An entity
		// without the capability is compared using that default's IsRace and is left unchanged,
		// because ifPresent then writes nothing. The three tests run in order 14, 13, 12, and each
		// reads the value again. Since every new value is fractional, a remapped player never
		// matches a later test: for example, 13 becomes 12.2, and the == 12 test that follows
		// fails.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 14) {
			double _setval = 14.1;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.IsRace = _setval;
						capability.syncPlayerVariables(entity);
					});
			double _setval1 = 14.1;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.IsRace2 = _setval1;
						capability.syncPlayerVariables(entity);
					});
			{
				boolean _setval2 = true;
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.RaceUpdate = _setval2;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 13) {
			// Code 13 is folded into 12.2 rather than a 13.x value. FoulPlayStackProcedure
			// compares IsRace with exactly 12.2, which matches because the same double literal is
			// stored here.
			double _setval = 12.2;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.IsRace = _setval;
						capability.syncPlayerVariables(entity);
					});
			double _setval1 = 12.2;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.IsRace2 = _setval1;
						capability.syncPlayerVariables(entity);
					});
			{
				boolean _setval2 = true;
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.RaceUpdate = _setval2;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 12) {
			double _setval = 12.1;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.IsRace = _setval;
						capability.syncPlayerVariables(entity);
					});
			double _setval1 = 12.1;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.IsRace2 = _setval1;
						capability.syncPlayerVariables(entity);
					});
			{
				boolean _setval2 = true;
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.RaceUpdate = _setval2;
							capability.syncPlayerVariables(entity);
						});
			}
		}
	}
}
