/*
 * Handles an interaction between a source entity and a tamable turret entity. When the owner
 * sneak-interacts, the turret is dropped as a crate item. Otherwise, if the owner interacts with a
 * tier-1 turret while holding MACHINE_UPGRADE_1 in the main hand or the offhand, a tier-2 turret
 * takes its place at the same position. The new turret is tamed to the owner when the owner is a
 * Player and carries the owner's raceTeam. One upgrade item is then taken from whichever hand
 * matched.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.entity.GoblinTurretTier1Entity;
import mc.sayda.creraces.init.CreracesModEntities;
import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class GoblinTurretUpgradeProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// Both entities are required; with either one null the interaction does nothing.
		if (entity == null || sourceentity == null)
			return;
		// Sneak-interact by the owner packs the turret back into a crate
		if (sourceentity.m_6144_() && entity instanceof TamableAnimal _entNearby && sourceentity instanceof LivingEntity _entOwner && _entNearby.m_21830_(_entOwner)) {
			// The crate item is created at the x, y, z passed in, not at the turret's own
			// position, and only when the world is a Level that passes the negated check.
			if (world instanceof Level _level && !_level.m_5776_()) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(CreracesModItems.GOBLIN_TURRET_CRATE.get()));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
			{
				Entity _ent = entity;
				if (!_ent.f_19853_.m_5776_()) {
					_ent.m_146870_();
				}
			}
		} else {
			// Ownership is checked again here, so a non-owner's interaction does nothing. Only
			// GoblinTurretTier1Entity is accepted, so a turret of any other type is never replaced
			// by this path.
			if (entity instanceof TamableAnimal _entNearby && sourceentity instanceof LivingEntity _entOwner && _entNearby.m_21830_(_entOwner) && entity instanceof GoblinTurretTier1Entity) {
				// The main hand is tested first, and the offhand branch only runs when the
				// main-hand item differs. Holding upgrades in both hands therefore spends only the
				// main-hand one per call.
				if (((sourceentity instanceof LivingEntity _entGetArmor2 ? _entGetArmor2.m_21205_() : ItemStack.f_41583_)).m_41720_() == CreracesModItems.MACHINE_UPGRADE_1.get()) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = CreracesModEntities.GOBLIN_TURRET_TIER_2.get().m_20615_(_level);
						// The new turret takes the old turret's coordinates, with a random value
						// scaled by 360F as the first angle and 0 as the second.
						entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), world.m_213780_().m_188501_() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						if (entityToSpawn instanceof TamableAnimal _toTame && sourceentity instanceof Player _owner)
							_toTame.m_21828_(_owner);
						// raceTeam is copied from the owner's capability. If the capability is
						// absent, a fresh PlayerVariables supplies its default raceTeam instead.
						entityToSpawn.getPersistentData().m_128359_("raceTeam", (sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).raceTeam);
						{
							// The old turret is removed before the replacement is added, so both
							// never exist together in the level.
							Entity _ent = entity;
							if (!_ent.f_19853_.m_5776_()) {
								_ent.m_146870_();
							}
						}
						_level.m_7967_(entityToSpawn);
					}
					// The main-hand stack shrinks by one. This step sits outside the ServerLevel
					// block, so it runs whether or not a turret was spawned.
					if (sourceentity instanceof LivingEntity _entity)
						_entity.m_21205_().m_41774_(1);
				} else if (((sourceentity instanceof LivingEntity _entGetArmor7 ? _entGetArmor7.m_21206_() : ItemStack.f_41583_)).m_41720_() == CreracesModItems.MACHINE_UPGRADE_1.get()) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = CreracesModEntities.GOBLIN_TURRET_TIER_2.get().m_20615_(_level);
						entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), world.m_213780_().m_188501_() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						if (entityToSpawn instanceof TamableAnimal _toTame && sourceentity instanceof Player _owner)
							_toTame.m_21828_(_owner);
						entityToSpawn.getPersistentData().m_128359_("raceTeam", (sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).raceTeam);
						{
							Entity _ent = entity;
							if (!_ent.f_19853_.m_5776_()) {
								_ent.m_146870_();
							}
						}
						_level.m_7967_(entityToSpawn);
					}
					if (sourceentity instanceof LivingEntity _entity)
						_entity.m_21206_().m_41774_(1);
				}
			}
		}
	}
}
