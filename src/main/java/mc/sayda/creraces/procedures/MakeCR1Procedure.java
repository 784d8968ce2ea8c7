/*
 * Assigns the first configurable custom race to an entity by writing its player-variable
 * capability, running the configured datapack's make_race function, and, on a first race choice,
 * announcing the change and loading cooldowns from CustomRacesConfiguration. Each write goes
 * through the capability and is followed by its own syncPlayerVariables call, so every field
 * change is pushed separately. Race ids and ranking are rewritten on every call, while the
 * cooldowns and HasChoosenRace change only when that flag was false beforehand.
 */
package mc.sayda.creraces.procedures;

import java.util.Locale;

import mc.sayda.creraces.configuration.CustomRacesConfiguration;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.server.ServerLifecycleHooks;

public class MakeCR1Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			// Custom race one is identified by the negative id -1, written to both IsRace and
			// IsRace2; the second custom race uses -2 in the same way.
			double _setval = -1;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.IsRace = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = -1;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.IsRace2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// RaceRanking becomes 1 when the config enables four abilities for this race and 0
		// otherwise, so the ranking follows the config on every call.
		if (CustomRacesConfiguration.CR1USE4ABILITIES.get()) {
			{
				double _setval = 1;
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.RaceRanking = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				double _setval = 0;
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.RaceRanking = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Run the configured datapack's make_race function as this entity
		if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
			entity.m_20194_().m_129890_().m_136118_(new ResourceLocation(((CustomRacesConfiguration.CR1DATAPACK.get()) + ":" + "make_race").toLowerCase(Locale.ENGLISH)))
					.ifPresent(p -> entity.m_20194_().m_129890_().m_136112_(p, entity.m_20203_()));
		if (entity instanceof Player _player)
			_player.m_6915_();
		// The flag is read after the earlier writes; an entity without the capability is read
		// through a fresh PlayerVariables instance instead, and the writes below then have no
		// capability to land in.
		if (!(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).HasChoosenRace) {
			// The broadcast needs both the world check to pass and a running server to be found;
			// with a null server the chat message is skipped but the cooldown writes below still
			// run.
			if (!world.m_5776_()) {
				MinecraftServer _mc = ServerLifecycleHooks.getCurrentServer();
				if (_mc != null)
					_mc.m_6846_().m_240416_(Component.m_237113_(entity.m_5446_().getString() + (" is now a " + CustomRacesConfiguration.CR1NAME.get())), false);
			}
			{
				// The passive and the two ability cooldowns are copied straight from this race's
				// config entries; for example, a CR1A1 value of 40 gives A1CD 40.
				double _setval = CustomRacesConfiguration.CR1PASSIVE.get();
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PCD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = CustomRacesConfiguration.CR1A1.get();
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.A1CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = CustomRacesConfiguration.CR1A2.get();
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.A2CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// HasChoosenRace is set last, so a repeat call skips the announcement and leaves
				// the cooldowns already running untouched.
				boolean _setval = true;
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HasChoosenRace = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
