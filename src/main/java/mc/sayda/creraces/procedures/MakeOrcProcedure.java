/*
 * Turns an entity into the Orc race by writing race, faction and resource-bar codes into its
 * player-variables capability, resetting and reapplying its scale and health, and granting the
 * creraces:played_orc advancement. That capability is the shared state every step writes to, and
 * each write syncs on its own. The HasChoosenRace flag gates a one-time branch. Only a first
 * choice announces the race, raises the world-wide Race16 counter, seeds the three cooldowns from
 * OrcCommonConfiguration and then sets the flag, so applying Orc again only redoes scale and
 * stats.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.OrcCommonConfiguration;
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
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.server.ServerLifecycleHooks;

public class MakeOrcProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			// IsRace and IsRace2 both get 16, the same number as the Race16 world counter raised
			// below. Each block writes one field and syncs at once, so these four blocks cause
			// four separate syncs. An entity without the capability is silently skipped.
			double _setval = 16;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).IsRace = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 16;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).IsRace2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Faction and ResourceBar both get 2 for Orc.
			double _setval = 2;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).Faction = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 2;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).ResourceBar = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Runs as a server command at permission level 4 from the given position. On a client-side
		// level the instanceof test fails and no scaling happens. The reset comes first so that
		// the width and height set below start from default scales.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
							Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					("scale reset " + entity.m_20149_()));
		((LivingEntity) entity).m_21051_(Attributes.f_22276_)
				.m_22100_(Math.round(OrcCommonConfiguration.ORCHP.get()));
		// The health line just above needs a living entity, since its cast is unchecked. It rounds
		// ORCHP to a whole number before use, so 23.6 becomes 24. The width and height commands
		// append the configured value and then the entity's string identifier as the target.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
							Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					("scale set pehkui:width " + (OrcCommonConfiguration.ORCWIDTH.get()) + " "
							+ entity.m_20149_()));
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
							Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					("scale set pehkui:height " + (OrcCommonConfiguration.ORCHEIGHT.get()) + " "
							+ entity.m_20149_()));
		// Awards each criterion still missing from creraces:played_orc, which completes it. An
		// advancement that is already done is left alone.
		if (entity instanceof ServerPlayer _player) {
			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("creraces:played_orc"));
			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
			if (!_ap.m_8193_()) {
				for (String criteria : _ap.m_8219_())
					_player.m_8960_().m_135988_(_adv, criteria);
			}
		}
		if (entity instanceof Player _player)
			_player.m_6915_();
		// An entity without the capability gets a freshly built PlayerVariables as the fallback,
		// so the first-time branch then rests on that object's default flag.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables()).HasChoosenRace == false)) {
			// Only the server side broadcasts the announcement, and only while a server instance
			// exists.
			if (!world.m_5776_()) {
				MinecraftServer _mcserv = ServerLifecycleHooks.getCurrentServer();
				if (_mcserv != null)
					_mcserv.m_6846_().m_240416_(
							Component.m_237113_((entity.m_5446_().getString()) + (" is now a" + " Orc")), false);
			}
			// Counts Orc choices across the world. Because this runs only inside the first-time
			// branch, re-picking Orc adds nothing. syncData then pushes the new count.
			CreracesModVariables.MapVariables.get(world).Race16 = (CreracesModVariables.MapVariables.get(world).Race16) + 1;
			CreracesModVariables.MapVariables.get(world).syncData(world);
			{
				// The passive and two ability cooldowns, PCD, A1CD and A2CD, are seeded from
				// config only on a first choice.
				double _setval = (OrcCommonConfiguration.ORCPASSIVE.get());
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((CreracesModVariables.PlayerVariables) capability).PCD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (OrcCommonConfiguration.ORCA1.get());
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((CreracesModVariables.PlayerVariables) capability).A1CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (OrcCommonConfiguration.ORCA2.get());
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((CreracesModVariables.PlayerVariables) capability).A2CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Set last, after the other first-time writes, so the check above saw the earlier
				// value and any later call skips this branch.
				boolean _setval = true;
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((CreracesModVariables.PlayerVariables) capability).HasChoosenRace = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
