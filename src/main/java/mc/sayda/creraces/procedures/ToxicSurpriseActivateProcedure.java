/*
 * Applies a block's triggered effects to an entity at x, y, z and then replaces the block. An
 * entity whose race value is exactly 14.1 is left untouched. Any other entity gets two effects and
 * 2 points of damage. The damage is credited when the block entity's persistent "source" string is
 * non-empty, and uncredited otherwise. The common config flag DAMAGEBLOCKER suppresses the
 * uncredited damage, a third effect and a poison cloud. Particles and a sound follow, and the
 * block is replaced last because every "source" read needs its block entity.
 */
package mc.sayda.creraces.procedures;

import com.mojang.util.UUIDTypeAdapter;

import java.util.function.Function;

import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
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
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.IndirectEntityDamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.registries.ForgeRegistries;

public class ToxicSurpriseActivateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The race test is an exact double comparison, so only a stored value of precisely 14.1
		// skips everything below, including the block replacement. An entity without the
		// capability is tested against a freshly built PlayerVariables instead.
		if (!((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 14.1)) {
			// Both effects last 120 ticks (6 seconds): the first at amplifier 1, which is level
			// II, and the second at amplifier 0.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 120, 1));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance((MobEffect) CreracesModMobEffects.BLINDED.get(), 120, 0));
			// The damage is credited to the entity whose UUID is stored in the block's "source" tag
			if (!(new Object() {
				// Returns the persistent string stored under tag, or an empty string when no block
				// entity exists at pos. The CompoundTag string read also yields an empty string
				// when the key is absent.
				public String getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getPersistentData().m_128461_(tag);
					return "";
				}
			}.getValue(world, new BlockPos(x, y, z), "source")).equals("")) {
				// The resolved entity is passed as the first entity argument and null as the
				// second; the damage call below builds an identical source of its own.
				DamageSource _dsrc = new IndirectEntityDamageSource("sweetBerryBush",
						world instanceof ServerLevel _serverLevel ? new Function<String, Entity>() {
							@Override
							public Entity apply(String uuid) {
								Entity _ent = null;
								// A malformed UUID string throws from fromString and is swallowed
								// here, as is any lookup failure. That leaves _ent null, so the
								// damage is still dealt but without an attacker.
								try {
									_ent = _serverLevel.m_8791_(UUIDTypeAdapter.fromString(uuid));
								} catch (Exception e) {
								}
								return _ent;
							}
						}.apply(new Object() {
							public String getValue(LevelAccessor world, BlockPos pos, String tag) {
								BlockEntity blockEntity = world.m_7702_(pos);
								if (blockEntity != null)
									return blockEntity.getPersistentData().m_128461_(tag);
								return "";
							}
						}.getValue(world, new BlockPos(x, y, z), "source")) : null, null) {
					// Takes the attacker from the first accessor and falls back to the second. The
					// attacker's main-hand item is named only when it is non-empty and has a
					// custom name. With no attacker, the shorter key carrying just the victim's
					// name is used.
					public Component m_6157_(LivingEntity e) {
						Component attackerName = null;
						Component entityName = e.m_5446_();
						Component itemName = null;
						Entity attacker = m_7639_();
						ItemStack uitemstack = ItemStack.f_41583_;
						if (attacker == null)
							attacker = m_7640_();
						if (attacker != null)
							attackerName = attacker.m_5446_();
						if (attacker instanceof LivingEntity livingAttacker) {
							uitemstack = livingAttacker.m_21205_();
						}
						if (!uitemstack.m_41619_() && uitemstack.m_41788_())
							itemName = uitemstack.m_41611_();
						if (attacker != null && itemName != null) {
							return Component.m_237110_("death.attack.sweetBerryBush.player", new Object[] { entityName, attackerName, itemName });
						} else if (attacker != null) {
							return Component.m_237110_("death.attack.sweetBerryBush.player", new Object[] { entityName, attackerName });
						} else {
							return Component.m_237110_("death.attack.sweetBerryBush", new Object[] { entityName });
						}
					}
				};
				// Deals 2 damage (one heart) through a source built like _dsrc, so the same death
				// message logic applies.
				if (_dsrc != null)
					entity.m_6469_(new IndirectEntityDamageSource("sweetBerryBush",
							world instanceof ServerLevel _serverLevel ? new Function<String, Entity>() {
								@Override
								public Entity apply(String uuid) {
									Entity _ent = null;
									try {
										_ent = _serverLevel.m_8791_(UUIDTypeAdapter.fromString(uuid));
									} catch (Exception e) {
									}
									return _ent;
								}
							}.apply(new Object() {
								public String getValue(LevelAccessor world, BlockPos pos, String tag) {
									BlockEntity blockEntity = world.m_7702_(pos);
									if (blockEntity != null)
										return blockEntity.getPersistentData().m_128461_(tag);
									return "";
								}
							}.getValue(world, new BlockPos(x, y, z), "source")) : null, null) {
								public Component m_6157_(LivingEntity e) {
									Component attackerName = null;
									Component entityName = e.m_5446_();
									Component itemName = null;
									Entity attacker = m_7639_();
									ItemStack uitemstack = ItemStack.f_41583_;
									if (attacker == null)
										attacker = m_7640_();
									if (attacker != null)
										attackerName = attacker.m_5446_();
									if (attacker instanceof LivingEntity livingAttacker) {
										uitemstack = livingAttacker.m_21205_();
									}
									if (!uitemstack.m_41619_() && uitemstack.m_41788_())
										itemName = uitemstack.m_41611_();
									if (attacker != null && itemName != null) {
										return Component.m_237110_("death.attack.sweetBerryBush.player", new Object[] { entityName, attackerName, itemName });
									} else if (attacker != null) {
										return Component.m_237110_("death.attack.sweetBerryBush.player", new Object[] { entityName, attackerName });
									} else {
										return Component.m_237110_("death.attack.sweetBerryBush", new Object[] { entityName });
									}
								}
							}, 2);
			} else {
				// With an empty or missing source, damage is dealt only when DAMAGEBLOCKER is off;
				// the credited branch above ignores that flag.
				if (!CreracesCommonConfiguration.DAMAGEBLOCKER.get()) {
					{
						DamageSource _dsrc = new DamageSource("sweetBerryBush");
						if (_dsrc != null)
							entity.m_6469_(new DamageSource("sweetBerryBush"), 2);
					}
				}
			}
			// DAMAGEBLOCKER also gates the third effect and the cloud, whichever damage branch
			// ran.
			if (!CreracesCommonConfiguration.DAMAGEBLOCKER.get()) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 120, 0));
				{
					Entity _ent = entity;
					// Runs only on the logical server and only when the entity has a server. The
					// source stack uses the entity's position, rotation, name and permission level
					// 4, so the ~ coordinates put the radius-2, 20-tick cloud 0.1 above the entity
					// rather than at the block.
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_,
										_ent.m_20182_(), _ent.m_20155_(),
										_ent.f_19853_ instanceof ServerLevel _slevel ? _slevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(),
										_ent),
								("summon minecraft:area_effect_cloud ~ ~0.1 ~ {Radius:2f,Duration:20,Potion:\"poison\"}"));
				}
			}
			// Five particles with 0.1 spread and speed 1, sent only from a server level.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123792_, x, y, z, 5, 0.1, 0.1, 0.1, 1);
			// The server broadcasts the sound to nearby players, with null excluding no one; a
			// client plays it locally instead.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z),
							(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.tnt.primed")), SoundSource.NEUTRAL, 1, 2);
				} else {
					_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.tnt.primed")),
							SoundSource.NEUTRAL, 1, 2, false);
				}
			}
			// Flag 3 updates neighbours and sends the change to clients. This comes after all
			// "source" reads because they depend on the block entity that this replacement can
			// discard.
			world.m_7731_(new BlockPos(x, y, z), Blocks.f_50016_.m_49966_(), 3);
		}
	}
}
