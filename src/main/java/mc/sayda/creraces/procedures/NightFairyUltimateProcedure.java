/*
 * Runs the night fairy A1 ultimate for a caster whose IsRace is exactly 5.2, at a cost of 2 food
 * points. The configured DARKFAIRYA1 base cooldown goes into A1CD first. Then, if the food level
 * is at least 2, it plays a sound, scatters particles, blinds entities within 20 through a server
 * command, frees the caster from that blindness, takes the food and starts UltimateCooldown from
 * A1CD scaled by AH. Otherwise the caster only gets a message.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.FairyCommonConfiguration;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class NightFairyUltimateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 5.2) {
			{
				// A1CD is written even when the food check below fails, but UltimateCooldown is
				// then left untouched.
				final double _value = (FairyCommonConfiguration.DARKFAIRYA1.get());
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.A1CD = _value;
							capability.syncPlayerVariables(entity);
						});
			}
			// Non-players read a food level of 0 and always fall to the else branch, where the
			// message goes only to players, so they get just the A1CD write.
			if ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) >= 2) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.firecharge.use")), SoundSource.NEUTRAL, (float) 1,
								(float) 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.firecharge.use")), SoundSource.NEUTRAL,
								(float) 1, (float) 1, false);
					}
				}
				// Particles spawn only on a server level: 500 of them, spread 8 on each axis
				// around one block above the position, with speed 0.1.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123765_, x, (y + 1), z, 500, 8, 8, 8, 0.1);
				{
					Entity _ent = entity;
					// The command runs only on the server side with a live server. Its source sits
					// at the caster's position and rotation with permission level 4, so
					// @e[distance=..20] is measured from the caster and includes it.
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
										_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
								"effect give @e[distance=..20] creraces:blinded 10 0");
					}
				}
				// This must come after the command, because the caster was blinded along with
				// everyone else and this removes that blindness again.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(CreracesModMobEffects.BLINDED.get());
				// Food drops by 2, so 7 becomes 5; the check above keeps it from going below 0.
				if (entity instanceof Player _player)
					_player.m_36324_().m_38705_((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) - 2);
				{
					// The cooldown is A1CD times (1 - AH / 100): AH 0 keeps A1CD, and AH 100 gives
					// 0.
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
			} else {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("You're to hungry activate A1!"), true);
			}
		}
	}
}
