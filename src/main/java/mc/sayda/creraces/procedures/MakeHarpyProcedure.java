/*
 * Turns an entity into the Harpy race. Race, faction and resource-bar values go into its
 * PlayerVariables capability. Server commands then reset and rescale it and, if enabled, give
 * wings, and the HARPYHP config value is applied to an attribute. In survival or adventure two
 * ability flags are cleared, the played_harpy advancement is completed and m_6915_ is called. Only
 * while HasChoosenRace is false does it broadcast the choice, bump Race4, seed three cooldowns and
 * set HasChoosenRace, so a repeat call skips that part.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.configuration.HarpyCommonConfiguration;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.client.Minecraft;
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
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.server.ServerLifecycleHooks;

public class MakeHarpyProcedure {
	/**
	 * Coordinates only position the command source; the target of every command is picked by the
	 * entity's UUID.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			// Each value is written in its own ifPresent block with its own sync, so four syncs go
			// out; without the capability the block does nothing. IsRace and IsRace2 both get 4,
			// like the Race4 counter bumped below.
			double _setval = 4;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.IsRace = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 4;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.IsRace2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 2;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Faction = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// ResourceBar is set on every call, unlike the cooldowns further down, which are set
			// only on a first choice.
			double _setval = 3;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ResourceBar = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Commands run only on a ServerLevel, through the server dispatcher at permission level 4,
		// so on a client level no scale or wings command runs; the reset comes first so the
		// settings after it start from default scale.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
					Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					"scale reset " + entity.m_20149_());
		((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(Math.round((HarpyCommonConfiguration.HARPYHP.get())));
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
					Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					"scale set pehkui:width " + (HarpyCommonConfiguration.HARPYWIDTH.get()) + " " + entity.m_20149_());
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
					Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					"scale set pehkui:height " + (HarpyCommonConfiguration.HARPYHEIGHT.get()) + " " + entity.m_20149_());
		// Defense scale is fixed at 0.8 rather than read from config.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
					Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					"scale set pehkui:defense 0.8 " + entity.m_20149_());
		// With WINGS on, both angel_wings and harpy_wings are given, in that order.
		if ((CreracesCommonConfiguration.WINGS.get())) {
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
						Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"wings give " + entity.m_20149_() + " wings:angel_wings");
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
						Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"wings give " + entity.m_20149_() + " wings:harpy_wings");
		}
		// The mode test runs once for SURVIVAL and once for ADVENTURE; a ServerPlayer is checked
		// directly, a client-side Player through the client's player info by profile id with a
		// missing entry counting as false, and any other entity matches neither.
		if (((new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer)
					return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
				else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
				else
					return false;
			}
		}.checkGamemode(entity)) || (new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer)
					return _serverPlayer.f_8941_.m_9290_() == GameType.ADVENTURE;
				else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.ADVENTURE;
				else
					return false;
			}
		}.checkGamemode(entity)))
				&& ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()))
						.RaceAbilityToggle == 0)) {
			// Both flags on m_150110_() are cleared, each followed by m_6885_(); other modes, or a
			// RaceAbilityToggle other than 0, leave them unchanged.
			if (entity instanceof Player _player)
				_player.m_150110_().f_35936_ = false;
			if (entity instanceof Player _player)
				_player.m_6885_();
			if (entity instanceof Player _player)
				_player.m_150110_().f_35935_ = false;
			if (entity instanceof Player _player)
				_player.m_6885_();
		}
		// Only a ServerPlayer gets the advancement, and only if its progress isn't already done;
		// then each listed criterion is awarded in turn.
		if (entity instanceof ServerPlayer _player) {
			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("creraces:played_harpy"));
			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
			if (!_ap.m_8193_()) {
				for (String criteria : _ap.m_8219_())
					_player.m_8960_().m_135988_(_adv, criteria);
			}
		}
		if (entity instanceof Player _player)
			_player.m_6915_();
		// Only announce and count the race the first time one is chosen
		if (!((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()))
				.HasChoosenRace)) {
			{
				// The broadcast needs world.m_5776_() false and a running server, but the counter
				// and cooldowns below update either way.
				if (!world.m_5776_()) {
					MinecraftServer _mcserv = ServerLifecycleHooks.getCurrentServer();
					if (_mcserv != null)
						_mcserv.m_6846_().m_240416_(Component.m_237113_((entity.m_5446_().getString() + " is now a Harpy")), false);
				}
			}
			// The shared counter goes up by one and is synced, e.g. 5 becomes 6; switching to
			// Harpy after another race was chosen adds nothing.
			CreracesModVariables.MapVariables.get(world).Race4 = CreracesModVariables.MapVariables.get(world).Race4 + 1;
			CreracesModVariables.MapVariables.get(world).syncData(world);
			{
				double _setval = (HarpyCommonConfiguration.HARPYPASSIVE.get());
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PCD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (HarpyCommonConfiguration.HARPYA1.get());
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.A1CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (HarpyCommonConfiguration.HARPYA2.get());
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.A2CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// HasChoosenRace is set last so any later call skips this whole block.
				boolean _setval = true;
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HasChoosenRace = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
