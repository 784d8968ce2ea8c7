/*
 * Turns an entity into the Pixie race. It writes race, faction and ranking values into the
 * player-variables capability, rescales the entity with Pehkui "scale" commands run on the server,
 * and adjusts attributes, then grants an advancement and an ability flag and closes any open menu.
 * Commands are issued only when the world is a ServerLevel, so on any other level only the
 * capability and attribute changes apply. The one-time tail (announcement, world-wide Race14
 * counter and cooldowns) is gated on HasChoosenRace, which it sets to true at the end so later
 * calls skip it.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.configuration.PixieCommonConfiguration;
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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.server.ServerLifecycleHooks;

/**
 * Holds only the static execute entry point and keeps no state of its own.
 */
public class MakePixieProcedure {

	/**
	 * x, y and z only place the command source; each command targets the entity through its id
	 * string. A null entity returns before anything changes.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Each capability write is wrapped in ifPresent, so an entity without the player-variables
		// capability keeps none of these values. Each write also calls syncPlayerVariables
		// separately, so these four fields cause four syncs.
		double isRace = 14.1;
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.IsRace = isRace;
			capability.syncPlayerVariables(entity);
		});
		double isRace2 = 14.1;
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.IsRace2 = isRace2;
			capability.syncPlayerVariables(entity);
		});
		double faction = 2;
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Faction = faction;
			capability.syncPlayerVariables(entity);
		});
		double raceRanking = 1;
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.RaceRanking = raceRanking;
			capability.syncPlayerVariables(entity);
		});
		// The reset runs before the width, height, defense and motion sets, so those start from
		// default scales rather than stacking on a previous race's values. Each command runs
		// through a new CommandSourceStack at permission level 4, placed at (x, y, z). The health
		// line after this block casts the entity to LivingEntity and sets the attribute's base
		// value to PIXIEHP rounded to the nearest whole number, so 7.5 becomes 8.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					("scale reset " + entity.m_20149_()));
		((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(Math.round(PixieCommonConfiguration.PIXIEHP.get()));
		// The config value is concatenated into the command text as is, so a width of 0.5 gives
		// "scale set pehkui:width 0.5 <id>".
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					("scale set pehkui:width " + PixieCommonConfiguration.PIXIEWIDTH.get() + " " + entity.m_20149_()));
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					("scale set pehkui:height " + PixieCommonConfiguration.PIXIEHEIGHT.get() + " " + entity.m_20149_()));
		// Defense and motion use the fixed factors 0.8 and 0.6 rather than config entries.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					("scale set pehkui:defense " + 0.8 + " " + entity.m_20149_()));
		// After the motion scale, the ForgeMod reach-distance attribute gets a base value of 3,
		// through the same unchecked LivingEntity cast.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					("scale set pehkui:motion " + 0.6 + " " + entity.m_20149_()));
		((LivingEntity) entity).m_21051_((Attribute) ForgeMod.REACH_DISTANCE.get()).m_22100_(3);
		// Wings are given only when the common WINGS option is on and, like the other commands,
		// only on a ServerLevel.
		if (CreracesCommonConfiguration.WINGS.get()) {
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						("wings give " + entity.m_20149_() + " wings:pixie_wings"));
		}
		// If the progress is not already done, each criterion it still lists is awarded, which
		// completes creraces:played_pixie.
		if (entity instanceof ServerPlayer _player) {
			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("creraces:played_pixie"));
			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
			if (!_ap.m_8193_()) {
				for (String criteria : _ap.m_8219_())
					_player.m_8960_().m_135988_(_adv, criteria);
			}
		}
		// Pixie sets this ability flag to true; the Ratkin procedure leaves abilities untouched.
		if (entity instanceof Player _player) {
			_player.m_150110_().f_35936_ = (true);
			// push the changed abilities to the client
			_player.m_6885_();
		}
		// close any open menu
		if (entity instanceof Player _player)
			_player.m_6915_();
		// If the capability is missing, the check reads HasChoosenRace from a newly built default
		// PlayerVariables instead.
		if (!(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).HasChoosenRace) {
			if (!world.m_5776_()) {
				MinecraftServer _mcserv = ServerLifecycleHooks.getCurrentServer();
				if (_mcserv != null)
					_mcserv.m_6846_().m_240416_(Component.m_237113_((entity.m_5446_().getString() + " is now a Pixie")), false);
			}
			// The counter is read, incremented and written back through MapVariables.get(world),
			// then pushed with syncData, so 4 becomes 5 on a first pick.
			CreracesModVariables.MapVariables.get(world).Race14 = CreracesModVariables.MapVariables.get(world).Race14 + 1;
			CreracesModVariables.MapVariables.get(world).syncData(world);
			// Passive and ability cooldowns load from config only on this first pick, so running
			// the procedure again leaves the current cooldowns as they are.
			double pcd = PixieCommonConfiguration.PIXIEPASSIVE.get();
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PCD = pcd;
				capability.syncPlayerVariables(entity);
			});
			double a1cd = PixieCommonConfiguration.PIXIEA1.get();
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.A1CD = a1cd;
				capability.syncPlayerVariables(entity);
			});
			double a2cd = PixieCommonConfiguration.PIXIEA2.get();
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.A2CD = a2cd;
				capability.syncPlayerVariables(entity);
			});
			// HasChoosenRace is set last, after the counter and cooldowns, so the guard above
			// stays open until the whole one-time block has run.
			boolean _setval = true;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HasChoosenRace = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
