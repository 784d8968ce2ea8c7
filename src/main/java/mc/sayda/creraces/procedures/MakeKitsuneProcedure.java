/*
 * Turns an entity into race 17 in faction 2. It writes race fields to the entity's
 * player-variables capability, resets and rescales the entity with server commands, and sets its
 * base max health from the Kitsune config plus a bonus tied to PassiveStacks. Each capability
 * write is followed by its own sync call, so each field is pushed as soon as it changes. Health
 * reads PassiveStacks before the later step that raises it from 0 to 1, so an entity with no
 * stacks gets the plain base health. A final block runs only while HasChoosenRace is false: it
 * broadcasts a "now a Kitsune" message, bumps a world counter, seeds ability cooldowns, gives a
 * mirror item, and then sets the flag so later calls skip that block.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.KitsuneCommonConfiguration;
import mc.sayda.creraces.init.CreracesModItems;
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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.server.ServerLifecycleHooks;

public class MakeKitsuneProcedure {
	/**
	 * The coordinates only serve as the origin of the command sources. The entity is cast to
	 * LivingEntity for the health step, so callers must pass a living entity.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			// IsRace and IsRace2 both get 17. If the entity has no such capability, ifPresent runs
			// nothing, and every write in this method is skipped without error.
			double _setval = (double) 17;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.IsRace = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 17;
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
			// ResourceBar is set on every call, not just the first. The first-time block further
			// down never touches it.
			double _setval = (double) 1;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ResourceBar = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Scale commands run at permission level 4 from the given position and target the entity
		// by its UUID. They do nothing when the world is not a ServerLevel. The reset comes
		// first, so the width and height set below start from default scale.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					("scale reset " + entity.m_20149_()));
		// each passive stack above the first adds 2 to the base max health
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks == 1) {
			((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(Math.round(KitsuneCommonConfiguration.KITSUNEHP.get()));
		} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks == 2) {
			((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(Math.round(KitsuneCommonConfiguration.KITSUNEHP.get()) + 2);
		} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks == 3) {
			((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(Math.round(KitsuneCommonConfiguration.KITSUNEHP.get()) + 4);
		} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks == 4) {
			((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(Math.round(KitsuneCommonConfiguration.KITSUNEHP.get()) + 6);
		} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks == 5) {
			((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(Math.round(KitsuneCommonConfiguration.KITSUNEHP.get()) + 8);
		} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks == 6) {
			((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(Math.round(KitsuneCommonConfiguration.KITSUNEHP.get()) + 10);
		} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks == 7) {
			((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(Math.round(KitsuneCommonConfiguration.KITSUNEHP.get()) + 12);
		} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks == 8) {
			((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(Math.round(KitsuneCommonConfiguration.KITSUNEHP.get()) + 14);
		} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks == 9) {
			((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(Math.round(KitsuneCommonConfiguration.KITSUNEHP.get()) + 16);
		} else {
			((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(Math.round(KitsuneCommonConfiguration.KITSUNEHP.get()));
		}
		// Health is settled by this point. With KITSUNEHP at 20 and PassiveStacks at 3, the chain
		// yields 20 + 4 = 24. Stacks of 0, of 10 or more, or any non-whole value fall to the last
		// branch and get the rounded base alone.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					("scale set pehkui:width " + KitsuneCommonConfiguration.KITSUNEWIDTH.get() + " " + entity.m_20149_()));
		// Width and height are separate commands, and each builds its own level-4 source. Both
		// read the config on every call, so a changed config value applies the next time this
		// runs.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					("scale set pehkui:height " + KitsuneCommonConfiguration.KITSUNEHEIGHT.get() + " " + entity.m_20149_()));
		// Stacks are raised only from 0, and only after the health chain has used the old value.
		// An entity that already has stacks keeps its count.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks == 0) {
			{
				double _setval = (double) 1;
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PassiveStacks = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Looks up the advancement by id and awards each criterion that is still remaining, which
		// completes it. An advancement that is already done is left untouched, so repeat calls do
		// nothing here.
		if (entity instanceof ServerPlayer _player) {
			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("creraces:played_kitsune"));
			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
			if (!_ap.m_8193_()) {
				for (String criteria : _ap.m_8219_())
					_player.m_8960_().m_135988_(_adv, criteria);
			}
		}
		if (entity instanceof Player _player)
			_player.m_6915_();
		// This is the gate for first-time work. It reads through orElse, so an entity without the
		// capability is judged by a fresh default PlayerVariables.
		if (!(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).HasChoosenRace) {
			// The announcement is sent only when the world is not client-side and a current server
			// exists. It goes to every player on the server list as a system message, with false
			// meaning it is not an overlay message.
			if (!world.m_5776_()) {
				MinecraftServer _mcserv = ServerLifecycleHooks.getCurrentServer();
				if (_mcserv != null)
					_mcserv.m_6846_().m_240416_(Component.m_237113_((entity.m_5446_().getString() + " is now a Kitsune")), false);
			}
			{
				// Race17 is a world-wide count that rises by one for each first-time conversion to
				// this race. The new value is synced through the world's map variables.
				CreracesModVariables.MapVariables _vars = CreracesModVariables.MapVariables.get(world);
				_vars.Race17 = CreracesModVariables.MapVariables.get(world).Race17 + 1;
				_vars.syncData(world);
			}
			{
				// PCD, A1CD and A2CD are seeded from the config's passive, first and second
				// ability values. This happens only on the first conversion, so calling this
				// method again does not reset them.
				double _setval = KitsuneCommonConfiguration.KITSUNEPASSIVE.get();
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PCD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = KitsuneCommonConfiguration.KITSUNEA1.get();
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.A1CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = KitsuneCommonConfiguration.KITSUNEA2.get();
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.A2CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Exactly one mirror is given. The Forge helper puts it into the inventory, or drops
			// it at the player when there is no room.
			if (entity instanceof Player _entity) {
				ItemStack _setstack = new ItemStack(CreracesModItems.MIRROR.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_entity, _setstack);
			}
			{
				// The flag is set last, so every first-time step above runs while it is still
				// false. Any later call skips this whole block.
				boolean _setval = (boolean) true;
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HasChoosenRace = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
