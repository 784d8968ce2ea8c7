/*
 * Writes the Dryad ids, faction, ranking and bar to the player's capability, rebuilds size and
 * health from the Nymph config, sets the luck base and completes two advancements on every call.
 * The first-time block, guarded by HasChoosenRace, broadcasts, counts in Race9, loads cooldowns,
 * adds the effect and hands over the items, and writes the flag last so every step in it runs
 * within the same call. Each field goes through its own capability lookup and sync, so an entity
 * without the capability stores nothing while attributes and scale still change.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.NymphCommonConfiguration;
import mc.sayda.creraces.init.CreracesModBlocks;
import mc.sayda.creraces.init.CreracesModItems;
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

/**
 * Turns the entity into a Dryad (9.3), in the shape of its Nymph siblings MakeNaiad, MakeOread and MakeAurai: race
 * ids, faction, size, luck and advancements on every call; on the first call the count, the cooldowns, the
 * CALL_DRYAD effect, and the Dryad's sapling and apple (what RespawnRaceProcedure gives a 9.3 player, in place of
 * the statue the other nymphs get).
 */
public class MakeDryadProcedure {
	/**
	 * The entity must be living: both attribute casts below are unchecked and run on every call.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Math.floor(9.3) is 9, the same group number as the Race9 counter bumped below; IsRace
		// and IsRace2 both get it.
		double IsRace = 9.3;
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.IsRace = IsRace;
			capability.syncPlayerVariables(entity);
		});
		double IsRace2 = 9.3;
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.IsRace2 = IsRace2;
			capability.syncPlayerVariables(entity);
		});
		// Faction 1 and RaceRanking 1; MakeDragonborn sets faction 2 and leaves the ranking alone.
		double Faction = 1;
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Faction = Faction;
			capability.syncPlayerVariables(entity);
		});
		double RaceRanking = 1;
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.RaceRanking = RaceRanking;
			capability.syncPlayerVariables(entity);
		});
		// ResourceBar 1 picks a different bar from the Dragonborn's 2.
		double ResourceBar = 1;
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.ResourceBar = ResourceBar;
			capability.syncPlayerVariables(entity);
		});
		// The reset runs before the width and height commands, so the Dryad values end up as the
		// only scale left on the entity. The command targets the entity by its UUID.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					("scale reset " + entity.m_20149_()));
		((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(Math.round((NymphCommonConfiguration.DRYADHP.get())));
		// Width and height come from config on each call and print as doubles, e.g. 0.9 gives
		// "scale set pehkui:width 0.9" followed by the UUID; they run only on a ServerLevel, at
		// permission level 4 with output suppressed.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					("scale set pehkui:width " + NymphCommonConfiguration.DRYADWIDTH.get() + " " + entity.m_20149_()));
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					("scale set pehkui:height " + NymphCommonConfiguration.DRYADHEIGHT.get() + " " + entity.m_20149_()));
		((LivingEntity) entity).m_21051_(Attributes.f_22286_).m_22100_(60);
		// The nymph and Dryad advancements are handled separately: each is completed by awarding
		// its remaining criteria, and one already finished is skipped.
		if (entity instanceof ServerPlayer _serverPlayer) {
			Advancement _adv = _serverPlayer.f_8924_.m_129889_().m_136041_(new ResourceLocation("creraces:played_nymph"));
			AdvancementProgress _ap = _serverPlayer.m_8960_().m_135996_(_adv);
			if (!_ap.m_8193_()) {
				for (String criteria : _ap.m_8219_())
					_serverPlayer.m_8960_().m_135988_(_adv, criteria);
			}
		}
		if (entity instanceof ServerPlayer _serverPlayer) {
			Advancement _adv = _serverPlayer.f_8924_.m_129889_().m_136041_(new ResourceLocation("creraces:played_dryad"));
			AdvancementProgress _ap = _serverPlayer.m_8960_().m_135996_(_adv);
			if (!_ap.m_8193_()) {
				for (String criteria : _ap.m_8219_())
					_serverPlayer.m_8960_().m_135988_(_adv, criteria);
			}
		}
		if (entity instanceof Player _player)
			_player.m_6915_();
		// The orElse default is read only for an entity without the capability; with one, this
		// reads the stored flag.
		if (!(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).HasChoosenRace) {
			// On the client side, or with no running server, the announcement is skipped, but
			// counting, cooldowns, effect and items still go ahead.
			if (!world.m_5776_()) {
				MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
				if (mcserv != null)
					mcserv.m_6846_().m_240416_(Component.m_237113_(entity.m_5446_().getString() + " is now a Dryad (Nymphs)"), false);
			}
			// Race9 is read and written through separate MapVariables.get lookups, then synced.
			CreracesModVariables.MapVariables.get(world).Race9 = CreracesModVariables.MapVariables.get(world).Race9 + 1;
			CreracesModVariables.MapVariables.get(world).syncData(world);
			// Cooldowns come from the Dryad config entries: the passive into PCD, the abilities
			// into A1CD and A2CD.
			double NECD = (NymphCommonConfiguration.DRYADPASSIVE.get());
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PCD = NECD;
				capability.syncPlayerVariables(entity);
			});
			double A1CD = (NymphCommonConfiguration.DRYADA1.get());
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.A1CD = A1CD;
				capability.syncPlayerVariables(entity);
			});
			double A2CD = (NymphCommonConfiguration.DRYADA2.get());
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.A2CD = A2CD;
				capability.syncPlayerVariables(entity);
			});
			// 6000 ticks is five minutes at 20 ticks a second, with both trailing flags false.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(CreracesModMobEffects.CALL_DRYAD.get(), 6000, 0, false, false));
			// Each gift is a one-count stack; giveItemToPlayer puts it in the inventory and drops
			// at the player what does not fit.
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CreracesModBlocks.DRYAD_SAPLING.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CreracesModItems.DRYAD_APPLE.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// Written last, so the first-time block runs once per player; if a step above throws,
			// the flag stays unset and the next call repeats the count and the gifts.
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HasChoosenRace = (boolean) true;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
