/*
 * Applies the race-9.4 passive each time it is called with the entity's position. Each call runs
 * optional cross-mod effect commands, adds long-lasting base effects, picks effects by height band
 * and handles a blessing action with a cooldown. CALL_AURAI serves as a height marker: it is added
 * only at Y 120 or above and lasts 30010 ticks. While it is present, the entity is spared the
 * extra effects given below 120. The blessing replaces the held item with one blessed water bucket
 * and stores its cooldown through A2CD into UltimateCooldown2.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class IfAuraiProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean loadstate = false;
		double a2cd = 0;
		// IsRace is compared as a double against 9.4, so the stored value must equal that exact
		// double.
		if (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables()).IsRace == 9.4) {
			if (CreracesCommonConfiguration.COLDSWEAT.get()) {
				// Each command runs through the server dispatcher at this position with permission
				// level 4 and suppressed output, and names the entity by its UUID string. A
				// client-side world runs none of them.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
									_level.m_7654_(), null).m_81324_(),
							"effect give " + entity.m_20149_() + " cold_sweat:ice_resistance 1000000 2 true");
			}
			if (CreracesCommonConfiguration.VAMPIRISM.get()) {
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_()
							.m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
											Component.m_237113_(""), _level.m_7654_(), null)
											.m_81324_(),
									"effect clear " + entity.m_20149_() + " werewolves:lupus_sanguinem");
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_()
							.m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
											Component.m_237113_(""), _level.m_7654_(), null)
											.m_81324_(),
									"effect clear " + entity.m_20149_() + " vampirism:sanguinare");
			}
			a2cd = 840;
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19595_, 1000000, 0, false, false));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19621_, 1000000, 0, false, false));
			// The height bands are checked in order: below 0, then 0 up to 63, then 63 up to 120,
			// then 120 and above. An entity at Y = 70 gets only the amplifier-0 effect, while one
			// at Y = -5 gets amplifiers 254 and 1. All band effects last 100 ticks, so they
			// persist only through repeated calls.
			if (entity.m_20186_() < 0) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 100, 254, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 1, false, false));
			} else if (entity.m_20186_() < 63) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 100, 1, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 0, false, false));
			} else if (entity.m_20186_() < 120) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 100, 0, false, false));
			} else {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(CreracesModMobEffects.CALL_AURAI.get(), 30010, 0, false, false));
			}
			// At 120 or above the band step has just added CALL_AURAI, so the banded effect is
			// removed there. With the marker present below 120, nothing more happens. Below 120
			// without the marker, the server adds three 100-tick effects, one of them the banded
			// effect at amplifier 254, so Y = 70 ends up at 254 rather than 0.
			if ((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(CreracesModMobEffects.CALL_AURAI.get())) || !(entity.m_20186_() < 120)) {
				if ((entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(CreracesModMobEffects.CALL_AURAI.get())) && !(entity.m_20186_() < 120)) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(MobEffects.f_19613_);
				}
			} else {
				if (!world.m_5776_()) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 100, 9));
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 100, 254, false, false));
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 100, 0, false, false));
				}
			}
			// Blessing needs the tested item in the main hand, sneaking, and UltimateCooldown2 of
			// exactly 0. The value 840 travels from a2cd to A2CD to UltimateCooldown2, so both
			// fields end at 840.
			if ((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42447_ && entity.m_6144_()
					&& entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables()).UltimateCooldown2 == 0) {
				{
					double _setval = a2cd;
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.A2CD = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					Entity _setval = entity;
					if (_setval instanceof LivingEntity _entity) {
						ItemStack _setstack = new ItemStack(CreracesModItems.BLESSED_WATER_BUCKET.get());
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
				}
				{
					double _setval = entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables()).A2CD;
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.UltimateCooldown2 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			} else {
				// Holding the item while sneaking during cooldown only reports the remaining
				// value, printed as a raw double such as 840.0.
				if ((entity instanceof LivingEntity _livEnt22 ? _livEnt22.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42447_
						&& entity.m_6144_()) {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("Wait "
								+ entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CreracesModVariables.PlayerVariables()).UltimateCooldown2
								+ "ticks before you can bless again!"), true);
				}
			}
		}
	}
}
