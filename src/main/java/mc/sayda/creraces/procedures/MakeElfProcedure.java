/*
 * Makes an entity an elf with the fractional code 12.1, sets its faction, configured health and
 * size, and grants two advancements, a group one and the elf's own. On the first race choice it
 * also announces the change, raises the Race12 world count and seeds the cooldowns.
 * MakeResetProcedure floors 12.1 to 12 to undo that count.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.ElfCommonConfiguration;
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

/**
 * Turns an entity into an Elf (12.1, of the Elves group 12 that Velox 12.2 shares), in the shape of MakeVeloxProcedure:
 * played_elves with the race's own advancement, and the Race12 counter RaceUpdateProcedure lowers when ELFALLOW is off.
 */
public class MakeElfProcedure {
	/**
	 * A null entity returns before any change, and any other entity must be a LivingEntity for the
	 * health step.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			// floor(12.1) is 12, so MakeResetProcedure picks Race12, the counter raised further
			// down.
			double _setval = 12.1;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.IsRace = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 12.1;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.IsRace2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Faction is 2, as for the dwarf and the elementalist.
			double _setval = 2;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Faction = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The scale is reset before width and height are set, so no scale of a previous race is left.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
					Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					"scale reset " + entity.m_20149_());
		((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(Math.round((ElfCommonConfiguration.ELFHP.get())));
		// Math.round turns the ELFHP value into the health base above, so 17.5 gives 18. The size
		// commands here take ELFWIDTH and ELFHEIGHT as they are.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
					Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					"scale set pehkui:width " + (ElfCommonConfiguration.ELFWIDTH.get()) + " " + entity.m_20149_());
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
					Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					"scale set pehkui:height " + (ElfCommonConfiguration.ELFHEIGHT.get()) + " " + entity.m_20149_());
		if (entity instanceof ServerPlayer _player) {
			// The group advancement is granted first and on its own, and if either advancement is
			// already complete only that one is skipped.
			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("creraces:played_elves"));
			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
			if (!_ap.m_8193_()) {
				for (String criteria : _ap.m_8219_())
					_player.m_8960_().m_135988_(_adv, criteria);
			}
		}
		if (entity instanceof ServerPlayer _player) {
			// The elf's own advancement goes through the same steps, awarding all remaining
			// criteria, as the group one.
			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("creraces:played_elf"));
			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
			if (!_ap.m_8193_()) {
				for (String criteria : _ap.m_8219_())
					_player.m_8960_().m_135988_(_adv, criteria);
			}
		}
		// Runs on every call for a Player, whether or not this is the first choice.
		if (entity instanceof Player _player)
			_player.m_6915_();
		// Only announce and count the race the first time one is chosen
		if (!((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()))
				.HasChoosenRace)) {
			// The message is sent only when world.m_5776_() is false and getCurrentServer is not
			// null. Otherwise the count and cooldowns below are still set.
			if (!world.m_5776_()) {
				MinecraftServer _mcserv = ServerLifecycleHooks.getCurrentServer();
				if (_mcserv != null)
					_mcserv.m_6846_().m_240416_(Component.m_237113_((entity.m_5446_().getString() + " is now a Elf")), false);
			}
			// Race12 rises by one, from 5 to 6 for example, and is synced. MakeResetProcedure
			// takes it back by one when this elf is reset.
			CreracesModVariables.MapVariables.get(world).Race12 = CreracesModVariables.MapVariables.get(world).Race12 + 1;
			CreracesModVariables.MapVariables.get(world).syncData(world);
			{
				// The passive, first and second ability cooldowns start at ELFPASSIVE, ELFA1 and
				// ELFA2 only here, on the first choice.
				double _setval = (ElfCommonConfiguration.ELFPASSIVE.get());
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PCD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (ElfCommonConfiguration.ELFA1.get());
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.A1CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (ElfCommonConfiguration.ELFA2.get());
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.A2CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Set last, so the announcement and the counter run once per player.
				boolean _setval = true;
				// After this write HasChoosenRace stays true until a reset, so a later elf call
				// still applies size and advancements but adds no count.
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HasChoosenRace = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
