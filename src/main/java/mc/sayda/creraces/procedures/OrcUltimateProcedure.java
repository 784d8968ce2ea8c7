/*
 * Runs the orc A1 ultimate for any caster whose IsRace is exactly 16.0, with no further condition.
 * It stores the configured ORCA1 base cooldown in A1CD, plays the orc_warcry sound at half volume,
 * grants IMMORTALITY and a second effect for 100 each, heals a twelfth of maximum health, and then
 * starts UltimateCooldown from A1CD scaled by AH.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.OrcCommonConfiguration;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class OrcUltimateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 16.0) {
			{
				final double _value = (OrcCommonConfiguration.ORCA1.get());
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.A1CD = _value;
							capability.syncPlayerVariables(entity);
						});
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("creraces:orc_warcry")), SoundSource.NEUTRAL, (float) 0.5, (float) 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("creraces:orc_warcry")), SoundSource.NEUTRAL,
							(float) 0.5, (float) 1, false);
				}
			}
			// Both effects use amplifier 0 and the constructor's default flags.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(CreracesModMobEffects.IMMORTALITY.get(), 100, 0));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 100, 0));
			// Health becomes the current value plus max / 12, so 8 of 20 becomes about 9.67. The
			// -1 fallbacks cannot be reached inside the LivingEntity check.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_(((entity instanceof LivingEntity _livEnt ? (float) _livEnt.m_21223_() : -1)
						+ (float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 12)));
			{
				// A1CD was set just above, so it is the configured ORCA1 value that gets scaled by
				// (1 - AH / 100).
				final double _value = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).A1CD
						* (1
								- (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CreracesModVariables.PlayerVariables())).AH
										/ 100);
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.UltimateCooldown = _value;
							capability.syncPlayerVariables(entity);
						});
			}
		}
	}
}
