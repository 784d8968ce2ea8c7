/*
 * Lets a race-19 source entity absorb a slime blob while its stored Size is below 3. On each
 * absorb the source grows by 0.1, its base max health is set to ten times the new size, a
 * creraces:slime_rub sound plays at the given coordinates and the blob is removed. Growth goes
 * through server commands run as the source entity at permission level 4, and the Size capability
 * is updated and synced between the scale and health commands. At Size 3 or more the player only
 * gets a message and the blob stays. A source of any other race causes nothing at all.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class SlimeBlobPickUpProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if ((sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 19) {
			if (!((sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Size >= 3)) {
				// Reads Size before it is updated below, which is why it adds 0.1 itself. For
				// example, Size 1.0 issues scale set 1.1. Commands run only on a non-client level
				// with a non-null server.
				if (!sourceentity.f_19853_.m_5776_() && sourceentity.m_20194_() != null)
					sourceentity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, sourceentity.m_20182_(), sourceentity.m_20155_(),
									sourceentity.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, sourceentity.m_7755_().getString(), sourceentity.m_5446_(), sourceentity.f_19853_.m_7654_(),
									sourceentity),
							("scale set " + ((sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Size
									+ 0.1) + " " + sourceentity.m_20149_()));
				// Sets the pehkui:motion scale to 1 on every growth step.
				if (!sourceentity.f_19853_.m_5776_() && sourceentity.m_20194_() != null)
					sourceentity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, sourceentity.m_20182_(), sourceentity.m_20155_(),
									sourceentity.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, sourceentity.m_7755_().getString(), sourceentity.m_5446_(), sourceentity.f_19853_.m_7654_(),
									sourceentity),
							("scale set pehkui:motion 1 " + sourceentity.m_20149_()));
				{
					// Stored after the scale command and before the health command, so the health
					// command below reads the new size.
					double _setval = (sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Size
							+ 0.1;
					sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Size = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				// Uses the size stored just above, so Size 1.1 sets base max health to about 11.
				if (!sourceentity.f_19853_.m_5776_() && sourceentity.m_20194_() != null)
					sourceentity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, sourceentity.m_20182_(), sourceentity.m_20155_(),
									sourceentity.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, sourceentity.m_7755_().getString(), sourceentity.m_5446_(), sourceentity.f_19853_.m_7654_(),
									sourceentity),
							("attribute " + sourceentity.m_20149_() + " minecraft:generic.max_health base set "
									+ ((sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Size * 10)));
				// The sound is placed at the x, y, z passed in, not at the source entity, and
				// plays through whichever side this runs on.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(x, y, z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("creraces:slime_rub")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_((double) x, (double) y, (double) z,
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("creraces:slime_rub")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
				// The blob is removed only off the client and only after a growth step.
				if (!entity.f_19853_.m_5776_())
					entity.m_146870_();
			} else {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("Max size reached!"), false);
			}
		}
	}
}
