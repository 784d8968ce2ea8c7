/*
 * Runs the race-15 ultimate in a fixed order. It loads TROLLA1 into A1CD, plays creraces:boost at
 * x, y, z, applies f_19596_ for 200 ticks at amplifier 1, sets RaceAbilityToggle to 1, and derives
 * UltimateCooldown from A1CD reduced by AH. It then queues server work 200 ticks later: if
 * RaceAbilityToggle is still 1, that work plays a bass note, sends the player "Stun expired" and
 * sets the toggle to 0. An entity of any other race is left untouched.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.configuration.TrollCommonConfiguration;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class TrollUltimateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 15) {
			{
				// A1CD is set first because UltimateCooldown below is computed from the value read
				// back from the capability.
				double _setval = TrollCommonConfiguration.TROLLA1.get();
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.A1CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The m_5776_ result picks the sound call: m_5594_ with a null player when it is
				// false, m_7785_ when it is true.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(x, y, z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("creraces:boost")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("creraces:boost")),
								SoundSource.PLAYERS, 1, 1, false);
					}
				}
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 200, 1, false, false));
			{
				// The queued task checks for this value of 1; if other code sets the toggle back
				// to 0 within the 200 ticks, the bass note, message and reset are all skipped.
				double _setval = 1;
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.RaceAbilityToggle = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// A1CD 60 with AH 0 stays 60, and with AH 100 becomes 0.
				double _setval = ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).A1CD * (1
								- ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CreracesModVariables.PlayerVariables())).AH / 100)));
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.UltimateCooldown = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// After 200 ticks, turn the ability toggle back off if it is still on
			CreracesMod.queueServerWork(200, () -> {
				// The lambda captures world, x, y, z and entity from the original call, so the
				// bass note plays at the starting coordinates, while the capability is read fresh
				// when the task runs.
				if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).RaceAbilityToggle == 1) {
					{
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(x, y, z),
										(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bass")), SoundSource.PLAYERS, 1, 1);
							} else {
								_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bass")),
										SoundSource.PLAYERS, 1, 1, false);
							}
						}
					}
					// The message goes only to a Player whose level's m_5776_ returns false, with
					// true passed as m_5661_'s second argument.
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("Stun expired"), (true));
					{
						double _setval = 0;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.RaceAbilityToggle = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			});
		}
	}
}
