/*
 * Deals rat venom damage to an entity and credits it to the entity whose id string is saved in its
 * persistent data under "source". Each damage source is an IndirectEntityDamageSource with message
 * id "ratvenom". Its death message names the victim, the source if one is found, and the source's
 * item when that item has a custom name. The amount grows with the configured RATVENOM value and
 * the entity's RAT_VENOM effect.
 */
package mc.sayda.creraces.procedures;

import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import mc.sayda.creraces.configuration.RatkinCommonConfiguration;
import mc.sayda.creraces.init.CreracesModMobEffects;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.IndirectEntityDamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class RatVenomActiveProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double ticktimer = 0;
		DamageSource damageSource = new Object() {
			public DamageSource get(String msgid, Entity sourceentity, Entity immediatesourceentity) {
				return new IndirectEntityDamageSource(msgid, sourceentity, immediatesourceentity) {
					@Override
					public Component m_6157_(LivingEntity entityLivingBaseIn) {
						Component s = null;
						Component component = entityLivingBaseIn.m_5446_();
						Component component1 = null;
						// m_7640_ is tried only when m_7639_ gives null, and s stays null if both
						// give null.
						Entity entity = this.m_7639_();
						ItemStack itemstack = ItemStack.f_41583_;
						if (entity != null) {
							s = entity.m_5446_();
						} else {
							entity = this.m_7640_();
							if (entity != null) {
								s = entity.m_5446_();
							}
						}
						// Only a LivingEntity source supplies an item stack through m_21205_;
						// otherwise itemstack keeps its initial value.
						if (entity instanceof LivingEntity livingAttacker) {
							itemstack = livingAttacker.m_21205_();
						}
						if (!itemstack.m_41619_() && itemstack.m_41788_()) {
							component1 = itemstack.m_41611_();
						}
						// Key choice for msgid "ratvenom": a source with an item name gives
						// "death.attack.ratvenom.player.item", a source alone gives
						// "death.attack.ratvenom.player", and no source gives
						// "death.attack.ratvenom".
						if (entity != null && component1 != null) {
							return Component.m_237110_("death.attack." + msgid + ".player.item", component, s, component1);
						} else if (entity != null) {
							return Component.m_237110_("death.attack." + msgid + ".player", component, s);
						} else {
							return Component.m_237110_("death.attack." + msgid, component);
						}
					}
				};
			}
		}.get("ratvenom", new Object() {
			// Resolves the id string to an entity by scanning the entities of a client or server
			// level for the first whose m_20149_ equals it.
			public Entity get(LevelAccessor world, String uuid) {
				try {
					Stream<Entity> stream;
					// A level of any other type gives a null source entity.
					if (world instanceof ClientLevel clientLevel)
						stream = StreamSupport.stream(clientLevel.m_104735_().spliterator(), false);
					else if (world instanceof ServerLevel serverLevel)
						stream = StreamSupport.stream(serverLevel.m_8583_().spliterator(), false);
					else
						return null;
					// findFirst().get() throws when nothing matches, and the catch turns that into
					// null, so the death message then falls back to the bare key.
					return stream.filter(e -> e.m_20149_().equals(uuid)).findFirst().get();
				} catch (Exception e) {
					return null;
				}
			}
		}.get(world, (entity.getPersistentData().m_128461_("source"))), null);
		if (damageSource != null) {
			// The amount is 0.2 plus RATVENOM times the value m_19564_ reads from the RAT_VENOM
			// effect when m_21023_ reports it, and 0.2 alone otherwise. For example, RATVENOM 0.5
			// with a value of 2 gives 0.2 + 1.0 = 1.2. A target that is not a LivingEntity fails
			// both instanceof tests, so it takes exactly 0.2.
			entity.m_6469_(new Object() {
				public DamageSource get(String msgid, Entity sourceentity, Entity immediatesourceentity) {
					return new IndirectEntityDamageSource(msgid, sourceentity, immediatesourceentity) {
						@Override
						public Component m_6157_(LivingEntity entityLivingBaseIn) {
							Component s = null;
							Component component = entityLivingBaseIn.m_5446_();
							Component component1 = null;
							Entity entity = this.m_7639_();
							ItemStack itemstack = ItemStack.f_41583_;
							if (entity != null) {
								s = entity.m_5446_();
							} else {
								entity = this.m_7640_();
								if (entity != null) {
									s = entity.m_5446_();
								}
							}
							if (entity instanceof LivingEntity livingAttacker) {
								itemstack = livingAttacker.m_21205_();
							}
							if (!itemstack.m_41619_() && itemstack.m_41788_()) {
								component1 = itemstack.m_41611_();
							}
							if (entity != null && component1 != null) {
								return Component.m_237110_("death.attack." + msgid + ".player.item", component, s, component1);
							} else if (entity != null) {
								return Component.m_237110_("death.attack." + msgid + ".player", component, s);
							} else {
								return Component.m_237110_("death.attack." + msgid, component);
							}
						}
					};
				}
			}.get("ratvenom", new Object() {
				// This lookup resolves the saved id again for the source that is actually passed
				// to m_6469_; a missing match also gives null here.
				public Entity get(LevelAccessor world, String uuid) {
					try {
						Stream<Entity> stream;
						if (world instanceof ClientLevel clientLevel)
							stream = StreamSupport.stream(clientLevel.m_104735_().spliterator(), false);
						else if (world instanceof ServerLevel serverLevel)
							stream = StreamSupport.stream(serverLevel.m_8583_().spliterator(), false);
						else
							return null;
						return stream.filter(e -> e.m_20149_().equals(uuid)).findFirst().get();
					} catch (Exception e) {
						return null;
					}
				}
			}.get(world, (entity.getPersistentData().m_128461_("source"))), null), (float) (0.2 + (RatkinCommonConfiguration.RATVENOM.get()
					* (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21023_((MobEffect) (CreracesModMobEffects.RAT_VENOM.get())) : false) ? (entity instanceof LivingEntity _entGetEff ? _entGetEff.m_21124_((MobEffect) (CreracesModMobEffects.RAT_VENOM.get())).m_19564_() : 0)
							: 0)))));
		}
	}
}
