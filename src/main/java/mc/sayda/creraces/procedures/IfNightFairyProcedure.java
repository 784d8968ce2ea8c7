/*
 * Runs a per-call check for entities whose stored race value is 5.2. It emits one race particle at
 * the given coordinates. On the server it then adds a hidden 10-tick effect, but only if all of
 * these hold: the block position passes the world test, sun protection is absent, the head slot
 * matches the checked item, it is day, the player ability flag is off and the effect is not
 * already present. Because the effect is so short, it lasts only while the caller keeps invoking
 * this under those conditions.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.init.CreracesModParticleTypes;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class IfNightFairyProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The race value is a double compared exactly. An entity without the capability is read
		// through a fresh PlayerVariables, so its defaults decide the test.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 5.2) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (CreracesModParticleTypes.NIGHT_FAIRY_PARTICLES.get()), x, y, z, 1, 0.05, 0.11, 0.05, 0.01);
			// Only x and z are floored for the block position; y is passed through as given.
			if (world.m_46861_(new BlockPos(Math.floor(x), y, Math.floor(z))) && !((entity instanceof LivingEntity _livEnt
					? _livEnt.m_21023_((MobEffect) CreracesModMobEffects.SUN_PROTECTION.get())
					: false))) {
				// The head-slot item is compared with the item form of Blocks.f_50016_. A
				// non-living entity is tested with the empty stack instead.
				if ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == (Blocks.f_50016_
						.m_5456_())) {
					if (world instanceof Level _lvl && _lvl.m_46461_()) {
						if (!(entity instanceof Player _plrCldAbil203 && _plrCldAbil203.m_150110_().f_35937_)) {
							if (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19613_) : false)) {
								if (!world.m_5776_()) {
									if (!world.m_5776_() && entity instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, (int) 10, 0, false, false));
								}
							}
						}
					}
				}
			}
		}
	}
}
