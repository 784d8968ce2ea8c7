package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModMenus;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * A use of the item storage item: opens ItemStorageGUI, whose six slots give the AP, AD, AH and CR stats (CheckItems).
 * Inferred from the item's name and the screen's; no caller names it.
 */
public class ItemStorageOpenGUIProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		OpenMenuProcedure.execute(entity, CreracesModMenus.ITEM_STORAGE_GUI.get(), x, y, z);
	}
}
