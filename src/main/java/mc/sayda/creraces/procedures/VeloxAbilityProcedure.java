/*
 * Performs the area slash for race value 12.2: with at least 80 Energy it sets A2CD to the
 * configured VELOXA2 value, spawns a witchMagic area effect cloud by server command, plays the
 * slash sound, damages qualifying living entities within 2.5 blocks, and then subtracts VELOXA2
 * from Energy. All player state lives in the PLAYER_VARIABLES_CAPABILITY object. It is read
 * through orElse with a fresh PlayerVariables as fallback and written only through ifPresent, so
 * an entity without the capability is read as defaults and never written. A caster of that race
 * without enough Energy gets an action-bar warning instead.
 */
package mc.sayda.creraces.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import mc.sayda.creraces.configuration.VeloxCommonConfiguration;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class VeloxAbilityProcedure {

	/**
	 * The point x, y, z, not the entity's own position, centres the cloud, the sound and the hit
	 * search.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {

		if (entity == null)

			return;

		// The 80 Energy threshold is fixed here, while the amount actually spent further down
		// comes from config, so the gate and the cost are separate values.
		if (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables()).IsRace == 12.2

				&& entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables()).Energy >= 80) {
			{

				// The same configured VELOXA2 value becomes the new A2CD here and is the Energy
				// cost subtracted at the end.
				double newA2CD = VeloxCommonConfiguration.VELOXA2.get();

				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {

				CreracesModVariables.PlayerVariables _vars = capability;

				_vars.A2CD= newA2CD;

				_vars.syncPlayerVariables(entity);});

			}

			if (world instanceof ServerLevel _level) {
				// The summon runs from a permission-level-4 command source placed at (x, y, z)
				// with output suppressed, so the ~ ~ ~ coordinates resolve to that point and
				// nothing is echoed; a radius-2 cloud with witchMagic particles appears there.
				_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL,
						new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null)
						.withSuppressedOutput(),
						("summon area_effect_cloud ~ ~ ~ {Particle:witchMagic,Radius:2f}"));
			}

			if (world instanceof Level _level) {
				// On the server, playSound with a null player sends the sound to every nearby
				// player; on the client only a local sound plays, so the slash is heard on
				// whichever side this runs.
				if (!_level.isClientSide()) {
					_level.playSound(null, new BlockPos(x, y, z),
							(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("creraces:slash")),
							SoundSource.NEUTRAL, (float) 0.5, 1);
				} else {
					_level.playLocalSound(x, y, z,
							(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("creraces:slash")),
							SoundSource.NEUTRAL, (float) 0.5, 1, false);
				}
			}

			{
				final Vec3 _center = new Vec3(x, y, z);

				// inflate(2.5) turns the zero-size box at the centre into a 5-block cube, so
				// anything within 2.5 blocks on each axis is found, the caster included; sorting
				// by squared distance makes nearer targets get hit first.
				List<Entity> _entfound = world
						.getEntitiesOfClass(Entity.class,
								new AABB(_center, _center).inflate(2.5), e -> true)
						.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center)))
						.collect(Collectors.toList());

				// The filter inside skips the caster by comparing string forms, and its XOR
				// resolves as follows: untamed on another team gives true XOR false, hit; untamed
				// on the caster's team gives false XOR false, spared; tamed with an owner on
				// another team gives false XOR true, hit; tamed with no owner or an owner on the
				// caster's team gives false XOR false, spared.
				for (Entity entityiterator : _entfound) {

					// hits living entities outside the caster's race team; tamed animals count by their owner's team
					if (!(("" + entity).equals("" + entityiterator))
							&& (!((entityiterator instanceof TamableAnimal _tamIsTamed1 && _tamIsTamed1.isTame())
									|| entityiterator.getPersistentData().getString("raceTeam").equals(entity.getPersistentData().getString("raceTeam")))
									^ ((entityiterator instanceof TamableAnimal _tamIsTamed2 && _tamIsTamed2.isTame())
											&& (entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.getOwner() : null) != null
											&& !(entityiterator instanceof TamableAnimal _tamEnt1 ? _tamEnt1.getOwner() : null)
													.getPersistentData().getString("raceTeam").equals(entity.getPersistentData().getString("raceTeam"))))
							&& entityiterator instanceof LivingEntity) {

						// Targets carrying FOUL_PLAY take twice the damage: 4 + AD × 0.04, so AD
						// 50 gives 6, against 2 + AD × 0.02 = 3 otherwise.
						if (entityiterator instanceof LivingEntity _entity
								&& _entity.hasEffect((MobEffect) CreracesModMobEffects.FOUL_PLAY.get())) {
							if (((new EntityDamageSource("player", entity) {

								// The death message names the victim and the attacker, and
								// switches to death.attack.player.item when the attacker holds an
								// item; with no source entity only the victim is named.
								public Component getLocalizedDeathMessage(LivingEntity _livingentity) {

									Component _component = null;
									Component _entityName = _livingentity.getDisplayName();
									Component _itemName = null;
									Entity _sourceEntity = this.getEntity();
									ItemStack _itemStack = ItemStack.EMPTY;
									if (_sourceEntity != null)
										_component = _sourceEntity.getDisplayName();
									if (_sourceEntity instanceof LivingEntity _entity) {
										_itemStack = _entity.getMainHandItem();
									}
									// Only a renamed main-hand item is mentioned; an ordinary held
									// item leaves _itemName null and falls through to the plain
									// message.
									if (!_itemStack.isEmpty() && _itemStack.hasCustomHoverName()) {
										_itemName = _itemStack.getDisplayName();
									}

									if (_sourceEntity != null && _itemName != null) {
										return Component.translatable("death.attack.player.item",
												_entityName, _component, _itemName);
									} else if (_sourceEntity != null) {
										return Component.translatable("death.attack.player", _entityName,
												_component);
									} else {

										return Component.translatable("death.attack.player", _entityName);
									}
								}
							})) != null) {
								// Passing the caster to the source makes it the entity that
								// getEntity reports, which the death message override reads.
								entityiterator.hurt(new EntityDamageSource("player", entity) {

									public Component getLocalizedDeathMessage(LivingEntity _livingentity) {

										Component _component = null;
										Component _entityName = _livingentity.getDisplayName();
										Component _itemName = null;
										Entity _sourceEntity = this.getEntity();
										ItemStack _itemStack = ItemStack.EMPTY;
										if (_sourceEntity != null)
											_component = _sourceEntity.getDisplayName();
										if (_sourceEntity instanceof LivingEntity _entity) {
											_itemStack = _entity.getMainHandItem();
										}
										if (!_itemStack.isEmpty() && _itemStack.hasCustomHoverName()) {
											_itemName = _itemStack.getDisplayName();
										}

										if (_sourceEntity != null && _itemName != null) {
											return Component.translatable("death.attack.player.item",
													_entityName, _component, _itemName);
										} else if (_sourceEntity != null) {
											return Component.translatable("death.attack.player", _entityName,
													_component);
										} else {

											return Component.translatable("death.attack.player", _entityName);
										}
									}
								}, (float) (4.0 + (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new CreracesModVariables.PlayerVariables()).AD
										* 0.04)));
							}
						} else {
							if (((new EntityDamageSource("player", entity) {

								public Component getLocalizedDeathMessage(LivingEntity _livingentity) {

									Component _component = null;
									Component _entityName = _livingentity.getDisplayName();
									Component _itemName = null;
									Entity _sourceEntity = this.getEntity();
									ItemStack _itemStack = ItemStack.EMPTY;
									if (_sourceEntity != null)
										_component = _sourceEntity.getDisplayName();
									if (_sourceEntity instanceof LivingEntity _entity) {
										_itemStack = _entity.getMainHandItem();
									}
									if (!_itemStack.isEmpty() && _itemStack.hasCustomHoverName()) {
										_itemName = _itemStack.getDisplayName();
									}

									if (_sourceEntity != null && _itemName != null) {
										return Component.translatable("death.attack.player.item",
												_entityName, _component, _itemName);
									} else if (_sourceEntity != null) {
										return Component.translatable("death.attack.player", _entityName,
												_component);
									} else {

										return Component.translatable("death.attack.player", _entityName);
									}
								}
							})) != null) {
								// This branch builds the same source and death message as the
								// FOUL_PLAY branch, with half the base damage and half the AD
								// scaling.
								entityiterator.hurt(new EntityDamageSource("player", entity) {

									public Component getLocalizedDeathMessage(LivingEntity _livingentity) {

										Component _component = null;
										Component _entityName = _livingentity.getDisplayName();
										Component _itemName = null;
										Entity _sourceEntity = this.getEntity();
										ItemStack _itemStack = ItemStack.EMPTY;
										if (_sourceEntity != null)
											_component = _sourceEntity.getDisplayName();
										if (_sourceEntity instanceof LivingEntity _entity) {
											_itemStack = _entity.getMainHandItem();
										}
										if (!_itemStack.isEmpty() && _itemStack.hasCustomHoverName()) {
											_itemName = _itemStack.getDisplayName();
										}

										if (_sourceEntity != null && _itemName != null) {
											return Component.translatable("death.attack.player.item",
													_entityName, _component, _itemName);
										} else if (_sourceEntity != null) {
											return Component.translatable("death.attack.player", _entityName,
													_component);
										} else {

											return Component.translatable("death.attack.player", _entityName);
										}
									}
								}, (float) (2.0 + (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new CreracesModVariables.PlayerVariables()).AD
										* 0.02)));
							}

						}

					}
				}

			}

			{
				// Energy is read again after the hits and reduced by VELOXA2; for example, 120
				// Energy with VELOXA2 at 80 leaves 40.
				double newEnergy = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables()).Energy)
						- VeloxCommonConfiguration.VELOXA2.get();


				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {

				CreracesModVariables.PlayerVariables _vars = capability;

				_vars.Energy = newEnergy;

				_vars.syncPlayerVariables(entity);});

			}
		} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables()).IsRace) == 12.2) {
			// Only a caster with race value 12.2 is warned, and only on the server side, so the
			// action-bar text appears once; other races get no feedback.
			if (entity instanceof Player _player && !_player.level.isClientSide())
				_player.displayClientMessage(Component.literal("Not enough Energy!"), (true));
		}
	}
}
