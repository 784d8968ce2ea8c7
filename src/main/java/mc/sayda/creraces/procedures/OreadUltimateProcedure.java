/*
 * Runs one of two abilities for an entity whose race value is 9.1, chosen by its SkillSelect
 * value. Skill 0 launches the caster along its facing and queues work, with a delay of 2, that
 * knocks back and damages non-allied entities near the cast point; it then sets the ultimate
 * cooldown. Skill 1 either toggles the cobblestone-consumption flag while sneaking, or spends a
 * stored charge and Mana to put volcanic rock under the caster. All state lives in the
 * player-variables capability. Each write is followed by a sync, and later reads in the same call
 * see the values written earlier.
 */
package mc.sayda.creraces.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.configuration.NymphCommonConfiguration;
import mc.sayda.creraces.init.CreracesModBlocks;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class OreadUltimateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A missing capability falls back to a fresh default PlayerVariables, so an entity without
		// one is tested against the default values and normally falls through.
		if (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()).IsRace == 9.1) {
			if (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()).SkillSelect == 0) {
				// A1CD must be stored here, because the cooldown formula after the queued work
				// reads it back.
				double a1cd = (NymphCommonConfiguration.OREADA1.get());
				{
					double _setval = (double) (a1cd);
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.A1CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (world instanceof Level _level) {
					// On the server the sound is sent to nearby players with no excluded player;
					// on the client it only plays locally. Pitch 0.8 makes it lower than the
					// pitch-1 hit sound used on targets.
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.knockback")), SoundSource.PLAYERS, (float) 1.0, (float) 0.8);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.knockback")), SoundSource.PLAYERS, (float) 1.0, (float) 0.8, false);
					}
				}
				// Sets the caster's motion from yaw and pitch as x = sin(yaw+180°), y =
				// sin(-pitch), z = cos(yaw). Yaw 0 and pitch 0 give (0, 0, 1), yaw 90 gives (-1,
				// 0, 0), and looking straight up (pitch -90) gives y = 1.
				entity.m_20256_(new Vec3((Math.sin(Math.toRadians((entity.m_146908_() + 180))) * 1), (Math.sin(Math.toRadians((entity.m_146909_() * (-1)))) * 1), (Math.cos(Math.toRadians(entity.m_146908_())) * 1)));
				// The hit runs later, not now. It still uses the x, y, z passed in, so the area is
				// centred on where the cast began rather than on where the dash ends.
				CreracesMod.queueServerWork(2, () -> {
					{
						final Vec3 _center = new Vec3(x, y, z);
						// Collects entities in a zero-size box at the cast point grown by 3 each
						// way (a 6-block cube), sorted nearest first by squared distance. The list
						// can include the caster, which is filtered below.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
						// Self is excluded by comparing string forms. The filter then compares two
						// booleans: (tamed, or same raceTeam as the caster) against (tamed, with
						// an owner whose raceTeam differs). An untamed mob of another team gives
						// false == false and is hit, and a same-team player gives true == false
						// and is spared. A pet whose owner is on another team gives true == true
						// and is hit, while a pet with a same-team owner or no owner is spared.
						for (Entity entityiterator : _entfound) {
							// skip self; hit non-allies, and tamed pets whose owner is on another team
							if (!(("" + entity).equals("" + (entityiterator))) && (((entityiterator instanceof TamableAnimal _tamEnt && _tamEnt.m_21824_()) || (entityiterator.getPersistentData().m_128461_("raceTeam")).equals((entity.getPersistentData().m_128461_("raceTeam")))) == ((entityiterator instanceof TamableAnimal _tamEnt1
									&& _tamEnt1.m_21824_() && (entityiterator instanceof TamableAnimal _tamEnt2 ? _tamEnt2.m_21826_() : null) != null && !(((entityiterator instanceof TamableAnimal _tamEnt3 ? _tamEnt3.m_21826_() : null))).getPersistentData().m_128461_("raceTeam").equals((entity.getPersistentData().m_128461_("raceTeam"))))))) {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, new BlockPos(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.knockback")), SoundSource.PLAYERS, (float) 1, (float) 1);
									} else {
										_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.knockback")), SoundSource.PLAYERS, (float) 1, (float) 1, false);
									}
								}
								// Targets get twice the caster's horizontal push on the same
								// heading and the same vertical part, so yaw 0 and pitch 0 send a
								// target to (0, 0, 2).
								entityiterator.m_20256_(new Vec3((Math.sin(Math.toRadians((entity.m_146908_() + 180))) * 2), (Math.sin(Math.toRadians((entity.m_146909_() * (-1)))) * 1), (Math.cos(Math.toRadians(entity.m_146908_())) * 2)));
								{
									Entity _entity = entityiterator;
									// The damage source names the caster as attacker. Its death
									// message uses the death.attack.player key, switching to the
									// .item variant with the held item's name only when that item
									// is non-empty and custom-named.
									DamageSource _dsrc = (new EntityDamageSource("player", entity) {
										@Override
										public Component m_6157_(LivingEntity _msgLivingEntity) {
											String _translatePrefix = "death.attack.player";
											Component _nameComp = null;
											Component _entityName = _msgLivingEntity.m_5446_();
											Component _itemName = null;
											Entity _attacker = this.m_7639_();
											ItemStack _item = ItemStack.f_41583_;
											if (_attacker != null)
												_nameComp = _attacker.m_5446_();
											if (_attacker instanceof LivingEntity _livingAttacker)
												_item = _livingAttacker.m_21205_();
											if (!_item.m_41619_() && _item.m_41788_())
												_itemName = _item.m_41611_();
											if (_attacker != null && _itemName != null)
												return Component.m_237110_(_translatePrefix + ".item", _entityName, _nameComp, _itemName);
											return _attacker != null ? Component.m_237110_(_translatePrefix, _entityName, _nameComp) : Component.m_237110_(_translatePrefix, _entityName);
										}
									});
									// Each target that passes the filter takes 4 damage.
									if (_dsrc != null)
										_entity.m_6469_(_dsrc, (float) 4);
								}
								// Particles spawn only on a server level: 20 per target, with
								// spread 1.8 on each axis and speed 0.1.
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123744_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 20, 1.8, 1.8, 1.8, 0.1);
							}
						}
					}
				});
				{
					// The ultimate cooldown is A1CD reduced by AH percent, so A1CD 20 with AH 25
					// gives 20 × 0.75 = 15, and AH 100 gives 0. It is set at once, before the
					// queued hit runs.
					double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()).A1CD
							* (1 - entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()).AH / 100));
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.UltimateCooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()).SkillSelect == 1) {
				// While sneaking, skill 1 only flips the RaceString flag; it never places rock,
				// spends Mana or sets a cooldown.
				if (entity.m_6144_()) {
					// Any value other than exactly "Active" switches the flag to Active.
					if (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()).RaceString.equals("Active")) {
						{
							String _setval = "Deactive";
							entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.RaceString = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// Messages are sent only on the server side and shown in the action bar
						// (second argument true).
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(Component.m_237113_("Cobblestone consumption is now \u00a7cDisabled"), (true));
					} else {
						{
							String _setval = "Active";
							entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.RaceString = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(Component.m_237113_("Cobblestone consumption is now \u00a7aEnabled"), (true));
					}
				} else {
					// The position one below the given coordinates must be in the forge:air block
					// tag; anything else gets the block-in-the-way message.
					if (world.m_8055_(new BlockPos(x, y - 1, z)).m_204336_(BlockTags.create(new ResourceLocation("forge:air")))) {
						// Placement needs at least 60 Mana, but 50 is subtracted below, so a
						// caster with 60 ends with 10.
						if (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()).Mana >= 60) {
							// RaceAbilityKeep counts stored charges; at 0 nothing is placed and no
							// cooldown is set.
							if (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()).RaceAbilityKeep > 0) {
								// This branch takes its cooldown base from the OREADA3 config
								// entry, stored in the same A1CD field that skill 0 uses.
								double a1cd = (NymphCommonConfiguration.OREADA3.get());
								{
									double _setval = (double) (a1cd);
									entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.A1CD = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123744_, x, (y - 1), z, 20, 1.2, 1.2, 1.2, 0.1);
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, new BlockPos(x, y - 1, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.burn")), SoundSource.BLOCKS, (float) 0.2, 1);
									} else {
										_level.m_7785_(x, y - 1, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.burn")), SoundSource.BLOCKS, (float) 0.2, 1, false);
									}
								}
								// Flag 3 both notifies neighbours and sends the change to clients.
								world.m_7731_(new BlockPos(x, y - 1, z), CreracesModBlocks.VOLCANIC_ROCK.get().m_49966_(), 3);
								{
									double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()).RaceAbilityKeep - 1);
									entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.RaceAbilityKeep = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()).Mana - 50);
									entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.Mana = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								// The count is read after the decrement, so 5 stored charges
								// report "4 remaining".
								if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
									_player.m_5661_(Component.m_237113_(("Volcanic Rock created (" + Math.round(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()).RaceAbilityKeep) + " remaining)")), (true));
								{
									// Uses the same AH percentage reduction as skill 0, applied to
									// the OREADA3 base.
									double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()).A1CD
											* (1 - entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()).AH / 100));
									entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.UltimateCooldown = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							} else {
								if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
									_player.m_5661_(Component.m_237113_("No cobblestone stored!"), (true));
							}
						} else {
							if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
								_player.m_5661_(Component.m_237113_("Not enough Mana!"), (true));
						}
					} else {
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(Component.m_237113_("There is a block in the way!"), (true));
					}
				}
			}
		}
	}
}
