/*
 * Runs the werewolf ultimate. If the race value rounds to 10 and RaceAbilityToggle is 0, it stores
 * the configured WOLFMANA1 value in A1CD, gives Wild Hunt for 300 ticks, plays a sound and derives
 * UltimateCooldown from A1CD. Otherwise it may set the toggle to 1. Each capability write is
 * followed by syncPlayerVariables, so the client sees every step. An entity without the capability
 * is read as a fresh PlayerVariables, and its writes are skipped.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.BeastmenCommonConfiguration;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class WerewolfUltimateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Math.round lets any IsRace from 9.5 up to just under 10.5 count as race 10. For example,
		// 9.5 rounds to 10, but 10.5 rounds to 11.
		if (Math.round((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace) == 10
				&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).RaceAbilityToggle == 0) {
			{
				// A1CD must be written first, because the cooldown step below reads it back from
				// the capability.
				double _setval = BeastmenCommonConfiguration.WOLFMANA1.get();
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.A1CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The 300 ticks last 15 seconds at 20 ticks per second, and amplifier 0 is the
			// effect's first level.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(CreracesModMobEffects.WILD_HUNT.get(), 300, (int) 0, (true), (true)));
			if (world instanceof Level _level) {
				// On the server, the sound is broadcast with no excluded player. On the client it
				// plays only locally. Both use volume 4 and pitch 0.8.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.chorus_flower.grow")), SoundSource.NEUTRAL, 4,
							(float) 0.8);
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.chorus_flower.grow")),
							SoundSource.NEUTRAL, 4, (float) 0.8, false);
				}
			}
			{
				// AH cuts the cooldown as a percentage of A1CD, so an AH of 100 gives a cooldown
				// of 0.
				double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).A1CD
						* (1 - ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).AH / 100));
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.UltimateCooldown = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			// This branch with a toggle of 0 only comes up when IsRace does not round to 10. Any
			// entity that has Wild Hunt keeps its toggle unchanged.
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).RaceAbilityToggle == 0
					&& !((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CreracesModMobEffects.WILD_HUNT.get())))) {
				{
					double _setval = 1;
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.RaceAbilityToggle = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
