/*
 * Runs one of two Naiad abilities, chosen by the caster's SkillSelect value. Both work only in
 * water. A value of 0 runs a pulse that acts on other entities in a box around (x, y, z), and a
 * value of 1 toggles a long camouflage effect on the caster. State lives in the caster's
 * player-variables capability: reads fall back to a fresh PlayerVariables when the capability is
 * absent, and writes go through ifPresent and are then synced, so nothing is stored for an entity
 * without it. Both abilities keep a base cooldown in A2CD and a running cooldown in
 * UltimateCooldown2, reduced by AH as a percentage; any other SkillSelect value does nothing.
 */
package mc.sayda.creraces.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.configuration.NymphCommonConfiguration;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class NaiadAbilityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double dy = 0;
		double dx = 0;
		double dz = 0;
		// SkillSelect 0 is the A2 pulse, as the dry-land message in its else branch shows.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).SkillSelect == 0) {
			if (entity.m_20072_()) {
				{
					final Vec3 _center = new Vec3(x, y, z);
					// Collects the entities in a box grown by 8 / 2 = 4 on each side of (x, y, z),
					// sorted nearest first; the caster stands inside this box too.
					List<Entity> _entfound = world
							.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(8 / 2d), e -> true)
							.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// Entities are told apart from the caster only by their display-name
						// string, so the caster and any entity showing the same name are skipped;
						// if no other entity is found, no cooldown is set at all.
						if (!(entity.m_5446_().getString().equals(entityiterator.m_5446_().getString()))) {
							{
								// A2CD is rewritten with the configured NAIADA2 value once per
								// affected entity, with the same value each time.
								final double _value = (NymphCommonConfiguration.NAIADA2.get());
								entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> {
											capability.A2CD = _value;
											capability.syncPlayerVariables(entity);
										});
							}
							// Targets already carrying ROOTED are dragged down instead of pushed.
							// The effect is removed, velocity is set straight down at 2, air is
							// set to 0, and ROOTED comes back for 100 with the non-ambient, hidden
							// flags after a queued delay of 10.
							if ((entityiterator instanceof LivingEntity _livEnt&&_livEnt.m_21023_(CreracesModMobEffects.ROOTED.get()))) {
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_21195_(CreracesModMobEffects.ROOTED.get());
								entityiterator.m_20256_(new Vec3(0, -2, 0));
								entityiterator.m_20301_(0);
								// The queued lambda captures this iteration's entityiterator, so
								// each task re-roots its own target.
								CreracesMod.queueServerWork(10, () -> {
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(CreracesModMobEffects.ROOTED.get(), 100, 0, false, false));
								});
							} else {
								// The sound is played through one of two calls depending on the
								// side check; a LevelAccessor that is not a Level gets no sound,
								// and every sound below follows the same pattern.
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("block.bubble_column.whirlpool_inside")), SoundSource.NEUTRAL, (float) 1, (float) 1);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.bubble_column.whirlpool_inside")), SoundSource.NEUTRAL,
												(float) 1, (float) 1, false);
									}
								}
								// Pushes the target with a velocity built from its own rotations:
								// horizontal parts of length 2 from its yaw and a vertical part of
								// sin(-pitch). Yaw 0 and pitch 0 give about (0, 0, -2), yaw 90
								// gives about (2, 0, 0), and pitch -90 adds 1 upward.
								entityiterator.m_20256_(new Vec3((-2) * Math.sin(Math.toRadians(entityiterator.m_146908_() + 180)),
										Math.sin(Math.toRadians(0 - entityiterator.m_146909_())), (-2) * Math.cos(Math.toRadians(entityiterator.m_146908_()))));
							}
							{
								// The running cooldown is A2CD times (1 - AH / 100): AH 0 leaves
								// A2CD as it is, and AH 100 yields 0. It is recomputed for each
								// affected entity with the same result.
								final double _value = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CreracesModVariables.PlayerVariables())).A2CD
										* (1
												- (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new CreracesModVariables.PlayerVariables())).AH
														/ 100);
								entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> {
											capability.UltimateCooldown2 = _value;
											capability.syncPlayerVariables(entity);
										});
							}
						}
					}
				}
			} else {
				// The message is sent only to players and only on the server side, while the
				// failure note below plays either way.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("Can't use A2 while not in water!"), true);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bass")), SoundSource.NEUTRAL,
								(float) 1, (float) 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bass")), SoundSource.NEUTRAL,
								(float) 1, (float) 1, false);
					}
				}
			}
		} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).SkillSelect == 1) {
			// SkillSelect 1 is the A4 toggle, which also needs the caster in water.
			if (entity.m_20072_()) {
				// The ability turns on only when it is off (RaceAbilityToggle 0) and
				// UltimateCooldown2 is exactly 0. Every other case, including off but still
				// cooling down, takes the else branch.
				if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).RaceAbilityToggle == 0
						&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CreracesModVariables.PlayerVariables())).UltimateCooldown2 == 0) {
					{
						// Turning on stores NAIADA4 in A2CD, and the turn-off branch later scales
						// that value into the cooldown.
						final double _value = (NymphCommonConfiguration.NAIADA4.get());
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.A2CD = _value;
									capability.syncPlayerVariables(entity);
								});
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bell")), SoundSource.NEUTRAL, (float) 1,
									(float) 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bell")), SoundSource.NEUTRAL,
									(float) 1, (float) 1, false);
						}
					}
					// The duration of 1000000 leaves removal to the turn-off branch; the two false
					// flags make the effect non-ambient and hide its particles.
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(CreracesModMobEffects.CAMOFLAUGE.get(), 1000000, 0, false, false));
					{
						final double _value = 1;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.RaceAbilityToggle = _value;
									capability.syncPlayerVariables(entity);
								});
					}
				} else {
					// Turning off removes the effect, clears the toggle and starts the cooldown
					// from whatever A2CD holds, which both abilities here write. When reached
					// while off but cooling down, it sets UltimateCooldown2 afresh.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bass")), SoundSource.NEUTRAL, (float) 1,
									(float) 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bass")), SoundSource.NEUTRAL,
									(float) 1, (float) 1, false);
						}
					}
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(CreracesModMobEffects.CAMOFLAUGE.get());
					{
						final double _value = 0;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.RaceAbilityToggle = _value;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						final double _value = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CreracesModVariables.PlayerVariables())).A2CD
								* (1
										- (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new CreracesModVariables.PlayerVariables())).AH
												/ 100);
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.UltimateCooldown2 = _value;
									capability.syncPlayerVariables(entity);
								});
					}
				}
			} else {
				// Same dry-land refusal as A2, naming A4 instead.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("Can't use A4 while not in water!"), true);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bass")), SoundSource.NEUTRAL,
								(float) 1, (float) 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bass")), SoundSource.NEUTRAL,
								(float) 1, (float) 1, false);
					}
				}
			}
		}
	}
}
