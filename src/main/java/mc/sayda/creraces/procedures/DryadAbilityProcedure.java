/*
 * Runs a Dryad race ability for an entity and picks the action from the SkillSelect value in the
 * player-variables capability. With SkillSelect 0 it switches a long-lasting set of effects on or
 * off, and switching them off starts UltimateCooldown2. With SkillSelect 1 it moves nearby
 * entities, or only those matching the caster, to a position built from the stored dx, dy and dz
 * values. When the stored Dimension text differs from the overworld key text, server players are
 * first moved to Level.f_46428_. Each path that starts a cooldown sets A2CD from configuration
 * first, and every capability write is followed by syncPlayerVariables.
 */
package mc.sayda.creraces.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import mc.sayda.creraces.configuration.NymphCommonConfiguration;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class DryadAbilityProcedure {
	/**
	 * A null entity does nothing. x, y and z only place the sounds and the search box; the
	 * teleport target comes from the capability. SkillSelect values other than 0 and 1 match no
	 * branch and leave everything unchanged.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double dy = 0;
		double dx = 0;
		double dz = 0;
		// Each read falls back through orElse to a fresh PlayerVariables. An entity without the
		// capability therefore reads that object's values, and the ifPresent writes below skip it.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()))
				.SkillSelect == 0) {
			// Activation needs both the toggle and UltimateCooldown2 at 0. The else branch runs
			// whenever either one is nonzero, including a toggle of 0 with a cooldown still
			// counting; in that case it sets the cooldown again.
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()))
					.RaceAbilityToggle == 0
					&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()))
							.UltimateCooldown2 == 0) {
				// Plays the bell sound at the given position. It uses m_5594_ with a null player
				// when m_5776_ is false and m_7785_ otherwise. An accessor that is not a Level
				// gets no sound.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(x, y, z),
								(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bell"))),
								SoundSource.NEUTRAL, (float) 1, (float) 1);
					} else {
						_level.m_7785_(x, y, z,
								(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bell"))),
								SoundSource.NEUTRAL, (float) 1, (float) 1, false);
					}
				}
				// Each effect lasts 1000000 ticks, about 13.9 hours at 20 ticks per second, so it
				// stays until the off branch removes it. The amplifiers 2, 0 and 1 are zero-based
				// levels. The two false flags make the effect non-ambient and without particles.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(CreracesModMobEffects.THORNS.get(), (int) 1000000, (int) 2, (false), (false)));
				if (entity instanceof LivingEntity _entity) {
					_entity.m_7292_(new MobEffectInstance(CreracesModMobEffects.ROOTED.get(), (int) 1000000, (int) 0, (false), (false)));
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, (int) 1000000, (int) 1, (false), (false)));
				{
					// A toggle of 2 marks the effects as on. Any nonzero toggle sends the next
					// call to the off branch.
					double _setval = 2;
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.RaceAbilityToggle = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				{
					// A2CD is stored first because the cooldown computed below reads it back
					// through the capability. That way the configured DRYADA2 value is the one
					// that gets scaled.
					double _setval = NymphCommonConfiguration.DRYADA2.get();
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.A2CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The bass sound marks the off path and the bell marks the on path. Both use the
				// same m_5776_ split.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(x, y, z),
								(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bass"))),
								SoundSource.NEUTRAL, (float) 1, (float) 1);
					} else {
						_level.m_7785_(x, y, z,
								(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bass"))),
								SoundSource.NEUTRAL, (float) 1, (float) 1, false);
					}
				}
				// Removes the three effects the on branch added, by type, whatever time they have
				// left.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(CreracesModMobEffects.THORNS.get());
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(CreracesModMobEffects.ROOTED.get());
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19606_);
				{
					// Resetting the toggle to 0 lets a later call activate again, but only once
					// UltimateCooldown2 is back at 0.
					double _setval = 0;
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.RaceAbilityToggle = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The cooldown is A2CD scaled by 1 - AH / 100. An AH of 0 keeps the full A2CD,
					// and an AH of 100 gives 0.
					double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()))
							.A2CD
							* (1 - (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()))
									.AH / 100);
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.UltimateCooldown2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()))
				.SkillSelect == 1) {
			{
				// A2CD is set from DRYADA4 on every SkillSelect 1 call, including calls that only
				// show the message and start no cooldown.
				double _setval = NymphCommonConfiguration.DRYADA4.get();
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.A2CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// When m_6144_ is true, every nearby Player, ItemEntity or Animal is moved. Otherwise
			// only entities whose m_5446_ text matches the caster's are moved.
			if (entity.m_6144_()) {
				// If dx, dy and dz are all 0, the code shows the sapling message instead of moving
				// anything, and no cooldown starts.
				if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dx == 0
						&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()))
								.dy == 0
						&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()))
								.dz == 0) {
					// The message goes only to a Player, and only when that player's level reports
					// m_5776_ as false.
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(
								Component.m_237113_("Make sure to plant & claim your Dryad's Sapling before using your A4!"),
								(true));
				} else {
					// Searches a zero-size box at the given point grown by m_82400_(3.0). It
					// collects every entity there and orders them ascending by m_20238_ to that
					// point.
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world
							.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.0), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
					// An empty list moves nothing and leaves UltimateCooldown2 as it was.
					// Otherwise the cooldown is written once per moved entity, with the same
					// result each time because A2CD and AH do not change inside the loop.
					for (Entity entityiterator : _entfound) {
						// Dimension is compared as exact text with the overworld key string. Any
						// other text takes this path, which moves server players to Level.f_46428_
						// before placing them.
						if (!(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()))
								.Dimension.equals("ResourceKey[minecraft:dimension / minecraft:overworld]")) {
							// A ServerPlayer is also a Player, so the two tests overlap. Entities
							// of any other kind in the box stay where they are.
							if ((entityiterator instanceof Player || entityiterator instanceof ServerPlayer || entityiterator instanceof ItemEntity
									|| entityiterator instanceof Animal)) {
								// Sapling lies in the overworld: move server players there before placing them on it
								if ((entityiterator instanceof ServerPlayer _ent) && !_ent.f_19853_.m_5776_()) {
									// A server player already in this level ends the whole method
									// here. Later entities in the list are then not moved, and
									// this call sets no cooldown.
									ResourceKey<Level> destinationType = Level.f_46428_;
									if (_ent.f_19853_.m_46472_() == destinationType)
										return;
									// If the server has no level for this key, the level change is
									// skipped, but the position is still set below in the current
									// level.
									ServerLevel nextLevel = _ent.f_8924_.m_129880_(destinationType);
									if (nextLevel != null) {
										// Sends the game event packet before m_8999_ moves the
										// player with its current coordinates and rotation. It
										// then resends abilities and one update packet per active
										// effect, so the client matches after the level change.
										// The closing level event packet carries fixed values.
										_ent.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
										_ent.m_8999_(nextLevel, _ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
										_ent.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_ent.m_150110_()));
										for (MobEffectInstance effect : _ent.m_21220_())
											_ent.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_ent.m_19879_(), effect));
										_ent.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
									}
								}
								{
									// The target is dx unchanged, dy minus 1, and floor(dz) minus
									// 1. For example, dx 10.5, dy 64 and dz -3.2 give 10.5, 63 and
									// -5, since floor(-3.2) is -4.
									Entity _ent = entityiterator;
									_ent.m_6021_((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CreracesModVariables.PlayerVariables())).dx + 0, (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
													null).orElse(new CreracesModVariables.PlayerVariables())).dy - 1,
											Math.floor((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new CreracesModVariables.PlayerVariables())).dz) - 1);
									// Server players also have the same coordinates, with their
									// current m_146908_ and m_146909_ values, passed to m_9774_ on
									// f_8906_.
									if (_ent instanceof ServerPlayer _serverPlayer)
										_serverPlayer.f_8906_.m_9774_((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
												null).orElse(new CreracesModVariables.PlayerVariables())).dx + 0, (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
														null).orElse(new CreracesModVariables.PlayerVariables())).dy - 1,
												Math.floor((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new CreracesModVariables.PlayerVariables())).dz) - 1,
												_ent.m_146908_(), _ent.m_146909_());
								}
								{
									// Uses the same AH-scaled cooldown as the SkillSelect 0 path,
									// but scales the DRYADA4 value stored at the start of this
									// branch.
									double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).A2CD
											* (1 - (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).AH
													/ 100);
									entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.UltimateCooldown2 = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							}
						} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()))
								.Dimension.equals("ResourceKey[minecraft:dimension / minecraft:overworld]")) {
							// The stored Dimension already matches the overworld text, so entities
							// are placed directly with no level change.
							if ((entityiterator instanceof Player || entityiterator instanceof ServerPlayer || entityiterator instanceof ItemEntity
									|| entityiterator instanceof Animal)) {
								{
									// Placement matches the cross-level path, with floor applied
									// only to dz.
									Entity _ent = entityiterator;
									_ent.m_6021_((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CreracesModVariables.PlayerVariables())).dx + 0, (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
													null).orElse(new CreracesModVariables.PlayerVariables())).dy - 1,
											Math.floor((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new CreracesModVariables.PlayerVariables())).dz) - 1);
									if (_ent instanceof ServerPlayer _serverPlayer)
										_serverPlayer.f_8906_.m_9774_((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
												null).orElse(new CreracesModVariables.PlayerVariables())).dx + 0, (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
														null).orElse(new CreracesModVariables.PlayerVariables())).dy - 1,
												Math.floor((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new CreracesModVariables.PlayerVariables())).dz) - 1,
												_ent.m_146908_(), _ent.m_146909_());
								}
								{
									// The cooldown is again written once for each entity moved.
									double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).A2CD
											* (1 - (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).AH
													/ 100);
									entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.UltimateCooldown2 = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							}
						}
					}
				}
			} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dx == 0
					&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dy == 0
					&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dz == 0) {
				// Without m_6144_, the same all-zero check applies, and a match shows only the
				// message.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("Make sure to plant & claim your Dryad's Sapling before using your A4!"), (true));
			} else {
				// Uses the same box and ordering as above. Here the filter is a text match rather
				// than an entity type.
				Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.0), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// Makes the same exact-text Dimension test as the m_6144_ path, and it decides
					// whether a matching server player changes level first.
					if (!(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Dimension
							.equals("ResourceKey[minecraft:dimension / minecraft:overworld]")) {
						// Compares the getString() of m_5446_ for both entities. An entity of any
						// type whose text equals the caster's is moved, including the caster
						// itself when it is inside the box.
						if (entity.m_5446_().getString().equals(entityiterator.m_5446_().getString())) {
							// Sapling lies in the overworld: move the caster there before placing them on it
							if ((entityiterator instanceof ServerPlayer _ent) && !_ent.f_19853_.m_5776_()) {
								// As in the other mode, a ServerPlayer already in Level.f_46428_
								// ends the method here, before its position is set.
								ResourceKey<Level> destinationType = Level.f_46428_;
								if (_ent.f_19853_.m_46472_() == destinationType)
									return;
								ServerLevel nextLevel = _ent.f_8924_.m_129880_(destinationType);
								if (nextLevel != null) {
									_ent.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
									_ent.m_8999_(nextLevel, _ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
									_ent.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_ent.m_150110_()));
									for (MobEffectInstance effect : _ent.m_21220_())
										_ent.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_ent.m_19879_(), effect));
									_ent.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
								}
							}
							{
								// Matches that are not server players skip the level change and
								// are placed within their current level.
								Entity _ent = entityiterator;
								_ent.m_6021_((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dx
										+ 0, (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dy - 1,
										Math.floor((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new CreracesModVariables.PlayerVariables())).dz) - 1);
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dx
											+ 0, (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dy - 1,
											Math.floor((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new CreracesModVariables.PlayerVariables())).dz) - 1,
											_ent.m_146908_(), _ent.m_146909_());
							}
							{
								// Each match writes the same scaled cooldown, so several matches
								// give the same result as one.
								double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).A2CD
										* (1 - (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).AH / 100);
								entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.UltimateCooldown2 = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
					} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()))
							.Dimension.equals("ResourceKey[minecraft:dimension / minecraft:overworld]")) {
						// This is the overworld case: matches are placed at the computed target
						// without any level change.
						if (entity.m_5446_().getString().equals(entityiterator.m_5446_().getString())) {
							{
								Entity _ent = entityiterator;
								_ent.m_6021_((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dx
										+ 0, (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dy - 1,
										Math.floor((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new CreracesModVariables.PlayerVariables())).dz) - 1);
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dx
											+ 0, (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dy - 1,
											Math.floor((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new CreracesModVariables.PlayerVariables())).dz) - 1,
											_ent.m_146908_(), _ent.m_146909_());
							}
							{
								// The cooldown comes from the DRYADA4 value of A2CD scaled by AH,
								// as in every SkillSelect 1 path.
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
	}
}
