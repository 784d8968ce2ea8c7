/*
 * Turns an entity into the race coded 1 in IsRace and IsRace2, with faction 3. It writes those
 * values into the player-variables capability, resizes the entity through scale commands and
 * awards the played_undead advancement. On the entity's first race choice only, it also announces
 * the change, increments the world-wide Race1 counter and loads the cooldowns from
 * UndeadCommonConfiguration. Every capability write is followed by syncPlayerVariables, so the
 * synced copy matches after each step. HasChoosenRace is read before it is set, so a repeat call
 * redoes the body changes but skips the counter, message and cooldowns.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.UndeadCommonConfiguration;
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

public class MakeUndeadProcedure {

	/**
	 * The entity must be a LivingEntity, because the health step casts it without a check and
	 * would throw otherwise. Steps guarded by ServerLevel or ServerPlayer do nothing on a
	 * client-side world.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double isRace = 1;
		// ifPresent skips the write silently when the entity has no player-variables capability,
		// so a non-player gets the scale and health changes but no race data.
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.IsRace = isRace;
			capability.syncPlayerVariables(entity);
		});
		double isRace2 = 1;
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.IsRace2 = isRace2;
			capability.syncPlayerVariables(entity);
		});
		double faction = 3;
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Faction = faction;
			capability.syncPlayerVariables(entity);
		});
		// The scale is reset before width and height are set, so the new values replace whatever
		// scale the entity had before. Each command runs at permission level 4 and targets the
		// entity by its UUID.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					("scale reset " + entity.m_20149_()));
		((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(Math.round((UndeadCommonConfiguration.UNDEADHP.get())));
		// Width and height are applied after the reset. Each configured value is concatenated as
		// its string form, so a width of 1.2 gives "scale set pehkui:width 1.2 <uuid>".
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					("scale set pehkui:width " + (UndeadCommonConfiguration.UNDEADWIDTH.get()) + " " + entity.m_20149_()));
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					("scale set pehkui:height " + (UndeadCommonConfiguration.UNDEADHEIGHT.get()) + " " + entity.m_20149_()));
		// Unless the progress already reports completion, each criterion the progress lists is
		// awarded one at a time.
		if (entity instanceof ServerPlayer _player) {
			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("creraces:played_undead"));
			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
			if (!_ap.m_8193_()) {
				for (String criteria : _ap.m_8219_())
					_player.m_8960_().m_135988_(_adv, criteria);
			}
		}
		if (entity instanceof Player _player)
			_player.m_6915_();
		// With no capability, a fresh PlayerVariables supplies the flag. The flag is set true at
		// the end of this block, so the block runs once per entity unless something clears it.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).HasChoosenRace == false) {
			if (!world.m_5776_()) {
				// The message goes out only when ServerLifecycleHooks returns a running server;
				// otherwise it is skipped without error.
				MinecraftServer _mcserv = ServerLifecycleHooks.getCurrentServer();
				if (_mcserv != null)
					_mcserv.m_6846_().m_240416_(Component.m_237113_((entity.m_5446_().getString() + " is now a Undead")), false);
			}
			{
				// Read, add one and write back, then sync, so a Race1 of 4 becomes 5. Each
				// MapVariables.get call fetches the same world data.
				double _setval = CreracesModVariables.MapVariables.get(world).Race1 + 1;
				CreracesModVariables.MapVariables.get(world).Race1 = _setval;
				CreracesModVariables.MapVariables.get(world).syncData(world);
			}
			// These cooldowns are loaded only on a first choice, so a later call leaves the
			// entity's current PCD, A1CD and A2CD unchanged.
			double pcd = (UndeadCommonConfiguration.UNDEADPASSIVE.get());
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PCD = pcd;
				capability.syncPlayerVariables(entity);
			});
			double a1cd = (UndeadCommonConfiguration.UNDEADA1.get());
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.A1CD = a1cd;
				capability.syncPlayerVariables(entity);
			});
			double a2cd = (UndeadCommonConfiguration.UNDEADA2.get());
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.A2CD = a2cd;
				capability.syncPlayerVariables(entity);
			});
			// This is written last so that the check above fails on every later call.
			boolean HasChoosenRace = true;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HasChoosenRace = HasChoosenRace;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
