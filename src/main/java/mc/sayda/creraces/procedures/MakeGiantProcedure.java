/*
 * Makes the entity a giant: it stores race 11, faction 2 and resource bar 4, resets and reapplies
 * Pehkui width and height from GiantCommonConfiguration, and sets max health from that config.
 * Next it grants the creraces:played_giant advancement, runs IfGiantProcedure and closes any open
 * container screen. Only on a first race choice does it announce the giant, add one to the
 * world-wide Race11 counter, and set passive and ability cooldowns from config. HasChoosenRace is
 * set true last, which ends that first-choice path.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.GiantCommonConfiguration;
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

public class MakeGiantProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			// IsRace and IsRace2 both get 11. Each write below, like this one, happens only if the
			// capability is present and syncs on its own.
			double _setval = (double) 11;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.IsRace = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 11;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.IsRace2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 2;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Faction = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 4;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ResourceBar = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The scale is reset before width and height are set, so an earlier race's Pehkui scales
		// do not carry over.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
					Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					("scale reset " + entity.m_20149_()));
		((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(Math.round((GiantCommonConfiguration.GIANTHP.get())));
		// The config value is joined into the command text as written. For example, a width of 1.5
		// runs "scale set pehkui:width 1.5" followed by the entity's id.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
					Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					("scale set pehkui:width " + (GiantCommonConfiguration.GIANTWIDTH.get()) + " " + entity.m_20149_()));
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
					Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					("scale set pehkui:height " + (GiantCommonConfiguration.GIANTHEIGHT.get()) + " " + entity.m_20149_()));
		// Grants each remaining criterion of creraces:played_giant unless that advancement's
		// progress is already finished.
		if (entity instanceof ServerPlayer _player) {
			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("creraces:played_giant"));
			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
			if (!_ap.m_8193_()) {
				for (String criteria : _ap.m_8219_())
					_player.m_8960_().m_135988_(_adv, criteria);
			}
		}
		// IfGiantProcedure runs after health and scale are in place, so it sees the entity with
		// its giant settings.
		IfGiantProcedure.execute(world, x, y, z, entity);
		// close any open container screen
		if (entity instanceof Player _player)
			_player.m_6915_();
		// This is the first-choice path, read through the capability with a default when it is
		// missing. Because HasChoosenRace becomes true at its end, calling the procedure again
		// skips the announcement, the counter and the cooldown reset.
		if (!(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).HasChoosenRace) {
			if (!world.m_5776_()) {
				MinecraftServer _mcserv = ServerLifecycleHooks.getCurrentServer();
				if (_mcserv != null)
					_mcserv.m_6846_().m_240416_(Component.m_237113_(((entity.m_5446_().getString()) + " is now a Giant")), false);
			}
			// Race11 counts how many players became giants this way. It rises by one per first
			// choice, for example from 3 to 4, and the shared map data is synced at once.
			CreracesModVariables.MapVariables.get(world).Race11 = CreracesModVariables.MapVariables.get(world).Race11 + 1;
			CreracesModVariables.MapVariables.get(world).syncData(world);
			{
				// PCD, A1CD and A2CD start at the configured giant passive, first-ability and
				// second-ability values.
				double _setval = (double) (GiantCommonConfiguration.GIANTPASSIVE.get());
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PCD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) (GiantCommonConfiguration.GIANTA1.get());
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.A1CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) (GiantCommonConfiguration.GIANTA2.get());
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.A2CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HasChoosenRace = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
