/*
 * Turns an entity into the Oread race, a kind of Nymph, by storing race, faction, ranking and
 * resource-bar codes in its player-variables capability. It then resets and reapplies scale and
 * health from NymphCommonConfiguration, sets a second attribute to a fixed value and grants both
 * the played_nymph and played_oread advancements. The capability holds the shared state, and each
 * write syncs on its own. A first choice, detected through HasChoosenRace, also announces the
 * race, marks RaceString, raises the world counter Race9, seeds cooldowns, applies the CALL_OREAD
 * effect and gives a volcanic idol. It sets the flag last, so later calls skip all of that.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.NymphCommonConfiguration;
import mc.sayda.creraces.init.CreracesModBlocks;
import mc.sayda.creraces.init.CreracesModMobEffects;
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
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.server.ServerLifecycleHooks;

public class MakeOreadProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double a2cd = 0;
		{
			// IsRace and IsRace2 both get 9.1, while the world counter raised below is Race9.
			double _setval = 9.1;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).IsRace = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 9.1;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).IsRace2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 1;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).Faction = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// RaceRanking is written here but not by the Orc procedure. Faction and ResourceBar
			// get 1 here, against 2 for Orc.
			double _setval = 1;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).RaceRanking = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 1;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).ResourceBar = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Scale commands run only on a server level, at permission level 4. The reset precedes the
		// width and height commands so they start from default scales.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
							Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					("scale reset " + entity.m_20149_()));
		((LivingEntity) entity).m_21051_(Attributes.f_22276_)
				.m_22100_(Math.round(NymphCommonConfiguration.OREADHP.get()));
		// The health line above casts without a check, so the entity must be living. It rounds
		// OREADHP to a whole number, for example 17.5 becomes 18.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
							Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					("scale set pehkui:width " + (NymphCommonConfiguration.OREADWIDTH.get()) + " "
							+ entity.m_20149_()));
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
							Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					("scale set pehkui:height " + (NymphCommonConfiguration.OREADHEIGHT.get()) + " "
							+ entity.m_20149_()));
		{
			// A fixed 60, not a config value, becomes the base value of a second attribute. Its
			// cast likewise needs a living entity.
			double _setval = (60);
			((LivingEntity) entity).m_21051_(Attributes.f_22286_).m_22100_(_setval);
		}
		// The umbrella played_nymph advancement is granted first, and played_oread below. Each one
		// gets its missing criteria awarded only when it is not already done.
		if (entity instanceof ServerPlayer _player) {
			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("creraces:played_nymph"));
			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
			if (!_ap.m_8193_()) {
				for (String criteria : _ap.m_8219_())
					_player.m_8960_().m_135988_(_adv, criteria);
			}
		}
		if (entity instanceof ServerPlayer _player) {
			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("creraces:played_oread"));
			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
			if (!_ap.m_8193_()) {
				for (String criteria : _ap.m_8219_())
					_player.m_8960_().m_135988_(_adv, criteria);
			}
		}
		if (entity instanceof Player _player)
			_player.m_6915_();
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables()).HasChoosenRace == false)) {
			// Broadcasts only from the server side, and only when a running server is found.
			if (!world.m_5776_()) {
				MinecraftServer _mcserv = ServerLifecycleHooks.getCurrentServer();
				if (_mcserv != null)
					_mcserv.m_6846_().m_240416_(Component
							.m_237113_((entity.m_5446_().getString()) + (" is now a" + " Oread (Nymphs)")),
							false);
			}
			{
				// Written only on a first choice. Reapplying Oread leaves RaceString as it was.
				String _setval = ("Active");
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((CreracesModVariables.PlayerVariables) capability).RaceString = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Counts first-time Oread choices world-wide, then syncs the world data.
			CreracesModVariables.MapVariables.get(world).Race9 = (CreracesModVariables.MapVariables.get(world).Race9) + 1;
			CreracesModVariables.MapVariables.get(world).syncData(world);
			{
				// Cooldowns come from config only in this first-time branch, so re-picking the
				// race does not refresh them.
				double _setval = (NymphCommonConfiguration.OREADPASSIVE.get());
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((CreracesModVariables.PlayerVariables) capability).PCD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (NymphCommonConfiguration.OREADA1.get());
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((CreracesModVariables.PlayerVariables) capability).A1CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (NymphCommonConfiguration.OREADA2.get());
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((CreracesModVariables.PlayerVariables) capability).A2CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// 6000 ticks lasts five minutes at 20 ticks per second, at amplifier 0. The two false
			// flags make the effect non-ambient and hide its particles.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(CreracesModMobEffects.CALL_OREAD.get(), 6000, 0, false, false));
			// Gives exactly one volcanic idol, once per first choice. The helper inserts it into
			// the inventory and drops it at the player if it does not fit.
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack((CreracesModBlocks.VOLCANIC_IDOL.get()));
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				// Set last, so the check above read the earlier value and the gifts and counter
				// are not repeated on a later call.
				boolean _setval = true;
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((CreracesModVariables.PlayerVariables) capability).HasChoosenRace = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
