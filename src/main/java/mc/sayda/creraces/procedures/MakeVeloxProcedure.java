/*
 * Turns an entity into the Velox race, coded 12.2 in IsRace and IsRace2, with faction 2 and
 * resource bar 3. It writes these into the player-variables capability, resizes the entity with
 * scale commands from VeloxCommonConfiguration and adds a fixed defense scale. It awards both the
 * played_elves and played_velox advancements. Only on the entity's first race choice does it
 * broadcast a message, increment the world counter and load the three cooldowns. Every capability
 * write is synced right away, and HasChoosenRace is set last so that the first-choice block cannot
 * run twice.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.VeloxCommonConfiguration;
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

public class MakeVeloxProcedure {

	/**
	 * The entity must be a LivingEntity, because the health step casts it unchecked. Server-only
	 * steps are skipped when the world is not a ServerLevel.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// 12.2 is stored exactly as written into both race fields, and each field gets its own
		// capability lookup and sync.
		double IsRace = 12.2;
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.IsRace = IsRace;
			capability.syncPlayerVariables(entity);
		});
		double IsRace2 = 12.2;
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.IsRace2 = IsRace2;
			capability.syncPlayerVariables(entity);
		});
		double Faction = 2;
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Faction = Faction;
			capability.syncPlayerVariables(entity);
		});
		// ResourceBar is set on every call, not just the first choice, so repeating this resets it
		// to 3.
		double ResourceBar = 3;
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.ResourceBar = ResourceBar;
			capability.syncPlayerVariables(entity);
		});
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					("scale reset " + entity.m_20149_()));
		((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(Math.round((VeloxCommonConfiguration.VELOXHP.get())));
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					("scale set pehkui:width " + (VeloxCommonConfiguration.VELOXWIDTH.get()) + " " + entity.m_20149_()));
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					("scale set pehkui:height " + (VeloxCommonConfiguration.VELOXHEIGHT.get()) + " " + entity.m_20149_()));
		// The defense scale is fixed at 0.6 rather than configured. It runs after the reset, so
		// the reset does not clear it.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					("scale set pehkui:defense 0.6 " + entity.m_20149_()));
		// The elves advancement is granted as well as the Velox one. Each is checked on its own,
		// and criteria are awarded only while its progress is not complete.
		if (entity instanceof ServerPlayer _player) {
			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("creraces:played_elves"));
			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
			if (!_ap.m_8193_()) {
				for (String criteria : _ap.m_8219_())
					_player.m_8960_().m_135988_(_adv, criteria);
			}
		}
		if (entity instanceof ServerPlayer _player) {
			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("creraces:played_velox"));
			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
			if (!_ap.m_8193_()) {
				for (String criteria : _ap.m_8219_())
					_player.m_8960_().m_135988_(_adv, criteria);
			}
		}
		if (entity instanceof Player _player)
			_player.m_6915_();
		// A missing capability falls back to a new PlayerVariables. Because the flag is set true
		// at the end of this block, the counter, broadcast and cooldowns happen once per entity.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).HasChoosenRace == false) {
			if (!world.m_5776_()) {
				// The broadcast is skipped without error when no server is running.
				MinecraftServer _mcserv = ServerLifecycleHooks.getCurrentServer();
				if (_mcserv != null)
					_mcserv.m_6846_().m_240416_(Component.m_237113_((entity.m_5446_().getString() + " is now a Velox")), false);
			}
			{
				// Race12, shared with the elf, counts the Velox players. It rises only on a first choice,
				// because HasChoosenRace is set to true below.
				double _setval = CreracesModVariables.MapVariables.get(world).Race12 + 1;
				// The value written back is the old count plus one, for example 7 becomes 8, and
				// syncData then pushes it out.
				CreracesModVariables.MapVariables.get(world).Race12 = _setval;
				CreracesModVariables.MapVariables.get(world).syncData(world);
			}
			// The passive, first and second ability cooldowns come from config only here, so a
			// re-pick does not reset them.
			double pcd = (VeloxCommonConfiguration.VELOXPASSIVE.get());
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PCD = pcd;
				capability.syncPlayerVariables(entity);
			});
			double a1cd = (VeloxCommonConfiguration.VELOXA1.get());
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.A1CD = a1cd;
				capability.syncPlayerVariables(entity);
			});
			double a2cd = (VeloxCommonConfiguration.VELOXA2.get());
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.A2CD = a2cd;
				capability.syncPlayerVariables(entity);
			});
			// Set last so that any later call sees true and skips this block.
			boolean HasChoosenRace = true;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HasChoosenRace = HasChoosenRace;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
