/*
 * Turns an entity into a golem. It stores race numbers, faction and a ResourceBar value in the
 * player-variables capability, rescales it with scale commands sized from
 * GolemCommonConfiguration, sets its health attribute and advances creraces:played_golem. Those
 * steps repeat on every call. Only while HasChoosenRace is false does it also broadcast the
 * change, add one to the world's Race8 count and load the cooldowns from config, and that branch
 * finishes by setting the flag.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.GolemCommonConfiguration;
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

public class MakeGolemProcedure {
	/**
	 * A null entity returns at once. Otherwise entity has to be a LivingEntity because of the
	 * unchecked cast after the scale reset. Any other entity type throws ClassCastException there,
	 * leaving the capability fields already written. The coordinates serve only as the command
	 * source position.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = 8.0;
			// Every field write is followed by its own syncPlayerVariables call, so four syncs go
			// out here. Writes are dropped when the capability is absent.
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.IsRace = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 8.0;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.IsRace2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 2.0;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Faction = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 1.0;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ResourceBar = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (world instanceof ServerLevel _level11)
			_level11.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level11, 4, "", Component.m_237113_(""), _level11.m_7654_(), null).m_81324_(),
					("scale reset " + entity.m_20149_()));
		((LivingEntity) entity).m_21051_(Attributes.f_22276_)
				.m_22100_(Math.round((GolemCommonConfiguration.GOLEMHP.get())));
		// The attribute value just above is GOLEMHP passed through Math.round, so 30.4 becomes 30.
		// The width string is the config value joined as-is, so 1.5 gives "scale set pehkui:width
		// 1.5 <uuid>". Nothing runs unless world is a ServerLevel; the source has permission level
		// 4.
		if (world instanceof ServerLevel _level12)
			_level12.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level12, 4, "", Component.m_237113_(""), _level12.m_7654_(), null).m_81324_(),
					("scale set pehkui:width " + (GolemCommonConfiguration.GOLEMWIDTH.get()) + " " + entity.m_20149_()));
		// Targets resolve by UUID, as with the other scale commands.
		if (world instanceof ServerLevel _level13)
			_level13.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level13, 4, "", Component.m_237113_(""), _level13.m_7654_(), null).m_81324_(),
					("scale set pehkui:height " + (GolemCommonConfiguration.GOLEMHEIGHT.get()) + " " + entity.m_20149_()));
		// Unfinished progress has each criterion listed by m_8219_ handed to m_135988_. Finished
		// progress and non-ServerPlayer entities are skipped.
		if (entity instanceof ServerPlayer _player) {
			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("creraces:played_golem"));
			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
			if (!_ap.m_8193_()) {
				for (String criteria : _ap.m_8219_())
					_player.m_8960_().m_135988_(_adv, criteria);
			}
		}
		if (entity instanceof Player _player)
			_player.m_6915_();
		// An entity with no capability falls back to a new PlayerVariables through orElse, so this
		// test never sees a missing value.
		if (!(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).HasChoosenRace) {
			{
				// Broadcast only when m_5776_ is false and ServerLifecycleHooks returns a server.
				if (!world.m_5776_()) {
					MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
					if (server != null)
						server.m_6846_().m_240416_(Component.m_237113_((entity.m_5446_().getString() + " is now a " + "Golem")), false);
				}
			}
			{
				// Three MapVariables.get calls make one increment: a stored 7 becomes 8, and
				// syncData then shares it. The 8 in Race8 matches the IsRace value set above.
				double _setval = CreracesModVariables.MapVariables.get(world).Race8 + 1;
				CreracesModVariables.MapVariables.get(world).Race8 = _setval;
				CreracesModVariables.MapVariables.get(world).syncData(world);
			}
			{
				// Cooldowns start from config only here, on the first conversion.
				double _setval = (GolemCommonConfiguration.GOLEMPASSIVE.get());
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PCD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (GolemCommonConfiguration.GOLEMA1.get());
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.A1CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (GolemCommonConfiguration.GOLEMA2.get());
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.A2CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Written last, this flag makes every later call skip the branch, so Race8 counts
				// each capability once.
				boolean _setval = true;
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HasChoosenRace = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
