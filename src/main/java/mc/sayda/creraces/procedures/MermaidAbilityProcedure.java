/*
 * Runs a race-6 area ability for the caster. When the caster's capability reports IsRace 6 and
 * m_20071_ is true, it stores and syncs A2CD from MermaidCommonConfiguration.MERMAIDA2 and plays a
 * sound. It then stacks splash area_effect_cloud summons above the caster through the server
 * command dispatcher, and tags nearby entities that pass a raceTeam filter, applying BOILING to
 * the living ones. It ends by writing a reduced UltimateCooldown2. In every other case no
 * capability field changes: a Player caster gets a text message and a bass note plays.
 */
package mc.sayda.creraces.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import mc.sayda.creraces.configuration.MermaidCommonConfiguration;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffect;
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

public class MermaidAbilityProcedure {
public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A missing capability falls back to a fresh PlayerVariables, so the race test then reads
		// that object's default IsRace, and the ifPresent writes below do nothing.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 6 && entity.m_20071_()) {
			// This must be stored before the cooldown is computed at the end, because that step
			// reads A2CD back from the capability and scales it.
			double data = MermaidCommonConfiguration.MERMAIDA2.get();
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.A2CD = data;
				capability.syncPlayerVariables(entity);
			});
			// Both branches play the same registry sound at x, y, z with volume 1 and pitch 1, and
			// m_5776_ of the level picks which call is used; a ResourceLocation without a
			// namespace resolves in the minecraft namespace.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation(("item.bucket.fill_fish"))),
							SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z,
							(SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation(("item.bucket.fill_fish"))),
							SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			{
				// Each block runs one summon at permission level 4 with the caster as source
				// entity, and the ~ offsets resolve against _ent.m_20182_() rather than the x, y,
				// z parameters. The seven blocks differ only in height (0.2, 0.4, 0.8, 1.2, 1.6,
				// 2.0, 2.4), giving a stacked column of radius-3 splash clouds that last 20 ticks.
				Entity _ent = entity;
				// When f_19853_.m_5776_() is true or m_20194_() is null the summon is skipped,
				// while the rest of the ability still runs.
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
									_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
									_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
							("summon area_effect_cloud ~ ~0.2 ~ {Particle:splash,ReapplicationDelay:1,Radius:3f,Duration:20}"));
				}
			}
			{
				Entity _ent = entity;
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
									_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
									_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
							("summon area_effect_cloud ~ ~0.4 ~ {Particle:splash,ReapplicationDelay:1,Radius:3f,Duration:20}"));
				}
			}
			{
				Entity _ent = entity;
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
									_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
									_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
							("summon area_effect_cloud ~ ~0.8 ~ {Particle:splash,ReapplicationDelay:1,Radius:3f,Duration:20}"));
				}
			}
			{
				Entity _ent = entity;
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
									_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
									_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
							("summon area_effect_cloud ~ ~1.2 ~ {Particle:splash,ReapplicationDelay:1,Radius:3f,Duration:20}"));
				}
			}
			{
				Entity _ent = entity;
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
									_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
									_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
							("summon area_effect_cloud ~ ~1.6 ~ {Particle:splash,ReapplicationDelay:1,Radius:3f,Duration:20}"));
				}
			}
			{
				Entity _ent = entity;
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
									_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
									_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
							("summon area_effect_cloud ~ ~2.0 ~ {Particle:splash,ReapplicationDelay:1,Radius:3f,Duration:20}"));
				}
			}
			{
				Entity _ent = entity;
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
									_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
									_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
							("summon area_effect_cloud ~ ~2.4 ~ {Particle:splash,ReapplicationDelay:1,Radius:3f,Duration:20}"));
				}
			}
			// Each of the 20 passes repeats the same query around x, y, z and acts on the same
			// matches again.
			for (int index0 = 0; index0 < 20; index0++) {
				{
					Vec3 _center = new Vec3(x, y, z);
					// Collects every Entity in an AABB built from the single center point and
					// passed through m_82400_(2.5), including the caster, because the predicate
					// keeps all of them; the list is ordered ascending by m_20238_ against the
					// center.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5),
							e -> true).stream().sorted(Comparator
									.comparingDouble(_axdrp -> _axdrp.m_20238_(_center)))
							.collect(Collectors.toList());
					// The caster is excluded by comparing toString() text. The two team clauses
					// are mutually exclusive, since one needs m_21824_ false (any
					// non-TamableAnimal counts as false) and the other needs it true, so the XOR
					// acts as an OR. For example, an untamed mob whose raceTeam differs from the
					// caster's passes. A TamableAnimal with m_21824_ true is skipped when its
					// m_21826_ owner is null or shares the caster's raceTeam.
					for (Entity entityiterator : _entfound) {
						// untamed entities of another team, or tamed ones whose owner is in another team
						if (!("" + entity).equals("" + entityiterator)
								&& (!("" + ((entityiterator) instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_21824_()
										: false)).equals("true")
										& !(entityiterator.getPersistentData().m_128461_("raceTeam"))
												.equals((entity.getPersistentData().m_128461_("raceTeam")))
												^ (("" + ((entityiterator) instanceof TamableAnimal _tamIsTame
														? _tamIsTame.m_21824_()
														: false)).equals("true")
														&& ((entityiterator) instanceof TamableAnimal _serverPlayer
																? _serverPlayer.m_21826_()
																: null) != null
														&& !((entityiterator) instanceof TamableAnimal _serverPlayer
																? _serverPlayer.m_21826_()
																: null).getPersistentData().m_128461_("raceTeam")
																.equals((entity.getPersistentData()
																		.m_128461_("raceTeam")))))) {
							// The caster's m_20149_ is written under "source" before the
							// LivingEntity check, so entities that are not LivingEntity get the
							// tag too.
							entityiterator.getPersistentData().m_128359_("source", (entity).m_20149_());
							// Only LivingEntity targets get BOILING, with duration 60, amplifier 0
							// and both boolean flags false.
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(CreracesModMobEffects.BOILING.get(), 60, 0, false,
										false));
						}
					}
				}
			}
			// The cooldown is A2CD multiplied by (1 - AH / 100). Both fields are read back from
			// the capability, so the result depends on the A2CD written at the start of this
			// branch.
			double data1 = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).A2CD
					* (1
							- (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CreracesModVariables.PlayerVariables())).AH
									/ 100);
			// UltimateCooldown2 receives the reduced value and is synced, while A2CD keeps the
			// unreduced configured value.
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.UltimateCooldown2 = data1;
						capability.syncPlayerVariables(entity);
					});
		} else {
			// Only a Player whose f_19853_.m_5776_() is false receives the message; the bass note
			// below is played regardless of the entity type.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("Can't use A1 while not in water or rain!"), (true));
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation(("block.note_block.bass"))),
							SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z,
							(SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation(("block.note_block.bass"))),
							SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
	}
}
