/*
 * Places a fixed layout of five structure templates around the point (x, y, z) on a server level.
 * The kitsune_path piece goes at (x-15, y, z+1), kitsune_gate_1 at x+5 and kitsune_gate_2 at x-21,
 * each gate at both z-3 and z-21. Every piece uses no rotation and the LEFT_RIGHT mirror. On any
 * other kind of level nothing is placed, and a template the manager does not return is skipped
 * without affecting the others.
 */
package mc.sayda.creraces.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class GenerateKitsunePathPlaceProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ServerLevel serverLevel) {
			StructureTemplate template = serverLevel.m_215082_().m_230359_(new ResourceLocation("creraces", "kitsune_path"));
			if (template != null) {
				// Each piece is placed by passing one BlockPos twice, built from the given
				// coordinates plus a fixed offset. For example, x=100, z=50 puts the path origin
				// at x 85, z 51.
				template.m_230328_(serverLevel, new BlockPos(x - 15, y, z + 1), new BlockPos(x - 15, y, z + 1), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.LEFT_RIGHT).m_74392_(false), serverLevel.f_46441_, 3);
			}
		}
		if (world instanceof ServerLevel serverLevel) {
			StructureTemplate template = serverLevel.m_215082_().m_230359_(new ResourceLocation("creraces", "kitsune_gate_1"));
			if (template != null) {
				template.m_230328_(serverLevel, new BlockPos(x + 5, y, z + -3), new BlockPos(x + 5, y, z + -3), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.LEFT_RIGHT).m_74392_(false), serverLevel.f_46441_, 3);
			}
		}
		if (world instanceof ServerLevel serverLevel) {
			StructureTemplate template = serverLevel.m_215082_().m_230359_(new ResourceLocation("creraces", "kitsune_gate_2"));
			if (template != null) {
				template.m_230328_(serverLevel, new BlockPos(x + -21, y, z + -3), new BlockPos(x + -21, y, z + -3), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.LEFT_RIGHT).m_74392_(false), serverLevel.f_46441_, 3);
			}
		}
		if (world instanceof ServerLevel serverLevel) {
			StructureTemplate template = serverLevel.m_215082_().m_230359_(new ResourceLocation("creraces", "kitsune_gate_1"));
			if (template != null) {
				// This second copy of gate 1 sits 18 blocks further along negative z than the
				// first, mirroring the gate 2 pair at z-3 and z-21.
				template.m_230328_(serverLevel, new BlockPos(x + 5, y, z + -21), new BlockPos(x + 5, y, z + -21), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.LEFT_RIGHT).m_74392_(false), serverLevel.f_46441_, 3);
			}
		}
		if (world instanceof ServerLevel serverLevel) {
			StructureTemplate template = serverLevel.m_215082_().m_230359_(new ResourceLocation("creraces", "kitsune_gate_2"));
			if (template != null) {
				template.m_230328_(serverLevel, new BlockPos(x + -21, y, z + -21), new BlockPos(x + -21, y, z + -21), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.LEFT_RIGHT).m_74392_(false), serverLevel.f_46441_, 3);
			}
		}
	}
}
