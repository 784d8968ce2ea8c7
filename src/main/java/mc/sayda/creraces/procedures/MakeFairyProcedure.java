/*
 * Turns a player into a fairy, or moves them on toward picking a fairy sub-race. It sets Faction
 * to 1, clears any earlier Pehkui scaling, sets reach distance to 3 and a defense scale of 0.8. It
 * then hands off to one of six sub-race procedures, chosen by the stored IsRace value. A player
 * who has not yet chosen a race and has no sub-race gets IsRace and IsRace2 set to 5, is sent to
 * the pocket dimension, and is announced to the server. Player data lives in a capability: every
 * write goes through ifPresent and is synced straight away, and every read falls back to a fresh
 * default PlayerVariables.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.server.ServerLifecycleHooks;

public class MakeFairyProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			// If the entity lacks the player-variables capability, this write does nothing and no
			// sync is sent.
			double _setval = (double) 1;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Faction = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The reset runs first so scaling left over from a previous race does not stack with the
		// defense scale set below. Both commands run from a command source at (x, y, z) with
		// permission level 4, and both are skipped when the world is not a ServerLevel.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
					Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					("scale reset " + entity.m_20149_()));
		((LivingEntity) entity).m_21051_(ForgeMod.REACH_DISTANCE.get()).m_22100_(3);
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
					Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					("scale set pehkui:defense 0.8 " + entity.m_20149_()));
		// apply the chosen fairy sub-race
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 5.1) {
			// IsRace values 5.1 to 5.6 each pick exactly one sub-race procedure, in the order day,
			// night, spring, summer, autumn, winter. Any other value, such as 5 for a fairy with
			// no sub-race yet, runs none of them.
			MakeDayFairyProcedure.execute(world, x, y, z, entity);
		} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 5.2) {
			MakeNightFairyProcedure.execute(world, x, y, z, entity);
		} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 5.3) {
			MakeSpringFairyProcedure.execute(world, x, y, z, entity);
		} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 5.4) {
			MakeSummerFairyProcedure.execute(world, x, y, z, entity);
		} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 5.5) {
			MakeAutumnFairyProcedure.execute(world, x, y, z, entity);
		} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 5.6) {
			MakeWinterFairyProcedure.execute(world, x, y, z, entity);
		}
		if (entity instanceof ServerPlayer _player) {
			// Looks up the creraces:played_fairy advancement and, unless its progress is already
			// finished, awards each criterion that the progress lists, so it is granted once and
			// repeat calls change nothing.
			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("creraces:played_fairy"));
			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
			if (!_ap.m_8193_()) {
				for (String criteria : _ap.m_8219_())
					_player.m_8960_().m_135988_(_adv, criteria);
			}
		}
		// close any open container screen
		if (entity instanceof Player _player)
			_player.m_6915_();
		// This only runs for a player with HasChoosenRace false and IsRace at most 5. A fairy
		// whose IsRace is 5.3 fails the second test, since 5.3 > 5, and is neither moved nor
		// announced. HasChoosenRace itself is never set true in this procedure.
		if (!(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).HasChoosenRace
				&& !((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace > 5)) {
			{
				// IsRace and IsRace2 both become 5, the value the sub-race dispatch above ignores,
				// so a later call still does nothing until a sub-race value is stored.
				double _setval = (double) 5;
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.IsRace = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) 5;
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.IsRace2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// send the player to the pocket dimension
			if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
				// Builds the dimension key for creraces:pocket_dimension, to compare against the
				// player's current level and to look up the target level.
				ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("creraces:pocket_dimension"));
				// This return leaves the whole procedure, so a player already in the pocket
				// dimension also misses the broadcast below.
				if (_player.f_19853_.m_46472_() == destinationType)
					return;
				ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
				// If the server has no level for that key, nextLevel is null and the player stays
				// where they are, but the broadcast below still goes out.
				if (nextLevel != null) {
					// These packets go around the move so the client is told about the level
					// change and then refreshed with the player's abilities and every active
					// effect in the new level.
					_player.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
					_player.m_8999_(nextLevel, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(), _player.m_146908_(), _player.m_146909_());
					_player.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
					for (MobEffectInstance _effectinstance : _player.m_21220_())
						_player.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_player.m_19879_(), _effectinstance));
					_player.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
				}
			}
			// The announcement goes to every player through the server's player list. It is
			// skipped when no current server is available.
			if (!world.m_5776_()) {
				MinecraftServer _mcserv = ServerLifecycleHooks.getCurrentServer();
				if (_mcserv != null)
					_mcserv.m_6846_()
							.m_240416_(Component.m_237113_(((entity.m_5446_().getString()) + " is now entering the Fairy Tree")), false);
			}
		}
	}
}
