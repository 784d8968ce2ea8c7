/*
 * Turns an entity into a Light Fairy: it sets both race ids to 5.1, sets max health, runs Pehkui
 * scale commands and optional wings commands through the server command dispatcher, grants an
 * advancement, and adjusts player abilities. When HasChoosenSubRace was false beforehand, it also
 * sets survival mode, moves the player to the overworld, broadcasts the change, increments the
 * world-wide Race5 counter and seeds cooldowns from FairyCommonConfiguration. State lives in two
 * places: per-player capability fields synced after each write, and the shared MapVariables data
 * synced after the counter update.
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

public class MakeDayFairyProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			// The value 5.1 is written to both IsRace and IsRace2, the same pairing pattern the
			// custom races use with -1 and -2.
			double _setval = 5.1;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.IsRace = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 5.1;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.IsRace2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Set max health from config
		((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(Math.round(FairyCommonConfiguration.LIGHTFAIRYHP.get()));
		// Scale commands run from a server command source at permission level 4. They target the
		// entity by its UUID. Width and height come from config, while motion is fixed at
		// 0.5.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					("scale set pehkui:width " + FairyCommonConfiguration.LIGHTFAIRYWIDTH.get() + " " + entity.m_20149_()));
		// Each command builds its own command source at x, y, z, and the commands run one after
		// another, so width is applied before height and height before motion.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					("scale set pehkui:height " + FairyCommonConfiguration.LIGHTFAIRYHEIGHT.get() + " " + entity.m_20149_()));
		// The motion scale is a fixed 0.5 and does not come from config, unlike the width and
		// height.
		if (world instanceof ServerLevel _level) {
			_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					("scale set pehkui:motion 0.5" + " " + entity.m_20149_()));
		}
		// Wing commands run only when the common WINGS option is on; two wing types are given, one
		// command each, both addressed by the entity's UUID string.
		if (CreracesCommonConfiguration.WINGS.get()) {
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						("wings give " + entity.m_20149_() + " wings:angel_wings"));
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						("wings give " + entity.m_20149_() + " wings:light_wings"));
		}
		// Grant every remaining criterion of the advancement
		if (entity instanceof ServerPlayer _player) {
			// The advancement id is fixed; the loop below awards only the criteria still listed as
			// remaining, so a call on an already completed advancement changes nothing.
			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("creraces:played_day_fairy"));
			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
			if (!_ap.m_8193_()) {
				for (String criteria : _ap.m_8219_())
					_player.m_8960_().m_135988_(_adv, criteria);
			}
		}
		if (entity instanceof Player _player)
			_player.m_150110_().f_35936_ = !entity.m_20071_();
		if (entity instanceof Player _player)
			_player.m_6885_();
		if (entity instanceof Player _player)
			_player.m_6915_();
		// Everything below runs only on the first sub-race choice, because HasChoosenSubRace is
		// set true at the end of this block.
		if (!(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).HasChoosenSubRace) {
			if (entity instanceof ServerPlayer _player)
				_player.m_143403_(GameType.SURVIVAL);
			// Send the player to the overworld
			if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
				ResourceKey<Level> destinationType = Level.f_46428_;
				// No transfer happens when the player is already in the overworld, or when the
				// server returns no level for that key.
				if (_player.f_19853_.m_46472_() != destinationType) {
				ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
				if (nextLevel != null) {
					// Around the dimension change, an event packet is sent first; afterwards the
					// abilities packet is resent, then one effect-update packet for each active
					// effect, then a level event packet with code 1032.
					_player.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
					_player.m_8999_(nextLevel, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(), _player.m_146908_(), _player.m_146909_());
					_player.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
					for (MobEffectInstance _effectinstance : _player.m_21220_())
						_player.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_player.m_19879_(), _effectinstance));
					_player.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
				}
				}
			}
			// The broadcast uses a fixed "Light Fairy" name rather than a config value, and it is
			// skipped when no server is running.
			if (!world.m_5776_()) {
				MinecraftServer _mc = ServerLifecycleHooks.getCurrentServer();
				if (_mc != null)
					_mc.m_6846_().m_240416_(Component.m_237113_(entity.m_5446_().getString() + " is now a Light Fairy"), false);
			}
			{
				// Race5 is a world-wide count in MapVariables that grows by one per first Light
				// Fairy choice, for example from 3 to 4; syncData then shares the new value.
				CreracesModVariables.MapVariables _vars = CreracesModVariables.MapVariables.get(world);
				_vars.Race5 = CreracesModVariables.MapVariables.get(world).Race5 + 1;
				_vars.syncData(world);
			}
			{
				// The passive and ability cooldowns come from the LIGHTFAIRY config entries, the
				// same way the custom races read theirs.
				double _setval = FairyCommonConfiguration.LIGHTFAIRYPASSIVE.get();
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PCD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = FairyCommonConfiguration.LIGHTFAIRYA1.get();
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.A1CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = FairyCommonConfiguration.LIGHTFAIRYA2.get();
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.A2CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Both HasChoosenRace and HasChoosenSubRace are set, so on later calls the
				// first-choice blocks here and in the race procedures are skipped, and Race5 is
				// not counted twice for this player.
				boolean _setval = true;
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HasChoosenRace = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = true;
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HasChoosenSubRace = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
