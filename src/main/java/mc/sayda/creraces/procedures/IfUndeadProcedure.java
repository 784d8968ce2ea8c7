/*
 * Applies an undead race's traits to entities whose stored race value is exactly 1. These are an
 * optional cold_sweat grace effect, daytime burning under open sky, a fixed air value, two
 * near-permanent effects and, for players, pinned food values. Each value is rewritten on every
 * call, so repeated calls hold them in place.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.init.CreracesModEnchantments;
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class IfUndeadProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity remove = null;
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 1) {
			if ((CreracesCommonConfiguration.COLDSWEAT.get())) {
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
									_level.m_7654_(), null).m_81324_(),
							("effect give " + entity.m_20149_() + " cold_sweat:grace 1000000 " + "0" + " " + "true"));
			}
			// Burns in daylight under open sky unless protected by effect or helmet enchantment
			if (!((EnchantmentHelper.m_44843_(CreracesModEnchantments.SUN_PROTECTION.get(),
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)) != 0)
					|| (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((CreracesModMobEffects.SUN_PROTECTION.get()))))
					&& world.m_46861_(new BlockPos(Math.floor(x), y, Math.floor(z)))) {
				// The enclosing block is skipped if the head item has any level of the
				// SUN_PROTECTION enchantment or the entity has the SUN_PROTECTION effect. Lighting
				// only when m_6060_ is false stops each call from restarting the count of 3. When
				// m_20071_ is true, lighting is blocked and m_20095_ runs instead.
				if (((world instanceof Level _lvl0 && _lvl0.m_46461_()) && !(entity.m_6060_())) && !(entity.m_20071_()) && !world.m_5776_())
					entity.m_20254_((int) 3);
				if ((entity.m_20071_()) && !world.m_5776_())
					entity.m_20095_();
			}
			{
				Entity _ent = entity;
				// Set to 300 on every call, so the air value never drifts from it.
				_ent.m_20301_((int) 300);
			}
			// Unlike the troll's guarded grant, both effects are re-applied unconditionally,
			// restarting their 1000000-tick timers on every call.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(CreracesModMobEffects.LIFE_STEAL.get(), 1000000, 0, false, false));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 1000000, 0, false, false));
			// Only for players, food level is pinned at 17 and the second food value at 0 on each
			// call.
			if (entity instanceof Player _player)
				_player.m_36324_().m_38705_((int) 17);
			if (entity instanceof Player _player)
				_player.m_36324_().m_38717_((float) 0);
		}
	}
}
