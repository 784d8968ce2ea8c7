/*
 * Runs a race-18 skill chosen by SkillSelect. With 0 it is a two-call toggle on RaceAbilityToggle.
 * The first call applies three effects to the caster for MS ticks and sets PCD to MS. The second
 * spends them on targets within 4 blocks, strips them from the caster and starts UltimateCooldown.
 * With 1 it detonates RAT_VENOM, the effect RatVenomStackProcedure stacks, on targets within 8
 * blocks. Both skills load A1CD from the Ratkin config first and derive UltimateCooldown as A1CD
 * reduced by AH percent, syncing the capability after each write.
 */
package mc.sayda.creraces.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import mc.sayda.creraces.configuration.RatkinCommonConfiguration;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.init.CreracesModParticleTypes;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class RatkinUltimateProcedure {
	/**
	 * x, y, z center the sounds and the area searches. Sounds need world to be a Level and
	 * particles need a ServerLevel; otherwise those steps are skipped.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// MS only gets a value (240) under SkillSelect 0, where it sets both the effect durations
		// and PCD.
		double MS = 0;
		if (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 18.0)) {
			// A SkillSelect other than 0 or 1 leaves everything unchanged.
			if (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).SkillSelect == 0.0)) {
				MS = 240;
				{
					// A1CD is overwritten with RATKINA1 on both calls, so the UltimateCooldown set
					// on the second call starts from the current config value.
					double _setval = (RatkinCommonConfiguration.RATKINA1.get());
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.A1CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// RaceAbilityToggle 0 means the effects are not yet on. This call applies them and
				// sets the toggle to 1; the else branch is the release.
				if (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).RaceAbilityToggle == 0.0)) {
					{
						double _setval = MS;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.PCD = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// m_5776_ picks the sound path: m_5594_ when it is false, m_7785_ when
							// it is true.
							_level.m_5594_(null, new BlockPos(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bell")), SoundSource.PLAYERS, (float) 1, (float) 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bell")), SoundSource.PLAYERS,
									(float) 1, (float) 1, false);
						}
					}
					if (entity instanceof LivingEntity) {
						{
							// The caster effects use amplifiers 1, 1 and 2 for 240 ticks, with
							// both flags false. The f_19613_ one is read back on release to size
							// the debuff time.
							MobEffectInstance _mobEffectInst = new MobEffectInstance(MobEffects.f_19596_, (int) (MS), (int) (1), (false), (false));
							((LivingEntity) entity).m_7292_(_mobEffectInst);
						}
					}
					if (entity instanceof LivingEntity) {
						{
							MobEffectInstance _mobEffectInst = new MobEffectInstance(MobEffects.f_19598_, (int) (MS), (int) (1), (false), (false));
							((LivingEntity) entity).m_7292_(_mobEffectInst);
						}
					}
					if (entity instanceof LivingEntity) {
						{
							MobEffectInstance _mobEffectInst = new MobEffectInstance(MobEffects.f_19613_, (int) (MS), (int) (2), (false), (false));
							((LivingEntity) entity).m_7292_(_mobEffectInst);
						}
					}
					{
						// Set last, so the next call takes the release branch.
						double _setval = 1;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.RaceAbilityToggle = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bass")), SoundSource.PLAYERS, (float) 1, (float) 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bass")), SoundSource.PLAYERS,
									(float) 1, (float) 1, false);
						}
					}
					{
						// Collects every entity in the box m_82400_(4.0) makes around (x, y, z),
						// the caster included, sorted ascending by m_20238_ to the center.
						final Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4.0), e -> true).stream()
								.sorted(Comparator.comparingDouble((Entity _entcnd) -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
						// Same team filter as the venom stack. The string comparison drops the
						// caster. Then either an entity without m_21824_ has a different raceTeam,
						// or an m_21824_ TamableAnimal has a non-null m_21826_ with a different
						// raceTeam. The XOR sides are exclusive, so it acts as an OR.
						for (Entity entityiterator : _entfound) {
							{
								// only targets of another race team, or pets whose owner is on another team
								if (!("" + entity).equals("" + entityiterator)
										&& (((entityiterator instanceof TamableAnimal _tamIsTamed && _tamIsTamed.m_21824_())
												|| entityiterator.getPersistentData().m_128461_("raceTeam")
														.equals(entity.getPersistentData().m_128461_("raceTeam"))
																? false
																: true)
												^ ((entityiterator instanceof TamableAnimal _tamOwned
														&& _tamOwned.m_21824_())
														? (entityiterator instanceof TamableAnimal
																? ((TamableAnimal) entityiterator).m_21826_()
																: null) != null
																&& !(entityiterator instanceof TamableAnimal
																		? ((TamableAnimal) entityiterator).m_21826_()
																		: null).getPersistentData()
																		.m_128461_("raceTeam")
																		.equals(entity.getPersistentData()
																				.m_128461_("raceTeam"))
														: false))) {
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, new BlockPos(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("creraces:slash")),
													SoundSource.NEUTRAL, (float) 1, (float) 0.4);
										} else {
											_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("creraces:slash")),
													SoundSource.NEUTRAL, (float) 1, (float) 0.4, false);
										}
									}
									if (entityiterator instanceof LivingEntity) {
										{
											// Both debuffs last half the caster's remaining
											// f_19613_ time by integer division, e.g. 239 ticks
											// left gives 119. If the caster lacks f_19613_, the
											// time is 0.
											MobEffectInstance _mobEffectInst = new MobEffectInstance(MobEffects.f_19597_,
													((entity instanceof LivingEntity _livEnt
															&& _livEnt.m_21023_(MobEffects.f_19613_)
																	? _livEnt.m_21124_(MobEffects.f_19613_).m_19557_()
																	: 0) / 2),
													(int) (2), (true), (true));
											((LivingEntity) entityiterator).m_7292_(_mobEffectInst);
										}
										{
											// Applies f_19613_ at amplifier 2, the same level the
											// caster was given.
											MobEffectInstance _mobEffectInst = new MobEffectInstance(MobEffects.f_19613_,
													((entity instanceof LivingEntity _livEnt1
															&& _livEnt1.m_21023_(MobEffects.f_19613_)
																	? _livEnt1.m_21124_(MobEffects.f_19613_).m_19557_()
																	: 0) / 2),
													(int) (2), (true), (true));
											((LivingEntity) entityiterator).m_7292_(_mobEffectInst);
										}
									}
								}
							}
						}
					}
					// Removal must follow the loop, since the loop reads the caster's f_19613_
					// duration for every target.
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(MobEffects.f_19596_);
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(MobEffects.f_19598_);
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(MobEffects.f_19613_);
					{
						// Resetting RaceAbilityToggle re-arms the first call. Resetting
						// PassiveCooldown reopens the venom passive's gate.
						double _setval = 0;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.RaceAbilityToggle = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = 0;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.PassiveCooldown = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// UltimateCooldown = A1CD * (1 - AH / 100), e.g. A1CD 60 and AH 25 give
						// 45. An AH of 100 gives 0.
						double _setval = ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CreracesModVariables.PlayerVariables())).A1CD * (1 - ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CreracesModVariables.PlayerVariables())).AH / 100d)));
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.UltimateCooldown = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else if (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).SkillSelect == 1.0)) {
				{
					// UltimateCooldown for this skill is set only if at least one venomed target
					// is hit.
					double _setval = (RatkinCommonConfiguration.RATKINA3.get());
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.A1CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					final Vec3 _center = new Vec3(x, y, z);
					// The same search as the release branch, but with m_82400_(8.0).
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(8.0), e -> true).stream()
							.sorted(Comparator.comparingDouble((Entity _entcnd) -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						{
							// The same team filter as the release branch, with the caster excluded
							// by its string form.
							if (!("" + entity).equals("" + entityiterator)
									&& (((entityiterator instanceof TamableAnimal _tamIsTamed && _tamIsTamed.m_21824_())
											|| entityiterator.getPersistentData().m_128461_("raceTeam")
													.equals(entity.getPersistentData()
															.m_128461_("raceTeam")) ? false
																	: true)
											^ ((entityiterator instanceof TamableAnimal _tamOwned
													&& _tamOwned.m_21824_())
													? (entityiterator instanceof TamableAnimal
															? ((TamableAnimal) entityiterator).m_21826_()
															: null) != null
															&& !(entityiterator instanceof TamableAnimal
																	? ((TamableAnimal) entityiterator).m_21826_()
																	: null).getPersistentData().m_128461_("raceTeam")
																	.equals(entity.getPersistentData()
																			.m_128461_("raceTeam"))
													: false))) {
								// Each passing entity is handled alone: one with RAT_VENOM is
								// detonated, and one without sends the failure message. A mix of
								// targets can produce both in one call.
								if ((entityiterator instanceof LivingEntity _livEnt
										&& _livEnt.m_21023_(CreracesModMobEffects.RAT_VENOM.get()))) {
									// 25 particles at the target's mid-height (m_20206_ / 2) plus
									// 0.2, spawned only on a ServerLevel.
									if (world instanceof ServerLevel _level)
										_level.m_8767_((CreracesModParticleTypes.RAT_VENOM_VFX.get()), (entityiterator.m_20185_()),
												(entityiterator.m_20186_() + entityiterator.m_20206_() / 2 + 0.2), (entityiterator.m_20189_()), 25, 0.1, 0.1, 0.1, 0.1);
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null,
													new BlockPos(entityiterator.m_20185_(), entityiterator.m_20186_(),
															entityiterator.m_20189_()),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("creraces:ratkin_a3")), SoundSource.PLAYERS,
													(float) 1, (float) 1);
										} else {
											_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("creraces:ratkin_a3")), SoundSource.PLAYERS,
													(float) 1, (float) 1, false);
										}
									}
									// damage scales with the venom stacks and the caster's ability power
									entityiterator.m_6469_(new EntityDamageSource("indirectMagic", entity),
											(float) (((entityiterator instanceof LivingEntity _livEnt1
													&& _livEnt1.m_21023_(CreracesModMobEffects.RAT_VENOM.get())
															? _livEnt1.m_21124_(CreracesModMobEffects.RAT_VENOM.get())
																	.m_19564_()
															: 0) + 1)
													* (1 + ((((entity.getCapability(
															CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
															null).orElse(new CreracesModVariables.PlayerVariables())).AP))
															* 0.01))));
									// The damage above read the level before this removal. Damage
									// = (level + 1) * (1 + AP * 0.01) as indirectMagic from the
									// caster, e.g. level 3 and AP 50 give 4 * 1.5 = 6.
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_21195_(CreracesModMobEffects.RAT_VENOM.get());
									{
										// Rewritten for every venomed target. The value stays the
										// same, since A1CD and AH do not change inside the loop.
										double _setval = ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).A1CD
												* (1 - ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).AH
														/ 100d)));
										entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.UltimateCooldown = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								} else {
									// Sent once per passing target that lacks RAT_VENOM, only to a
									// Player caster whose level has m_5776_ false.
									if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
										_player.m_5661_(Component.m_237113_("Can't find any entities with the Rat Venom effect!"), (true));
								}
							}
						}
					}
				}
			}
		}
	}
}
