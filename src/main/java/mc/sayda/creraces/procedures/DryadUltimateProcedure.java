/*
 * Runs the dryad ultimate for a player whose IsRace is 9.3, choosing a skill by SkillSelect. Skill
 * 0 is a toggle: switching on needs RaceAbilityToggle and UltimateCooldown both at 0 and grants a
 * long CAMOFLAUGE effect, while switching off removes it and starts the cooldown. Skill 1 applies
 * ROOTED to nearby entities that pass a team test and starts the cooldown at once. Both skills
 * load A1CD from NymphCommonConfiguration and derive UltimateCooldown from it, reduced by the AH
 * percentage.
 */
package mc.sayda.creraces.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import mc.sayda.creraces.configuration.NymphCommonConfiguration;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class DryadUltimateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double dy = 0;
		double dx = 0;
		double dz = 0;
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 9.3) {
			// A SkillSelect other than 0 or 1 does nothing.
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).SkillSelect == 0) {
				// Every other state takes the else branch and switches off, including toggle off
				// with the cooldown still above 0; that branch also recomputes the cooldown from
				// A1CD.
				if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).RaceAbilityToggle == 0
						&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).UltimateCooldown == 0) {
					// A1CD is set on activation and read back when switching off to compute the
					// cooldown.
					double _setval = NymphCommonConfiguration.DRYADA1.get();
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.A1CD = _setval;
						capability.syncPlayerVariables(entity);
					});
					// On the server the sound is broadcast to nearby players with none excluded;
					// on the client it plays only locally.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bell")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bell")), SoundSource.NEUTRAL, 1, 1,
									false);
						}
					}
					if (entity instanceof LivingEntity _entity) {
						// 1000000 ticks is about 13.9 hours at 20 ticks per second, so in practice
						// the effect lasts until the toggle removes it.
						_entity.m_7292_(new MobEffectInstance(CreracesModMobEffects.CAMOFLAUGE.get(), 1000000, 0, false, false));
					}
					double _setval2 = 1;
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.RaceAbilityToggle = _setval2;
						capability.syncPlayerVariables(entity);
					});
				} else {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bass")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bass")), SoundSource.NEUTRAL, 1, 1,
									false);
						}
					}
					if (entity instanceof LivingEntity _entity) {
						_entity.m_21195_(CreracesModMobEffects.CAMOFLAUGE.get());
					}
					double _setval = 0;
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.RaceAbilityToggle = _setval;
						capability.syncPlayerVariables(entity);
					});
					// The cooldown is A1CD scaled by (1 - AH / 100): an AH of 0 keeps the full
					// A1CD, and an AH of 100 gives 0.
					double _setval2 = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables())).A1CD
							* (1 - (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).AH / 100);
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.UltimateCooldown = _setval2;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).SkillSelect == 1) {
				// Unlike skill 0, this branch reads neither RaceAbilityToggle nor UltimateCooldown
				// before acting.
				double _setval = NymphCommonConfiguration.DRYADA3.get();
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.A1CD = _setval;
					capability.syncPlayerVariables(entity);
				});
				{
					final Vec3 _center = new Vec3(x, y, z);
					// The search box reaches 3 blocks each way from the given coordinates (6 / 2d
					// = 3.0). Results are sorted nearest first by squared distance.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6 / 2d), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// The caster is skipped by comparing string forms. The rest combines
						// whether the target is a tamed TamableAnimal, whether its raceTeam tag
						// equals the caster's, and whether its owner exists and shares the
						// caster's raceTeam. Because == binds tighter than ^, the right operand is
						// the owner test compared with false. The owner is read only after the
						// tame and non-null checks pass.
						if (!("" + entity).equals("" + entityiterator)
								&& (!((entityiterator instanceof TamableAnimal _tamIsSit1 && _tamIsSit1.m_21824_())
										|| (entityiterator.getPersistentData().m_128461_("raceTeam")).equals(entity.getPersistentData().m_128461_("raceTeam")))
										^ ((entityiterator instanceof TamableAnimal _tamIsSit2 && _tamIsSit2.m_21824_())
												&& !((entityiterator instanceof TamableAnimal _tamIsSit3 ? _tamIsSit3.m_21826_() : null) == null)
												&& (((entityiterator instanceof TamableAnimal _tamE ? _tamE.m_21826_() : null).getPersistentData()
														.m_128461_("raceTeam")).equals(entity.getPersistentData().m_128461_("raceTeam"))) == false))) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									// The sound plays at the given coordinates once per entity
									// that passes, so several targets repeat it.
									_level.m_5594_(null, new BlockPos(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("creraces:blessing")), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("creraces:blessing")), SoundSource.NEUTRAL, 1, 1,
											false);
								}
							}
							if (entityiterator instanceof LivingEntity _entity) {
								// 160 ticks is 8 seconds; unlike the camouflage, this effect is
								// ambient and visible.
								_entity.m_7292_(new MobEffectInstance(CreracesModMobEffects.ROOTED.get(), 160, 0, true, true));
							}
						}
					}
				}
				// This is the same cooldown formula as the toggle-off branch, using the A1CD just
				// loaded from DRYADA3.
				double _setval2 = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).A1CD
						* (1 - (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).AH / 100);
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.UltimateCooldown = _setval2;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
