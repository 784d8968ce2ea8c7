/*
 * Turns an entity into a goblin. It writes race numbers, faction and ranking into the entity's
 * player-variables capability, rescales the entity through server commands built from
 * GoblinCommonConfiguration, sets two attributes and advances creraces:played_goblin. All of that
 * runs on every call. The chat announcement, the world-wide Race20 count and the ability cooldowns
 * run only while the capability's HasChoosenRace flag is false. That block ends by setting the
 * flag, so a repeat call on the same capability skips them.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.GoblinCommonConfiguration;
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

public class MakeGoblinProcedure {
	/**
	 * x, y and z only position the command sources; all changes land on entity and world. entity
	 * must also be a LivingEntity, since it is cast without a check partway through. Any other
	 * type throws ClassCastException after the capability writes and the scale reset have already
	 * run.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = 20.0;
			// Each field gets its own block, and syncPlayerVariables runs after every write, so a
			// call sends one sync per field. If the entity lacks the capability, ifPresent skips
			// the write.
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.IsRace = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 20.0;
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
				capability.RaceRanking = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Each scale command targets the entity by its UUID.
		if (world instanceof ServerLevel _level11)
			_level11.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level11, 4, "", Component.m_237113_(""), _level11.m_7654_(), null).m_81324_(),
					("scale reset " + entity.m_20149_()));
		((LivingEntity) entity).m_21051_(Attributes.f_22276_)
				.m_22100_(Math.round((GoblinCommonConfiguration.GOBLINHP.get())));
		// The GOBLINHP value applied just above goes through Math.round, so a configured 12.6
		// becomes 13. Width and height are set as two commands after the reset. Each config value
		// is concatenated as given, so a width of 0.75 yields "scale set pehkui:width 0.75
		// <uuid>". Commands run only on a ServerLevel, with permission level 4, from x, y, z.
		if (world instanceof ServerLevel _level12)
			_level12.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level12, 4, "", Component.m_237113_(""), _level12.m_7654_(), null).m_81324_(),
					("scale set pehkui:width " + (GoblinCommonConfiguration.GOBLINWIDTH.get()) + " " + entity.m_20149_()));
		if (world instanceof ServerLevel _level13)
			_level13.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level13, 4, "", Component.m_237113_(""), _level13.m_7654_(), null).m_81324_(),
					("scale set pehkui:height " + (GoblinCommonConfiguration.GOBLINHEIGHT.get()) + " " + entity.m_20149_()));
		((LivingEntity) entity).m_21051_(Attributes.f_22286_).m_22100_(10);
		// Only a ServerPlayer gets this. Progress that is not yet done has every criterion listed
		// by m_8219_ passed to m_135988_, and finished progress is left alone.
		if (entity instanceof ServerPlayer _player) {
			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("creraces:played_goblin"));
			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
			if (!_ap.m_8193_()) {
				for (String criteria : _ap.m_8219_())
					_player.m_8960_().m_135988_(_adv, criteria);
			}
		}
		if (entity instanceof Player _player)
			_player.m_6915_();
		// The flag is read through orElse, so an entity without the capability is tested against a
		// freshly built PlayerVariables instead of failing.
		if (!(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).HasChoosenRace) {
			{
				// The message is sent only when m_5776_ is false and a server is running.
				// Otherwise no one is told.
				if (!world.m_5776_()) {
					MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
					if (server != null)
						server.m_6846_().m_240416_(Component.m_237113_((entity.m_5446_().getString() + " is now a " + "Goblin")), false);
				}
			}
			{
				// A read, add and write on MapVariables: a stored 3 becomes 4, then syncData sends
				// the new total. The 20 in Race20 matches the value written to IsRace above.
				double _setval = CreracesModVariables.MapVariables.get(world).Race20 + 1;
				CreracesModVariables.MapVariables.get(world).Race20 = _setval;
				CreracesModVariables.MapVariables.get(world).syncData(world);
			}
			{
				// The passive and both ability cooldowns take their config values only on this
				// first conversion.
				double _setval = (GoblinCommonConfiguration.GOBLINPASSIVE.get());
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PCD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (GoblinCommonConfiguration.GOBLINA1.get());
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.A1CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (GoblinCommonConfiguration.GOBLINA2.get());
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.A2CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Set last in the block. Once stored, later calls skip the whole block, so Race20
				// rises once per capability, not once per call.
				boolean _setval = true;
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HasChoosenRace = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
