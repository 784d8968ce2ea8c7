package mc.sayda.creraces.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Handler of the Orc, race 16, called from IfRaceProcedure. Inferred from its caller and its siblings IfHarpy,
 * IfUndead and IfTroll, which guard on their race's code and then run its passives: the tree names no passive,
 * effect or Cold Sweat effect of the Orc to run here, so it does nothing.
 */
public class IfOrcProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
	}
}
