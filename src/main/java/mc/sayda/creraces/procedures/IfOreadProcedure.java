/*
 * Maintains the Oread race's state on each call for entities whose stored race value is 9.1. Two
 * config flags decide whether silent server commands add or strip effects from other mods. Long
 * vanilla effects are refreshed, and PassiveStacks grows toward the configured cap while the
 * ability toggle is 1. Effects are imposed or lifted depending on CALL_OREAD and CALL_NAIAD. With
 * RaceString "Active", consuming one held cobblestone-tagged item feeds the player and starts a
 * 10-point UltimateCooldown. Every capability write goes through ifPresent followed by
 * syncPlayerVariables.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.configuration.NymphCommonConfiguration;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class IfOreadProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The race value is compared exactly as a double. A missing capability falls back to a
		// fresh PlayerVariables, whose defaults then decide the test.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 9.1) {
			// The command runs from a permission-level-4 source at the given position with its
			// output suppressed. The 1000000-tick duration, amplifier 9 and hidden flag keep the
			// effect in place while this keeps being re-issued.
			if ((CreracesCommonConfiguration.COLDSWEAT.get()).booleanValue()) {
				// The command targets the entity by UUID, as do the clear commands below.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
							new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							("effect give " + entity.m_20149_() + " cold_sweat:insulated 1000000 9 true"));
			}
			// While the flag is on, both named effects are cleared on every call, so the entity
			// cannot keep either one.
			if ((CreracesCommonConfiguration.VAMPIRISM.get()).booleanValue()) {
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
							new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							("effect clear " + entity.m_20149_() + " werewolves:lupus_sanguinem"));
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
							new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							("effect clear " + entity.m_20149_() + " vampirism:sanguinare"));
			}
			// All three hidden amplifier-0 effects are re-added on each call with a 1000000-tick
			// duration. Re-adding refreshes them, so they never run out while this keeps being
			// called.
			if (entity instanceof LivingEntity _entity) {
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19595_, (int) 1000000, 0, false, false));
				if (entity instanceof LivingEntity _entity1)
					_entity1.m_7292_(new MobEffectInstance(MobEffects.f_19607_, (int) 1000000, 0, false, false));
				if (entity instanceof LivingEntity _entity2)
					_entity2.m_7292_(new MobEffectInstance(MobEffects.f_19621_, (int) 1000000, 0, false, false));
			}
			// This runs before the increment below, so the sound and text appear on the call after
			// PassiveStacks reaches 499. If OREADPASSIVE is 499, the stack stops there and they
			// repeat on every call. With a cap of 500, the next call moves the stack to 500 and
			// they show only once.
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks == 499) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// On the server the sound goes to nearby players with no one excluded; on
						// the client it plays only locally.
						_level.m_5594_(null, new BlockPos(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.flintandsteel.use")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(x, y, z,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.flintandsteel.use")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
				// The message goes to the action bar and is sent only from the server side.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("A2 maxed!"), true);
			}
			// Below the cap with the toggle at 1, each call shows particles and adds one stack;
			// once at the cap, the else branch keeps only the particles. Example: with a cap of
			// 300, stacks move from 299 to 300, and later calls only show particles.
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).RaceAbilityToggle == 1
					&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks < (NymphCommonConfiguration.OREADPASSIVE.get()).doubleValue()) {
				// Particles use the entity's own x and z but the passed y plus 0.8.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_175834_, entity.m_20185_(), (y + 0.8), entity.m_20189_(), 4, 0.1, 0.1, 0.1, 0.01);
				{
					// This is a read-modify-write through the capability. Without the capability,
					// ifPresent skips the write and nothing is synced.
					double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks + 1;
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PassiveStacks = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).RaceAbilityToggle == 1) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_175834_, entity.m_20185_(), (y + 0.8), entity.m_20189_(), 4, 0.1, 0.1, 0.1, 0.01);
			}
			// If either effect is missing, both are re-applied for 60 ticks at amplifier 1, which
			// keeps them in step. A non-living entity passes the first test, but the instanceof
			// guards below add nothing.
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).TempValue1 == 1) {
				if ((entity instanceof LivingEntity _livEnt1
						? !_livEnt1.m_21023_(MobEffects.f_19606_)
						: true)
						|| (entity instanceof LivingEntity _livEnt2 && !_livEnt2.m_21023_(MobEffects.f_19612_))) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 60, 1, false, false));
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 60, 1, false, false));
				}
			}
			// The short 10-tick effect lasts only while the m_6060_ check keeps holding across
			// calls.
			if (entity.m_6060_()) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, (int) 10, 1, false, false));
			}
			// With CALL_OREAD present, the three effects are removed only when CALL_NAIAD and all
			// three are active at once. Otherwise they are left to expire on their own.
			if (entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_((MobEffect) CreracesModMobEffects.CALL_OREAD.get())) {
				if (entity instanceof LivingEntity _livEnt5
						&& _livEnt5.m_21023_((MobEffect) CreracesModMobEffects.CALL_NAIAD.get())) {
					if (entity instanceof LivingEntity _livEnt6
							&& _livEnt6.m_21023_(MobEffects.f_19597_)) {
						if (entity instanceof LivingEntity _livEnt7
								&& _livEnt7.m_21023_(MobEffects.f_19610_)) {
							if (entity instanceof LivingEntity _livEnt8
									&& _livEnt8.m_21023_(MobEffects.f_19613_)) {
								if (entity instanceof LivingEntity _entity)
									_entity.m_21195_(MobEffects.f_19597_);
								if (entity instanceof LivingEntity _entity)
									_entity.m_21195_(MobEffects.f_19613_);
								if (entity instanceof LivingEntity _entity)
									_entity.m_21195_(MobEffects.f_19610_);
							}
						}
					}
				}
			} else {
				// Without CALL_OREAD, the three effects are imposed for 100 ticks at amplifiers 1,
				// 254 and 0. This constructor leaves them non-ambient with visible particles,
				// unlike the hidden effects above.
				if (!world.m_5776_()) {
					if (!world.m_5776_() && entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, (int) 100, (int) 1));
					if (!world.m_5776_() && entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, (int) 100, (int) 254));
					if (!world.m_5776_() && entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, (int) 100, (int) 0));
				}
			}
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).RaceString.equals("Active")) {
				// Consuming needs four things: a held item with the cobblestone tag, the m_6144_
				// check, a stackable stack and UltimateCooldown at or below 0. The else branches
				// report whether the cooldown or stackability was the reason it failed.
				if ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:cobblestone")))
						&& entity.m_6144_()
						&& (entity instanceof LivingEntity ? ((LivingEntity) entity).m_21205_() : ItemStack.f_41583_).m_41753_()
						&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CreracesModVariables.PlayerVariables())).UltimateCooldown <= 0) {
					{
						// A1CD must be written first, because the last block copies it into
						// UltimateCooldown; each consume therefore sets the cooldown to 10.
						double _setval = 10;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.A1CD = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					(entity instanceof LivingEntity ? ((LivingEntity) entity).m_21205_() : ItemStack.f_41583_).m_41774_(1);
					// Sets the player's food value to its current reading plus one.
					if (entity instanceof Player _player)
						_player.m_36324_().m_38705_((entity instanceof Player _playerHasItem ? _playerHasItem.m_36324_().m_38702_() : 0) + 1);
					{
						// Adds one to RaceAbilityKeep for each consume.
						double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CreracesModVariables.PlayerVariables())).RaceAbilityKeep + 1;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.RaceAbilityKeep = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CreracesModVariables.PlayerVariables())).A1CD;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.UltimateCooldown = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					// Reached when the tag, the m_6144_ check and stackability all hold, so the
					// only failed condition is the cooldown.
					if ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:cobblestone")))
							&& entity.m_6144_() && (entity instanceof LivingEntity ? ((LivingEntity) entity).m_21205_() : ItemStack.f_41583_).m_41753_()) {
						// The remaining cooldown is printed as a double, so a value of 7 shows as
						// 7.0.
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(Component.m_237113_("" + "Wait "
									+ (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CreracesModVariables.PlayerVariables())).UltimateCooldown
									+ "ticks before you can consume again!"), true);
					} else {
						// This is reached only when the tag and the m_6144_ check hold but the
						// stack isn't stackable, since the cooldown case is handled above.
						if ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:cobblestone")))
								&& entity.m_6144_()) {
							if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
								_player.m_5661_(Component.m_237113_("Item isn't stackable"), true);
						}
					}
				}
			}
		}
	}
}
