/*
 * Grows a dryad tree above the block at (x, y, z) once the six blocks above it all carry the
 * forge:air tag and a chance scaled by a game rule passes. It first scatters up to sixteen dryad
 * leaves at 50% each. A coin flip then picks one of two layouts: one sets a dryad log at the
 * origin and places the creraces:dryad_tree structure template one block higher, and the other
 * places the template at the origin's own level. Each layout turns the block above the origin into
 * a log core when a dryad root lies below, clears fixed spots to air, and rings the trunk with
 * flowering leaves at 75% each. DryadTreeCloseProtectionProcedure runs at the end of every call,
 * whether or not anything grew.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.init.CreracesModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

/**
 * Stateless holder of one static entry point; nothing is kept between calls, so each call rolls
 * all of its random chances again.
 */
public class DryadSaplingGrowProcedure {
	/**
	 * Coordinates are doubles and are turned into block positions on each use, so callers may pass
	 * block-centre values. Nothing is returned; all effects are block changes on the given world.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The && chain short-circuits: the random roll is made only if all six blocks from y+1 to
		// y+6 are in the air tag. The chance is 0.002 times an integer game rule read from the
		// world's level data. For example, a rule value of 3 gives 0.006, about one success in 167
		// calls. A value of 0 or below never passes, and 500 or above always passes once the
		// column is clear.
		if (world.m_8055_(new BlockPos(x, y + 1, z)).m_204336_(BlockTags.create(new ResourceLocation("forge:air")))
				&& world.m_8055_(new BlockPos(x, y + 2, z)).m_204336_(BlockTags.create(new ResourceLocation("forge:air")))
				&& world.m_8055_(new BlockPos(x, y + 3, z)).m_204336_(BlockTags.create(new ResourceLocation("forge:air")))
				&& world.m_8055_(new BlockPos(x, y + 4, z)).m_204336_(BlockTags.create(new ResourceLocation("forge:air")))
				&& world.m_8055_(new BlockPos(x, y + 5, z)).m_204336_(BlockTags.create(new ResourceLocation("forge:air")))
				&& world.m_8055_(new BlockPos(x, y + 6, z)).m_204336_(BlockTags.create(new ResourceLocation("forge:air")))
				&& Math.random() < 0.002 * world.m_6106_().m_5470_().m_46215_(GameRules.f_46143_)) {
			// The sixteen independent 50% rolls from here to the log roll place leaves in a
			// layered pattern. It has four corners at ±2 on y+3, four diagonals at ±1 and four
			// corners at ±2 on y+4, and four diagonals at ±1 on y+5. On average eight of them are
			// set. Flag 3 on every set call updates neighbours and sends the change to clients.
			if (Math.random() < 0.5) {
				world.m_7731_(new BlockPos(x + 2, y + 3, z + 2), CreracesModBlocks.DRYAD_LEAVES.get().m_49966_(), 3);
			}
			if (Math.random() < 0.5) {
				world.m_7731_(new BlockPos(x + 2, y + 3, z - 2), CreracesModBlocks.DRYAD_LEAVES.get().m_49966_(), 3);
			}
			if (Math.random() < 0.5) {
				world.m_7731_(new BlockPos(x - 2, y + 3, z + 2), CreracesModBlocks.DRYAD_LEAVES.get().m_49966_(), 3);
			}
			if (Math.random() < 0.5) {
				world.m_7731_(new BlockPos(x - 2, y + 3, z - 2), CreracesModBlocks.DRYAD_LEAVES.get().m_49966_(), 3);
			}
			// The y+4 diagonals at ±1 are never cleared later. Leaves set here stay unless the
			// template writes over them.
			if (Math.random() < 0.5) {
				world.m_7731_(new BlockPos(x + 1, y + 4, z + 1), CreracesModBlocks.DRYAD_LEAVES.get().m_49966_(), 3);
			}
			if (Math.random() < 0.5) {
				world.m_7731_(new BlockPos(x + 1, y + 4, z - 1), CreracesModBlocks.DRYAD_LEAVES.get().m_49966_(), 3);
			}
			if (Math.random() < 0.5) {
				world.m_7731_(new BlockPos(x - 1, y + 4, z + 1), CreracesModBlocks.DRYAD_LEAVES.get().m_49966_(), 3);
			}
			if (Math.random() < 0.5) {
				world.m_7731_(new BlockPos(x - 1, y + 4, z - 1), CreracesModBlocks.DRYAD_LEAVES.get().m_49966_(), 3);
			}
			// The y+4 corners at ±2 and the y+5 diagonals below are set to air again in the second
			// layout. Any leaves from these rolls therefore survive only in the first layout.
			if (Math.random() < 0.5) {
				world.m_7731_(new BlockPos(x + 2, y + 4, z + 2), CreracesModBlocks.DRYAD_LEAVES.get().m_49966_(), 3);
			}
			if (Math.random() < 0.5) {
				world.m_7731_(new BlockPos(x + 2, y + 4, z - 2), CreracesModBlocks.DRYAD_LEAVES.get().m_49966_(), 3);
			}
			if (Math.random() < 0.5) {
				world.m_7731_(new BlockPos(x - 2, y + 4, z + 2), CreracesModBlocks.DRYAD_LEAVES.get().m_49966_(), 3);
			}
			if (Math.random() < 0.5) {
				world.m_7731_(new BlockPos(x - 2, y + 4, z - 2), CreracesModBlocks.DRYAD_LEAVES.get().m_49966_(), 3);
			}
			if (Math.random() < 0.5) {
				world.m_7731_(new BlockPos(x + 1, y + 5, z + 1), CreracesModBlocks.DRYAD_LEAVES.get().m_49966_(), 3);
			}
			if (Math.random() < 0.5) {
				world.m_7731_(new BlockPos(x + 1, y + 5, z - 1), CreracesModBlocks.DRYAD_LEAVES.get().m_49966_(), 3);
			}
			if (Math.random() < 0.5) {
				world.m_7731_(new BlockPos(x - 1, y + 5, z + 1), CreracesModBlocks.DRYAD_LEAVES.get().m_49966_(), 3);
			}
			if (Math.random() < 0.5) {
				world.m_7731_(new BlockPos(x - 1, y + 5, z - 1), CreracesModBlocks.DRYAD_LEAVES.get().m_49966_(), 3);
			}
			// This 50% roll chooses the layout. The first layout raises the tree by one block on
			// top of a log at the origin. The else branch builds the tree from the origin level
			// itself.
			if (Math.random() < 0.5) {
				// The origin block itself becomes a dryad log, so the tree stands on it and the
				// template starts one block up.
				world.m_7731_(new BlockPos(x, y, z), CreracesModBlocks.DRYAD_LOG.get().m_49966_(), 3);
				// Template placement needs a server level. On any other LevelAccessor only the
				// direct block sets in this branch happen.
				if (world instanceof ServerLevel _level) {
					// The template is fetched by name each time. If the lookup yields null,
					// placement is skipped and the rest of the branch still runs.
					StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("creraces", "dryad_tree"));
					// The template's corner goes at (x-2, y+1, z-2), so a template five blocks
					// wide centres on the trunk column. Rotation NONE, Mirror NONE and the false
					// flag keep it unturned and unflipped. It is placed after the random leaves,
					// so where it overlaps them its blocks are written last.
					if (template != null)
						template.m_230328_(_level, new BlockPos(x - 2, y + 1, z - 2), new BlockPos(x - 2, y + 1, z - 2),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
				}
				// The block above the origin is checked after the template is placed. Setting the
				// log core here therefore overrides whatever the template put at y+1.
				if (world.m_8055_(new BlockPos(x, y - 1, z)).m_60734_() == CreracesModBlocks.DRYAD_ROOT.get()) {
					world.m_7731_(new BlockPos(x, y + 1, z), CreracesModBlocks.DRYAD_LOG_CORE.get().m_49966_(), 3);
				}
				// These four corner blocks at ±2 on y+2 are forced to air after the template is
				// placed. This holds whatever the template or earlier writes left there.
				world.m_7731_(new BlockPos(x + 2, y + 2, z + 2), Blocks.f_50016_.m_49966_(), 3);
				world.m_7731_(new BlockPos(x + 2, y + 2, z - 2), Blocks.f_50016_.m_49966_(), 3);
				world.m_7731_(new BlockPos(x - 2, y + 2, z + 2), Blocks.f_50016_.m_49966_(), 3);
				world.m_7731_(new BlockPos(x - 2, y + 2, z - 2), Blocks.f_50016_.m_49966_(), 3);
				// Each of the eight 75% rolls from here covers one block in the ring around the
				// trunk at y+3 (four diagonals, then four sides). On average six of them become
				// flowering leaves.
				if (Math.random() < 0.75) {
					BlockPos _pos = new BlockPos(x + 1, y + 3, z + 1);
					BlockState _bs = CreracesModBlocks.DRYAD_LEAVES_FLOWERING.get().m_49966_();
					// The current block state at the target is read before it is replaced, so its
					// property values can be carried over to the new state.
					BlockState _bso = world.m_8055_(_pos);
					// For each property of the old state, a property with the same name is looked
					// up on the flowering leaves' block. If it exists, that value is copied into
					// the new state. Properties the new block lacks are simply dropped. For
					// example, an old state with a property named "waterlogged" passes its value
					// on only if the flowering leaves also define "waterlogged".
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								// Setting a value the target property does not accept throws. The
								// empty catch skips it, so that property keeps the default from
								// the new block.
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					// The new state is written even when no property matched. In that case it is
					// just the flowering leaves' default state.
					world.m_7731_(_pos, _bs, 3);
				}
				if (Math.random() < 0.75) {
					BlockPos _pos = new BlockPos(x - 1, y + 3, z - 1);
					BlockState _bs = CreracesModBlocks.DRYAD_LEAVES_FLOWERING.get().m_49966_();
					BlockState _bso = world.m_8055_(_pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_pos, _bs, 3);
				}
				if (Math.random() < 0.75) {
					BlockPos _pos = new BlockPos(x + 1, y + 3, z - 1);
					BlockState _bs = CreracesModBlocks.DRYAD_LEAVES_FLOWERING.get().m_49966_();
					BlockState _bso = world.m_8055_(_pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_pos, _bs, 3);
				}
				if (Math.random() < 0.75) {
					BlockPos _pos = new BlockPos(x - 1, y + 3, z + 1);
					BlockState _bs = CreracesModBlocks.DRYAD_LEAVES_FLOWERING.get().m_49966_();
					BlockState _bso = world.m_8055_(_pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_pos, _bs, 3);
				}
				if (Math.random() < 0.75) {
					BlockPos _pos = new BlockPos(x + 1, y + 3, z + 0);
					BlockState _bs = CreracesModBlocks.DRYAD_LEAVES_FLOWERING.get().m_49966_();
					BlockState _bso = world.m_8055_(_pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_pos, _bs, 3);
				}
				if (Math.random() < 0.75) {
					BlockPos _pos = new BlockPos(x + 0, y + 3, z + 1);
					BlockState _bs = CreracesModBlocks.DRYAD_LEAVES_FLOWERING.get().m_49966_();
					BlockState _bso = world.m_8055_(_pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_pos, _bs, 3);
				}
				if (Math.random() < 0.75) {
					BlockPos _pos = new BlockPos(x - 1, y + 3, z - 0);
					BlockState _bs = CreracesModBlocks.DRYAD_LEAVES_FLOWERING.get().m_49966_();
					BlockState _bso = world.m_8055_(_pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_pos, _bs, 3);
				}
				if (Math.random() < 0.75) {
					BlockPos _pos = new BlockPos(x - 0, y + 3, z - 1);
					BlockState _bs = CreracesModBlocks.DRYAD_LEAVES_FLOWERING.get().m_49966_();
					BlockState _bso = world.m_8055_(_pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_pos, _bs, 3);
				}
			} else {
				// Second layout: the template's corner is at (x-2, y, z-2), so the tree sits one
				// block lower than in the first layout. No log is set at the origin before
				// placement.
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("creraces", "dryad_tree"));
					if (template != null)
						template.m_230328_(_level, new BlockPos(x - 2, y, z - 2), new BlockPos(x - 2, y, z - 2),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
				}
				// As in the first layout, a dryad root directly below the origin turns the block
				// above into a log core. This happens after the template is placed, so the core
				// wins.
				if (world.m_8055_(new BlockPos(x, y - 1, z)).m_60734_() == CreracesModBlocks.DRYAD_ROOT.get()) {
					world.m_7731_(new BlockPos(x, y + 1, z), CreracesModBlocks.DRYAD_LOG_CORE.get().m_49966_(), 3);
				}
				// These eight air sets clear the y+4 corners at ±2 and the y+5 diagonals at ±1.
				// They undo any random leaves placed there earlier and any template blocks at
				// those spots.
				world.m_7731_(new BlockPos(x + 2, y + 4, z + 2), Blocks.f_50016_.m_49966_(), 3);
				world.m_7731_(new BlockPos(x + 2, y + 4, z - 2), Blocks.f_50016_.m_49966_(), 3);
				world.m_7731_(new BlockPos(x - 2, y + 4, z + 2), Blocks.f_50016_.m_49966_(), 3);
				world.m_7731_(new BlockPos(x - 2, y + 4, z - 2), Blocks.f_50016_.m_49966_(), 3);
				world.m_7731_(new BlockPos(x + 1, y + 5, z + 1), Blocks.f_50016_.m_49966_(), 3);
				world.m_7731_(new BlockPos(x + 1, y + 5, z - 1), Blocks.f_50016_.m_49966_(), 3);
				world.m_7731_(new BlockPos(x - 1, y + 5, z + 1), Blocks.f_50016_.m_49966_(), 3);
				world.m_7731_(new BlockPos(x - 1, y + 5, z - 1), Blocks.f_50016_.m_49966_(), 3);
				// The flowering ring here sits at y+2 instead of y+3, one block lower to match the
				// lower template. Each of the eight spots rolls 75% independently and copies
				// same-named properties from the block it replaces.
				if (Math.random() < 0.75) {
					BlockPos _pos = new BlockPos(x + 1, y + 2, z + 1);
					BlockState _bs = CreracesModBlocks.DRYAD_LEAVES_FLOWERING.get().m_49966_();
					BlockState _bso = world.m_8055_(_pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_pos, _bs, 3);
				}
				if (Math.random() < 0.75) {
					BlockPos _pos = new BlockPos(x - 1, y + 2, z - 1);
					BlockState _bs = CreracesModBlocks.DRYAD_LEAVES_FLOWERING.get().m_49966_();
					BlockState _bso = world.m_8055_(_pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_pos, _bs, 3);
				}
				if (Math.random() < 0.75) {
					BlockPos _pos = new BlockPos(x + 1, y + 2, z - 1);
					BlockState _bs = CreracesModBlocks.DRYAD_LEAVES_FLOWERING.get().m_49966_();
					BlockState _bso = world.m_8055_(_pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_pos, _bs, 3);
				}
				if (Math.random() < 0.75) {
					BlockPos _pos = new BlockPos(x - 1, y + 2, z + 1);
					BlockState _bs = CreracesModBlocks.DRYAD_LEAVES_FLOWERING.get().m_49966_();
					BlockState _bso = world.m_8055_(_pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_pos, _bs, 3);
				}
				if (Math.random() < 0.75) {
					BlockPos _pos = new BlockPos(x + 1, y + 2, z + 0);
					BlockState _bs = CreracesModBlocks.DRYAD_LEAVES_FLOWERING.get().m_49966_();
					BlockState _bso = world.m_8055_(_pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_pos, _bs, 3);
				}
				if (Math.random() < 0.75) {
					BlockPos _pos = new BlockPos(x + 0, y + 2, z + 1);
					BlockState _bs = CreracesModBlocks.DRYAD_LEAVES_FLOWERING.get().m_49966_();
					BlockState _bso = world.m_8055_(_pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_pos, _bs, 3);
				}
				if (Math.random() < 0.75) {
					BlockPos _pos = new BlockPos(x - 1, y + 2, z - 0);
					BlockState _bs = CreracesModBlocks.DRYAD_LEAVES_FLOWERING.get().m_49966_();
					BlockState _bso = world.m_8055_(_pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_pos, _bs, 3);
				}
				if (Math.random() < 0.75) {
					BlockPos _pos = new BlockPos(x - 0, y + 2, z - 1);
					BlockState _bs = CreracesModBlocks.DRYAD_LEAVES_FLOWERING.get().m_49966_();
					BlockState _bso = world.m_8055_(_pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_pos, _bs, 3);
				}
			}
		}
		// This call sits outside every condition, so it runs on every call, including when the air
		// check or the chance roll fails.
		DryadTreeCloseProtectionProcedure.execute(world, x, y, z);
	}
}
