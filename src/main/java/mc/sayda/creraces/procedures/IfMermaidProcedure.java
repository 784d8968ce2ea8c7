/*
 * Applies the mermaid race's per-call effects and keeps the head-slot enchantments in line with
 * the race. The race, stacks and cooldowns live in the player-variables capability, and every
 * write syncs it at once. Later reads in the same call therefore see the new values. In water,
 * stacks refill to 10 and gravity is turned off. Out of water with no protection, stacks drain one
 * at a time on a cooldown, and at -1 the entity takes dry-out damage. The stack count then sets
 * the air supply. The enchantment block after the race branch runs for every entity, whatever its
 * race.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.configuration.MermaidCommonConfiguration;
import mc.sayda.creraces.init.CreracesModEnchantments;
import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;

public class IfMermaidProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A missing capability falls back to a fresh PlayerVariables, so every read in this file
		// gets that object's field values instead of failing.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 6.0) {
			// Commands run only on a ServerLevel, at permission level 4 with output suppressed,
			// and target the entity by its UUID string, so nothing runs on the client side.
			if (CreracesCommonConfiguration.VAMPIRISM.get()) {
				if (world instanceof ServerLevel _level) {
					_level.getServer().getCommands().performPrefixedCommand(
							new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""),
									_level.getServer(), null).withSuppressedOutput(),
							"effect clear " + entity.getStringUUID() + " werewolves:lupus_sanguinem");
				}
			}
			// In the /effect syntax this is a duration of 1000000 seconds, amplifier 9, and hidden
			// particles.
			if (CreracesCommonConfiguration.COLDSWEAT.get()) {
				if (world instanceof ServerLevel _level) {
					_level.getServer().getCommands().performPrefixedCommand(
							new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""),
									_level.getServer(), null).withSuppressedOutput(),
							"effect give " + entity.getStringUUID() + " cold_sweat:ice_resistance 1000000 9 true");
				}
			}
			// Poison is removed on every call, so a poison effect lasts only until the next call.
			if (entity instanceof LivingEntity _livingEntity4)
				_livingEntity4.removeEffect(MobEffects.POISON);
			if (entity.isInWaterOrBubble()) {
				{
					// The mermaid passive cooldown length is read from config each time, so a
					// config change takes effect on the next call.
					double _setval = MermaidCommonConfiguration.MERMAIDPASSIVE.get();
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PCD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// A 2-tick Strength II only lasts while the method keeps being called in water.
				if (entity instanceof LivingEntity _entity)
					_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 2, 1, (false), (false)));
				{
					// Being in water refills the stacks straight to the maximum of 10, with no
					// gradual regeneration.
					double _setval = 10;
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PassiveStacks = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// This reads PCD back through the capability, so it gets the config value
					// written just above; the out-of-water drain then waits a full cooldown after
					// leaving water.
					double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables())).PCD;
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PassiveCooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Gravity is off in water and restored on the next call out of it.
				entity.setNoGravity(true);
			} else if (!entity.isInWaterOrBubble()) {
				entity.setNoGravity(false);
			}
			// Swim speed base depends on Dolphin's Grace; with AP 50 it is 1.2 + 0.5 = 1.7 with
			// the effect and 2 + 0.5 = 2.5 without.
			if (entity instanceof LivingEntity _livingEntity27 && _livingEntity27.hasEffect(MobEffects.DOLPHINS_GRACE)) {
				((LivingEntity) entity).getAttribute((Attribute) ForgeMod.SWIM_SPEED.get())
						.setBaseValue(1.2 + 0.01 * (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CreracesModVariables.PlayerVariables())).AP);
			} else {
				((LivingEntity) entity).getAttribute((Attribute) ForgeMod.SWIM_SPEED.get())
						.setBaseValue(2 + 0.01 * (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CreracesModVariables.PlayerVariables())).AP);
			}
			// Conduit Power is reapplied on every call with a very long duration and no particles
			// or icon.
			if (entity instanceof LivingEntity _entity)
				_entity.addEffect(new MobEffectInstance(MobEffects.CONDUIT_POWER, 1000000, 0, (false), (false)));
			// The drain uses the rain-inclusive check, so standing in rain also stops stacks from
			// dropping, even though only water or bubbles refill them.
			if (!entity.isInWaterRainOrBubble()) {
				// Either the special race boots or the mod's water resistance effect stops the
				// drain and the damage below.
				if (((entity instanceof LivingEntity _livingEntity)
						? _livingEntity.getItemBySlot(EquipmentSlot.FEET)
						: ItemStack.EMPTY)
						.getItem() != CreracesModItems.SPECIAL_RACE_ARMOR_BOOTS.get()
						&& !(entity instanceof LivingEntity _livingEntity
								&& _livingEntity.hasEffect(CreracesModMobEffects.WATER_RESISTANCE.get()))) {
					// The stack changes happen only on the server, and the synced capability
					// carries them to the client.
					if (!world.isClientSide()) {
						// This method only resets PassiveCooldown and never counts it down, so the
						// drain fires once the value has reached zero or less.
						if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CreracesModVariables.PlayerVariables())).PassiveCooldown <= 0) {
							{
								double _setval = MermaidCommonConfiguration.MERMAIDPASSIVE.get();
								entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.PCD = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// With the "> -1" test, stacks never drop below -1; for example, 0
							// becomes -1 and then stays there.
							if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks > -1) {
								{
									double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks - 1;
									entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.PassiveStacks = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							}
							{
								// The cooldown restarts from the PCD written just above, so each
								// stack lost costs one full config interval.
								double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CreracesModVariables.PlayerVariables())).PCD;
								entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.PassiveCooldown = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
					}
					// This branch runs only when every stack is gone, i.e. PassiveStacks has
					// reached -1.
					if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks <= -1) {
						// An active Weakness works as a throttle: damage is dealt only while
						// Weakness is absent, and this code gives it for 30 ticks, so each hit is
						// spaced by at least that long.
						if (!world.isClientSide() && !(entity instanceof LivingEntity _livingEntity
								&& _livingEntity.hasEffect(MobEffects.WEAKNESS))) {
							if (entity instanceof LivingEntity _entity)
								_entity.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 30, 1, (false), (false)));
							// The hit deals 2.0 damage (one heart) of dry-out damage.
							entity.hurt(DamageSource.DRY_OUT, 2.0F);
						}
					}
				}
			}
			// Air is 30 per stack, e.g. 7 stacks give 210 and 10 give 300; 0 and -1 give 0, and
			// any non-integer or out-of-range value leaves air unchanged.
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks == 10) {
				entity.setAirSupply(300);
			} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks == 9) {
				entity.setAirSupply(270);
			} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks == 8) {
				entity.setAirSupply(240);
			} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks == 7) {
				entity.setAirSupply(210);
			} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks == 6) {
				entity.setAirSupply(180);
			} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks == 5) {
				entity.setAirSupply(150);
			} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks == 4) {
				entity.setAirSupply(120);
			} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks == 3) {
				entity.setAirSupply(90);
			} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks == 2) {
				entity.setAirSupply(60);
			} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks == 1) {
				entity.setAirSupply(30);
			} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks == 0) {
				entity.setAirSupply(0);
			} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks == -1) {
				entity.setAirSupply(0);
			}
		}
		// A mermaid helmet with neither enchantment gets both Mermaid Affinity and Aqua Affinity
		// at level 1; if it has only Aqua Affinity, nothing is added.
		if (EnchantmentHelper.getItemEnchantmentLevel(CreracesModEnchantments.MERMAID_AFFINITY.get(),
				(entity instanceof LivingEntity _livingEntity ? _livingEntity.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)) == 0
				&& (EnchantmentHelper.getItemEnchantmentLevel(Enchantments.AQUA_AFFINITY,
						(entity instanceof LivingEntity _livingEntity ? _livingEntity.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)) == 0
						&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 6.0)) {
			(entity instanceof LivingEntity _livingEntity ? _livingEntity.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)
					.enchant(CreracesModEnchantments.MERMAID_AFFINITY.get(), (int) (1));
			(entity instanceof LivingEntity _livingEntity ? _livingEntity.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)
					.enchant(Enchantments.AQUA_AFFINITY, (int) (1));
		} else if (EnchantmentHelper.getItemEnchantmentLevel(CreracesModEnchantments.MERMAID_AFFINITY.get(),
				(entity instanceof LivingEntity _livingEntity ? _livingEntity.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)) != 0
				&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).IsRace != 6.0) {
			// For non-mermaids whose helmet has Mermaid Affinity, both enchantments are stripped,
			// including an Aqua Affinity the helmet may have had on its own.
			Map<Enchantment, Integer> enchantments = EnchantmentHelper
					.getEnchantments((entity instanceof LivingEntity _livingEntity ? _livingEntity.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY));
			// Removing from the map changes nothing on the item until setEnchantments writes the
			// map back.
			if (enchantments.containsKey(Enchantments.AQUA_AFFINITY)) {
				enchantments.remove(Enchantments.AQUA_AFFINITY);
				EnchantmentHelper.setEnchantments(enchantments,
						(entity instanceof LivingEntity _livingEntity ? _livingEntity.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY));
			}
			// The map is read again after the first write, so the second removal starts from the
			// helmet's current state.
			enchantments = EnchantmentHelper
					.getEnchantments((entity instanceof LivingEntity _livingEntity ? _livingEntity.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY));
			if (enchantments.containsKey(CreracesModEnchantments.MERMAID_AFFINITY.get())) {
				enchantments.remove(CreracesModEnchantments.MERMAID_AFFINITY.get());
				EnchantmentHelper.setEnchantments(enchantments,
						(entity instanceof LivingEntity _livingEntity ? _livingEntity.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY));
			}
		}
	}
}
