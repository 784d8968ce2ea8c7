package mc.sayda.creraces.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Handler of the Kitsune, race 17, called from IfRaceProcedure. Inferred from its caller and its siblings IfHarpy,
 * IfUndead and IfTroll, which guard on their race's code and then run its passives: the tree names no passive,
 * effect or Cold Sweat effect of the Kitsune to run here, so it does nothing.
 */
public class IfKitsuneProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
	}
}
