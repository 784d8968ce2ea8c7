package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

/**
 * Handler of the Pixie, race 14.1, called from IfRaceProcedure each tick, in the shape of IfHarpy's flight:
 * PixieInfoGUI's innate passive, the pixie can fly (MakePixie), but in contact with rain or water its wings sag and
 * stop working until they are dried off with paper (FairyConsumeItem) or a towel (FairyUseTowel), which take the
 * Soggy effect away and give the flight back.
 */
public class IfPixieProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Compared exactly, so only IsRace 14.1 matches.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 14.1) {
			// SAGWINGS turns the sagging off, as it does in RespawnRace.
			if ((CreracesCommonConfiguration.SAGWINGS.get()) && entity.m_20071_()) {
				// Soggy lasts 1000000 ticks, about 13.9 hours at 20 per second, and restarts on
				// each call while wet. In practice only drying ends it.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(CreracesModMobEffects.SOGGY.get(), 1000000, 0, false, false));
			}
			// Soggy wings cannot fly; a creative player keeps its flight.
			if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CreracesModMobEffects.SOGGY.get()) && entity instanceof Player _player
					&& _player.m_150110_().f_35936_ && !_player.m_150110_().f_35937_) {
				// The condition needs the first field to be true and this sets it false, so the
				// block runs once each time flight is lost, not on every tick.
				_player.m_150110_().f_35936_ = false;
				_player.m_150110_().f_35935_ = false;
				_player.m_6885_();
			}
		}
	}
}
