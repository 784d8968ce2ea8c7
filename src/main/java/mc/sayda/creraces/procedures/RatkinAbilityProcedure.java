/*
 * Runs one activation of a selectable ability for an entity carrying PLAYER_VARIABLES_CAPABILITY,
 * and branches on its SkillSelect value. With 0, it spawns a POISON_EMITTER at the block the
 * entity looks at and tags the emitter with the caster's m_20149_ id and raceTeam. With 1, it
 * manages a linked pair of RAT_HOLE blocks. The first call places a hole and stores its position
 * in dx/dy/dz. A later call, made where RaceString matches Dimension, places a second hole stored
 * in px/py/pz. A call made while standing on either owned hole breaks both holes and moves the
 * entity to the other one. Both branches load A2CD from configuration and end by deriving
 * UltimateCooldown2 from it.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.RatkinCommonConfiguration;
import mc.sayda.creraces.init.CreracesModBlocks;
import mc.sayda.creraces.init.CreracesModEntities;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Has only the static execute entry point and keeps no instance state, so all ability state lives
 * in the entity's capability and in the rat-hole block entities' persistent data.
 */
public class RatkinAbilityProcedure {
	/**
	 * Every BlockPos in the rat-hole logic is built from x, y and z, and the stored hole
	 * coordinates are copied from them as given. Capability fields are re-read through
	 * getCapability at each use, so each read sees writes made earlier in the same call. If the
	 * capability is absent, reads fall back to a fresh PlayerVariables and the ifPresent writes do
	 * nothing.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double cooldown = 0;
		double random = 0;
		// Only SkillSelect values 0 and 1 are handled. Any other value leaves this method without
		// a sound, an effect or a cooldown.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).SkillSelect == 0) {
			{
				// A2CD is overwritten from RATKINA2 before the cooldown step at the end of this
				// branch reads it back. Both skills share the A2CD field, so without this write
				// the cooldown would use whatever value the other skill stored last.
				double _setval = RatkinCommonConfiguration.RATKINA2.get();
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.A2CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// One of two calls plays the same lodestone placement sound, chosen by the level's
			// m_5776_ result. A LevelAccessor that is not a Level plays no sound.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lodestone.place")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lodestone.place")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// The emitter is spawned only on a ServerLevel. On any other world this step is
			// skipped, but the cooldown below is still applied.
			if (world instanceof ServerLevel _level) {
				// The position is derived from the ray-cast hit block: x and z become its block
				// centre and y sits one block above it. For example, a hit block at (10, 64, -3)
				// gives (10.5, 65, -2.5). The same ray is cast three times, once per coordinate.
				Entity entityToSpawn = CreracesModEntities.POISON_EMITTER.get().m_20615_(_level);
				// centre of the block the entity is looking at, up to 5 blocks away
				entityToSpawn.m_7678_(Math.round(entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1.0F),
						entity.m_20299_(1.0F).m_82549_(entity.m_20252_(1.0F).m_82490_(5.0)), ClipContext.Block.OUTLINE,
						ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_()) + 0.5,
						entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1.0F),
								entity.m_20299_(1.0F).m_82549_(entity.m_20252_(1.0F).m_82490_(5.0)), ClipContext.Block.OUTLINE,
								ClipContext.Fluid.NONE, entity)).m_82425_().m_123342_() + 1,
						Math.round(entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1.0F),
								entity.m_20299_(1.0F).m_82549_(entity.m_20252_(1.0F).m_82490_(5.0)), ClipContext.Block.OUTLINE,
								ClipContext.Fluid.NONE, entity)).m_82425_().m_123343_()) + 0.5,
						world.m_213780_().m_188501_() * 360, 0);
				// Mob setup and taming run only if the emitter's class is a Mob or TamableAnimal.
				// The owner is assigned only when the caster is a Player.
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
				if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
					_toTame.m_21828_(_owner);
				// These tags are written before m_7967_ adds the entity to the level. The source
				// tag holds the same m_20149_ string that the rat-hole branch later stores as a
				// hole's owner.
				entityToSpawn.getPersistentData().m_128347_("existed", (double) 0);
				entityToSpawn.getPersistentData().m_128347_("stacks", (double) 0);
				entityToSpawn.getPersistentData().m_128359_("source", entity.m_20149_());
				entityToSpawn.getPersistentData().m_128359_("raceTeam", (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).raceTeam);
				_level.m_7967_(entityToSpawn);
			}
			{
				// UltimateCooldown2 = A2CD × (1 − AH / 100), so AH acts as a percentage reduction.
				// For example, A2CD 20 with AH 25 gives 20 × 0.75 = 15, and AH 0 leaves the full
				// 20.
				double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).A2CD
						* (1 - (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).AH / 100);
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.UltimateCooldown2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).SkillSelect == 1) {
			{
				// RATKINA4 replaces A2CD here, so the cooldown at the end of this branch is based
				// on the rat-hole setting rather than the emitter's.
				double _setval = RatkinCommonConfiguration.RATKINA4.get();
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.A2CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Zero in all three of dx/dy/dz means no first hole is recorded, and the same holds
			// for px/py/pz and the second hole. The branch order makes this a small state machine:
			// place the first hole, then the second, then remove both. A hole placed at exactly
			// (0, 0, 0) would read as unset.
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dx == 0
					&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dy == 0
					&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dz == 0) {
				// Java binds && tighter than ||. Placement is therefore rejected when the target
				// block is none of the three listed blocks, or when the block below it is one of
				// them. So the target must be one of the three and the block beneath must not be.
				if ((world.m_8055_(new BlockPos(x, y, z))).m_60734_() != Blocks.f_50016_
						&& (world.m_8055_(new BlockPos(x, y, z))).m_60734_() != Blocks.f_50626_
						&& (world.m_8055_(new BlockPos(x, y, z))).m_60734_() != Blocks.f_50627_
						|| (world.m_8055_(new BlockPos(x, y - 1, z))).m_60734_() == Blocks.f_50016_
						|| (world.m_8055_(new BlockPos(x, y - 1, z))).m_60734_() == Blocks.f_50626_
						|| (world.m_8055_(new BlockPos(x, y - 1, z))).m_60734_() == Blocks.f_50627_) {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("The target location is either obstructed or invalid!"), (true));
				} else {
					// m_46796_ is called after m_7731_, so the state id it sends is read from the
					// RAT_HOLE state just placed, not from the block it replaced.
					world.m_7731_(new BlockPos(x, y, z), CreracesModBlocks.RAT_HOLE.get().m_49966_(), 3);
					world.m_46796_(2001, new BlockPos(x, y, z),
							Block.m_49956_(world.m_8055_(new BlockPos(x, y, z))));
					{
						// The coordinates are stored exactly as passed in. They become the
						// teleport destination and the block to break when the entity later stands
						// on the second hole.
						double _setval = x;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.dx = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = y;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.dy = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = z;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.dz = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Five guarded writes follow on the new block entity: owner set to the
					// caster's id, hNum 0 marking it as the first hole, and dX/dY/dZ zeroed. Each
					// write is followed by m_7260_ with identical old and new states. If RAT_HOLE
					// has no block entity, these tags are skipped while the block and dx/dy/dz
					// stay set, and the removal branch can then never match this hole.
					if (!world.m_5776_()) {
						BlockPos _bp = new BlockPos(x, y, z);
						BlockEntity _blockEntity = world.m_7702_(_bp);
						BlockState _bs = world.m_8055_(_bp);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().m_128359_("owner", entity.m_20149_());
						if (world instanceof Level _level)
							_level.m_7260_(_bp, _bs, _bs, 3);
					}
					if (!world.m_5776_()) {
						BlockPos _bp = new BlockPos(x, y, z);
						BlockEntity _blockEntity = world.m_7702_(_bp);
						BlockState _bs = world.m_8055_(_bp);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().m_128347_("hNum", (double) 0);
						if (world instanceof Level _level)
							_level.m_7260_(_bp, _bs, _bs, 3);
					}
					if (!world.m_5776_()) {
						BlockPos _bp = new BlockPos(x, y, z);
						BlockEntity _blockEntity = world.m_7702_(_bp);
						BlockState _bs = world.m_8055_(_bp);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().m_128347_("dX", (double) 0);
						if (world instanceof Level _level)
							_level.m_7260_(_bp, _bs, _bs, 3);
					}
					if (!world.m_5776_()) {
						BlockPos _bp = new BlockPos(x, y, z);
						BlockEntity _blockEntity = world.m_7702_(_bp);
						BlockState _bs = world.m_8055_(_bp);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().m_128347_("dY", (double) 0);
						if (world instanceof Level _level)
							_level.m_7260_(_bp, _bs, _bs, 3);
					}
					if (!world.m_5776_()) {
						BlockPos _bp = new BlockPos(x, y, z);
						BlockEntity _blockEntity = world.m_7702_(_bp);
						BlockState _bs = world.m_8055_(_bp);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().m_128347_("dZ", (double) 0);
						if (world instanceof Level _level)
							_level.m_7260_(_bp, _bs, _bs, 3);
					}
					{
						// RaceString records the Dimension current at the first placement. The
						// second placement succeeds only when Dimension still equals it, and
						// success resets RaceString to "None".
						String _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Dimension;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.RaceString = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).px == 0
					&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).py == 0
					&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).pz == 0) {
				// The block tests match the first placement. The added last clause also rejects
				// the second hole when the stored RaceString differs from the current Dimension.
				if ((world.m_8055_(new BlockPos(x, y, z))).m_60734_() != Blocks.f_50016_
						&& (world.m_8055_(new BlockPos(x, y, z))).m_60734_() != Blocks.f_50626_
						&& (world.m_8055_(new BlockPos(x, y, z))).m_60734_() != Blocks.f_50627_
						|| (world.m_8055_(new BlockPos(x, y - 1, z))).m_60734_() == Blocks.f_50016_
						|| (world.m_8055_(new BlockPos(x, y - 1, z))).m_60734_() == Blocks.f_50626_
						|| (world.m_8055_(new BlockPos(x, y - 1, z))).m_60734_() == Blocks.f_50627_
						|| !(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).RaceString
						.equals((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Dimension)) {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("The target location is either obstructed or invalid!"), (true));
				} else {
					// Placement here mirrors the first hole, but the coordinates go into px/py/pz.
					// Once those are nonzero, later calls fall through to the removal branches.
					world.m_7731_(new BlockPos(x, y, z), CreracesModBlocks.RAT_HOLE.get().m_49966_(), 3);
					world.m_46796_(2001, new BlockPos(x, y, z),
							Block.m_49956_(world.m_8055_(new BlockPos(x, y, z))));
					{
						double _setval = x;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.px = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = y;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.py = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = z;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.pz = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (!world.m_5776_()) {
						BlockPos _bp = new BlockPos(x, y, z);
						BlockEntity _blockEntity = world.m_7702_(_bp);
						BlockState _bs = world.m_8055_(_bp);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().m_128359_("owner", entity.m_20149_());
						if (world instanceof Level _level)
							_level.m_7260_(_bp, _bs, _bs, 3);
					}
					// hNum 1 marks this as the second hole, so standing on it later sends the
					// entity back to the dx/dy/dz hole instead.
					if (!world.m_5776_()) {
						BlockPos _bp = new BlockPos(x, y, z);
						BlockEntity _blockEntity = world.m_7702_(_bp);
						BlockState _bs = world.m_8055_(_bp);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().m_128347_("hNum", (double) 1);
						if (world instanceof Level _level)
							_level.m_7260_(_bp, _bs, _bs, 3);
					}
					if (!world.m_5776_()) {
						BlockPos _bp = new BlockPos(x, y, z);
						BlockEntity _blockEntity = world.m_7702_(_bp);
						BlockState _bs = world.m_8055_(_bp);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().m_128347_("dX", (double) 0);
						if (world instanceof Level _level)
							_level.m_7260_(_bp, _bs, _bs, 3);
					}
					if (!world.m_5776_()) {
						BlockPos _bp = new BlockPos(x, y, z);
						BlockEntity _blockEntity = world.m_7702_(_bp);
						BlockState _bs = world.m_8055_(_bp);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().m_128347_("dY", (double) 0);
						if (world instanceof Level _level)
							_level.m_7260_(_bp, _bs, _bs, 3);
					}
					if (!world.m_5776_()) {
						BlockPos _bp = new BlockPos(x, y, z);
						BlockEntity _blockEntity = world.m_7702_(_bp);
						BlockState _bs = world.m_8055_(_bp);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().m_128347_("dZ", (double) 0);
						if (world instanceof Level _level)
							_level.m_7260_(_bp, _bs, _bs, 3);
					}
					{
						// Setting RaceString to "None" clears the recorded dimension once the pair
						// is complete.
						String _setval = "None";
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.RaceString = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dx == 0
					&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dy == 0
					&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dz == 0
					&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).px == 0
					&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).py == 0
					&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).pz == 0
					|| !(new Object() {
						// Returns "" when the position has no block entity, so the owner
						// comparison fails and this clause is taken. This branch is reached when
						// at least one hole is recorded but x, y, z is not a RAT_HOLE owned by
						// this entity's m_20149_ id.
						public String getValue(LevelAccessor world, BlockPos pos, String tag) {
							BlockEntity blockEntity = world.m_7702_(pos);
							if (blockEntity != null)
								return blockEntity.getPersistentData().m_128461_(tag);
							return "";
						}
					}.getValue(world, new BlockPos(x, y, z), "owner")).equals(entity.m_20149_())
					|| !((world.m_8055_(new BlockPos(x, y, z))).m_60734_() == CreracesModBlocks.RAT_HOLE.get())) {
				// The hint is sent only when at least one of the six stored coordinates is
				// nonzero.
				if (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dx != 0
						|| (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dy != 0
						|| (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dz != 0
						|| (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).px != 0
						|| (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).py != 0
						|| (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).pz != 0)
						&& entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("Make sure to stand on one of your Rat Holes to remove them!"), (true));
			} else if ((new Object() {
				// Returns −1 when there is no block entity, which matches neither hNum 0 nor 1. In
				// that case no removal happens and only the cooldown below applies.
				public double getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getPersistentData().m_128459_(tag);
					return -1;
				}
			}.getValue(world, new BlockPos(x, y, z), "hNum")) == 0) {
				// Standing on the first hole (hNum 0) does the following in order: break it, move
				// the entity to the second hole, clear dx/dy/dz, break the block at px/py/pz, then
				// clear px/py/pz. The p fields must be read for the move and the break before they
				// are zeroed; clearing them first would send the entity to (0, 0, 0) and break the
				// wrong block. For example, with d = (10, 64, 5) and p = (40, 70, -8), the entity
				// ends at (40, 70, -8), both blocks are broken and all six fields become 0.
				world.m_46961_(new BlockPos(x, y, z), false);
				{
					// The entity is moved with m_6021_. A ServerPlayer is also sent m_9774_
					// through f_8906_, which passes the entity's own m_146908_ and m_146909_
					// values unchanged.
					Entity _ent = entity;
					_ent.m_6021_((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).px,
							(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).py,
							(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).pz);
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).px,
								(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).py,
								(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).pz, _ent.m_146908_(),
								_ent.m_146909_());
				}
				{
					double _setval = 0;
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.dx = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.dy = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.dz = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The break at the second hole runs after dx/dy/dz are cleared but before px/py/pz
				// are, so it still reads the real p coordinates.
				world.m_46961_(new BlockPos((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).px,
						(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).py,
						(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).pz), false);
				{
					double _setval = 0;
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.px = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.py = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.pz = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// After this message every stored coordinate is zero, so the next SkillSelect 1
				// call takes the first-placement branch again.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("Both Rat Holes should now have been removed and you should now be able to place them again!"), (false));
			} else if ((new Object() {
				public double getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getPersistentData().m_128459_(tag);
					return -1;
				}
			}.getValue(world, new BlockPos(x, y, z), "hNum")) == 1) {
				// This mirrors the hNum 0 case with the roles swapped: the entity moves to
				// dx/dy/dz and px/py/pz are cleared first. dx/dy/dz must survive until the block
				// at that position has been broken, which is why they are cleared last.
				world.m_46961_(new BlockPos(x, y, z), false);
				{
					Entity _ent = entity;
					_ent.m_6021_((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dx,
							(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dy,
							(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dz);
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dx,
								(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dy,
								(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dz, _ent.m_146908_(),
								_ent.m_146909_());
				}
				{
					// The p fields are cleared here, before the break below, because that break
					// reads only the d coordinates.
					double _setval = 0;
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.px = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.py = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.pz = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// This breaks the first hole using dx/dy/dz, which are still intact at this point.
				// Zeroing them earlier would break the block at (0, 0, 0) instead.
				world.m_46961_(new BlockPos((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dx,
						(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dy,
						(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dz), false);
				{
					double _setval = 0;
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.dx = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.dy = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.dz = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// This message is the same as in the hNum 0 case, because both removal paths leave
				// all six coordinates at zero.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("Both Rat Holes should now have been removed and you should now be able to place them again!"), (false));
			}
			{
				// This runs after every SkillSelect 1 outcome, so a rejected placement or the
				// "stand on one of your Rat Holes" hint still starts the cooldown. For example,
				// A2CD 30 with AH 10 gives 30 × 0.9 = 27.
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
