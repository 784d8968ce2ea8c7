/*
 * Turns an entity into race 6 in faction 2, in the same way the Kitsune conversion does. It writes
 * race fields to the capability, resets and rescales the entity by command, sets base max health
 * from the Mermaid config, and fixes a second attribute at 10. Unlike the Kitsune path, it adds no
 * PassiveStacks bonus and does not touch ResourceBar or PassiveStacks. The block gated by
 * HasChoosenRace runs once: it broadcasts a "now a Mermaid" message, gives two necklaces by
 * command, bumps the world counter and seeds cooldowns. Repeat calls redo only the race fields,
 * size, attributes and advancement check.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.MermaidCommonConfiguration;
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

public class MakeMermaidProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			// Both race fields get 6. Without the capability, every ifPresent write in this method
			// does nothing.
			double _setval = (double) 6;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.IsRace = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 6;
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
		// Scale is reset before width and height are set, so earlier scaling from another race
		// does not stack. Commands target the entity by its UUID and need a ServerLevel.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					("scale reset " + entity.m_20149_()));
		((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(Math.round(MermaidCommonConfiguration.MERMAIDHP.get()));
		((LivingEntity) entity).m_21051_(Attributes.f_22286_).m_22100_(10);
		// Max health is the config value rounded to a whole number, with no stack bonus; for
		// example, 23.6 becomes 24. The attribute set just before it is a constant 10 that no
		// config can change.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					("scale set pehkui:width " + MermaidCommonConfiguration.MERMAIDWIDTH.get() + " " + entity.m_20149_()));
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					("scale set pehkui:height " + MermaidCommonConfiguration.MERMAIDHEIGHT.get() + " " + entity.m_20149_()));
		// Awards whichever criteria of the advancement are still open. Once it is complete, this
		// step changes nothing.
		if (entity instanceof ServerPlayer _player) {
			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("creraces:played_mermaid"));
			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
			if (!_ap.m_8193_()) {
				for (String criteria : _ap.m_8219_())
					_player.m_8960_().m_135988_(_adv, criteria);
			}
		}
		if (entity instanceof Player _player)
			_player.m_6915_();
		// First-time work depends on HasChoosenRace. Without a capability, a fresh default
		// PlayerVariables decides the branch.
		if (!(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).HasChoosenRace) {
			if (!world.m_5776_()) {
				MinecraftServer _mcserv = ServerLifecycleHooks.getCurrentServer();
				if (_mcserv != null)
					_mcserv.m_6846_().m_240416_(Component.m_237113_((entity.m_5446_().getString() + " is now a Mermaid")), false);
			}
			// Each necklace is given by /give through its own level-4 command source with output
			// suppressed, so the command produces no chat feedback. The items are named by
			// namespaced id, so no item class from those namespaces is referenced here.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						("give " + entity.m_20149_() + " mermod:sea_necklace"));
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						("give " + entity.m_20149_() + " mermaidtail:deep_sea_necklace"));
			{
				// Race6 goes up by one per first-time conversion and is then synced through the
				// world's map variables.
				CreracesModVariables.MapVariables _vars = CreracesModVariables.MapVariables.get(world);
				_vars.Race6 = CreracesModVariables.MapVariables.get(world).Race6 + 1;
				_vars.syncData(world);
			}
			{
				// Cooldowns are seeded from the Mermaid config only on the first conversion. Later
				// calls leave them as they are.
				double _setval = MermaidCommonConfiguration.MERMAIDPASSIVE.get();
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PCD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = MermaidCommonConfiguration.MERMAIDA1.get();
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.A1CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = MermaidCommonConfiguration.MERMAIDA2.get();
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.A2CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Set after every other first-time step, so the whole block above runs exactly
				// while the flag is false.
				boolean _setval = (boolean) true;
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HasChoosenRace = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
