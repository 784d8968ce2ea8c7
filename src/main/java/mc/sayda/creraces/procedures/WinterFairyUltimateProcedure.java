/*
 * Runs the winter fairy ultimate, but only for an IsRace of exactly 5.6. It always stores the
 * configured WINTERFAIRYA1 value in A1CD first. If the caster is a player with more than 2 food,
 * it plays a sound and freezes nearby hostile entities for 140 ticks. It then takes 2 food and
 * sets UltimateCooldown from A1CD reduced by AH percent. Otherwise it shows a hunger message, and
 * UltimateCooldown is left unchanged even though A1CD was already written.
 */
package mc.sayda.creraces.procedures;

import java.util.Comparator;

import mc.sayda.creraces.configuration.FairyCommonConfiguration;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class WinterFairyUltimateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// This is an exact double comparison, so the stored value must equal the literal 5.6. A
		// value like 5.60001 does not match.
		if (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace) == 5.6) {
			{
				double _setval = FairyCommonConfiguration.WINTERFAIRYA1.get();
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.A1CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// A non-player reads as 0 food, so only players can pass. A food level of 3 passes and
			// leaves 1.
			if (((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0)) > 2) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(x, y, z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.chorus_flower.grow")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.chorus_flower.grow")),
								SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				// The zero-size box grows by 6 on every side into a 12-block cube, not a sphere.
				// It catches every entity type whose bounding box touches it. Entities are visited
				// nearest first by squared distance, but each one gets the same treatment.
				for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).m_82400_(6), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(x, y, z)))).toList()) {
					// The caster is skipped by comparing string forms.
					if (!(("" + entity).equals("" + (entityiterator)))) {
						{
							// hostile: an untamed entity of another team, or a tamed one whose owner is of another team
							boolean _tf = (((entityiterator instanceof TamableAnimal _toTame && _toTame.m_21824_())
									? false
									: !entityiterator.getPersistentData().m_128461_("raceTeam").equals(entity.getPersistentData().m_128461_("raceTeam"))) ^ (((entityiterator instanceof TamableAnimal _toTame1 && _toTame1.m_21824_()) && (((entityiterator instanceof TamableAnimal _tountable) ? _tountable.m_21826_() : null) != null)
									? !((entityiterator instanceof TamableAnimal _tountable1) ? _tountable1.m_21826_() : null).getPersistentData().m_128461_("raceTeam").equals(
											entity.getPersistentData().m_128461_("raceTeam")) : false)));
							// As in the hostility check, only one side of the XOR can be true.
							// Non-living entities can pass it but get no effect below.
							if (_tf) {
								// The 140 ticks last 7 seconds at 20 ticks per second.
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(CreracesModMobEffects.FROZEN.get(), 140, 0));
							}
						}
					}
				}
				// The food level is read again here and lowered by 2.
				if (entity instanceof Player _player)
					_player.m_36324_().m_38705_(((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0)) - 2);
				{
					// The cooldown is A1CD scaled by (1 - AH/100), so an AH of 100 gives 0.
					double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).A1CD
							* (1 - ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).AH / 100));
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.UltimateCooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				// The message is sent only on the server, and the true flag puts it on the action
				// bar.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_(("You're to hungry activate A1!")), true);
			}
		}
	}
}
