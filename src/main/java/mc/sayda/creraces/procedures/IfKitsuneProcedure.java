package mc.sayda.creraces.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Handler of the Kitsune, race 17, called from IfRaceProcedure. KitsuneInfoGUI's innate passive is done elsewhere:
 * tails bought at the shrine (KitsuneShrineRightClick), 4 HP and 2 more a tail (MakeKitsune, with KITSUNEHP), a tail
 * lost on death (ForceRace). Its flight while mana lasts is the primary ability's toggle, not a passive, and no key
 * starts it; so this does nothing.
 */
public class IfKitsuneProcedure {
	/**
	 * Empty, so any call returns without reading or changing anything, a null entity included,
	 * whatever race the entity has.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
	}
}
