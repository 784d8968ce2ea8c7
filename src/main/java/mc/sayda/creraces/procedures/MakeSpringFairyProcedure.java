/*
 * Makes an entity a Spring Fairy. Every call writes 5.3 to IsRace and IsRace2, syncing after each,
 * and passes SPRINGFAIRYHP through Math.round to the Attributes.f_22276_ attribute, so 7.5 becomes
 * 8. It also runs the scale commands and, when WINGS is on, the wings commands, then grants
 * creraces:played_spring_fairy and updates the player's abilities. Only while HasChoosenRace is
 * false does it set survival mode, move the player to the Level.f_46428_ dimension, announce the
 * change, add one to Race5 and load the cooldowns. HasChoosenRace is set true at the very end.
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

public class MakeSpringFairyProcedure {
	/**
	 * x, y and z only place the command sources; the commands find the entity by UUID. A null
	 * entity returns at once, and any other entity must be a LivingEntity or the cast throws.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = 5.3;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.IsRace = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 5.3;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.IsRace2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		((LivingEntity) entity).m_21051_(Attributes.f_22276_)
				.m_22100_(Math.round(FairyCommonConfiguration.SPRINGFAIRYHP.get()));
		// Each scale command runs from the server with permission level 4 and targets the entity
		// by its UUID.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
							Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					"scale set pehkui:width " + FairyCommonConfiguration.SPRINGFAIRYWIDTH.get() + " "
							+ entity.m_20149_());
		// Height follows the width pattern, with the configured value appended as returned, e.g.
		// 0.5 gives "scale set pehkui:height 0.5 <uuid>".
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
							Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					"scale set pehkui:height " + FairyCommonConfiguration.SPRINGFAIRYHEIGHT.get() + " "
							+ entity.m_20149_());
		// Motion is fixed at 0.55 instead of being read from FairyCommonConfiguration.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
							Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					"scale set pehkui:motion 0.55 " + entity.m_20149_());
		// With WINGS on, both fairy_wings and spring_wings are given, in that order. When the
		// world is not a ServerLevel, neither command runs and the capability writes still happen.
		if (CreracesCommonConfiguration.WINGS.get()) {
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
								Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"wings give " + entity.m_20149_() + " wings:fairy_wings");
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
								Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"wings give " + entity.m_20149_() + " wings:spring_wings");
		}
		// This is the same advancement grant as in the Slime procedure, here for
		// creraces:played_spring_fairy.
		if (entity instanceof ServerPlayer _player) {
			Advancement _adv = _player.f_8924_.m_129889_()
					.m_136041_(new ResourceLocation("creraces:played_spring_fairy"));
			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
			if (!_ap.m_8193_()) {
				for (String criteria : _ap.m_8219_())
					_player.m_8960_().m_135988_(_adv, criteria);
			}
		}
		// The abilities flag is set to the negation of m_20071_ and then pushed with m_6885_. This
		// runs on every call, not only on the first choice.
		if (entity instanceof Player _player) {
			((Player) entity).m_150110_().f_35936_ = !entity.m_20071_();
			((Player) entity).m_6885_();
		}
		if (entity instanceof Player _player)
			_player.m_6915_();
		if (!(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).HasChoosenRace) {
			// Game mode is forced to survival before the move, and only on the first choice.
			if (entity instanceof ServerPlayer _player)
				_player.m_143403_(GameType.SURVIVAL);
			// nextLevel is looked up from the server by destinationType. A null result, from
			// either the equality check or the lookup, skips the move.
			if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
				ResourceKey<Level> destinationType = Level.f_46428_;
				// When the player is already in the target dimension only the move is skipped. The
				// announcement, Race5 count, cooldowns and HasChoosenRace still follow.
				ServerLevel nextLevel = _player.f_19853_.m_46472_() == destinationType ? null
						: ((ServerPlayer) entity).f_8924_.m_129880_(destinationType);
				// After the game event packet come the teleport, then abilities, one update for
				// each active effect and a level event with id 1032. All of them go to this
				// player's connection after the move.
				if (nextLevel != null) {
					((ServerPlayer) entity).f_8906_.m_9829_(
							new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
					((ServerPlayer) entity).m_8999_(nextLevel, ((ServerPlayer) entity).m_20185_(),
							((ServerPlayer) entity).m_20186_(), ((ServerPlayer) entity).m_20189_(),
							((ServerPlayer) entity).m_146908_(), ((ServerPlayer) entity).m_146909_());
					((ServerPlayer) entity).f_8906_
							.m_9829_(new ClientboundPlayerAbilitiesPacket(((ServerPlayer) entity).m_150110_()));
					for (MobEffectInstance effect : ((ServerPlayer) entity).m_21220_())
						((ServerPlayer) entity).f_8906_
								.m_9829_(new ClientboundUpdateMobEffectPacket(((ServerPlayer) entity).m_19879_(), effect));
					((ServerPlayer) entity).f_8906_.m_9829_(
							new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
				}
			}
			// A client-side world skips only the broadcast, not the counter and cooldown writes
			// below.
			if (!world.m_5776_()) {
				MinecraftServer _mcServ = ServerLifecycleHooks.getCurrentServer();
				if (_mcServ != null)
					_mcServ.m_6846_()
							.m_240416_(
									Component.m_237113_((entity.m_5446_().getString() + " is now a Spring Fairy")),
									false);
			}
			// The counter runs whether or not the dimension move took place.
			CreracesModVariables.MapVariables.get(world).Race5 = CreracesModVariables.MapVariables.get(world).Race5 + 1;
			// syncData runs after the increment, so the shared value already includes this player.
			CreracesModVariables.MapVariables.get(world).syncData(world);
			{
				// The cooldowns are read from FairyCommonConfiguration when this branch runs, so
				// later config changes reach only later first choices.
				double _setval = FairyCommonConfiguration.SPRINGFAIRYPASSIVE.get();
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PCD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = FairyCommonConfiguration.SPRINGFAIRYA1.get();
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.A1CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = FairyCommonConfiguration.SPRINGFAIRYA2.get();
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.A2CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Written last, so if any earlier step throws, the flag stays false and the next
				// call repeats the first-time setup.
				boolean _setval = true;
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HasChoosenRace = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
