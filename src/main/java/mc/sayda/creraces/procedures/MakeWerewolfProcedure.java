/*
 * Turns an entity into a Wolfman of the Beastmen: it writes race and faction values into the
 * entity's player-variables capability, sets its health attribute and body scale from the Beastmen
 * config, and grants two advancements. Each capability write syncs on its own, and every such
 * write is skipped when the entity lacks the capability. Steps meant to happen once per player
 * (the server-wide announcement, the world race counter and the ability cooldowns) sit behind the
 * HasChoosenRace flag, which is set last. A second call therefore only reapplies race, faction,
 * health and scale.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.BeastmenCommonConfiguration;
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

public class MakeWerewolfProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			// IsRace and IsRace2 both get 10.1, so the two race slots hold the same value.
			double Number = 10.1;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(vars -> {
				vars.IsRace = Number;
				vars.syncPlayerVariables(entity);
			});
		}
		{
			double Number = 10.1;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(vars -> {
				vars.IsRace2 = Number;
				vars.syncPlayerVariables(entity);
			});
		}
		{
			// Faction 3 is written on every call, outside the first-choice gate below.
			double Number = 3;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(vars -> {
				vars.Faction = Number;
				vars.syncPlayerVariables(entity);
			});
		}
		// The reset runs before the width and height commands, so it clears any earlier scale
		// without wiping the new values. After it, the health attribute base is set to WOLFMANHP
		// rounded to a whole number (24.6 becomes 25), and the unchecked cast there requires a
		// living entity.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
					Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					("scale reset " + entity.m_20149_()));
		((LivingEntity) entity).m_21051_(Attributes.f_22276_)
				.m_22100_(Math.round(BeastmenCommonConfiguration.WOLFMANHP.get()));
		// Commands run as the server at permission level 4 and quietly, and address the entity by
		// its UUID.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
					Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					("scale set pehkui:width " + BeastmenCommonConfiguration.WOLFMANWIDTH.get() + " " + entity.m_20149_()));
		// Width and height are separate commands, so each config value applies independently, and
		// none of the three commands runs when the world is not a ServerLevel.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
					Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					("scale set pehkui:height " + BeastmenCommonConfiguration.WOLFMANHEIGHT.get() + " " + entity.m_20149_()));
		// Every criterion still outstanding is awarded, which completes the advancement; one that
		// is already finished is left untouched. Beastmen is granted before Wolfmen.
		if (entity instanceof ServerPlayer _player) {
			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("creraces:played_beastmen"));
			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
			if (!_ap.m_8193_()) {
				for (String criteria : _ap.m_8219_())
					_player.m_8960_().m_135988_(_adv, criteria);
			}
		}
		if (entity instanceof ServerPlayer _player) {
			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("creraces:played_wolfmen"));
			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
			if (!_ap.m_8193_()) {
				for (String criteria : _ap.m_8219_())
					_player.m_8960_().m_135988_(_adv, criteria);
			}
		}
		if (entity instanceof Player _player)
			_player.m_6915_();
		// When the capability is absent, this check reads a fresh PlayerVariables, while the
		// writes inside do nothing, so the flag is never stored for such an entity.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).HasChoosenRace == false) {
			// The broadcast is sent only from the server side, for example "<name> is now a
			// Wolfman (Beastmen)" to all players, and is skipped when no server is running.
			if (!world.m_5776_()) {
				MinecraftServer _mcserv = ServerLifecycleHooks.getCurrentServer();
				if (_mcserv != null)
					_mcserv.m_6846_().m_240416_(Component.m_237113_((entity.m_5446_().getString() + " is now a Wolfman (Beastmen)")), false);
			}
			{
				// Read-modify-write of the world-wide Wolfman count followed by a sync: a count of
				// 4 becomes 5, once per first-time choice.
				double _setval = CreracesModVariables.MapVariables.get(world).Race10 + 1;
				CreracesModVariables.MapVariables.get(world).Race10 = _setval;
				CreracesModVariables.MapVariables.get(world).syncData(world);
			}
			// PCD, A1CD and A2CD take the configured passive and two ability values, and they are
			// set only on the first choice.
			double A1CDMX2 = BeastmenCommonConfiguration.WOLFMANPASSIVE.get();
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(vars -> {
				vars.PCD = A1CDMX2;
				vars.syncPlayerVariables(entity);
			});
			double A1CDMX = BeastmenCommonConfiguration.WOLFMANA1.get();
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(vars -> {
				vars.A1CD = A1CDMX;
				vars.syncPlayerVariables(entity);
			});
			double A2CDMX = BeastmenCommonConfiguration.WOLFMANA2.get();
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(vars -> {
				vars.A2CD = A2CDMX;
				vars.syncPlayerVariables(entity);
			});
			// The flag is set last, so every one-time step above has run before the gate closes
			// for later calls.
			boolean Boolean = true;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(vars -> {
				vars.HasChoosenRace = Boolean;
				vars.syncPlayerVariables(entity);
			});
		}
	}
}
