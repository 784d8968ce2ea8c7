/*
 * Applies a per-call set of rules to an entity whose race value is exactly 9.3. It optionally
 * clears two other mods' effects by server command, keeps three long hidden effects on the entity,
 * and adds or removes a trio of vanilla effects depending on whether CALL_DRYAD is present. It
 * then runs two sneak-driven abilities that share the capability's cooldown pair: A2CD holds the
 * length and UltimateCooldown2 holds the running count. Every capability write goes through
 * ifPresent followed by syncPlayerVariables. Every read falls back to a fresh PlayerVariables when
 * the capability is absent.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.init.CreracesModEnchantments;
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
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class IfDryadProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean loadstate = false;
		double a2Cd = 0;
		// This is an exact double comparison, so only a stored value of exactly 9.3 matches. Any
		// other 9.x value skips everything below.
		if (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()).IsRace == 9.3) {
			// With the VAMPIRISM option on, each command clears one effect named by the entity's
			// m_20149_ string. It runs at permission level 4 from the entity's position, and on a
			// world that is not a ServerLevel nothing runs.
			if ((CreracesCommonConfiguration.VAMPIRISM.get())) {
				if (world instanceof ServerLevel _level) {
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "effect clear " + entity.m_20149_() + " werewolves:lupus_sanguinem");
				}
				if (world instanceof ServerLevel _level) {
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "effect clear " + entity.m_20149_() + " vampirism:sanguinare");
				}
			}
			// Cooldown length in ticks shared by both abilities below. It is stored into A2CD
			// before each use.
			a2Cd = 840;
			// Each effect here lasts 1000000 ticks at amplifier 0 with both boolean flags false.
			// All three are re-given on every call, so they never run out while the race value
			// holds.
			if (entity instanceof LivingEntity _livingEntity)
				_livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19595_, 1000000, 0, false, false));
			if (entity instanceof LivingEntity _livingEntity)
				_livingEntity.m_7292_(new MobEffectInstance(CreracesModMobEffects.FRIEND_OF_THE_FOREST.get(), 1000000, 0, false, false));
			if (entity instanceof LivingEntity _livingEntity)
				_livingEntity.m_7292_(new MobEffectInstance(CreracesModMobEffects.THORNS.get(), 1000000, 0, false, false));
			// The three vanilla effects are removed only when CALL_DRYAD and all three of them are
			// present. If CALL_DRYAD is present with only some of them, nothing changes.
			if (entity instanceof LivingEntity _livingEntity4 && _livingEntity4.m_21023_(CreracesModMobEffects.CALL_DRYAD.get())) {
				if (entity instanceof LivingEntity _livingEntity5 && _livingEntity5.m_21023_(CreracesModMobEffects.CALL_DRYAD.get())) {
					if (entity instanceof LivingEntity _livingEntity6 && _livingEntity6.m_21023_(MobEffects.f_19597_)) {
						if (entity instanceof LivingEntity _livingEntity7 && _livingEntity7.m_21023_(MobEffects.f_19610_)) {
							if (entity instanceof LivingEntity _livingEntity8 && _livingEntity8.m_21023_(MobEffects.f_19613_)) {
								{
									if (entity instanceof LivingEntity _entity)
										_entity.m_21195_(MobEffects.f_19597_);
								}
								{
									if (entity instanceof LivingEntity _entity)
										_entity.m_21195_(MobEffects.f_19613_);
								}
								{
									if (entity instanceof LivingEntity _entity)
										_entity.m_21195_(MobEffects.f_19610_);
								}
							}
						}
					}
				}
			} else {
				// Without CALL_DRYAD, and only while world.m_5776_() is false, the same three
				// effects are given for 100 ticks at amplifiers 1, 254 and 0.
				if (!world.m_5776_()) {
					if (entity instanceof LivingEntity _livingEntity)
						_livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 1));
					if (entity instanceof LivingEntity _livingEntity)
						_livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 100, 254));
					if (entity instanceof LivingEntity _livingEntity)
						_livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 100, 0));
				}
			}
			// Sneaking with the item in the main hand turns it into blessed water when off cooldown
			if (((entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42447_) && (entity.m_6144_()
					&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).UltimateCooldown2 == 0)) {
				{
					// A2CD is set to 840 here and copied into UltimateCooldown2 at the end, so the
					// cooldown starts at 840 ticks.
					double _setval = a2Cd;
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.A2CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof LivingEntity _entity) {
					// The held stack is replaced by one new blessed water bucket rather than
					// changed in place. For a Player, the inventory is then marked changed via
					// m_6596_.
					ItemStack _setstack = new ItemStack(CreracesModItems.BLESSED_WATER_BUCKET.get());
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
				{
					// This reads back the value written above, so it is 840 when the capability
					// exists. Without the capability, the ifPresent below writes nothing.
					double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).A2CD;
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.UltimateCooldown2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (((entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42447_) && (entity.m_6144_()
					&& (entity instanceof Player _player && !_player.f_19853_.m_5776_()))) {
				((Player) entity).m_5661_(Component.m_237113_("Wait " + (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).UltimateCooldown2
						+ "ticks before you can bless again!"), (true));
			}
			// Sneaking with an edible item (other than dryad apples) enchants it with the dryad's blessing
			if ((EnchantmentHelper.m_44843_(CreracesModEnchantments.THE_DRYADS_BLESSING.get(), (entity instanceof LivingEntity _livingEntity26 ? _livingEntity26.m_21205_() : ItemStack.f_41583_)) == 0)
					&& ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).UltimateCooldown2 == 0) && entity.m_6144_()) {
				// This runs after the blessed-water step. On a call where that step fired, the
				// cooldown is already 840 and the outer test failed. The held item must pass
				// m_41472_() and be neither dryad apple. Any other item leaves all state untouched
				// and shows no message.
				if ((entity instanceof LivingEntity _livingEntity29 ? _livingEntity29.m_21205_() : ItemStack.f_41583_).m_41720_().m_41472_()
						&& !((entity instanceof LivingEntity _livingEntity37 ? _livingEntity37.m_21205_() : ItemStack.f_41583_).m_41720_() == CreracesModItems.GOLDEN_DRYAD_APPLE.get())
						&& !((entity instanceof LivingEntity _livingEntity41 ? _livingEntity41.m_21205_() : ItemStack.f_41583_).m_41720_() == CreracesModItems.DRYAD_APPLE.get())) {
					{
						// The length is the same 840 ticks as the blessed water. The enchantment
						// is then added at level 1 to the held stack itself.
						double _setval = a2Cd;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.A2CD = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					(entity instanceof LivingEntity _livingEntity58 ? _livingEntity58.m_21205_() : ItemStack.f_41583_).m_41663_(CreracesModEnchantments.THE_DRYADS_BLESSING.get(), 1);
					{
						// The cooldown is A2CD minus AH. For example, 840 with AH at 240 gives 600
						// ticks, and an AH above 840 leaves a negative count.
						double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).A2CD
								- (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).AH;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.UltimateCooldown2 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else if ((EnchantmentHelper.m_44843_(CreracesModEnchantments.THE_DRYADS_BLESSING.get(), (entity instanceof LivingEntity _livingEntity60 ? _livingEntity60.m_21205_() : ItemStack.f_41583_)) == 0)
					&& ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).UltimateCooldown2 <= 0) && entity.m_6144_()) {
				// The enchantment-level and sneak tests match the branch above, and that branch
				// already takes a cooldown of exactly 0. So this message appears only for a
				// negative cooldown, and only for a Player whose level reports m_5776_() false.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component
							.m_237113_("Wait " + (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).UltimateCooldown2 + "ticks before you can use A2 again!"),
							(true));
			}
		}
	}
}
