/*
 * Runs an ability for entities whose race value is 15; other entities are ignored. It stores the
 * configured base cooldown, plays a stone sound and spawns a pillar entity where the entity is
 * looking. It then starts UltimateCooldown2, shortened by the entity's AH percentage. The base
 * value is written into A2CD first and read back at the end, so the two capability updates must
 * keep this order.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.TrollCommonConfiguration;
import mc.sayda.creraces.init.CreracesModEntities;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class TrollAbilityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 15) {
			double A2CD = 0;
			// TROLLA2 is the base cooldown; it is synced into A2CD so that the final calculation
			// can read it back.
			A2CD = TrollCommonConfiguration.TROLLA2.get();
			{
				double _setval = A2CD;
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.A2CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The server broadcasts the stone placing sound at pitch 1.2; a client plays it
			// locally.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z),
							(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("block.stone.place"))), SoundSource.NEUTRAL, 1, 1.2f);
				} else {
					_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("block.stone.place"))), SoundSource.NEUTRAL,
							1, 1.2f, false);
				}
			}
			// Spawn the pillar on the block the entity looks at, up to 10 blocks away
			if (world instanceof ServerLevel _level) {
				// The target comes from a ray cast from the eye position along the view direction
				// for 10 blocks, against block outlines and ignoring fluids. The pillar stands one
				// block above the hit block, at its integer corner. With no hit, the block at the
				// ray's end is used. The ray is cast once per coordinate, and the yaw is random in
				// [0, 360).
				Entity entityToSpawn = CreracesModEntities.TROLL_PILLAR.get().m_20615_(_level);
				entityToSpawn.m_7678_((Math.floor(entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1), (entity.m_20299_(1)).m_82549_(entity.m_20252_(1).m_82490_(10)),
						ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_())),
						(entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1), (entity.m_20299_(1)).m_82549_(entity.m_20252_(1).m_82490_(10)), ClipContext.Block.OUTLINE,
								ClipContext.Fluid.NONE, entity)).m_82425_().m_123342_() + 1),
						(Math.floor(entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1), (entity.m_20299_(1)).m_82549_(entity.m_20252_(1).m_82490_(10)),
								ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123343_())),
						world.m_213780_().m_188501_() * 360F, 0F);
				// Spawn finalisation runs only if the pillar type is a Mob, and taming only if it
				// is a TamableAnimal and the caster is a Player.
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
				if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player)
					_toTame.m_21828_((Player) entity);
				{
					// Copying the caster's raceTeam makes raceTeam comparisons, such as the one in
					// TrollApplyMaulProcedure, treat the pillar as the caster's teammate.
					CompoundTag _entityNBT = entityToSpawn.getPersistentData();
					_entityNBT.m_128359_("raceTeam", (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).raceTeam);
				}
				_level.m_7967_(entityToSpawn);
			}
			// The cooldown is A2CD × (1 − AH / 100): AH 0 keeps the full base value and AH 100
			// gives 0. The result goes into UltimateCooldown2, not A2CD.
			double A2CDreset = 0;
			A2CDreset = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).A2CD
					* (1 - ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).AH / 100));
			{
				double _setval = A2CDreset;
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.UltimateCooldown2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
