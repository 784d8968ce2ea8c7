/*
 * Assigns the second configurable custom race, following the same sequence as the first: it resets
 * the race ids and ranking, runs the CR2 datapack's make_race function, and on a first choice
 * broadcasts the race name and seeds cooldowns from the CR2 config entries. Every capability field
 * is written and synced one at a time. HasChoosenRace acts as the gate: only the block that runs
 * while it is false sets it to true.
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

public class MakeCR2Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			// The id -2 in both IsRace and IsRace2 marks custom race two, distinct from the -1
			// used by custom race one.
			double _setval = -2;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.IsRace = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = -2;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.IsRace2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// A true CR2USE4ABILITIES gives RaceRanking 1; false gives 0.
		if (CustomRacesConfiguration.CR2USE4ABILITIES.get()) {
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
			entity.m_20194_().m_129890_().m_136118_(new ResourceLocation(((CustomRacesConfiguration.CR2DATAPACK.get()) + ":" + "make_race").toLowerCase(Locale.ENGLISH)))
					.ifPresent(p -> entity.m_20194_().m_129890_().m_136112_(p, entity.m_20203_()));
		if (entity instanceof Player _player)
			_player.m_6915_();
		// Reading through orElse means an entity with no capability still yields a PlayerVariables
		// object to test, so the check never fails on a missing capability.
		if (!(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).HasChoosenRace) {
			if (!world.m_5776_()) {
				MinecraftServer _mc = ServerLifecycleHooks.getCurrentServer();
				// The message joins the entity's display name with the configured CR2NAME, for
				// example a name and a race name joined by " is now a ".
				if (_mc != null)
					_mc.m_6846_().m_240416_(Component.m_237113_(entity.m_5446_().getString() + (" is now a " + CustomRacesConfiguration.CR2NAME.get())), false);
			}
			{
				// PCD, A1CD and A2CD take the CR2PASSIVE, CR2A1 and CR2A2 values in that order.
				double _setval = CustomRacesConfiguration.CR2PASSIVE.get();
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PCD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = CustomRacesConfiguration.CR2A1.get();
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.A1CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = CustomRacesConfiguration.CR2A2.get();
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.A2CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Marking the race as chosen here prevents a second announcement and cooldown
				// reset if this procedure runs again for the same entity.
				boolean _setval = true;
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HasChoosenRace = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
