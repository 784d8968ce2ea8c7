/*
 * Runs one cast of an area ability for entities whose IsRace capability value is 11. It sets A2CD
 * from configuration and then strikes a fixed point four times, each strike bringing an anvil
 * sound, area damage, an effect and a smoke cloud. Each strike gathers entities in a cube around
 * (x, y, z) and keeps those that pass a team test. It damages them with a fall-type source
 * credited to the caster, scaled by the caster's Grit value. The strikes are chained by nested
 * queueServerWork calls, so each one is scheduled only when the one before it runs; the last
 * strike doubles the damage and then resets Grit to 0. The UltimateCooldown2 step at the end runs
 * at once, before any delayed strike.
 */
package mc.sayda.creraces.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.configuration.GiantCommonConfiguration;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the static execute entry point and keeps no state of its own; every value that
 * persists between calls lives in the caster's player-variables capability.
 */
public class GiantAbilityProcedure {
	/**
	 * The x, y and z arguments are captured by every delayed strike, so all four land where the
	 * cast began even if the caster moves; only the smoke clouds use the caster's position at the
	 * time each strike runs.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The race is read through orElse with a new PlayerVariables, so an entity without the
		// capability is tested against that default's IsRace, and unless that equals 11 the method
		// does nothing.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()))
				.IsRace == 11) {
			{
				// A2CD is written before the cooldown step at the end reads it, so that step
				// starts from the configured value whenever the capability is present; without it,
				// ifPresent skips the write and the later read falls back to a default instance.
				double _setval = GiantCommonConfiguration.GIANTA2.get();
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.A2CD = _setval;
					// Each capability write in this method is paired with syncPlayerVariables on
					// the same entity, right after the field is set.
					capability.syncPlayerVariables(entity);
				});
			}
			// Only a Level can play the sound, so other LevelAccessor types get none; one branch
			// plays it at the block position with no excluded player, the other plays it directly
			// at the exact coordinates.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("block.anvil.hit")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("block.anvil.hit")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			{
				final Vec3 _center = new Vec3(x, y, z);
				// The box is grown by 3.5 on every side from a single point, giving a 7-wide cube
				// around the cast point. Sorting by squared distance sets the hit order.
				List<Entity> _entfound = world
						.m_6443_(Entity.class, new AABB(_center, _center).m_82400_((3.5)), e -> true).stream()
						.sorted(Comparator.comparingDouble(_n -> _n.m_20238_(_center))).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// Skips the caster, matched by equal string forms of the two entities rather
					// than by reference.
					if (("" + entity).equals("" + entityiterator))
						continue;
					// Hit untamed entities of other teams, and tamed pets whose owner is on another team
					if (!(entityiterator instanceof TamableAnimal _tamIsTamed && _tamIsTamed.m_21824_()
							|| entityiterator.getPersistentData().m_128461_("raceTeam").equals(entity.getPersistentData().m_128461_("raceTeam")))
							^ (entityiterator instanceof TamableAnimal _tamEnt && _tamEnt.m_21824_() && _tamEnt.m_21826_() != null
									&& !_tamEnt.m_21826_().getPersistentData().m_128461_("raceTeam")
											.equals(entity.getPersistentData().m_128461_("raceTeam")))) {
						// This source is built only to test the chained m_19380_().m_146708_()
						// result for null; the hit below builds a second source of the same shape
						// and uses that chained result as its damage source.
						if (new EntityDamageSource("fall", entity) {
							// Builds the death message from the victim's name, the attacker's name
							// when a source entity exists, and the attacker's held item name when
							// that stack is non-empty and passes the m_41788_ check; with no
							// source entity it falls back to the plain fall key with the victim
							// alone.
							public Component m_6157_(LivingEntity struckEntity) {
								Component ichatcomponent = null;
								Component ichatcomponent1 = struckEntity.m_5446_();
								Component ichatcomponent2 = null;
								Entity entity1 = m_7639_();
								ItemStack itemstack = ItemStack.f_41583_;
								if (entity1 != null) {
									ichatcomponent = entity1.m_5446_();
								}
								if (entity1 instanceof LivingEntity) {
									itemstack = ((LivingEntity) entity1).m_21205_();
								}
								if (!itemstack.m_41619_() && itemstack.m_41788_()) {
									ichatcomponent2 = itemstack.m_41611_();
								}
								return entity1 != null && ichatcomponent2 != null
										? Component.m_237110_("death.attack.fall.player",
												new Object[] { ichatcomponent1, ichatcomponent, ichatcomponent2 })
										: (entity1 != null
												? Component.m_237110_("death.attack.fall.player",
														new Object[] { ichatcomponent1, ichatcomponent })
												: Component.m_237110_("death.attack.fall",
														new Object[] { ichatcomponent1 }));
							}
						}.m_19380_().m_146708_() != null) {
							// Damage is 2 plus 0.04 per point of the caster's Grit, read when this
							// strike runs; for example Grit 50 gives 2 + 2 = 4, and Grit 0 gives
							// the flat 2.
							entityiterator.m_6469_(new EntityDamageSource("fall", entity) {
								public Component m_6157_(LivingEntity struckEntity) {
									Component ichatcomponent = null;
									Component ichatcomponent1 = struckEntity.m_5446_();
									Component ichatcomponent2 = null;
									Entity entity1 = m_7639_();
									ItemStack itemstack = ItemStack.f_41583_;
									if (entity1 != null) {
										ichatcomponent = entity1.m_5446_();
									}
									if (entity1 instanceof LivingEntity) {
										itemstack = ((LivingEntity) entity1).m_21205_();
									}
									if (!itemstack.m_41619_() && itemstack.m_41788_()) {
										ichatcomponent2 = itemstack.m_41611_();
									}
									return entity1 != null && ichatcomponent2 != null
											? Component.m_237110_("death.attack.fall.player",
													new Object[] { ichatcomponent1, ichatcomponent, ichatcomponent2 })
											: (entity1 != null
													? Component.m_237110_("death.attack.fall.player",
															new Object[] { ichatcomponent1, ichatcomponent })
													: Component.m_237110_("death.attack.fall",
															new Object[] { ichatcomponent1 }));
								}
							}.m_19380_().m_146708_(), (float) (2
									+ (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CreracesModVariables.PlayerVariables())).Grit * (0.04)));
						}
						// Every entity that passed the team test and is a LivingEntity gets the
						// effect, even when the damage branch was skipped; it lasts 10 ticks at
						// amplifier 14 with both boolean flags set.
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 10, 14, true, true));
					}
				}
			}
			// The smoke cloud is summoned only when the caster's level passes the m_5776_ check
			// and the caster has a server; the command runs at permission level 4 from a source
			// built at the caster's current position and rotation, so ~ ~0.1 ~ resolves to just
			// above the caster.
			if (!entity.f_19853_.m_5776_()) {
				if (entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
							entity.f_19853_ instanceof ServerLevel ? (ServerLevel) entity.f_19853_ : null, 4, entity.m_7755_().getString(),
							entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
							"summon area_effect_cloud ~ ~0.1 ~ {Particle:smoke,ReapplicationDelay:1,Radius:5f,Duration:20}");
			}
			// Queues the second strike with a delay of 20; it repeats the first strike's steps and
			// then queues the third, so the delays add up to 20, 40 and 60 after the cast.
			CreracesMod.queueServerWork(20, () -> {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("block.anvil.hit")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("block.anvil.hit")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				{
					// The center is the same captured point, but entities are gathered again, so
					// anything that entered or left the cube since the last strike is judged by
					// where it is now.
					final Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world
							.m_6443_(Entity.class, new AABB(_center, _center).m_82400_((3.5)), e -> true).stream()
							.sorted(Comparator.comparingDouble(_n -> _n.m_20238_(_center))).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						if (("" + entity).equals("" + entityiterator))
							continue;
						// Hit untamed entities of other teams, and tamed pets whose owner is on another team
						if (!(entityiterator instanceof TamableAnimal _tamIsTamed && _tamIsTamed.m_21824_()
								|| entityiterator.getPersistentData().m_128461_("raceTeam").equals(entity.getPersistentData().m_128461_("raceTeam")))
								^ (entityiterator instanceof TamableAnimal _tamEnt && _tamEnt.m_21824_() && _tamEnt.m_21826_() != null
										&& !_tamEnt.m_21826_().getPersistentData().m_128461_("raceTeam")
												.equals(entity.getPersistentData().m_128461_("raceTeam")))) {
							if (new EntityDamageSource("fall", entity) {
								public Component m_6157_(LivingEntity struckEntity) {
									Component ichatcomponent = null;
									Component ichatcomponent1 = struckEntity.m_5446_();
									Component ichatcomponent2 = null;
									Entity entity1 = m_7639_();
									ItemStack itemstack = ItemStack.f_41583_;
									if (entity1 != null) {
										ichatcomponent = entity1.m_5446_();
									}
									if (entity1 instanceof LivingEntity) {
										itemstack = ((LivingEntity) entity1).m_21205_();
									}
									if (!itemstack.m_41619_() && itemstack.m_41788_()) {
										ichatcomponent2 = itemstack.m_41611_();
									}
									return entity1 != null && ichatcomponent2 != null
											? Component.m_237110_("death.attack.fall.player",
													new Object[] { ichatcomponent1, ichatcomponent, ichatcomponent2 })
											: (entity1 != null
													? Component.m_237110_("death.attack.fall.player",
															new Object[] { ichatcomponent1, ichatcomponent })
													: Component.m_237110_("death.attack.fall",
															new Object[] { ichatcomponent1 }));
								}
							}.m_19380_().m_146708_() != null) {
								// Same formula as the first strike; because Grit is read again
								// here, any change to it between strikes changes this hit.
								entityiterator.m_6469_(new EntityDamageSource("fall", entity) {
									public Component m_6157_(LivingEntity struckEntity) {
										Component ichatcomponent = null;
										Component ichatcomponent1 = struckEntity.m_5446_();
										Component ichatcomponent2 = null;
										Entity entity1 = m_7639_();
										ItemStack itemstack = ItemStack.f_41583_;
										if (entity1 != null) {
											ichatcomponent = entity1.m_5446_();
										}
										if (entity1 instanceof LivingEntity) {
											itemstack = ((LivingEntity) entity1).m_21205_();
										}
										if (!itemstack.m_41619_() && itemstack.m_41788_()) {
											ichatcomponent2 = itemstack.m_41611_();
										}
										return entity1 != null && ichatcomponent2 != null
												? Component.m_237110_("death.attack.fall.player",
														new Object[] { ichatcomponent1, ichatcomponent, ichatcomponent2 })
												: (entity1 != null
														? Component.m_237110_("death.attack.fall.player",
																new Object[] { ichatcomponent1, ichatcomponent })
														: Component.m_237110_("death.attack.fall",
																new Object[] { ichatcomponent1 }));
									}
								}.m_19380_().m_146708_(), (float) (2
										+ (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new CreracesModVariables.PlayerVariables())).Grit * (0.04)));
							}
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 10, 14, true, true));
						}
					}
				}
				if (!entity.f_19853_.m_5776_()) {
					if (entity.m_20194_() != null)
						entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
								entity.f_19853_ instanceof ServerLevel ? (ServerLevel) entity.f_19853_ : null, 4, entity.m_7755_().getString(),
								entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
								"summon area_effect_cloud ~ ~0.1 ~ {Particle:smoke,ReapplicationDelay:1,Radius:5f,Duration:20}");
				}
				// Queues the third strike, which after its own steps queues the last one.
				CreracesMod.queueServerWork(20, () -> {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("block.anvil.hit")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("block.anvil.hit")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					{
						final Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world
								.m_6443_(Entity.class, new AABB(_center, _center).m_82400_((3.5)), e -> true).stream()
								.sorted(Comparator.comparingDouble(_n -> _n.m_20238_(_center))).collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							if (("" + entity).equals("" + entityiterator))
								continue;
							// Hit untamed entities of other teams, and tamed pets whose owner is on another team
							if (!(entityiterator instanceof TamableAnimal _tamIsTamed && _tamIsTamed.m_21824_()
									|| entityiterator.getPersistentData().m_128461_("raceTeam").equals(entity.getPersistentData().m_128461_("raceTeam")))
									^ (entityiterator instanceof TamableAnimal _tamEnt && _tamEnt.m_21824_() && _tamEnt.m_21826_() != null
											&& !_tamEnt.m_21826_().getPersistentData().m_128461_("raceTeam")
													.equals(entity.getPersistentData().m_128461_("raceTeam")))) {
								if (new EntityDamageSource("fall", entity) {
									public Component m_6157_(LivingEntity struckEntity) {
										Component ichatcomponent = null;
										Component ichatcomponent1 = struckEntity.m_5446_();
										Component ichatcomponent2 = null;
										Entity entity1 = m_7639_();
										ItemStack itemstack = ItemStack.f_41583_;
										if (entity1 != null) {
											ichatcomponent = entity1.m_5446_();
										}
										if (entity1 instanceof LivingEntity) {
											itemstack = ((LivingEntity) entity1).m_21205_();
										}
										if (!itemstack.m_41619_() && itemstack.m_41788_()) {
											ichatcomponent2 = itemstack.m_41611_();
										}
										return entity1 != null && ichatcomponent2 != null
												? Component.m_237110_("death.attack.fall.player",
														new Object[] { ichatcomponent1, ichatcomponent, ichatcomponent2 })
												: (entity1 != null
														? Component.m_237110_("death.attack.fall.player",
																new Object[] { ichatcomponent1, ichatcomponent })
														: Component.m_237110_("death.attack.fall",
																new Object[] { ichatcomponent1 }));
									}
								}.m_19380_().m_146708_() != null) {
									entityiterator.m_6469_(new EntityDamageSource("fall", entity) {
										public Component m_6157_(LivingEntity struckEntity) {
											Component ichatcomponent = null;
											Component ichatcomponent1 = struckEntity.m_5446_();
											Component ichatcomponent2 = null;
											Entity entity1 = m_7639_();
											ItemStack itemstack = ItemStack.f_41583_;
											if (entity1 != null) {
												ichatcomponent = entity1.m_5446_();
											}
											if (entity1 instanceof LivingEntity) {
												itemstack = ((LivingEntity) entity1).m_21205_();
											}
											if (!itemstack.m_41619_() && itemstack.m_41788_()) {
												ichatcomponent2 = itemstack.m_41611_();
											}
											return entity1 != null && ichatcomponent2 != null
													? Component.m_237110_("death.attack.fall.player",
															new Object[] { ichatcomponent1, ichatcomponent, ichatcomponent2 })
													: (entity1 != null
															? Component.m_237110_("death.attack.fall.player",
																	new Object[] { ichatcomponent1, ichatcomponent })
															: Component.m_237110_("death.attack.fall",
																	new Object[] { ichatcomponent1 }));
										}
									}.m_19380_().m_146708_(), (float) (2
											+ (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new CreracesModVariables.PlayerVariables())).Grit * (0.04)));
								}
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 10, 14, true, true));
							}
						}
					}
					if (!entity.f_19853_.m_5776_()) {
						if (entity.m_20194_() != null)
							entity.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
											entity.f_19853_ instanceof ServerLevel ? (ServerLevel) entity.f_19853_ : null, 4, entity.m_7755_().getString(),
											entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
									"summon area_effect_cloud ~ ~0.1 ~ {Particle:smoke,ReapplicationDelay:1,Radius:5f,Duration:20}");
					}
					// Last strike: same cube, skip rule and team test as before, with doubled
					// damage followed by the Grit reset.
					CreracesMod.queueServerWork(20, () -> {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(x, y, z),
										(SoundEvent) ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("block.anvil.hit")),
										SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("block.anvil.hit")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						{
							final Vec3 _center = new Vec3(x, y, z);
							List<Entity> _entfound = world
									.m_6443_(Entity.class, new AABB(_center, _center).m_82400_((3.5)), e -> true).stream()
									.sorted(Comparator.comparingDouble(_n -> _n.m_20238_(_center))).collect(Collectors.toList());
							for (Entity entityiterator : _entfound) {
								if (("" + entity).equals("" + entityiterator))
									continue;
								// Hit untamed entities of other teams, and tamed pets whose owner is on another team
								if (!(entityiterator instanceof TamableAnimal _tamIsTamed && _tamIsTamed.m_21824_()
										|| entityiterator.getPersistentData().m_128461_("raceTeam").equals(entity.getPersistentData().m_128461_("raceTeam")))
										^ (entityiterator instanceof TamableAnimal _tamEnt && _tamEnt.m_21824_() && _tamEnt.m_21826_() != null
												&& !_tamEnt.m_21826_().getPersistentData().m_128461_("raceTeam")
														.equals(entity.getPersistentData().m_128461_("raceTeam")))) {
									if (new EntityDamageSource("fall", entity) {
										public Component m_6157_(LivingEntity struckEntity) {
											Component ichatcomponent = null;
											Component ichatcomponent1 = struckEntity.m_5446_();
											Component ichatcomponent2 = null;
											Entity entity1 = m_7639_();
											ItemStack itemstack = ItemStack.f_41583_;
											if (entity1 != null) {
												ichatcomponent = entity1.m_5446_();
											}
											if (entity1 instanceof LivingEntity) {
												itemstack = ((LivingEntity) entity1).m_21205_();
											}
											if (!itemstack.m_41619_() && itemstack.m_41788_()) {
												ichatcomponent2 = itemstack.m_41611_();
											}
											return entity1 != null && ichatcomponent2 != null
													? Component.m_237110_("death.attack.fall.player",
															new Object[] { ichatcomponent1, ichatcomponent, ichatcomponent2 })
													: (entity1 != null
															? Component.m_237110_("death.attack.fall.player",
																	new Object[] { ichatcomponent1, ichatcomponent })
															: Component.m_237110_("death.attack.fall",
																	new Object[] { ichatcomponent1 }));
										}
									}.m_19380_().m_146708_() != null) {
										// The final hit uses 4 plus 0.08 per Grit point, twice the
										// earlier formula; with Grit 50 that is 4 + 4 = 8, so an
										// enemy caught by all four strikes takes 4 + 4 + 4 + 8 =
										// 20 if Grit does not change meanwhile.
										entityiterator.m_6469_(new EntityDamageSource("fall", entity) {
											public Component m_6157_(LivingEntity struckEntity) {
												Component ichatcomponent = null;
												Component ichatcomponent1 = struckEntity.m_5446_();
												Component ichatcomponent2 = null;
												Entity entity1 = m_7639_();
												ItemStack itemstack = ItemStack.f_41583_;
												if (entity1 != null) {
													ichatcomponent = entity1.m_5446_();
												}
												if (entity1 instanceof LivingEntity) {
													itemstack = ((LivingEntity) entity1).m_21205_();
												}
												if (!itemstack.m_41619_() && itemstack.m_41788_()) {
													ichatcomponent2 = itemstack.m_41611_();
												}
												return entity1 != null && ichatcomponent2 != null
														? Component.m_237110_("death.attack.fall.player",
																new Object[] { ichatcomponent1, ichatcomponent, ichatcomponent2 })
														: (entity1 != null
																? Component.m_237110_("death.attack.fall.player",
																		new Object[] { ichatcomponent1, ichatcomponent })
																: Component.m_237110_("death.attack.fall",
																		new Object[] { ichatcomponent1 }));
											}
										}.m_19380_().m_146708_(), (float) (4
												+ (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new CreracesModVariables.PlayerVariables())).Grit * (0.08)));
									}
									// Effect handling is unchanged in the last strike; only the
									// damage formula differs from the earlier ones.
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 10, 14, true, true));
								}
							}
						}
						{
							// Grit is cleared only after the last damage loop, so every scaled hit
							// uses the value built up before the cast; if the capability is
							// absent, ifPresent skips the reset.
							double _setval = (double) 0;
							entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Grit = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// This last smoke cloud is summoned after the reset and ends the chain;
						// nothing further is queued.
						if (!entity.f_19853_.m_5776_()) {
							if (entity.m_20194_() != null)
								entity.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
												entity.f_19853_ instanceof ServerLevel ? (ServerLevel) entity.f_19853_ : null, 4,
												entity.m_7755_().getString(), entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
										"summon area_effect_cloud ~ ~0.1 ~ {Particle:smoke,ReapplicationDelay:1,Radius:5f,Duration:20}");
						}
					});
				});
			});
			{
				// Runs right after the first strike and before any delayed one: cooldown equals
				// A2CD times (1 minus AH / 100), where AH acts as a percentage cut. For example,
				// with AH held as a fractional number, A2CD 300 and AH 20 give 300 × 0.8 = 240,
				// and AH 0 leaves the full 300.
				double _setval = ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).A2CD)
						* (1 - (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CreracesModVariables.PlayerVariables())).AH / 100);
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// Only UltimateCooldown2 receives the scaled value; A2CD keeps the configured
					// value written at the start.
					capability.UltimateCooldown2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
