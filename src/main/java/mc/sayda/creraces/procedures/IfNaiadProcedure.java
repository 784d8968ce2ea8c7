/*
 * Applies the naiad race's effects on each call. Foreign vampirism/werewolf effects are cleared
 * and Hero of the Village and Luck are kept long-running. Water gives short buffs, zero gravity
 * and full air. Unless the mod's Call Naiad effect is active, the server adds slowness, weakness
 * and blindness; once Call Naiad is active and all three are present, they are removed together.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class IfNaiadProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double a2cd = 0;
		boolean loadstate = false;
		// The race is compared as an exact double, so only a stored value of exactly 9.2 matches.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 9.2) {
			// In the /effect syntax this is a duration of 1000000 seconds, amplifier 9, with
			// particles hidden, run at permission level 4 with output suppressed.
			if (CreracesCommonConfiguration.COLDSWEAT.get()) {
				if (world instanceof ServerLevel _level) {
					_level.getServer().getCommands().performPrefixedCommand(
							new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""),
									_level.getServer(), null).withSuppressedOutput(),
							"effect give " + entity.getStringUUID() + " cold_sweat:ice_resistance 1000000 9 true");
				}
			}
			// Both werewolves:lupus_sanguinem and vampirism:sanguinare are cleared, through two
			// separate commands on the server.
			if (CreracesCommonConfiguration.VAMPIRISM.get()) {
				if (world instanceof ServerLevel _level) {
					_level.getServer().getCommands().performPrefixedCommand(
							new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""),
									_level.getServer(), null).withSuppressedOutput(),
							"effect clear " + entity.getStringUUID() + " werewolves:lupus_sanguinem");
				}
				if (world instanceof ServerLevel _level) {
					_level.getServer().getCommands().performPrefixedCommand(
							new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""),
									_level.getServer(), null).withSuppressedOutput(),
							"effect clear " + entity.getStringUUID() + " vampirism:sanguinare");
				}
			}
			a2cd = 840;
			if (entity instanceof LivingEntity _entity)
				_entity.addEffect(new MobEffectInstance(MobEffects.HERO_OF_THE_VILLAGE, 1000000, 0, (false), (false)));
			if (entity instanceof LivingEntity _entity)
				_entity.addEffect(new MobEffectInstance(MobEffects.LUCK, 1000000, 0, (false), (false)));
			// Strength I (2 ticks) also counts rain, while the gravity and air changes below need
			// actual water or bubbles.
			if (entity.isInWaterRainOrBubble()) {
				if (entity instanceof LivingEntity _entity)
					_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 2, 0, (false), (false)));
			}
			// Air is pinned at 300 in water, and Conduit Power is given for only 2 ticks, so both
			// last only while calls continue.
			if (entity.isInWaterOrBubble()) {
				entity.setNoGravity(true);
				entity.setAirSupply(300);
				if (entity instanceof LivingEntity _entity)
					_entity.addEffect(new MobEffectInstance(MobEffects.CONDUIT_POWER, 2, 0, (false), (false)));
			} else if (!entity.isInWaterOrBubble()) {
				entity.setNoGravity(false);
			}
			if (entity instanceof LivingEntity _livingEntity5 && _livingEntity5.hasEffect(CreracesModMobEffects.CALL_NAIAD.get())) {
				if (entity instanceof LivingEntity _livingEntity7 && _livingEntity7.hasEffect(CreracesModMobEffects.CALL_NAIAD.get())) {
					if (entity instanceof LivingEntity _livingEntity9 && _livingEntity9.hasEffect(MobEffects.MOVEMENT_SLOWDOWN)) {
						if (entity instanceof LivingEntity _livingEntity11 && _livingEntity11.hasEffect(MobEffects.BLINDNESS)) {
							// The three penalties are removed only if all three are present; if
							// any is missing, they are left to run out on their own.
							if (entity instanceof LivingEntity _livingEntity13 && _livingEntity13.hasEffect(MobEffects.WEAKNESS)) {
								if (entity instanceof LivingEntity _entity)
									_entity.removeEffect(MobEffects.MOVEMENT_SLOWDOWN);
								if (entity instanceof LivingEntity _entity)
									_entity.removeEffect(MobEffects.WEAKNESS);
								if (entity instanceof LivingEntity _entity)
									_entity.removeEffect(MobEffects.BLINDNESS);
							}
						}
					}
				}
			} else {
				// Without Call Naiad, the penalties are reapplied on every server call and keep
				// being refreshed to 100 ticks. This constructor shows particles, unlike the buffs
				// above.
				if (!world.isClientSide()) {
					if (entity instanceof LivingEntity _entity)
						_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 100, 1));
					// Weakness uses amplifier 254, the level that stays in place until the removal
					// above.
					if (entity instanceof LivingEntity _entity)
						_entity.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 100, 254));
					if (entity instanceof LivingEntity _entity)
						_entity.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 100, 0));
				}
			}
		}
	}
}
