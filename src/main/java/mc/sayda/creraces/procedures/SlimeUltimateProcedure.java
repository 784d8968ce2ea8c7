/*
 * Runs the race-19 ultimate: it resets A1CD from the Slime config, launches the entity upward, and
 * after a delay of 12 redirects its velocity along its facing direction, with a slime jump sound
 * at each stage. The ultimate cooldown is derived right away from the freshly set A1CD, reduced by
 * the AH percentage.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.configuration.SlimeCommonConfiguration;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class SlimeUltimateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 19) {
			{
				double _setval = SlimeCommonConfiguration.SLIMEA1.get();
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.A1CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Horizontal velocity is kept; vertical becomes 1 + AD * 0.005, so AD 100 gives an
			// upward speed of 1.5.
			entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), 1 + (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).AD * 0.005, entity.m_20184_().m_7094_()));
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.slime.jump")), SoundSource.PLAYERS, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.slime.jump")), SoundSource.PLAYERS, 1, 1, false);
				}
			}
			// The lambda captures world and the original x, y, z, so the second sound plays where
			// the ultimate started, not where the entity has since moved.
			CreracesMod.queueServerWork(12, () -> {
				// Velocity follows yaw and pitch at the time the task runs: x is sin(yaw + 180),
				// which equals -sin(yaw), and z is cos(yaw), so the horizontal part has length 1;
				// y is -sin(pitch), so pitch -30 gives 0.5 upward.
				entity.m_20256_(new Vec3(Math.sin(Math.toRadians(entity.m_146908_() + 180)), Math.sin(Math.toRadians(0 - (entity.m_146909_()))), Math.cos(Math.toRadians(entity.m_146908_()))));
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.slime.jump")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.slime.jump")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
			});
			{
				// This runs before the delayed task and reads the A1CD just stored: A1CD 20 with
				// AH 25 gives a cooldown of 20 * 0.75 = 15.
				double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).A1CD
						* (1
								- (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).AH / 100);
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.UltimateCooldown = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
