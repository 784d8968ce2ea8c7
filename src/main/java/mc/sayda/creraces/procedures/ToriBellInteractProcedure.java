/*
 * Handles a player using a tori bell block, acting on the block at the given position and on the
 * player's stored capability variables. For players whose IsRace is 17, a weathered bell in the
 * overworld with a complete log frame around it (along x or along z) gets a gate structure built
 * around it, turns into a plain tori bell, and records its coordinates in the player's px, py and
 * pz; a plain tori bell there sends the player to the pocket dimension. In the pocket dimension, a
 * weathered bell moves those stored coordinates onto the bell's block entity and clears them from
 * the player, and a plain bell sends the player back to the overworld at the stored spot, three
 * blocks lower. px, py and pz all being zero counts as no position stored, so the overworld build
 * has to happen before the pocket bell can be activated. Other players only get a pling message
 * and sound.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.init.CreracesModBlocks;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no state of its own: what links one call to the next lives in the player capability (px,
 * py, pz, Dimension) and in the persistent data of the pocket bell's block entity.
 */
public class ToriBellInteractProcedure {

	/**
	 * x, y and z are the used bell's coordinates; they are turned into a BlockPos for every
	 * lookup, and in the gate-building branches they also become the stored return position. Each
	 * capability read uses orElse with a fresh PlayerVariables, so an entity without the
	 * capability reads that object's values instead of failing.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only race 17 gets the gate and teleport behaviour; every other value takes the final
		// else branch with the pling.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 17) {
			// Dimension is compared as text with the string form of a ResourceKey, so the stored
			// value must match that format exactly; for race 17 in any other dimension nothing
			// happens.
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).Dimension
					.equals("ResourceKey[minecraft:dimension / minecraft:overworld]")) {
				// Eleven logs must be in place: pairs three blocks either side of the bell at
				// heights -2, 0, +2 and +4, a pair five blocks out at +4, and one three blocks
				// straight above. The x-aligned frame is tried first, then the z-aligned one. For
				// a bell at (10,64,20) the x frame needs logs at (13,62,20) and (7,62,20) up to
				// (15,68,20), (5,68,20) and (10,67,20). Both frame tests also require px, py and
				// pz to be zero.
				if ((world.m_8055_(new BlockPos(x, y, z))).m_60734_() == CreracesModBlocks.WEATHERED_TORI_BELL.get()) {
					// Gate frame aligned along the x axis
					if (((world.m_8055_(new BlockPos(x + 3, y - 2, z + 0))).m_60734_() == CreracesModBlocks.WEATHERED_RED_STRIPPED_OAK_LOG
							.get())
							&& ((world.m_8055_(new BlockPos(x - 3, y - 2, z + 0))).m_60734_() == CreracesModBlocks.WEATHERED_RED_STRIPPED_OAK_LOG
									.get())
							&& ((world.m_8055_(new BlockPos(x + 3, y + 0, z + 0))).m_60734_() == CreracesModBlocks.WEATHERED_RED_STRIPPED_OAK_LOG
									.get())
							&& ((world.m_8055_(new BlockPos(x - 3, y + 0, z + 0))).m_60734_() == CreracesModBlocks.WEATHERED_RED_STRIPPED_OAK_LOG
									.get())
							&& ((world.m_8055_(new BlockPos(x + 3, y + 2, z + 0))).m_60734_() == CreracesModBlocks.WEATHERED_RED_STRIPPED_OAK_LOG
									.get())
							&& ((world.m_8055_(new BlockPos(x - 3, y + 2, z + 0))).m_60734_() == CreracesModBlocks.WEATHERED_RED_STRIPPED_OAK_LOG
									.get())
							&& ((world.m_8055_(new BlockPos(x + 3, y + 4, z + 0))).m_60734_() == CreracesModBlocks.WEATHERED_RED_STRIPPED_OAK_LOG
									.get())
							&& ((world.m_8055_(new BlockPos(x - 3, y + 4, z + 0))).m_60734_() == CreracesModBlocks.WEATHERED_RED_STRIPPED_OAK_LOG
									.get())
							&& ((world.m_8055_(new BlockPos(x + 5, y + 4, z + 0))).m_60734_() == CreracesModBlocks.WEATHERED_RED_STRIPPED_OAK_LOG
									.get())
							&& ((world.m_8055_(new BlockPos(x - 5, y + 4, z + 0))).m_60734_() == CreracesModBlocks.WEATHERED_RED_STRIPPED_OAK_LOG
									.get())
							&& ((world.m_8055_(new BlockPos(x - 0, y + 3, z + 0))).m_60734_() == CreracesModBlocks.WEATHERED_RED_STRIPPED_OAK_LOG
									.get())
							&& ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CreracesModVariables.PlayerVariables())).px == 0)
							&& ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CreracesModVariables.PlayerVariables())).py == 0)
							&& ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CreracesModVariables.PlayerVariables())).pz == 0)) {
						{
							// The gate is placed only on a server level; on any other
							// LevelAccessor the bell is still swapped and the position still
							// stored below. The template origin is (x-6, y-3, z-1), e.g. (4,61,19)
							// for a bell at (10,64,20), with no rotation or mirror; the trailing 3
							// is the block update flag set.
							if (world instanceof ServerLevel _level) {
								StructureTemplate template = _level.m_215082_()
										.m_230359_(new ResourceLocation("creraces", "kitsune_gate_overworld"));
								// If the lookup gives null, no structure is placed and the steps
								// below still run.
								if (template != null)
									template.m_230328_(_level, new BlockPos(x - 6, y - 3, z - 1),
											new BlockPos(x - 6, y - 3, z - 1),
											new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
													.m_74392_(false),
											_level.f_46441_, 3);
							}
						}
						// Repeats the zero test from the outer condition; nothing in between
						// touches the capability, so it holds here as well.
						if (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CreracesModVariables.PlayerVariables())).px == 0)
								&& ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CreracesModVariables.PlayerVariables())).py == 0)
								&& ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CreracesModVariables.PlayerVariables())).pz == 0)) {
							{
								// Swaps the weathered bell for a plain tori bell while keeping its
								// shape: start from TORI_BELL's default state and, for each
								// property of the current state, look up a property of the same
								// name on the new block.
								BlockPos _bp = new BlockPos(x, y, z);
								BlockState _thisBS = (CreracesModBlocks.TORI_BELL.get()).m_49966_();
								BlockState _newBS = world.m_8055_(_bp);
								for (Map.Entry<Property<?>, Comparable<?>> entry : _newBS.m_61148_().entrySet()) {
									// Properties are matched by name only; one the new block lacks
									// comes back null and is skipped.
									Property property = _thisBS.m_60734_().m_49965_()
											.m_61081_(entry.getKey().m_61708_());
									if (property != null && _thisBS.m_61143_(property) != null)
										try {
											// A value the new property does not accept throws; the
											// empty catch leaves that property at its default
											// instead of aborting the swap.
											_thisBS = _thisBS.m_61124_(property, (Comparable) entry.getValue());
										} catch (Exception e) {
										}
								}
								// Flag 3 notifies neighbours and sends the change to clients.
								// Since the block is now a plain bell, the next use of it in the
								// overworld takes the teleport branch instead of rebuilding.
								world.m_7731_(_bp, _thisBS, 3);
							}
							// Remember the overworld bell position for the way back
							{
								// Each coordinate goes through its own capability lookup and its
								// own sync, so the player is synced three times. Once these are
								// set, the zero test fails here and the weathered bell in the
								// pocket dimension can take the position.
								double _setval = x;
								entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> {
											capability.px = _setval;
											capability.syncPlayerVariables(entity);
										});
							}
							{
								double _setval = y;
								entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> {
											capability.py = _setval;
											capability.syncPlayerVariables(entity);
										});
							}
							{
								double _setval = z;
								entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> {
											capability.pz = _setval;
											capability.syncPlayerVariables(entity);
										});
							}
						}
					// Gate frame aligned along the z axis
					} else if (((world.m_8055_(new BlockPos(x + 0, y - 2, z + 3))).m_60734_() == CreracesModBlocks.WEATHERED_RED_STRIPPED_OAK_LOG
							.get())
							&& ((world.m_8055_(new BlockPos(x - 0, y - 2, z - 3))).m_60734_() == CreracesModBlocks.WEATHERED_RED_STRIPPED_OAK_LOG
									.get())
							&& ((world.m_8055_(new BlockPos(x + 0, y + 0, z + 3))).m_60734_() == CreracesModBlocks.WEATHERED_RED_STRIPPED_OAK_LOG
									.get())
							&& ((world.m_8055_(new BlockPos(x - 0, y + 0, z - 3))).m_60734_() == CreracesModBlocks.WEATHERED_RED_STRIPPED_OAK_LOG
									.get())
							&& ((world.m_8055_(new BlockPos(x + 0, y + 2, z + 3))).m_60734_() == CreracesModBlocks.WEATHERED_RED_STRIPPED_OAK_LOG
									.get())
							&& ((world.m_8055_(new BlockPos(x - 0, y + 2, z - 3))).m_60734_() == CreracesModBlocks.WEATHERED_RED_STRIPPED_OAK_LOG
									.get())
							&& ((world.m_8055_(new BlockPos(x + 0, y + 4, z + 3))).m_60734_() == CreracesModBlocks.WEATHERED_RED_STRIPPED_OAK_LOG
									.get())
							&& ((world.m_8055_(new BlockPos(x - 0, y + 4, z - 3))).m_60734_() == CreracesModBlocks.WEATHERED_RED_STRIPPED_OAK_LOG
									.get())
							&& ((world.m_8055_(new BlockPos(x + 0, y + 4, z + 5))).m_60734_() == CreracesModBlocks.WEATHERED_RED_STRIPPED_OAK_LOG
									.get())
							&& ((world.m_8055_(new BlockPos(x - 0, y + 4, z - 5))).m_60734_() == CreracesModBlocks.WEATHERED_RED_STRIPPED_OAK_LOG
									.get())
							&& ((world.m_8055_(new BlockPos(x - 0, y + 3, z + 0))).m_60734_() == CreracesModBlocks.WEATHERED_RED_STRIPPED_OAK_LOG
									.get())
							&& ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CreracesModVariables.PlayerVariables())).px == 0)
							&& ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CreracesModVariables.PlayerVariables())).py == 0)
							&& ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CreracesModVariables.PlayerVariables())).pz == 0)) {
						{
							// Same steps as the x-axis case with the frame checked along z: the
							// template is turned a quarter clockwise and anchored at (x+1, y-3,
							// z-6), e.g. (11,61,14) for a bell at (10,64,20).
							if (world instanceof ServerLevel _level) {
								StructureTemplate template = _level.m_215082_()
										.m_230359_(new ResourceLocation("creraces", "kitsune_gate_overworld"));
								if (template != null)
									template.m_230328_(_level, new BlockPos(x + 1, y - 3, z - 6),
											new BlockPos(x + 1, y - 3, z - 6),
											new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90)
													.m_74377_(Mirror.NONE).m_74392_(false),
											_level.f_46441_, 3);
							}
						}
						// As in the x-axis branch: swap to a plain bell, then store x, y and z on
						// the player.
						if (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CreracesModVariables.PlayerVariables())).px == 0)
								&& ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CreracesModVariables.PlayerVariables())).py == 0)
								&& ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CreracesModVariables.PlayerVariables())).pz == 0)) {
							{
								BlockPos _bp = new BlockPos(x, y, z);
								BlockState _thisBS = (CreracesModBlocks.TORI_BELL.get()).m_49966_();
								BlockState _newBS = world.m_8055_(_bp);
								for (Map.Entry<Property<?>, Comparable<?>> entry : _newBS.m_61148_().entrySet()) {
									Property property = _thisBS.m_60734_().m_49965_()
											.m_61081_(entry.getKey().m_61708_());
									if (property != null && _thisBS.m_61143_(property) != null)
										try {
											_thisBS = _thisBS.m_61124_(property, (Comparable) entry.getValue());
										} catch (Exception e) {
										}
								}
								world.m_7731_(_bp, _thisBS, 3);
							}
							{
								double _setval = x;
								entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> {
											capability.px = _setval;
											capability.syncPlayerVariables(entity);
										});
							}
							{
								double _setval = y;
								entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> {
											capability.py = _setval;
											capability.syncPlayerVariables(entity);
										});
							}
							{
								double _setval = z;
								entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> {
											capability.pz = _setval;
											capability.syncPlayerVariables(entity);
										});
							}
						}
					}
				} else if ((world.m_8055_(new BlockPos(x, y, z))).m_60734_() == CreracesModBlocks.TORI_BELL.get()) {
					// Only a server-side ServerPlayer changes dimension; any other entity skips
					// the teleport but still runs the steps after this block.
					if (entity instanceof ServerPlayer _player) {
						if (!_player.f_19853_.m_5776_()) {
							ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_,
									new ResourceLocation("creraces:pocket_dimension"));
							// Being in the pocket dimension already returns from execute at once,
							// so the game mode change below is skipped too.
							if (_player.f_19853_.m_46472_() == destinationType)
								return;
							// If the server has no level under that key, nothing is sent and the
							// player stays where it is, yet the game mode step below still runs.
							ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
							if (nextLevel != null) {
								// The game event packet is sent before the move; afterwards
								// abilities and every active effect are resent so the client's
								// copy matches the player in the new level.
								_player.f_8906_.m_9829_(new ClientboundGameEventPacket(
										ClientboundGameEventPacket.f_132157_, 0));
								// The player arrives at the same x, y and z and rotation it had
								// before, not at any stored position.
								_player.m_8999_(nextLevel, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(),
										_player.m_146908_(), _player.m_146909_());
								_player.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
								for (MobEffectInstance _effectinstance : _player.m_21220_())
									_player.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_player.m_19879_(),
											_effectinstance));
								_player.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
							}
						}
					}
					entity.m_20242_(true);
					// checkGamemode reads the mode from the server's game mode manager for a
					// ServerPlayer and from the client's player info list for a client-side
					// Player; any other entity counts as not creative.
					if (!new Object() {
						public boolean checkGamemode(Entity _ent) {
							if (_ent instanceof ServerPlayer _serverPlayer)
								return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
							else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
								return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
										&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId())
												.m_105325_() == GameType.CREATIVE;
							return false;
						}
					}.checkGamemode(entity)) {
						// Non-creative players are put in adventure mode on entering; creative
						// players keep their mode, and only a ServerPlayer can be switched.
						if (entity instanceof ServerPlayer _player)
							_player.m_143403_(GameType.ADVENTURE);
					}
				}
			} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()))
					.Dimension.equals("ResourceKey[minecraft:dimension / creraces:pocket_dimension]")) {
				// In the pocket dimension the weathered bell reacts only when a position is
				// stored, that is when at least one of px, py and pz is nonzero; with all three
				// zero nothing happens.
				if ((world.m_8055_(new BlockPos(x, y, z))).m_60734_() == CreracesModBlocks.WEATHERED_TORI_BELL.get()) {
					if (!((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables())).px == 0)
							|| !((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CreracesModVariables.PlayerVariables())).py == 0) || !((entity
											.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CreracesModVariables.PlayerVariables())).pz == 0)) {
						{
							// Same name-matched property copy as in the overworld. It runs before
							// the block entity writes below, so those values land on whatever
							// block entity exists at the position after the swap.
							BlockPos _bp = new BlockPos(x, y, z);
							BlockState _thisBS = (CreracesModBlocks.TORI_BELL.get()).m_49966_();
							BlockState _newBS = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _newBS.m_61148_().entrySet()) {
								Property property = _thisBS.m_60734_().m_49965_()
										.m_61081_(entry.getKey().m_61708_());
								if (property != null && _thisBS.m_61143_(property) != null)
									try {
										_thisBS = _thisBS.m_61124_(property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_bp, _thisBS, 3);
						}
						// Move the stored return position from the player onto the bell
						if (!world.m_5776_()) {
							// Skipped on the client. If the position has no block entity the value
							// is not saved, yet the player's copy is still cleared below, so the
							// return point is then gone.
							BlockPos _bp = new BlockPos(x, y, z);
							BlockEntity _blockEntity = world.m_7702_(_bp);
							BlockState _bs = world.m_8055_(_bp);
							if (_blockEntity != null)
								_blockEntity.getPersistentData().m_128347_("px",
										(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new CreracesModVariables.PlayerVariables())).px);
							// Sending a block update with the same old and new state pushes the
							// block to clients; it runs even when nothing was written.
							if (world instanceof Level _level)
								_level.m_7260_(_bp, _bs, _bs, 3);
						}
						// Same save pattern for py, then pz.
						if (!world.m_5776_()) {
							BlockPos _bp = new BlockPos(x, y, z);
							BlockEntity _blockEntity = world.m_7702_(_bp);
							BlockState _bs = world.m_8055_(_bp);
							if (_blockEntity != null)
								_blockEntity.getPersistentData().m_128347_("py",
										(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new CreracesModVariables.PlayerVariables())).py);
							if (world instanceof Level _level)
								_level.m_7260_(_bp, _bs, _bs, 3);
						}
						if (!world.m_5776_()) {
							BlockPos _bp = new BlockPos(x, y, z);
							BlockEntity _blockEntity = world.m_7702_(_bp);
							BlockState _bs = world.m_8055_(_bp);
							if (_blockEntity != null)
								_blockEntity.getPersistentData().m_128347_("pz",
										(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new CreracesModVariables.PlayerVariables())).pz);
							if (world instanceof Level _level)
								_level.m_7260_(_bp, _bs, _bs, 3);
						}
						{
							// Zeroing the player's copy after saving it on the bell makes this
							// branch unable to run again for the same player and lets the
							// overworld frame test pass again.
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
						{
							// The pocket-side gate uses a different template, anchored at (x-1,
							// y-3, z-6) with no rotation, e.g. (9,61,14) for a bell at (10,64,20);
							// no frame is checked here.
							if (world instanceof ServerLevel _level) {
								StructureTemplate template = _level.m_215082_()
										.m_230359_(new ResourceLocation("creraces", "kitsune_gate"));
								if (template != null)
									template.m_230328_(_level, new BlockPos(x - 1, y - 3, z - 6),
											new BlockPos(x - 1, y - 3, z - 6),
											new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
													.m_74392_(false),
											_level.f_46441_, 3);
							}
						}
					}
				} else if ((world.m_8055_(new BlockPos(x, y, z))).m_60734_() == CreracesModBlocks.TORI_BELL.get()) {
					if (entity instanceof ServerPlayer _player) {
						if (!_player.f_19853_.m_5776_()) {
							ResourceKey<Level> destinationType = Level.f_46428_;
							// Already being in the overworld returns at once, so neither the
							// position move nor the survival switch happens.
							if (_player.f_19853_.m_46472_() == destinationType)
								return;
							ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
							if (nextLevel != null) {
								_player.f_8906_.m_9829_(new ClientboundGameEventPacket(
										ClientboundGameEventPacket.f_132157_, 0));
								_player.m_8999_(nextLevel, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(),
										_player.m_146908_(), _player.m_146909_());
								_player.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
								for (MobEffectInstance _effectinstance : _player.m_21220_())
									_player.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_player.m_19879_(),
											_effectinstance));
								_player.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
							}
						}
					}
					// Return to the position stored on the bell, below the bell itself
					Entity _ent = entity;
					// The target comes from the bell's block entity at the used position in the
					// level passed in, not the level the player was just moved to. getValue gives
					// -1 when there is no block entity, and a missing key reads as 0 as
					// CompoundTag.getDouble does. 3 is subtracted from y: stored (10,64,20) puts
					// the player at (10,61,20); without a block entity the target is (-1,-4,-1).
					_ent.m_6021_((new Object() {
						public double getValue(LevelAccessor world, BlockPos pos, String tag) {
							BlockEntity blockEntity = world.m_7702_(pos);
							if (blockEntity != null)
								return blockEntity.getPersistentData().m_128459_(tag);
							return -1;
						}
					}.getValue(world, new BlockPos(x, y, z), "px")), ((new Object() {
						public double getValue(LevelAccessor world, BlockPos pos, String tag) {
							BlockEntity blockEntity = world.m_7702_(pos);
							if (blockEntity != null)
								return blockEntity.getPersistentData().m_128459_(tag);
							return -1;
						}
					}.getValue(world, new BlockPos(x, y, z), "py")) - 3),
							(new Object() {
								public double getValue(LevelAccessor world, BlockPos pos, String tag) {
									BlockEntity blockEntity = world.m_7702_(pos);
									if (blockEntity != null)
										return blockEntity.getPersistentData().m_128459_(tag);
									return -1;
								}
							}.getValue(world, new BlockPos(x, y, z), "pz")));
					// A ServerPlayer also gets the connection teleport with the same three values
					// and its current yaw and pitch, so the client learns the new spot; the values
					// are read from the block entity a second time.
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((new Object() {
							public double getValue(LevelAccessor world, BlockPos pos, String tag) {
								BlockEntity blockEntity = world.m_7702_(pos);
								if (blockEntity != null)
									return blockEntity.getPersistentData().m_128459_(tag);
								return -1;
							}
						}.getValue(world, new BlockPos(x, y, z), "px")), ((new Object() {
							public double getValue(LevelAccessor world, BlockPos pos, String tag) {
								BlockEntity blockEntity = world.m_7702_(pos);
								if (blockEntity != null)
									return blockEntity.getPersistentData().m_128459_(tag);
								return -1;
							}
						}.getValue(world, new BlockPos(x, y, z), "py")) - 3),
								(new Object() {
									public double getValue(LevelAccessor world, BlockPos pos, String tag) {
										BlockEntity blockEntity = world.m_7702_(pos);
										if (blockEntity != null)
											return blockEntity.getPersistentData().m_128459_(tag);
										return -1;
									}
								}.getValue(world, new BlockPos(x, y, z), "pz")),
								_ent.m_146908_(), _ent.m_146909_());
					// Same game mode check as on entry; non-creative players are set to survival,
					// whatever mode they had before entering.
					if (!new Object() {
						public boolean checkGamemode(Entity _ent) {
							if (_ent instanceof ServerPlayer _serverPlayer)
								return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
							else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
								return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
										&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId())
												.m_105325_() == GameType.CREATIVE;
							return false;
						}
					}.checkGamemode(entity)) {
						if (entity instanceof ServerPlayer _player)
							_player.m_143403_(GameType.SURVIVAL);
					}
				}
			}
		} else {
			// The text goes to the action bar (the true argument) and is sent from the server side
			// only.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("§bPling"), (true));
			// On the server the sound plays through the level for nearby players with no one left
			// out; on the client it plays locally without distance delay (false), both at volume
			// and pitch 1.
			if (world instanceof Level _level) {
				if (!_level.m_5776_())
					_level.m_5594_(null, new BlockPos(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.pling")),
							SoundSource.BLOCKS, 1, 1);
				else
					_level.m_7785_(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.pling")),
							SoundSource.BLOCKS, 1, 1, false);
			}
		}
	}
}
