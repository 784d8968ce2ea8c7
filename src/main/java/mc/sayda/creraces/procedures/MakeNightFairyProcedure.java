/*
 * Turns an entity into a Night Fairy, announced as a Dark Fairy. It writes race codes to the
 * player-variables capability, sets an attribute from the DARKFAIRYHP config, and sets Pehkui
 * width, height and motion scales through permission-level-4 commands. It optionally gives two
 * wing types, grants an advancement and rewrites an abilities flag. No scale reset runs before the
 * scale commands, and the one-time block is guarded by HasChoosenSubRace rather than
 * HasChoosenRace. That block forces survival mode, moves a server player to one fixed dimension
 * when they are elsewhere, announces the change, bumps the Race5 counter, loads cooldowns and
 * finally marks both race and subrace as chosen.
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

public class MakeNightFairyProcedure {
	/**
	 * The entity must be non-null. The coordinates only place the command source used by the scale
	 * and wing commands.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Both race fields take 5.2. Faction, ranking and resource bar are left as they were.
		double IsRace = 5.2;
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.IsRace = IsRace;
			capability.syncPlayerVariables(entity);
		});
		double IsRace2 = 5.2;
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.IsRace2 = IsRace2;
			capability.syncPlayerVariables(entity);
		});
		((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(Math.round(FairyCommonConfiguration.DARKFAIRYHP.get()));
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					("scale set pehkui:width " + FairyCommonConfiguration.DARKFAIRYWIDTH.get() + " " + entity.m_20149_()));
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					("scale set pehkui:height " + FairyCommonConfiguration.DARKFAIRYHEIGHT.get() + " " + entity.m_20149_()));
		// Motion scale is fixed at 0.5 rather than read from config, so it halves the entity's
		// movement scale.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					("scale set pehkui:motion 0.5 " + entity.m_20149_()));
		// With WINGS off, no wing command runs. With it on, evil_wings and dark_wings are both
		// given, in that order.
		if (CreracesCommonConfiguration.WINGS.get()) {
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						("wings give " + entity.m_20149_() + " wings:evil_wings"));
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						("wings give " + entity.m_20149_() + " wings:dark_wings"));
		}
		// Criteria are awarded only while the advancement is incomplete, so repeat calls change
		// nothing here.
		if (entity instanceof ServerPlayer _serverPlayer) {
			Advancement _adv = _serverPlayer.f_8924_.m_129889_().m_136041_(new ResourceLocation("creraces:played_night_fairy"));
			AdvancementProgress _ap = _serverPlayer.m_8960_().m_135996_(_adv);
			if (!_ap.m_8193_()) {
				for (String criteria : _ap.m_8219_())
					_serverPlayer.m_8960_().m_135988_(_adv, criteria);
			}
		}
		// This abilities flag is recomputed on every call, not just the first, so it follows the
		// entity's state at each run. m_6885_ is called right after the write.
		if (entity instanceof Player _player) {
			_player.m_150110_().f_35936_ = !entity.m_20071_();
			_player.m_6885_();
		}
		if (entity instanceof Player _player)
			_player.m_6915_();
		// The guard is the subrace flag. A player who already chose a race but no subrace still
		// enters this block, so Race5 is incremented again and fresh cooldowns are loaded.
		if (!(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).HasChoosenSubRace) {
			// Game mode is forced to survival before any teleport, and this applies only to server
			// players.
			if (entity instanceof ServerPlayer _player)
				_player.m_143403_(GameType.SURVIVAL);
			// When the player is already in the target dimension, the teleport is skipped and the
			// rest of the setup still runs.
			if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_() && _player.f_19853_.m_46472_() != Level.f_46428_) {
				ResourceKey<Level> destinationType = Level.f_46428_;
				ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
				// If the server has no level for that key, no packet is sent and the player stays
				// where they are.
				if (nextLevel != null) {
					// The game-event packet goes out before the move. Afterwards the client is
					// sent the abilities, each active effect and a level event again, for the new
					// level.
					_player.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
					// The player's own coordinates and two angles are passed through, so only the
					// level changes.
					_player.m_8999_(nextLevel, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(), _player.m_146908_(), _player.m_146909_());
					_player.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
					for (MobEffectInstance _effectinstance : _player.m_21220_())
						_player.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_player.m_19879_(), _effectinstance));
					_player.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
				}
			}
			if (!world.m_5776_()) {
				MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
				if (mcserv != null)
					mcserv.m_6846_().m_240416_(Component.m_237113_(entity.m_5446_().getString() + " is now a Dark Fairy"), false);
			}
			// Race5 counts this subrace choice; for example, 2 becomes 3. The map data is then
			// synced to share it.
			CreracesModVariables.MapVariables.get(world).Race5 = CreracesModVariables.MapVariables.get(world).Race5 + 1;
			CreracesModVariables.MapVariables.get(world).syncData(world);
			double NECD = (FairyCommonConfiguration.DARKFAIRYPASSIVE.get());
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PCD = NECD;
				capability.syncPlayerVariables(entity);
			});
			double A1CD = (FairyCommonConfiguration.DARKFAIRYA1.get());
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.A1CD = A1CD;
				capability.syncPlayerVariables(entity);
			});
			double A2CD = (FairyCommonConfiguration.DARKFAIRYA2.get());
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.A2CD = A2CD;
				capability.syncPlayerVariables(entity);
			});
			// Both flags are set at the end. HasChoosenRace becomes true here even if it was false
			// before, and the next call skips this whole block.
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HasChoosenRace = (boolean) true;
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HasChoosenSubRace = (boolean) true;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
