package mc.sayda.creraces.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Handler of the Dragonborn, race 3 and its variants 3.1 to 3.4 (floored, as IfRaceProcedure does), called from
 * IfRaceProcedure. Inferred from its caller and its siblings IfHarpy, IfUndead and IfTroll, which guard on their
 * race's code and then run its passives: the tree names no passive, effect or Cold Sweat effect of the Dragonborn
 * to run here, so it does nothing.
 */
public class IfDragonbornProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
	}
}
