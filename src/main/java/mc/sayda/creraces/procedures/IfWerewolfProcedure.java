package mc.sayda.creraces.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Handler of the Werewolf, race 10.1, the Wolfman of the Beastmen group 10 (the one code MakeWerewolf and
 * RaceUpdate know), called from IfRaceProcedure. Inferred from its caller and its siblings IfHarpy, IfUndead and
 * IfTroll, which guard on their race's code and then run its passives: the tree names no passive, effect or Cold
 * Sweat effect of the Werewolf to run here, so it does nothing.
 */
public class IfWerewolfProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
	}
}
