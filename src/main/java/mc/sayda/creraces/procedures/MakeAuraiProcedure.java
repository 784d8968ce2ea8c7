/*
 * Converts an entity to the Aurai race. It writes race fields into the entity's player-variables
 * capability, sets attribute values from config, and runs scale commands as a level-4 command
 * source at x, y, z, but only when the world is a ServerLevel. It then marks two advancements.
 * Each capability write syncs on its own. The closing block runs only while HasChoosenRace is
 * false and sets that flag as its last step, so the announcement, race counter, config fields,
 * effect and item are applied once per entity.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.NymphCommonConfiguration;
import mc.sayda.creraces.init.CreracesModBlocks;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.server.ServerLifecycleHooks;

public class MakeAuraiProcedure {

  /**
   * Returns at once on a null entity. The entity must be a LivingEntity, because the attribute
   * casts below have no instanceof guard and would throw ClassCastException after the capability
   * writes have already run.
   */
  public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {

    if (entity == null) return;

    double a2cd = 0;

    {
      // IsRace and IsRace2 both get 9.4. Each write goes through its own ifPresent, so on an
      // entity without the capability all these writes, and their syncs, are skipped silently.
      final double _setval = (double) 9.4;
      entity
        .getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
        .ifPresent(capability -> {
          ((CreracesModVariables.PlayerVariables) capability).IsRace = _setval;
          ((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
        });
    }
    {
      final double _setval = (double) 9.4;
      entity
        .getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
        .ifPresent(capability -> {
          ((CreracesModVariables.PlayerVariables) capability).IsRace2 = _setval;
          ((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
        });
    }
    {
      // Faction, RaceRanking and ResourceBar are each set to 1, and each block calls
      // syncPlayerVariables separately, so a sync happens once per field written.
      final double _setval = 1;
      entity
        .getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
        .ifPresent(capability -> {
          ((CreracesModVariables.PlayerVariables) capability).Faction = _setval;
          ((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
        });
    }
    {
      final double _setval = 1;
      entity
        .getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
        .ifPresent(capability -> {
          ((CreracesModVariables.PlayerVariables) capability).RaceRanking = _setval;
          ((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
        });
    }
    {
      final double _setval = 1;
      entity
        .getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
        .ifPresent(capability -> {
          ((CreracesModVariables.PlayerVariables) capability).ResourceBar = _setval;
          ((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
        });
    }
    // Reset runs before the width and height commands so that no scale from a previous race
    // carries over. The target is the entity's UUID string, which always parses as an entity
    // selector.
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
        ("scale reset " + entity.m_20149_())
      );
    ((LivingEntity) entity)
      .m_21051_(Attributes.f_22276_)
      .m_22100_(Math.round(NymphCommonConfiguration.AURAIHP.get()));
    // The attribute line above passes the AURAIHP config value through Math.round, so 12.5 becomes
    // 13. The width value is joined with default double formatting, e.g. 0.6 gives "scale set
    // pehkui:width 0.6" followed by the UUID.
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
          (NymphCommonConfiguration.AURAIWIDTH.get()) +
          " " +
          entity.m_20149_()
        )
      );
    // Height follows width. On a level that is not a ServerLevel, all three commands are skipped
    // while the attribute writes around them still run.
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
          (NymphCommonConfiguration.AURAIHEIGHT.get()) +
          " " +
          entity.m_20149_()
        )
      );
    ((LivingEntity) entity).m_21051_(Attributes.f_22286_).m_22100_(60);
    // Here f_35936_ is forced to true, while MakeAutumnFairyProcedure derives it from the entity.
    // The write comes before the m_6885_ call.
    if (
    entity instanceof Player _player
) {
      _player.m_150110_().f_35936_ = true;
      _player.m_6885_();
    }
    // Looks up creraces:played_nymph on the player's server and reads this player's progress for
    // it. Only when m_8193_ is false is each criterion string from m_8219_ passed to m_135988_.
    if (entity instanceof ServerPlayer _player) {
      Advancement _adv =
        _player.f_8924_
          .m_129889_()
          .m_136041_(
            new ResourceLocation("creraces:played_nymph")
          );
      AdvancementProgress _ap = _player
        .m_8960_()
        .m_135996_(_adv);
      if (!_ap.m_8193_()) {
        for (String _criterion : _ap.m_8219_())
          _player.m_8960_().m_135988_(_adv, _criterion);
      }
    }
    // The same steps for creraces:played_aurai. Both advancement blocks sit outside the
    // HasChoosenRace gate, so they run on every call.
    if (entity instanceof ServerPlayer _player) {
      Advancement _adv =
        _player.f_8924_
          .m_129889_()
          .m_136041_(
            new ResourceLocation("creraces:played_aurai")
          );
      AdvancementProgress _ap = _player
        .m_8960_()
        .m_135996_(_adv);
      if (!_ap.m_8193_()) {
        for (String _criterion : _ap.m_8219_())
          _player.m_8960_().m_135988_(_adv, _criterion);
      }
    }
    if (entity instanceof Player _player) _player.m_6915_();
    // orElse supplies a new PlayerVariables when the capability is absent. The body runs only
    // while HasChoosenRace reads false.
    if (
    (
      entity.getCapability(
        CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
        null
      ).orElse(new CreracesModVariables.PlayerVariables())
    ).HasChoosenRace ==
    false) {
      // The broadcast needs m_5776_ to be false and a current server. A display name X yields "X
      // is now a Aurai (Nymphs)".
      if (!world.m_5776_()) {
        MinecraftServer _mcserv = ServerLifecycleHooks.getCurrentServer();
        if (_mcserv != null) _mcserv
          .m_6846_()
          .m_240416_(
            Component.m_237113_(
              entity.m_5446_().getString() +
              " is now a Aurai (Nymphs)"
            ),
            false
          );
      }
      {
        // Race9 on the world's MapVariables is read, incremented and written back, then synced, so
        // 4 becomes 5.
        double _setval =
          (
            (CreracesModVariables.MapVariables)
              CreracesModVariables.MapVariables.get(
                world
              )
          ).Race9 +
          1;
        (
            (CreracesModVariables.MapVariables)
              CreracesModVariables.MapVariables.get(
                world
              )
          ).Race9 =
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
        // PCD, A1CD and A2CD take the AURAIPASSIVE, AURAIA1 and AURAIA2 config values as read at
        // call time.
        final double _setval = NymphCommonConfiguration.AURAIPASSIVE.get();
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
        final double _setval = NymphCommonConfiguration.AURAIA1.get();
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
        double _setval = NymphCommonConfiguration.AURAIA2.get();
        entity
          .getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
          .ifPresent(
            capability -> {
              ((CreracesModVariables.PlayerVariables) capability).A2CD = _setval;
              ((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
            });
      }
      // CALL_AURAI lasts 6000 ticks, five minutes at 20 ticks per second, at amplifier 0, with the
      // ambient and visibility flags both false.
      if (entity instanceof LivingEntity _entity)
        _entity.m_7292_(
          new MobEffectInstance(
            CreracesModMobEffects.CALL_AURAI.get(),
            6000,
            0,
            false,
            false
          )
        );
      if (entity instanceof Player _player) {
        // ItemHandlerHelper adds the single stack to the inventory and drops it in the world when
        // it does not fit.
        ItemStack _setstack = new ItemStack(
          CreracesModBlocks.ANGELIC_SCULPTURE.get()
        );
        _setstack.m_41764_(1);
        ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
      }

      {
        // HasChoosenRace is set last and closes the gate. Without the capability this write is
        // skipped, so the gated steps repeat on the next call.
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
