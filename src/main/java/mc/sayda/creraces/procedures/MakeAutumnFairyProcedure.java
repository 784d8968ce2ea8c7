/*
 * Converts an entity to the Autumn Fairy race. It writes two race fields, sets an attribute from
 * config, and sends scale commands, plus two wing commands when the WINGS option is on. These
 * commands run as a level-4 source at x, y, z, and only on a ServerLevel. It also marks the
 * played_autumn_fairy advancement and updates player abilities. The part gated on HasChoosenRace
 * being false runs once per entity: it sets a server player to survival, moves them to another
 * dimension if needed, announces the change, bumps Race5, fills three config fields and finally
 * sets the flag.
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

public class MakeAutumnFairyProcedure {

  /**
   * Returns on a null entity. The unguarded LivingEntity cast below would throw ClassCastException
   * on a non-living entity, after the race fields are already written.
   */
  public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {

    if (entity == null) return;

    {
      // IsRace and IsRace2 both receive 5.5, each through its own ifPresent and sync. Unlike
      // MakeAuraiProcedure, no Faction, RaceRanking or ResourceBar write happens here.
      final double _setval = (double) 5.5;
      entity
        .getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
        .ifPresent(capability -> {
          ((CreracesModVariables.PlayerVariables) capability).IsRace = _setval;
          ((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
        });
    }
    {
      final double _setval = (double) 5.5;
      entity
        .getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
        .ifPresent(capability -> {
          ((CreracesModVariables.PlayerVariables) capability).IsRace2 = _setval;
          ((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
        });
    }
    ((LivingEntity) entity)
      .m_21051_(Attributes.f_22276_)
      .m_22100_(Math.round(FairyCommonConfiguration.AUTUMNFAIRYHP.get()));
    // No scale reset is sent first, so only width, height and motion are overwritten and any other
    // scale set earlier stays. The attribute line above rounds AUTUMNFAIRYHP, e.g. 7.4 becomes 7.
    if (world instanceof ServerLevel level) level
      .m_7654_()
      .m_129892_()
      .m_230957_(
        new CommandSourceStack(
          CommandSource.f_80164_,
          new Vec3(x, y, z),
          Vec2.f_82462_,
          level,
          4,
          "",
          Component.m_237113_(""),
          level.m_7654_(),
          null
        )
          .m_81324_(),
        (
          "scale set pehkui:width " +
          (FairyCommonConfiguration.AUTUMNFAIRYWIDTH.get()) +
          " " +
          entity.m_20149_()
        )
      );
    if (world instanceof ServerLevel level) level
      .m_7654_()
      .m_129892_()
      .m_230957_(
        new CommandSourceStack(
          CommandSource.f_80164_,
          new Vec3(x, y, z),
          Vec2.f_82462_,
          level,
          4,
          "",
          Component.m_237113_(""),
          level.m_7654_(),
          null
        )
          .m_81324_(),
        (
          "scale set pehkui:height " +
          (FairyCommonConfiguration.AUTUMNFAIRYHEIGHT.get()) +
          " " +
          entity.m_20149_()
        )
      );
    // Motion uses the fixed value 0.5 rather than a config entry.
    if (world instanceof ServerLevel level) level
      .m_7654_()
      .m_129892_()
      .m_230957_(
        new CommandSourceStack(
          CommandSource.f_80164_,
          new Vec3(x, y, z),
          Vec2.f_82462_,
          level,
          4,
          "",
          Component.m_237113_(""),
          level.m_7654_(),
          null
        )
          .m_81324_(),
        (
          "scale set pehkui:motion " +
          0.5 +
          " " +
          entity.m_20149_()
        )
      );
    // Both wing items are given only when the WINGS config option is on. The commands target the
    // entity UUID, as the scale commands do.
    if ((CreracesCommonConfiguration.WINGS.get())) {
      // The monarch butterfly wings are given before the autumn wings, each by its own command
      // with a fixed item id.
      if (world instanceof ServerLevel level) level
        .m_7654_()
        .m_129892_()
        .m_230957_(
          new CommandSourceStack(
            CommandSource.f_80164_,
            new Vec3(x, y, z),
            Vec2.f_82462_,
            level,
            4,
            "",
            Component.m_237113_(""),
            level.m_7654_(),
            null
          )
            .m_81324_(),
          (
            "wings give " +
            entity.m_20149_() +
            " wings:monarch_butterfly_wings"
          )
        );
      if (world instanceof ServerLevel level) level
        .m_7654_()
        .m_129892_()
        .m_230957_(
          new CommandSourceStack(
            CommandSource.f_80164_,
            new Vec3(x, y, z),
            Vec2.f_82462_,
            level,
            4,
            "",
            Component.m_237113_(""),
            level.m_7654_(),
            null
          )
            .m_81324_(),
          (
            "wings give " +
            entity.m_20149_() +
            " wings:autumn_wings"
          )
        );
    }
    // Looks up creraces:played_autumn_fairy on the player's server. When m_8193_ on the progress
    // is false, each criterion from m_8219_ is passed to m_135988_. This runs on every call,
    // outside the HasChoosenRace gate.
    if (entity instanceof ServerPlayer _player) {
      Advancement _adv =
        _player.f_8924_
          .m_129889_()
          .m_136041_(
            new ResourceLocation("creraces:played_autumn_fairy")
          );
      AdvancementProgress _ap = _player
        .m_8960_()
        .m_135996_(_adv);
      if (!_ap.m_8193_()) {
        for (String _criterion : _ap.m_8219_())
          _player.m_8960_().m_135988_(_adv, _criterion);
      }
    }
    // f_35936_ is set to the negation of entity.m_20071_(), so it follows that check at call time
    // instead of being forced true. m_6885_ follows the write.
    if (
    entity instanceof Player _player
) {
      _player.m_150110_().f_35936_ = !entity.m_20071_();
      _player.m_6885_();
    }
    if (
    entity instanceof Player _player
) _player.m_6915_();
    // orElse supplies a fresh PlayerVariables when the capability is absent. The body runs only
    // while HasChoosenRace reads false.
    if (
    (
      entity.getCapability(
        CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
        null
      ).orElse(new CreracesModVariables.PlayerVariables())
    ).HasChoosenRace ==
    false) {
      // GameType.SURVIVAL is applied only to a ServerPlayer and only inside this gate, so later
      // calls leave the game mode alone.
      if (
      entity instanceof ServerPlayer _player
) _player.m_143403_(GameType.SURVIVAL);
      // send the player to the overworld unless already there
      if (
      entity instanceof ServerPlayer _player
      && !_player.f_19853_.m_5776_()) {
        // The destination key is fixed to Level.f_46428_. Comparing ResourceKeys means a player
        // already in that level skips the whole move.
        ResourceKey<Level> destinationType = Level.f_46428_;
        if (_player.f_19853_.m_46472_() != destinationType) {
          ServerLevel nextLevel = _player
            .f_8924_
            .m_129880_(destinationType);
          // If the server has no level for that key, nextLevel is null and neither packets nor the
          // move happen.
          if (nextLevel != null) {
            // The game event packet with f_132157_ and value 0 goes out before the move; every
            // other packet goes out after it.
            _player.f_8906_.m_9829_(
              new ClientboundGameEventPacket(
                ClientboundGameEventPacket.f_132157_,
                0
              )
            );
            // The current x, y, z and both rotation values are passed unchanged, so the player
            // keeps the same coordinates in the new level with no conversion.
            _player.m_8999_(
              nextLevel,
              _player.m_20185_(),
              _player.m_20186_(),
              _player.m_20189_(),
              _player.m_146908_(),
              _player.m_146909_()
            );
            // After the move, the abilities are resent, then one ClientboundUpdateMobEffectPacket
            // per instance returned by m_21220_.
            _player.f_8906_.m_9829_(
              new ClientboundPlayerAbilitiesPacket(
                _player.m_150110_()
              )
            );
            for (
              MobEffectInstance _effectinstance : _player.m_21220_()
            ) _player.f_8906_.m_9829_(
              new ClientboundUpdateMobEffectPacket(
                _player.m_19879_(),
                _effectinstance
              )
            );
            // The last packet is a level event with event 1032 at BlockPos.f_121853_ and data 0.
            _player.f_8906_.m_9829_(
              new ClientboundLevelEventPacket(
                1032,
                BlockPos.f_121853_,
                0,
                false
              )
            );
          }
        }
      }
      // The broadcast needs m_5776_ to be false and a current server. A display name X gives "X is
      // now a Autumn Fairy".
      if (!world.m_5776_()) {
        MinecraftServer _mcserv = ServerLifecycleHooks.getCurrentServer();
        if (_mcserv != null) _mcserv
          .m_6846_()
          .m_240416_(
            Component.m_237113_(
              entity.m_5446_().getString() +
              " is now a Autumn Fairy"
            ),
            false
          );
      }
      {
        // Race5 on the world's MapVariables is read, incremented and written back, then synced, so
        // 2 becomes 3.
        double _setval =
          (
            (CreracesModVariables.MapVariables)
              CreracesModVariables.MapVariables.get(
                world
              )
          ).Race5 +
          1;
        (
            (CreracesModVariables.MapVariables)
              CreracesModVariables.MapVariables.get(
                world
              )
          ).Race5 =
          _setval;
        (
            (CreracesModVariables.MapVariables)
              CreracesModVariables.MapVariables.get(
                world
              )
          ).syncData(
            world
          );
      }
      {
        // PCD, A1CD and A2CD take AUTUMNFAIRYPASSIVE, AUTUMNFAIRYA1 and AUTUMNFAIRYA2 as read at
        // call time, each with its own sync.
        final double _setval = FairyCommonConfiguration.AUTUMNFAIRYPASSIVE.get();
        entity
          .getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
          .ifPresent(
            capability -> {
              ((CreracesModVariables.PlayerVariables) capability).PCD = _setval;
              ((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
            }
          );
      }
      {
        final double _setval = FairyCommonConfiguration.AUTUMNFAIRYA1.get();
        entity
          .getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
          .ifPresent(
            capability -> {
              ((CreracesModVariables.PlayerVariables) capability).A1CD = _setval;
              ((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
            }
          );
      }
      {
        double _setval = FairyCommonConfiguration.AUTUMNFAIRYA2.get();
        entity
          .getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
          .ifPresent(
            capability -> {
              ((CreracesModVariables.PlayerVariables) capability).A2CD = _setval;
              ((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
            });
      }
      {
        // Setting HasChoosenRace last closes the gate. Without the capability this write is
        // skipped, and the gated steps, including the move and the Race5 increment, repeat on the
        // next call.
        boolean _setval = true;
        entity
          .getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
          .ifPresent(capability -> {
            ((CreracesModVariables.PlayerVariables) capability).HasChoosenRace = _setval;
            ((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
          });
      }
    }
  }
}
