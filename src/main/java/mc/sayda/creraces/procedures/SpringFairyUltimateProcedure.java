/*
 * Runs the Spring Fairy ultimate for the entity whose race value is 5.3. It resets the A1CD base
 * from config and checks that experimental mode is on, that the player has enough food and that a
 * target type is set in RaceString. On success it plays a sound and runs a server command that
 * puts up to two nearby animals of that type into love mode. It then takes 2 food and sets
 * UltimateCooldown from A1CD reduced by AH. Every failed check only sends the player a message.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.configuration.FairyCommonConfiguration;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class SpringFairyUltimateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// An entity without the capability falls back to a fresh PlayerVariables here, so its
		// default IsRace decides the check; only exactly 5.3 goes on.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 5.3) {
			// A1CD is rewritten before any other check, so it is refreshed even when the ability
			// then fails for hunger or because experimental mode is off.
			double _setval = FairyCommonConfiguration.SPRINGFAIRYA1.get();
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.A1CD = _setval;
				capability.syncPlayerVariables(entity);
			});
			if (CreracesCommonConfiguration.EXPERIMENTAL.get()) {
				// Non-players count as food level 0 and never pass; a player needs more than 2, so
				// the cost of 2 below leaves at least 1.
				if ((((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) > 2))) {
					if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables())).RaceString.equals("None")) {
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(Component.m_237113_("Use /racestring \"entity\" to select what kind of entity you want to breed!"), false);
					} else {
						// On the server the sound is played for nearby players at the given
						// position; on the client it is only played locally.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.chorus_flower.grow")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.chorus_flower.grow")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						{
							Entity _ent = entity;
							// Only plain entity type ids or tags may be put into the command
							if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null && (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CreracesModVariables.PlayerVariables())).RaceString.matches("#?[a-z0-9_.\\-:/]+")) {
								// The command runs from a source at the entity's position and
								// rotation with permission level 4. It selects at most the two
								// nearest entities of the RaceString type whose InLove is 0 and
								// sets InLove to 600.
								_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
										_ent.f_19853_.m_7654_(), _ent), ("execute as @e[type=" + (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CreracesModVariables.PlayerVariables())).RaceString + ",limit=2,sort=nearest,nbt={InLove:0}] run data merge entity @s {InLove:600}"));
							}
						}
						// This message is sent whether or not the command found any entities.
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(Component.m_237113_("Breeding the 2 closest " + (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CreracesModVariables.PlayerVariables())).RaceString + "s if possible"), false);
						// The 2 food is taken even if no entity was put into love mode.
						if (entity instanceof Player _player) {
							_player.m_36324_().m_38705_((((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) - 2)));
						}
						// The cooldown is the A1CD base set above, reduced by AH read as a
						// percentage. It is written only on this success path.
						double _setval1 = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CreracesModVariables.PlayerVariables())).A1CD
								* (1 - (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CreracesModVariables.PlayerVariables())).AH / 100);
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.UltimateCooldown = _setval1;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					// The message is shown on the action bar, because the second argument is true.
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("You're to hungry activate A1!"), true);
				}
			} else {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("Experimental Mode is set to false causing this ability to be disabled!"), true);
			}
		}
	}
}
