/*
 * Applies a troll race's traits to entities whose stored race value is exactly 15. It covers
 * optional cold_sweat effects, a 10-tick FROZEN effect under open sky, a swap between a 60-tick
 * effect and two 60-tick penalties driven by m_6060_, fixed base values for three attributes, and
 * a long effect granted once. The attribute lines cast without a check, so this branch needs a
 * LivingEntity.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class IfTrollProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 15) {
			// Both commands give 1000000 seconds at amplifier 0 with particles hidden, and only on
			// a ServerLevel.
			if ((CreracesCommonConfiguration.COLDSWEAT.get())) {
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
									_level.m_7654_(), null).m_81324_(),
							("effect give " + entity.m_20149_() + " cold_sweat:insulated 1000000 " + "0" + " " + "true"));
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
									_level.m_7654_(), null).m_81324_(),
							("effect give " + entity.m_20149_() + " cold_sweat:ice_resistance 1000000 " + "0" + " " + "true"));
			}
			// Freezes in daylight under open sky without head protection
			if (world.m_46861_(new BlockPos(Math.floor(x), y, Math.floor(z)))) {
				// Sky visibility is tested at floor(x), raw y, floor(z). Every clause must then
				// hold: no SUN_PROTECTION effect, a head slot item equal to the air block's item,
				// m_46461_ true on a Level, not a Player with f_35937_ set, not already FROZEN,
				// and not client side. Skipping when FROZEN is already present keeps the 10-tick
				// effect from restarting on each call.
				if (((!(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((CreracesModMobEffects.SUN_PROTECTION.get()))))
						&& ((((entity instanceof LivingEntity _entGetArmor) ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
								.m_41720_() == Blocks.f_50016_.m_5456_())) && (world instanceof Level _lvl0 && _lvl0.m_46461_())
						&& !(entity instanceof Player _plr && _plr.m_150110_().f_35937_))
						&& !(entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(CreracesModMobEffects.FROZEN.get())) && (!world.m_5776_()))
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(CreracesModMobEffects.FROZEN.get(), 10, 0, false, false));
			}
			// Trace: when neither f_19605_ nor m_6060_ holds, the else branch grants f_19605_ for
			// 60 ticks. While it lasts and m_6060_ is false, nothing happens. Once m_6060_ is
			// true, the two penalties are applied and f_19605_ is removed, so it returns only
			// after m_6060_ clears.
			if ((entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(MobEffects.f_19605_)) || (entity.m_6060_())) {
				if (entity.m_6060_()) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 60, 1, false, false));
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 0, false, false));
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(MobEffects.f_19605_);
				}
			} else {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 60, 0, false, false));
			}
			((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(2);
			((LivingEntity) entity).m_21051_(Attributes.f_22286_).m_22100_(10);
			((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(0.09);
			// This check grants the 1000000-tick effect once rather than resetting it on every
			// call. By contrast, the three base values above (2, 10 and 0.09) are rewritten on
			// every call.
			if (!(entity instanceof LivingEntity _livEnt19 && _livEnt19.m_21023_(MobEffects.f_19611_))) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 1000000, 0, false, false));
			}
		}
	}
}
