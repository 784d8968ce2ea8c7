/*
 * Turns an entity into a Winter Fairy. It sets both race slots, health and body scale from the
 * Fairy config, optionally gives two wing items, grants an advancement and updates a player
 * ability flag; no faction is written. First-choice work, gated by HasChoosenRace, forces survival
 * mode, moves the player to the overworld, announces the change and bumps the Race5 counter. It
 * then sets the cooldowns and finally the flag, so later calls repeat only the ungated part.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.configuration.FairyCommonConfiguration;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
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
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.server.ServerLifecycleHooks;

public class MakeWinterFairyProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			// Both race slots get 5.6, and a missing capability turns these writes into no-ops.
			double Number = 5.6;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(vars -> {
				vars.IsRace = Number;
				vars.syncPlayerVariables(entity);
			});
		}
		{
			double Number = 5.6;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(vars -> {
				vars.IsRace2 = Number;
				vars.syncPlayerVariables(entity);
			});
		}
		((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(Math.round(FairyCommonConfiguration.WINTERFAIRYHP.get()));
		// No scale reset comes before these commands, so any scale type not set here keeps
		// whatever value it had before.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
					Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					("scale set pehkui:width " + FairyCommonConfiguration.WINTERFAIRYWIDTH.get() + " " + entity.m_20149_()));
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
					Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					("scale set pehkui:height " + FairyCommonConfiguration.WINTERFAIRYHEIGHT.get() + " " + entity.m_20149_()));
		// Motion scale is fixed at 0.5 rather than read from config.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
					Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), ("scale set pehkui:motion 0.5" + " " + entity.m_20149_()));
		// With the WINGS option off, no wings are given. With it on, both commands run, blue
		// butterfly wings first and then winter wings.
		if (CreracesCommonConfiguration.WINGS.get()) {
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
						Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						("wings give " + entity.m_20149_() + " wings:blue_butterfly_wings"));
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
						Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), ("wings give " + entity.m_20149_() + " wings:winter_wings"));
		}
		// Each criterion still outstanding is awarded, completing the advancement, and an already
		// finished one is skipped.
		if (entity instanceof ServerPlayer _player) {
			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("creraces:played_winter_fairy"));
			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
			if (!_ap.m_8193_()) {
				for (String criteria : _ap.m_8219_())
					_player.m_8960_().m_135988_(_adv, criteria);
			}
		}
		// The ability flag is set to the inverse of the entity check and is recomputed on every
		// call, not only on the first choice.
		if (entity instanceof Player _player) {
			_player.m_150110_().f_35936_ = !entity.m_20071_();
			_player.m_6885_();
		}
		if (entity instanceof Player _player)
			_player.m_6915_();
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).HasChoosenRace == false) {
			// Survival mode is forced only for server players and only on the first choice.
			if (entity instanceof ServerPlayer _player)
				_player.m_143403_(GameType.SURVIVAL);
			// Move the player to the overworld if they are elsewhere
			if (entity instanceof ServerPlayer _serverPlayer) {
				if (!_serverPlayer.f_19853_.m_5776_()) {
					ResourceKey<Level> dimensionType = Level.f_46428_;
					// Nothing happens when the player is already in the target dimension or when
					// that level is not available.
					if (_serverPlayer.f_19853_.m_46472_() != dimensionType) {
						ServerLevel nextLevel = _serverPlayer.f_8924_.m_129880_(dimensionType);
						if (nextLevel != null) {
							_serverPlayer.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
							// The player keeps the same x, y, z, yaw and pitch in the new
							// dimension. Abilities and each active effect are then re-sent, so the
							// client gets the server's state after the move.
							_serverPlayer.m_8999_(nextLevel, _serverPlayer.m_20185_(), _serverPlayer.m_20186_(), _serverPlayer.m_20189_(), _serverPlayer.m_146908_(), _serverPlayer.m_146909_());
							_serverPlayer.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_serverPlayer.m_150110_()));
							for (MobEffectInstance _effectinstance : _serverPlayer.m_21220_())
								_serverPlayer.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_serverPlayer.m_19879_(), _effectinstance));
							_serverPlayer.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
						}
					}
				}
			}
			// The server-side broadcast reads, for example, "<name> is now a Winter Fairy" and is
			// skipped when no server is running.
			if (!world.m_5776_()) {
				MinecraftServer _mcserv = ServerLifecycleHooks.getCurrentServer();
				if (_mcserv != null)
					_mcserv.m_6846_().m_240416_(Component.m_237113_((entity.m_5446_().getString() + " is now a Winter Fairy")), false);
			}
			{
				// Read-modify-write of the world-wide Winter Fairy count followed by a sync: a
				// count of 0 becomes 1.
				double _setval = CreracesModVariables.MapVariables.get(world).Race5 + 1;
				CreracesModVariables.MapVariables.get(world).Race5 = _setval;
				CreracesModVariables.MapVariables.get(world).syncData(world);
			}
			// Passive and ability cooldowns come from the Fairy config and are set only on the
			// first choice.
			double A1CDMX2 = FairyCommonConfiguration.WINTERFAIRYPASSIVE.get();
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(vars -> {
				vars.PCD = A1CDMX2;
				vars.syncPlayerVariables(entity);
			});
			double A1CDMX = FairyCommonConfiguration.WINTERFAIRYA1.get();
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(vars -> {
				vars.A1CD = A1CDMX;
				vars.syncPlayerVariables(entity);
			});
			double A2CDMX = FairyCommonConfiguration.WINTERFAIRYA2.get();
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(vars -> {
				vars.A2CD = A2CDMX;
				vars.syncPlayerVariables(entity);
			});
			// Set last, so the dimension move, broadcast, counter and cooldowns all run before
			// later calls skip this block.
			boolean Boolean = true;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(vars -> {
				vars.HasChoosenRace = Boolean;
				vars.syncPlayerVariables(entity);
			});
		}
	}
}
