/*
 * Runs once at the end of every player tick and sends the player to the race procedure that
 * matches the IsRace number in the player-variables capability. Each check reads the capability
 * again and falls back to a fresh PlayerVariables when it is absent. A few checks use the floor,
 * so fractional sub-values reach a shared handler. After the dispatch, players who must still pick
 * a race are held in place, and the routine then writes a string taken from the player's level
 * into Dimension and syncs it.
 */
package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class IfRaceProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Player tick events fire in both the START and END phases, so filtering to END makes the
		// whole routine run once per tick rather than twice.
		if (event.phase == TickEvent.Phase.END) {
			// Passes the player's own level and coordinates, so every race procedure works at the
			// player's position.
			execute(event, event.player.f_19853_, event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Entry point for callers that have no event; it forwards a null event, which the private body
	 * never reads.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Any single IsRace value matches at most one of the tests below, so at most one race
	 * procedure runs per call; a value that matches none, such as 0 or 13, runs no race code.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The -2 and -1 handlers take only the entity, not the world or position.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == -2) {
			IfCR2Procedure.execute(entity);
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == -1) {
			IfCR1Procedure.execute(entity);
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 1) {
			IfUndeadProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 2) {
			IfDwarfProcedure.execute(world, x, y, z, entity);
		}
		// Compares the floor, not the exact value: IsRace 3.0 and 3.5 both floor to 3 and reach
		// the Dragonborn handler, and the checks for 5 and 10 below work the same way.
		if (Math.floor((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace) == 3) {
			IfDragonbornProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 4) {
			IfHarpyProcedure.execute(world, x, y, z, entity);
		}
		if (Math.floor((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace) == 5) {
			IfFairyProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 6) {
			IfMermaidProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 7) {
			IfElementalistProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 8) {
			IfGolemProcedure.execute(world, x, y, z, entity);
		}
		// This is an exact double comparison, so the stored value must equal the literal 9.1; a
		// value such as 9.15 matches no branch at all.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 9.1) {
			IfOreadProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 9.2) {
			IfNaiadProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 9.3) {
			IfDryadProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 9.4) {
			IfAuraiProcedure.execute(world, x, y, z, entity);
		}
		if (Math.floor((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace) == 10) {
			IfWerewolfProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 11) {
			// The else branch runs for every living entity that is not a Giant on every call, not
			// only on the tick when the race changes.
			IfGiantProcedure.execute(world, x, y, z, entity);
		} else if (entity instanceof LivingEntity _entity) {
			// the Giant's step goes with the race
			_entity.m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get()).m_22100_(0);
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 12.1) {
			IfElfProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 12.2) {
			IfVeloxProcedure.execute(entity);
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 14.1) {
			IfPixieProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 15) {
			IfTrollProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 16) {
			IfOrcProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 17) {
			IfKitsuneProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 18) {
			IfRatkinProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 19) {
			IfSlimeProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 20) {
			IfGoblinProcedure.execute(world, x, y, z, entity);
		}
		// While forced selection is on and no race has been chosen, three effects lasting 2 ticks
		// each are reapplied on every tick, so they never lapse. Once HasChoosenRace becomes true
		// they expire within 2 ticks.
		if ((CreracesCommonConfiguration.FORCESELECT.get() == true)
				&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).HasChoosenRace == false) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(CreracesModMobEffects.FROZEN.get(), 2, 0, false, false));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(CreracesModMobEffects.IMMORTALITY.get(), 2, 0, false, false));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(CreracesModMobEffects.ROOTED.get(), 2, 0, false, false));
		}
		{
			// The string is rewritten and synced on every call, even when its value has not
			// changed.
			String _setval = ("" + entity.f_19853_.m_46472_());
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Dimension = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
