package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModMenus;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * A use of the mirror, the item MakeKitsune gives: opens the kitsune mirror (MirrorGUI), where the fox colour is
 * previewed and picked. Inferred from the item's name and the screen's; no caller names it.
 */
public class MirrorOpenGUIProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		OpenMenuProcedure.execute(entity, CreracesModMenus.MIRROR_GUI.get(), x, y, z);
	}
}
