/*
 * For an entity whose race value is exactly 4, manages flight energy and shutdown through the
 * capability fields Energy, UltimateCooldown2, A2CD and RaceAbilityToggle. While the Player flag
 * f_35935_ is set, each call either drains Energy or zeroes it. If the toggle is at 1 once Energy
 * reaches 0 or below, flight is switched off and a cooldown of HARPYA2 ticks begins. A sneak check
 * independently gives a short effect.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.configuration.HarpyCommonConfiguration;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class IfHarpyProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 4) {
			// With the COLDSWEAT option on, a ServerLevel issues a command that gives that mod's
			// effect for 1000000 ticks at amplifier 2.
			if ((CreracesCommonConfiguration.COLDSWEAT.get())) {
				if (world instanceof ServerLevel _level) {
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "effect give " + entity.m_20149_() + " cold_sweat:ice_resistance 1000000 2 true");
				}
			}
			// Reset to 0 on every call, whether or not the entity is flying.
			entity.f_19789_ = 0;
			if (entity instanceof Player _player && _player.m_150110_().f_35935_) {
				// Flight drains energy unless the cooldown is still running
				if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).UltimateCooldown2 <= 0) {
					{
						// Energy drops by HARPYDRAIN each call with no lower clamp. For example,
						// 10 with a drain of 0.5 becomes 9.5.
						double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Energy - HarpyCommonConfiguration.HARPYDRAIN.get();
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Energy = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					{
						// While UltimateCooldown2 is above 0, Energy is zeroed. With the toggle at
						// 1, the shutdown below therefore fires in the same call and restarts the
						// cooldown.
						double _setval = 0;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Energy = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Both ability flags are cleared, with m_6885_ called after each.
				// RaceAbilityToggle is set to 0, so this block does not repeat until the toggle
				// returns to 1.
				if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).RaceAbilityToggle == 1
						&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Energy <= 0) {
					if (entity instanceof Player _player1) {
						_player1.m_150110_().f_35936_ = false;
						_player1.m_6885_();
					}
					if (entity instanceof Player _player2) {
						_player2.m_150110_().f_35935_ = false;
						_player2.m_6885_();
					}
					{
						double _setval = HarpyCommonConfiguration.HARPYA2.get();
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.A2CD = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _player3 && !_player3.f_19853_.m_5776_())
						_player3.m_5661_(Component.m_237113_("Harpy flight is now \u00a7cDisabled"), (true));
					{
						// This copies the HARPYA2 value stored just above into UltimateCooldown2,
						// so the A2CD write must come first.
						double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).A2CD;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.UltimateCooldown2 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = 0;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.RaceAbilityToggle = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// Independent of flight: every call where m_6144_() is true gives a hidden 60-tick
			// f_19591_ effect.
			if (entity.m_6144_()) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 60, 0, false, false));
			}
		}
	}
}
