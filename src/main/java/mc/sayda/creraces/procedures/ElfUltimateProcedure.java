/*
 * Runs the elf ultimate for a caster whose IsRace is exactly 12.1. It picks one of four element
 * branches by the first element effect that passes the m_21023_ test, checked in the order fire,
 * water, earth, air. Each successful branch first writes its configured ELFA value into A1CD and
 * applies its own effect. It then derives UltimateCooldown from that freshly written A1CD and the
 * AH percentage, syncing the capability after every write. With no element, or with a blocked
 * earth ring, only feedback is given and no cooldown field changes.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.ElfCommonConfiguration;
import mc.sayda.creraces.init.CreracesModBlocks;
import mc.sayda.creraces.init.CreracesModGameRules;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ElfUltimateProcedure {
	/**
	 * x, y, z is the caster's position: the earth ring and the sounds are placed relative to it,
	 * while effects and velocity act on entity itself.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The equality is exact on a double, so only a stored 12.1 passes. A missing capability
		// falls back to a fresh PlayerVariables, whose default IsRace then decides the check.
		if (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()).IsRace == 12.1) {
			if (entity instanceof LivingEntity _entGetArmor14
					&& _entGetArmor14.m_21023_((CreracesModMobEffects.FIRE_ELEMENT_EFFECT.get()))) {
				{
					// A1CD must be written before the cooldown step below, which reads it back
					// from the capability, so ELFA1 becomes the base of the fire ultimate
					// cooldown.
					double _setval = ElfCommonConfiguration.ELFA1.get();
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.A1CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Duration 160 ticks at amplifier 0; the water branch uses the same duration at
				// amplifier 2.
				if (entity instanceof LivingEntity _livEnt)
					_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 160, 0));
				// Minecraft.m_91087_() is only reached inside the m_5776_ check, so the call with
				// the ItemStack runs only on the side where that test holds.
				if (world.m_5776_()) {
					Minecraft mc = Minecraft.m_91087_();
					mc.f_91063_.m_109113_(new ItemStack(Items.f_42613_));
				}

				// ultimate cooldown is the ability cooldown reduced by AH percent
				{
					// Example: A1CD 60 and AH 25 give 60 * (1 - 0.25) = 45. AH 100 gives 0, and AH
					// above 100 gives a negative value. If the capability is absent, both reads
					// use default PlayerVariables and ifPresent below writes nothing.
					double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables())).A1CD
							* (1
									- (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CreracesModVariables.PlayerVariables())).AH / 100);
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.UltimateCooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity instanceof LivingEntity _entGetArmor30
					&& _entGetArmor30.m_21023_((CreracesModMobEffects.WATER_ELEMENT_EFFECT.get()))) {
				{
					// Same sequence as the fire branch, with ELFA2 as the base value and a
					// different effect and item.
					double _setval = ElfCommonConfiguration.ELFA2.get();
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.A1CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof LivingEntity _livEnt)
					_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 160, 2));
				if (world.m_5776_()) {
					Minecraft mc = Minecraft.m_91087_();
					mc.f_91063_.m_109113_(new ItemStack(Blocks.f_50112_));
				}

				{
					double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables())).A1CD
							* (1
									- (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CreracesModVariables.PlayerVariables())).AH / 100);
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.UltimateCooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity instanceof LivingEntity _entGetArmor46
					&& _entGetArmor46.m_21023_((CreracesModMobEffects.EARTH_ELEMENT_EFFECT.get()))) {
				// every position of the ring around the caster must be free
				if (((world.m_8055_(new BlockPos(x + 3, y + 1, z + 0))).m_60734_() == Blocks.f_50016_)
						&& ((world.m_8055_(new BlockPos(x + 3, y + 1, z + 1))).m_60734_() == Blocks.f_50016_)
						&& ((world.m_8055_(new BlockPos(x + 3, y + 1, z - 1))).m_60734_() == Blocks.f_50016_)
						&& ((world.m_8055_(new BlockPos(x + 1, y + 1, z + 3))).m_60734_() == Blocks.f_50016_)
						&& ((world.m_8055_(new BlockPos(x + 0, y + 1, z + 3))).m_60734_() == Blocks.f_50016_)
						&& ((world.m_8055_(new BlockPos(x - 1, y + 1, z + 3))).m_60734_() == Blocks.f_50016_)
						&& ((world.m_8055_(new BlockPos(x - 3, y + 1, z + 0))).m_60734_() == Blocks.f_50016_)
						&& ((world.m_8055_(new BlockPos(x - 3, y + 1, z + 1))).m_60734_() == Blocks.f_50016_)
						&& ((world.m_8055_(new BlockPos(x - 3, y + 1, z - 1))).m_60734_() == Blocks.f_50016_)
						&& ((world.m_8055_(new BlockPos(x + 1, y + 1, z - 3))).m_60734_() == Blocks.f_50016_)
						&& ((world.m_8055_(new BlockPos(x + 0, y + 1, z - 3))).m_60734_() == Blocks.f_50016_)
						&& ((world.m_8055_(new BlockPos(x - 1, y + 1, z - 3))).m_60734_() == Blocks.f_50016_)
						&& ((world.m_8055_(new BlockPos(x - 2, y + 1, z - 2))).m_60734_() == Blocks.f_50016_)
						&& ((world.m_8055_(new BlockPos(x + 2, y + 1, z + 2))).m_60734_() == Blocks.f_50016_)
						&& ((world.m_8055_(new BlockPos(x - 2, y + 1, z + 2))).m_60734_() == Blocks.f_50016_)
						&& ((world.m_8055_(new BlockPos(x + 2, y + 1, z - 2))).m_60734_() == Blocks.f_50016_)
						&& ((world.m_8055_(new BlockPos(x + 0, y + 1, z + 0))).m_60734_() == Blocks.f_50016_)) {
					{
						// Reached only when all 17 positions at height y + 1 compare equal to
						// Blocks.f_50016_. These are three at distance 3 on each side along both
						// the x and z axes, the four (±2, ±2) diagonals, and the caster's own
						// position. A1CD is set here even if the game rule below blocks placement.
						double _setval = ElfCommonConfiguration.ELFA3.get();
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.A1CD = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Places 16 SUMMONED_DIRT blocks with flag 3, and only while RACEGRIEFING is
					// on. The centre position (x, y + 1, z) is checked above but never filled.
					if (world.m_6106_().m_5470_().m_46207_(CreracesModGameRules.RACEGRIEFING)) {
						world.m_7731_(new BlockPos(x + 3, y + 1, z + 1),
								CreracesModBlocks.SUMMONED_DIRT.get().m_49966_(), 3);
						world.m_7731_(new BlockPos(x + 3, y + 1, z + 0),
								CreracesModBlocks.SUMMONED_DIRT.get().m_49966_(), 3);
						world.m_7731_(new BlockPos(x + 3, y + 1, z - 1),
								CreracesModBlocks.SUMMONED_DIRT.get().m_49966_(), 3);
						world.m_7731_(new BlockPos(x + 1, y + 1, z + 3),
								CreracesModBlocks.SUMMONED_DIRT.get().m_49966_(), 3);
						world.m_7731_(new BlockPos(x + 0, y + 1, z + 3),
								CreracesModBlocks.SUMMONED_DIRT.get().m_49966_(), 3);
						world.m_7731_(new BlockPos(x - 1, y + 1, z + 3),
								CreracesModBlocks.SUMMONED_DIRT.get().m_49966_(), 3);
						world.m_7731_(new BlockPos(x - 3, y + 1, z + 1),
								CreracesModBlocks.SUMMONED_DIRT.get().m_49966_(), 3);
						world.m_7731_(new BlockPos(x - 3, y + 1, z + 0),
								CreracesModBlocks.SUMMONED_DIRT.get().m_49966_(), 3);
						world.m_7731_(new BlockPos(x - 3, y + 1, z - 1),
								CreracesModBlocks.SUMMONED_DIRT.get().m_49966_(), 3);
						world.m_7731_(new BlockPos(x + 1, y + 1, z - 3),
								CreracesModBlocks.SUMMONED_DIRT.get().m_49966_(), 3);
						world.m_7731_(new BlockPos(x + 0, y + 1, z - 3),
								CreracesModBlocks.SUMMONED_DIRT.get().m_49966_(), 3);
						world.m_7731_(new BlockPos(x - 1, y + 1, z - 3),
								CreracesModBlocks.SUMMONED_DIRT.get().m_49966_(), 3);
						world.m_7731_(new BlockPos(x - 2, y + 1, z - 2),
								CreracesModBlocks.SUMMONED_DIRT.get().m_49966_(), 3);
						world.m_7731_(new BlockPos(x + 2, y + 1, z + 2),
								CreracesModBlocks.SUMMONED_DIRT.get().m_49966_(), 3);
						world.m_7731_(new BlockPos(x + 2, y + 1, z - 2),
								CreracesModBlocks.SUMMONED_DIRT.get().m_49966_(), 3);
						world.m_7731_(new BlockPos(x - 2, y + 1, z + 2),
								CreracesModBlocks.SUMMONED_DIRT.get().m_49966_(), 3);
					} else {
						// With griefing off, the player only gets a message, yet the cooldowns
						// below are still applied, so the ability is spent without placing
						// anything.
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_()) {
							_player.m_5661_(
									Component.m_237113_("RaceGriefing is currently set to false! Contact your server mod/admin about this issue"),
									false);
						}
					}

					{
						// Same derivation as in the fire branch, based on the ELFA3 value just
						// stored.
						double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CreracesModVariables.PlayerVariables())).A1CD
								* (1
										- (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new CreracesModVariables.PlayerVariables())).AH / 100);
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.UltimateCooldown = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					// Blocked ring: only a message, sent where m_5776_ is false. Neither A1CD nor
					// UltimateCooldown changes on this path.
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_()) {
						_player.m_5661_(Component.m_237113_("There is a block in the way!"), false);
					}
				}
			} else if (entity instanceof LivingEntity _entGetArmor70
					&& _entGetArmor70.m_21023_((CreracesModMobEffects.AIR_ELEMENT_EFFECT.get()))) {
				{
					double _setval = ElfCommonConfiguration.ELFA4.get();
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.A1CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The sound goes through m_5594_ when m_5776_ is false and through m_7785_
				// otherwise, so each side reaches exactly one of the two calls.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(x, y, z),
								(ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("block.glass.hit"))),
								SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z,
								(ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("block.glass.hit"))),
								SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				// Adds 1.6 to the second velocity component and keeps the other two, so the push
				// stacks on whatever motion the entity already has.
				entity.m_20256_(new Vec3(
						(entity.m_20184_().m_7096_() + 0),
						(entity.m_20184_().m_7098_() + 1.6),
						(entity.m_20184_().m_7094_() + 0)));

				{
					// Cooldown derived from the ELFA4 value written above, as in the other
					// branches.
					double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables())).A1CD
							* (1
									- (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CreracesModVariables.PlayerVariables())).AH / 100);
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.UltimateCooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				// No element effect matched: this path plays a bass note and sends a message, and
				// no cooldown field is touched.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(x, y, z),
								(ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("block.note_block.bass"))),
								SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z,
								(ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("block.note_block.bass"))),
								SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_()) {
					_player.m_5661_(Component.m_237113_("You need to activate a Element to be able to use A1!"),
							false);
				}
			}
		}
	}
}
