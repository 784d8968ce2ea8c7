/*
 * Applies the Ratkin race effects to a player whose IsRace is 18. Each call resets PassiveStacks
 * to 0, then counts other Ratkin players and RatkinEntity mobs in a box around the position,
 * adding one stack for each. It sets an attribute's base value to one plus the rounded stack
 * count. When PassiveCooldown exceeds PCD, it plays a sound, clears the ability toggle and the
 * passive cooldown, and sets UltimateCooldown from A1CD reduced by AH percent. It also keeps one
 * long effect applied and clears up to one of two other effects per call.
 */
package mc.sayda.creraces.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.entity.RatkinEntity;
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
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class IfRatkinProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The race is checked again here so that a direct caller cannot apply Ratkin effects to a
		// player of another race.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 18) {
			if (CreracesCommonConfiguration.COLDSWEAT.get() == true) {
				// These commands run only when the Cold Sweat option is on and the world is a
				// server level. They are issued from a permission-level-4 source at the position
				// and given again with a 1000000-tick duration on every call.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"effect give " + entity.m_20149_() + " cold_sweat:ice_resistance 1000000 0 true");
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"effect give " + entity.m_20149_() + " cold_sweat:insulated 1000000 0 true");
			}
			{
				// PassiveStacks is zeroed before the count below, so the stacks reflect only this
				// call's neighbours instead of piling up across ticks.
				double _setval = 0;
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PassiveStacks = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The test is a strict greater-than: with PCD at 100, the branch runs once
			// PassiveCooldown reaches 101. Zeroing PassiveCooldown inside the branch stops it from
			// repeating until the counter climbs past PCD again.
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).PassiveCooldown > (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).PCD) {
				// The two branches cover server and client levels: the server call plays the sound
				// for nearby players, and the client call plays it locally.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bass")), SoundSource.PLAYERS, (float) 1, (float) 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bass")), SoundSource.PLAYERS, (float) 1, (float) 1, false);
					}
				}
				{
					double _setval = 0;
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.RaceAbilityToggle = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PassiveCooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Example: A1CD 200 and AH 25 give 200 × (1 − 25/100) = 150, and AH 100 gives
					// 0.
					double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).A1CD
							* (1 - (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).AH / 100);
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.UltimateCooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			Vec3 _center = new Vec3(x, y, z);
			// The search box is the position grown by 4.5 in every direction, which makes a
			// 9-block cube rather than a sphere. Sorting by distance does not change the count.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
					.collect(Collectors.toList());
			for (Entity entityiterator : _entfound) {
				// The caller lies inside its own box, so it is excluded. Each other Ratkin player
				// or RatkinEntity adds one stack; for example, two neighbours give PassiveStacks 2
				// and an attribute base of 3.
				if (((entityiterator != entity) && ((entityiterator.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 18
						|| (entityiterator instanceof RatkinEntity)))) {
					{
						double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks + 1;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.PassiveStacks = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			((LivingEntity) entity).m_21051_(Attributes.f_22281_)
					.m_22100_(1 + Math.round((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks));
			// The effect is added only when it is missing, so the 1000000-tick effect is not
			// restarted on every call.
			if (!(entity instanceof LivingEntity _livingEntity0 && _livingEntity0.m_21023_(MobEffects.f_19611_)) && entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 1000000, 0, false, false));
			// Only one of the two effects is removed per call; if both are present, the second is
			// cleared on the next call.
			if (entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(MobEffects.f_19614_)) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19614_);
			} else if (entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(MobEffects.f_19612_)) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19612_);
			}
		}
	}
}
