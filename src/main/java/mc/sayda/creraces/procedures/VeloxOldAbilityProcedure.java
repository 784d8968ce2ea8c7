/*
 * Performs a dash for race value 12.2: with at least 80 Energy it sets A2CD to the configured
 * VELOXA2 value and launches the entity along its view direction. It then grants 15 seconds of
 * Invisibility and Speed II, plays a comparator click, and spends exactly 80 Energy. Player state
 * is read and written through PLAYER_VARIABLES_CAPABILITY as in VeloxAbilityProcedure, and a
 * caster of that race who is short of Energy gets only an action-bar warning.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.VeloxCommonConfiguration;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class VeloxOldAbilityProcedure {

	/**
	 * x, y, z only place the sound; the dash direction comes from the entity's own rotation.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {

		if (entity == null)

			return;

		if (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables()).IsRace == 12.2

				&& entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables()).Energy >= 80) {
			{

				// Only the cooldown written to A2CD comes from config; the Energy cost below is a
				// fixed 80.
				double newA2CD = VeloxCommonConfiguration.VELOXA2.get();

				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {

				CreracesModVariables.PlayerVariables _vars = capability;

				_vars.A2CD= newA2CD;

				_vars.syncPlayerVariables(entity);});

			}

			// This is a unit-length push along the facing direction. For example, yaw 0 and pitch
			// 0 give (0, 0, 1), which is +Z, the direction the entity faces in
			// Minecraft. It replaces the current velocity rather than adding to it.
			entity.setDeltaMovement(new Vec3(Math.sin(Math.toRadians(entity.getYRot() + 180)), Math.sin(Math.toRadians(0 - entity.getXRot())), Math.cos(Math.toRadians(entity.getYRot()))));

			// Duration 300 ticks is 15 seconds at 20 ticks per second, amplifier 0 means level I,
			// and the two true flags mark the effect ambient and show its particles.
			if (entity instanceof LivingEntity _entity)
				_entity.addEffect(new MobEffectInstance(MobEffects.INVISIBILITY, 300, 0, (true), (true)));

			// Amplifier 1 gives Speed II, lasting the same 15 seconds as the invisibility.
			if (entity instanceof LivingEntity _entity)
				_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 300, 1, (true), (true)));

			if (world instanceof Level _level) {
				// Volume 4 lets the click carry farther than the default volume of 1, and pitch
				// 0.8 lowers it; the server call reaches nearby players, and the client call only
				// plays locally.
				if (!_level.isClientSide()) {
					_level.playSound(null, new BlockPos(x, y, z), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.comparator.click")),
							SoundSource.NEUTRAL, (float) 4, (float) 0.8);
				} else {
					_level.playLocalSound(x, y, z,
							(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("block.comparator.click")),
							SoundSource.NEUTRAL,
							(float) 4, (float) 0.8, false);
				}
			}

			{
				// The subtraction matches the 80 the gate required, so a caster at 95 Energy is
				// left with 15.
				double newEnergy = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables()).Energy)
						- 80;


				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {

				CreracesModVariables.PlayerVariables _vars = capability;

				_vars.Energy = newEnergy;

				_vars.syncPlayerVariables(entity);});

			}
		} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables()).IsRace) == 12.2) {
			// Only a caster with race value 12.2 is warned, and only on the server side, so the
			// action-bar text appears once.
			if (entity instanceof Player _player && !_player.level.isClientSide())
				_player.displayClientMessage(Component.literal("Not enough Energy!"), (true));
		}
	}
}
