/*
 * Makes an entity a Slime. Every call writes 19 to IsRace and IsRace2 and 2 to Faction in the
 * player-variables capability, syncing after each write, passes Size times 10 to the
 * Attributes.f_22276_ attribute and grants creraces:played_slime to server players. Only while
 * HasChoosenRace is false does it reset Size to 1.0, announce the change, add one to Race19 and
 * load the three cooldowns from SlimeCommonConfiguration. HasChoosenRace is set true last, so
 * later calls skip that block.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.SlimeCommonConfiguration;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.server.ServerLifecycleHooks;

public class MakeSlimeProcedure {
	/**
	 * A null entity returns with nothing changed. Any other entity must be a LivingEntity, or the
	 * cast below throws ClassCastException after the race and faction writes have already run.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = 19.0;
			// When the entity has no player-variables capability, ifPresent skips the write and
			// sync without error, and reads fall back to a new PlayerVariables with its defaults.
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.IsRace = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 19.0;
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
			// The attribute step after this block reads Size before the reset to 1.0 further down,
			// so a stored Size of 1.5 gives 15 on a first choice.
			double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).Size;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Size = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(
				(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).Size * 10);
		if (entity instanceof ServerPlayer _player) {
			Advancement _adv = _player.f_8924_.m_129889_()
					.m_136041_(new ResourceLocation("creraces:played_slime"));
			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
			// The loop runs only when the progress check on _ap returns false, awarding each
			// criterion that _ap lists for _adv.
			if (!_ap.m_8193_()) {
				for (String criteria : _ap.m_8219_())
					_player.m_8960_().m_135988_(_adv, criteria);
			}
		}
		if (entity instanceof Player _player)
			_player.m_6915_();
		// A missing capability reads here as the default instance's HasChoosenRace.
		if (!(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).HasChoosenRace) {
			{
				double _setval = 1.0;
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Size = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The broadcast needs the world check to pass and a running server; a null from
			// getCurrentServer skips it quietly.
			if (!world.m_5776_()) {
				MinecraftServer _mcServ = ServerLifecycleHooks.getCurrentServer();
				if (_mcServ != null)
					_mcServ.m_6846_()
							.m_240416_(
									Component.m_237113_((entity.m_5446_().getString() + " is now a Slime")),
									false);
			}
			// Read-modify-write on the world's map variables, then syncData shares the new count.
			CreracesModVariables.MapVariables.get(world).Race19 = CreracesModVariables.MapVariables.get(world).Race19
					+ 1;
			CreracesModVariables.MapVariables.get(world).syncData(world);
			{
				double _setval = SlimeCommonConfiguration.SLIMEPASSIVE.get();
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PCD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = SlimeCommonConfiguration.SLIMEA1.get();
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.A1CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = SlimeCommonConfiguration.SLIMEA2.get();
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.A2CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Written last, so if any earlier step throws, the flag stays false and the next
				// call repeats this setup.
				boolean _setval = true;
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HasChoosenRace = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
