/*
 * Handles the goblin ability for an entity whose IsRace is 20. If the entity is riding a
 * GoblinAirshipEntity, the call only pushes the airship downward. Otherwise SkillSelect picks the
 * skill: 0 gives two timed effects with a bell sound, and 1 places a BABOMB entity where the
 * entity is looking. Both skills store a configured base in A2CD, then derive UltimateCooldown2
 * from it and sync after each write. Other SkillSelect values, other races and a null entity do
 * nothing.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.GoblinCommonConfiguration;
import mc.sayda.creraces.entity.GoblinAirshipEntity;
import mc.sayda.creraces.init.CreracesModEntities;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class GoblinAbilityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double cooldown = 0;
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 20) {
			// Only the vertical motion is replaced, with -0.4; the airship keeps its current x and
			// z motion from m_20184_. No cooldown is written in this branch.
			if (entity.m_20202_() instanceof GoblinAirshipEntity && entity.m_20159_()) {
				(entity.m_20202_()).m_20256_(new Vec3((entity.m_20202_()).m_20184_().m_7096_(), (-0.4), (entity.m_20202_()).m_20184_().m_7094_()));
			} else {
				// If the capability is missing, a fresh PlayerVariables supplies the value that
				// picks the branch, while the ifPresent writes do nothing.
				if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).SkillSelect == 0) {
					{
						// A2CD is written first because the cooldown step at the end of this
						// branch reads it back.
						double _setval = GoblinCommonConfiguration.GOBLINA2.get();
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.A2CD = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bell")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bell")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					// Both effects last 500 ticks at amplifier 0 with both boolean flags false.
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 500, 0, false, false));
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 500, 0, false, false));
					{
						// UltimateCooldown2 = A2CD * (1 - AH / 100): AH of 0 leaves the full
						// configured value, and AH of 100 gives 0.
						double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).A2CD
								* (1 - (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).AH / 100);
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.UltimateCooldown2 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).SkillSelect == 1) {
					{
						// This skill takes its base from GOBLINA4 instead of GOBLINA2 but stores
						// it in the same A2CD field.
						double _setval = GoblinCommonConfiguration.GOBLINA4.get();
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.A2CD = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// This sound plays at volume 0.4, quieter than the bell of skill 0.
							_level.m_5594_(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("creraces:unloading")), SoundSource.NEUTRAL, 0.4f, 1);
						} else {
							_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("creraces:unloading")), SoundSource.NEUTRAL, 0.4f, 1, false);
						}
					}
					// The bomb is only created and added on a ServerLevel, while the sound and the
					// cooldown run on either kind of level.
					if (world instanceof ServerLevel _level) {
						// The look ray is traced three times, once per coordinate. x and z are
						// rounded and moved 0.5 to the block centre, y is the hit block's y plus
						// 1, and yaw is a random float times 360. For example, a hit block at (10,
						// 64, -3) gives a spawn point of (10.5, 65, -2.5).
						Entity entityToSpawn = CreracesModEntities.BABOMB.get().m_20615_(_level);
						// place the bomb on top of the block the entity is looking at, up to 5 blocks away
						entityToSpawn.m_7678_(Math.round((entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(5)),
								ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_82425_().m_123341_()) + 0.5,
								(entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(5)),
										ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_82425_().m_123342_() + 1,
								Math.round((entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(5)),
										ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_82425_().m_123343_()) + 0.5,
								world.m_213780_().m_188501_() * 360F, 0);
						// Only a Mob gets the spawn setup call, with MOB_SUMMONED as the reason
						// and whatever m_6436_ returns for its position.
						if (entityToSpawn instanceof Mob _mobToSpawn) {
							_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						}
						// A TamableAnimal bomb is passed to m_21828_ with the player who used the
						// skill; a user that is not a player skips this step.
						if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
							_toTame.m_21828_(_owner);
						// The entity is added to the level only after its position, setup and
						// owner are set.
						_level.m_7967_(entityToSpawn);
					}
					{
						// This is the same cooldown formula as skill 0, here applied to the
						// GOBLINA4 base.
						double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).A2CD
								* (1 - (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).AH / 100);
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.UltimateCooldown2 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
	}
}
