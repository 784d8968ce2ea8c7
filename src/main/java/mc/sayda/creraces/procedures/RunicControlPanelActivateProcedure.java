/*
 * Checks whether a fixed ring of runic blocks surrounds the given position and, if it does, runs a
 * delayed ritual: a bell note, then three waves of lightning on the same eight enhancer spots with
 * two delays of 40 passed to CreracesMod.queueServerWork, and finally a server command. If the
 * ring is incomplete, a bass note plays instead. Every position is an offset from (x, y, z), and
 * the whole structure lies toward negative z. The deferred waves capture world and the coordinates
 * in lambdas and re-check the level type when they run.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.init.CreracesModBlocks;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no state. Each activation depends only on the blocks present in the world at the moment of
 * the call.
 */
public class RunicControlPanelActivateProcedure {
	/**
	 * The coordinates are the panel's own block position. They are used both as block offsets and
	 * as the sound origin, so fractional inputs would be truncated when passed to BlockPos.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		boolean Found = false;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		// The pattern is centred on a stepping stone at (0, 0, -7). Enhancers sit 4 blocks away on
		// the z axis at -3 and -11, 4 blocks away on x at ±4, and at the four diagonals (±3, -4)
		// and (±3, -10), all on the panel's y level. For example, a panel at (100, 64, 200) needs
		// the stone at (100, 64, 193) and enhancers at (100, 64, 197) and (100, 64, 189). The
		// chained && stops at the first block that doesn't match.
		if ((world.m_8055_(new BlockPos((x + 0), (y + 0), (z + -7))).m_60734_() == CreracesModBlocks.RUNIC_STEPPING_STONE.get())
				&& ((world.m_8055_(new BlockPos((x + 0), (y + 0), (z + -3))).m_60734_() == CreracesModBlocks.RUNIC_ENHANCER_ACTIVE.get())
						&& ((world.m_8055_(new BlockPos((x + 3), (y + 0), (z + -4))).m_60734_() == CreracesModBlocks.RUNIC_ENHANCER_ACTIVE.get())
								&& ((world.m_8055_(new BlockPos((x + -3), (y + 0), (z + -4))).m_60734_() == CreracesModBlocks.RUNIC_ENHANCER_ACTIVE.get())
										&& ((world.m_8055_(new BlockPos((x + 3), (y + 0), (z + -10))).m_60734_() == CreracesModBlocks.RUNIC_ENHANCER_ACTIVE.get())
												&& ((world.m_8055_(new BlockPos((x + -3), (y + 0), (z + -10))).m_60734_() == CreracesModBlocks.RUNIC_ENHANCER_ACTIVE
														.get())
														&& ((world.m_8055_(new BlockPos((x + 4), (y + 0), (z + -7))).m_60734_() == CreracesModBlocks.RUNIC_ENHANCER_ACTIVE
																.get())
																&& ((world.m_8055_(new BlockPos((x + -4), (y + 0), (z + -7))).m_60734_() == CreracesModBlocks.RUNIC_ENHANCER_ACTIVE
																		.get())
																		&& (world.m_8055_(new BlockPos((x + 0), (y + 0), (z + -11))).m_60734_() == CreracesModBlocks.RUNIC_ENHANCER_ACTIVE
																				.get()))))))))) {
			// The server broadcasts the sound with a null player, so no nearby player is excluded.
			// A client-side call only plays it locally, which means the success cue is heard on
			// either side.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bell")), SoundSource.NEUTRAL,
							1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bell")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// Lightning is only spawned on a ServerLevel, so a client-side call gets the sound but
			// no bolts or later waves. Each bolt is centred one block above its enhancer, at y +
			// 1, and the eight blocks match the eight enhancer offsets checked above.
			if (world instanceof ServerLevel _level) {
				// This creates a fresh LightningBolt for each spot; a spawned entity instance
				// can't be reused for a second position.
				LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
				entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos((x + 0), (y + 1), (z + -3))));
				entityToSpawn.m_20874_(true);
				_level.m_7967_(entityToSpawn);
			}
			if (world instanceof ServerLevel _level) {
				LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
				entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos((x + 3), (y + 1), (z + -4))));
				entityToSpawn.m_20874_(true);
				_level.m_7967_(entityToSpawn);
			}
			if (world instanceof ServerLevel _level) {
				LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
				entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos((x + -3), (y + 1), (z + -4))));
				entityToSpawn.m_20874_(true);
				_level.m_7967_(entityToSpawn);
			}
			if (world instanceof ServerLevel _level) {
				LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
				entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos((x + 3), (y + 1), (z + -10))));
				entityToSpawn.m_20874_(true);
				_level.m_7967_(entityToSpawn);
			}
			if (world instanceof ServerLevel _level) {
				LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
				entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos((x + -3), (y + 1), (z + -10))));
				entityToSpawn.m_20874_(true);
				_level.m_7967_(entityToSpawn);
			}
			if (world instanceof ServerLevel _level) {
				LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
				entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos((x + 4), (y + 1), (z + -7))));
				entityToSpawn.m_20874_(true);
				_level.m_7967_(entityToSpawn);
			}
			if (world instanceof ServerLevel _level) {
				LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
				entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos((x + -4), (y + 1), (z + -7))));
				entityToSpawn.m_20874_(true);
				_level.m_7967_(entityToSpawn);
			}
			if (world instanceof ServerLevel _level) {
				LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
				entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos((x + 0), (y + 1), (z + -11))));
				entityToSpawn.m_20874_(true);
				_level.m_7967_(entityToSpawn);
			}
			// This is the second wave. The lambda runs later through the mod's queue, so the
			// structure is not checked again. Bolts still strike the recorded offsets even if the
			// blocks were removed in the meantime.
			CreracesMod.queueServerWork(40, () -> {
				// The instanceof check is repeated inside the deferred code because the lambda
				// only captures the LevelAccessor.
				if (world instanceof ServerLevel _level) {
					LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
					entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos((x + 0), (y + 1), (z + -3))));
					entityToSpawn.m_20874_(true);
					_level.m_7967_(entityToSpawn);
				}
				if (world instanceof ServerLevel _level) {
					LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
					entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos((x + 3), (y + 1), (z + -4))));
					entityToSpawn.m_20874_(true);
					_level.m_7967_(entityToSpawn);
				}
				if (world instanceof ServerLevel _level) {
					LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
					entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos((x + -3), (y + 1), (z + -4))));
					entityToSpawn.m_20874_(true);
					_level.m_7967_(entityToSpawn);
				}
				if (world instanceof ServerLevel _level) {
					LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
					entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos((x + 3), (y + 1), (z + -10))));
					entityToSpawn.m_20874_(true);
					_level.m_7967_(entityToSpawn);
				}
				if (world instanceof ServerLevel _level) {
					LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
					entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos((x + -3), (y + 1), (z + -10))));
					entityToSpawn.m_20874_(true);
					_level.m_7967_(entityToSpawn);
				}
				if (world instanceof ServerLevel _level) {
					LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
					entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos((x + 4), (y + 1), (z + -7))));
					entityToSpawn.m_20874_(true);
					_level.m_7967_(entityToSpawn);
				}
				if (world instanceof ServerLevel _level) {
					LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
					entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos((x + -4), (y + 1), (z + -7))));
					entityToSpawn.m_20874_(true);
					_level.m_7967_(entityToSpawn);
				}
				if (world instanceof ServerLevel _level) {
					LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
					entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos((x + 0), (y + 1), (z + -11))));
					entityToSpawn.m_20874_(true);
					_level.m_7967_(entityToSpawn);
				}
				// The third wave is nested, so its delay of 40 starts when the second wave runs
				// rather than at activation. This keeps the three waves evenly spaced and in
				// order.
				CreracesMod.queueServerWork(40, () -> {
					if (world instanceof ServerLevel _level) {
						LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
						entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos((x + 0), (y + 1), (z + -3))));
						entityToSpawn.m_20874_(true);
						_level.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
						entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos((x + 3), (y + 1), (z + -4))));
						entityToSpawn.m_20874_(true);
						_level.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
						entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos((x + -3), (y + 1), (z + -4))));
						entityToSpawn.m_20874_(true);
						_level.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
						entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos((x + 3), (y + 1), (z + -10))));
						entityToSpawn.m_20874_(true);
						_level.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
						entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos((x + -3), (y + 1), (z + -10))));
						entityToSpawn.m_20874_(true);
						_level.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
						entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos((x + 4), (y + 1), (z + -7))));
						entityToSpawn.m_20874_(true);
						_level.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
						entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos((x + -4), (y + 1), (z + -7))));
						entityToSpawn.m_20874_(true);
						_level.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
						entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos((x + 0), (y + 1), (z + -11))));
						entityToSpawn.m_20874_(true);
						_level.m_7967_(entityToSpawn);
					}
					// The command runs only after the final wave's bolts have been spawned, which
					// makes it the last step of the sequence.
					if (world instanceof ServerLevel _level) {
						// The command source sits at the stepping stone's centre block (x, y, z -
						// 7), with zero rotation, permission level 4 and suppressed output.
						// Because of that position, @p[distance=..2] picks the nearest player
						// within 2 blocks of the stone rather than of the panel. The trailing 420
						// is passed through unchanged as a command argument.
						_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
								new Vec3((x + 0), (y + 0), (z + -7)), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "creraces reset @p[distance=..2] 420");
					}
				});
			});
		} else {
			// An incomplete or misplaced ring only produces this bass note. Nothing is spawned or
			// queued, so the panel can be retried freely.
			if (world instanceof Level _level) {
				// This uses the same server-broadcast versus client-local split as the success
				// sound, so the failure cue also works when called on either side.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bass")), SoundSource.NEUTRAL,
							1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bass")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
	}
}
