/*
 * Applies 1.0 boiling damage to an entity each call, attributing it to the entity whose UUID
 * string sits under the persistent key source. The attacker is found by streaming the client or
 * server level's entities and matching m_20149_; a miss or any other level type gives null. The
 * damage source is an IndirectEntityDamageSource named boiling that holds that entity and a null
 * second one, with m_6157_ overridden to pick the death message.
 */
package mc.sayda.creraces.procedures;

import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.IndirectEntityDamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class BoilingOnTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// This source is built only for the null test; the call below builds the same source
		// again, repeating the whole entity scan.
		if (new Object() {
			public DamageSource get(String message, Entity entity, Entity sourceEntity) {
				return new IndirectEntityDamageSource(message, entity, sourceEntity) {
					// For example, an attacker holding a stack that passes m_41788_ yields key
					// death.attack.boiling.player.item with victim, attacker and item text. An
					// attacker without such a stack yields death.attack.boiling.player, and no
					// attacker at all yields death.attack.boiling with the victim only.
					public Component m_6157_(LivingEntity livingEntity) {
						String s = "death.attack." + message;
						Component attackerText = null;
						Component attackedText = livingEntity.m_5446_();
						Component weaponText = null;
						Entity sourceEntity = this.m_7639_();
						ItemStack itemStack = ItemStack.f_41583_;
						if (sourceEntity == null) {
							sourceEntity = this.m_7640_();
						}
						if (sourceEntity != null) {
							attackerText = sourceEntity.m_5446_();
						}
						if (sourceEntity instanceof LivingEntity livingAttacker) {
							itemStack = livingAttacker.m_21205_();
						}
						// Weapon text is used only when the held stack is not m_41619_ and passes
						// m_41788_.
						if (!itemStack.m_41619_() && itemStack.m_41788_()) {
							weaponText = itemStack.m_41611_();
						}
						if (sourceEntity != null && weaponText != null)
							return Component.m_237110_(s + ".player.item", attackedText, attackerText,
									weaponText);
						if (sourceEntity != null)
							return Component.m_237110_(s + ".player", attackedText, attackerText);
						return Component.m_237110_(s, attackedText);
					}
				};
			}
		}.get("boiling", new Object() {
			// Compares each entity's m_20149_ string with the stored one and takes the first
			// match. get() on an empty result throws, which the catch maps to null, so an ID that
			// matches no entity gives null.
			public Entity get(LevelAccessor world, String uuid) {
				try {
					Stream<Entity> _stream = null;
					if (world instanceof ClientLevel _clientWorld) {
						_stream = StreamSupport.stream(_clientWorld.m_104735_().spliterator(), false);
						return _stream.filter(e -> e.m_20149_().equals(uuid)).findFirst().get();
					} else if (world instanceof ServerLevel _serverWorld) {
						_stream = StreamSupport.stream(_serverWorld.m_8583_().spliterator(), false);
						return _stream.filter(e -> e.m_20149_().equals(uuid)).findFirst().get();
					}
				} catch (Exception e) {
					return null;
				}
				return null;
			}
		}.get(world, entity.getPersistentData().m_128461_("source")), null) != null) {
			// Deals 1.0 through m_6469_ using the second, freshly looked-up source.
			entity.m_6469_(new Object() {
				public DamageSource get(String message, Entity entity, Entity sourceEntity) {
					return new IndirectEntityDamageSource(message, entity, sourceEntity) {
						public Component m_6157_(LivingEntity livingEntity) {
							String s = "death.attack." + message;
							Component attackerText = null;
							Component attackedText = livingEntity.m_5446_();
							Component weaponText = null;
							Entity sourceEntity = this.m_7639_();
							ItemStack itemStack = ItemStack.f_41583_;
							if (sourceEntity == null) {
								sourceEntity = this.m_7640_();
							}
							if (sourceEntity != null) {
								attackerText = sourceEntity.m_5446_();
							}
							if (sourceEntity instanceof LivingEntity livingAttacker) {
								itemStack = livingAttacker.m_21205_();
							}
							if (!itemStack.m_41619_() && itemStack.m_41788_()) {
								weaponText = itemStack.m_41611_();
							}
							if (sourceEntity != null && weaponText != null)
								return Component.m_237110_(s + ".player.item", attackedText, attackerText,
										weaponText);
							if (sourceEntity != null)
								return Component.m_237110_(s + ".player", attackedText, attackerText);
							return Component.m_237110_(s, attackedText);
						}
					};
				}
			}.get("boiling", new Object() {
				public Entity get(LevelAccessor world, String uuid) {
					try {
						Stream<Entity> _stream = null;
						if (world instanceof ClientLevel _clientWorld) {
							_stream = StreamSupport.stream(_clientWorld.m_104735_().spliterator(), false);
							return _stream.filter(e -> e.m_20149_().equals(uuid)).findFirst().get();
						} else if (world instanceof ServerLevel _serverWorld) {
							_stream = StreamSupport.stream(_serverWorld.m_8583_().spliterator(), false);
							return _stream.filter(e -> e.m_20149_().equals(uuid)).findFirst().get();
						}
					} catch (Exception e) {
						return null;
					}
					return null;
				}
			}.get(world, entity.getPersistentData().m_128461_("source")), null), (float) 1);
		}
	}
}
