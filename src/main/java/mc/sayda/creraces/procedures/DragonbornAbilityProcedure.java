/*
 * Toggles the transformed state for race-3 entities on each call. With at least 100 Rage and the
 * toggle at 0, it plays a bell note, applies three long effects, runs scale and wings commands,
 * and sets RaceAbilityToggle to 1. With the toggle at 0 but too little Rage, it only shows a
 * message. With any other toggle value, it plays a bass note, removes the same effects, reverses
 * both commands and sets the toggle back to 0. RaceAbilityToggle in the capability is the only
 * state carried from one call to the next, so successive calls alternate between on and off.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class DragonbornAbilityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// IsRace is a double and is rounded here, so every value from 2.5 up to just under 3.5
		// counts: 3.1 and 3.4 both round to 3. When the capability is absent, a fresh default
		// PlayerVariables decides the result.
		if (Math.round((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).IsRace) == 3) {
			// Rage is only compared and never lowered here, so activation needs Rage to reach 100
			// but does not spend it.
			if (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).Rage >= 100
					&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables())).RaceAbilityToggle == 0)) {
				// Which of the two sound calls runs depends on m_5776_; both use the bell note at
				// volume and pitch 1.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(x, y, z),
								(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bell"))),
								SoundSource.NEUTRAL, (float) 1, (float) 1);
					} else {
						_level.m_7785_(x, y, z,
								(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bell"))),
								SoundSource.NEUTRAL, (float) 1, (float) 1, false);
					}
				}
				// 1000000 ticks is about 13.9 hours at 20 ticks a second, so in practice these
				// effects last until the deactivation branch removes them. The two false flags
				// make them non-ambient and hide their particles.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 1000000, 0, false, false));
				// Amplifier 1 gives this effect its second level, while the other two effects use
				// amplifier 0.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 1000000, 1, false, false));
				// BURNOUT is also what DragonbornSpeedBoostProcedure checks for on attacked
				// targets.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(CreracesModMobEffects.BURNOUT.get(), 1000000, 0, false, false));
				// Both commands run only on a ServerLevel, from a source at the given position
				// with permission level 4, and target the entity by its m_20149_ string.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
							new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
							.m_81324_(),
							("scale set 2 " + entity.m_20149_()));
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
							new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
							.m_81324_(),
							("wings give " + entity.m_20149_() + " wings:dragon_wings"));
				{
					// The toggle is written last and synced, so the next call takes the
					// deactivation branch even if Rage has since dropped below 100.
					double _setval = 1;
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.RaceAbilityToggle = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).RaceAbilityToggle == 0) {
				// Reached only when Rage is below 100 and the ability is off; nothing else
				// changes.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("You need max-rage to activate this!"), true);
			} else {
				// Any nonzero toggle lands here regardless of Rage, undoing the activation with a
				// bass note instead of the bell.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(x, y, z),
								(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bass"))),
								SoundSource.NEUTRAL, (float) 1, (float) 1);
					} else {
						_level.m_7785_(x, y, z,
								(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bass"))),
								SoundSource.NEUTRAL, (float) 1, (float) 1, false);
					}
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19606_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19596_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(CreracesModMobEffects.BURNOUT.get());
				// scale reset and wings take reverse scale set 2 and wings give from the
				// activation branch.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
							new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
							.m_81324_(),
							("scale reset " + entity.m_20149_()));
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
									Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							("wings take " + entity.m_20149_()));
				{
					// Setting the toggle back to 0 makes the activation branch reachable again on
					// the next call.
					double _setval = 0;
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.RaceAbilityToggle = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
		}
	}
}
